/*
 * Binds R.layout.layout_rate, a MaterialCardView holding a note EditText, a RatingBar and a send
 * MaterialButton. inflate creates the card and delegates to bind. bind looks up note_et,
 * rating_bar and send_btn in order and returns the binding only after all three are found; a
 * missing one ends in a NullPointerException carrying its resource name.
 */
package com.norlafen.taxi218driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.norlafen.taxi218driver.R;

/**
 * Binding for the customer rating panel of the tracking screen.
 */
public final class LayoutRateBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final EditText noteEt;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final MaterialButton sendBtn;

  private LayoutRateBinding(@NonNull MaterialCardView rootView, @NonNull EditText noteEt,
      @NonNull RatingBar ratingBar, @NonNull MaterialButton sendBtn) {
    this.rootView = rootView;
    this.noteEt = noteEt;
    this.ratingBar = ratingBar;
    this.sendBtn = sendBtn;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the card itself is returned. Attachment, if requested, is
    // done below and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRateBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up; after a break it is the id to report.
    int id;
    missingId: {
      id = R.id.note_et;
      EditText noteEt = ViewBindings.findChildViewById(rootView, id);
      if (noteEt == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.send_btn;
      // This assignment casts the generic return of findChildViewById to MaterialButton. A
      // send_btn of another View type fails with ClassCastException rather than a null result.
      MaterialButton sendBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendBtn == null) {
        break missingId;
      }

      return new LayoutRateBinding((MaterialCardView) rootView, noteEt, ratingBar, sendBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
