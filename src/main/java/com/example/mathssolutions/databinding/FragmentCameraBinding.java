/*
 * Binds the fragment_camera layout to typed references: a camera PreviewView, a ViewPager2, a
 * counter text, image and container controls, focus rectangles, a guideline and eight plain views
 * named ld* and pd*. Callers either inflate the layout, optionally attaching it to a parent, or
 * pass an existing tree straight to bind; both paths end in bind. bind looks up all twenty child
 * ids in a fixed order and builds the object only when every one is found, so each public field is
 * non-null afterwards. Otherwise it throws, naming the first id it could not find.
 */
package com.example.mathssolutions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.example.mathssolutions.R;

public final class FragmentCameraBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final PreviewView cameraPreview;

    @NonNull
    public final ConstraintLayout counterView;

    @NonNull
    public final View focusRectangle;

    @NonNull
    public final View focusRectangleLandscape;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final AppCompatImageView imgP;

    /**
     * ldOT, ldOb, ldOl and ldOr, like the four pd* views below, are held as plain View, so only
     * View methods are available on them without a cast.
     */
    @NonNull
    public final View ldOT;

    @NonNull
    public final View ldOb;

    @NonNull
    public final View ldOl;

    @NonNull
    public final View ldOr;

    @NonNull
    public final View pdOT;

    @NonNull
    public final View pdOb;

    @NonNull
    public final View pdOl;

    @NonNull
    public final View pdOr;

    @NonNull
    public final AppCompatImageView pickGallery;

    @NonNull
    public final ConstraintLayout takePicture;

    @NonNull
    public final AppCompatImageView torch;

    @NonNull
    public final AppCompatImageView tpImage;

    @NonNull
    public final AppCompatTextView tvCounter;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * The constructor is private, so instances come only from bind, which passes views already
     * checked for null in the same order as the fields.
     */
    private FragmentCameraBinding(@NonNull ConstraintLayout rootView, @NonNull PreviewView cameraPreview,
        @NonNull ConstraintLayout counterView, @NonNull View focusRectangle,
        @NonNull View focusRectangleLandscape, @NonNull Guideline guideline,
        @NonNull AppCompatImageView imgP, @NonNull View ldOT, @NonNull View ldOb, @NonNull View ldOl,
        @NonNull View ldOr, @NonNull View pdOT, @NonNull View pdOb, @NonNull View pdOl,
        @NonNull View pdOr, @NonNull AppCompatImageView pickGallery,
        @NonNull ConstraintLayout takePicture, @NonNull AppCompatImageView torch,
        @NonNull AppCompatImageView tpImage, @NonNull AppCompatTextView tvCounter,
        @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.cameraPreview = cameraPreview;
        this.counterView = counterView;
        this.focusRectangle = focusRectangle;
        this.focusRectangleLandscape = focusRectangleLandscape;
        this.guideline = guideline;
        this.imgP = imgP;
        this.ldOT = ldOT;
        this.ldOb = ldOb;
        this.ldOl = ldOl;
        this.ldOr = ldOr;
        this.pdOT = pdOT;
        this.pdOb = pdOb;
        this.pdOl = pdOl;
        this.pdOr = pdOr;
        this.pickGallery = pickGallery;
        this.takePicture = takePicture;
        this.torch = torch;
        this.tpImage = tpImage;
        this.tvCounter = tvCounter;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout parameters from a container and
        // stays detached until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is passed as false even when a parent is given, so the parent only shapes the
        // root's layout parameters. Attaching, if wanted, happens in the next step.
        View root = inflater.inflate(R.layout.fragment_camera, parent, false);
        // With attachToParent true the parent must be non-null, because addView is called on it; a
        // null parent here throws NullPointerException before bind runs.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCameraBinding bind(@NonNull View rootView) {
        // Leaves the block with id holding the first view that is missing.
        int id;
        missingId: {
            // Lookups run in this fixed order and stop at the first failure, so the error reports
            // the earliest missing view, not a full list. For example, if camera_preview is found
            // but counterView is not, the block is left with id equal to R.id.counterView.
            id = R.id.camera_preview;
            // findChildViewById searches the views under rootView and returns null when none
            // carries the id. The result is cast to the variable's declared type, so a view of the
            // wrong class under this id fails with ClassCastException.
            PreviewView cameraPreview = ViewBindings.findChildViewById(rootView, id);
            if (cameraPreview == null) {
                break missingId;
            }

            id = R.id.counterView;
            ConstraintLayout counterView = ViewBindings.findChildViewById(rootView, id);
            if (counterView == null) {
                break missingId;
            }

            id = R.id.focus_rectangle;
            View focusRectangle = ViewBindings.findChildViewById(rootView, id);
            if (focusRectangle == null) {
                break missingId;
            }

            id = R.id.focus_rectangle_landscape;
            View focusRectangleLandscape = ViewBindings.findChildViewById(rootView, id);
            if (focusRectangleLandscape == null) {
                break missingId;
            }

            id = R.id.guideline;
            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            id = R.id.imgP;
            AppCompatImageView imgP = ViewBindings.findChildViewById(rootView, id);
            if (imgP == null) {
                break missingId;
            }

            id = R.id.ldOT;
            View ldOT = ViewBindings.findChildViewById(rootView, id);
            if (ldOT == null) {
                break missingId;
            }

            id = R.id.ldOb;
            View ldOb = ViewBindings.findChildViewById(rootView, id);
            if (ldOb == null) {
                break missingId;
            }

            id = R.id.ldOl;
            View ldOl = ViewBindings.findChildViewById(rootView, id);
            if (ldOl == null) {
                break missingId;
            }

            id = R.id.ldOr;
            View ldOr = ViewBindings.findChildViewById(rootView, id);
            if (ldOr == null) {
                break missingId;
            }

            id = R.id.pdOT;
            View pdOT = ViewBindings.findChildViewById(rootView, id);
            if (pdOT == null) {
                break missingId;
            }

            id = R.id.pdOb;
            View pdOb = ViewBindings.findChildViewById(rootView, id);
            if (pdOb == null) {
                break missingId;
            }

            id = R.id.pdOl;
            View pdOl = ViewBindings.findChildViewById(rootView, id);
            if (pdOl == null) {
                break missingId;
            }

            id = R.id.pdOr;
            View pdOr = ViewBindings.findChildViewById(rootView, id);
            if (pdOr == null) {
                break missingId;
            }

            id = R.id.pickGallery;
            AppCompatImageView pickGallery = ViewBindings.findChildViewById(rootView, id);
            if (pickGallery == null) {
                break missingId;
            }

            id = R.id.take_picture;
            ConstraintLayout takePicture = ViewBindings.findChildViewById(rootView, id);
            if (takePicture == null) {
                break missingId;
            }

            id = R.id.torch;
            AppCompatImageView torch = ViewBindings.findChildViewById(rootView, id);
            if (torch == null) {
                break missingId;
            }

            id = R.id.tp_image;
            AppCompatImageView tpImage = ViewBindings.findChildViewById(rootView, id);
            if (tpImage == null) {
                break missingId;
            }

            id = R.id.tv_counter;
            AppCompatTextView tvCounter = ViewBindings.findChildViewById(rootView, id);
            if (tvCounter == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // This is reached only when all twenty lookups returned non-null views, which is what
            // makes the @NonNull field declarations hold.
            return new FragmentCameraBinding((ConstraintLayout) rootView, cameraPreview, counterView,
                    focusRectangle, focusRectangleLandscape, guideline, imgP, ldOT, ldOb, ldOl, ldOr,
                    pdOT, pdOb, pdOl, pdOr, pickGallery, takePicture, torch, tpImage, tvCounter,
                    viewPager);
        }
        // Only a break reaches this line, so id holds the missing view's id. getResourceName turns
        // it into a package-qualified name, such as one ending in id/counterView, for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning a partial binding means a layout that drops or renames one
        // of these ids fails at bind time, not later at the first use of a field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
