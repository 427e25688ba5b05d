/*
 * Gives typed access to the four child views of the generatind_dialog layout, whose root is a
 * FrameLayout rather than a ConstraintLayout. inflate inflates the layout and passes its root to
 * bind, which checks the ids in order and builds the object only when all of them are present.
 * When a lookup fails, bind throws a NullPointerException naming the first missing id.
 */
package com.example.mathssolutions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.example.mathssolutions.R;

public final class GeneratindDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LottieAnimationView lotti;

  @NonNull
  public final LottieAnimationView lotti1;

  /**
   * Bound as a plain View, so the layout may place any view class under this id.
   */
  @NonNull
  public final View nativeAdLoadingDialog;

  @NonNull
  public final TextView tvDialogPrompt;

  /**
   * Called only from bind, after each of the four lookups has found its view.
   */
  private GeneratindDialogBinding(@NonNull FrameLayout rootView, @NonNull LottieAnimationView lotti,
      @NonNull LottieAnimationView lotti1, @NonNull View nativeAdLoadingDialog,
      @NonNull TextView tvDialogPrompt) {
    this.rootView = rootView;
    this.lotti = lotti;
    this.lotti1 = lotti1;
    this.nativeAdLoadingDialog = nativeAdLoadingDialog;
    this.tvDialogPrompt = tvDialogPrompt;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GeneratindDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GeneratindDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the FrameLayout root itself, while a supplied parent
    // still provides layout parameters.
    View root = inflater.inflate(R.layout.generatind_dialog, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GeneratindDialogBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.lotti;
      LottieAnimationView lotti = ViewBindings.findChildViewById(rootView, id);
      if (lotti == null) {
        break missingId;
      }

      id = R.id.lotti1;
      LottieAnimationView lotti1 = ViewBindings.findChildViewById(rootView, id);
      if (lotti1 == null) {
        break missingId;
      }

      id = R.id.native_ad_loading_dialog;
      View nativeAdLoadingDialog = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdLoadingDialog == null) {
        break missingId;
      }

      id = R.id.tvDialogPrompt;
      TextView tvDialogPrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogPrompt == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout. Any other root class throws a
      // ClassCastException.
      return new GeneratindDialogBinding((FrameLayout) rootView, lotti, lotti1,
          nativeAdLoadingDialog, tvDialogPrompt);
    }
    // id still holds the failed lookup. For example, if only tvDialogPrompt is missing, three
    // checks pass and the message ends with "id/tvDialogPrompt".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
