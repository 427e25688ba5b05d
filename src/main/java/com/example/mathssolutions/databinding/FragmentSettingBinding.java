/*
 * Gives typed access to the settings layout. The root is a ConstraintLayout holding twenty child
 * references: cards, row layouts, text views, a ScrollView, ad-related containers, and one
 * included layout wrapped in an IncludeSmallNativeAdBinding. Both inflate overloads end in bind.
 * bind looks up each child by id in a fixed order, wraps the included one in its own binding, and
 * passes everything to the private constructor. The first child that cannot be found stops binding
 * with an exception naming its resource. After construction every public field is final and
 * non-null, tied to the single inflated tree.
 */
package com.example.mathssolutions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.mathssolutions.R;

public final class FragmentSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field names here follow the layout's ids as they stand, including the capitalised ones such as
   * CardGeneral and Drawing. Renaming an id in the layout renames the matching field and breaks
   * its callers.
   */
  @NonNull
  public final ConstraintLayout CardGeneral;

  @NonNull
  public final LinearLayout Drawing;

  @NonNull
  public final AppCompatTextView appCompatTextView4;

  @NonNull
  public final AppCompatTextView appCompatTextView6;

  @NonNull
  public final ConstraintLayout cardSettings;

  @NonNull
  public final ConstraintLayout cardTools;

  @NonNull
  public final LinearLayout feedBack;

  /**
   * Holds a nested binding for an included layout rather than a view. The included layout's
   * children are reached through this object.
   */
  @NonNull
  public final IncludeSmallNativeAdBinding frame;

  @NonNull
  public final LinearLayout history;

  @NonNull
  public final ConstraintLayout labelPremium;

  @NonNull
  public final LinearLayout language;

  @NonNull
  public final FrameLayout loadingAd;

  /**
   * Typed as LinearLayoutCompat. If the layout declares a different widget under this id, the
   * lookup's result will not fit this type.
   */
  @NonNull
  public final LinearLayoutCompat nativeAdSetting;

  /**
   * Typed only as View, so any widget with this id satisfies the lookup. Callers cast it if they
   * need more.
   */
  @NonNull
  public final View nativeAdSetting1;

  @NonNull
  public final LinearLayout privacy;

  @NonNull
  public final LinearLayout rateUs;

  @NonNull
  public final ConstraintLayout screenView;

  /**
   * The ScrollView is one of the looked-up children, separate from rootView, which stays the
   * ConstraintLayout returned by getRoot().
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final AppCompatTextView settingTxt;

  @NonNull
  public final LinearLayout shareApp;

  @NonNull
  public final AppCompatTextView upgradeNow;

  /**
   * Private, so instances come only from bind. Twenty-one parameters arrive in the same order the
   * fields are declared, root first.
   */
  private FragmentSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout CardGeneral, @NonNull LinearLayout Drawing,
      @NonNull AppCompatTextView appCompatTextView4, @NonNull AppCompatTextView appCompatTextView6,
      @NonNull ConstraintLayout cardSettings, @NonNull ConstraintLayout cardTools,
      @NonNull LinearLayout feedBack, @NonNull IncludeSmallNativeAdBinding frame,
      @NonNull LinearLayout history, @NonNull ConstraintLayout labelPremium,
      @NonNull LinearLayout language, @NonNull FrameLayout loadingAd,
      @NonNull LinearLayoutCompat nativeAdSetting, @NonNull View nativeAdSetting1,
      @NonNull LinearLayout privacy, @NonNull LinearLayout rateUs,
      @NonNull ConstraintLayout screenView, @NonNull ScrollView scrollView,
      @NonNull AppCompatTextView settingTxt, @NonNull LinearLayout shareApp,
      @NonNull AppCompatTextView upgradeNow) {
    this.rootView = rootView;
    this.CardGeneral = CardGeneral;
    this.Drawing = Drawing;
    this.appCompatTextView4 = appCompatTextView4;
    this.appCompatTextView6 = appCompatTextView6;
    this.cardSettings = cardSettings;
    this.cardTools = cardTools;
    this.feedBack = feedBack;
    this.frame = frame;
    this.history = history;
    this.labelPremium = labelPremium;
    this.language = language;
    this.loadingAd = loadingAd;
    this.nativeAdSetting = nativeAdSetting;
    this.nativeAdSetting1 = nativeAdSetting1;
    this.privacy = privacy;
    this.rateUs = rateUs;
    this.screenView = screenView;
    this.scrollView = scrollView;
    this.settingTxt = settingTxt;
    this.shareApp = shareApp;
    this.upgradeNow = upgradeNow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no layout params from a parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation. The root is added afterwards,
    // and only on request, so bind always receives the layout's own root. If attachToParent is
    // true, the parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.fragment_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingBinding bind(@NonNull View rootView) {
    int id;
    // The twenty lookups run from CardGeneral to upgradeNow, in the order the fields are declared.
    // Before each lookup, id is set to that view's resource id. For example, suppose the first
    // eight children resolve but history is missing. The break then leaves id equal to
    // R.id.history, and the message names history rather than a later view. Every view after the
    // first missing one goes unchecked.
    missingId: {
      id = R.id.CardGeneral;
      ConstraintLayout CardGeneral = ViewBindings.findChildViewById(rootView, id);
      if (CardGeneral == null) {
        break missingId;
      }

      id = R.id.Drawing;
      LinearLayout Drawing = ViewBindings.findChildViewById(rootView, id);
      if (Drawing == null) {
        break missingId;
      }

      id = R.id.appCompatTextView4;
      AppCompatTextView appCompatTextView4 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView4 == null) {
        break missingId;
      }

      id = R.id.appCompatTextView6;
      AppCompatTextView appCompatTextView6 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView6 == null) {
        break missingId;
      }

      id = R.id.cardSettings;
      ConstraintLayout cardSettings = ViewBindings.findChildViewById(rootView, id);
      if (cardSettings == null) {
        break missingId;
      }

      id = R.id.cardTools;
      ConstraintLayout cardTools = ViewBindings.findChildViewById(rootView, id);
      if (cardTools == null) {
        break missingId;
      }

      id = R.id.feedBack;
      LinearLayout feedBack = ViewBindings.findChildViewById(rootView, id);
      if (feedBack == null) {
        break missingId;
      }

      id = R.id.frame;
      // The included layout is first found as a plain View and checked for null like every other
      // child.
      View frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }
      // Wrapping happens right after the included view is found, before the history lookup. The
      // constructor receives this nested object in place of the raw view.
      IncludeSmallNativeAdBinding binding_frame = IncludeSmallNativeAdBinding.bind(frame);

      id = R.id.history;
      LinearLayout history = ViewBindings.findChildViewById(rootView, id);
      if (history == null) {
        break missingId;
      }

      id = R.id.label_premium;
      ConstraintLayout labelPremium = ViewBindings.findChildViewById(rootView, id);
      if (labelPremium == null) {
        break missingId;
      }

      id = R.id.language;
      LinearLayout language = ViewBindings.findChildViewById(rootView, id);
      if (language == null) {
        break missingId;
      }

      id = R.id.loadingAd;
      FrameLayout loadingAd = ViewBindings.findChildViewById(rootView, id);
      if (loadingAd == null) {
        break missingId;
      }

      id = R.id.native_ad_setting;
      LinearLayoutCompat nativeAdSetting = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdSetting == null) {
        break missingId;
      }

      id = R.id.native_ad_setting1;
      View nativeAdSetting1 = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdSetting1 == null) {
        break missingId;
      }

      id = R.id.privacy;
      LinearLayout privacy = ViewBindings.findChildViewById(rootView, id);
      if (privacy == null) {
        break missingId;
      }

      id = R.id.rateUs;
      LinearLayout rateUs = ViewBindings.findChildViewById(rootView, id);
      if (rateUs == null) {
        break missingId;
      }

      id = R.id.screenView;
      ConstraintLayout screenView = ViewBindings.findChildViewById(rootView, id);
      if (screenView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.settingTxt;
      AppCompatTextView settingTxt = ViewBindings.findChildViewById(rootView, id);
      if (settingTxt == null) {
        break missingId;
      }

      id = R.id.shareApp;
      LinearLayout shareApp = ViewBindings.findChildViewById(rootView, id);
      if (shareApp == null) {
        break missingId;
      }

      id = R.id.upgradeNow;
      AppCompatTextView upgradeNow = ViewBindings.findChildViewById(rootView, id);
      if (upgradeNow == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order, with binding_frame in the
      // frame slot. The root cast requires the layout's top view to be a ConstraintLayout.
      return new FragmentSettingBinding((ConstraintLayout) rootView, CardGeneral, Drawing,
          appCompatTextView4, appCompatTextView6, cardSettings, cardTools, feedBack, binding_frame,
          history, labelPremium, language, loadingAd, nativeAdSetting, nativeAdSetting1, privacy,
          rateUs, screenView, scrollView, settingTxt, shareApp, upgradeNow);
    }
    // Runs only after a break, so id always refers to a missing view. getResourceName turns it
    // into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
