/*
 * Gives typed access to the activity_main layout, whose root is a ConstraintLayout holding a
 * banner FrameLayout, a fragment container, a bottom navigation view, two image views and two
 * further ConstraintLayouts. inflate passes the inflated root to bind, which looks up seven child
 * views by id in a fixed order. bind either builds the binding from all of them or throws, naming
 * the first id not found. The fields are final and set once in the private constructor.
 */
package com.example.mathssolutions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.mathssolutions.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appName;

  @NonNull
  public final ConstraintLayout distinguish;

  @NonNull
  public final FrameLayout mainBannerAd;

  @NonNull
  public final FragmentContainerView navHostFragmentContainer;

  @NonNull
  public final BottomNavigationView navView;

  @NonNull
  public final AppCompatImageView premium;

  @NonNull
  public final ConstraintLayout toolBar;

  /**
   * Only bind calls this, after every argument has been found non-null.
   */
  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appName, @NonNull ConstraintLayout distinguish,
      @NonNull FrameLayout mainBannerAd, @NonNull FragmentContainerView navHostFragmentContainer,
      @NonNull BottomNavigationView navView, @NonNull AppCompatImageView premium,
      @NonNull ConstraintLayout toolBar) {
    this.rootView = rootView;
    this.appName = appName;
    this.distinguish = distinguish;
    this.mainBannerAd = mainBannerAd;
    this.navHostFragmentContainer = navHostFragmentContainer;
    this.navView = navView;
    this.premium = premium;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the return value is the layout root, not parent, and attaching to parent
    // happens below.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // Each break leaves the labeled block with id still holding the failed lookup, which skips the
    // return and reaches the throw. Example: if appName is found but distinguish is not, id equals
    // R.id.distinguish when the block exits.
    missingId: {
      id = R.id.appName;
      // findChildViewById searches below rootView. A view with this id but a different class fails
      // the cast with ClassCastException instead of being reported as missing.
      AppCompatImageView appName = ViewBindings.findChildViewById(rootView, id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.distinguish;
      ConstraintLayout distinguish = ViewBindings.findChildViewById(rootView, id);
      if (distinguish == null) {
        break missingId;
      }

      id = R.id.main_banner_Ad;
      FrameLayout mainBannerAd = ViewBindings.findChildViewById(rootView, id);
      if (mainBannerAd == null) {
        break missingId;
      }

      id = R.id.nav_host_fragment_container;
      FragmentContainerView navHostFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragmentContainer == null) {
        break missingId;
      }

      id = R.id.nav_view;
      BottomNavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.premium;
      AppCompatImageView premium = ViewBindings.findChildViewById(rootView, id);
      if (premium == null) {
        break missingId;
      }

      id = R.id.toolBar;
      ConstraintLayout toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityMainBinding((ConstraintLayout) rootView, appName, distinguish,
          mainBannerAd, navHostFragmentContainer, navView, premium, toolBar);
    }
    // getResourceName turns the numeric id into its full resource name, so the message says which
    // layout entry is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
