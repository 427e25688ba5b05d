/*
 * Turns the fragment_my_workk layout into typed fields so callers reach its views without repeated
 * lookups. Either inflate overload builds the tree and passes it to bind. bind resolves seven
 * required children by id, in the same order as the fields, and throws on the first child that is
 * absent. There is no nested binding here, and the private constructor leaves bind as the only way
 * to create an instance.
 */
package com.example.mathssolutions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.mathssolutions.R;

public final class FragmentMyWorkkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView appCompatTextView5;

  @NonNull
  public final AppCompatImageView backBtn;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final FrameLayout loadingAd;

  @NonNull
  public final TextView noFile;

  @NonNull
  public final RecyclerView pdfRcv;

  @NonNull
  public final ConstraintLayout screenView;

  /**
   * Three ConstraintLayout parameters, the root, constraintLayout and screenView, are told apart
   * only by position, so this order must match the call in bind.
   */
  private FragmentMyWorkkBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView appCompatTextView5, @NonNull AppCompatImageView backBtn,
      @NonNull ConstraintLayout constraintLayout, @NonNull FrameLayout loadingAd,
      @NonNull TextView noFile, @NonNull RecyclerView pdfRcv,
      @NonNull ConstraintLayout screenView) {
    this.rootView = rootView;
    this.appCompatTextView5 = appCompatTextView5;
    this.backBtn = backBtn;
    this.constraintLayout = constraintLayout;
    this.loadingAd = loadingAd;
    this.noFile = noFile;
    this.pdfRcv = pdfRcv;
    this.screenView = screenView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyWorkkBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, LayoutInflater ignores the root's layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyWorkkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the result is this layout's own root; attaching would return the parent,
    // and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.fragment_my_workk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyWorkkBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is written before each lookup, so a null breaks out with id naming the first missing
    // view; for example, no_file is reported when both no_file and screenView are absent.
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

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.loadingAd;
      FrameLayout loadingAd = ViewBindings.findChildViewById(rootView, id);
      if (loadingAd == null) {
        break missingId;
      }

      // The XML id is no_file but the field is noFile, so both places change together on a rename.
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

      id = R.id.screenView;
      ConstraintLayout screenView = ViewBindings.findChildViewById(rootView, id);
      if (screenView == null) {
        break missingId;
      }

      // Requires the passed view itself to be a ConstraintLayout, or the cast throws
      // ClassCastException.
      return new FragmentMyWorkkBinding((ConstraintLayout) rootView, appCompatTextView5, backBtn,
          constraintLayout, loadingAd, noFile, pdfRcv, screenView);
    }
    // getResourceName turns the int id into a package:type/entry name, so the message says which
    // view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
