/*
 * Holds references to the twenty-seven child views of the fragment_details_bill layout, found once
 * so callers can fill them without repeated searches, and exposes the ConstraintLayout root
 * through getRoot. Creation goes inflate, then bind, then the private constructor. inflate
 * produces the view tree and optionally attaches it, bind checks that every expected child exists
 * and has the declared class, and only then is an instance built. A layout missing any one child
 * makes bind throw instead of returning a partial binding.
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

import com.norlafen.taxi218driver.R;

public final class FragmentDetailsBillBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot typed as ConstraintLayout, narrowing the View return type
   * of the ViewBinding interface.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is final and set once in the constructor, so it keeps pointing at the same
   * view object for the binding's whole life; a newly inflated layout needs a new binding.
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

  @NonNull
  public final View line1;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView profitLabelTv;

  @NonNull
  public final TextView profitTv;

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
   * Arguments follow the same alphabetical order as the fields and the lookups in bind. Since many
   * are TextView, swapping two of them would still compile but wire the wrong views.
   */
  private FragmentDetailsBillBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView basicLabelTv, @NonNull TextView basicTv, @NonNull ImageView billImg,
      @NonNull TextView billLabelTv, @NonNull TextView collectedLabelTv,
      @NonNull TextView collectedTv, @NonNull TextView dateTv, @NonNull TextView distanceCostLabelTv,
      @NonNull TextView distanceCostTv, @NonNull TextView durationCostLabelTv,
      @NonNull TextView durationCostTv, @NonNull TextView finalTotalTv,
      @NonNull TextView govFeesLabelTv, @NonNull TextView govFeesTv, @NonNull View line1,
      @NonNull ImageView logo, @NonNull TextView profitLabelTv, @NonNull TextView profitTv,
      @NonNull ScrollView scrollView, @NonNull TextView settlementLabelTv,
      @NonNull TextView settlementTv, @NonNull TextView totalLabelTv,
      @NonNull TextView totalNetLabelTv, @NonNull TextView totalNetTv, @NonNull TextView totalTv,
      @NonNull TextView walletLabelTv, @NonNull TextView walletTv) {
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

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, so the root is neither attached nor
   * given container layout params.
   */
  @NonNull
  public static FragmentDetailsBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetailsBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed instead of attachToParent because LayoutInflater.inflate with true returns
    // the parent rather than the inflated root, which bind needs; the parent still provides layout
    // params.
    View root = inflater.inflate(R.layout.fragment_details_bill, parent, false);
    // A null parent with attachToParent true fails at addView. Attaching happens before bind, so
    // the tree is already in parent if a child turns out to be missing.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Usable on any view already inflated from fragment_details_bill. It searches only below
   * rootView, so ids such as logo or scroll_view that the other layouts here also use cannot match
   * a view outside this tree.
   */
  @NonNull
  public static FragmentDetailsBillBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource id.
    int id;
    // The labeled block is the only way to reach the throw: each failed lookup breaks out of it,
    // while full success returns from inside it.
    missingId: {
      // Assigning id first means a break leaves it naming this lookup. For instance, if basic_tv
      // exists but bill_img does not, id holds bill_img when the block is left.
      id = R.id.basic_label_tv;
      // Lookups run alphabetically by id name. With gov_fees_tv and wallet_tv both absent, only
      // gov_fees_tv is reported, and wallet_tv is named only once gov_fees_tv is present.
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
      // Typed as plain View, so line1 is accepted whatever class the layout gives it.
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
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
      // Only its class is checked; views placed inside it are still looked up from rootView, not
      // from this ScrollView.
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

      // Built only after all twenty-seven lookups pass; the root cast throws ClassCastException if
      // the layout's top element is not a ConstraintLayout.
      return new FragmentDetailsBillBinding((ConstraintLayout) rootView, basicLabelTv, basicTv,
          billImg, billLabelTv, collectedLabelTv, collectedTv, dateTv, distanceCostLabelTv,
          distanceCostTv, durationCostLabelTv, durationCostTv, finalTotalTv, govFeesLabelTv,
          govFeesTv, line1, logo, profitLabelTv, profitTv, scrollView, settlementLabelTv,
          settlementTv, totalLabelTv, totalNetLabelTv, totalNetTv, totalTv, walletLabelTv,
          walletTv);
    }
    // Converts the failed numeric id to its resource name for the message; this runs only on the
    // failure path, so successful binds never touch Resources.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is raised for the missing view, so code that wants to recover must
    // catch that type specifically.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
