/*
 * Gives typed access to the views of the fragment_voice layout: twelve children, including two
 * ImageButton controls, a FrameLayout, a LottieAnimationView and a RecorderWaveformView from the
 * app's own wavformView package. inflate inflates the layout and passes its root to bind, and bind
 * may also be called directly on an existing view hierarchy. bind resolves the twelve ids in
 * declaration order, breaking out at the first one it cannot find, and calls the private
 * constructor only when every lookup succeeded. The root must be a ConstraintLayout, and each
 * field is a final reference set once.
 */
package com.example.mathssolutions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.example.mathsSolution.wavformView.RecorderWaveformView;
import com.example.mathssolutions.R;

public final class FragmentVoiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView appCompatTextView5;

  @NonNull
  public final AppCompatImageView backBtn;

  /**
   * A child ConstraintLayout, distinct from the root returned by getRoot and from screenView.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final FrameLayout loadingAd;

  @NonNull
  public final LottieAnimationView lotti;

  @NonNull
  public final AppCompatImageView picAudio;

  @NonNull
  public final ImageButton recordBtn;

  /**
   * Its class comes from com.example.mathsSolution.wavformView, a package other than this
   * binding's, so the layout must declare that exact class or a subclass of it for this id.
   */
  @NonNull
  public final RecorderWaveformView recorderWaveformView;

  /**
   * A second child ConstraintLayout, found by its own id and kept apart from both rootView and
   * constraintLayout.
   */
  @NonNull
  public final ConstraintLayout screenView;

  @NonNull
  public final ImageButton stopRecBtn;

  @NonNull
  public final AppCompatTextView timerView;

  private FragmentVoiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView appCompatTextView5, @NonNull AppCompatImageView backBtn,
      @NonNull ConstraintLayout constraintLayout, @NonNull Guideline guideline2,
      @NonNull FrameLayout loadingAd, @NonNull LottieAnimationView lotti,
      @NonNull AppCompatImageView picAudio, @NonNull ImageButton recordBtn,
      @NonNull RecorderWaveformView recorderWaveformView, @NonNull ConstraintLayout screenView,
      @NonNull ImageButton stopRecBtn, @NonNull AppCompatTextView timerView) {
    this.rootView = rootView;
    this.appCompatTextView5 = appCompatTextView5;
    this.backBtn = backBtn;
    this.constraintLayout = constraintLayout;
    this.guideline2 = guideline2;
    this.loadingAd = loadingAd;
    this.lotti = lotti;
    this.picAudio = picAudio;
    this.recordBtn = recordBtn;
    this.recorderWaveformView = recorderWaveformView;
    this.screenView = screenView;
    this.stopRecBtn = stopRecBtn;
    this.timerView = timerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes null for the parent, so the returned root has no container and no layout parameters
    // taken from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach fixed at false, the call returns the layout's own root rather than the parent,
    // while the parent still shapes its layout parameters.
    View root = inflater.inflate(R.layout.fragment_voice, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVoiceBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.appCompatTextView5;
      // Each lookup casts to its declared local type, so a view with the right id but the wrong
      // class throws a ClassCastException here instead of counting as missing.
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

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.loadingAd;
      FrameLayout loadingAd = ViewBindings.findChildViewById(rootView, id);
      if (loadingAd == null) {
        break missingId;
      }

      id = R.id.lotti;
      LottieAnimationView lotti = ViewBindings.findChildViewById(rootView, id);
      if (lotti == null) {
        break missingId;
      }

      id = R.id.pic_audio;
      AppCompatImageView picAudio = ViewBindings.findChildViewById(rootView, id);
      if (picAudio == null) {
        break missingId;
      }

      id = R.id.recordBtn;
      ImageButton recordBtn = ViewBindings.findChildViewById(rootView, id);
      if (recordBtn == null) {
        break missingId;
      }

      id = R.id.recorderWaveformView;
      // The generic lookup casts to RecorderWaveformView, so a plain View under this id throws a
      // ClassCastException rather than a missing-view error.
      RecorderWaveformView recorderWaveformView = ViewBindings.findChildViewById(rootView, id);
      if (recorderWaveformView == null) {
        break missingId;
      }

      id = R.id.screenView;
      ConstraintLayout screenView = ViewBindings.findChildViewById(rootView, id);
      if (screenView == null) {
        break missingId;
      }

      id = R.id.stopRecBtn;
      ImageButton stopRecBtn = ViewBindings.findChildViewById(rootView, id);
      if (stopRecBtn == null) {
        break missingId;
      }

      id = R.id.timerView;
      AppCompatTextView timerView = ViewBindings.findChildViewById(rootView, id);
      if (timerView == null) {
        break missingId;
      }

      // The root is cast only after all children are found, so a root that is not a
      // ConstraintLayout fails here with a ClassCastException.
      return new FragmentVoiceBinding((ConstraintLayout) rootView, appCompatTextView5, backBtn,
          constraintLayout, guideline2, loadingAd, lotti, picAudio, recordBtn, recorderWaveformView,
          screenView, stopRecBtn, timerView);
    }
    // id names the first lookup that returned null. For example, a layout lacking stopRecBtn
    // passes ten checks, breaks on the eleventh, and the message ends with "id/stopRecBtn".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
