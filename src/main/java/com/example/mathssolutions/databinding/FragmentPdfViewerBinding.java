/*
 * Gives typed access to the PDF viewer layout. Under a ConstraintLayout root it holds a title text
 * view, two image views, a plain View slot and a PDFView. Both inflate paths inflate the layout
 * and call bind. bind checks the five children one after another and only then calls the private
 * constructor. A missing child stops binding with an exception naming its resource. When
 * construction succeeds, every public field is non-null and fixed to that inflated tree.
 */
package com.example.mathssolutions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.mathssolutions.R;
import com.github.barteksc.pdfviewer.PDFView;

public final class FragmentPdfViewerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView appCompatTextView5;

  @NonNull
  public final AppCompatImageView backBtn;

  /**
   * Typed only as View, so any widget with this id satisfies the lookup. Code that needs a
   * narrower type must cast it itself.
   */
  @NonNull
  public final View nativeAdPdfView;

  /**
   * The PDFView comes from an external viewer library; this field is the only handle the binding
   * gives to it.
   */
  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final AppCompatImageView sharePdf;

  private FragmentPdfViewerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView appCompatTextView5, @NonNull AppCompatImageView backBtn,
      @NonNull View nativeAdPdfView, @NonNull PDFView pdfView, @NonNull AppCompatImageView sharePdf) {
    this.rootView = rootView;
    this.appCompatTextView5 = appCompatTextView5;
    this.backBtn = backBtn;
    this.nativeAdPdfView = nativeAdPdfView;
    this.pdfView = pdfView;
    this.sharePdf = sharePdf;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPdfViewerBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating detached; equivalent to inflate(inflater, null, false).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPdfViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater sees the parent only for layout params. Attaching happens below so that bind
    // always receives the layout's own root, never the parent.
    View root = inflater.inflate(R.layout.fragment_pdf_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPdfViewerBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before the lookup. So when a break happens, id still refers to the view
    // that was not found. For example, if back_btn is absent, the lookup for appCompatTextView5
    // has already succeeded, and the message names back_btn.
    missingId: {
      id = R.id.appCompatTextView5;
      AppCompatTextView appCompatTextView5 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView5 == null) {
        break missingId;
      }

      id = R.id.back_btn;
      AppCompatImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.native_ad_pdfView;
      View nativeAdPdfView = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdPdfView == null) {
        break missingId;
      }

      id = R.id.pdfView;
      PDFView pdfView = ViewBindings.findChildViewById(rootView, id);
      if (pdfView == null) {
        break missingId;
      }

      id = R.id.sharePdf;
      AppCompatImageView sharePdf = ViewBindings.findChildViewById(rootView, id);
      if (sharePdf == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order, and the root cast requires a
      // ConstraintLayout at the top of the layout.
      return new FragmentPdfViewerBinding((ConstraintLayout) rootView, appCompatTextView5, backBtn,
          nativeAdPdfView, pdfView, sharePdf);
    }
    // Reached only through a break, so this line always runs with id pointing at a missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
