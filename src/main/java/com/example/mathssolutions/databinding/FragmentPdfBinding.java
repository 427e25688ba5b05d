/*
 * Gives typed access to the PDF list layout under a ConstraintLayout root: a TextView, a
 * RecyclerView and a FloatingActionButton. Either inflate overload inflates the layout and passes
 * the result to bind. bind resolves the three children in a fixed order and throws on the first
 * one it cannot find. Otherwise it passes all of them to the private constructor.
 */
package com.example.mathssolutions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.mathssolutions.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FragmentPdfBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView noFile;

  @NonNull
  public final RecyclerView pdfRcv;

  @NonNull
  public final FloatingActionButton scanPdf;

  private FragmentPdfBinding(@NonNull ConstraintLayout rootView, @NonNull TextView noFile,
      @NonNull RecyclerView pdfRcv, @NonNull FloatingActionButton scanPdf) {
    this.rootView = rootView;
    this.noFile = noFile;
    this.pdfRcv = pdfRcv;
    this.scanPdf = scanPdf;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPdfBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller must place getRoot() into a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the root is added by hand only when
    // requested, and a null parent with true makes addView throw.
    View root = inflater.inflate(R.layout.fragment_pdf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPdfBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run as no_file, pdfRcv, scanPdf. Suppose the first two resolve but scanPdf does not.
    // Then id is left as R.id.scanPdf, and the exception names that resource. The message
    // therefore always identifies the first missing view in this order.
    missingId: {
      id = R.id.no_file;
      TextView noFile = ViewBindings.findChildViewById(rootView, id);
      if (noFile == null) {
        break missingId;
      }

      id = R.id.pdfRcv;
      RecyclerView pdfRcv = ViewBindings.findChildViewById(rootView, id);
      if (pdfRcv == null) {
        break missingId;
      }

      id = R.id.scanPdf;
      FloatingActionButton scanPdf = ViewBindings.findChildViewById(rootView, id);
      if (scanPdf == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout whose top view is another type fails
      // with ClassCastException.
      return new FragmentPdfBinding((ConstraintLayout) rootView, noFile, pdfRcv, scanPdf);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
