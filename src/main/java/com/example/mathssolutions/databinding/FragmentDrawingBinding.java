/*
 * Binds the fragment_drawing layout: a DrawingView, image views for brush, eraser, undo, redo,
 * save, delete and back, a title text, a FrameLayout named loadingAd, a LinearLayoutCompat named
 * nativeAdDrawing, and an included layout exposed as an IncludeSmallNativeAdBinding. Both inflate
 * overloads hand the tree to bind. bind resolves all fourteen children in a fixed order and binds
 * the included frame layout as soon as it is found. It builds the object only when nothing is
 * missing; otherwise it throws with the first missing id's resource name.
 */
package com.example.mathssolutions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.mathsSolution.helpers.DrawingView;
import com.example.mathssolutions.R;

public final class FragmentDrawingBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView appCompatTextView5;

    @NonNull
    public final AppCompatImageView backBtn;

    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final AppCompatImageView delete;

    /**
     * This field is typed as DrawingView from the helpers package, and bind's lookup casts to it.
     * The layout must declare that class for id drawing_view, or bind fails with
     * ClassCastException.
     */
    @NonNull
    public final DrawingView drawingView;

    /**
     * This nested binding for the view with id frame gives access to the included layout's
     * children through IncludeSmallNativeAdBinding rather than as fields here.
     */
    @NonNull
    public final IncludeSmallNativeAdBinding frame;

    @NonNull
    public final AppCompatImageView ibBrush;

    @NonNull
    public final AppCompatImageView ibRedo;

    @NonNull
    public final AppCompatImageView ibSave;

    @NonNull
    public final AppCompatImageView ibUndo;

    @NonNull
    public final AppCompatImageView ivEraser;

    @NonNull
    public final FrameLayout loadingAd;

    @NonNull
    public final LinearLayoutCompat nativeAdDrawing;

    @NonNull
    public final ConstraintLayout screenView;

    /**
     * The constructor is private; bind is its only caller and passes the nested frame binding in
     * place of the raw included view.
     */
    private FragmentDrawingBinding(@NonNull ConstraintLayout rootView,
        @NonNull AppCompatTextView appCompatTextView5, @NonNull AppCompatImageView backBtn,
        @NonNull ConstraintLayout constraintLayout, @NonNull AppCompatImageView delete,
        @NonNull DrawingView drawingView, @NonNull IncludeSmallNativeAdBinding frame,
        @NonNull AppCompatImageView ibBrush, @NonNull AppCompatImageView ibRedo,
        @NonNull AppCompatImageView ibSave, @NonNull AppCompatImageView ibUndo,
        @NonNull AppCompatImageView ivEraser, @NonNull FrameLayout loadingAd,
        @NonNull LinearLayoutCompat nativeAdDrawing, @NonNull ConstraintLayout screenView) {
        this.rootView = rootView;
        this.appCompatTextView5 = appCompatTextView5;
        this.backBtn = backBtn;
        this.constraintLayout = constraintLayout;
        this.delete = delete;
        this.drawingView = drawingView;
        this.frame = frame;
        this.ibBrush = ibBrush;
        this.ibRedo = ibRedo;
        this.ibSave = ibSave;
        this.ibUndo = ibUndo;
        this.ivEraser = ivEraser;
        this.loadingAd = loadingAd;
        this.nativeAdDrawing = nativeAdDrawing;
        this.screenView = screenView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDrawingBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is left detached and without container layout
        // parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDrawingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here; a given parent only supplies layout parameters, and
        // attaching is done by the next step.
        View root = inflater.inflate(R.layout.fragment_drawing, parent, false);
        // With attachToParent true the parent must be non-null, because addView is called on it; a
        // null parent throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDrawingBinding bind(@NonNull View rootView) {
        // Leaves the block with id holding the first view that is missing.
        int id;
        missingId: {
            // The order of these blocks decides which id is reported. For example, if drawing_view
            // is missing, the first four lookups pass and the block is left with id equal to
            // R.id.drawing_view.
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

            id = R.id.delete;
            AppCompatImageView delete = ViewBindings.findChildViewById(rootView, id);
            if (delete == null) {
                break missingId;
            }

            id = R.id.drawing_view;
            DrawingView drawingView = ViewBindings.findChildViewById(rootView, id);
            if (drawingView == null) {
                break missingId;
            }

            id = R.id.frame;
            // The included layout is fetched as a plain View because only its presence is tested
            // here before it is handed to the nested bind.
            View frame = ViewBindings.findChildViewById(rootView, id);
            if (frame == null) {
                break missingId;
            }
            // The nested bind runs before the ib_brush lookup, so any exception from it propagates
            // before the last seven views are checked.
            IncludeSmallNativeAdBinding binding_frame = IncludeSmallNativeAdBinding.bind(frame);

            id = R.id.ib_brush;
            AppCompatImageView ibBrush = ViewBindings.findChildViewById(rootView, id);
            if (ibBrush == null) {
                break missingId;
            }

            id = R.id.ib_redo;
            AppCompatImageView ibRedo = ViewBindings.findChildViewById(rootView, id);
            if (ibRedo == null) {
                break missingId;
            }

            id = R.id.ib_save;
            AppCompatImageView ibSave = ViewBindings.findChildViewById(rootView, id);
            if (ibSave == null) {
                break missingId;
            }

            id = R.id.ib_undo;
            AppCompatImageView ibUndo = ViewBindings.findChildViewById(rootView, id);
            if (ibUndo == null) {
                break missingId;
            }

            id = R.id.iv_eraser;
            AppCompatImageView ivEraser = ViewBindings.findChildViewById(rootView, id);
            if (ivEraser == null) {
                break missingId;
            }

            id = R.id.loadingAd;
            FrameLayout loadingAd = ViewBindings.findChildViewById(rootView, id);
            if (loadingAd == null) {
                break missingId;
            }

            id = R.id.native_ad_drawing;
            LinearLayoutCompat nativeAdDrawing = ViewBindings.findChildViewById(rootView, id);
            if (nativeAdDrawing == null) {
                break missingId;
            }

            id = R.id.screenView;
            ConstraintLayout screenView = ViewBindings.findChildViewById(rootView, id);
            if (screenView == null) {
                break missingId;
            }

            // This is reached only after all fourteen lookups return non-null views. The root is
            // cast to ConstraintLayout here, so a different top view type fails with
            // ClassCastException.
            return new FragmentDrawingBinding((ConstraintLayout) rootView, appCompatTextView5,
                    backBtn, constraintLayout, delete, drawingView, binding_frame, ibBrush, ibRedo,
                    ibSave, ibUndo, ivEraser, loadingAd, nativeAdDrawing, screenView);
        }
        // Only a break reaches this line, so id holds the first missing view's id. getResourceName
        // gives its package-qualified name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Failing here means a layout that drops or renames one of these ids is caught when
        // binding, not at the first later use of the field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
