/*
 * Binds the delete_pdf_dialog layout, a FrameLayout root holding two text views and two buttons
 * named yes and no. Callers either inflate it, attaching to a parent when requested, or bind an
 * existing tree. Both end in bind, which finds the four children in the order editTxt, no, txt,
 * yes and stops at the first one missing.
 */
package com.example.mathssolutions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.mathssolutions.R;

public final class DeletePdfDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as AppCompatTextView rather than an edit field, so the layout's view with this id must
   * be assignable to that type.
   */
  @NonNull
  public final AppCompatTextView editTxt;

  @NonNull
  public final AppCompatButton no;

  @NonNull
  public final AppCompatTextView txt;

  @NonNull
  public final AppCompatButton yes;

  private DeletePdfDialogBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView editTxt, @NonNull AppCompatButton no,
      @NonNull AppCompatTextView txt, @NonNull AppCompatButton yes) {
    this.rootView = rootView;
    this.editTxt = editTxt;
    this.no = no;
    this.txt = txt;
    this.yes = yes;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeletePdfDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeletePdfDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the tree; the optional addView below does, and it needs parent
    // to be non-null.
    View root = inflater.inflate(R.layout.delete_pdf_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeletePdfDialogBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.editTxt;
      AppCompatTextView editTxt = ViewBindings.findChildViewById(rootView, id);
      if (editTxt == null) {
        break missingId;
      }

      id = R.id.no;
      AppCompatButton no = ViewBindings.findChildViewById(rootView, id);
      if (no == null) {
        break missingId;
      }

      id = R.id.txt;
      AppCompatTextView txt = ViewBindings.findChildViewById(rootView, id);
      if (txt == null) {
        break missingId;
      }

      id = R.id.yes;
      AppCompatButton yes = ViewBindings.findChildViewById(rootView, id);
      if (yes == null) {
        break missingId;
      }

      // All four children were found. The root cast is the last check and fails with
      // ClassCastException for a root that is not a FrameLayout.
      return new DeletePdfDialogBinding((FrameLayout) rootView, editTxt, no, txt, yes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
