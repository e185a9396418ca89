/*
 * Holds typed references to the views of the fragment_bill layout, so callers reach each widget
 * without repeated ID lookups. Either inflate overload builds the view tree and hands its root to
 * bind. bind finds every required child by ID in a fixed order and passes them all to the private
 * constructor. The fields are final and set once, so one binding stays tied to one inflated tree.
 * If any required ID is absent from the tree, bind throws instead of returning a partial binding.
 */
package com.norlafen.taxi218driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.norlafen.taxi218driver.R;

public final class FragmentBillBinding implements ViewBinding {
  /**
   * The inflated layout's top view. bind casts the view it receives to ConstraintLayout, so it
   * must be that type or a subclass, and getRoot returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below holds one view located by its ID in bind. All are non-null once
   * construction succeeds, because bind leaves before the constructor when any lookup yields null.
   */
  @NonNull
  public final TextView basicLabelTv;

  @NonNull
  public final TextView basicTv;

  @NonNull
  public final ImageView billImg;

  @NonNull
  public final TextView billLabelTv;

  @NonNull
  public final TextView collectedLabelTv;

  @NonNull
  public final TextView collectedTv;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final TextView distanceCostLabelTv;

  @NonNull
  public final TextView distanceCostTv;

  @NonNull
  public final TextView durationCostLabelTv;

  @NonNull
  public final TextView durationCostTv;

  @NonNull
  public final TextView finalTotalTv;

  @NonNull
  public final TextView govFeesLabelTv;

  @NonNull
  public final TextView govFeesTv;

  /**
   * line1 is typed as a plain View, so only View methods are reachable on it without a cast.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final MaterialButton paymentBtn;

  @NonNull
  public final TextView profitLabelTv;

  @NonNull
  public final TextView profitTv;

  /**
   * scrollView is looked up under the root rather than being the root, so it is a different view
   * from the one getRoot returns.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView settlementLabelTv;

  @NonNull
  public final TextView settlementTv;

  @NonNull
  public final TextView totalLabelTv;

  @NonNull
  public final TextView totalNetLabelTv;

  @NonNull
  public final TextView totalNetTv;

  @NonNull
  public final TextView totalTv;

  @NonNull
  public final TextView walletLabelTv;

  @NonNull
  public final TextView walletTv;

  /**
   * Private so that instances come only from bind, which has checked every argument. The argument
   * order must match the field order and the call in bind: most parameters share the TextView
   * type, so a swap would still compile but wire a field to the wrong view.
   */
  private FragmentBillBinding(@NonNull ConstraintLayout rootView, @NonNull TextView basicLabelTv,
      @NonNull TextView basicTv, @NonNull ImageView billImg, @NonNull TextView billLabelTv,
      @NonNull TextView collectedLabelTv, @NonNull TextView collectedTv, @NonNull TextView dateTv,
      @NonNull TextView distanceCostLabelTv, @NonNull TextView distanceCostTv,
      @NonNull TextView durationCostLabelTv, @NonNull TextView durationCostTv,
      @NonNull TextView finalTotalTv, @NonNull TextView govFeesLabelTv, @NonNull TextView govFeesTv,
      @NonNull View line1, @NonNull ImageView logo, @NonNull MaterialButton paymentBtn,
      @NonNull TextView profitLabelTv, @NonNull TextView profitTv, @NonNull ScrollView scrollView,
      @NonNull TextView settlementLabelTv, @NonNull TextView settlementTv,
      @NonNull TextView totalLabelTv, @NonNull TextView totalNetLabelTv,
      @NonNull TextView totalNetTv, @NonNull TextView totalTv, @NonNull TextView walletLabelTv,
      @NonNull TextView walletTv) {
    this.rootView = rootView;
    this.basicLabelTv = basicLabelTv;
    this.basicTv = basicTv;
    this.billImg = billImg;
    this.billLabelTv = billLabelTv;
    this.collectedLabelTv = collectedLabelTv;
    this.collectedTv = collectedTv;
    this.dateTv = dateTv;
    this.distanceCostLabelTv = distanceCostLabelTv;
    this.distanceCostTv = distanceCostTv;
    this.durationCostLabelTv = durationCostLabelTv;
    this.durationCostTv = durationCostTv;
    this.finalTotalTv = finalTotalTv;
    this.govFeesLabelTv = govFeesLabelTv;
    this.govFeesTv = govFeesTv;
    this.line1 = line1;
    this.logo = logo;
    this.paymentBtn = paymentBtn;
    this.profitLabelTv = profitLabelTv;
    this.profitTv = profitTv;
    this.scrollView = scrollView;
    this.settlementLabelTv = settlementLabelTv;
    this.settlementTv = settlementTv;
    this.totalLabelTv = totalLabelTv;
    this.totalNetLabelTv = totalNetLabelTv;
    this.totalNetTv = totalNetTv;
    this.totalTv = totalTv;
    this.walletLabelTv = walletLabelTv;
    this.walletTv = walletTv;
  }

  /**
   * Satisfies ViewBinding, with the return type narrowed to ConstraintLayout so callers get the
   * concrete root without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent. The root gets no parent layout params and stays
   * detached until the caller adds it somewhere.
   */
  @NonNull
  public static FragmentBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static FragmentBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false even when a parent is given. The parent then only supplies
    // layout params, and the returned View is the layout's own root rather than the parent, which
    // is what bind must cast to ConstraintLayout.
    View root = inflater.inflate(R.layout.fragment_bill, parent, false);
    // Adding the root by hand gives the same end state as attaching during inflation, while root
    // keeps pointing at the inflated layout.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if an ID is missing, the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Also usable on a tree inflated elsewhere. rootView must be this layout's root, since it is
   * cast to ConstraintLayout and searched for all 28 IDs.
   */
  @NonNull
  public static FragmentBillBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets every failed lookup jump to one shared error path. id is assigned
    // before each lookup, so at the jump it still holds the ID that was not found.
    missingId: {
      // Lookups run in the order shown, which is alphabetical by ID, and the first absent one is
      // the one reported: if both basic_tv and wallet_tv were missing, only basic_tv would be
      // named.
      id = R.id.basic_label_tv;
      // The declared type of each local sets the expected class. If a view of another class
      // carried this ID, the assignment would throw ClassCastException rather than yield null and
      // break out.
      TextView basicLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (basicLabelTv == null) {
        break missingId;
      }

      id = R.id.basic_tv;
      TextView basicTv = ViewBindings.findChildViewById(rootView, id);
      if (basicTv == null) {
        break missingId;
      }

      id = R.id.bill_img;
      ImageView billImg = ViewBindings.findChildViewById(rootView, id);
      if (billImg == null) {
        break missingId;
      }

      id = R.id.bill_label_tv;
      TextView billLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (billLabelTv == null) {
        break missingId;
      }

      id = R.id.collected_label_tv;
      TextView collectedLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (collectedLabelTv == null) {
        break missingId;
      }

      id = R.id.collected_tv;
      TextView collectedTv = ViewBindings.findChildViewById(rootView, id);
      if (collectedTv == null) {
        break missingId;
      }

      id = R.id.date_tv;
      TextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.distance_cost_label_tv;
      TextView distanceCostLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (distanceCostLabelTv == null) {
        break missingId;
      }

      id = R.id.distance_cost_tv;
      TextView distanceCostTv = ViewBindings.findChildViewById(rootView, id);
      if (distanceCostTv == null) {
        break missingId;
      }

      id = R.id.duration_cost_label_tv;
      TextView durationCostLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (durationCostLabelTv == null) {
        break missingId;
      }

      id = R.id.duration_cost_tv;
      TextView durationCostTv = ViewBindings.findChildViewById(rootView, id);
      if (durationCostTv == null) {
        break missingId;
      }

      id = R.id.final_total_tv;
      TextView finalTotalTv = ViewBindings.findChildViewById(rootView, id);
      if (finalTotalTv == null) {
        break missingId;
      }

      id = R.id.gov_fees_label_tv;
      TextView govFeesLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (govFeesLabelTv == null) {
        break missingId;
      }

      id = R.id.gov_fees_tv;
      TextView govFeesTv = ViewBindings.findChildViewById(rootView, id);
      if (govFeesTv == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.payment_btn;
      MaterialButton paymentBtn = ViewBindings.findChildViewById(rootView, id);
      if (paymentBtn == null) {
        break missingId;
      }

      id = R.id.profit_label_tv;
      TextView profitLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (profitLabelTv == null) {
        break missingId;
      }

      id = R.id.profit_tv;
      TextView profitTv = ViewBindings.findChildViewById(rootView, id);
      if (profitTv == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.settlement_label_tv;
      TextView settlementLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (settlementLabelTv == null) {
        break missingId;
      }

      id = R.id.settlement_tv;
      TextView settlementTv = ViewBindings.findChildViewById(rootView, id);
      if (settlementTv == null) {
        break missingId;
      }

      id = R.id.total_label_tv;
      TextView totalLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (totalLabelTv == null) {
        break missingId;
      }

      id = R.id.total_net_label_tv;
      TextView totalNetLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (totalNetLabelTv == null) {
        break missingId;
      }

      id = R.id.total_net_tv;
      TextView totalNetTv = ViewBindings.findChildViewById(rootView, id);
      if (totalNetTv == null) {
        break missingId;
      }

      id = R.id.total_tv;
      TextView totalTv = ViewBindings.findChildViewById(rootView, id);
      if (totalTv == null) {
        break missingId;
      }

      id = R.id.wallet_label_tv;
      TextView walletLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (walletLabelTv == null) {
        break missingId;
      }

      id = R.id.wallet_tv;
      TextView walletTv = ViewBindings.findChildViewById(rootView, id);
      if (walletTv == null) {
        break missingId;
      }

      // Reached only when all 28 lookups succeeded. The cast still throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new FragmentBillBinding((ConstraintLayout) rootView, basicLabelTv, basicTv, billImg,
          billLabelTv, collectedLabelTv, collectedTv, dateTv, distanceCostLabelTv, distanceCostTv,
          durationCostLabelTv, durationCostTv, finalTotalTv, govFeesLabelTv, govFeesTv, line1, logo,
          paymentBtn, profitLabelTv, profitTv, scrollView, settlementLabelTv, settlementTv,
          totalLabelTv, totalNetLabelTv, totalNetTv, totalTv, walletLabelTv, walletTv);
    }
    // Converts the numeric ID left in id into its resource name, of the form package:id/entry. For
    // example, with wallet_tv absent, the message ends in id/wallet_tv.
    String missingId = rootView.getResources().getResourceName(id);
    // The type is NullPointerException, so code calling bind or either inflate sees this type when
    // the layout lacks a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
