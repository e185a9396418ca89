/*
 * Builds a typed view handle for dialog_delete_account, either from a fresh inflation or from an
 * existing view tree. inflate always creates the tree detached, adds it to the parent only on
 * request, and then passes the root to bind. bind resolves close_img, no_btn and yes_btn in that
 * order and stops at the first one that is absent. A failed lookup ends in a NullPointerException
 * carrying that ID's resource name, so a renamed or removed view in the XML fails at first
 * inflation instead of surfacing later as a null field.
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

import com.google.android.material.button.MaterialButton;
import com.norlafen.taxi218driver.R;

/**
 * Binds R.layout.dialog_delete_account: confirm, cancel and close.
 */
public final class DialogDeleteAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeImg;

  @NonNull
  public final MaterialButton noBtn;

  @NonNull
  public final MaterialButton yesBtn;

  private DialogDeleteAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeImg, @NonNull MaterialButton noBtn, @NonNull MaterialButton yesBtn) {
    this.rootView = rootView;
    this.closeImg = closeImg;
    this.noBtn = noBtn;
    this.yesBtn = yesBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent without attaching, so the root keeps no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_delete_account, parent, false);
    if (attachToParent) {
      // parent must be non-null here; the @Nullable annotation only covers calls that do not
      // attach.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeleteAccountBinding bind(@NonNull View rootView) {
    // The id of the lookup in progress; the exception names the first view not found.
    int id;
    missingId: {
      id = R.id.close_img;
      ImageView closeImg = ViewBindings.findChildViewById(rootView, id);
      if (closeImg == null) {
        break missingId;
      }

      id = R.id.no_btn;
      MaterialButton noBtn = ViewBindings.findChildViewById(rootView, id);
      if (noBtn == null) {
        break missingId;
      }

      id = R.id.yes_btn;
      MaterialButton yesBtn = ViewBindings.findChildViewById(rootView, id);
      if (yesBtn == null) {
        break missingId;
      }

      // The root cast requires dialog_delete_account to have a ConstraintLayout at its top.
      return new DialogDeleteAccountBinding((ConstraintLayout) rootView, closeImg, noBtn, yesBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
