/*
 * Wraps the notifications screen's tree: the notifications list, an empty-state container and an
 * included toolbar kept as its own binding. inflate builds fragment_notifications and hands its
 * root to bind, which requires all three children and throws on the first one absent.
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
 * Binds R.layout.fragment_notifications: the list and its empty state.
 */
public final class FragmentNotificationsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout emptyCl;

  /**
   * Only the list view is bound; no adapter or layout manager is attached here.
   */
  @NonNull
  public final RecyclerView notificationsRv;

  @NonNull
  public final ToolbarGeneralBinding toolbar;

  private FragmentNotificationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout emptyCl, @NonNull RecyclerView notificationsRv,
      @NonNull ToolbarGeneralBinding toolbar) {
    this.rootView = rootView;
    this.emptyCl = emptyCl;
    this.notificationsRv = notificationsRv;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the returned root is detached and the caller must add it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; attaching is left to the flag handled just below.
    View root = inflater.inflate(R.layout.fragment_notifications, parent, false);
    // Needs a non-null parent when true; otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationsBinding bind(@NonNull View rootView) {
    // The id of the lookup in progress; the exception names the first view not found.
    int id;
    missingId: {
      id = R.id.empty_cl;
      ConstraintLayout emptyCl = ViewBindings.findChildViewById(rootView, id);
      if (emptyCl == null) {
        break missingId;
      }

      id = R.id.notifications_rv;
      RecyclerView notificationsRv = ViewBindings.findChildViewById(rootView, id);
      if (notificationsRv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The found include root is wrapped in ToolbarGeneralBinding, so the toolbar's inner views
      // are reached through it.
      ToolbarGeneralBinding binding_toolbar = ToolbarGeneralBinding.bind(toolbar);

      // Throws ClassCastException if the root is not a ConstraintLayout, even after all lookups
      // passed.
      return new FragmentNotificationsBinding((ConstraintLayout) rootView, emptyCl, notificationsRv,
          binding_toolbar);
    }
    // id holds the ID whose lookup broke out. For example, if notifications_rv is missing,
    // empty_cl was found and the message names notifications_rv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
