/*
 * Binds the fragment_change_password layout: three TextInputEditText and three TextInputLayout
 * fields, a button, a scroll container and a nested toolbar binding. Either inflate overload
 * creates the tree and hands its root to bind. bind finds each child by ID in a fixed order, wraps
 * the toolbar's root in ToolbarGeneralBinding, and passes everything to the private constructor. A
 * missing ID stops bind with a NullPointerException naming that ID.
 */
package com.norlafen.taxi218driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.norlafen.taxi218driver.R;

public final class FragmentChangePasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each TextInputEditText field has a TextInputLayout field with a matching name. They are
   * separate views, looked up by separate IDs, so text and layout are reached through different
   * fields.
   */
  @NonNull
  public final TextInputEditText cNewPasswordEt;

  @NonNull
  public final TextInputLayout cNewPasswordIl;

  @NonNull
  public final MaterialButton changePasswordBtn;

  @NonNull
  public final TextInputEditText newPasswordEt;

  @NonNull
  public final TextInputLayout newPasswordIl;

  @NonNull
  public final TextInputEditText oldPasswordEt;

  @NonNull
  public final TextInputLayout oldPasswordIl;

  @NonNull
  public final ScrollView scrollView;

  /**
   * toolbar is a binding, not a view, and its root view is reached through getRoot.
   */
  @NonNull
  public final ToolbarGeneralBinding toolbar;

  /**
   * Private so that only bind creates instances. Three parameters share TextInputEditText and
   * three share TextInputLayout, so a reordered argument would compile yet attach the wrong field.
   */
  private FragmentChangePasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText cNewPasswordEt, @NonNull TextInputLayout cNewPasswordIl,
      @NonNull MaterialButton changePasswordBtn, @NonNull TextInputEditText newPasswordEt,
      @NonNull TextInputLayout newPasswordIl, @NonNull TextInputEditText oldPasswordEt,
      @NonNull TextInputLayout oldPasswordIl, @NonNull ScrollView scrollView,
      @NonNull ToolbarGeneralBinding toolbar) {
    this.rootView = rootView;
    this.cNewPasswordEt = cNewPasswordEt;
    this.cNewPasswordIl = cNewPasswordIl;
    this.changePasswordBtn = changePasswordBtn;
    this.newPasswordEt = newPasswordEt;
    this.newPasswordIl = newPasswordIl;
    this.oldPasswordEt = oldPasswordEt;
    this.oldPasswordIl = oldPasswordIl;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so root is the layout's own root, which bind casts to
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.fragment_change_password, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangePasswordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before every lookup, so when the block is left early it names the failed view. For
    // example, with old_password_il absent, id holds R.id.old_password_il when the block exits.
    missingId: {
      id = R.id.c_new_password_et;
      TextInputEditText cNewPasswordEt = ViewBindings.findChildViewById(rootView, id);
      if (cNewPasswordEt == null) {
        break missingId;
      }

      id = R.id.c_new_password_il;
      TextInputLayout cNewPasswordIl = ViewBindings.findChildViewById(rootView, id);
      if (cNewPasswordIl == null) {
        break missingId;
      }

      id = R.id.change_password_btn;
      MaterialButton changePasswordBtn = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordBtn == null) {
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

      id = R.id.old_password_et;
      TextInputEditText oldPasswordEt = ViewBindings.findChildViewById(rootView, id);
      if (oldPasswordEt == null) {
        break missingId;
      }

      id = R.id.old_password_il;
      TextInputLayout oldPasswordIl = ViewBindings.findChildViewById(rootView, id);
      if (oldPasswordIl == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar is fetched as a plain View because only its root is needed here.
      // ToolbarGeneralBinding.bind then builds the nested binding before the constructor runs.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarGeneralBinding binding_toolbar = ToolbarGeneralBinding.bind(toolbar);

      // Reached only when all nine lookups succeed. The cast fails with ClassCastException if the
      // root is not a ConstraintLayout.
      return new FragmentChangePasswordBinding((ConstraintLayout) rootView, cNewPasswordEt,
          cNewPasswordIl, changePasswordBtn, newPasswordEt, newPasswordIl, oldPasswordEt,
          oldPasswordIl, scrollView, binding_toolbar);
    }
    // Resolves the leftover numeric id to its resource name, so the message names the missing view
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
