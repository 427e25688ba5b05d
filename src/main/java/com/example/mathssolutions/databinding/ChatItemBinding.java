/*
 * Holds typed references for one chat_item entry: a ConstraintLayout containing a question
 * TextView and a response TextView. Callers either inflate a new entry, optionally attached to a
 * parent, or bind an existing view. Both routes end in bind, which looks up the two children in
 * order and fails on the first one missing.
 */
package com.example.mathssolutions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.mathssolutions.R;

public final class ChatItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView idTVQuestion;

  @NonNull
  public final TextView txtResponse;

  private ChatItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView idTVQuestion,
      @NonNull TextView txtResponse) {
    this.rootView = rootView;
    this.idTVQuestion = idTVQuestion;
    this.txtResponse = txtResponse;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout params come from parent when one is given, but the tree is attached only by the
    // explicit addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.chat_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.idTVQuestion;
      TextView idTVQuestion = ViewBindings.findChildViewById(rootView, id);
      if (idTVQuestion == null) {
        break missingId;
      }

      // Checked only after idTVQuestion was found, so if both are missing the exception names
      // idTVQuestion.
      id = R.id.txtResponse;
      TextView txtResponse = ViewBindings.findChildViewById(rootView, id);
      if (txtResponse == null) {
        break missingId;
      }

      return new ChatItemBinding((ConstraintLayout) rootView, idTVQuestion, txtResponse);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
