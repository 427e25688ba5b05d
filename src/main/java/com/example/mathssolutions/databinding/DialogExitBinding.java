/*
 * Wraps the dialog_exit layout: a ConstraintLayout root containing a heading, an inner
 * ConstraintLayout named linear, a plain View under native_ad_exit, two TextViews named yes and
 * no, and textView14. inflate builds and optionally attaches the tree before handing it to bind.
 * bind resolves six children by id and constructs the holder. Any absent child stops binding with
 * an exception naming that child's resource.
 */
package com.example.mathssolutions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.mathssolutions.R;

public final class DialogExitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView heading;

  @NonNull
  public final ConstraintLayout linear;

  /**
   * Held only as View, so a view of any type with this id satisfies the lookup; callers that need
   * a more specific type must cast it themselves.
   */
  @NonNull
  public final View nativeAdExit;

  /**
   * A plain TextView, unlike heading, which is bound as AppCompatTextView. Each assignment needs
   * the layout's view to be of at least the declared type.
   */
  @NonNull
  public final TextView no;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView yes;

  private DialogExitBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView heading, @NonNull ConstraintLayout linear,
      @NonNull View nativeAdExit, @NonNull TextView no, @NonNull TextView textView14,
      @NonNull TextView yes) {
    this.rootView = rootView;
    this.heading = heading;
    this.linear = linear;
    this.nativeAdExit = nativeAdExit;
    this.no = no;
    this.textView14 = textView14;
    this.yes = yes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent while the tree stays detached. The addView below runs only
    // when attachToParent is true and then requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_exit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExitBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.heading;
      AppCompatTextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.linear;
      ConstraintLayout linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.native_ad_exit;
      View nativeAdExit = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdExit == null) {
        break missingId;
      }

      id = R.id.no;
      TextView no = ViewBindings.findChildViewById(rootView, id);
      if (no == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.yes;
      TextView yes = ViewBindings.findChildViewById(rootView, id);
      if (yes == null) {
        break missingId;
      }

      return new DialogExitBinding((ConstraintLayout) rootView, heading, linear, nativeAdExit, no,
          textView14, yes);
    }
    // Example: a layout with everything except textView14 passes four lookups, then breaks with id
    // set to R.id.textView14, and yes is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
