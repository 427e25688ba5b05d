/*
 * Gives typed access to the activity_premium_n layout, whose root is a ScrollView holding 27 named
 * child views: text views, two image views, one button, one plain view and several
 * ConstraintLayout containers. Callers obtain an instance only through inflate or bind, and
 * inflate inflates the layout and hands the result to bind. bind resolves each child by id in the
 * order the fields are declared and stops at the first one absent, throwing with that id's
 * resource name. When all 27 are present, bind passes them to the private constructor, which
 * stores them in public final fields.
 */
package com.example.mathssolutions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.mathssolutions.R;

public final class ActivityPremiumNBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot. It is typed as ScrollView because bind casts
   * the layout root to that class.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView aText;

  @NonNull
  public final ConstraintLayout anPlan;

  @NonNull
  public final TextView anPrice;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final AppCompatButton continueBtn;

  @NonNull
  public final ImageView cross;

  @NonNull
  public final AppCompatTextView description;

  @NonNull
  public final AppCompatTextView feature;

  @NonNull
  public final TextView mPrice;

  @NonNull
  public final TextView mText;

  @NonNull
  public final TextView maTxt;

  @NonNull
  public final AppCompatTextView mathsol;

  @NonNull
  public final ConstraintLayout monthlyPlan;

  @NonNull
  public final AppCompatTextView pdf;

  @NonNull
  public final ConstraintLayout premiumConstraint;

  @NonNull
  public final TextView privacy;

  @NonNull
  public final AppCompatTextView removeAds;

  @NonNull
  public final TextView terms;

  @NonNull
  public final ImageView testIv;

  @NonNull
  public final AppCompatTextView ups;

  /**
   * Typed as a plain View, so a view of any class with this id satisfies the lookup.
   */
  @NonNull
  public final View view2;

  @NonNull
  public final TextView wPrice;

  @NonNull
  public final TextView wTxt;

  @NonNull
  public final TextView waTxt;

  @NonNull
  public final ConstraintLayout weeklyPlan;

  @NonNull
  public final TextView yaTxt;

  /**
   * Parameters arrive in the same order as the fields, and bind, the only caller, has already
   * checked each one for null.
   */
  private ActivityPremiumNBinding(@NonNull ScrollView rootView, @NonNull TextView aText,
      @NonNull ConstraintLayout anPlan, @NonNull TextView anPrice, @NonNull TextView cancel,
      @NonNull ConstraintLayout constraintLayout3, @NonNull AppCompatButton continueBtn,
      @NonNull ImageView cross, @NonNull AppCompatTextView description,
      @NonNull AppCompatTextView feature, @NonNull TextView mPrice, @NonNull TextView mText,
      @NonNull TextView maTxt, @NonNull AppCompatTextView mathsol,
      @NonNull ConstraintLayout monthlyPlan, @NonNull AppCompatTextView pdf,
      @NonNull ConstraintLayout premiumConstraint, @NonNull TextView privacy,
      @NonNull AppCompatTextView removeAds, @NonNull TextView terms, @NonNull ImageView testIv,
      @NonNull AppCompatTextView ups, @NonNull View view2, @NonNull TextView wPrice,
      @NonNull TextView wTxt, @NonNull TextView waTxt, @NonNull ConstraintLayout weeklyPlan,
      @NonNull TextView yaTxt) {
    this.rootView = rootView;
    // Each field receives the view bind found, so every public field is non-null for the life of
    // the binding.
    this.aText = aText;
    this.anPlan = anPlan;
    this.anPrice = anPrice;
    this.cancel = cancel;
    this.constraintLayout3 = constraintLayout3;
    this.continueBtn = continueBtn;
    this.cross = cross;
    this.description = description;
    this.feature = feature;
    this.mPrice = mPrice;
    this.mText = mText;
    this.maTxt = maTxt;
    this.mathsol = mathsol;
    this.monthlyPlan = monthlyPlan;
    this.pdf = pdf;
    this.premiumConstraint = premiumConstraint;
    this.privacy = privacy;
    this.removeAds = removeAds;
    this.terms = terms;
    this.testIv = testIv;
    this.ups = ups;
    this.view2 = view2;
    this.wPrice = wPrice;
    this.wTxt = wTxt;
    this.waTxt = waTxt;
    this.weeklyPlan = weeklyPlan;
    this.yaTxt = yaTxt;
  }

  /**
   * Returns the ScrollView stored at construction, the same object bind was given.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPremiumNBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPremiumNBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the return value as the layout root, while passing parent
    // still lets the inflater build layout params for it.
    View root = inflater.inflate(R.layout.activity_premium_n, parent, false);
    // With attachToParent true, parent must not be null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind performs every null check, so inflate never returns a partial binding.
    return bind(root);
  }

  @NonNull
  public static ActivityPremiumNBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // The labeled block runs the lookups top to bottom. Any null breaks out with id left on the
    // failing lookup, skipping the return so the throw below runs. Example: if aText, anPlan and
    // anPrice are found but cancel is not, id is R.id.cancel and the later views are never
    // searched.
    missingId: {
      id = R.id.aText;
      // findChildViewById searches the views below rootView and returns null when none has the id.
      // A match of another class throws ClassCastException at this assignment rather than being
      // reported as missing.
      TextView aText = ViewBindings.findChildViewById(rootView, id);
      if (aText == null) {
        break missingId;
      }

      id = R.id.anPlan;
      ConstraintLayout anPlan = ViewBindings.findChildViewById(rootView, id);
      if (anPlan == null) {
        break missingId;
      }

      id = R.id.anPrice;
      TextView anPrice = ViewBindings.findChildViewById(rootView, id);
      if (anPrice == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.continueBtn;
      // Lookup order decides the report: if several views are absent, only the earliest in this
      // sequence is named.
      AppCompatButton continueBtn = ViewBindings.findChildViewById(rootView, id);
      if (continueBtn == null) {
        break missingId;
      }

      id = R.id.cross;
      ImageView cross = ViewBindings.findChildViewById(rootView, id);
      if (cross == null) {
        break missingId;
      }

      id = R.id.description;
      AppCompatTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.feature;
      AppCompatTextView feature = ViewBindings.findChildViewById(rootView, id);
      if (feature == null) {
        break missingId;
      }

      id = R.id.mPrice;
      TextView mPrice = ViewBindings.findChildViewById(rootView, id);
      if (mPrice == null) {
        break missingId;
      }

      id = R.id.mText;
      TextView mText = ViewBindings.findChildViewById(rootView, id);
      if (mText == null) {
        break missingId;
      }

      id = R.id.maTxt;
      TextView maTxt = ViewBindings.findChildViewById(rootView, id);
      if (maTxt == null) {
        break missingId;
      }

      id = R.id.mathsol;
      AppCompatTextView mathsol = ViewBindings.findChildViewById(rootView, id);
      if (mathsol == null) {
        break missingId;
      }

      id = R.id.monthlyPlan;
      ConstraintLayout monthlyPlan = ViewBindings.findChildViewById(rootView, id);
      if (monthlyPlan == null) {
        break missingId;
      }

      id = R.id.pdf;
      AppCompatTextView pdf = ViewBindings.findChildViewById(rootView, id);
      if (pdf == null) {
        break missingId;
      }

      id = R.id.premiumConstraint;
      ConstraintLayout premiumConstraint = ViewBindings.findChildViewById(rootView, id);
      if (premiumConstraint == null) {
        break missingId;
      }

      id = R.id.privacy;
      TextView privacy = ViewBindings.findChildViewById(rootView, id);
      if (privacy == null) {
        break missingId;
      }

      id = R.id.removeAds;
      AppCompatTextView removeAds = ViewBindings.findChildViewById(rootView, id);
      if (removeAds == null) {
        break missingId;
      }

      id = R.id.terms;
      TextView terms = ViewBindings.findChildViewById(rootView, id);
      if (terms == null) {
        break missingId;
      }

      id = R.id.testIv;
      ImageView testIv = ViewBindings.findChildViewById(rootView, id);
      if (testIv == null) {
        break missingId;
      }

      id = R.id.ups;
      AppCompatTextView ups = ViewBindings.findChildViewById(rootView, id);
      if (ups == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.wPrice;
      TextView wPrice = ViewBindings.findChildViewById(rootView, id);
      if (wPrice == null) {
        break missingId;
      }

      id = R.id.wTxt;
      TextView wTxt = ViewBindings.findChildViewById(rootView, id);
      if (wTxt == null) {
        break missingId;
      }

      id = R.id.waTxt;
      TextView waTxt = ViewBindings.findChildViewById(rootView, id);
      if (waTxt == null) {
        break missingId;
      }

      id = R.id.weeklyPlan;
      ConstraintLayout weeklyPlan = ViewBindings.findChildViewById(rootView, id);
      if (weeklyPlan == null) {
        break missingId;
      }

      // yaTxt is the last lookup, so its absence is reported only after all 26 earlier views were
      // found.
      id = R.id.yaTxt;
      TextView yaTxt = ViewBindings.findChildViewById(rootView, id);
      if (yaTxt == null) {
        break missingId;
      }

      // This is reached only when all 27 lookups succeeded. The cast requires the layout root to
      // be a ScrollView, otherwise it throws ClassCastException.
      return new ActivityPremiumNBinding((ScrollView) rootView, aText, anPlan, anPrice, cancel,
          constraintLayout3, continueBtn, cross, description, feature, mPrice, mText, maTxt,
          mathsol, monthlyPlan, pdf, premiumConstraint, privacy, removeAds, terms, testIv, ups,
          view2, wPrice, wTxt, waTxt, weeklyPlan, yaTxt);
    }
    // getResourceName converts the numeric id into its package-qualified resource name for the
    // message. It throws Resources.NotFoundException if the id is unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
