/*
 * Binds the fragment_reviews layout to a RecyclerView and a nested toolbar binding. inflate builds
 * the tree and calls bind, which looks up reviews_rv and then toolbar, and throws a
 * NullPointerException naming the first ID not found. The toolbar's view is wrapped in its own
 * ToolbarGeneralBinding, so its children are reached through that object rather than through
 * fields here.
 */
package com.norlafen.taxi218driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlafen.taxi218driver.R;

public final class FragmentReviewsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView reviewsRv;

  /**
   * Holds a binding, not a view: the toolbar ID marks an included layout, and callers reach its
   * contents through this object's own fields.
   */
  @NonNull
  public final ToolbarGeneralBinding toolbar;

  private FragmentReviewsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView reviewsRv, @NonNull ToolbarGeneralBinding toolbar) {
    this.rootView = rootView;
    this.reviewsRv = reviewsRv;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReviewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    @NonNull
    View root = inflater.inflate(R.layout.fragment_reviews, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReviewsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.reviews_rv;
      RecyclerView reviewsRv = ViewBindings.findChildViewById(rootView, id);
      if (reviewsRv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Only the included root is found here; wrapping it is left to ToolbarGeneralBinding.bind,
      // so this class does not list the toolbar's inner views.
      ToolbarGeneralBinding binding_toolbar = ToolbarGeneralBinding.bind(toolbar);

      return new FragmentReviewsBinding((ConstraintLayout) rootView, reviewsRv, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
