/*
 * Turns dialog_withdraw's view tree into a binding whose three fields are all non-null once
 * construction succeeds. inflate inflates without attaching, adds the root to parent only when
 * asked, and passes the root to bind. bind resolves close_img, price_et and send_btn in that order
 * through ViewBindings.findChildViewById, which searches the root's descendants but not the root
 * itself. It leaves the labelled block at the first null, so the exception names that view.
 */
package com.norlafen.taxi218driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.norlafen.taxi218driver.R;

/**
 * Binds R.layout.dialog_withdraw: the amount field, the confirm button and the close icon.
 */
public final class DialogWithdrawBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeImg;

  @NonNull
  public final EditText priceEt;

  @NonNull
  public final MaterialButton sendBtn;

  private DialogWithdrawBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closeImg,
      @NonNull EditText priceEt, @NonNull MaterialButton sendBtn) {
    this.rootView = rootView;
    this.closeImg = closeImg;
    this.priceEt = priceEt;
    this.sendBtn = sendBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the tree stays detached and gets no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_withdraw, parent, false);
    if (attachToParent) {
      // This path requires a non-null parent; the returned binding still wraps the dialog root,
      // not the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWithdrawBinding bind(@NonNull View rootView) {
    // The id of the lookup in progress; the exception names the first view not found.
    int id;
    missingId: {
      id = R.id.close_img;
      ImageView closeImg = ViewBindings.findChildViewById(rootView, id);
      if (closeImg == null) {
        break missingId;
      }

      id = R.id.price_et;
      EditText priceEt = ViewBindings.findChildViewById(rootView, id);
      if (priceEt == null) {
        break missingId;
      }

      id = R.id.send_btn;
      MaterialButton sendBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendBtn == null) {
        break missingId;
      }

      // The top view of dialog_withdraw must be a ConstraintLayout, or this cast throws.
      return new DialogWithdrawBinding((ConstraintLayout) rootView, closeImg, priceEt, sendBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName returns the package:type/entry form of the ID, so the message points at the
    // XML entry.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
