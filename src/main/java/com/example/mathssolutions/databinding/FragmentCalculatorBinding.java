/*
 * Turns the inflated fragment_calculator layout into one object that holds a typed reference to
 * each required view, so callers reach buttons, text fields and containers through fields instead
 * of repeated ID lookups. Control enters through either inflate overload, which inflates the
 * layout and hands its root to bind, or through bind directly when a root view already exists.
 * bind searches the root's descendants for each view by resource ID. It stops with a
 * NullPointerException naming the first ID it cannot find; otherwise it passes all views to the
 * private constructor, which only stores them. Once built, the binding never changes: every field
 * is final, and getRoot returns the same root that was bound.
 */
package com.example.mathssolutions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.mathssolutions.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentCalculatorBinding implements ViewBinding {
  /**
   * Root of the inflated layout, typed as ConstraintLayout because bind casts whatever root it is
   * given to that type. It is private and exposed only through getRoot, and it always holds the
   * same reference as mainConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is final and set once in the constructor from a view that bind found.
   * NonNull holds because bind throws instead of building a binding with any view absent. The
   * fields point at the live views in the inflated hierarchy, so calls made through them act on
   * those views directly.
   */
  @NonNull
  public final MaterialButton aButton;

  /**
   * The declared field type is a requirement on the layout. bind assigns the lookup result to an
   * EditText, so a view with this ID of an unrelated type fails with a ClassCastException inside
   * bind, not later at the point of use. The same holds for every typed field here.
   */
  @NonNull
  public final EditText aboveTextView;

  @NonNull
  public final MaterialButton addButton;

  @NonNull
  public final EditText addingEditText;

  @NonNull
  public final MaterialButton arcCosButton;

  @NonNull
  public final MaterialButton arcCotButton;

  @NonNull
  public final MaterialButton arcSinButton;

  @NonNull
  public final MaterialButton arcTanButton;

  @NonNull
  public final MaterialButton bButton;

  @NonNull
  public final MaterialButton backButton;

  @NonNull
  public final MaterialButton backButton1;

  /**
   * Another EditText. Like aboveTextView, it must be an EditText or a subclass in the layout, or
   * bind fails with a ClassCastException.
   */
  @NonNull
  public final EditText baseEditText;

  @NonNull
  public final EditText belowTextView;

  @NonNull
  public final MaterialButton bracketSquareButton;

  /**
   * Held as a ConstraintLayout, so bind needs a view with ID buttonConstraint of that type inside
   * the root. A missing one makes bind report this ID.
   */
  @NonNull
  public final ConstraintLayout buttonConstraint;

  @NonNull
  public final MaterialButton cButton;

  @NonNull
  public final MaterialButton calculateButton;

  @NonNull
  public final MaterialButton calculateButton1;

  @NonNull
  public final MaterialButton clearButton;

  @NonNull
  public final MaterialButton clearButton1;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final MaterialButton cosButton;

  @NonNull
  public final MaterialButton cotButton;

  @NonNull
  public final MaterialButton curlyBracesButton;

  @NonNull
  public final MaterialButton curlyBracesButton1;

  /**
   * Typed as ImageView rather than MaterialButton, so through this field callers get only
   * ImageView and View methods, not button-specific ones.
   */
  @NonNull
  public final ImageView deleteText;

  @NonNull
  public final MaterialButton divideBoxButton;

  @NonNull
  public final MaterialButton divideButton;

  /**
   * Held as a plain View, so bind accepts any View subclass under this ID and never fails here on
   * type, only on absence. Callers must cast to reach anything beyond the View API.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout dividerLayout;

  @NonNull
  public final MaterialButton eButton;

  /**
   * A ConstraintLayout distinct from the root. bind finds it by its own ID, edittextContainer, and
   * does not derive it from rootView.
   */
  @NonNull
  public final ConstraintLayout edittextContainer;

  @NonNull
  public final MaterialButton eightButton;

  @NonNull
  public final MaterialButton empty1Button;

  @NonNull
  public final MaterialButton emptyButton;

  @NonNull
  public final MaterialButton equalButton;

  @NonNull
  public final MaterialButton fiveButton;

  @NonNull
  public final MaterialButton foreButton;

  /**
   * The resource ID behind this field is the snake_case forty_five_degree_button, while the field
   * is camel case. Renaming the ID in the layout therefore means changing the R.id constant used
   * in bind as well.
   */
  @NonNull
  public final MaterialButton fortyFiveDegreeButton;

  @NonNull
  public final MaterialButton forwardButton;

  @NonNull
  public final MaterialButton forwardButton1;

  @NonNull
  public final MaterialButton graterEqualButton;

  @NonNull
  public final MaterialButton greaterThenButton;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final ImageView iconView1;

  @NonNull
  public final ImageView iconView19;

  /**
   * Typed as HorizontalScrollView, so callers can call its scrolling methods without a cast. A
   * view with this ID of another type makes bind fail with a ClassCastException.
   */
  @NonNull
  public final HorizontalScrollView inputHorizontalScrollView;

  @NonNull
  public final MaterialButton leftBracesButton;

  @NonNull
  public final MaterialButton leftBracketButton;

  @NonNull
  public final MaterialButton leftParenthesesButton;

  @NonNull
  public final MaterialButton lessEqualButton;

  @NonNull
  public final MaterialButton lessThenButton;

  @NonNull
  public final MaterialButton lgButton;

  @NonNull
  public final MaterialButton lnButton;

  @NonNull
  public final MaterialButton logButton;

  @NonNull
  public final MaterialButton mButton;

  /**
   * Not looked up by ID. bind assigns the root view itself here, so this field, rootView and
   * getRoot() all refer to one ConstraintLayout object.
   */
  @NonNull
  public final ConstraintLayout mainConstraintLayout;

  /**
   * Like fortyFiveDegreeButton, this field comes from a snake_case resource ID, modulus_button, so
   * the field name and ID differ and must be changed separately.
   */
  @NonNull
  public final MaterialButton modulusButton;

  @NonNull
  public final MaterialButton moreButton;

  @NonNull
  public final MaterialButton multiplyButton;

  @NonNull
  public final MaterialButton nButton;

  @NonNull
  public final MaterialButton ninButton;

  @NonNull
  public final MaterialButton oneButton;

  @NonNull
  public final MaterialButton percentButton;

  @NonNull
  public final MaterialButton piButton;

  @NonNull
  public final MaterialButton pointButton;

  /**
   * The field and its resource ID share this exact spelling, rightBracesutton. Any rename has to
   * touch the layout ID, the R.id reference in bind and every caller together.
   */
  @NonNull
  public final MaterialButton rightBracesutton;

  @NonNull
  public final MaterialButton rightBracketButton;

  @NonNull
  public final MaterialButton rightParenthesesButton;

  /**
   * One of two LinearLayout containers, with simpleCalculator. bind requires both to exist under
   * the root at the same time, or it throws before building the binding.
   */
  @NonNull
  public final LinearLayout scientificCalculator;

  @NonNull
  public final MaterialButton scientificCalculatorButton;

  @NonNull
  public final MaterialButton sevenButton;

  @NonNull
  public final LinearLayout simpleCalculator;

  @NonNull
  public final MaterialButton sinButton;

  @NonNull
  public final MaterialButton sixButton;

  /**
   * Read from the snake_case ID sixty_degree_button, unlike most fields, whose IDs match their
   * names.
   */
  @NonNull
  public final MaterialButton sixtyDegreeButton;

  @NonNull
  public final MaterialButton squareButton1;

  @NonNull
  public final MaterialButton subtractButton;

  @NonNull
  public final MaterialButton tanButton;

  /**
   * Read from the snake_case ID thirty_degree_button. Like the other degree fields, its ID and
   * field name differ in form.
   */
  @NonNull
  public final MaterialButton thirtyDegreeButton;

  @NonNull
  public final MaterialButton threeButton;

  @NonNull
  public final MaterialButton twoButton;

  @NonNull
  public final MaterialButton underRoot;

  @NonNull
  public final MaterialButton xButton;

  @NonNull
  public final MaterialButton xDegreeButton;

  @NonNull
  public final MaterialButton yButton;

  @NonNull
  public final MaterialButton zeroButton;

  /**
   * Private, so bind is the only way to get an instance, and every instance has passed bind's
   * lookups. Parameters follow the field order. Many neighbouring parameters share the type
   * MaterialButton, so swapping two arguments in the call from bind still compiles but silently
   * wires a field to the wrong view.
   */
  private FragmentCalculatorBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton aButton, @NonNull EditText aboveTextView,
      @NonNull MaterialButton addButton, @NonNull EditText addingEditText,
      @NonNull MaterialButton arcCosButton, @NonNull MaterialButton arcCotButton,
      @NonNull MaterialButton arcSinButton, @NonNull MaterialButton arcTanButton,
      @NonNull MaterialButton bButton, @NonNull MaterialButton backButton,
      @NonNull MaterialButton backButton1, @NonNull EditText baseEditText,
      @NonNull EditText belowTextView, @NonNull MaterialButton bracketSquareButton,
      @NonNull ConstraintLayout buttonConstraint, @NonNull MaterialButton cButton,
      @NonNull MaterialButton calculateButton, @NonNull MaterialButton calculateButton1,
      @NonNull MaterialButton clearButton, @NonNull MaterialButton clearButton1,
      @NonNull ConstraintLayout constraintLayout4, @NonNull MaterialButton cosButton,
      @NonNull MaterialButton cotButton, @NonNull MaterialButton curlyBracesButton,
      @NonNull MaterialButton curlyBracesButton1, @NonNull ImageView deleteText,
      @NonNull MaterialButton divideBoxButton, @NonNull MaterialButton divideButton,
      @NonNull View divider, @NonNull ConstraintLayout dividerLayout,
      @NonNull MaterialButton eButton, @NonNull ConstraintLayout edittextContainer,
      @NonNull MaterialButton eightButton, @NonNull MaterialButton empty1Button,
      @NonNull MaterialButton emptyButton, @NonNull MaterialButton equalButton,
      @NonNull MaterialButton fiveButton, @NonNull MaterialButton foreButton,
      @NonNull MaterialButton fortyFiveDegreeButton, @NonNull MaterialButton forwardButton,
      @NonNull MaterialButton forwardButton1, @NonNull MaterialButton graterEqualButton,
      @NonNull MaterialButton greaterThenButton, @NonNull ImageView iconView,
      @NonNull ImageView iconView1, @NonNull ImageView iconView19,
      @NonNull HorizontalScrollView inputHorizontalScrollView,
      @NonNull MaterialButton leftBracesButton, @NonNull MaterialButton leftBracketButton,
      @NonNull MaterialButton leftParenthesesButton, @NonNull MaterialButton lessEqualButton,
      @NonNull MaterialButton lessThenButton, @NonNull MaterialButton lgButton,
      @NonNull MaterialButton lnButton, @NonNull MaterialButton logButton,
      @NonNull MaterialButton mButton, @NonNull ConstraintLayout mainConstraintLayout,
      @NonNull MaterialButton modulusButton, @NonNull MaterialButton moreButton,
      @NonNull MaterialButton multiplyButton, @NonNull MaterialButton nButton,
      @NonNull MaterialButton ninButton, @NonNull MaterialButton oneButton,
      @NonNull MaterialButton percentButton, @NonNull MaterialButton piButton,
      @NonNull MaterialButton pointButton, @NonNull MaterialButton rightBracesutton,
      @NonNull MaterialButton rightBracketButton, @NonNull MaterialButton rightParenthesesButton,
      @NonNull LinearLayout scientificCalculator,
      @NonNull MaterialButton scientificCalculatorButton, @NonNull MaterialButton sevenButton,
      @NonNull LinearLayout simpleCalculator, @NonNull MaterialButton sinButton,
      @NonNull MaterialButton sixButton, @NonNull MaterialButton sixtyDegreeButton,
      @NonNull MaterialButton squareButton1, @NonNull MaterialButton subtractButton,
      @NonNull MaterialButton tanButton, @NonNull MaterialButton thirtyDegreeButton,
      @NonNull MaterialButton threeButton, @NonNull MaterialButton twoButton,
      @NonNull MaterialButton underRoot, @NonNull MaterialButton xButton,
      @NonNull MaterialButton xDegreeButton, @NonNull MaterialButton yButton,
      @NonNull MaterialButton zeroButton) {
    // Plain assignments only: the constructor runs no checks and relies on bind having found each
    // view and cast the root before calling it.
    this.rootView = rootView;
    this.aButton = aButton;
    this.aboveTextView = aboveTextView;
    this.addButton = addButton;
    this.addingEditText = addingEditText;
    this.arcCosButton = arcCosButton;
    this.arcCotButton = arcCotButton;
    this.arcSinButton = arcSinButton;
    this.arcTanButton = arcTanButton;
    this.bButton = bButton;
    this.backButton = backButton;
    this.backButton1 = backButton1;
    this.baseEditText = baseEditText;
    this.belowTextView = belowTextView;
    this.bracketSquareButton = bracketSquareButton;
    this.buttonConstraint = buttonConstraint;
    this.cButton = cButton;
    this.calculateButton = calculateButton;
    this.calculateButton1 = calculateButton1;
    this.clearButton = clearButton;
    this.clearButton1 = clearButton1;
    this.constraintLayout4 = constraintLayout4;
    this.cosButton = cosButton;
    this.cotButton = cotButton;
    this.curlyBracesButton = curlyBracesButton;
    this.curlyBracesButton1 = curlyBracesButton1;
    this.deleteText = deleteText;
    this.divideBoxButton = divideBoxButton;
    this.divideButton = divideButton;
    this.divider = divider;
    this.dividerLayout = dividerLayout;
    this.eButton = eButton;
    this.edittextContainer = edittextContainer;
    this.eightButton = eightButton;
    this.empty1Button = empty1Button;
    this.emptyButton = emptyButton;
    this.equalButton = equalButton;
    this.fiveButton = fiveButton;
    this.foreButton = foreButton;
    this.fortyFiveDegreeButton = fortyFiveDegreeButton;
    this.forwardButton = forwardButton;
    this.forwardButton1 = forwardButton1;
    this.graterEqualButton = graterEqualButton;
    this.greaterThenButton = greaterThenButton;
    this.iconView = iconView;
    this.iconView1 = iconView1;
    this.iconView19 = iconView19;
    this.inputHorizontalScrollView = inputHorizontalScrollView;
    this.leftBracesButton = leftBracesButton;
    this.leftBracketButton = leftBracketButton;
    this.leftParenthesesButton = leftParenthesesButton;
    this.lessEqualButton = lessEqualButton;
    this.lessThenButton = lessThenButton;
    this.lgButton = lgButton;
    this.lnButton = lnButton;
    this.logButton = logButton;
    this.mButton = mButton;
    // Receives the same object passed as rootView, so the two fields stay identical for the life
    // of the binding.
    this.mainConstraintLayout = mainConstraintLayout;
    this.modulusButton = modulusButton;
    this.moreButton = moreButton;
    this.multiplyButton = multiplyButton;
    this.nButton = nButton;
    this.ninButton = ninButton;
    this.oneButton = oneButton;
    this.percentButton = percentButton;
    this.piButton = piButton;
    this.pointButton = pointButton;
    this.rightBracesutton = rightBracesutton;
    this.rightBracketButton = rightBracketButton;
    this.rightParenthesesButton = rightParenthesesButton;
    this.scientificCalculator = scientificCalculator;
    this.scientificCalculatorButton = scientificCalculatorButton;
    this.sevenButton = sevenButton;
    this.simpleCalculator = simpleCalculator;
    this.sinButton = sinButton;
    this.sixButton = sixButton;
    this.sixtyDegreeButton = sixtyDegreeButton;
    this.squareButton1 = squareButton1;
    this.subtractButton = subtractButton;
    this.tanButton = tanButton;
    this.thirtyDegreeButton = thirtyDegreeButton;
    this.threeButton = threeButton;
    this.twoButton = twoButton;
    this.underRoot = underRoot;
    this.xButton = xButton;
    this.xDegreeButton = xDegreeButton;
    this.yButton = yButton;
    this.zeroButton = zeroButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Overrides ViewBinding.getRoot with the narrower return type ConstraintLayout, so callers get
    // constraint-layout methods without a cast. It returns the root that bind was given, not a
    // copy.
    return rootView;
  }

  @NonNull
  public static FragmentCalculatorBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching. The root is inflated with no parent, so
    // layout parameters that depend on a parent are not generated for it, and the caller must add
    // the view somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCalculatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot always false, even when attachToParent is true. With false,
    // LayoutInflater returns the layout's own root instead of the parent, which is what bind
    // needs. Passing parent still lets the inflater build layout parameters suited to that parent.
    View root = inflater.inflate(R.layout.fragment_calculator, parent, false);
    // Attaching is done by hand after inflation, so the returned view is always the layout root.
    // attachToParent true requires a non-null parent: with null, the addView call below throws a
    // NullPointerException.
    if (attachToParent) {
      // Adds the root as the parent's last child with the layout parameters produced during
      // inflation.
      parent.addView(root);
    }
    // Binding happens after any attach, so a failed lookup in bind throws while the root may
    // already sit inside the parent.
    return bind(root);
  }

  /**
   * Builds a binding over an existing root, for example one a fragment has already inflated.
   * rootView must be a ConstraintLayout containing a view of the matching type for each field, or
   * bind throws a NullPointerException for an absent ID or a ClassCastException for a wrong type.
   */
  @NonNull
  public static FragmentCalculatorBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing stops the lookup
    // and its ID is reported below.
    int id;
    // A labeled block used as a single exit: every failed lookup jumps past the return statement
    // to the code after the block, with id still holding the failing resource ID. Only the normal
    // path reaches the return.
    missingId: {
      // id is written before each lookup and read only after a break. The value left in it is what
      // identifies the missing view in the thrown message.
      id = R.id.aButton;
      // findChildViewById searches the root's descendants and skips the root itself. Its generic
      // result is cast to the declared local type here, so a view of the wrong type throws a
      // ClassCastException on this line rather than being reported as missing.
      MaterialButton aButton = ViewBindings.findChildViewById(rootView, id);
      // A null result means no descendant carries this ID. Leaving the block here skips every
      // later lookup, so when several views are absent only this first one, in lookup order, is
      // reported.
      if (aButton == null) {
        break missingId;
      }

      id = R.id.aboveTextView;
      EditText aboveTextView = ViewBindings.findChildViewById(rootView, id);
      if (aboveTextView == null) {
        break missingId;
      }

      id = R.id.addButton;
      MaterialButton addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.addingEditText;
      EditText addingEditText = ViewBindings.findChildViewById(rootView, id);
      if (addingEditText == null) {
        break missingId;
      }

      id = R.id.arcCosButton;
      MaterialButton arcCosButton = ViewBindings.findChildViewById(rootView, id);
      if (arcCosButton == null) {
        break missingId;
      }

      id = R.id.arcCotButton;
      MaterialButton arcCotButton = ViewBindings.findChildViewById(rootView, id);
      if (arcCotButton == null) {
        break missingId;
      }

      id = R.id.arcSinButton;
      MaterialButton arcSinButton = ViewBindings.findChildViewById(rootView, id);
      if (arcSinButton == null) {
        break missingId;
      }

      id = R.id.arcTanButton;
      MaterialButton arcTanButton = ViewBindings.findChildViewById(rootView, id);
      if (arcTanButton == null) {
        break missingId;
      }

      id = R.id.bButton;
      MaterialButton bButton = ViewBindings.findChildViewById(rootView, id);
      if (bButton == null) {
        break missingId;
      }

      id = R.id.backButton;
      MaterialButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.backButton1;
      MaterialButton backButton1 = ViewBindings.findChildViewById(rootView, id);
      if (backButton1 == null) {
        break missingId;
      }

      id = R.id.baseEditText;
      EditText baseEditText = ViewBindings.findChildViewById(rootView, id);
      if (baseEditText == null) {
        break missingId;
      }

      id = R.id.belowTextView;
      EditText belowTextView = ViewBindings.findChildViewById(rootView, id);
      if (belowTextView == null) {
        break missingId;
      }

      id = R.id.bracketSquareButton;
      MaterialButton bracketSquareButton = ViewBindings.findChildViewById(rootView, id);
      if (bracketSquareButton == null) {
        break missingId;
      }

      // A lookup for a container, not a button. Because findChildViewById searches nested
      // descendants, a view inside this container is still found from the root.
      id = R.id.buttonConstraint;
      ConstraintLayout buttonConstraint = ViewBindings.findChildViewById(rootView, id);
      if (buttonConstraint == null) {
        break missingId;
      }

      id = R.id.cButton;
      MaterialButton cButton = ViewBindings.findChildViewById(rootView, id);
      if (cButton == null) {
        break missingId;
      }

      id = R.id.calculateButton;
      MaterialButton calculateButton = ViewBindings.findChildViewById(rootView, id);
      if (calculateButton == null) {
        break missingId;
      }

      id = R.id.calculateButton1;
      MaterialButton calculateButton1 = ViewBindings.findChildViewById(rootView, id);
      if (calculateButton1 == null) {
        break missingId;
      }

      id = R.id.clearButton;
      MaterialButton clearButton = ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }

      id = R.id.clearButton1;
      MaterialButton clearButton1 = ViewBindings.findChildViewById(rootView, id);
      if (clearButton1 == null) {
        break missingId;
      }

      id = R.id.constraintLayout4;
      ConstraintLayout constraintLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout4 == null) {
        break missingId;
      }

      id = R.id.cosButton;
      MaterialButton cosButton = ViewBindings.findChildViewById(rootView, id);
      if (cosButton == null) {
        break missingId;
      }

      id = R.id.cotButton;
      MaterialButton cotButton = ViewBindings.findChildViewById(rootView, id);
      if (cotButton == null) {
        break missingId;
      }

      id = R.id.curlyBracesButton;
      MaterialButton curlyBracesButton = ViewBindings.findChildViewById(rootView, id);
      if (curlyBracesButton == null) {
        break missingId;
      }

      id = R.id.curlyBracesButton1;
      MaterialButton curlyBracesButton1 = ViewBindings.findChildViewById(rootView, id);
      if (curlyBracesButton1 == null) {
        break missingId;
      }

      id = R.id.deleteText;
      ImageView deleteText = ViewBindings.findChildViewById(rootView, id);
      if (deleteText == null) {
        break missingId;
      }

      id = R.id.divideBoxButton;
      MaterialButton divideBoxButton = ViewBindings.findChildViewById(rootView, id);
      if (divideBoxButton == null) {
        break missingId;
      }

      id = R.id.divideButton;
      MaterialButton divideButton = ViewBindings.findChildViewById(rootView, id);
      if (divideButton == null) {
        break missingId;
      }

      // The lookup target type is View, so any View carrying this ID passes. Only a null result
      // can fail this step.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.dividerLayout;
      ConstraintLayout dividerLayout = ViewBindings.findChildViewById(rootView, id);
      if (dividerLayout == null) {
        break missingId;
      }

      id = R.id.eButton;
      MaterialButton eButton = ViewBindings.findChildViewById(rootView, id);
      if (eButton == null) {
        break missingId;
      }

      id = R.id.edittextContainer;
      ConstraintLayout edittextContainer = ViewBindings.findChildViewById(rootView, id);
      if (edittextContainer == null) {
        break missingId;
      }

      id = R.id.eightButton;
      MaterialButton eightButton = ViewBindings.findChildViewById(rootView, id);
      if (eightButton == null) {
        break missingId;
      }

      id = R.id.empty1Button;
      MaterialButton empty1Button = ViewBindings.findChildViewById(rootView, id);
      if (empty1Button == null) {
        break missingId;
      }

      id = R.id.emptyButton;
      MaterialButton emptyButton = ViewBindings.findChildViewById(rootView, id);
      if (emptyButton == null) {
        break missingId;
      }

      id = R.id.equalButton;
      MaterialButton equalButton = ViewBindings.findChildViewById(rootView, id);
      if (equalButton == null) {
        break missingId;
      }

      id = R.id.fiveButton;
      MaterialButton fiveButton = ViewBindings.findChildViewById(rootView, id);
      if (fiveButton == null) {
        break missingId;
      }

      id = R.id.foreButton;
      MaterialButton foreButton = ViewBindings.findChildViewById(rootView, id);
      if (foreButton == null) {
        break missingId;
      }

      id = R.id.forty_five_degree_button;
      MaterialButton fortyFiveDegreeButton = ViewBindings.findChildViewById(rootView, id);
      if (fortyFiveDegreeButton == null) {
        break missingId;
      }

      id = R.id.forwardButton;
      MaterialButton forwardButton = ViewBindings.findChildViewById(rootView, id);
      if (forwardButton == null) {
        break missingId;
      }

      id = R.id.forwardButton1;
      MaterialButton forwardButton1 = ViewBindings.findChildViewById(rootView, id);
      if (forwardButton1 == null) {
        break missingId;
      }

      id = R.id.graterEqualButton;
      MaterialButton graterEqualButton = ViewBindings.findChildViewById(rootView, id);
      if (graterEqualButton == null) {
        break missingId;
      }

      id = R.id.greaterThenButton;
      MaterialButton greaterThenButton = ViewBindings.findChildViewById(rootView, id);
      if (greaterThenButton == null) {
        break missingId;
      }

      id = R.id.iconView;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.iconView1;
      ImageView iconView1 = ViewBindings.findChildViewById(rootView, id);
      if (iconView1 == null) {
        break missingId;
      }

      id = R.id.iconView19;
      ImageView iconView19 = ViewBindings.findChildViewById(rootView, id);
      if (iconView19 == null) {
        break missingId;
      }

      // The assignment to HorizontalScrollView enforces that exact widget type or a subclass for
      // this ID.
      id = R.id.inputHorizontalScrollView;
      HorizontalScrollView inputHorizontalScrollView = ViewBindings.findChildViewById(rootView, id);
      if (inputHorizontalScrollView == null) {
        break missingId;
      }

      id = R.id.leftBracesButton;
      MaterialButton leftBracesButton = ViewBindings.findChildViewById(rootView, id);
      if (leftBracesButton == null) {
        break missingId;
      }

      id = R.id.leftBracketButton;
      MaterialButton leftBracketButton = ViewBindings.findChildViewById(rootView, id);
      if (leftBracketButton == null) {
        break missingId;
      }

      id = R.id.leftParenthesesButton;
      MaterialButton leftParenthesesButton = ViewBindings.findChildViewById(rootView, id);
      if (leftParenthesesButton == null) {
        break missingId;
      }

      id = R.id.lessEqualButton;
      MaterialButton lessEqualButton = ViewBindings.findChildViewById(rootView, id);
      if (lessEqualButton == null) {
        break missingId;
      }

      id = R.id.lessThenButton;
      MaterialButton lessThenButton = ViewBindings.findChildViewById(rootView, id);
      if (lessThenButton == null) {
        break missingId;
      }

      id = R.id.lgButton;
      MaterialButton lgButton = ViewBindings.findChildViewById(rootView, id);
      if (lgButton == null) {
        break missingId;
      }

      id = R.id.lnButton;
      MaterialButton lnButton = ViewBindings.findChildViewById(rootView, id);
      if (lnButton == null) {
        break missingId;
      }

      id = R.id.logButton;
      MaterialButton logButton = ViewBindings.findChildViewById(rootView, id);
      if (logButton == null) {
        break missingId;
      }

      id = R.id.mButton;
      MaterialButton mButton = ViewBindings.findChildViewById(rootView, id);
      if (mButton == null) {
        break missingId;
      }

      // The root is taken by casting rather than by lookup, because findChildViewById never
      // returns the root itself. The cast throws a ClassCastException if the root is not a
      // ConstraintLayout. It runs only after every earlier lookup has succeeded.
      ConstraintLayout mainConstraintLayout = (ConstraintLayout) rootView;

      // The resource constant is modulus_button although the local variable is modulusButton. The
      // R.id name must match the layout ID, not the field.
      id = R.id.modulus_button;
      MaterialButton modulusButton = ViewBindings.findChildViewById(rootView, id);
      if (modulusButton == null) {
        break missingId;
      }

      id = R.id.moreButton;
      MaterialButton moreButton = ViewBindings.findChildViewById(rootView, id);
      if (moreButton == null) {
        break missingId;
      }

      id = R.id.multiplyButton;
      MaterialButton multiplyButton = ViewBindings.findChildViewById(rootView, id);
      if (multiplyButton == null) {
        break missingId;
      }

      id = R.id.nButton;
      MaterialButton nButton = ViewBindings.findChildViewById(rootView, id);
      if (nButton == null) {
        break missingId;
      }

      id = R.id.ninButton;
      MaterialButton ninButton = ViewBindings.findChildViewById(rootView, id);
      if (ninButton == null) {
        break missingId;
      }

      id = R.id.oneButton;
      MaterialButton oneButton = ViewBindings.findChildViewById(rootView, id);
      if (oneButton == null) {
        break missingId;
      }

      id = R.id.percentButton;
      MaterialButton percentButton = ViewBindings.findChildViewById(rootView, id);
      if (percentButton == null) {
        break missingId;
      }

      id = R.id.piButton;
      MaterialButton piButton = ViewBindings.findChildViewById(rootView, id);
      if (piButton == null) {
        break missingId;
      }

      id = R.id.pointButton;
      MaterialButton pointButton = ViewBindings.findChildViewById(rootView, id);
      if (pointButton == null) {
        break missingId;
      }

      id = R.id.rightBracesutton;
      MaterialButton rightBracesutton = ViewBindings.findChildViewById(rootView, id);
      if (rightBracesutton == null) {
        break missingId;
      }

      id = R.id.rightBracketButton;
      MaterialButton rightBracketButton = ViewBindings.findChildViewById(rootView, id);
      if (rightBracketButton == null) {
        break missingId;
      }

      id = R.id.rightParenthesesButton;
      MaterialButton rightParenthesesButton = ViewBindings.findChildViewById(rootView, id);
      if (rightParenthesesButton == null) {
        break missingId;
      }

      // LinearLayout lookup. A view with this ID of any other layout type fails with a
      // ClassCastException here.
      id = R.id.scientificCalculator;
      LinearLayout scientificCalculator = ViewBindings.findChildViewById(rootView, id);
      if (scientificCalculator == null) {
        break missingId;
      }

      id = R.id.scientificCalculatorButton;
      MaterialButton scientificCalculatorButton = ViewBindings.findChildViewById(rootView, id);
      if (scientificCalculatorButton == null) {
        break missingId;
      }

      id = R.id.sevenButton;
      MaterialButton sevenButton = ViewBindings.findChildViewById(rootView, id);
      if (sevenButton == null) {
        break missingId;
      }

      id = R.id.simpleCalculator;
      LinearLayout simpleCalculator = ViewBindings.findChildViewById(rootView, id);
      if (simpleCalculator == null) {
        break missingId;
      }

      id = R.id.sinButton;
      MaterialButton sinButton = ViewBindings.findChildViewById(rootView, id);
      if (sinButton == null) {
        break missingId;
      }

      id = R.id.sixButton;
      MaterialButton sixButton = ViewBindings.findChildViewById(rootView, id);
      if (sixButton == null) {
        break missingId;
      }

      // Another snake_case ID, sixty_degree_button, mapped onto the camel-case local
      // sixtyDegreeButton.
      id = R.id.sixty_degree_button;
      MaterialButton sixtyDegreeButton = ViewBindings.findChildViewById(rootView, id);
      if (sixtyDegreeButton == null) {
        break missingId;
      }

      id = R.id.squareButton1;
      MaterialButton squareButton1 = ViewBindings.findChildViewById(rootView, id);
      if (squareButton1 == null) {
        break missingId;
      }

      id = R.id.subtractButton;
      MaterialButton subtractButton = ViewBindings.findChildViewById(rootView, id);
      if (subtractButton == null) {
        break missingId;
      }

      id = R.id.tanButton;
      MaterialButton tanButton = ViewBindings.findChildViewById(rootView, id);
      if (tanButton == null) {
        break missingId;
      }

      // thirty_degree_button follows the same snake_case pattern, with its own R.id constant.
      id = R.id.thirty_degree_button;
      MaterialButton thirtyDegreeButton = ViewBindings.findChildViewById(rootView, id);
      if (thirtyDegreeButton == null) {
        break missingId;
      }

      id = R.id.threeButton;
      MaterialButton threeButton = ViewBindings.findChildViewById(rootView, id);
      if (threeButton == null) {
        break missingId;
      }

      id = R.id.twoButton;
      MaterialButton twoButton = ViewBindings.findChildViewById(rootView, id);
      if (twoButton == null) {
        break missingId;
      }

      id = R.id.underRoot;
      MaterialButton underRoot = ViewBindings.findChildViewById(rootView, id);
      if (underRoot == null) {
        break missingId;
      }

      id = R.id.xButton;
      MaterialButton xButton = ViewBindings.findChildViewById(rootView, id);
      if (xButton == null) {
        break missingId;
      }

      id = R.id.xDegreeButton;
      MaterialButton xDegreeButton = ViewBindings.findChildViewById(rootView, id);
      if (xDegreeButton == null) {
        break missingId;
      }

      id = R.id.yButton;
      MaterialButton yButton = ViewBindings.findChildViewById(rootView, id);
      if (yButton == null) {
        break missingId;
      }

      // Last lookup. Getting past this check means every required view was found, so the return
      // below always receives non-null arguments.
      id = R.id.zeroButton;
      MaterialButton zeroButton = ViewBindings.findChildViewById(rootView, id);
      if (zeroButton == null) {
        break missingId;
      }

      // The arguments must stay in the constructor's parameter order, because neighbouring
      // MaterialButton parameters accept each other's values without any compile error. The root
      // is cast to ConstraintLayout again here. It is the same object already stored in
      // mainConstraintLayout.
      return new FragmentCalculatorBinding((ConstraintLayout) rootView, aButton, aboveTextView,
          addButton, addingEditText, arcCosButton, arcCotButton, arcSinButton, arcTanButton,
          bButton, backButton, backButton1, baseEditText, belowTextView, bracketSquareButton,
          buttonConstraint, cButton, calculateButton, calculateButton1, clearButton, clearButton1,
          constraintLayout4, cosButton, cotButton, curlyBracesButton, curlyBracesButton1, deleteText,
          divideBoxButton, divideButton, divider, dividerLayout, eButton, edittextContainer,
          eightButton, empty1Button, emptyButton, equalButton, fiveButton, foreButton,
          fortyFiveDegreeButton, forwardButton, forwardButton1, graterEqualButton, greaterThenButton,
          iconView, iconView1, iconView19, inputHorizontalScrollView, leftBracesButton,
          leftBracketButton, leftParenthesesButton, lessEqualButton, lessThenButton, lgButton,
          lnButton, logButton, mButton, mainConstraintLayout, modulusButton, moreButton,
          multiplyButton, nButton, ninButton, oneButton, percentButton, piButton, pointButton,
          rightBracesutton, rightBracketButton, rightParenthesesButton, scientificCalculator,
          scientificCalculatorButton, sevenButton, simpleCalculator, sinButton, sixButton,
          sixtyDegreeButton, squareButton1, subtractButton, tanButton, thirtyDegreeButton,
          threeButton, twoButton, underRoot, xButton, xDegreeButton, yButton, zeroButton);
    }
    // Reached only through a break. getResourceName turns the failing numeric ID into its full
    // package:type/name form, so the message names the layout ID, for example the one behind
    // R.id.cosButton, instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is reported as a NullPointerException, not a checked exception, so callers of bind
    // and of both inflate overloads get no compile-time signal that a layout missing a required
    // view fails at runtime.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
