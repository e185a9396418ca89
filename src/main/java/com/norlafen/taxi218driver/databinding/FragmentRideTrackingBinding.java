/*
 * Binds the ride-tracking screen's layout to typed fields so callers reach its cards, labels,
 * icons, map container and two nested sub-layouts without calling findViewById themselves. Either
 * inflate overload builds the layout and passes its root to bind. bind looks up each required view
 * by ID in a fixed order and wraps the two included sub-layouts in their own binding objects. If
 * every view is present, it calls the private constructor, which stores them all once, so the
 * fields never change afterwards. If any view is absent, the lookup stops and bind throws, naming
 * the missing ID.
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

public final class FragmentRideTrackingBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy, kept private and exposed only through getRoot so callers attach
   * or return the whole screen rather than a single child.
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
  public final MaterialCardView googleMapsCard;

  @NonNull
  public final ImageView googleMapsImg;

  @NonNull
  public final ImageView gpsImg;

  /**
   * Only the container view is bound here; whatever fragment it hosts is not reachable through
   * this field.
   */
  @NonNull
  public final FragmentContainerView map;

  @NonNull
  public final MaterialCardView mapCard;

  @NonNull
  public final MaterialCardView menuCard;

  @NonNull
  public final ImageView menuImg;

  /**
   * A nested binding rather than a View: the included rate layout's own children are reached
   * through this object, and its root view through its getRoot.
   */
  @NonNull
  public final LayoutRateBinding rateLayout;

  @NonNull
  public final LayoutRideDetailsBinding rideDetailsLayout;

  @NonNull
  public final MaterialCardView wazeCard;

  @NonNull
  public final ImageView wazeImg;

  private FragmentRideTrackingBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView distanceCard, @NonNull TextView distanceTv,
      @NonNull MaterialCardView durationCard, @NonNull TextView durationTv,
      @NonNull MaterialCardView googleMapsCard, @NonNull ImageView googleMapsImg,
      @NonNull ImageView gpsImg, @NonNull FragmentContainerView map,
      @NonNull MaterialCardView mapCard, @NonNull MaterialCardView menuCard,
      @NonNull ImageView menuImg, @NonNull LayoutRateBinding rateLayout,
      @NonNull LayoutRideDetailsBinding rideDetailsLayout, @NonNull MaterialCardView wazeCard,
      @NonNull ImageView wazeImg) {
    this.rootView = rootView;
    this.distanceCard = distanceCard;
    this.distanceTv = distanceTv;
    this.durationCard = durationCard;
    this.durationTv = durationTv;
    this.googleMapsCard = googleMapsCard;
    this.googleMapsImg = googleMapsImg;
    this.gpsImg = gpsImg;
    this.map = map;
    this.mapCard = mapCard;
    this.menuCard = menuCard;
    this.menuImg = menuImg;
    this.rateLayout = rateLayout;
    this.rideDetailsLayout = rideDetailsLayout;
    this.wazeCard = wazeCard;
    this.wazeImg = wazeImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent with no attach means the inflated root gets no layout params from a parent; use
   * the three-argument overload when those params matter.
   */
  @NonNull
  public static FragmentRideTrackingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRideTrackingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but attachment is
    // always false here so the root can be added explicitly below.
    View root = inflater.inflate(R.layout.fragment_ride_tracking, parent, false);
    // When true, the root is added to parent before binding, so the returned binding's getRoot
    // already sits in the hierarchy.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRideTrackingBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up at each step; after a break it still names the view that
    // failed, which is what the error message below reports.
    int id;
    // Each lookup that returns null breaks out of this labeled block straight to the throw, so
    // lookups run in listed order and only the first missing view is reported.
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

      id = R.id.google_maps_card;
      MaterialCardView googleMapsCard = ViewBindings.findChildViewById(rootView, id);
      if (googleMapsCard == null) {
        break missingId;
      }

      id = R.id.google_maps_img;
      ImageView googleMapsImg = ViewBindings.findChildViewById(rootView, id);
      if (googleMapsImg == null) {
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

      id = R.id.map_card;
      MaterialCardView mapCard = ViewBindings.findChildViewById(rootView, id);
      if (mapCard == null) {
        break missingId;
      }

      id = R.id.menu_card;
      MaterialCardView menuCard = ViewBindings.findChildViewById(rootView, id);
      if (menuCard == null) {
        break missingId;
      }

      id = R.id.menu_img;
      ImageView menuImg = ViewBindings.findChildViewById(rootView, id);
      if (menuImg == null) {
        break missingId;
      }

      id = R.id.rate_layout;
      // Included sub-layouts are fetched as plain View because their binding class, not this one,
      // knows their concrete root type.
      View rateLayout = ViewBindings.findChildViewById(rootView, id);
      if (rateLayout == null) {
        break missingId;
      }
      // Any exception raised inside LayoutRateBinding.bind propagates out of this method without
      // reaching the missing-ID throw below.
      LayoutRateBinding binding_rateLayout = LayoutRateBinding.bind(rateLayout);

      id = R.id.ride_details_layout;
      View rideDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (rideDetailsLayout == null) {
        break missingId;
      }
      LayoutRideDetailsBinding binding_rideDetailsLayout = LayoutRideDetailsBinding.bind(rideDetailsLayout);

      id = R.id.waze_card;
      MaterialCardView wazeCard = ViewBindings.findChildViewById(rootView, id);
      if (wazeCard == null) {
        break missingId;
      }

      id = R.id.waze_img;
      ImageView wazeImg = ViewBindings.findChildViewById(rootView, id);
      if (wazeImg == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws ClassCastException if the root
      // passed to bind is not a ConstraintLayout.
      return new FragmentRideTrackingBinding((ConstraintLayout) rootView, distanceCard, distanceTv,
          durationCard, durationTv, googleMapsCard, googleMapsImg, gpsImg, map, mapCard, menuCard,
          menuImg, binding_rateLayout, binding_rideDetailsLayout, wazeCard, wazeImg);
    }
    // getResourceName returns the full package:type/entry form, so a missing distance_tv is
    // reported with its package name, the id type and that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
