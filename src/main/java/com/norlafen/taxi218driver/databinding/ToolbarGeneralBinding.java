/*
 * Binds R.layout.toolbar_general, a ConstraintLayout with a back ImageView and a title TextView.
 * Both inflate overloads end in bind, which may also be called on a root inflated elsewhere, and
 * any binding it returns has both fields set.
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

public final class ToolbarGeneralBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final TextView titleTv;

  /**
   * Reached only from bind, after both views are found.
   */
  private ToolbarGeneralBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backImg,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarGeneralBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller attaches getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so bind gets the toolbar root rather than the parent; attaching
    // happens by hand just after.
    View root = inflater.inflate(R.layout.toolbar_general, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarGeneralBinding bind(@NonNull View rootView) {
    // Holds the id being searched, so a break leaves it pointing at the missing view.
    int id;
    missingId: {
      id = R.id.back_img;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is some other view class.
      return new ToolbarGeneralBinding((ConstraintLayout) rootView, backImg, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
