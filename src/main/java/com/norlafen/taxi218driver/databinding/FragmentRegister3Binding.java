/*
 * Binds the fragment_register3 layout: inflate creates the view tree, bind checks for 13 required
 * children under the root, and the private constructor stores them in final public fields. Lookups
 * run in a fixed order and stop at the first missing view, whose resource name goes into a
 * NullPointerException. A returned binding therefore always has every field set. It shares the
 * same ID names as the register2 binding for the common views, but resolves them against its own
 * tree.
 */
package com.norlafen.taxi218driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.norlafen.taxi218driver.R;

/**
 * Instances exist only through inflate or bind; the constructor is private.
 */
public final class FragmentRegister3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final ImageView from2Iv;

  @NonNull
  public final ImageView fromIv;

  @NonNull
  public final RecyclerView imagesRv;

  @NonNull
  public final LinearLayout llIndicatorss;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final ImageView pinImg;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final MaterialButton startNowBtn;

  @NonNull
  public final MaterialButton startRideBtn;

  @NonNull
  public final ImageView toIv;

  @NonNull
  public final LinearLayout welcomeLl;

  @NonNull
  public final TextView welcomeTv;

  /**
   * Pure assignment; bind has already checked every argument for null before calling this.
   */
  private FragmentRegister3Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView backImg,
      @NonNull ImageView from2Iv, @NonNull ImageView fromIv, @NonNull RecyclerView imagesRv,
      @NonNull LinearLayout llIndicatorss, @NonNull ImageView logo, @NonNull ImageView pinImg,
      @NonNull ScrollView scrollView, @NonNull MaterialButton startNowBtn,
      @NonNull MaterialButton startRideBtn, @NonNull ImageView toIv, @NonNull LinearLayout welcomeLl,
      @NonNull TextView welcomeTv) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.from2Iv = from2Iv;
    this.fromIv = fromIv;
    this.imagesRv = imagesRv;
    this.llIndicatorss = llIndicatorss;
    this.logo = logo;
    this.pinImg = pinImg;
    this.scrollView = scrollView;
    this.startNowBtn = startNowBtn;
    this.startRideBtn = startRideBtn;
    this.toIv = toIv;
    this.welcomeLl = welcomeLl;
    this.welcomeTv = welcomeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attach flag, so the root keeps default layout parameters until the
   * caller adds it somewhere.
   */
  @NonNull
  public static FragmentRegister3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegister3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. When attachToParent is true, the root is added by addView
    // afterwards, which throws if parent is null.
    @NonNull
    View root = inflater.inflate(R.layout.fragment_register3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires a ConstraintLayout root whose subtree holds all 13 IDs below; the first absent ID in
   * this order decides the exception message.
   */
  @NonNull
  public static FragmentRegister3Binding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.back_img;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.from2_iv;
      ImageView from2Iv = ViewBindings.findChildViewById(rootView, id);
      if (from2Iv == null) {
        break missingId;
      }

      id = R.id.from_iv;
      ImageView fromIv = ViewBindings.findChildViewById(rootView, id);
      if (fromIv == null) {
        break missingId;
      }

      id = R.id.images_rv;
      RecyclerView imagesRv = ViewBindings.findChildViewById(rootView, id);
      if (imagesRv == null) {
        break missingId;
      }

      id = R.id.ll_indicatorss;
      LinearLayout llIndicatorss = ViewBindings.findChildViewById(rootView, id);
      if (llIndicatorss == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.pin_img;
      ImageView pinImg = ViewBindings.findChildViewById(rootView, id);
      if (pinImg == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.start_now_btn;
      MaterialButton startNowBtn = ViewBindings.findChildViewById(rootView, id);
      if (startNowBtn == null) {
        break missingId;
      }

      id = R.id.start_ride_btn;
      MaterialButton startRideBtn = ViewBindings.findChildViewById(rootView, id);
      if (startRideBtn == null) {
        break missingId;
      }

      id = R.id.to_iv;
      ImageView toIv = ViewBindings.findChildViewById(rootView, id);
      if (toIv == null) {
        break missingId;
      }

      id = R.id.welcome_ll;
      LinearLayout welcomeLl = ViewBindings.findChildViewById(rootView, id);
      if (welcomeLl == null) {
        break missingId;
      }

      id = R.id.welcome_tv;
      TextView welcomeTv = ViewBindings.findChildViewById(rootView, id);
      if (welcomeTv == null) {
        break missingId;
      }

      // Runs only when no lookup broke out; a root of another type fails here with
      // ClassCastException instead of the missing-view error.
      return new FragmentRegister3Binding((ConstraintLayout) rootView, backImg, from2Iv, fromIv,
          imagesRv, llIndicatorss, logo, pinImg, scrollView, startNowBtn, startRideBtn, toIv,
          welcomeLl, welcomeTv);
    }
    // id still holds the last ID tried, which is the one that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
