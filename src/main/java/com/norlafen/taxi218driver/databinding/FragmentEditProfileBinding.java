/*
 * Binds the fragment_edit_profile layout: finds its ten children, including a CountryCodePicker
 * from the com.hbb20 library and an included toolbar, and exposes them as final fields next to a
 * private ConstraintLayout root. inflate hands the new tree to bind, bind checks each child in
 * turn and wraps the toolbar in its own binding, and the private constructor just stores the
 * results.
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

import com.google.android.material.button.MaterialButton;
import com.hbb20.CountryCodePicker;
import com.norlafen.taxi218driver.R;

public final class FragmentEditProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CountryCodePicker ccp;

  @NonNull
  public final EditText emailEt;

  @NonNull
  public final TextView femaleTv;

  @NonNull
  public final LinearLayout genderLl;

  @NonNull
  public final TextView maleTv;

  @NonNull
  public final EditText phoneEt;

  @NonNull
  public final MaterialButton saveBtn;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Holds a nested binding rather than the toolbar view, so the toolbar's own children are reached
   * through this field.
   */
  @NonNull
  public final ToolbarEditProfileBinding toolbar;

  @NonNull
  public final EditText usernameEt;

  private FragmentEditProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull CountryCodePicker ccp, @NonNull EditText emailEt, @NonNull TextView femaleTv,
      @NonNull LinearLayout genderLl, @NonNull TextView maleTv, @NonNull EditText phoneEt,
      @NonNull MaterialButton saveBtn, @NonNull ScrollView scrollView,
      @NonNull ToolbarEditProfileBinding toolbar, @NonNull EditText usernameEt) {
    this.rootView = rootView;
    this.ccp = ccp;
    this.emailEt = emailEt;
    this.femaleTv = femaleTv;
    this.genderLl = genderLl;
    this.maleTv = maleTv;
    this.phoneEt = phoneEt;
    this.saveBtn = saveBtn;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.usernameEt = usernameEt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching keeps the returned view equal to the layout
    // root, which bind casts to ConstraintLayout.
    View root = inflater.inflate(R.layout.fragment_edit_profile, parent, false);
    // parent must be non-null here when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ccp through username_et alphabetically; toolbar is the one child turned into a binding
   * instead of kept as a view.
   */
  @NonNull
  public static FragmentEditProfileBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource id.
    int id;
    missingId: {
      id = R.id.ccp;
      CountryCodePicker ccp = ViewBindings.findChildViewById(rootView, id);
      if (ccp == null) {
        break missingId;
      }

      id = R.id.email_et;
      EditText emailEt = ViewBindings.findChildViewById(rootView, id);
      if (emailEt == null) {
        break missingId;
      }

      id = R.id.female_tv;
      TextView femaleTv = ViewBindings.findChildViewById(rootView, id);
      if (femaleTv == null) {
        break missingId;
      }

      id = R.id.gender_ll;
      LinearLayout genderLl = ViewBindings.findChildViewById(rootView, id);
      if (genderLl == null) {
        break missingId;
      }

      id = R.id.male_tv;
      TextView maleTv = ViewBindings.findChildViewById(rootView, id);
      if (maleTv == null) {
        break missingId;
      }

      id = R.id.phone_et;
      EditText phoneEt = ViewBindings.findChildViewById(rootView, id);
      if (phoneEt == null) {
        break missingId;
      }

      id = R.id.save_btn;
      MaterialButton saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as plain View, so any class passes here; the view is then handed to the
      // toolbar's own bind.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // This nested bind runs before username_et is looked up, so any exception it throws escapes
      // first, even if username_et is also missing.
      ToolbarEditProfileBinding binding_toolbar = ToolbarEditProfileBinding.bind(toolbar);

      id = R.id.username_et;
      EditText usernameEt = ViewBindings.findChildViewById(rootView, id);
      if (usernameEt == null) {
        break missingId;
      }

      // All ten children exist at this point; the cast still requires the root to be a
      // ConstraintLayout.
      return new FragmentEditProfileBinding((ConstraintLayout) rootView, ccp, emailEt, femaleTv,
          genderLl, maleTv, phoneEt, saveBtn, scrollView, binding_toolbar, usernameEt);
    }
    // Reached only through a break, so id is the last one assigned. For example, it is the
    // resource name for email_et when ccp was found but email_et was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
