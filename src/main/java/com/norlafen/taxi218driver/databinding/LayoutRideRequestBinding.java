/*
 * Gives typed, non-null references to the nine child views of R.layout.layout_ride_request, under
 * a MaterialCardView root. inflate builds the view tree and then calls bind, and bind can also be
 * given a root inflated elsewhere. bind searches each id in field order and throws
 * NullPointerException naming the first one it cannot find, so no binding exists with a field left
 * unset.
 */
package com.norlafen.taxi218driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.norlafen.taxi218driver.R;

/**
 * Binding for the ride request card shown on home for a new trip.
 */
public final class LayoutRideRequestBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView acceptImg;

  @NonNull
  public final ImageView closeImg;

  @NonNull
  public final ImageView customerImg;

  @NonNull
  public final TextView customerNameTv;

  @NonNull
  public final TextView desTvTv;

  @NonNull
  public final RecyclerView destListRv;

  @NonNull
  public final TextView ratingTv;

  @NonNull
  public final TextView srcTimeTv;

  @NonNull
  public final TextView srcTv;

  /**
   * Private, so bind is the only way to get an instance, and bind reaches it only once all nine
   * lookups succeed.
   */
  private LayoutRideRequestBinding(@NonNull MaterialCardView rootView, @NonNull ImageView acceptImg,
      @NonNull ImageView closeImg, @NonNull ImageView customerImg, @NonNull TextView customerNameTv,
      @NonNull TextView desTvTv, @NonNull RecyclerView destListRv, @NonNull TextView ratingTv,
      @NonNull TextView srcTimeTv, @NonNull TextView srcTv) {
    this.rootView = rootView;
    this.acceptImg = acceptImg;
    this.closeImg = closeImg;
    this.customerImg = customerImg;
    this.customerNameTv = customerNameTv;
    this.desTvTv = desTvTv;
    this.destListRv = destListRv;
    this.ratingTv = ratingTv;
    this.srcTimeTv = srcTimeTv;
    this.srcTv = srcTv;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRideRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRideRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attaching, because with true the inflater returns the
    // parent instead of the card that bind needs. The parent is still passed so the card gets
    // layout params for it.
    View root = inflater.inflate(R.layout.layout_ride_request, parent, false);
    if (attachToParent) {
      // An attachToParent of true needs a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRideRequestBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup, so after a break it still holds the id that was not found.
    int id;
    // Any failed lookup breaks out of this labeled block to the error path, and only finishing the
    // block returns a binding.
    missingId: {
      id = R.id.accept_img;
      ImageView acceptImg = ViewBindings.findChildViewById(rootView, id);
      if (acceptImg == null) {
        break missingId;
      }

      id = R.id.close_img;
      ImageView closeImg = ViewBindings.findChildViewById(rootView, id);
      if (closeImg == null) {
        break missingId;
      }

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

      id = R.id.des_tv_tv;
      TextView desTvTv = ViewBindings.findChildViewById(rootView, id);
      if (desTvTv == null) {
        break missingId;
      }

      id = R.id.dest_list_rv;
      RecyclerView destListRv = ViewBindings.findChildViewById(rootView, id);
      if (destListRv == null) {
        break missingId;
      }

      id = R.id.rating_tv;
      TextView ratingTv = ViewBindings.findChildViewById(rootView, id);
      if (ratingTv == null) {
        break missingId;
      }

      id = R.id.src_time_tv;
      TextView srcTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (srcTimeTv == null) {
        break missingId;
      }

      id = R.id.src_tv;
      TextView srcTv = ViewBindings.findChildViewById(rootView, id);
      if (srcTv == null) {
        break missingId;
      }

      // A root that is not a MaterialCardView fails this cast with ClassCastException, even if
      // every child was found.
      return new LayoutRideRequestBinding((MaterialCardView) rootView, acceptImg, closeImg,
          customerImg, customerNameTv, desTvTv, destListRv, ratingTv, srcTimeTv, srcTv);
    }
    // For example, if only dest_list_rv is absent, the five lookups before it pass and id is
    // R.id.dest_list_rv. The message then carries that id's full resource name, and the last three
    // views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
