/*
 * Gives typed access to the scanner layout: a ConstraintLayout root holding a single RecyclerView.
 * Both inflate overloads pass the inflated view to bind. bind checks for that one child and builds
 * the binding.
 */
package com.example.mathssolutions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.mathssolutions.R;

public final class FragmentScannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView Rcv;

  private FragmentScannerBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView Rcv) {
    this.rootView = rootView;
    this.Rcv = Rcv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_scanner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScannerBinding bind(@NonNull View rootView) {
    // With only one child there is no labeled block. A missing RecyclerView throws at once, and
    // the message names R.id.Rcv.
    int id = R.id.Rcv;
    RecyclerView Rcv = ViewBindings.findChildViewById(rootView, id);
    if (Rcv == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(id)));
    }

    // The root must be a ConstraintLayout; any other top view type fails with ClassCastException.
    return new FragmentScannerBinding((ConstraintLayout) rootView, Rcv);
  }
}
