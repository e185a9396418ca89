/*
 * Gives the one-time-code screen typed access to its code entry view, the resend and timer texts,
 * and an included toolbar held as a nested binding. inflate builds fragment_otp and passes the
 * root to bind, which finds all four children in a fixed order and throws naming the first one
 * missing.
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
import in.aabhasjindal.otptextview.OtpTextView;

/**
 * Root must be a ConstraintLayout, and every field is filled by bind.
 */
public final class FragmentOtpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final OtpTextView otpView;

  @NonNull
  public final TextView resendTv;

  @NonNull
  public final TextView timerTv;

  @NonNull
  public final ToolbarGeneralBinding toolbar;

  /**
   * Private; bind calls it only once all four children are found.
   */
  private FragmentOtpBinding(@NonNull ConstraintLayout rootView, @NonNull OtpTextView otpView,
      @NonNull TextView resendTv, @NonNull TextView timerTv,
      @NonNull ToolbarGeneralBinding toolbar) {
    this.rootView = rootView;
    this.otpView = otpView;
    this.resendTv = resendTv;
    this.timerTv = timerTv;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOtpBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached root that the caller must place in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; attaching depends on the flag below.
    View root = inflater.inflate(R.layout.fragment_otp, parent, false);
    // A true flag with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOtpBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.otp_view;
      // A root that is not a ViewGroup yields null here, so the error names otp_view.
      OtpTextView otpView = ViewBindings.findChildViewById(rootView, id);
      if (otpView == null) {
        break missingId;
      }

      id = R.id.resend_tv;
      TextView resendTv = ViewBindings.findChildViewById(rootView, id);
      if (resendTv == null) {
        break missingId;
      }

      id = R.id.timer_tv;
      TextView timerTv = ViewBindings.findChildViewById(rootView, id);
      if (timerTv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The include root is wrapped in its own binding before the object is built.
      ToolbarGeneralBinding binding_toolbar = ToolbarGeneralBinding.bind(toolbar);

      return new FragmentOtpBinding((ConstraintLayout) rootView, otpView, resendTv, timerTv,
          binding_toolbar);
    }
    // For example, with timer_tv missing, otp_view and resend_tv were found and id is
    // R.id.timer_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
