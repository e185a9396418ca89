/*
 * Binds R.layout.layout_customer_info: a customer image, a customer name and a rating text under a
 * ConstraintLayout root. inflate produces the view tree and calls bind. bind finds customer_img,
 * customer_name_tv and rating_tv in that order and builds the binding only if all three are
 * present; otherwise a NullPointerException names the first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlafen.taxi218driver.R;

/**
 * The same three ids appear in LayoutRideDetailsBinding. Each binding searches only its own root,
 * so the two layouts can be bound side by side without mixing views.
 */
public final class LayoutCustomerInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView customerImg;

  @NonNull
  public final TextView customerNameTv;

  @NonNull
  public final TextView ratingTv;

  private LayoutCustomerInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView customerImg, @NonNull TextView customerNameTv,
      @NonNull TextView ratingTv) {
    this.rootView = rootView;
    this.customerImg = customerImg;
    this.customerNameTv = customerNameTv;
    this.ratingTv = ratingTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomerInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent's layout params are used while the view stays unattached. With attachToParent
    // true, addView is then called on parent, which must be non-null.
    View root = inflater.inflate(R.layout.layout_customer_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomerInfoBinding bind(@NonNull View rootView) {
    // Tracks the id being resolved, so the code after the block can name the missing view.
    int id;
    missingId: {
      id = R.id.customer_img;
      ImageView customerImg = ViewBindings.findChildViewById(rootView, id);
      if (customerImg == null) {
        break missingId;
      }

      id = R.id.customer_name_tv;
      TextView customerNameTv = ViewBindings.findChildViewById(rootView, id);
      if (customerNameTv == null) {
        break missingId;
      }

      id = R.id.rating_tv;
      TextView ratingTv = ViewBindings.findChildViewById(rootView, id);
      if (ratingTv == null) {
        break missingId;
      }

      return new LayoutCustomerInfoBinding((ConstraintLayout) rootView, customerImg, customerNameTv,
          ratingTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
