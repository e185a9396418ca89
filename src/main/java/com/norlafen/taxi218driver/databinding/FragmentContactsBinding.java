/*
 * Connects the fragment_contacts layout to code by finding its seventeen child views once and
 * keeping them in public final fields, with the ConstraintLayout root kept private behind getRoot.
 * Both inflate overloads end in bind, and bind can also be called on a view that is already
 * inflated. bind checks every child in a fixed order and constructs the object only when all are
 * present. Otherwise it throws, so a returned binding never holds a null field.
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

public final class FragmentContactsBinding implements ViewBinding {
  /**
   * Same object that was passed to bind, cast to ConstraintLayout, and reachable from outside only
   * through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView backCard;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final MaterialCardView callCard;

  @NonNull
  public final ImageView callImg;

  @NonNull
  public final MaterialCardView contactCard;

  @NonNull
  public final ConstraintLayout contactCl;

  @NonNull
  public final ImageView contactImg;

  @NonNull
  public final TextView contactTv;

  @NonNull
  public final TextView contactUsMsgTv;

  @NonNull
  public final View line;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final MaterialCardView mapCard;

  @NonNull
  public final ImageView nexImgImg;

  @NonNull
  public final MaterialCardView nextCard;

  @NonNull
  public final ConstraintLayout phoneCl;

  @NonNull
  public final TextView phoneTv;

  @NonNull
  public final TextView textView2;

  private FragmentContactsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView backCard, @NonNull ImageView backImg,
      @NonNull MaterialCardView callCard, @NonNull ImageView callImg,
      @NonNull MaterialCardView contactCard, @NonNull ConstraintLayout contactCl,
      @NonNull ImageView contactImg, @NonNull TextView contactTv, @NonNull TextView contactUsMsgTv,
      @NonNull View line, @NonNull ImageView logo, @NonNull MaterialCardView mapCard,
      @NonNull ImageView nexImgImg, @NonNull MaterialCardView nextCard,
      @NonNull ConstraintLayout phoneCl, @NonNull TextView phoneTv, @NonNull TextView textView2) {
    this.rootView = rootView;
    this.backCard = backCard;
    this.backImg = backImg;
    this.callCard = callCard;
    this.callImg = callImg;
    this.contactCard = contactCard;
    this.contactCl = contactCl;
    this.contactImg = contactImg;
    this.contactTv = contactTv;
    this.contactUsMsgTv = contactUsMsgTv;
    this.line = line;
    this.logo = logo;
    this.mapCard = mapCard;
    this.nexImgImg = nexImgImg;
    this.nextCard = nextCard;
    this.phoneCl = phoneCl;
    this.phoneTv = phoneTv;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument overload with a null parent and attachToParent false, so the root
   * gets no layout params from a container and stays detached.
   */
  @NonNull
  public static FragmentContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; the parent is passed only so it can supply layout
    // params for the root.
    View root = inflater.inflate(R.layout.fragment_contacts, parent, false);
    // With attachToParent true, parent must be non-null because addView is called on it directly.
    // The root is added before bind runs, so it stays attached even if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Children are checked in alphabetical order of their id names, so when several are missing the
   * earliest is named: with both call_img and logo absent, the error reports call_img.
   */
  @NonNull
  public static FragmentContactsBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource id.
    int id;
    missingId: {
      // id is set before each lookup so that, when a break leaves the labeled block, it still
      // holds the id that failed and the throw below reports it.
      id = R.id.back_card;
      // The result type is taken from the variable, so a view found under this id but of another
      // class raises ClassCastException here rather than counting as missing.
      MaterialCardView backCard = ViewBindings.findChildViewById(rootView, id);
      if (backCard == null) {
        break missingId;
      }

      id = R.id.back_img;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.call_card;
      MaterialCardView callCard = ViewBindings.findChildViewById(rootView, id);
      if (callCard == null) {
        break missingId;
      }

      id = R.id.call_img;
      ImageView callImg = ViewBindings.findChildViewById(rootView, id);
      if (callImg == null) {
        break missingId;
      }

      id = R.id.contact_card;
      MaterialCardView contactCard = ViewBindings.findChildViewById(rootView, id);
      if (contactCard == null) {
        break missingId;
      }

      id = R.id.contact_cl;
      ConstraintLayout contactCl = ViewBindings.findChildViewById(rootView, id);
      if (contactCl == null) {
        break missingId;
      }

      id = R.id.contact_img;
      ImageView contactImg = ViewBindings.findChildViewById(rootView, id);
      if (contactImg == null) {
        break missingId;
      }

      id = R.id.contact_tv;
      TextView contactTv = ViewBindings.findChildViewById(rootView, id);
      if (contactTv == null) {
        break missingId;
      }

      id = R.id.contact_us_msg_tv;
      TextView contactUsMsgTv = ViewBindings.findChildViewById(rootView, id);
      if (contactUsMsgTv == null) {
        break missingId;
      }

      id = R.id.line;
      // Declared as plain View, so any view class under line is accepted.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.map_card;
      MaterialCardView mapCard = ViewBindings.findChildViewById(rootView, id);
      if (mapCard == null) {
        break missingId;
      }

      id = R.id.nex_img_img;
      ImageView nexImgImg = ViewBindings.findChildViewById(rootView, id);
      if (nexImgImg == null) {
        break missingId;
      }

      id = R.id.next_card;
      MaterialCardView nextCard = ViewBindings.findChildViewById(rootView, id);
      if (nextCard == null) {
        break missingId;
      }

      id = R.id.phone_cl;
      ConstraintLayout phoneCl = ViewBindings.findChildViewById(rootView, id);
      if (phoneCl == null) {
        break missingId;
      }

      id = R.id.phone_tv;
      TextView phoneTv = ViewBindings.findChildViewById(rootView, id);
      if (phoneTv == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeed; the cast also requires the root itself
      // to be a ConstraintLayout.
      return new FragmentContactsBinding((ConstraintLayout) rootView, backCard, backImg, callCard,
          callImg, contactCard, contactCl, contactImg, contactTv, contactUsMsgTv, line, logo,
          mapCard, nexImgImg, nextCard, phoneCl, phoneTv, textView2);
    }
    // getResourceName gives the full package:type/entry name, so the message ends in id/back_card
    // rather than a bare number when back_card is the one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
