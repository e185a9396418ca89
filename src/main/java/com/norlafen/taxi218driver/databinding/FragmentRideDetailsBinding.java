/*
 * Binds the fragment_ride_details layout. It holds four views directly and three included sections
 * — customer info, ride item and toolbar — through their own binding classes. bind checks each ID
 * in order, hands the included roots to the matching nested bind as it meets them, and throws a
 * NullPointerException naming the first absent ID. Because of this, nested binds for earlier
 * sections have already run by the time a later lookup fails.
 */
package com.norlafen.taxi218driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.norlafen.taxi218driver.R;

public final class FragmentRideDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView billCard;

  @NonNull
  public final ConstraintLayout billCl;

  /**
   * Nested binding for an included layout; its child views are reached through
   * LayoutCustomerInfoBinding's fields, not from here.
   */
  @NonNull
  public final LayoutCustomerInfoBinding customerInfo;

  @NonNull
  public final MaterialCardView nextCard;

  @NonNull
  public final ItemRideBinding rideItem;

  @NonNull
  public final MaterialCardView statusCard;

  @NonNull
  public final ToolbarGeneralBinding toolbar;

  private FragmentRideDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView billCard, @NonNull ConstraintLayout billCl,
      @NonNull LayoutCustomerInfoBinding customerInfo, @NonNull MaterialCardView nextCard,
      @NonNull ItemRideBinding rideItem, @NonNull MaterialCardView statusCard,
      @NonNull ToolbarGeneralBinding toolbar) {
    this.rootView = rootView;
    this.billCard = billCard;
    this.billCl = billCl;
    this.customerInfo = customerInfo;
    this.nextCard = nextCard;
    this.rideItem = rideItem;
    this.statusCard = statusCard;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRideDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRideDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    @NonNull
    View root = inflater.inflate(R.layout.fragment_ride_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRideDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.bill_card;
      MaterialCardView billCard = ViewBindings.findChildViewById(rootView, id);
      if (billCard == null) {
        break missingId;
      }

      id = R.id.bill_cl;
      ConstraintLayout billCl = ViewBindings.findChildViewById(rootView, id);
      if (billCl == null) {
        break missingId;
      }

      id = R.id.customer_info;
      View customerInfo = ViewBindings.findChildViewById(rootView, id);
      if (customerInfo == null) {
        break missingId;
      }
      // Runs before next_card and the later IDs are checked. If one of those turns out to be
      // missing, this nested binding is built and then dropped when the exception is thrown.
      LayoutCustomerInfoBinding binding_customerInfo = LayoutCustomerInfoBinding.bind(customerInfo);

      id = R.id.next_card;
      MaterialCardView nextCard = ViewBindings.findChildViewById(rootView, id);
      if (nextCard == null) {
        break missingId;
      }

      id = R.id.ride_item;
      View rideItem = ViewBindings.findChildViewById(rootView, id);
      if (rideItem == null) {
        break missingId;
      }
      ItemRideBinding binding_rideItem = ItemRideBinding.bind(rideItem);

      id = R.id.status_card;
      MaterialCardView statusCard = ViewBindings.findChildViewById(rootView, id);
      if (statusCard == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarGeneralBinding binding_toolbar = ToolbarGeneralBinding.bind(toolbar);

      // All seven lookups succeeded. The root must be a ConstraintLayout, or the cast throws
      // ClassCastException.
      return new FragmentRideDetailsBinding((ConstraintLayout) rootView, billCard, billCl,
          binding_customerInfo, nextCard, binding_rideItem, statusCard, binding_toolbar);
    }
    // Maps the ID that failed to its package:type/entry name for the message, for example one
    // ending in id/status_card.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
