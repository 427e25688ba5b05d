/*
 * Gives typed access to the views of the fragment_view_scan_pdf layout, including a PDFView from
 * the barteksc pdfviewer library and two LinearLayoutCompat controls. inflate inflates that layout
 * and passes the root to bind, and bind can also wrap a view that was inflated elsewhere. bind
 * resolves nine child ids in a fixed order and builds the object only when all of them resolve,
 * otherwise it throws with the name of the first one missing. The root is required to be a
 * ConstraintLayout.
 */
package com.example.mathssolutions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.mathssolutions.R;
import com.github.barteksc.pdfviewer.PDFView;

public final class FragmentViewScanPdfBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backBtn;

  @NonNull
  public final AppCompatImageView capture;

  /**
   * A child ConstraintLayout looked up by id, separate from rootView, which is returned by
   * getRoot.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final AppCompatTextView currentAndTotalPages;

  @NonNull
  public final AppCompatTextView fileName;

  /**
   * Bound as a plain View, so it carries no narrower type and callers must cast to use anything
   * beyond View.
   */
  @NonNull
  public final View mainBannerOpenPdf;

  @NonNull
  public final LinearLayoutCompat nextPage;

  /**
   * Typed as the library's PDFView, so the layout must declare this id with that class or a
   * subclass of it.
   */
  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final LinearLayoutCompat previousPage;

  /**
   * Called only from bind, once each of the nine lookups has succeeded.
   */
  private FragmentViewScanPdfBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backBtn, @NonNull AppCompatImageView capture,
      @NonNull ConstraintLayout constraintLayout, @NonNull AppCompatTextView currentAndTotalPages,
      @NonNull AppCompatTextView fileName, @NonNull View mainBannerOpenPdf,
      @NonNull LinearLayoutCompat nextPage, @NonNull PDFView pdfView,
      @NonNull LinearLayoutCompat previousPage) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.capture = capture;
    this.constraintLayout = constraintLayout;
    this.currentAndTotalPages = currentAndTotalPages;
    this.fileName = fileName;
    this.mainBannerOpenPdf = mainBannerOpenPdf;
    this.nextPage = nextPage;
    this.pdfView = pdfView;
    this.previousPage = previousPage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentViewScanPdfBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout parameters come from the layout file alone and no
    // container is set.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentViewScanPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the layout root is returned rather than the parent. The
    // parent is still passed so it can supply layout parameters.
    View root = inflater.inflate(R.layout.fragment_view_scan_pdf, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, or a NullPointerException is
      // thrown.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentViewScanPdfBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.back_btn;
      // The generic lookup takes its target type from this declaration, so a view of another class
      // registered under back_btn throws a ClassCastException here.
      AppCompatImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.capture;
      AppCompatImageView capture = ViewBindings.findChildViewById(rootView, id);
      if (capture == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.currentAndTotalPages;
      AppCompatTextView currentAndTotalPages = ViewBindings.findChildViewById(rootView, id);
      if (currentAndTotalPages == null) {
        break missingId;
      }

      id = R.id.fileName;
      AppCompatTextView fileName = ViewBindings.findChildViewById(rootView, id);
      if (fileName == null) {
        break missingId;
      }

      id = R.id.main_banner_openPdf;
      View mainBannerOpenPdf = ViewBindings.findChildViewById(rootView, id);
      if (mainBannerOpenPdf == null) {
        break missingId;
      }

      id = R.id.nextPage;
      LinearLayoutCompat nextPage = ViewBindings.findChildViewById(rootView, id);
      if (nextPage == null) {
        break missingId;
      }

      id = R.id.pdfView;
      PDFView pdfView = ViewBindings.findChildViewById(rootView, id);
      if (pdfView == null) {
        break missingId;
      }

      id = R.id.previousPage;
      LinearLayoutCompat previousPage = ViewBindings.findChildViewById(rootView, id);
      if (previousPage == null) {
        break missingId;
      }

      // The cast of rootView fails with a ClassCastException when the view passed to bind is not a
      // ConstraintLayout.
      return new FragmentViewScanPdfBinding((ConstraintLayout) rootView, backBtn, capture,
          constraintLayout, currentAndTotalPages, fileName, mainBannerOpenPdf, nextPage, pdfView,
          previousPage);
    }
    // The failing id is the last one assigned. For example, with no pdfView in the layout, seven
    // lookups pass, the eighth breaks out, and the message ends with "id/pdfView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
