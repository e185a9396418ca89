/*
 * Holds direct references to the home screen's map container, distance and duration cards, status
 * strip and embedded ride request card, so callers need no repeated findViewById calls. An
 * instance comes from inflate, which builds the fragment_home tree and hands its root to bind, or
 * from bind on a tree that already exists. bind resolves every required child in a fixed order and
 * throws on the first one absent, so a returned object never holds a null view.
 */
package com.norlafen.taxi218driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.norlafen.taxi218driver.R;

/**
 * Typed handles to the views of the home map screen, the ride request card included.
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it as a ConstraintLayout because bind
   * casts the root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView distanceCard;

  @NonNull
  public final TextView distanceTv;

  @NonNull
  public final MaterialCardView durationCard;

  @NonNull
  public final TextView durationTv;

  @NonNull
  public final ImageView gpsImg;

  @NonNull
  public final FragmentContainerView map;

  @NonNull
  public final ImageView menuImg;

  /**
   * Not a raw View: the included ride request layout is wrapped in its own binding, and its inner
   * views are reached through this field.
   */
  @NonNull
  public final LayoutRideRequestBinding requestRideLayout;

  @NonNull
  public final ImageView status2Img;

  @NonNull
  public final ConstraintLayout statusCl;

  @NonNull
  public final ImageView statusImg;

  @NonNull
  public final TextView statusTv;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private FragmentHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView distanceCard, @NonNull TextView distanceTv,
      @NonNull MaterialCardView durationCard, @NonNull TextView durationTv,
      @NonNull ImageView gpsImg, @NonNull FragmentContainerView map, @NonNull ImageView menuImg,
      @NonNull LayoutRideRequestBinding requestRideLayout, @NonNull ImageView status2Img,
      @NonNull ConstraintLayout statusCl, @NonNull ImageView statusImg,
      @NonNull TextView statusTv) {
    this.rootView = rootView;
    this.distanceCard = distanceCard;
    this.distanceTv = distanceTv;
    this.durationCard = durationCard;
    this.durationTv = durationTv;
    this.gpsImg = gpsImg;
    this.map = map;
    this.menuImg = menuImg;
    this.requestRideLayout = requestRideLayout;
    this.status2Img = status2Img;
    this.statusCl = statusCl;
    this.statusImg = statusImg;
    this.statusTv = statusTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is left unattached and the caller must add getRoot()
    // to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for that container, while false keeps
    // the root detached; attaching happens just below, and only on request.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // A true flag with a null parent fails here with NullPointerException, so attachToParent needs
    // a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so any break leaves id naming the view
    // that was not found. For example, if gps_img and status_tv are both absent, the error names
    // gps_img, the first in this order.
    missingId: {
      id = R.id.distance_card;
      MaterialCardView distanceCard = ViewBindings.findChildViewById(rootView, id);
      if (distanceCard == null) {
        break missingId;
      }

      id = R.id.distance_tv;
      TextView distanceTv = ViewBindings.findChildViewById(rootView, id);
      if (distanceTv == null) {
        break missingId;
      }

      id = R.id.duration_card;
      MaterialCardView durationCard = ViewBindings.findChildViewById(rootView, id);
      if (durationCard == null) {
        break missingId;
      }

      id = R.id.duration_tv;
      TextView durationTv = ViewBindings.findChildViewById(rootView, id);
      if (durationTv == null) {
        break missingId;
      }

      id = R.id.gps_img;
      ImageView gpsImg = ViewBindings.findChildViewById(rootView, id);
      if (gpsImg == null) {
        break missingId;
      }

      id = R.id.map;
      FragmentContainerView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.menu_img;
      ImageView menuImg = ViewBindings.findChildViewById(rootView, id);
      if (menuImg == null) {
        break missingId;
      }

      id = R.id.request_ride_layout;
      View requestRideLayout = ViewBindings.findChildViewById(rootView, id);
      if (requestRideLayout == null) {
        break missingId;
      }
      // Reached only after the include's root was found; the nested binding is built from that
      // root, not from rootView.
      LayoutRideRequestBinding binding_requestRideLayout = LayoutRideRequestBinding.bind(requestRideLayout);

      id = R.id.status2_img;
      ImageView status2Img = ViewBindings.findChildViewById(rootView, id);
      if (status2Img == null) {
        break missingId;
      }

      id = R.id.status_cl;
      ConstraintLayout statusCl = ViewBindings.findChildViewById(rootView, id);
      if (statusCl == null) {
        break missingId;
      }

      id = R.id.status_img;
      ImageView statusImg = ViewBindings.findChildViewById(rootView, id);
      if (statusImg == null) {
        break missingId;
      }

      id = R.id.status_tv;
      TextView statusTv = ViewBindings.findChildViewById(rootView, id);
      if (statusTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout, even when
      // every child was found.
      return new FragmentHomeBinding((ConstraintLayout) rootView, distanceCard, distanceTv,
          durationCard, durationTv, gpsImg, map, menuImg, binding_requestRideLayout, status2Img,
          statusCl, statusImg, statusTv);
    }
    // Runs only after a break; getResourceName turns the numeric ID into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
