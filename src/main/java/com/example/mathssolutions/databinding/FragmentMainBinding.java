/*
 * Turns the fragment_main layout into typed fields so callers reach its views without repeated
 * lookups. Both inflate overloads build the view tree and hand it to bind. bind resolves
 * twenty-one required children by id in a fixed order and wraps the chat child in a
 * ChatLayoutBinding. A single missing id aborts the whole bind with an exception naming it. The
 * private constructor leaves bind as the only source of instances, and getRoot returns the
 * ConstraintLayout at the top of the tree.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.example.mathssolutions.R;

public final class FragmentMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field names follow the XML ids, so General and TextM keep their capital first letter, while
   * progress_circular is the one id whose field name differs.
   */
  @NonNull
  public final ConstraintLayout General;

  @NonNull
  public final AppCompatTextView TextM;

  @NonNull
  public final AppCompatTextView appCompatTextView;

  /**
   * A nested binding for the view with id chat, built by ChatLayoutBinding.bind, so that layout's
   * children are reached through this field's own members.
   */
  @NonNull
  public final ChatLayoutBinding chat;

  @NonNull
  public final ConstraintLayout chemistry;

  @NonNull
  public final AppCompatImageView imgCh;

  @NonNull
  public final AppCompatImageView imgG;

  @NonNull
  public final AppCompatImageView imgM;

  @NonNull
  public final AppCompatImageView imgP;

  @NonNull
  public final AppCompatImageView imgW;

  @NonNull
  public final ConstraintLayout maths;

  @NonNull
  public final AppCompatImageView menu;

  @NonNull
  public final ConstraintLayout myWork;

  @NonNull
  public final ConstraintLayout physics;

  @NonNull
  public final AppCompatImageView premium;

  /**
   * The lookup result is assigned as a LottieAnimationView, so the layout must declare that class,
   * or a ClassCastException follows.
   */
  @NonNull
  public final LottieAnimationView progressCircular;

  @NonNull
  public final AppCompatTextView textCh;

  @NonNull
  public final AppCompatTextView textG;

  @NonNull
  public final AppCompatTextView textPh;

  @NonNull
  public final AppCompatTextView textW;

  @NonNull
  public final AppCompatTextView welcome;

  /**
   * Twenty-two parameters, including seven AppCompatImageView and six ConstraintLayout ones, must
   * arrive in the order bind passes them; a swap compiles and silently binds the wrong view.
   */
  private FragmentMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout General, @NonNull AppCompatTextView TextM,
      @NonNull AppCompatTextView appCompatTextView, @NonNull ChatLayoutBinding chat,
      @NonNull ConstraintLayout chemistry, @NonNull AppCompatImageView imgCh,
      @NonNull AppCompatImageView imgG, @NonNull AppCompatImageView imgM,
      @NonNull AppCompatImageView imgP, @NonNull AppCompatImageView imgW,
      @NonNull ConstraintLayout maths, @NonNull AppCompatImageView menu,
      @NonNull ConstraintLayout myWork, @NonNull ConstraintLayout physics,
      @NonNull AppCompatImageView premium, @NonNull LottieAnimationView progressCircular,
      @NonNull AppCompatTextView textCh, @NonNull AppCompatTextView textG,
      @NonNull AppCompatTextView textPh, @NonNull AppCompatTextView textW,
      @NonNull AppCompatTextView welcome) {
    this.rootView = rootView;
    this.General = General;
    this.TextM = TextM;
    this.appCompatTextView = appCompatTextView;
    this.chat = chat;
    this.chemistry = chemistry;
    this.imgCh = imgCh;
    this.imgG = imgG;
    this.imgM = imgM;
    this.imgP = imgP;
    this.imgW = imgW;
    this.maths = maths;
    this.menu = menu;
    this.myWork = myWork;
    this.physics = physics;
    this.premium = premium;
    this.progressCircular = progressCircular;
    this.textCh = textCh;
    this.textG = textG;
    this.textPh = textPh;
    this.textW = textW;
    this.welcome = welcome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so LayoutInflater ignores the root's layout_ attributes; the
    // three-argument form keeps them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so the returned view is this layout's root. Attaching here would return
    // the parent, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.fragment_main, parent, false);
    // Attaching needs a non-null parent; the root is appended after its existing children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the same order as the fields, and id is set before each, so the first null
    // breaks out with id naming that view; with imgG and welcome both missing, the message names
    // imgG.
    missingId: {
      id = R.id.General;
      ConstraintLayout General = ViewBindings.findChildViewById(rootView, id);
      if (General == null) {
        break missingId;
      }

      id = R.id.TextM;
      AppCompatTextView TextM = ViewBindings.findChildViewById(rootView, id);
      if (TextM == null) {
        break missingId;
      }

      id = R.id.appCompatTextView;
      AppCompatTextView appCompatTextView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView == null) {
        break missingId;
      }

      id = R.id.chat;
      // Looked up as a plain View because ChatLayoutBinding.bind resolves the included layout's
      // children on the next line.
      View chat = ViewBindings.findChildViewById(rootView, id);
      if (chat == null) {
        break missingId;
      }
      ChatLayoutBinding binding_chat = ChatLayoutBinding.bind(chat);

      id = R.id.chemistry;
      ConstraintLayout chemistry = ViewBindings.findChildViewById(rootView, id);
      if (chemistry == null) {
        break missingId;
      }

      id = R.id.imgCh;
      AppCompatImageView imgCh = ViewBindings.findChildViewById(rootView, id);
      if (imgCh == null) {
        break missingId;
      }

      id = R.id.imgG;
      AppCompatImageView imgG = ViewBindings.findChildViewById(rootView, id);
      if (imgG == null) {
        break missingId;
      }

      id = R.id.imgM;
      AppCompatImageView imgM = ViewBindings.findChildViewById(rootView, id);
      if (imgM == null) {
        break missingId;
      }

      id = R.id.imgP;
      AppCompatImageView imgP = ViewBindings.findChildViewById(rootView, id);
      if (imgP == null) {
        break missingId;
      }

      id = R.id.imgW;
      AppCompatImageView imgW = ViewBindings.findChildViewById(rootView, id);
      if (imgW == null) {
        break missingId;
      }

      id = R.id.maths;
      ConstraintLayout maths = ViewBindings.findChildViewById(rootView, id);
      if (maths == null) {
        break missingId;
      }

      id = R.id.menu;
      AppCompatImageView menu = ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
        break missingId;
      }

      id = R.id.myWork;
      ConstraintLayout myWork = ViewBindings.findChildViewById(rootView, id);
      if (myWork == null) {
        break missingId;
      }

      id = R.id.physics;
      ConstraintLayout physics = ViewBindings.findChildViewById(rootView, id);
      if (physics == null) {
        break missingId;
      }

      id = R.id.premium;
      AppCompatImageView premium = ViewBindings.findChildViewById(rootView, id);
      if (premium == null) {
        break missingId;
      }

      // The id is progress_circular while the field is progressCircular, so a rename of the XML id
      // has to be mirrored here.
      id = R.id.progress_circular;
      LottieAnimationView progressCircular = ViewBindings.findChildViewById(rootView, id);
      if (progressCircular == null) {
        break missingId;
      }

      id = R.id.textCh;
      AppCompatTextView textCh = ViewBindings.findChildViewById(rootView, id);
      if (textCh == null) {
        break missingId;
      }

      id = R.id.textG;
      AppCompatTextView textG = ViewBindings.findChildViewById(rootView, id);
      if (textG == null) {
        break missingId;
      }

      id = R.id.textPh;
      AppCompatTextView textPh = ViewBindings.findChildViewById(rootView, id);
      if (textPh == null) {
        break missingId;
      }

      id = R.id.textW;
      AppCompatTextView textW = ViewBindings.findChildViewById(rootView, id);
      if (textW == null) {
        break missingId;
      }

      id = R.id.welcome;
      AppCompatTextView welcome = ViewBindings.findChildViewById(rootView, id);
      if (welcome == null) {
        break missingId;
      }

      // The cast requires rootView to be a ConstraintLayout; any other root type throws
      // ClassCastException here even after every child was found.
      return new FragmentMainBinding((ConstraintLayout) rootView, General, TextM, appCompatTextView,
          binding_chat, chemistry, imgCh, imgG, imgM, imgP, imgW, maths, menu, myWork, physics,
          premium, progressCircular, textCh, textG, textPh, textW, welcome);
    }
    // getResourceName turns the int id into a package:type/entry name, such as one ending in
    // id/welcome, so the thrown message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
