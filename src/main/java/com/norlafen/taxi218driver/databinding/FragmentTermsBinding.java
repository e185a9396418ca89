/*
 * Binds the terms screen's layout: a logo, a scroll view, a text view and an included toolbar
 * under a ConstraintLayout root. bind resolves them in order, wraps the toolbar in a
 * ToolbarGeneralBinding, and throws naming the first absent ID if a view is missing. The inflate
 * overloads inflate the layout and then call bind.
 */
package com.norlafen.taxi218driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlafen.taxi218driver.R;

public final class FragmentTermsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Nested binding for the included toolbar; the general toolbar type here differs from the
   * summary screen's, though both layouts use the same toolbar ID.
   */
  @NonNull
  public final ToolbarGeneralBinding toolbar;

  @NonNull
  public final TextView txtTv;

  private FragmentTermsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView logo,
      @NonNull ScrollView scrollView, @NonNull ToolbarGeneralBinding toolbar,
      @NonNull TextView txtTv) {
    this.rootView = rootView;
    this.logo = logo;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.txtTv = txtTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTermsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_terms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTermsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The toolbar is found as a plain View and only typed through its own binding on the next
      // step.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // If ToolbarGeneralBinding.bind throws, the exception leaves this method directly, and
      // txt_tv is never checked.
      ToolbarGeneralBinding binding_toolbar = ToolbarGeneralBinding.bind(toolbar);

      id = R.id.txt_tv;
      TextView txtTv = ViewBindings.findChildViewById(rootView, id);
      if (txtTv == null) {
        break missingId;
      }

      return new FragmentTermsBinding((ConstraintLayout) rootView, logo, scrollView,
          binding_toolbar, txtTv);
    }
    // Reached only after a break, when id holds the first ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
