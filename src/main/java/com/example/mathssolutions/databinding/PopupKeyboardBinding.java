/*
 * Binds the popup_keyboard layout, whose LinearLayout root holds a single required EditText,
 * placeholderEditText. bind looks that view up, then uses the root itself for popupLayout, so
 * getRoot and popupLayout return the same object.
 */
package com.example.mathssolutions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.mathssolutions.R;

public final class PopupKeyboardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText placeholderEditText;

  /**
   * Set from the root view in bind, not found by id.
   */
  @NonNull
  public final LinearLayout popupLayout;

  private PopupKeyboardBinding(@NonNull LinearLayout rootView,
      @NonNull EditText placeholderEditText, @NonNull LinearLayout popupLayout) {
    this.rootView = rootView;
    this.placeholderEditText = placeholderEditText;
    this.popupLayout = popupLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. The view is added to it below when attachToParent
    // is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_keyboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupKeyboardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.placeholderEditText;
      EditText placeholderEditText = ViewBindings.findChildViewById(rootView, id);
      if (placeholderEditText == null) {
        break missingId;
      }

      // No lookup is needed because popupLayout is the root. The cast throws ClassCastException if
      // the root is not a LinearLayout.
      LinearLayout popupLayout = (LinearLayout) rootView;

      return new PopupKeyboardBinding((LinearLayout) rootView, placeholderEditText, popupLayout);
    }
    // Only placeholderEditText is looked up, so id here is always R.id.placeholderEditText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
