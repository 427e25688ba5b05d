/*
 * Builds typed references to the views of the test_main layout so callers need no findViewById
 * calls. Both inflate overloads end in bind, which looks up each required child by id in a fixed
 * order and hands all of them to the private constructor. If any lookup returns null, bind throws
 * instead of returning a partly filled binding. The fields are final and set once, so a binding
 * instance keeps pointing at the views of the one tree it was built from.
 */
package com.example.mathssolutions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.example.mathssolutions.R;

/**
 * Instances come only from inflate or bind, because the constructor is private.
 */
public final class TestMainBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind fills it with the same object it stores in
   * mainF.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView appCompatTextView3;

  @NonNull
  public final AppCompatImageButton camera;

  @NonNull
  public final RecyclerView catRcv;

  @NonNull
  public final AppCompatTextView catTxt;

  @NonNull
  public final AppCompatImageButton chat;

  @NonNull
  public final AppCompatTextView historyTxt;

  @NonNull
  public final ImageFilterView ind1;

  @NonNull
  public final ImageFilterView ind2;

  @NonNull
  public final ImageFilterView ind3;

  @NonNull
  public final ImageFilterView ind4;

  @NonNull
  public final ConstraintLayout indicators;

  @NonNull
  public final FrameLayout loadingAd;

  /**
   * Not looked up by id: bind casts the root view itself into this field, so it is the same object
   * that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout mainF;

  /**
   * Typed as a plain View, so callers must cast it themselves if they need a more specific type.
   */
  @NonNull
  public final View nativeAdHome;

  @NonNull
  public final AppCompatTextView noRecentFile;

  @NonNull
  public final RecyclerView pdfRcv;

  @NonNull
  public final AppCompatTextView recentTxt;

  @NonNull
  public final ConstraintLayout screenView;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final AppCompatTextView seeAllTxt;

  @NonNull
  public final AppCompatImageButton speak;

  @NonNull
  public final ConstraintLayout topCard;

  @NonNull
  public final ViewPager2 viewpagerMain;

  private TestMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView appCompatTextView3, @NonNull AppCompatImageButton camera,
      @NonNull RecyclerView catRcv, @NonNull AppCompatTextView catTxt,
      @NonNull AppCompatImageButton chat, @NonNull AppCompatTextView historyTxt,
      @NonNull ImageFilterView ind1, @NonNull ImageFilterView ind2, @NonNull ImageFilterView ind3,
      @NonNull ImageFilterView ind4, @NonNull ConstraintLayout indicators,
      @NonNull FrameLayout loadingAd, @NonNull ConstraintLayout mainF, @NonNull View nativeAdHome,
      @NonNull AppCompatTextView noRecentFile, @NonNull RecyclerView pdfRcv,
      @NonNull AppCompatTextView recentTxt, @NonNull ConstraintLayout screenView,
      @NonNull ScrollView scroll, @NonNull AppCompatTextView seeAllTxt,
      @NonNull AppCompatImageButton speak, @NonNull ConstraintLayout topCard,
      @NonNull ViewPager2 viewpagerMain) {
    // Plain assignments with no checks; bind has already rejected every null view before this
    // runs.
    this.rootView = rootView;
    this.appCompatTextView3 = appCompatTextView3;
    this.camera = camera;
    this.catRcv = catRcv;
    this.catTxt = catTxt;
    this.chat = chat;
    this.historyTxt = historyTxt;
    this.ind1 = ind1;
    this.ind2 = ind2;
    this.ind3 = ind3;
    this.ind4 = ind4;
    this.indicators = indicators;
    this.loadingAd = loadingAd;
    this.mainF = mainF;
    this.nativeAdHome = nativeAdHome;
    this.noRecentFile = noRecentFile;
    this.pdfRcv = pdfRcv;
    this.recentTxt = recentTxt;
    this.screenView = screenView;
    this.scroll = scroll;
    this.seeAllTxt = seeAllTxt;
    this.speak = speak;
    this.topCard = topCard;
    this.viewpagerMain = viewpagerMain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the top of the inflated tree, which a host typically passes to setContentView or
    // returns from onCreateView.
    return rootView;
  }

  @NonNull
  public static TestMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only so LayoutInflater can build matching layout params for the root,
    // while attachToParent false defers attaching to the addView call below. When attachToParent
    // is true, parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.test_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so the lookups run on the tree that is now inside the
    // parent when one was given.
    return bind(root);
  }

  @NonNull
  public static TestMainBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Each lookup sets id before searching, so when a break leaves this labelled block, id still
    // holds the id that was not found. Only the first missing view in this order is reported, and
    // later ones are not checked.
    missingId: {
      id = R.id.appCompatTextView3;
      // ViewBindings.findChildViewById searches the views under rootView and returns null when
      // nothing there carries the id.
      AppCompatTextView appCompatTextView3 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView3 == null) {
        break missingId;
      }

      id = R.id.camera;
      AppCompatImageButton camera = ViewBindings.findChildViewById(rootView, id);
      if (camera == null) {
        break missingId;
      }

      id = R.id.catRcv;
      RecyclerView catRcv = ViewBindings.findChildViewById(rootView, id);
      if (catRcv == null) {
        break missingId;
      }

      id = R.id.catTxt;
      AppCompatTextView catTxt = ViewBindings.findChildViewById(rootView, id);
      if (catTxt == null) {
        break missingId;
      }

      id = R.id.chat;
      AppCompatImageButton chat = ViewBindings.findChildViewById(rootView, id);
      if (chat == null) {
        break missingId;
      }

      id = R.id.historyTxt;
      AppCompatTextView historyTxt = ViewBindings.findChildViewById(rootView, id);
      if (historyTxt == null) {
        break missingId;
      }

      id = R.id.ind1;
      ImageFilterView ind1 = ViewBindings.findChildViewById(rootView, id);
      if (ind1 == null) {
        break missingId;
      }

      id = R.id.ind2;
      ImageFilterView ind2 = ViewBindings.findChildViewById(rootView, id);
      if (ind2 == null) {
        break missingId;
      }

      id = R.id.ind3;
      ImageFilterView ind3 = ViewBindings.findChildViewById(rootView, id);
      if (ind3 == null) {
        break missingId;
      }

      id = R.id.ind4;
      ImageFilterView ind4 = ViewBindings.findChildViewById(rootView, id);
      if (ind4 == null) {
        break missingId;
      }

      id = R.id.indicators;
      ConstraintLayout indicators = ViewBindings.findChildViewById(rootView, id);
      if (indicators == null) {
        break missingId;
      }

      id = R.id.loadingAd;
      FrameLayout loadingAd = ViewBindings.findChildViewById(rootView, id);
      if (loadingAd == null) {
        break missingId;
      }

      // Uses a cast rather than a lookup, so a root that is not a ConstraintLayout fails here with
      // a ClassCastException instead of the missing-view error.
      ConstraintLayout mainF = (ConstraintLayout) rootView;

      // The resource id uses underscores while the field is camelCase, so renaming the id in the
      // layout XML must be matched here.
      id = R.id.native_ad_home;
      View nativeAdHome = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdHome == null) {
        break missingId;
      }

      id = R.id.noRecentFile;
      AppCompatTextView noRecentFile = ViewBindings.findChildViewById(rootView, id);
      if (noRecentFile == null) {
        break missingId;
      }

      id = R.id.pdfRcv;
      RecyclerView pdfRcv = ViewBindings.findChildViewById(rootView, id);
      if (pdfRcv == null) {
        break missingId;
      }

      id = R.id.recentTxt;
      AppCompatTextView recentTxt = ViewBindings.findChildViewById(rootView, id);
      if (recentTxt == null) {
        break missingId;
      }

      id = R.id.screenView;
      ConstraintLayout screenView = ViewBindings.findChildViewById(rootView, id);
      if (screenView == null) {
        break missingId;
      }

      id = R.id.scroll;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.seeAllTxt;
      AppCompatTextView seeAllTxt = ViewBindings.findChildViewById(rootView, id);
      if (seeAllTxt == null) {
        break missingId;
      }

      id = R.id.speak;
      AppCompatImageButton speak = ViewBindings.findChildViewById(rootView, id);
      if (speak == null) {
        break missingId;
      }

      id = R.id.topCard;
      ConstraintLayout topCard = ViewBindings.findChildViewById(rootView, id);
      if (topCard == null) {
        break missingId;
      }

      id = R.id.viewpagerMain;
      ViewPager2 viewpagerMain = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerMain == null) {
        break missingId;
      }

      // The root is cast again for the rootView field, giving rootView and mainF the same
      // reference.
      return new TestMainBinding((ConstraintLayout) rootView, appCompatTextView3, camera, catRcv,
          catTxt, chat, historyTxt, ind1, ind2, ind3, ind4, indicators, loadingAd, mainF,
          nativeAdHome, noRecentFile, pdfRcv, recentTxt, screenView, scroll, seeAllTxt, speak,
          topCard, viewpagerMain);
    }
    // Reached only through a break; getResourceName turns the int id into a readable name. For
    // example, if the camera lookup fails, id equals R.id.camera and the name has the form
    // package:id/camera.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix plus that name, such as "Missing required view with ID:
    // package:id/camera", which points straight at the layout entry to restore.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
