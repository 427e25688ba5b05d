/*
 * Binds the large_file_dialog layout, a FrameLayout root holding an image view and two text views.
 * inflate creates the tree and passes it to bind. bind finds the three children by id, in the
 * order cancel, editTxt, txt. Any one that is absent aborts with a NullPointerException whose
 * message names it. The binding holds only these final references.
 */
package com.example.mathssolutions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.mathssolutions.R;

public final class LargeFileDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView cancel;

  @NonNull
  public final AppCompatTextView editTxt;

  @NonNull
  public final AppCompatTextView txt;

  private LargeFileDialogBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView cancel,
      @NonNull AppCompatTextView editTxt, @NonNull AppCompatTextView txt) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.editTxt = editTxt;
    this.txt = txt;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LargeFileDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root has no parent, so the caller must attach it, for instance as dialog
    // content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LargeFileDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached; the flag is honoured by addView just below, which throws
    // NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.large_file_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LargeFileDialogBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so the error after the block can name the exact child that
    // was not found.
    missingId: {
      id = R.id.cancel;
      AppCompatImageView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.editTxt;
      AppCompatTextView editTxt = ViewBindings.findChildViewById(rootView, id);
      if (editTxt == null) {
        break missingId;
      }

      id = R.id.txt;
      AppCompatTextView txt = ViewBindings.findChildViewById(rootView, id);
      if (txt == null) {
        break missingId;
      }

      // The FrameLayout cast is the last check: all three children were found, but a root of
      // another type still throws ClassCastException.
      return new LargeFileDialogBinding((FrameLayout) rootView, cancel, editTxt, txt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
