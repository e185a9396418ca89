/*
 * Holds the two ImageViews of R.layout.toolbar_edit_profile, backImg and userImg, inside a
 * ConstraintLayout root. inflate creates the views and passes the root to bind, which finds both
 * by id or throws NullPointerException naming the missing one.
 */
package com.norlafen.taxi218driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlafen.taxi218driver.R;

public final class ToolbarEditProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final ImageView userImg;

  /**
   * Private; only bind constructs it, once both lookups succeed.
   */
  private ToolbarEditProfileBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backImg,
      @NonNull ImageView userImg) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.userImg = userImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached here, so the inflater returns the toolbar root itself rather than the parent.
    // The parent only shapes the root's layout params.
    View root = inflater.inflate(R.layout.toolbar_edit_profile, parent, false);
    // True with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarEditProfileBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // back_img is searched first, so if both views are missing the error names back_img.
      id = R.id.back_img;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.user_img;
      ImageView userImg = ViewBindings.findChildViewById(rootView, id);
      if (userImg == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root.
      return new ToolbarEditProfileBinding((ConstraintLayout) rootView, backImg, userImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
