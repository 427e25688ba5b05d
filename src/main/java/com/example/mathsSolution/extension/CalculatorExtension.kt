/*
 * Builds a calculator expression inside an EditText from key taps and small popup keyboards, and
 * renders exponents as superscript spans. The top-level isPowerMode flag is shared state. The
 * degree options and taps on superscript text switch it on, square, cube, parenthesis, modulus and
 * an empty-field tap switch it off, and setClickAppendText reads it on every key press. Each
 * insertion helper copies the current text into a SpannableStringBuilder, edits it, calls setText,
 * then places the cursor, because setText resets the selection. The parenthesis, modulus and root
 * inserts then call baseButtonEditText, which replaces every key's click listener so the keys
 * write into that EditText. The popup helpers inflate popup_keyboard, add one ImageButton per
 * drawable id, and drop the popup down below the receiver view.
 */
package com.example.mathsSolution.extension

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.RelativeSizeSpan
import android.text.style.SuperscriptSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.Toast
import com.example.mathsSolution.activity.MainActivity
import com.example.mathssolutions.R
import com.example.mathssolutions.databinding.FragmentCalculatorBinding

/**
 * One flag for the whole process, not per field. While it is true, every key bound by
 * setClickAppendText inserts its text as superscript at 0.6 size.
 */
var isPowerMode = false


fun View.visible() {
    this.visibility = View.VISIBLE
}

fun View.gone() {
    this.visibility = View.GONE
}

fun log(message: String) {
    Log.d("PrintLog", message)
}

/**
 * Delegates to Context.toast, so the duration is always Toast.LENGTH_SHORT.
 */
fun toast(context: Context, message: CharSequence) = context.toast(message)

fun Context.toast(message: CharSequence, duration: Int = Toast.LENGTH_SHORT) {
    Toast.makeText(this, message, duration).show()

}

fun View.clickListener(listener: () -> Unit) {
    setOnClickListener { listener() }
}

/**
 * Each drawable id becomes a button. If the field is empty, a tap only turns power mode off and
 * closes the popup, without calling onOptionSelected. Square and cube insert a superscript "2" or
 * "3" at once. Degree inserts nothing and only turns power mode on, so the following key presses
 * become the exponent. An id matching no branch still reaches the callback, which receives the
 * drawable id itself.
 */
fun View.showSquarePopup(
    options: List<Int>,
    editText: EditText,
    onOptionSelected: (Int) -> Unit
) {
    val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    val popupView = inflater.inflate(R.layout.popup_keyboard, null)

    val popupWindow = PopupWindow(
        popupView,
        WindowManager.LayoutParams.WRAP_CONTENT,
        WindowManager.LayoutParams.WRAP_CONTENT,
        true
    )

    val popupLayout = popupView.findViewById<LinearLayout>(R.id.popup_layout)
    for (iconRes in options) {
        val imageView = ImageButton(context).apply {
            setImageResource(iconRes)
            setBackgroundResource(R.drawable.popup_box)
            setPadding(30, 30, 30, 30)
            clickListener {
                if (editText.text.isEmpty()) {
                    isPowerMode = false
                    popupWindow.dismiss()
                    return@clickListener
                }

                when (iconRes) {
                    R.drawable.square -> {
                        addPowerToEditText("2", editText)
                        isPowerMode = false
                        log("Square")
                    }

                    R.drawable.cube -> {
                        Log.d("Cube", "Cube button clicked")
                        addPowerToEditText("3", editText)
                        isPowerMode = false
                        log("Cube")
                    }

                    R.drawable.degree -> {
                        isPowerMode = true
                        log("Degree")
                    }
                }


                onOptionSelected(iconRes)
                popupWindow.dismiss()
            }
        }
        popupLayout.addView(imageView)
    }
    popupWindow.showAsDropDown(this, 0, 0)

    // A touch reported outside the popup closes it and is consumed. Every other event returns
    // false, so the popup's own buttons still get it.
    popupView.setOnTouchListener { _, event ->
        if (event.action == MotionEvent.ACTION_OUTSIDE) {
            popupWindow.dismiss()
            true
        } else {
            false
        }
    }
}

/**
 * Unlike showSquarePopup, the callback receives the position of the tapped icon in drawableIds
 * rather than its id, so tapping the second icon passes 1. This popup changes no text itself.
 */
fun View.showDividePopup(
    drawableIds: List<Int>,
    editText: EditText,
    powerInput: EditText,
    dividerLayout: View,
    addEditText: View,
    onOptionSelected: (Int) -> Unit
) {
    val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    val popupView = inflater.inflate(R.layout.popup_keyboard, null)

    val popupWindow = PopupWindow(
        popupView,
        ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT,
        true
    )

    val popupLayout = popupView.findViewById<LinearLayout>(R.id.popup_layout)
    for ((index, iconRes) in drawableIds.withIndex()) {
        val imageView = ImageButton(context).apply {
            setBackgroundResource(R.drawable.popup_box)
            setImageResource(iconRes)
            setPadding(30, 30, 30, 30)

            clickListener {
                onOptionSelected(index)
                popupWindow.dismiss()
            }
        }
        popupLayout.addView(imageView)
    }

    popupWindow.showAsDropDown(this, 0, 0)

    popupView.setOnTouchListener { _, event ->
        if (event.action == MotionEvent.ACTION_OUTSIDE) {
            popupWindow.dismiss()
            true
        } else {
            false
        }
    }
}

/**
 * Works from selectionStart, so any selection collapses to a cursor one past its start. At the end
 * of the text nothing moves: with "12" and the cursor at 2, the target 3 exceeds length 2.
 */
fun EditText.moveCursorForward() {
    val currentCursorPosition = selectionStart
    val newCursorPosition = currentCursorPosition + 1

    if (newCursorPosition <= text.length) {
        setSelection(newCursorPosition)
    }
}

/**
 * At offset 0 the target would be -1, so the cursor stays where it is.
 */
fun EditText.moveCursorBack() {
    val currentCursorPosition = selectionStart
    val newCursorPosition = currentCursorPosition - 1

    if (newCursorPosition >= 0) {
        setSelection(newCursorPosition)
    }
}


/**
 * On each click, the selection [start, end) is replaced by textToAdd and the cursor lands right
 * after it. Example: "x" with the cursor at 1, power mode on, pressing "2" gives "x2" with the
 * span over [1, 2) and the cursor at 2.
 */
fun Button.setClickAppendText(textToAdd: String, baseEditText: EditText) {
    clickListener {
        val currentText = baseEditText.text
        val start = baseEditText.selectionStart
        val end = baseEditText.selectionEnd
        val spannableText = SpannableStringBuilder(currentText)

        // Replace the selection with the input at the cursor position
        spannableText.replace(start, end, textToAdd)

        // Apply Superscript if flag is true

        if (isPowerMode) {
            // EXCLUSIVE_EXCLUSIVE spans do not grow when text is typed at their edges, so each
            // superscript key press adds its own pair of spans.
            spannableText.setSpan(
                SuperscriptSpan(), start, start + textToAdd.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannableText.setSpan(
                RelativeSizeSpan(0.6f), start, start + textToAdd.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        // setText drops the old selection, which is why the cursor is set again on the next line.
        baseEditText.setText(spannableText)
        baseEditText.setSelection(start + textToAdd.length)
    }
}

/**
 * Inserts the three-character string at selectionEnd without removing any selected text. The
 * string is drawn at 24 dp, since the true flag means the size is in dip.
 */
fun Button.setClickParenthesisText(binding: FragmentCalculatorBinding, editText: EditText) {
    val parentheses = "()'"

    clickListener {
        isPowerMode = false
        val currentText = editText.text.toString()
        val cursorPosition = editText.selectionEnd

        // selectionEnd is -1 when the field has no cursor; in that case the click does nothing.
        if (cursorPosition >= 0 && cursorPosition <= currentText.length && parentheses.isNotEmpty()) {
            val spannableText = SpannableStringBuilder(editText.text)
            spannableText.insert(cursorPosition, parentheses)

            spannableText.setSpan(
                AbsoluteSizeSpan(24, true),
                cursorPosition,
                cursorPosition + parentheses.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            editText.setText(spannableText)

            // With a length of 3, the cursor goes one past the insertion point. Example: "5" with
            // the cursor at 1 puts the string at [1, 4) and the cursor at 2, right after "(".
            val newCursorPosition = cursorPosition + parentheses.length - 2
            editText.setSelection(newCursorPosition)
            // Rebinds all keys to this field after the edit.
            baseButtonEditText(binding, editText)
        }
    }
}

/**
 * The JvmName is required: as a JVM static, this extension would otherwise have the same signature
 * as the top-level function below.
 */
@JvmName("baseButtonEditTextOf") fun FragmentCalculatorBinding.baseButtonEditText(editText: EditText) = baseButtonEditText(this, editText)

/**
 * Binds each key to insert its fixed string through setClickAppendText. setOnClickListener
 * replaces any earlier listener, so calling this again with a different EditText moves all keys to
 * that field.
 */
fun baseButtonEditText(binding: FragmentCalculatorBinding, baseEditText: EditText) {

    binding.ninButton.setClickAppendText("9", baseEditText)
    binding.eightButton.setClickAppendText("8", baseEditText)
    binding.sevenButton.setClickAppendText("7", baseEditText)
    binding.sixButton.setClickAppendText("6", baseEditText)
    binding.fiveButton.setClickAppendText("5", baseEditText)
    binding.foreButton.setClickAppendText("4", baseEditText)
    binding.threeButton.setClickAppendText("3", baseEditText)
    binding.twoButton.setClickAppendText("2", baseEditText)
    binding.oneButton.setClickAppendText("1", baseEditText)
    binding.zeroButton.setClickAppendText("0", baseEditText)

    binding.sinButton.setClickAppendText("sin", baseEditText)
    binding.xDegreeButton.setClickAppendText("x°", baseEditText)
    binding.tanButton.setClickAppendText("tan", baseEditText)
    binding.fortyFiveDegreeButton.setClickAppendText("45°", baseEditText)
    binding.cotButton.setClickAppendText("cot", baseEditText)
    binding.cosButton.setClickAppendText("cos", baseEditText)
    binding.thirtyDegreeButton.setClickAppendText("30°", baseEditText)
    binding.sixtyDegreeButton.setClickAppendText("60°", baseEditText)
    binding.pointButton.setClickAppendText(".", baseEditText)
    binding.rightBracketButton.setClickAppendText("[", baseEditText)
    binding.leftBracketButton.setClickAppendText("]", baseEditText)
    binding.leftParenthesesButton.setClickAppendText("(", baseEditText)
    binding.rightParenthesesButton.setClickAppendText(")", baseEditText)

    binding.aButton.setClickAppendText("a", baseEditText)
    binding.bButton.setClickAppendText("b", baseEditText)
    binding.cButton.setClickAppendText("c", baseEditText)
    binding.rightBracesutton.setClickAppendText("}", baseEditText)
    binding.leftBracesButton.setClickAppendText("{", baseEditText)

    binding.xButton.setClickAppendText("x", baseEditText)
    binding.yButton.setClickAppendText("y", baseEditText)
    binding.mButton.setClickAppendText("m", baseEditText)
    binding.nButton.setClickAppendText("n", baseEditText)

    binding.greaterThenButton.setClickAppendText(">", baseEditText)
    binding.lessThenButton.setClickAppendText("<", baseEditText)

    binding.logButton.setClickAppendText("log", baseEditText)
    binding.lgButton.setClickAppendText("lg", baseEditText)
    binding.lnButton.setClickAppendText("ln", baseEditText)
    binding.eButton.setClickAppendText("e", baseEditText)
    binding.addButton.setClickAppendText("+", baseEditText)
    binding.subtractButton.setClickAppendText("-", baseEditText)
    binding.divideButton.setClickAppendText("÷", baseEditText)
    binding.multiplyButton.setClickAppendText("×", baseEditText)
    binding.equalButton.setClickAppendText("=", baseEditText)
    binding.lessEqualButton.setClickAppendText("≤", baseEditText)
    binding.graterEqualButton.setClickAppendText("≥", baseEditText)

    binding.arcSinButton.setClickAppendText("arcsin", baseEditText)
    binding.arcCosButton.setClickAppendText("arccos", baseEditText)
    binding.arcTanButton.setClickAppendText("arctan", baseEditText)
    binding.arcCotButton.setClickAppendText("arccot", baseEditText)
    binding.piButton.setClickAppendText("π", baseEditText)

    binding.percentButton.setClickAppendText("%", baseEditText)
}

/**
 * Inserts "||" at selectionStart and leaves any selected text after the bars. cursorMiddle is
 * start + 1. Example: "3" with the cursor at 1 gives "3||" with the cursor at 2, between the bars.
 * A selectionStart of -1 fails the guard, and nothing changes.
 */
fun insertModulus(binding: FragmentCalculatorBinding,editText: EditText) {

    val start = editText.selectionStart
    val currentText = editText.text.toString()
    val modulusFront = "||"
    val cursorMiddle = start + modulusFront.length / 2

    if (start >= 0 && start <= currentText.length && modulusFront.isNotEmpty()) {
        val spannableText = SpannableStringBuilder(editText.text)
        spannableText.insert(start, modulusFront)


        spannableText.setSpan(
            AbsoluteSizeSpan(24, true),
            start,
            start + modulusFront.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        editText.setText(spannableText)
        editText.setSelection(cursorMiddle)
        baseButtonEditText(binding, editText)
    }

}

/**
 * Power mode is cleared first, so later digits inside the bars are not superscripted.
 */
fun Button.setClickedModulus(binding: FragmentCalculatorBinding, editText: EditText) {
    clickListener {
        isPowerMode = false
        insertModulus(binding, editText)
    }
}

/**
 * Same replace-and-place steps as setClickAppendText, but the inserted text is always superscript
 * whatever isPowerMode says. It also requests focus afterwards. With an empty power, the selection
 * is deleted and no span is added.
 */
fun addPowerToEditText(power: String, baseEditText: EditText) {
    val currentText = baseEditText.text
    val start = baseEditText.selectionStart
    val end = baseEditText.selectionEnd
    val spannableText = SpannableStringBuilder(currentText)

    // Replace the selection with the power at the cursor position
    spannableText.replace(start, end, power)

    // Render the inserted power as superscript

    if (power.isNotEmpty()) {
        spannableText.setSpan(
            SuperscriptSpan(), start, start + power.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableText.setSpan(
            RelativeSizeSpan(0.6f), start, start + power.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    baseEditText.setText(spannableText)
    baseEditText.setSelection(start + power.length)
    baseEditText.requestFocus()

}

/**
 * Queries a zero-width range at the offset. The result is true when any SuperscriptSpan is found
 * there.
 */
fun isPositionInSuperscript(position: Int, editText: EditText): Boolean {
    val spannableString: Spannable = editText.text
    val spans = spannableString.getSpans(position, position, SuperscriptSpan::class.java)
    return spans.isNotEmpty()
}

fun updatePowerModeOnTap(
    event: MotionEvent,
    baseEditText: EditText,
    context: Context
) {
    if (event.action == MotionEvent.ACTION_UP) {
        val x = event.x
        val offset = baseEditText.layout.getOffsetForHorizontal(
            0,
            x
        ) // This may not be accurate for multi-line text

        val isSuperscript = isPositionInSuperscript(offset, baseEditText)
        isPowerMode = isSuperscript
        log(isPowerMode.toString())
    }

}

/**
 * The inflated root is itself the LinearLayout that holds the buttons. Underroot inserts "√()",
 * cuberoot inserts "³√()", and degreeroot turns power mode on before inserting "°√()". After the
 * popup is shown, the window's hideSystemUI is called only when the context is a MainActivity.
 */
fun View.showUnderRootKeyboard(
    options: List<Int>,
    binding: FragmentCalculatorBinding,
    baseEditText: EditText,
    onOptionSelected: (Int) -> Unit
) {
    val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    val popupView = inflater.inflate(R.layout.popup_keyboard, null) as LinearLayout

    val popupWindow = PopupWindow(
        popupView,
        ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT,
        true
    )

    for (iconRes in options) {
        val imageView = ImageButton(context).apply {
            setImageResource(iconRes)
            setBackgroundResource(R.drawable.popup_box)
            setPadding(30, 30, 30, 30)
            clickListener {
                when (iconRes) {
                    R.drawable.underroot -> {
                        insertRoot(binding, baseEditText, "√")
                    }

                    R.drawable.cuberoot -> {
                        insertRoot(binding, baseEditText, "³√")
                    }


                    R.drawable.degreeroot -> {
                        isPowerMode = true
                        baseEditText.requestFocus()
                        insertRoot(binding, baseEditText, "°√")


                    }
                }

                onOptionSelected(iconRes)
                popupWindow.dismiss()
            }


        }
        popupView.addView(imageView)
    }

    popupWindow.showAsDropDown(this, 0, 0)
    popupView.setOnTouchListener { _, event ->
        if (event.action == MotionEvent.ACTION_OUTSIDE) {
            popupWindow.dismiss() // Dismiss the popup window
            true
        } else {
            false
        }
    }

    (context as? MainActivity)?.window?.hideSystemUI()

}

/**
 * Only the three known root strings produce a symbol; any other rootType leaves symbolText empty,
 * and nothing is inserted or rebound. Each branch inserts the symbol followed by "()" at
 * selectionStart and enlarges part of the insert to 24 dp.
 */
fun insertRoot(binding: FragmentCalculatorBinding,editText: EditText, rootType: String) {
    val startIndex = editText.selectionStart
    val currentText = editText.text.toString()

    if (startIndex >= 0 && startIndex <= currentText.length) {
        val symbolText = when (rootType) {
            "√" -> "√"
            "³√" -> "³√"
            "°√" -> "°√"
            else -> ""
        }

        if (symbolText.isNotEmpty()) {
            val spannableText = SpannableStringBuilder(editText.text)

            // For "°√" the cursor goes to startIndex + 1, between "°" and "√", and only the symbol
            // is enlarged. Example: an empty field gives "°√()" with the cursor at 1. With power
            // mode already on, the digits typed there become the superscript root degree.
            if (rootType == "°√") {
                // Specific handling for "°√"
                spannableText.insert(startIndex, symbolText + "()")

                // Adjust cursor position for "°√"
                val cursorPosition = startIndex + symbolText.length - 1
                spannableText.setSpan(
                    AbsoluteSizeSpan(24, true),
                    startIndex,
                    startIndex + symbolText.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                editText.setText(spannableText)
                editText.setSelection(cursorPosition)
            } else {
                // Logic for other symbols
                if (startIndex < currentText.length && currentText[startIndex] == ')') {
                    // When the next character is ")", the symbol plus "(" is inserted first, then
                    // ")" directly after it. The result is the same text the else branch produces.
                    spannableText.insert(startIndex, symbolText + "(")
                    spannableText.insert(startIndex + symbolText.length + 1, ")")

                    // Adjust cursor position to be inside the parentheses
                    val middleCursorPosition = startIndex + symbolText.length +1
                    // The 24 dp span covers the symbol and "(" but not ")".
                    spannableText.setSpan(
                        AbsoluteSizeSpan(24, true),
                        startIndex,
                        startIndex + symbolText.length + 1,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    editText.setText(spannableText)
                    editText.setSelection(middleCursorPosition)
                } else {
                    spannableText.insert(startIndex, symbolText + "()")

                    // Adjust cursor position for other symbols

                    val middleCursorPosition = startIndex + symbolText.length + 1
                    spannableText.setSpan(
                        AbsoluteSizeSpan(24, true),
                        startIndex,
                        startIndex + symbolText.length + 1,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    editText.setText(spannableText)
                    editText.setSelection(middleCursorPosition)
                }
            }
            // Rebinding runs for all three root types once the insert is done.
            baseButtonEditText(binding, editText)
        }
    }
}
