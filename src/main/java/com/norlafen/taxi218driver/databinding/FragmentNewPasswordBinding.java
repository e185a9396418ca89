/*
 * Bundles the new-password screen's views: two password fields, each paired with its input layout,
 * a save button and an included toolbar held as a nested binding. inflate builds
 * fragment_new_password and passes the root to bind, and bind may also be given an existing tree.
 * Every child is required, and bind throws naming the first ID it cannot find, so a returned
 * object never has null fields.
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
import com.norlafen.taxi218driver.R;

/**
 * Binds R.layout.fragment_new_password; the toolbar is a nested binding.
 */
public final class FragmentNewPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * cPasswordEt/cPasswordIl and newPasswordEt/newPasswordIl are separate pairs with distinct IDs;
   * nothing here compares their contents.
   */
  @NonNull
  public final TextInputEditText cPasswordEt;

  @NonNull
  public final TextInputLayout cPasswordIl;

  @NonNull
  public final TextInputEditText newPasswordEt;

  @NonNull
  public final TextInputLayout newPasswordIl;

  @NonNull
  public final MaterialButton saveBtn;

  @NonNull
  public final ToolbarGeneralBinding toolbar;

  /**
   * Private; only bind constructs it, after every lookup has succeeded.
   */
  private FragmentNewPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText cPasswordEt, @NonNull TextInputLayout cPasswordIl,
      @NonNull TextInputEditText newPasswordEt, @NonNull TextInputLayout newPasswordIl,
      @NonNull MaterialButton saveBtn, @NonNull ToolbarGeneralBinding toolbar) {
    this.rootView = rootView;
    this.cPasswordEt = cPasswordEt;
    this.cPasswordIl = cPasswordIl;
    this.newPasswordEt = newPasswordEt;
    this.newPasswordIl = newPasswordIl;
    this.saveBtn = saveBtn;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned unattached; the caller adds it to its own container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs layout params; the false keeps attaching under the control of the check
    // below.
    View root = inflater.inflate(R.layout.fragment_new_password, parent, false);
    // attachToParent true with a null parent throws NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewPasswordBinding bind(@NonNull View rootView) {
    // The id of the lookup in progress; the exception names the first view not found.
    int id;
    missingId: {
      // First lookup: a root that is not a ViewGroup finds no children, so the error then names
      // c_password_et.
      id = R.id.c_password_et;
      TextInputEditText cPasswordEt = ViewBindings.findChildViewById(rootView, id);
      if (cPasswordEt == null) {
        break missingId;
      }

      id = R.id.c_password_il;
      TextInputLayout cPasswordIl = ViewBindings.findChildViewById(rootView, id);
      if (cPasswordIl == null) {
        break missingId;
      }

      id = R.id.new_password_et;
      TextInputEditText newPasswordEt = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordEt == null) {
        break missingId;
      }

      id = R.id.new_password_il;
      TextInputLayout newPasswordIl = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordIl == null) {
        break missingId;
      }

      id = R.id.save_btn;
      MaterialButton saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Built only after the toolbar view was found; this field then exposes the included layout's
      // views.
      ToolbarGeneralBinding binding_toolbar = ToolbarGeneralBinding.bind(toolbar);

      // The cast throws ClassCastException unless the root is a ConstraintLayout.
      return new FragmentNewPasswordBinding((ConstraintLayout) rootView, cPasswordEt, cPasswordIl,
          newPasswordEt, newPasswordIl, saveBtn, binding_toolbar);
    }
    // For example, if save_btn is missing, the four text views were found and id is R.id.save_btn
    // when the name is looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
