/*
 * Gives the login screen's code typed access to the country code picker, the phone and password
 * fields with their input layouts, and the next, first time and forgot password controls. inflate
 * builds fragment_login and passes the new root to bind, and bind can also be called on a tree
 * inflated elsewhere. The root must be a ScrollView, because bind casts it to that type before
 * constructing the object.
 */
package com.norlafen.taxi218driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;
import com.norlafen.taxi218driver.R;

/**
 * Typed references to the id'd views of fragment_login, resolved once in bind.
 */
public final class FragmentLoginBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as ScrollView to match the cast in bind.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CountryCodePicker ccp;

  @NonNull
  public final MaterialButton firstTimeBtn;

  @NonNull
  public final TextView forgotPasswordTv;

  @NonNull
  public final MaterialButton nextBtn;

  /**
   * Each text field and its wrapping input layout are separate lookups with distinct IDs, so the
   * layout must contain both.
   */
  @NonNull
  public final TextInputEditText passwordEt;

  @NonNull
  public final TextInputLayout passwordIl;

  @NonNull
  public final TextInputEditText phoneEt;

  @NonNull
  public final TextInputLayout phoneIl;

  /**
   * Private; bind is its only caller and passes only views it has checked for null.
   */
  private FragmentLoginBinding(@NonNull ScrollView rootView, @NonNull CountryCodePicker ccp, @NonNull MaterialButton firstTimeBtn, @NonNull TextView forgotPasswordTv, @NonNull MaterialButton nextBtn, @NonNull TextInputEditText passwordEt, @NonNull TextInputLayout passwordIl, @NonNull TextInputEditText phoneEt, @NonNull TextInputLayout phoneIl) {
    this.rootView = rootView;
    this.ccp = ccp;
    this.firstTimeBtn = firstTimeBtn;
    this.forgotPasswordTv = forgotPasswordTv;
    this.nextBtn = nextBtn;
    this.passwordEt = passwordEt;
    this.passwordIl = passwordIl;
    this.phoneEt = phoneEt;
    this.phoneIl = phoneIl;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree; the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here is fixed. attachToParent is honoured by the addView call below, which needs
    // parent to be non-null when the flag is true.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // Looks up each child in field order; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.ccp;
      // findChildViewById searches only below rootView, so an ID set on the root itself is not
      // matched. A root that is not a ViewGroup finds nothing, and the error then names ccp.
      CountryCodePicker ccp = ViewBindings.findChildViewById(rootView, id);
      if (ccp == null) {
        break missingId;
      }

      id = R.id.first_time_btn;
      MaterialButton firstTimeBtn = ViewBindings.findChildViewById(rootView, id);
      if (firstTimeBtn == null) {
        break missingId;
      }

      id = R.id.forgot_password_tv;
      TextView forgotPasswordTv = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordTv == null) {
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

      // Reached only when all eight lookups succeeded; the ScrollView cast throws
      // ClassCastException for any other root type.
      return new FragmentLoginBinding((ScrollView) rootView, ccp, firstTimeBtn, forgotPasswordTv, nextBtn, passwordEt, passwordIl, phoneEt, phoneIl);
    }
    // id still holds the value set just before the failed lookup. For example, it is
    // R.id.password_et when that field is absent but ccp through next_btn were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
