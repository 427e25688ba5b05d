/*
 * Binds the premium_dialog_new layout: a ConstraintLayout root with a cancel image, title and
 * monthly price text views, a purchase button, a nested constraintLayout7, and four more image
 * views named top, noAdsTxt, pdfTxt and unlimitedSolTxt. Either inflate method builds the tree and
 * passes its root to bind, which is also the entry point for an already inflated view. bind checks
 * nine ids in a fixed order and builds the binding only when all are present, so each public field
 * refers to a real view.
 */
package com.example.mathssolutions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.mathssolutions.R;

public final class PremiumDialogNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView cancel;

  @NonNull
  public final ConstraintLayout constraintLayout7;

  @NonNull
  public final AppCompatTextView monthlyPriceTxt;

  @NonNull
  public final AppCompatImageView noAdsTxt;

  @NonNull
  public final AppCompatImageView pdfTxt;

  @NonNull
  public final AppCompatButton purchaseBtn;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatImageView top;

  @NonNull
  public final AppCompatImageView unlimitedSolTxt;

  private PremiumDialogNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView cancel, @NonNull ConstraintLayout constraintLayout7,
      @NonNull AppCompatTextView monthlyPriceTxt, @NonNull AppCompatImageView noAdsTxt,
      @NonNull AppCompatImageView pdfTxt, @NonNull AppCompatButton purchaseBtn,
      @NonNull AppCompatTextView title, @NonNull AppCompatImageView top,
      @NonNull AppCompatImageView unlimitedSolTxt) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.constraintLayout7 = constraintLayout7;
    this.monthlyPriceTxt = monthlyPriceTxt;
    this.noAdsTxt = noAdsTxt;
    this.pdfTxt = pdfTxt;
    this.purchaseBtn = purchaseBtn;
    this.title = title;
    this.top = top;
    this.unlimitedSolTxt = unlimitedSolTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PremiumDialogNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, layout_ attributes on the root produce no layout params at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PremiumDialogNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater never attaches, while parent still supplies layout params.
    // Attaching happens below, only when asked.
    View root = inflater.inflate(R.layout.premium_dialog_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PremiumDialogNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups follow field order, and ids such as monthly_price_txt map to camel-case fields such
    // as monthlyPriceTxt. The first null lookup breaks out with id left on it, and no further ids
    // are tried.
    missingId: {
      id = R.id.cancel;
      AppCompatImageView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.constraintLayout7;
      ConstraintLayout constraintLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout7 == null) {
        break missingId;
      }

      id = R.id.monthly_price_txt;
      AppCompatTextView monthlyPriceTxt = ViewBindings.findChildViewById(rootView, id);
      if (monthlyPriceTxt == null) {
        break missingId;
      }

      id = R.id.no_ads_txt;
      AppCompatImageView noAdsTxt = ViewBindings.findChildViewById(rootView, id);
      if (noAdsTxt == null) {
        break missingId;
      }

      id = R.id.pdf_txt;
      AppCompatImageView pdfTxt = ViewBindings.findChildViewById(rootView, id);
      if (pdfTxt == null) {
        break missingId;
      }

      id = R.id.purchaseBtn;
      AppCompatButton purchaseBtn = ViewBindings.findChildViewById(rootView, id);
      if (purchaseBtn == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.top;
      AppCompatImageView top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.unlimited_sol_txt;
      AppCompatImageView unlimitedSolTxt = ViewBindings.findChildViewById(rootView, id);
      if (unlimitedSolTxt == null) {
        break missingId;
      }

      // All nine children were found. The root must be a ConstraintLayout, or this cast throws
      // ClassCastException.
      return new PremiumDialogNewBinding((ConstraintLayout) rootView, cancel, constraintLayout7,
          monthlyPriceTxt, noAdsTxt, pdfTxt, purchaseBtn, title, top, unlimitedSolTxt);
    }
    // Example: if the layout lacks purchaseBtn, the first five lookups succeed and the sixth
    // breaks out with id equal to R.id.purchaseBtn. The message then ends with that id's resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
