/*
 * Gives typed access to the onboarding layout's root ConstraintLayout and four children: a dots
 * indicator, a MaterialButton, an AppCompatTextView and a ViewPager2. Both inflate overloads build
 * the view tree and then pass it to bind. bind looks up each child by id and builds the binding
 * through the private constructor. After that the final fields keep pointing at the views of that
 * one tree. No field can be null, because bind throws before construction if any lookup fails.
 */
package com.example.mathssolutions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.example.mathssolutions.R;
import com.google.android.material.button.MaterialButton;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public final class FragmentOnBarding1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DotsIndicator dotsIndicator;

  @NonNull
  public final MaterialButton getStartBtn;

  @NonNull
  public final AppCompatTextView skip;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * Private, so the only way to get an instance is through bind, after every child has been found.
   */
  private FragmentOnBarding1Binding(@NonNull ConstraintLayout rootView,
      @NonNull DotsIndicator dotsIndicator, @NonNull MaterialButton getStartBtn,
      @NonNull AppCompatTextView skip, @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.dotsIndicator = dotsIndicator;
    this.getStartBtn = getStartBtn;
    this.skip = skip;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnBarding1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnBarding1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToParent false so the inflater can take layout params from
    // it without adding the root. Adding is done by hand just below. If attachToParent is true,
    // parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.fragment_on_barding1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnBarding1Binding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the shared error path. At that
    // point id still holds the id that was not found.
    missingId: {
      id = R.id.dots_indicator;
      DotsIndicator dotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dotsIndicator == null) {
        break missingId;
      }

      id = R.id.getStartBtn;
      MaterialButton getStartBtn = ViewBindings.findChildViewById(rootView, id);
      if (getStartBtn == null) {
        break missingId;
      }

      id = R.id.skip;
      AppCompatTextView skip = ViewBindings.findChildViewById(rootView, id);
      if (skip == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Casting the root requires the layout's top view to be a ConstraintLayout; any other root
      // type fails here with ClassCastException.
      return new FragmentOnBarding1Binding((ConstraintLayout) rootView, dotsIndicator, getStartBtn,
          skip, viewpager);
    }
    // getResourceName turns the integer id into its full resource name. That makes the exception
    // message point to the exact view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
