/*
 * Binds the fragment_cancelled_ride_details layout: one card view plus two nested sections, each
 * exposed as its own binding object. The inflate overloads only create the tree and delegate to
 * bind. bind locates the two section roots and the card by ID, wraps each section root through
 * that section's bind method, and passes the results to the private constructor. A missing ID ends
 * in a NullPointerException naming it.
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

public final class FragmentCancelledRideDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * rideItem and toolbar are bindings rather than views, so their widgets are reached through
   * their own members, with getRoot giving each section's root view.
   */
  @NonNull
  public final ItemRideBinding rideItem;

  @NonNull
  public final MaterialCardView statusCard;

  @NonNull
  public final ToolbarGeneralBinding toolbar;

  private FragmentCancelledRideDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemRideBinding rideItem, @NonNull MaterialCardView statusCard,
      @NonNull ToolbarGeneralBinding toolbar) {
    this.rootView = rootView;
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
  public static FragmentCancelledRideDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCancelledRideDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned root is this layout's own ConstraintLayout.
    // Attachment, when asked for, is done by hand and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_cancelled_ride_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCancelledRideDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.ride_item;
      View rideItem = ViewBindings.findChildViewById(rootView, id);
      if (rideItem == null) {
        break missingId;
      }
      // The nested binding is built as soon as its root is found, before status_card is looked up.
      // Any exception from ItemRideBinding.bind therefore surfaces ahead of a missing status_card
      // or toolbar.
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

      return new FragmentCancelledRideDetailsBinding((ConstraintLayout) rootView, binding_rideItem,
          statusCard, binding_toolbar);
    }
    // id still holds the ID whose lookup failed, and it is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
