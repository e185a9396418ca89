/*
 * Gives typed access to the answer card, answer text, plus/minus image and question text of
 * R.layout.item_question, all under one ConstraintLayout root. inflate creates the tree and
 * delegates to bind. bind finds each view by id in alphabetical order of id name and returns the
 * binding only when all four are found. A missing view stops the search and raises a
 * NullPointerException built from the resource name of the id being sought.
 */
package com.norlafen.taxi218driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.norlafen.taxi218driver.R;

/**
 * Binds R.layout.item_question: a question and its folding answer.
 */
public final class ItemQuestionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView answerCard;

  @NonNull
  public final TextView answerTv;

  @NonNull
  public final ImageView plusMinusImg;

  @NonNull
  public final TextView questionTv;

  private ItemQuestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView answerCard, @NonNull TextView answerTv,
      @NonNull ImageView plusMinusImg, @NonNull TextView questionTv) {
    this.rootView = rootView;
    this.answerCard = answerCard;
    this.answerTv = answerTv;
    this.plusMinusImg = plusMinusImg;
    this.questionTv = questionTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is this item's own root. Attaching is then done
    // explicitly, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestionBinding bind(@NonNull View rootView) {
    // The id of the lookup in progress; the exception names the first view not found.
    int id;
    missingId: {
      id = R.id.answer_card;
      // findChildViewById has a generic return type, so this assignment casts the result to
      // MaterialCardView. A view of another type under this id fails with ClassCastException
      // rather than a null result.
      MaterialCardView answerCard = ViewBindings.findChildViewById(rootView, id);
      if (answerCard == null) {
        break missingId;
      }

      id = R.id.answer_tv;
      TextView answerTv = ViewBindings.findChildViewById(rootView, id);
      if (answerTv == null) {
        break missingId;
      }

      id = R.id.plus_minus_img;
      ImageView plusMinusImg = ViewBindings.findChildViewById(rootView, id);
      if (plusMinusImg == null) {
        break missingId;
      }

      id = R.id.question_tv;
      TextView questionTv = ViewBindings.findChildViewById(rootView, id);
      if (questionTv == null) {
        break missingId;
      }

      // All four views were found, so only now is the root cast, and the constructor never
      // receives a null view.
      return new ItemQuestionBinding((ConstraintLayout) rootView, answerCard, answerTv,
          plusMinusImg, questionTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
