/*
 * Exposes the choose_image_layout views: under a FrameLayout root, a ConstraintLayout named
 * belowView, a cancel image, a main image, two text views and a button. inflate produces the tree,
 * and bind collects the six children by id into a final holder whose fields are fixed at
 * construction. Because every child is required, any view passed to bind must contain all six ids
 * with compatible types.
 */
package com.example.mathssolutions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.mathssolutions.R;

public final class ChooseImageLayoutBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot with its FrameLayout type, while the children are public
   * final fields.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout belowView;

  @NonNull
  public final AppCompatImageView cancel;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatTextView txt;

  @NonNull
  public final AppCompatButton watch;

  @NonNull
  public final AppCompatTextView watchTxt;

  private ChooseImageLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout belowView, @NonNull AppCompatImageView cancel,
      @NonNull AppCompatImageView imageView, @NonNull AppCompatTextView txt,
      @NonNull AppCompatButton watch, @NonNull AppCompatTextView watchTxt) {
    this.rootView = rootView;
    this.belowView = belowView;
    this.cancel = cancel;
    this.imageView = imageView;
    this.txt = txt;
    this.watch = watch;
    this.watchTxt = watchTxt;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with parent only for layout params. Attaching is a separate, optional step and
    // requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.choose_image_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseImageLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.belowView;
      ConstraintLayout belowView = ViewBindings.findChildViewById(rootView, id);
      if (belowView == null) {
        break missingId;
      }

      id = R.id.cancel;
      AppCompatImageView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      // The same R.id.imageView is looked up in BoardingItemBinding as a plain ImageView. Here the
      // view found in this layout must be assignable to AppCompatImageView.
      id = R.id.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.txt;
      AppCompatTextView txt = ViewBindings.findChildViewById(rootView, id);
      if (txt == null) {
        break missingId;
      }

      id = R.id.watch;
      AppCompatButton watch = ViewBindings.findChildViewById(rootView, id);
      if (watch == null) {
        break missingId;
      }

      id = R.id.watch_txt;
      AppCompatTextView watchTxt = ViewBindings.findChildViewById(rootView, id);
      if (watchTxt == null) {
        break missingId;
      }

      // All six children were found. The FrameLayout cast is the last check and fails with
      // ClassCastException for any other root type.
      return new ChooseImageLayoutBinding((FrameLayout) rootView, belowView, cancel, imageView, txt,
          watch, watchTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
