/*
 * Binds the pdf_item_view layout: a ConstraintLayout root with a deletePdf image, a fileName text
 * view, date, time and size text views, an inner mainLayout and one more image view. Callers
 * either inflate it or pass an inflated view to bind. Either way, bind resolves all seven children
 * before the constructor runs, so the public fields are never null.
 */
package com.example.mathssolutions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.mathssolutions.R;

public final class PdfItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView3;

  @NonNull
  public final TextView date;

  @NonNull
  public final AppCompatImageView deletePdf;

  @NonNull
  public final AppCompatTextView fileName;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final TextView size;

  @NonNull
  public final TextView time;

  private PdfItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView3, @NonNull TextView date,
      @NonNull AppCompatImageView deletePdf, @NonNull AppCompatTextView fileName,
      @NonNull ConstraintLayout mainLayout, @NonNull TextView size, @NonNull TextView time) {
    this.rootView = rootView;
    this.appCompatImageView3 = appCompatImageView3;
    this.date = date;
    this.deletePdf = deletePdf;
    this.fileName = fileName;
    this.mainLayout = mainLayout;
    this.size = size;
    this.time = time;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PdfItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PdfItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the root take layout params from parent without being added
    // to it. Adding happens only in the branch below, and that branch needs a non-null parent.
    View root = inflater.inflate(R.layout.pdf_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PdfItemViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order from appCompatImageView3 to time. The first null breaks out with
    // id still pointing at it, so later ids are never checked.
    missingId: {
      id = R.id.appCompatImageView3;
      AppCompatImageView appCompatImageView3 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView3 == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.deletePdf;
      AppCompatImageView deletePdf = ViewBindings.findChildViewById(rootView, id);
      if (deletePdf == null) {
        break missingId;
      }

      id = R.id.fileName;
      AppCompatTextView fileName = ViewBindings.findChildViewById(rootView, id);
      if (fileName == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      ConstraintLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.size;
      TextView size = ViewBindings.findChildViewById(rootView, id);
      if (size == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // All seven views were found. The only remaining failure is the cast, which needs the layout
      // root to be a ConstraintLayout.
      return new PdfItemViewBinding((ConstraintLayout) rootView, appCompatImageView3, date,
          deletePdf, fileName, mainLayout, size, time);
    }
    // Builds the message from the failing id's resource name, for instance one ending in
    // id/deletePdf when that view is absent, and throws NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
