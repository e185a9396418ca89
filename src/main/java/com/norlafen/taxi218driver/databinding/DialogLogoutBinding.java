/*
 * Wraps dialog_logout, a card whose close icon and two buttons, come_back_btn and no_btn, are
 * exposed as final fields. bind finds the three views under the given root in that order. The
 * first missing ID stops the labelled block and is reported by resource name in a
 * NullPointerException; otherwise the constructor receives all three views as non-null. Both
 * inflate overloads create the tree detached and attach it afterwards only when asked.
 */
package com.norlafen.taxi218driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.norlafen.taxi218driver.R;

public final class DialogLogoutBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView closeImg;

  @NonNull
  public final MaterialButton comeBackBtn;

  @NonNull
  public final MaterialButton noBtn;

  private DialogLogoutBinding(@NonNull MaterialCardView rootView, @NonNull ImageView closeImg,
      @NonNull MaterialButton comeBackBtn, @NonNull MaterialButton noBtn) {
    this.rootView = rootView;
    this.closeImg = closeImg;
    this.comeBackBtn = comeBackBtn;
    this.noBtn = noBtn;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_logout, parent, false);
    // Adding the view after inflation keeps bind's argument the card itself rather than the
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLogoutBinding bind(@NonNull View rootView) {
    // Holds whichever ID was being looked up when the block was left.
    int id;
    missingId: {
      id = R.id.close_img;
      ImageView closeImg = ViewBindings.findChildViewById(rootView, id);
      if (closeImg == null) {
        break missingId;
      }

      id = R.id.come_back_btn;
      MaterialButton comeBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (comeBackBtn == null) {
        break missingId;
      }

      id = R.id.no_btn;
      MaterialButton noBtn = ViewBindings.findChildViewById(rootView, id);
      if (noBtn == null) {
        break missingId;
      }

      // The root view must be the layout's MaterialCardView; a different root throws
      // ClassCastException.
      return new DialogLogoutBinding((MaterialCardView) rootView, closeImg, comeBackBtn, noBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
