/*
 * Gives typed access to the button_keyboard layout: a LinearLayout root holding one TextView for
 * the key's character. inflate builds the tree and passes it to bind, which requires that TextView
 * to be present and the root to be a LinearLayout.
 */
package com.example.mathssolutions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.mathssolutions.R;

public final class ButtonKeyboardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textViewChar;

  private ButtonKeyboardBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textViewChar) {
    this.rootView = rootView;
    this.textViewChar = textViewChar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the tree itself. With attachToParent true, the root is added to
    // parent afterwards, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.button_keyboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonKeyboardBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.textViewChar;
      TextView textViewChar = ViewBindings.findChildViewById(rootView, id);
      if (textViewChar == null) {
        break missingId;
      }

      // A root of another type fails this cast with ClassCastException instead of the missing-view
      // exception below.
      return new ButtonKeyboardBinding((LinearLayout) rootView, textViewChar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
