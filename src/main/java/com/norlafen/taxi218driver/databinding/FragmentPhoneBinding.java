/*
 * Exposes the phone entry screen's views: a country code picker, a phone field with its input
 * layout, a next button and an included toolbar kept as a nested binding. inflate builds
 * fragment_phone and passes its root to bind, which looks up each child in a fixed order and
 * throws on the first one absent. Callers get either a fully populated object or an exception
 * naming the missing ID.
 */
package com.norlafen.taxi218driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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
 * Root is cast to ConstraintLayout in bind, so the layout's top-level view must be one.
 */
public final class FragmentPhoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CountryCodePicker ccp;

  @NonNull
  public final MaterialButton nextBtn;

  @NonNull
  public final TextInputEditText phoneEt;

  @NonNull
  public final TextInputLayout phoneIl;

  @NonNull
  public final ToolbarGeneralBinding toolbar;

  /**
   * Private; all arguments arrive from bind already checked for null.
   */
  private FragmentPhoneBinding(@NonNull ConstraintLayout rootView, @NonNull CountryCodePicker ccp,
      @NonNull MaterialButton nextBtn, @NonNull TextInputEditText phoneEt,
      @NonNull TextInputLayout phoneIl, @NonNull ToolbarGeneralBinding toolbar) {
    this.rootView = rootView;
    this.ccp = ccp;
    this.nextBtn = nextBtn;
    this.phoneEt = phoneEt;
    this.phoneIl = phoneIl;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is left detached; the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; the fixed false defers attaching to the check below.
    View root = inflater.inflate(R.layout.fragment_phone, parent, false);
    // Requires a non-null parent when true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhoneBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ccp;
      // findChildViewById searches only below rootView, so the root's own ID never satisfies this
      // lookup.
      CountryCodePicker ccp = ViewBindings.findChildViewById(rootView, id);
      if (ccp == null) {
        break missingId;
      }

      id = R.id.next_btn;
      MaterialButton nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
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

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The found toolbar root is wrapped in its own binding; its views are then reached through
      // the toolbar field.
      ToolbarGeneralBinding binding_toolbar = ToolbarGeneralBinding.bind(toolbar);

      // Reached after all five lookups pass; a root other than ConstraintLayout throws
      // ClassCastException here.
      return new FragmentPhoneBinding((ConstraintLayout) rootView, ccp, nextBtn, phoneEt, phoneIl,
          binding_toolbar);
    }
    // For example, if phone_il is missing, ccp, next_btn and phone_et were found and the message
    // names phone_il.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
