/*
 * Binds the success screen's layout: a logo image, two text views and an animation view under a
 * ConstraintLayout root. The inflate overloads build the layout and call bind. bind finds the four
 * children by ID and passes them to the private constructor. If any child is missing, it throws
 * instead of returning a partly filled binding.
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

import com.airbnb.lottie.LottieAnimationView;
import com.norlafen.taxi218driver.R;

public final class FragmentSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView logo2;

  @NonNull
  public final TextView reviewingTv;

  /**
   * Typed as LottieAnimationView, so the lookup below fails with ClassCastException rather than
   * null if the layout puts a different view type under waiting_img.
   */
  @NonNull
  public final LottieAnimationView waitingImg;

  @NonNull
  public final TextView waitingTv;

  private FragmentSuccessBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView logo2,
      @NonNull TextView reviewingTv, @NonNull LottieAnimationView waitingImg,
      @NonNull TextView waitingTv) {
    this.rootView = rootView;
    this.logo2 = logo2;
    this.reviewingTv = reviewingTv;
    this.waitingImg = waitingImg;
    this.waitingTv = waitingTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSuccessBinding bind(@NonNull View rootView) {
    int id;
    // The ID assignments before each lookup matter. After a break, id still holds the failed
    // lookup's ID, so a layout lacking only waiting_img reports waiting_img, not the IDs checked
    // before it.
    missingId: {
      id = R.id.logo2;
      ImageView logo2 = ViewBindings.findChildViewById(rootView, id);
      if (logo2 == null) {
        break missingId;
      }

      id = R.id.reviewing_tv;
      TextView reviewingTv = ViewBindings.findChildViewById(rootView, id);
      if (reviewingTv == null) {
        break missingId;
      }

      id = R.id.waiting_img;
      LottieAnimationView waitingImg = ViewBindings.findChildViewById(rootView, id);
      if (waitingImg == null) {
        break missingId;
      }

      id = R.id.waiting_tv;
      TextView waitingTv = ViewBindings.findChildViewById(rootView, id);
      if (waitingTv == null) {
        break missingId;
      }

      // All four lookups returned non-null by this point, so every field of the new binding is
      // set.
      return new FragmentSuccessBinding((ConstraintLayout) rootView, logo2, reviewingTv,
          waitingImg, waitingTv);
    }
    // Only reached via a break; the message carries the resolved resource name of the first absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
