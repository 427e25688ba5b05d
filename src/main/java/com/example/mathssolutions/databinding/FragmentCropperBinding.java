/*
 * Binds the fragment_cropper layout: a CropImageView from the canhub cropper library, a guideline,
 * a title text and five image views. inflate creates the view tree and hands it to bind. bind
 * resolves all eight children in a fixed order and either builds the object with every field
 * non-null or throws, naming the first missing id.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.canhub.cropper.CropImageView;
import com.example.mathssolutions.R;

public final class FragmentCropperBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView appCompatTextView5;

    @NonNull
    public final AppCompatImageView backBtn;

    @NonNull
    public final AppCompatImageView cancelImg;

    /**
     * This field is typed as the library's CropImageView, and bind's lookup casts to that type. A
     * view with id cropView of any other class makes bind fail with ClassCastException.
     */
    @NonNull
    public final CropImageView cropView;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final AppCompatImageView retake;

    @NonNull
    public final AppCompatImageView rotate;

    @NonNull
    public final AppCompatImageView startCrop;

    /**
     * The constructor is private, so bind is the only way to get an instance, and it passes only
     * views it has confirmed are present.
     */
    private FragmentCropperBinding(@NonNull ConstraintLayout rootView,
        @NonNull AppCompatTextView appCompatTextView5, @NonNull AppCompatImageView backBtn,
        @NonNull AppCompatImageView cancelImg, @NonNull CropImageView cropView,
        @NonNull Guideline guideline, @NonNull AppCompatImageView retake,
        @NonNull AppCompatImageView rotate, @NonNull AppCompatImageView startCrop) {
        this.rootView = rootView;
        this.appCompatTextView5 = appCompatTextView5;
        this.backBtn = backBtn;
        this.cancelImg = cancelImg;
        this.cropView = cropView;
        this.guideline = guideline;
        this.retake = retake;
        this.rotate = rotate;
        this.startCrop = startCrop;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCropperBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root stays detached and has no container layout
        // parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCropperBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false even when a parent is given; the parent only shapes layout parameters,
        // and attaching happens below.
        View root = inflater.inflate(R.layout.fragment_cropper, parent, false);
        // With attachToParent true the parent must be non-null, since addView is called on it; a
        // null parent throws NullPointerException here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCropperBinding bind(@NonNull View rootView) {
        // Leaves the block with id holding the first view that is missing.
        int id;
        missingId: {
            // Lookups stop at the first failure, in this order. For example, if only cropView is
            // absent, the three lookups before it succeed and the block is left with id equal to
            // R.id.cropView.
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

            id = R.id.cancelImg;
            AppCompatImageView cancelImg = ViewBindings.findChildViewById(rootView, id);
            if (cancelImg == null) {
                break missingId;
            }

            id = R.id.cropView;
            CropImageView cropView = ViewBindings.findChildViewById(rootView, id);
            if (cropView == null) {
                break missingId;
            }

            id = R.id.guideline;
            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            id = R.id.retake;
            AppCompatImageView retake = ViewBindings.findChildViewById(rootView, id);
            if (retake == null) {
                break missingId;
            }

            id = R.id.rotate;
            AppCompatImageView rotate = ViewBindings.findChildViewById(rootView, id);
            if (rotate == null) {
                break missingId;
            }

            id = R.id.startCrop;
            AppCompatImageView startCrop = ViewBindings.findChildViewById(rootView, id);
            if (startCrop == null) {
                break missingId;
            }

            // This is reached only when all eight lookups succeeded. The root is cast to
            // ConstraintLayout here, so a different top view type fails with ClassCastException.
            return new FragmentCropperBinding((ConstraintLayout) rootView, appCompatTextView5,
                    backBtn, cancelImg, cropView, guideline, retake, rotate, startCrop);
        }
        // Only a break reaches this line, so id holds the first missing view's id. getResourceName
        // turns it into a package-qualified name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
