/*
 * Binds the chat_layout screen: a root ConstraintLayout, a NestedScrollView, an EditText for user
 * input, and three ImageViews for sending and for starting and stopping speech. The inflate
 * overloads create the tree and pass it to bind. bind checks the five child views in a fixed order
 * and builds the holder only when all are present. The root is exposed twice, through getRoot and
 * as chatLayout.
 */
package com.example.mathssolutions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.mathssolutions.R;

public final class ChatLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a separate child: bind assigns the root view here, so this is the same object getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout chatLayout;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ImageView sendMessage;

  @NonNull
  public final ImageView startSpeaking;

  @NonNull
  public final ImageView stopSpeaking;

  @NonNull
  public final EditText userInput;

  private ChatLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout chatLayout, @NonNull NestedScrollView nestedScrollView,
      @NonNull ImageView sendMessage, @NonNull ImageView startSpeaking,
      @NonNull ImageView stopSpeaking, @NonNull EditText userInput) {
    this.rootView = rootView;
    this.chatLayout = chatLayout;
    this.nestedScrollView = nestedScrollView;
    this.sendMessage = sendMessage;
    this.startSpeaking = startSpeaking;
    this.stopSpeaking = stopSpeaking;
    this.userInput = userInput;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for layout params but not attached. The addView that follows runs
    // only on request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.chat_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The root itself is used here, by cast rather than lookup. A root that is not a
      // ConstraintLayout throws ClassCastException at this point, before any child is checked.
      ConstraintLayout chatLayout = (ConstraintLayout) rootView;

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.send_message;
      ImageView sendMessage = ViewBindings.findChildViewById(rootView, id);
      if (sendMessage == null) {
        break missingId;
      }

      id = R.id.start_speaking;
      ImageView startSpeaking = ViewBindings.findChildViewById(rootView, id);
      if (startSpeaking == null) {
        break missingId;
      }

      id = R.id.stop_speaking;
      ImageView stopSpeaking = ViewBindings.findChildViewById(rootView, id);
      if (stopSpeaking == null) {
        break missingId;
      }

      id = R.id.user_input;
      EditText userInput = ViewBindings.findChildViewById(rootView, id);
      if (userInput == null) {
        break missingId;
      }

      return new ChatLayoutBinding((ConstraintLayout) rootView, chatLayout, nestedScrollView,
          sendMessage, startSpeaking, stopSpeaking, userInput);
    }
    // Example: if send_message is absent, id was last set to R.id.send_message, so the message
    // names that resource, and the speaking and input views are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
