/*
 * Wraps the fragment_base layout in a ViewBinding that holds only its FrameLayout root and no
 * child references. Both inflate overloads end in bind, which checks and casts the root that
 * getRoot later returns.
 */
package com.example.mathssolutions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.mathssolutions.R;

public final class FragmentBaseBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    private FragmentBaseBinding(@NonNull FrameLayout rootView
                      ) {
        this.rootView = rootView;
      }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here, so a given parent only supplies layout parameters.
        // Attaching is done by addView below, which needs a non-null parent whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_base, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBaseBinding bind(@NonNull View rootView) {
      if (rootView == null) {
        throw new NullPointerException("rootView");
      }

      // The cast needs the layout's top view to be a FrameLayout; any other root type fails here
      // with ClassCastException.
      return new FragmentBaseBinding((FrameLayout) rootView
        );
    }
}
