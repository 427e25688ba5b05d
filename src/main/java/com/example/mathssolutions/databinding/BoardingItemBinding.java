/*
 * Wraps the boarding_item layout so callers get typed references to its image view, its two text
 * views and its root ConstraintLayout instead of searching by id. Either inflate overload builds
 * the view tree and hands it to bind. bind can also be called on a view inflated elsewhere; it
 * resolves each required child and builds an immutable holder. A layout lacking any required id
 * makes bind throw rather than return a partial holder.
 */
package com.example.mathssolutions.databinding;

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

import com.example.mathssolutions.R;

public final class BoardingItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView largeText;

  /**
   * Same object as the root: bind casts the root view itself rather than searching for it, so this
   * equals what getRoot returns.
   */
  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final TextView smallTxt;

  private BoardingItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView,
      @NonNull TextView largeText, @NonNull ConstraintLayout parentLayout,
      @NonNull TextView smallTxt) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.largeText = largeText;
    this.parentLayout = parentLayout;
    this.smallTxt = smallTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BoardingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BoardingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout params from parent without
    // attaching. Attachment, when asked for, happens on the next line, and then parent must be
    // non-null.
    View root = inflater.inflate(R.layout.boarding_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BoardingItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.large_text;
      TextView largeText = ViewBindings.findChildViewById(rootView, id);
      if (largeText == null) {
        break missingId;
      }

      ConstraintLayout parentLayout = (ConstraintLayout) rootView;

      id = R.id.small_txt;
      TextView smallTxt = ViewBindings.findChildViewById(rootView, id);
      if (smallTxt == null) {
        break missingId;
      }

      return new BoardingItemBinding((ConstraintLayout) rootView, imageView, largeText,
          parentLayout, smallTxt);
    }
    // Reached only through a break, so id still holds the id whose lookup returned null and the
    // message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
