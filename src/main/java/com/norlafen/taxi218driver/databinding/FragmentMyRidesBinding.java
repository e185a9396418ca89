/*
 * Wraps the rides screen's view tree: the list of rides, an empty-state container and an included
 * toolbar held as its own binding. inflate builds fragment_my_rides and hands the root to bind,
 * which requires all three children and throws on the first one absent.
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

/**
 * Binds R.layout.fragment_my_rides: the trip list and its empty state.
 */
public final class FragmentMyRidesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout emptyCl;

  /**
   * Only the RecyclerView itself is bound; no adapter or layout manager is set here.
   */
  @NonNull
  public final RecyclerView ridesRv;

  @NonNull
  public final ToolbarGeneralBinding toolbar;

  private FragmentMyRidesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout emptyCl, @NonNull RecyclerView ridesRv,
      @NonNull ToolbarGeneralBinding toolbar) {
    this.rootView = rootView;
    this.emptyCl = emptyCl;
    this.ridesRv = ridesRv;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyRidesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyRidesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; false means attaching is left to the flag checked
    // below.
    View root = inflater.inflate(R.layout.fragment_my_rides, parent, false);
    // Setting the flag with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyRidesBinding bind(@NonNull View rootView) {
    // The id of the lookup in progress; the exception names the first view not found.
    int id;
    missingId: {
      id = R.id.empty_cl;
      ConstraintLayout emptyCl = ViewBindings.findChildViewById(rootView, id);
      if (emptyCl == null) {
        break missingId;
      }

      id = R.id.rides_rv;
      RecyclerView ridesRv = ViewBindings.findChildViewById(rootView, id);
      if (ridesRv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The include's root becomes a ToolbarGeneralBinding, so the toolbar field exposes that
      // layout's views rather than a raw View.
      ToolbarGeneralBinding binding_toolbar = ToolbarGeneralBinding.bind(toolbar);

      // The root must be a ConstraintLayout; any other type throws ClassCastException at this
      // cast.
      return new FragmentMyRidesBinding((ConstraintLayout) rootView, emptyCl, ridesRv,
          binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
