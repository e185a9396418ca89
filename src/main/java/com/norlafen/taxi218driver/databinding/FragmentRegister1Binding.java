/*
 * Gives typed, non-null access to the 28 views of the fragment_register1 layout. Callers either
 * use an inflate overload, or call bind on a view tree they already hold. Both paths end in bind,
 * which searches the tree for each ID. It then either constructs the binding or throws, naming the
 * first ID it could not find. The object only stores references; it adds no listeners or other
 * state to the views it holds.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;
import com.norlafen.taxi218driver.R;

/**
 * Unlike the profile binding, this class holds no nested bindings: every field is a plain view
 * found directly by ID under the root.
 */
public final class FragmentRegister1Binding implements ViewBinding {
  /**
   * The layout root, which bind casts to ConstraintLayout and getRoot returns.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView agreementMsgTv;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final CountryCodePicker ccp;

  @NonNull
  public final TextInputEditText cpasswordEt;

  /**
   * Each input layout and its edit text are looked up separately by their own IDs, so bind does
   * not depend on one being nested inside the other.
   */
  @NonNull
  public final TextInputLayout cpasswordIl;

  @NonNull
  public final TextInputEditText emailEt;

  @NonNull
  public final TextInputLayout emailIl;

  @NonNull
  public final TextView femaleTv;

  @NonNull
  public final ImageView from2Iv;

  @NonNull
  public final ImageView fromIv;

  @NonNull
  public final LinearLayout genderLl;

  @NonNull
  public final LinearLayout llIndicatorss;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView maleTv;

  @NonNull
  public final MaterialButton nextBtn;

  @NonNull
  public final TextInputEditText passwordEt;

  @NonNull
  public final TextInputLayout passwordIl;

  @NonNull
  public final TextInputEditText phoneEt;

  @NonNull
  public final TextInputLayout phoneIl;

  @NonNull
  public final ImageView pinImg;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final MaterialButton startRideBtn;

  @NonNull
  public final TextView termsConditionsTv;

  @NonNull
  public final ImageView toIv;

  @NonNull
  public final TextInputEditText usernameEt;

  @NonNull
  public final TextInputLayout usernameIl;

  @NonNull
  public final LinearLayout welcomeLl;

  @NonNull
  public final TextView welcomeTv;

  /**
   * Called only from bind after all 28 lookups succeed. Arguments map one-to-one onto the fields,
   * in the same order as the field declarations.
   */
  private FragmentRegister1Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView agreementMsgTv, @NonNull ImageView backImg, @NonNull CountryCodePicker ccp,
      @NonNull TextInputEditText cpasswordEt, @NonNull TextInputLayout cpasswordIl,
      @NonNull TextInputEditText emailEt, @NonNull TextInputLayout emailIl, @NonNull TextView femaleTv,
      @NonNull ImageView from2Iv, @NonNull ImageView fromIv, @NonNull LinearLayout genderLl,
      @NonNull LinearLayout llIndicatorss, @NonNull ImageView logo, @NonNull TextView maleTv,
      @NonNull MaterialButton nextBtn, @NonNull TextInputEditText passwordEt,
      @NonNull TextInputLayout passwordIl, @NonNull TextInputEditText phoneEt,
      @NonNull TextInputLayout phoneIl, @NonNull ImageView pinImg, @NonNull ScrollView scrollView,
      @NonNull MaterialButton startRideBtn, @NonNull TextView termsConditionsTv, @NonNull ImageView toIv,
      @NonNull TextInputEditText usernameEt, @NonNull TextInputLayout usernameIl,
      @NonNull LinearLayout welcomeLl, @NonNull TextView welcomeTv) {
    this.rootView = rootView;
    this.agreementMsgTv = agreementMsgTv;
    this.backImg = backImg;
    this.ccp = ccp;
    this.cpasswordEt = cpasswordEt;
    this.cpasswordIl = cpasswordIl;
    this.emailEt = emailEt;
    this.emailIl = emailIl;
    this.femaleTv = femaleTv;
    this.from2Iv = from2Iv;
    this.fromIv = fromIv;
    this.genderLl = genderLl;
    this.llIndicatorss = llIndicatorss;
    this.logo = logo;
    this.maleTv = maleTv;
    this.nextBtn = nextBtn;
    this.passwordEt = passwordEt;
    this.passwordIl = passwordIl;
    this.phoneEt = phoneEt;
    this.phoneIl = phoneIl;
    this.pinImg = pinImg;
    this.scrollView = scrollView;
    this.startRideBtn = startRideBtn;
    this.termsConditionsTv = termsConditionsTv;
    this.toIv = toIv;
    this.usernameEt = usernameEt;
    this.usernameIl = usernameIl;
    this.welcomeLl = welcomeLl;
    this.welcomeTv = welcomeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form that inflates without a parent, so the root is neither attached nor given
   * layout parameters from a container.
   */
  @NonNull
  public static FragmentRegister1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, since addView is called on it.
   */
  @NonNull
  public static FragmentRegister1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root layout parameters suited to that
    // parent, while still returning the layout's own root for bind. Attaching happens separately
    // below, only when asked for.
    View root = inflater.inflate(R.layout.fragment_register1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also be called directly on a view tree inflated elsewhere, provided its root is a
   * ConstraintLayout holding every ID below. Otherwise the cast throws ClassCastException, or a
   * missing ID throws NullPointerException.
   */
  @NonNull
  public static FragmentRegister1Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // All lookups share this block, so one error path serves all 28 views. id is overwritten
    // before each search, which keeps it equal to the failing ID at the moment of a break.
    missingId: {
      id = R.id.agreement_msg_tv;
      TextView agreementMsgTv = ViewBindings.findChildViewById(rootView, id);
      if (agreementMsgTv == null) {
        break missingId;
      }

      id = R.id.back_img;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      // The profile layout reuses this ID, as it does email_et, phone_et, scroll_view and
      // username_et. Each search is confined to this rootView, so it finds only this layout's
      // view.
      id = R.id.ccp;
      CountryCodePicker ccp = ViewBindings.findChildViewById(rootView, id);
      if (ccp == null) {
        break missingId;
      }

      id = R.id.cpassword_et;
      TextInputEditText cpasswordEt = ViewBindings.findChildViewById(rootView, id);
      if (cpasswordEt == null) {
        break missingId;
      }

      id = R.id.cpassword_il;
      TextInputLayout cpasswordIl = ViewBindings.findChildViewById(rootView, id);
      if (cpasswordIl == null) {
        break missingId;
      }

      id = R.id.email_et;
      TextInputEditText emailEt = ViewBindings.findChildViewById(rootView, id);
      if (emailEt == null) {
        break missingId;
      }

      id = R.id.email_il;
      TextInputLayout emailIl = ViewBindings.findChildViewById(rootView, id);
      if (emailIl == null) {
        break missingId;
      }

      id = R.id.female_tv;
      TextView femaleTv = ViewBindings.findChildViewById(rootView, id);
      if (femaleTv == null) {
        break missingId;
      }

      // Lookups follow the order of the field names, which puts from2_iv before from_iv. When
      // several views are absent, the exception names the earliest missing one in that order.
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

      id = R.id.gender_ll;
      LinearLayout genderLl = ViewBindings.findChildViewById(rootView, id);
      if (genderLl == null) {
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

      id = R.id.male_tv;
      TextView maleTv = ViewBindings.findChildViewById(rootView, id);
      if (maleTv == null) {
        break missingId;
      }

      id = R.id.next_btn;
      MaterialButton nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.password_et;
      TextInputEditText passwordEt = ViewBindings.findChildViewById(rootView, id);
      if (passwordEt == null) {
        break missingId;
      }

      id = R.id.password_il;
      TextInputLayout passwordIl = ViewBindings.findChildViewById(rootView, id);
      if (passwordIl == null) {
        break missingId;
      }

      id = R.id.phone_et;
      TextInputEditText phoneEt = ViewBindings.findChildViewById(rootView, id);
      if (phoneEt == null) {
        break missingId;
      }

      id = R.id.phone_il;
      TextInputLayout phoneIl = ViewBindings.findChildViewById(rootView, id);
      if (phoneIl == null) {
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

      id = R.id.terms_conditions_tv;
      TextView termsConditionsTv = ViewBindings.findChildViewById(rootView, id);
      if (termsConditionsTv == null) {
        break missingId;
      }

      id = R.id.to_iv;
      ImageView toIv = ViewBindings.findChildViewById(rootView, id);
      if (toIv == null) {
        break missingId;
      }

      id = R.id.username_et;
      TextInputEditText usernameEt = ViewBindings.findChildViewById(rootView, id);
      if (usernameEt == null) {
        break missingId;
      }

      id = R.id.username_il;
      TextInputLayout usernameIl = ViewBindings.findChildViewById(rootView, id);
      if (usernameIl == null) {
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

      // Reached only when none of the 28 checks broke out of the block.
      return new FragmentRegister1Binding((ConstraintLayout) rootView, agreementMsgTv, backImg, ccp,
          cpasswordEt, cpasswordIl, emailEt, emailIl, femaleTv, from2Iv, fromIv, genderLl,
          llIndicatorss, logo, maleTv, nextBtn, passwordEt, passwordIl, phoneEt, phoneIl, pinImg,
          scrollView, startRideBtn, termsConditionsTv, toIv, usernameEt, usernameIl, welcomeLl,
          welcomeTv);
    }
    // Example: if only username_il is absent, 25 lookups succeed first, id holds R.id.username_il,
    // and getResourceName turns it into its package:id/username_il name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
