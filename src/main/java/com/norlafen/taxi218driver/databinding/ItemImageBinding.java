/*
 * Holds typed references to the four child views of R.layout.item_image under its ConstraintLayout
 * root. Both inflate overloads hand the root to bind. bind looks up each child by id in
 * alphabetical order of id name and builds the binding only when all four are found; otherwise it
 * throws a NullPointerException naming the first missing id.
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

import com.google.android.material.card.MaterialCardView;
import com.norlafen.taxi218driver.R;

/**
 * Binds R.layout.item_image: one document slot with its name, image and camera mark.
 */
public final class ItemImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cameraImg;

  @NonNull
  public final ImageView img;

  @NonNull
  public final MaterialCardView imgCard;

  @NonNull
  public final TextView nameTv;

  private ItemImageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView cameraImg,
      @NonNull ImageView img, @NonNull MaterialCardView imgCard, @NonNull TextView nameTv) {
    this.rootView = rootView;
    this.cameraImg = cameraImg;
    this.img = img;
    this.imgCard = imgCard;
    this.nameTv = nameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the call returns the item's own root rather than the
    // parent. parent still supplies layout params, and attaching is done by hand afterwards, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageBinding bind(@NonNull View rootView) {
    // The id of the lookup in progress; the exception names the first view not found.
    int id;
    missingId: {
      id = R.id.camera_img;
      ImageView cameraImg = ViewBindings.findChildViewById(rootView, id);
      if (cameraImg == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        // Example: camera_img is found but img is missing. id was just set to R.id.img, so this
        // break skips the return and the message names img, even if img_card is missing too.
        break missingId;
      }

      id = R.id.img_card;
      MaterialCardView imgCard = ViewBindings.findChildViewById(rootView, id);
      if (imgCard == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds. A root that is not a ConstraintLayout
      // throws ClassCastException here instead of the missing-view error.
      return new ItemImageBinding((ConstraintLayout) rootView, cameraImg, img, imgCard, nameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
