/*
 * Binds the five views of R.layout.toolbar_profile, two ImageViews and three TextViews, under a
 * ConstraintLayout root. inflate creates the tree and calls bind. bind checks the ids in a fixed
 * order and stops at the first one missing with a NullPointerException that names it.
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

public final class ToolbarProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final TextView editTv;

  @NonNull
  public final TextView profileSummaryLabelTv;

  @NonNull
  public final ImageView userImg;

  @NonNull
  public final TextView usernameTv;

  /**
   * Private; only bind calls it, after all five lookups pass.
   */
  private ToolbarProfileBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backImg,
      @NonNull TextView editTv, @NonNull TextView profileSummaryLabelTv, @NonNull ImageView userImg,
      @NonNull TextView usernameTv) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.editTv = editTv;
    this.profileSummaryLabelTv = profileSummaryLabelTv;
    this.userImg = userImg;
    this.usernameTv = usernameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller must add getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflate, so the returned view is the toolbar root; the parent, if any, only
    // provides matching layout params.
    View root = inflater.inflate(R.layout.toolbar_profile, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarProfileBinding bind(@NonNull View rootView) {
    int id;
    // Example: if only user_img is missing, back_img, edit_tv and profile_summary_label_tv are
    // found and id becomes R.id.user_img. That lookup returns null, so the exception names
    // user_img and username_tv is never searched.
    missingId: {
      id = R.id.back_img;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.edit_tv;
      TextView editTv = ViewBindings.findChildViewById(rootView, id);
      if (editTv == null) {
        break missingId;
      }

      id = R.id.profile_summary_label_tv;
      TextView profileSummaryLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (profileSummaryLabelTv == null) {
        break missingId;
      }

      id = R.id.user_img;
      ImageView userImg = ViewBindings.findChildViewById(rootView, id);
      if (userImg == null) {
        break missingId;
      }

      id = R.id.username_tv;
      TextView usernameTv = ViewBindings.findChildViewById(rootView, id);
      if (usernameTv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ToolbarProfileBinding((ConstraintLayout) rootView, backImg, editTv,
          profileSummaryLabelTv, userImg, usernameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
