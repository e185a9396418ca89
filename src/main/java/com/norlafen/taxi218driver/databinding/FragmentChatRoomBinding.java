/*
 * Binds the fragment_chat_room layout and gives typed access to its nine child views: three cards,
 * two images, a text input, a message list, a name label and a pull-to-refresh container. inflate
 * creates the tree without letting the inflater attach it and passes the root to bind. bind looks
 * each child up by ID in a fixed order and builds the binding only when every lookup succeeds. A
 * missing ID leads to a NullPointerException naming it.
 */
package com.norlafen.taxi218driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.norlafen.taxi218driver.R;

public final class FragmentChatRoomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView backCard;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final MaterialCardView mapCard;

  @NonNull
  public final MaterialCardView messageCard;

  @NonNull
  public final EditText messageEt;

  /**
   * No adapter or layout manager is set on messagesRv here, so callers must configure it after
   * binding.
   */
  @NonNull
  public final RecyclerView messagesRv;

  @NonNull
  public final TextView nameTv;

  /**
   * refresher is found under the root, not as the root itself, so getRoot and refresher are
   * different views.
   */
  @NonNull
  public final SwipeRefreshLayout refresher;

  @NonNull
  public final ImageView sendMessageImg;

  /**
   * Private so that instances come only from bind. backCard, mapCard and messageCard share a type,
   * as do backImg and sendMessageImg, so argument order must match the field list.
   */
  private FragmentChatRoomBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView backCard, @NonNull ImageView backImg,
      @NonNull MaterialCardView mapCard, @NonNull MaterialCardView messageCard,
      @NonNull EditText messageEt, @NonNull RecyclerView messagesRv, @NonNull TextView nameTv,
      @NonNull SwipeRefreshLayout refresher, @NonNull ImageView sendMessageImg) {
    this.rootView = rootView;
    this.backCard = backCard;
    this.backImg = backImg;
    this.mapCard = mapCard;
    this.messageCard = messageCard;
    this.messageEt = messageEt;
    this.messagesRv = messagesRv;
    this.nameTv = nameTv;
    this.refresher = refresher;
    this.sendMessageImg = sendMessageImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false lets parent supply layout params while root
    // stays the layout's own ConstraintLayout.
    View root = inflater.inflate(R.layout.fragment_chat_room, parent, false);
    // parent must be non-null on this path, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatRoomBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this block with id still set to the ID that was sought. The
    // first missing ID in the shown order is the one reported.
    missingId: {
      id = R.id.back_card;
      MaterialCardView backCard = ViewBindings.findChildViewById(rootView, id);
      if (backCard == null) {
        break missingId;
      }

      id = R.id.back_img;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.map_card;
      MaterialCardView mapCard = ViewBindings.findChildViewById(rootView, id);
      if (mapCard == null) {
        break missingId;
      }

      id = R.id.message_card;
      MaterialCardView messageCard = ViewBindings.findChildViewById(rootView, id);
      if (messageCard == null) {
        break missingId;
      }

      id = R.id.message_et;
      // The declared local type sets the expected class. If message_et named a view that is not an
      // EditText, the assignment would throw ClassCastException instead of breaking out.
      EditText messageEt = ViewBindings.findChildViewById(rootView, id);
      if (messageEt == null) {
        break missingId;
      }

      id = R.id.messages_rv;
      RecyclerView messagesRv = ViewBindings.findChildViewById(rootView, id);
      if (messagesRv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.refresher;
      SwipeRefreshLayout refresher = ViewBindings.findChildViewById(rootView, id);
      if (refresher == null) {
        break missingId;
      }

      id = R.id.send_message_img;
      ImageView sendMessageImg = ViewBindings.findChildViewById(rootView, id);
      if (sendMessageImg == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed. The cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new FragmentChatRoomBinding((ConstraintLayout) rootView, backCard, backImg, mapCard,
          messageCard, messageEt, messagesRv, nameTv, refresher, sendMessageImg);
    }
    // Example: with only send_message_img absent, every earlier lookup succeeds, id ends at
    // R.id.send_message_img, and the message ends with that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
