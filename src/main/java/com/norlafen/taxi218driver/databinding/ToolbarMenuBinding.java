/*
 * Gives typed access to a back ImageView and a username TextView inside a ConstraintLayout root.
 * inflate builds the tree and defers to bind, which checks back_img and then username_tv and
 * throws NullPointerException for the first one absent.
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
 * Binds R.layout.toolbar_menu, the header of the side menu.
 */
public final class ToolbarMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final TextView usernameTv;

  /**
   * Private, so every instance comes from bind with both views found.
   */
  private ToolbarMenuBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backImg,
      @NonNull TextView usernameTv) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.usernameTv = usernameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless form; the root stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false yields layout params for it while still returning the
    // header root itself.
    View root = inflater.inflate(R.layout.toolbar_menu, parent, false);
    // Needs a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarMenuBinding bind(@NonNull View rootView) {
    // The id of the lookup in progress; the exception names the first view not found.
    int id;
    // A null from either lookup jumps past the return to the throw below.
    missingId: {
      id = R.id.back_img;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.username_tv;
      TextView usernameTv = ViewBindings.findChildViewById(rootView, id);
      if (usernameTv == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a ConstraintLayout.
      return new ToolbarMenuBinding((ConstraintLayout) rootView, backImg, usernameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
