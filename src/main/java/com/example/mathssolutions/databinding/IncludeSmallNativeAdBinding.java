/*
 * Holds typed references to the views of the include_small_native_ad layout. inflate builds the
 * view tree from that layout and passes its root to bind. bind looks up four children by id and
 * stores them, with the root, in final fields set once by the private constructor. Callers
 * therefore get instances only through inflate or through bind on a root they already have.
 */
package com.example.mathssolutions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.mathssolutions.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class IncludeSmallNativeAdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView CardView;

  @NonNull
  public final FrameLayout FrameLayoutSmall;

  @NonNull
  public final ShimmerFrameLayout ShimmerContainerSmall;

  @NonNull
  public final ConstraintLayout adContainer;

  private IncludeSmallNativeAdBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView CardView, @NonNull FrameLayout FrameLayoutSmall,
      @NonNull ShimmerFrameLayout ShimmerContainerSmall,
      @NonNull ConstraintLayout adContainer) {
    this.rootView = rootView;
    this.CardView = CardView;
    this.FrameLayoutSmall = FrameLayoutSmall;
    this.ShimmerContainerSmall = ShimmerContainerSmall;
    this.adContainer = adContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSmallNativeAdBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root stays detached, and the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSmallNativeAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while false keeps it
    // detached; attaching happens just below, through addView.
    View root = inflater.inflate(R.layout.include_small_native_ad, parent, false);
    // attachToParent set to true needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeSmallNativeAdBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id looked up, so a break reports the first child not found. For
    // example, if CardView is found but FrameLayoutSmall is not, the message names
    // FrameLayoutSmall and the later lookups never run.
    missingId: {
      id = R.id.CardView;
      CardView CardView = ViewBindings.findChildViewById(rootView, id);
      if (CardView == null) {
        break missingId;
      }

      id = R.id.FrameLayoutSmall;
      FrameLayout FrameLayoutSmall = ViewBindings.findChildViewById(rootView, id);
      if (FrameLayoutSmall == null) {
        break missingId;
      }

      id = R.id.ShimmerContainerSmall;
      ShimmerFrameLayout ShimmerContainerSmall = ViewBindings.findChildViewById(rootView, id);
      if (ShimmerContainerSmall == null) {
        break missingId;
      }

      id = R.id.adContainer;
      ConstraintLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      return new IncludeSmallNativeAdBinding((ConstraintLayout) rootView, CardView,
          FrameLayoutSmall, ShimmerContainerSmall, adContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
