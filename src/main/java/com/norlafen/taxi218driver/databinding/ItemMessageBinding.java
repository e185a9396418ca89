/*
 * Holds typed references to the three TextViews of R.layout.item_message under a ConstraintLayout
 * root. inflate creates the views and passes the root to bind. bind looks up msg1_tv, msg2_tv and
 * time_tv in that order and returns a binding only if all three exist; otherwise it throws a
 * NullPointerException naming the first absent one.
 */
package com.norlafen.taxi218driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlafen.taxi218driver.R;

/**
 * Binds R.layout.item_message: msg1_tv holds the other side, msg2_tv the driver.
 */
public final class ItemMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView msg1Tv;

  @NonNull
  public final TextView msg2Tv;

  @NonNull
  public final TextView timeTv;

  private ItemMessageBinding(@NonNull ConstraintLayout rootView, @NonNull TextView msg1Tv,
      @NonNull TextView msg2Tv, @NonNull TextView timeTv) {
    this.rootView = rootView;
    this.msg1Tv = msg1Tv;
    this.msg2Tv = msg2Tv;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params based on parent without
    // attaching it. The addView below attaches only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageBinding bind(@NonNull View rootView) {
    // The id of the lookup in progress; the exception names the first view not found.
    int id;
    missingId: {
      id = R.id.msg1_tv;
      TextView msg1Tv = ViewBindings.findChildViewById(rootView, id);
      if (msg1Tv == null) {
        break missingId;
      }

      id = R.id.msg2_tv;
      TextView msg2Tv = ViewBindings.findChildViewById(rootView, id);
      if (msg2Tv == null) {
        break missingId;
      }

      // time_tv is also an id in item_ride. findChildViewById searches only below this rootView,
      // so an id repeated across layouts causes no collision.
      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      return new ItemMessageBinding((ConstraintLayout) rootView, msg1Tv, msg2Tv, timeTv);
    }
    // getResourceName turns the numeric id into a readable resource name of the form
    // package:id/time_tv. It runs only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
