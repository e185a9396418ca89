/*
 * Wraps the fragment_register2 layout in an object with one typed field per child view, so callers
 * reach the views without their own lookups. Both inflate overloads end in bind, which finds all
 * 23 required children under the root and passes them to the private constructor. bind throws as
 * soon as one child is absent, so a FragmentRegister2Binding only ever exists with every field
 * filled. Fields are final and set once, so the binding always points at the views of the tree it
 * was built from.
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.norlafen.taxi218driver.R;

/**
 * Instances come only from inflate or bind, because the constructor is private; each instance
 * belongs to exactly one inflated view tree.
 */
public final class FragmentRegister2Binding implements ViewBinding {
  /**
   * Kept private and typed as ConstraintLayout, because bind casts the root to that type; it is
   * exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backImg;

  /**
   * Each text input is exposed twice, as the TextInputEditText and as its enclosing
   * TextInputLayout. Callers can then read text from one and set hints or errors on the other.
   */
  @NonNull
  public final TextInputEditText carBrandEt;

  @NonNull
  public final TextInputLayout carBrandIl;

  @NonNull
  public final TextInputEditText carColorEt;

  @NonNull
  public final TextInputLayout carColorIl;

  @NonNull
  public final TextInputEditText carNumEt;

  @NonNull
  public final TextInputLayout carNumIl;

  @NonNull
  public final RecyclerView catsRv;

  @NonNull
  public final TextInputEditText companyCodeEt;

  @NonNull
  public final TextInputLayout companyCodeIl;

  @NonNull
  public final ImageView from2Iv;

  @NonNull
  public final ImageView fromIv;

  @NonNull
  public final LinearLayout llIndicatorss;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextInputEditText manufacturerYearEt;

  @NonNull
  public final TextInputLayout manufacturerYearIl;

  @NonNull
  public final MaterialButton nextBtn;

  @NonNull
  public final ImageView pinImg;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final MaterialButton startRideBtn;

  @NonNull
  public final ImageView toIv;

  @NonNull
  public final LinearLayout welcomeLl;

  @NonNull
  public final TextView welcomeTv;

  /**
   * Only stores references; all lookup and null checks happen in bind, which is the only caller.
   */
  private FragmentRegister2Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView backImg,
      @NonNull TextInputEditText carBrandEt, @NonNull TextInputLayout carBrandIl,
      @NonNull TextInputEditText carColorEt, @NonNull TextInputLayout carColorIl,
      @NonNull TextInputEditText carNumEt, @NonNull TextInputLayout carNumIl,
      @NonNull RecyclerView catsRv, @NonNull TextInputEditText companyCodeEt,
      @NonNull TextInputLayout companyCodeIl, @NonNull ImageView from2Iv, @NonNull ImageView fromIv,
      @NonNull LinearLayout llIndicatorss, @NonNull ImageView logo,
      @NonNull TextInputEditText manufacturerYearEt, @NonNull TextInputLayout manufacturerYearIl,
      @NonNull MaterialButton nextBtn, @NonNull ImageView pinImg, @NonNull ScrollView scrollView,
      @NonNull MaterialButton startRideBtn, @NonNull ImageView toIv,
      @NonNull LinearLayout welcomeLl, @NonNull TextView welcomeTv) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.carBrandEt = carBrandEt;
    this.carBrandIl = carBrandIl;
    this.carColorEt = carColorEt;
    this.carColorIl = carColorIl;
    this.carNumEt = carNumEt;
    this.carNumIl = carNumIl;
    this.catsRv = catsRv;
    this.companyCodeEt = companyCodeEt;
    this.companyCodeIl = companyCodeIl;
    this.from2Iv = from2Iv;
    this.fromIv = fromIv;
    this.llIndicatorss = llIndicatorss;
    this.logo = logo;
    this.manufacturerYearEt = manufacturerYearEt;
    this.manufacturerYearIl = manufacturerYearIl;
    this.nextBtn = nextBtn;
    this.pinImg = pinImg;
    this.scrollView = scrollView;
    this.startRideBtn = startRideBtn;
    this.toIv = toIv;
    this.welcomeLl = welcomeLl;
    this.welcomeTv = welcomeTv;
  }

  /**
   * The return type is narrowed from View to ConstraintLayout, so callers get layout-specific
   * methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching. The root's layout parameters
   * therefore cannot come from a container, and the caller must add the root to a hierarchy
   * itself.
   */
  @NonNull
  public static FragmentRegister2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegister2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters that suit it;
    // attaching is always false here. Adding the child is left to the explicit addView below, so
    // the inflated root, not the parent, is what reaches bind.
    @NonNull
    View root = inflater.inflate(R.layout.fragment_register2, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already-inflated tree whose root is a ConstraintLayout. It returns a full binding
   * or throws; it never returns a partial one.
   */
  @NonNull
  public static FragmentRegister2Binding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      // id is updated before every lookup so that, after a break, it still holds the ID that
      // failed. Checks run in this fixed order: if both car_brand_et and logo are absent, the
      // error names car_brand_et.
      id = R.id.back_img;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.car_brand_et;
      TextInputEditText carBrandEt = ViewBindings.findChildViewById(rootView, id);
      if (carBrandEt == null) {
        break missingId;
      }

      id = R.id.car_brand_il;
      TextInputLayout carBrandIl = ViewBindings.findChildViewById(rootView, id);
      if (carBrandIl == null) {
        break missingId;
      }

      id = R.id.car_color_et;
      TextInputEditText carColorEt = ViewBindings.findChildViewById(rootView, id);
      if (carColorEt == null) {
        break missingId;
      }

      id = R.id.car_color_il;
      TextInputLayout carColorIl = ViewBindings.findChildViewById(rootView, id);
      if (carColorIl == null) {
        break missingId;
      }

      id = R.id.car_num_et;
      TextInputEditText carNumEt = ViewBindings.findChildViewById(rootView, id);
      if (carNumEt == null) {
        break missingId;
      }

      id = R.id.car_num_il;
      TextInputLayout carNumIl = ViewBindings.findChildViewById(rootView, id);
      if (carNumIl == null) {
        break missingId;
      }

      id = R.id.cats_rv;
      RecyclerView catsRv = ViewBindings.findChildViewById(rootView, id);
      if (catsRv == null) {
        break missingId;
      }

      id = R.id.company_code_et;
      TextInputEditText companyCodeEt = ViewBindings.findChildViewById(rootView, id);
      if (companyCodeEt == null) {
        break missingId;
      }

      id = R.id.company_code_il;
      TextInputLayout companyCodeIl = ViewBindings.findChildViewById(rootView, id);
      if (companyCodeIl == null) {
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

      id = R.id.manufacturer_year_et;
      TextInputEditText manufacturerYearEt = ViewBindings.findChildViewById(rootView, id);
      if (manufacturerYearEt == null) {
        break missingId;
      }

      id = R.id.manufacturer_year_il;
      TextInputLayout manufacturerYearIl = ViewBindings.findChildViewById(rootView, id);
      if (manufacturerYearIl == null) {
        break missingId;
      }

      id = R.id.next_btn;
      MaterialButton nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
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

      // Reached only if all 23 lookups succeeded. The cast throws ClassCastException when the root
      // is not a ConstraintLayout.
      return new FragmentRegister2Binding((ConstraintLayout) rootView, backImg, carBrandEt,
          carBrandIl, carColorEt, carColorIl, carNumEt, carNumIl, catsRv, companyCodeEt,
          companyCodeIl, from2Iv, fromIv, llIndicatorss, logo, manufacturerYearEt,
          manufacturerYearIl, nextBtn, pinImg, scrollView, startRideBtn, toIv, welcomeLl,
          welcomeTv);
    }
    // Turns the numeric ID into its package:type/entry name, so the message ends in something like
    // id/car_brand_et rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
