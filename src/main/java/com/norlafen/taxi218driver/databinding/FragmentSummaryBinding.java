/*
 * Binds the summary screen's layout to typed fields: balance and ride-count labels, a date-range
 * card with two edit texts, divider views, a scroll view and an included toolbar. The inflate
 * overloads build the layout and delegate to bind. bind looks up each view in the order listed and
 * wraps the toolbar's included layout in its own binding. Only when all are present does it call
 * the private constructor; otherwise it throws naming the first missing ID.
 */
package com.norlafen.taxi218driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.norlafen.taxi218driver.R;

public final class FragmentSummaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView balanceLabelTv;

  @NonNull
  public final TextView balanceTv;

  @NonNull
  public final TextView dateBalanceTv;

  @NonNull
  public final TextView dateRidesCountTv;

  @NonNull
  public final MaterialCardView dateSummaryCard;

  @NonNull
  public final EditText fromEt;

  @NonNull
  public final LinearLayout fromToLl;

  /**
   * Declared as plain View, so these two fields accept whatever view type the layout uses for line
   * and line2, and callers get only the View API.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View line2;

  @NonNull
  public final TextView ridesCountLabelTv;

  @NonNull
  public final TextView ridesCountTv;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView statisticsByDateLabelTv;

  @NonNull
  public final EditText toEt;

  /**
   * Nested binding for the included toolbar layout; its children are reached through this object,
   * not through fields of this class.
   */
  @NonNull
  public final ToolbarSummaryBinding toolbar;

  @NonNull
  public final TextView totalLabelTv;

  @NonNull
  public final TextView withdrawMoneyTv;

  private FragmentSummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView balanceLabelTv, @NonNull TextView balanceTv,
      @NonNull TextView dateBalanceTv, @NonNull TextView dateRidesCountTv,
      @NonNull MaterialCardView dateSummaryCard, @NonNull EditText fromEt,
      @NonNull LinearLayout fromToLl, @NonNull View line, @NonNull View line2,
      @NonNull TextView ridesCountLabelTv, @NonNull TextView ridesCountTv,
      @NonNull ScrollView scrollView, @NonNull TextView statisticsByDateLabelTv,
      @NonNull EditText toEt, @NonNull ToolbarSummaryBinding toolbar,
      @NonNull TextView totalLabelTv, @NonNull TextView withdrawMoneyTv) {
    this.rootView = rootView;
    this.balanceLabelTv = balanceLabelTv;
    this.balanceTv = balanceTv;
    this.dateBalanceTv = dateBalanceTv;
    this.dateRidesCountTv = dateRidesCountTv;
    this.dateSummaryCard = dateSummaryCard;
    this.fromEt = fromEt;
    this.fromToLl = fromToLl;
    this.line = line;
    this.line2 = line2;
    this.ridesCountLabelTv = ridesCountLabelTv;
    this.ridesCountTv = ridesCountTv;
    this.scrollView = scrollView;
    this.statisticsByDateLabelTv = statisticsByDateLabelTv;
    this.toEt = toEt;
    this.toolbar = toolbar;
    this.totalLabelTv = totalLabelTv;
    this.withdrawMoneyTv = withdrawMoneyTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same ordering as the other inflate paths: inflate detached with the parent's layout params,
    // optionally add to parent, then bind.
    View root = inflater.inflate(R.layout.fragment_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSummaryBinding bind(@NonNull View rootView) {
    int id;
    // A break from any null lookup below lands on the throw after this block, with id still set to
    // the failing view's ID.
    missingId: {
      id = R.id.balance_label_tv;
      TextView balanceLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (balanceLabelTv == null) {
        break missingId;
      }

      id = R.id.balance_tv;
      TextView balanceTv = ViewBindings.findChildViewById(rootView, id);
      if (balanceTv == null) {
        break missingId;
      }

      id = R.id.date_balance_tv;
      TextView dateBalanceTv = ViewBindings.findChildViewById(rootView, id);
      if (dateBalanceTv == null) {
        break missingId;
      }

      id = R.id.date_rides_count_tv;
      TextView dateRidesCountTv = ViewBindings.findChildViewById(rootView, id);
      if (dateRidesCountTv == null) {
        break missingId;
      }

      id = R.id.date_summary_card;
      MaterialCardView dateSummaryCard = ViewBindings.findChildViewById(rootView, id);
      if (dateSummaryCard == null) {
        break missingId;
      }

      id = R.id.from_et;
      EditText fromEt = ViewBindings.findChildViewById(rootView, id);
      if (fromEt == null) {
        break missingId;
      }

      id = R.id.from_to_ll;
      LinearLayout fromToLl = ViewBindings.findChildViewById(rootView, id);
      if (fromToLl == null) {
        break missingId;
      }

      // Looked up as View, so no cast can fail here; only a missing ID stops binding.
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.rides_count_label_tv;
      TextView ridesCountLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (ridesCountLabelTv == null) {
        break missingId;
      }

      id = R.id.rides_count_tv;
      TextView ridesCountTv = ViewBindings.findChildViewById(rootView, id);
      if (ridesCountTv == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.statistics_by_date_label_tv;
      TextView statisticsByDateLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (statisticsByDateLabelTv == null) {
        break missingId;
      }

      id = R.id.to_et;
      EditText toEt = ViewBindings.findChildViewById(rootView, id);
      if (toEt == null) {
        break missingId;
      }

      // The toolbar ID is the same one used in the terms layout, but the search runs only under
      // this root, and here the result is wrapped as a ToolbarSummaryBinding.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so an exception from the nested bind surfaces even if
      // later views such as total_label_tv are missing too.
      ToolbarSummaryBinding binding_toolbar = ToolbarSummaryBinding.bind(toolbar);

      id = R.id.total_label_tv;
      TextView totalLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (totalLabelTv == null) {
        break missingId;
      }

      id = R.id.withdraw_money_tv;
      TextView withdrawMoneyTv = ViewBindings.findChildViewById(rootView, id);
      if (withdrawMoneyTv == null) {
        break missingId;
      }

      // The nested toolbar binding, not the raw toolbar view, is passed, matching the
      // constructor's ToolbarSummaryBinding parameter.
      return new FragmentSummaryBinding((ConstraintLayout) rootView, balanceLabelTv, balanceTv,
          dateBalanceTv, dateRidesCountTv, dateSummaryCard, fromEt, fromToLl, line, line2,
          ridesCountLabelTv, ridesCountTv, scrollView, statisticsByDateLabelTv, toEt,
          binding_toolbar, totalLabelTv, withdrawMoneyTv);
    }
    // For example, if from_et and to_et are both absent, from_et is checked first, so the message
    // names from_et only.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
