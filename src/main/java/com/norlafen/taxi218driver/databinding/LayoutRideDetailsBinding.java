/*
 * Binds R.layout.layout_ride_details, a MaterialCardView holding twenty views. They are card and
 * image pairs for call, chat, close and whatsapp; customer_img, customer_name_tv and rating_tv;
 * the srcTv and desTvTv texts; the destListRv RecyclerView; and card and label pairs for met,
 * start and finish. inflate builds the card and passes it to bind, which resolves all twenty ids
 * in alphabetical order of id name. The binding is built only after every lookup succeeds; the
 * first missing id aborts bind with a NullPointerException naming it.
 */
package com.norlafen.taxi218driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.norlafen.taxi218driver.R;

/**
 * Binding for the ride details card of the tracking screen.
 */
public final class LayoutRideDetailsBinding implements ViewBinding {
  /**
   * The root is itself a card, separate from the seven inner MaterialCardView fields; getRoot
   * returns this outer one.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView callCard;

  @NonNull
  public final ImageView callImg;

  @NonNull
  public final MaterialCardView chatCard;

  @NonNull
  public final ImageView chatImg;

  @NonNull
  public final MaterialCardView closeCard;

  @NonNull
  public final ImageView closeImg;

  /**
   * customer_img, customer_name_tv and rating_tv are the same ids that LayoutCustomerInfoBinding
   * binds. Here they are found under this card's own root, so the two bindings never share views.
   */
  @NonNull
  public final ImageView customerImg;

  @NonNull
  public final TextView customerNameTv;

  @NonNull
  public final TextView desTvTv;

  /**
   * Only the RecyclerView widget is bound; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView destListRv;

  @NonNull
  public final MaterialCardView finishCard;

  @NonNull
  public final TextView finishTv;

  @NonNull
  public final MaterialCardView metCard;

  @NonNull
  public final TextView metTv;

  @NonNull
  public final TextView ratingTv;

  @NonNull
  public final TextView srcTv;

  @NonNull
  public final MaterialCardView startCard;

  @NonNull
  public final TextView startTv;

  @NonNull
  public final MaterialCardView whatsappCard;

  @NonNull
  public final ImageView whatsappImg;

  /**
   * Each parameter is stored in the field of the same name. The constructor is private and called
   * only from bind after every lookup has succeeded, so no field is null.
   */
  private LayoutRideDetailsBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView callCard, @NonNull ImageView callImg,
      @NonNull MaterialCardView chatCard, @NonNull ImageView chatImg,
      @NonNull MaterialCardView closeCard, @NonNull ImageView closeImg,
      @NonNull ImageView customerImg, @NonNull TextView customerNameTv, @NonNull TextView desTvTv,
      @NonNull RecyclerView destListRv, @NonNull MaterialCardView finishCard,
      @NonNull TextView finishTv, @NonNull MaterialCardView metCard, @NonNull TextView metTv,
      @NonNull TextView ratingTv, @NonNull TextView srcTv, @NonNull MaterialCardView startCard,
      @NonNull TextView startTv, @NonNull MaterialCardView whatsappCard,
      @NonNull ImageView whatsappImg) {
    this.rootView = rootView;
    this.callCard = callCard;
    this.callImg = callImg;
    this.chatCard = chatCard;
    this.chatImg = chatImg;
    this.closeCard = closeCard;
    this.closeImg = closeImg;
    this.customerImg = customerImg;
    this.customerNameTv = customerNameTv;
    this.desTvTv = desTvTv;
    this.destListRv = destListRv;
    this.finishCard = finishCard;
    this.finishTv = finishTv;
    this.metCard = metCard;
    this.metTv = metTv;
    this.ratingTv = ratingTv;
    this.srcTv = srcTv;
    this.startCard = startCard;
    this.startTv = startTv;
    this.whatsappCard = whatsappCard;
    this.whatsappImg = whatsappImg;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRideDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRideDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the card as the returned view and only borrows parent's layout
    // params. Attaching happens next when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.layout_ride_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRideDetailsBinding bind(@NonNull View rootView) {
    // Updated before each of the twenty lookups. When a lookup returns null, the break leaves it
    // set to that view's id for the error message.
    int id;
    missingId: {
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

      id = R.id.chat_card;
      MaterialCardView chatCard = ViewBindings.findChildViewById(rootView, id);
      if (chatCard == null) {
        break missingId;
      }

      id = R.id.chat_img;
      ImageView chatImg = ViewBindings.findChildViewById(rootView, id);
      if (chatImg == null) {
        break missingId;
      }

      id = R.id.close_card;
      MaterialCardView closeCard = ViewBindings.findChildViewById(rootView, id);
      if (closeCard == null) {
        break missingId;
      }

      id = R.id.close_img;
      ImageView closeImg = ViewBindings.findChildViewById(rootView, id);
      if (closeImg == null) {
        break missingId;
      }

      id = R.id.customer_img;
      ImageView customerImg = ViewBindings.findChildViewById(rootView, id);
      if (customerImg == null) {
        break missingId;
      }

      id = R.id.customer_name_tv;
      TextView customerNameTv = ViewBindings.findChildViewById(rootView, id);
      if (customerNameTv == null) {
        break missingId;
      }

      id = R.id.des_tv_tv;
      TextView desTvTv = ViewBindings.findChildViewById(rootView, id);
      if (desTvTv == null) {
        break missingId;
      }

      // Ordering example: if both dest_list_rv and met_tv are missing, the break at dest_list_rv
      // comes first and the message names dest_list_rv. met_tv is never searched.
      id = R.id.dest_list_rv;
      RecyclerView destListRv = ViewBindings.findChildViewById(rootView, id);
      if (destListRv == null) {
        break missingId;
      }

      id = R.id.finish_card;
      MaterialCardView finishCard = ViewBindings.findChildViewById(rootView, id);
      if (finishCard == null) {
        break missingId;
      }

      id = R.id.finish_tv;
      TextView finishTv = ViewBindings.findChildViewById(rootView, id);
      if (finishTv == null) {
        break missingId;
      }

      id = R.id.met_card;
      MaterialCardView metCard = ViewBindings.findChildViewById(rootView, id);
      if (metCard == null) {
        break missingId;
      }

      id = R.id.met_tv;
      TextView metTv = ViewBindings.findChildViewById(rootView, id);
      if (metTv == null) {
        break missingId;
      }

      id = R.id.rating_tv;
      TextView ratingTv = ViewBindings.findChildViewById(rootView, id);
      if (ratingTv == null) {
        break missingId;
      }

      id = R.id.src_tv;
      TextView srcTv = ViewBindings.findChildViewById(rootView, id);
      if (srcTv == null) {
        break missingId;
      }

      id = R.id.start_card;
      MaterialCardView startCard = ViewBindings.findChildViewById(rootView, id);
      if (startCard == null) {
        break missingId;
      }

      id = R.id.start_tv;
      TextView startTv = ViewBindings.findChildViewById(rootView, id);
      if (startTv == null) {
        break missingId;
      }

      // whatsapp_card and whatsapp_img are searched last, so their absence is reported only when
      // all eighteen earlier ids have resolved.
      id = R.id.whatsapp_card;
      MaterialCardView whatsappCard = ViewBindings.findChildViewById(rootView, id);
      if (whatsappCard == null) {
        break missingId;
      }

      id = R.id.whatsapp_img;
      ImageView whatsappImg = ViewBindings.findChildViewById(rootView, id);
      if (whatsappImg == null) {
        break missingId;
      }

      // The root is cast to MaterialCardView only here. A wrong root type therefore surfaces as
      // ClassCastException after all twenty lookups have run, not as the missing-view error.
      return new LayoutRideDetailsBinding((MaterialCardView) rootView, callCard, callImg, chatCard,
          chatImg, closeCard, closeImg, customerImg, customerNameTv, desTvTv, destListRv, finishCard,
          finishTv, metCard, metTv, ratingTv, srcTv, startCard, startTv, whatsappCard, whatsappImg);
    }
    // getResourceName converts the stored id into a name of the form package:id/entry, for example
    // ending in id/whatsapp_img when that view is the one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
