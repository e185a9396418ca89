/*
 * Inflates dialog_add, a card with a price field, a close icon and an add-balance button, and
 * binds those views into final fields. bind looks up the three views in a fixed order: button,
 * then close icon, then field. The first missing view ends the labelled block, so the thrown
 * NullPointerException names that view's resource ID. A complete layout returns the binding
 * directly.
 */
package com.norlafen.taxi218driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.norlafen.taxi218driver.R;

public final class DialogAddBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton addBalanceBtn;

  @NonNull
  public final ImageView closeImg;

  @NonNull
  public final EditText priceEt;

  private DialogAddBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton addBalanceBtn, @NonNull ImageView closeImg,
      @NonNull EditText priceEt) {
    this.rootView = rootView;
    this.addBalanceBtn = addBalanceBtn;
    this.closeImg = closeImg;
    this.priceEt = priceEt;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_add, parent, false);
    // Attaches after inflation instead of through inflate's own flag, which would return the
    // parent; this way bind still receives the layout root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddBinding bind(@NonNull View rootView) {
    // Overwritten before each lookup, so after a break it still holds the ID that failed.
    int id;
    missingId: {
      id = R.id.add_balance_btn;
      MaterialButton addBalanceBtn = ViewBindings.findChildViewById(rootView, id);
      if (addBalanceBtn == null) {
        break missingId;
      }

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

      // The root must be a MaterialCardView, as the return type of getRoot requires.
      return new DialogAddBinding((MaterialCardView) rootView, addBalanceBtn, closeImg, priceEt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
