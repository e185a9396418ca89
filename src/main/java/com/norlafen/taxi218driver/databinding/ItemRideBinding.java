/*
 * Binds the six TextViews of R.layout.item_ride (date_tv, from_tv, ride_num_tv, status_tv, time_tv
 * and to_tv) inside a MaterialCardView root. Inflation goes through bind, which resolves the six
 * ids in alphabetical order and returns the binding only when every one is found. Otherwise it
 * throws a NullPointerException naming the first missing id.
 */
package com.norlafen.taxi218driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.norlafen.taxi218driver.R;

/**
 * The root here is a MaterialCardView, not a ConstraintLayout, so getRoot returns the card itself
 * and callers receive that type.
 */
public final class ItemRideBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final TextView fromTv;

  @NonNull
  public final TextView rideNumTv;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView toTv;

  private ItemRideBinding(@NonNull MaterialCardView rootView, @NonNull TextView dateTv,
      @NonNull TextView fromTv, @NonNull TextView rideNumTv, @NonNull TextView statusTv,
      @NonNull TextView timeTv, @NonNull TextView toTv) {
    this.rootView = rootView;
    this.dateTv = dateTv;
    this.fromTv = fromTv;
    this.rideNumTv = rideNumTv;
    this.statusTv = statusTv;
    this.timeTv = timeTv;
    this.toTv = toTv;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the card as the returned view. parent only provides layout params,
    // and the card is added to it by hand when attachToParent is true.
    View root = inflater.inflate(R.layout.item_ride, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRideBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the id that was not found.
    int id;
    missingId: {
      id = R.id.date_tv;
      TextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.from_tv;
      TextView fromTv = ViewBindings.findChildViewById(rootView, id);
      if (fromTv == null) {
        break missingId;
      }

      id = R.id.ride_num_tv;
      TextView rideNumTv = ViewBindings.findChildViewById(rootView, id);
      if (rideNumTv == null) {
        break missingId;
      }

      id = R.id.status_tv;
      TextView statusTv = ViewBindings.findChildViewById(rootView, id);
      if (statusTv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.to_tv;
      TextView toTv = ViewBindings.findChildViewById(rootView, id);
      // Example: every view is present except to_tv. Five lookups succeed, id ends as R.id.to_tv,
      // and the message names to_tv.
      if (toTv == null) {
        break missingId;
      }

      // The card cast happens only after all six lookups. A root of another type gives
      // ClassCastException here.
      return new ItemRideBinding((MaterialCardView) rootView, dateTv, fromTv, rideNumTv, statusTv,
          timeTv, toTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
