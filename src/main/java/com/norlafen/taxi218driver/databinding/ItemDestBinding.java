/*
 * Wraps R.layout.item_dest, whose root view is also the only bound view, so desTv and getRoot()
 * return the same TextView. Both inflate overloads end in bind, which does no child lookup: it
 * only checks for null and casts the root.
 */
package com.norlafen.taxi218driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norlafen.taxi218driver.R;

/**
 * Binding for one stop of a trip. The root is the stop's TextView itself.
 */
public final class ItemDestBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView desTv;

  private ItemDestBinding(@NonNull TextView rootView, @NonNull TextView desTv) {
    this.rootView = rootView;
    this.desTv = desTv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. parent only lends its layout params to the new root. With
    // attachToParent true and a null parent, the addView call below fails.
    View root = inflater.inflate(R.layout.item_dest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDestBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No id lookup is done: the root itself is cast, so a layout whose root is not a TextView
    // fails here with ClassCastException.
    TextView desTv = (TextView) rootView;

    return new ItemDestBinding((TextView) rootView, desTv);
  }
}
