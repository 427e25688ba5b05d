/*
 * Gives typed access to the choose_name_pdf layout: a FrameLayout root containing a cancel image,
 * an editable text field, a save button and a text view. inflate creates the views and calls bind,
 * which checks four ids in turn and throws naming the first absent one. Nothing here reads or
 * writes the views' content; callers work through the public fields.
 */
package com.example.mathssolutions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.mathssolutions.R;

public final class ChooseNamePdfBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView cancel;

  /**
   * An AppCompatEditText here, whereas DeletePdfDialogBinding binds an id of the same name as an
   * AppCompatTextView.
   */
  @NonNull
  public final AppCompatEditText editTxt;

  @NonNull
  public final AppCompatButton savePdf;

  @NonNull
  public final AppCompatTextView txt;

  private ChooseNamePdfBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView cancel,
      @NonNull AppCompatEditText editTxt, @NonNull AppCompatButton savePdf,
      @NonNull AppCompatTextView txt) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.editTxt = editTxt;
    this.savePdf = savePdf;
    this.txt = txt;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseNamePdfBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree with no parent, so the root's layout params are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseNamePdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. The root is added to parent afterwards when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.choose_name_pdf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseNamePdfBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cancel;
      AppCompatImageView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.editTxt;
      AppCompatEditText editTxt = ViewBindings.findChildViewById(rootView, id);
      if (editTxt == null) {
        break missingId;
      }

      id = R.id.savePdf;
      AppCompatButton savePdf = ViewBindings.findChildViewById(rootView, id);
      if (savePdf == null) {
        break missingId;
      }

      // txt is checked last, so a layout missing both savePdf and txt reports savePdf.
      id = R.id.txt;
      AppCompatTextView txt = ViewBindings.findChildViewById(rootView, id);
      if (txt == null) {
        break missingId;
      }

      return new ChooseNamePdfBinding((FrameLayout) rootView, cancel, editTxt, savePdf, txt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
