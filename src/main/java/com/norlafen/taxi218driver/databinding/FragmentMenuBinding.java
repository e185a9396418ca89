/*
 * Provides a field for each entry of the side menu plus the toolbar, which is included from
 * another layout and wrapped in its own binding. inflate creates fragment_menu and defers to bind,
 * which finds all twelve children in one fixed order and throws on the first one absent. No
 * listeners or text are set here; whoever holds the instance wires up the entries.
 */
package com.norlafen.taxi218driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlafen.taxi218driver.R;

/**
 * Binds R.layout.fragment_menu: one row per menu entry; the toolbar is a nested binding.
 */
public final class FragmentMenuBinding implements ViewBinding {
  /**
   * Private; getRoot returns it as the ConstraintLayout that bind cast it to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView aboutTv;

  @NonNull
  public final TextView addBalanceTv;

  @NonNull
  public final TextView contactUsTv;

  @NonNull
  public final TextView helpTv;

  @NonNull
  public final TextView logoutTv;

  @NonNull
  public final TextView myAccTv;

  @NonNull
  public final TextView myRidesTv;

  @NonNull
  public final TextView notificationTv;

  @NonNull
  public final TextView technicalTv;

  @NonNull
  public final TextView termsTv;

  /**
   * Holds a nested binding rather than a View, built from the child with ID toolbar, so the
   * toolbar's inner views are read through this object's own fields.
   */
  @NonNull
  public final ToolbarMenuBinding toolbar;

  @NonNull
  public final TextView withdrawMoneyTv;

  /**
   * Private: all twelve child arguments come from bind after their null checks.
   */
  private FragmentMenuBinding(@NonNull ConstraintLayout rootView, @NonNull TextView aboutTv,
      @NonNull TextView addBalanceTv, @NonNull TextView contactUsTv, @NonNull TextView helpTv,
      @NonNull TextView logoutTv, @NonNull TextView myAccTv, @NonNull TextView myRidesTv,
      @NonNull TextView notificationTv, @NonNull TextView technicalTv, @NonNull TextView termsTv,
      @NonNull ToolbarMenuBinding toolbar, @NonNull TextView withdrawMoneyTv) {
    this.rootView = rootView;
    this.aboutTv = aboutTv;
    this.addBalanceTv = addBalanceTv;
    this.contactUsTv = contactUsTv;
    this.helpTv = helpTv;
    this.logoutTv = logoutTv;
    this.myAccTv = myAccTv;
    this.myRidesTv = myRidesTv;
    this.notificationTv = notificationTv;
    this.technicalTv = technicalTv;
    this.termsTv = termsTv;
    this.toolbar = toolbar;
    this.withdrawMoneyTv = withdrawMoneyTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned tree is not added anywhere; the caller must place getRoot() in its own
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can derive layout params from it; false defers any
    // attaching to the check below.
    View root = inflater.inflate(R.layout.fragment_menu, parent, false);
    // A true flag with a null parent throws NullPointerException on addView, so callers asking to
    // attach must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMenuBinding bind(@NonNull View rootView) {
    // The id of the lookup in progress; the exception names the first view not found.
    int id;
    missingId: {
      id = R.id.about_tv;
      TextView aboutTv = ViewBindings.findChildViewById(rootView, id);
      if (aboutTv == null) {
        break missingId;
      }

      id = R.id.add_balance_tv;
      TextView addBalanceTv = ViewBindings.findChildViewById(rootView, id);
      if (addBalanceTv == null) {
        break missingId;
      }

      id = R.id.contact_us_tv;
      TextView contactUsTv = ViewBindings.findChildViewById(rootView, id);
      if (contactUsTv == null) {
        break missingId;
      }

      id = R.id.help_tv;
      TextView helpTv = ViewBindings.findChildViewById(rootView, id);
      if (helpTv == null) {
        break missingId;
      }

      id = R.id.logout_tv;
      TextView logoutTv = ViewBindings.findChildViewById(rootView, id);
      if (logoutTv == null) {
        break missingId;
      }

      id = R.id.my_acc_tv;
      TextView myAccTv = ViewBindings.findChildViewById(rootView, id);
      if (myAccTv == null) {
        break missingId;
      }

      id = R.id.my_rides_tv;
      TextView myRidesTv = ViewBindings.findChildViewById(rootView, id);
      if (myRidesTv == null) {
        break missingId;
      }

      id = R.id.notification_tv;
      TextView notificationTv = ViewBindings.findChildViewById(rootView, id);
      if (notificationTv == null) {
        break missingId;
      }

      id = R.id.technical_tv;
      TextView technicalTv = ViewBindings.findChildViewById(rootView, id);
      if (technicalTv == null) {
        break missingId;
      }

      id = R.id.terms_tv;
      TextView termsTv = ViewBindings.findChildViewById(rootView, id);
      if (termsTv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Typed as a plain View because only the include's root is needed to build the nested
      // binding.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs in the middle of the sequence, before withdraw_money_tv is checked, so any exception
      // it raises surfaces ahead of a missing withdraw_money_tv.
      ToolbarMenuBinding binding_toolbar = ToolbarMenuBinding.bind(toolbar);

      id = R.id.withdraw_money_tv;
      TextView withdrawMoneyTv = ViewBindings.findChildViewById(rootView, id);
      if (withdrawMoneyTv == null) {
        break missingId;
      }

      // Reached only when all twelve lookups passed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new FragmentMenuBinding((ConstraintLayout) rootView, aboutTv, addBalanceTv,
          contactUsTv, helpTv, logoutTv, myAccTv, myRidesTv, notificationTv, technicalTv, termsTv,
          binding_toolbar, withdrawMoneyTv);
    }
    // Reached only through a break. For example, with logout_tv missing, about_tv through help_tv
    // were found and id is R.id.logout_tv, so that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
