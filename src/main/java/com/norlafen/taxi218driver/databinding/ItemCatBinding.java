/*
 * Binds one item layout whose root is a MaterialCardView holding a name, a description, an image,
 * a ConstraintLayout container and an inner card. The inflate overloads inflate the item and pass
 * its root to bind. bind finds the five children by ID, then reuses the root itself as outerCard,
 * so no lookup is needed for it. If any child lookup fails, it throws naming that ID.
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

public final class ItemCatBinding implements ViewBinding {
  /**
   * Unlike the other bindings shown, the root here is a MaterialCardView, so getRoot returns a
   * card and bind casts to that type.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView catDescTv;

  @NonNull
  public final ImageView catImg;

  @NonNull
  public final TextView catNameTv;

  @NonNull
  public final ConstraintLayout containerCl;

  @NonNull
  public final MaterialCardView innerCard;

  /**
   * Holds the same object as rootView; changes made through outerCard and through getRoot affect
   * one view.
   */
  @NonNull
  public final MaterialCardView outerCard;

  private ItemCatBinding(@NonNull MaterialCardView rootView, @NonNull TextView catDescTv,
      @NonNull ImageView catImg, @NonNull TextView catNameTv,
      @NonNull ConstraintLayout containerCl, @NonNull MaterialCardView innerCard,
      @NonNull MaterialCardView outerCard) {
    this.rootView = rootView;
    this.catDescTv = catDescTv;
    this.catImg = catImg;
    this.catNameTv = catNameTv;
    this.containerCl = containerCl;
    this.innerCard = innerCard;
    this.outerCard = outerCard;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the item root take layout params suited to that parent; with
    // attachToParent false, the caller adds it.
    View root = inflater.inflate(R.layout.item_cat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCatBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cat_desc_tv;
      TextView catDescTv = ViewBindings.findChildViewById(rootView, id);
      if (catDescTv == null) {
        break missingId;
      }

      id = R.id.cat_img;
      ImageView catImg = ViewBindings.findChildViewById(rootView, id);
      if (catImg == null) {
        break missingId;
      }

      id = R.id.cat_name_tv;
      TextView catNameTv = ViewBindings.findChildViewById(rootView, id);
      if (catNameTv == null) {
        break missingId;
      }

      id = R.id.container_cl;
      ConstraintLayout containerCl = ViewBindings.findChildViewById(rootView, id);
      if (containerCl == null) {
        break missingId;
      }

      id = R.id.inner_card;
      MaterialCardView innerCard = ViewBindings.findChildViewById(rootView, id);
      if (innerCard == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, not the root itself, so the outer card is
      // taken by casting rootView instead of a lookup; that cast needs a MaterialCardView root.
      MaterialCardView outerCard = (MaterialCardView) rootView;

      // Every child lookup succeeded by this point; the root appears twice, once as rootView and
      // once as outerCard.
      return new ItemCatBinding((MaterialCardView) rootView, catDescTv, catImg, catNameTv,
          containerCl, innerCard, outerCard);
    }
    // For example, a layout missing inner_card but having the other four reports inner_card, the
    // last ID assigned before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
