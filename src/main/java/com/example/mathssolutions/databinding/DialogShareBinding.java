/*
 * Binds the dialog_share layout: under a ConstraintLayout root, a heading text and three
 * LinearLayoutCompat containers named shareDrive, shareOneDrive and shareMore. inflate creates the
 * views and passes them to bind. bind requires all four children and the root type before
 * returning the holder. A view inflated elsewhere can also be bound directly.
 */
package com.example.mathssolutions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.mathssolutions.R;

public final class DialogShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView heading;

  /**
   * Typed as LinearLayoutCompat, so the layout's view with this id must be that class or a
   * subclass of it.
   */
  @NonNull
  public final LinearLayoutCompat shareDrive;

  @NonNull
  public final LinearLayoutCompat shareMore;

  @NonNull
  public final LinearLayoutCompat shareOneDrive;

  private DialogShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView heading, @NonNull LinearLayoutCompat shareDrive,
      @NonNull LinearLayoutCompat shareMore, @NonNull LinearLayoutCompat shareOneDrive) {
    this.rootView = rootView;
    this.heading = heading;
    this.shareDrive = shareDrive;
    this.shareMore = shareMore;
    this.shareOneDrive = shareOneDrive;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only. The root joins parent through addView below when
    // requested, which fails if parent is null.
    View root = inflater.inflate(R.layout.dialog_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.heading;
      AppCompatTextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.shareDrive;
      LinearLayoutCompat shareDrive = ViewBindings.findChildViewById(rootView, id);
      if (shareDrive == null) {
        break missingId;
      }

      id = R.id.shareMore;
      LinearLayoutCompat shareMore = ViewBindings.findChildViewById(rootView, id);
      if (shareMore == null) {
        break missingId;
      }

      // Checked last, so with only shareOneDrive missing, three lookups succeed before the break.
      id = R.id.shareOneDrive;
      LinearLayoutCompat shareOneDrive = ViewBindings.findChildViewById(rootView, id);
      if (shareOneDrive == null) {
        break missingId;
      }

      return new DialogShareBinding((ConstraintLayout) rootView, heading, shareDrive, shareMore,
          shareOneDrive);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message shows a
    // readable resource name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
