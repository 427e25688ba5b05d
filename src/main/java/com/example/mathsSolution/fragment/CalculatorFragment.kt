/*
 * A calculator screen that builds a math question in four input fields typed into by on-screen
 * buttons rather than the system keyboard, screenshots the base field and sends that image to
 * MathsViewModel for solving. The imported isPowerMode flag is shared by the text watchers, cursor
 * buttons, popups and clear buttons: while it is true, each edit superscripts the character before
 * the cursor. The response and error observers are registered in onCreate, before any request, and
 * lead to the result screen or to a dialog or toast. Users who have not purchased are gated by
 * clickHandlerPremium: canClickButton is checked before a request and registerButtonClick is
 * called only after a successful response.
 */
package com.example.mathsSolution.fragment

import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.style.RelativeSizeSpan
import android.text.style.SuperscriptSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText

import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.findNavController

import com.example.mathsSolution.ads.isAlreadyPurchased
import com.example.mathsSolution.dialogs.loadingDialog
import com.example.mathsSolution.dialogs.sectionDialog
import com.example.mathsSolution.dialogs.showLoadingDialog
import com.example.mathsSolution.extension.baseButtonEditText
import com.example.mathsSolution.extension.beGone
import com.example.mathsSolution.extension.beVisible
import com.example.mathsSolution.extension.clickListener
import com.example.mathsSolution.extension.clickListenerCal
import com.example.mathsSolution.extension.detectScroll
import com.example.mathsSolution.extension.firebaseAnalytics
import com.example.mathsSolution.extension.getImageUriProvider
import com.example.mathsSolution.extension.isNetworkConnected
import com.example.mathsSolution.extension.isPowerMode
import com.example.mathsSolution.extension.log
import com.example.mathsSolution.extension.moveCursorBack
import com.example.mathsSolution.extension.moveCursorForward
import com.example.mathsSolution.extension.setClickParenthesisText
import com.example.mathsSolution.extension.setClickedModulus
import com.example.mathsSolution.extension.showDividePopup
import com.example.mathsSolution.extension.showPremiumDialog
import com.example.mathsSolution.extension.showSquarePopup
import com.example.mathsSolution.extension.showToast
import com.example.mathsSolution.extension.showUnderRootKeyboard
import com.example.mathsSolution.extension.updatePowerModeOnTap
import com.example.mathsSolution.extension.takeScreenshotOfView
import com.example.mathsSolution.helpers.Constants
import com.example.mathsSolution.helpers.Executor
import com.example.mathsSolution.helpers.LimitedButtonClickHandler
import com.example.mathsSolution.mathsClient.mvvm.MathsViewModel
import com.example.mathssolutions.R
import com.example.mathssolutions.databinding.FragmentCalculatorBinding

import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.qualifier.named

class CalculatorFragment : BaseFragment() {
    /**
     * Set to true after the first brace; from then on appendCurlyBracket adds another brace only
     * while baseEditText is empty, and nothing in this class sets it back to false.
     */
    private var isCurlyBracketAdded: Boolean = false
    /**
     * Inflated once and kept for the fragment's life, so onCreateView returns the same view tree
     * each time it runs.
     */
    private val binding by lazy { FragmentCalculatorBinding.inflate(layoutInflater) }
    private val viewModel: MathsViewModel by viewModel()
    /**
     * Used only to show the loading dialog on the main thread after a request is sent.
     */
    private val exe: Executor = getKoinScope().get()
    /**
     * Scoped to the activity under the "cropper" qualifier, so any screen resolving it the same
     * way in that activity shares one free-use count.
     */
    private val clickHandlerPremium: LimitedButtonClickHandler by activityViewModel(named("cropper"))
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observed once, so a view created again on return from the result screen does not get
        // the last response again.
        getMathsResponse()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Logged on every view creation, including each return to this screen.
        firebaseAnalytics("calculator_view", "user view Calculator screen")
        // Back always navigates to the home destination instead of popping this fragment, while
        // this fragment's view exists.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                findNavController().navigate(R.id.navigation_home)
            }
        })
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.root.detectScroll()
        // Watchers and focus listeners must exist before the buttons start editing the fields.
        setupEditTexts()
        setupClickListeners()
        if (isNetworkConnected(requireContext())) {
            isAlreadyPurchased(requireContext())
        }
    }

    private fun setupEditTexts() {
        binding.apply {
            // The system keyboard is suppressed in every field; the in-app buttons are the only
            // input path.
            baseEditText.showSoftInputOnFocus = false
            aboveTextView.showSoftInputOnFocus = false
            belowTextView.showSoftInputOnFocus = false
            addingEditText.showSoftInputOnFocus = false
            // Tapping the base field recomputes power mode from the cursor position, so typing
            // continues in superscript only when the cursor sits on superscript text.
            baseEditText.clickListener {
                if (baseEditText.isSuperscriptAtCursor()) {
                    isPowerMode = true
                } else {
                    isPowerMode = false
                }
            }
            // Focus decides which field the keypad types into, via baseButtonEditText. clearButton
            // runs on both focus gain and loss, binding the clear buttons again each time.
            baseEditText.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    binding.baseButtonEditText(baseEditText)
                }
                clearButton()
            }
            aboveTextView.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    binding.baseButtonEditText(aboveTextView)

                }
                clearButton()
            }
            belowTextView.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    binding.baseButtonEditText(belowTextView)

                }
                clearButton()

            }
            addingEditText.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    binding.baseButtonEditText(addingEditText)

                }
                clearButton()

            }
            // Focus starts in the base field, so the keypad targets it first.
            baseEditText.requestFocus()
            baseEditText.addTextChangedListener(textWatcher(baseEditText))
            aboveTextView.addTextChangedListener(textWatcher(aboveTextView))
            belowTextView.addTextChangedListener(textWatcher(belowTextView))
            addingEditText.addTextChangedListener(textWatcher(addingEditText))
        }
    }


    /**
     * Builds a watcher bound to one field. Each watcher has its own isTextUpdating guard, but
     * isPowerMode is shared, so power mode superscripts edits in whichever field changes.
     */
    private fun textWatcher(editText: EditText): TextWatcher {
        return object : TextWatcher {
            /**
             * setText inside afterTextChanged fires this watcher again; the flag makes that nested
             * call do nothing.
             */
            private var isTextUpdating = false

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // This runs on any change in power mode, deletions included, as long as text
                // remains.
                if (!isTextUpdating && isPowerMode && s != null && s.isNotEmpty()) {
                    isTextUpdating = true
                    val cursorPosition = editText.selectionStart
                    // For example, with "x2" and the cursor at 2, lastCharIndex is 1 and the span
                    // covers [1, 2), so only "2" is raised. With no selection, selectionEnd equals
                    // the cursor, so the check passes whenever the cursor is past 0.
                    val lastCharIndex = cursorPosition - 1
                    val selectionEnd = editText.selectionEnd
                    if (lastCharIndex >= 0 && lastCharIndex < selectionEnd) {
                        val spannable = SpannableStringBuilder(s)
                        // The spans are exclusive at both ends, so text typed next to them does
                        // not inherit them. Each character is styled by its own pass through this
                        // method.
                        spannable.setSpan(
                            SuperscriptSpan(),
                            lastCharIndex,
                            selectionEnd,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        spannable.setSpan(
                            RelativeSizeSpan(0.6f),
                            lastCharIndex,
                            selectionEnd,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        // Replacing the whole text moves the selection, so the cursor is put back
                        // at selectionEnd.
                        editText.setText(spannable)
                        editText.setSelection(selectionEnd)
                    }
                    isTextUpdating = false
                }
            }
        }
    }

    private fun setupClickListeners() {
        binding.apply {
            // Both calculate buttons share the same gate. Purchased users go straight to nextWork;
            // others need canClickButton to allow it, or they see the limit dialog.
            calculateButton.clickListenerCal {
                if (!isAlreadyPurchased(requireContext())) {
                    if (clickHandlerPremium.canClickButton()) {
                        nextWork()
                    } else {
                        showPremiumDialog(getString(R.string.rech_limit))
                    }
                } else {
                    nextWork()
                }
            }
            calculateButton1.clickListenerCal {
                if (!isAlreadyPurchased(requireContext())) {
                    if (clickHandlerPremium.canClickButton()) {
                        nextWork()
                    } else {
                        showPremiumDialog(getString(R.string.rech_limit))
                    }
                } else {
                    nextWork()
                }
            }
            // Returning false leaves the touch unconsumed, so the field still places its cursor
            // normally.
            baseEditText.setOnTouchListener { _, event ->
                updatePowerModeOnTap(
                    event,
                    baseEditText,
                    requireContext()
                )
                false
            }
            squareButton1.clickListener {
                squareButton1.showSquarePopup(
                    listOf(
                        R.drawable.square,
                        R.drawable.cube,
                        R.drawable.degree,
                    ),
                    baseEditText
                ) {
                    // Only the degree choice turns power mode on; for the other choices the
                    // callback leaves the flag unchanged.
                    if (it == R.drawable.degree) {
                        isPowerMode = true
                    }
                }
            }
            // moreButton shows the scientific keypad and scientificCalculatorButton shows the
            // simple one. Only one of the two layouts is visible at a time.
            moreButton.clickListener {
                scientificCalculator.beVisible()
                simpleCalculator.beGone()
            }
            modulusButton.setClickedModulus(binding, baseEditText)
            scientificCalculatorButton.clickListener {
                scientificCalculator.beGone()
                simpleCalculator.beVisible()
            }
            underRoot.clickListener {
                // Power mode is switched off before the root popup opens, and only the degree-root
                // choice turns it back on.
                isPowerMode = false
                underRoot.showUnderRootKeyboard(
                    listOf(
                        R.drawable.underroot,
                        R.drawable.cuberoot,
                        R.drawable.degreeroot
                    ), binding, baseEditText
                ) {
                    if (it == R.drawable.degreeroot) {
                        isPowerMode = true

                    }

                }
            }
            // The cursor moves in all four fields at once, but power mode is recomputed from the
            // base field alone.
            forwardButton.clickListener {
                binding.baseEditText.moveCursorForward()
                binding.aboveTextView.moveCursorForward()
                binding.belowTextView.moveCursorForward()
                binding.addingEditText.moveCursorForward()
                if (baseEditText.isSuperscriptAtCursor()) {
                    isPowerMode = true
                } else {
                    isPowerMode = false
                }

            }
            backButton.clickListener {
                binding.baseEditText.moveCursorBack()
                binding.aboveTextView.moveCursorBack()
                binding.belowTextView.moveCursorBack()
                binding.addingEditText.moveCursorBack()
                if (baseEditText.isSuperscriptAtCursor()) {
                    isPowerMode = true
                } else {
                    isPowerMode = false
                }
            }
            // Duplicates of the arrow buttons above for the other keypad layout; their behaviour
            // must be kept in step with them.
            forwardButton1.clickListener {
                binding.baseEditText.moveCursorForward()
                binding.aboveTextView.moveCursorForward()
                binding.belowTextView.moveCursorForward()
                binding.addingEditText.moveCursorForward()
                if (baseEditText.isSuperscriptAtCursor()) {
                    isPowerMode = true
                } else {
                    isPowerMode = false
                }

            }
            backButton1.clickListener {
                binding.baseEditText.moveCursorBack()
                binding.aboveTextView.moveCursorBack()
                binding.belowTextView.moveCursorBack()
                binding.addingEditText.moveCursorBack()
                if (baseEditText.isSuperscriptAtCursor()) {
                    isPowerMode = true
                } else {
                    isPowerMode = false
                }
            }

            bracketSquareButton.setClickParenthesisText(binding, baseEditText)
            // Clears every field and hides the fraction layout. isCurlyBracketAdded is left as it
            // is, so the next brace press depends on the now empty base field.
            deleteText.clickListener {
                baseEditText.text.clear()
                aboveTextView.text.clear()
                belowTextView.text.clear()
                addingEditText.text.clear()
                baseEditText.requestFocus()
                isPowerMode = false
                dividerLayout.beGone()
            }

            curlyBracesButton.clickListener {
                appendCurlyBracket()
            }
            curlyBracesButton1.clickListener {
                appendCurlyBracket()
            }
            // Unlike the other popups, this callback receives a position index rather than a
            // drawable id: 0 shows the plain fraction, and 1 also shows the adding field and
            // focuses it.
            divideBoxButton.clickListener {
                divideBoxButton.showDividePopup(
                    listOf(R.drawable.divide, R.drawable.divideadd),
                    aboveTextView,
                    belowTextView,
                    dividerLayout,
                    addingEditText
                ) {
                    when (it) {
                        0 -> {
                            dividerLayout.beVisible()
                            aboveTextView.requestFocus()
                        }

                        1 -> {
                            dividerLayout.beVisible()
                            addingEditText.beVisible()
                            addingEditText.requestFocus()
                        }
                    }
                }
            }
        }
    }

    private fun nextWork() {
        // Only the base field is checked, and whitespace alone counts as empty; the fraction
        // fields are neither checked nor captured.
        if (binding.baseEditText.text.trim().isEmpty()) {
            showToast(getString(R.string.t_write_questio))
            return
        }
        if (!isNetworkConnected(requireContext())
        ) {
            showToast(getString(R.string.t_internet))
            return
        }
        if (isNetworkConnected(requireContext())) {
            if (!isAlreadyPurchased(requireContext())) {
                // Set only for users who have not purchased, and only when the request is about to
                // go out.
                Constants.hasUserInteracted = true
            }
        }
        sendRequest()

    }

    private fun sendRequest() {
        // Only baseEditText is captured as the image sent for solving. If the screenshot or its
        // Uri is null, the later steps and the loading dialog are skipped.
        requireContext().takeScreenshotOfView(
            binding.baseEditText,
            binding.baseEditText.height,
            binding.baseEditText.width
        )?.let {
            requireContext().getImageUriProvider(it)
        }?.let {
            viewModel.sendRequest(it, "AllSolution")
        } ?: return
        // Shown after the request is issued; both observers dismiss it when an answer or error
        // arrives.
        exe.runMain { showLoadingDialog() }
    }

    private fun getMathsResponse() {
        // Observed with the fragment itself as owner, not the view's lifecycle owner, so delivery
        // follows the fragment's lifecycle across view recreation.
        viewModel.response.observe(this) {
            loadingDialog.dismiss()
            // The result screen reads the answer from this shared value; a null response throws
            // here.
            Constants.resultTxt = it!!
            if (!isAlreadyPurchased(requireContext())) {
                // A free use is counted only on success, so failed requests do not use up the
                // limit.
                clickHandlerPremium.registerButtonClick()
            }

            findNavController().navigate(R.id.resultFragment)
            "success:$it".log()
        }
        viewModel.errorMessage.observe(this) { err ->
            loadingDialog.dismiss()
            // Matching is exact and case-sensitive, so "physics" matches only in lowercase and
            // "Math" only with a capital M. The bare subject names also log the error, while the
            // "Provide" variants only show their dialog.
            when (err) {
                "Provide Maths" -> {
                    requireActivity().sectionDialog(
                        getString(R.string.provide_math),
                    )
                }

                "Provide Chemistry" -> {
                    requireActivity().sectionDialog(
                        getString(R.string.provide_chemistr),
                    )
                }

                "Provide Physics" -> {
                    requireActivity().sectionDialog(
                        getString(R.string.provide_physicd),
                    )
                }

                "Chemistry" -> {
                    requireActivity().sectionDialog(
                        getString(R.string.d_g_s_c),
                    )
                    "Error:$err".log()
                }

                "physics" -> {
                    requireActivity().sectionDialog(
                        getString(R.string.d_g_s_p),
                    )
                    "Error:$err".log()
                }

                "Math" -> {
                    requireActivity().sectionDialog(
                        getString(R.string.d_g_s_m),
                    )
                    "Error:$err".log()
                }

                else -> {
                    showToast(getString(R.string.t_went_wrong))
                    "Error:$err".log()
                }

            }
        }
    }

    /**
     * The clear buttons always delete from the base field, whatever field has focus, and always
     * leave power mode off.
     */
    private fun clearButton() {
        binding.apply {
            clearButton.clickListener {
                baseEditText.clearLastCharacter()
                isPowerMode = false
            }
            clearButton1.clickListener {
                baseEditText.clearLastCharacter()
                isPowerMode = false
            }

        }

    }

    private fun appendCurlyBracket() {
        binding.apply {
            // For example, on an empty field the first press gives "{", and the next gives "{ \n".
            // After deleteText empties the field, the next press adds "{" again.
            if (!isCurlyBracketAdded) {
                binding.baseEditText.append("{")
                isCurlyBracketAdded = true
            } else {
                if (binding.baseEditText.text.length == 0) {
                    isCurlyBracketAdded = true
                    binding.baseEditText.append("{")
                } else {
                    binding.baseEditText.append(" \n")
                }
            }
        }
    }

    private fun EditText.clearLastCharacter() {
        val text = this.text
        val selectionStart = this.selectionStart
        val selectionEnd = this.selectionEnd

        // A selected range is removed alone; without one, the character before the cursor is.
        val from = if (selectionStart < selectionEnd) selectionStart else selectionStart - 1
        if (from >= 0) {
            val spannable = SpannableStringBuilder(text)
            // For example, "abc" with the cursor at 3 becomes "ab", and with "bc" selected (1..3)
            // it becomes "a". A cursor at 0 deletes nothing.
            spannable.delete(from, selectionEnd)
            // The selection below is the same whether or not a superscript span remains.
            val spans = spannable.getSpans(0, spannable.length, Any::class.java)
            var hasSuperscript = false
            for (span in spans) {
                if (span is SuperscriptSpan) {
                    hasSuperscript = true
                    break
                }
            }
            // The edited copy, with its remaining spans, replaces the text, and the cursor lands
            // at from, where the deleted range began.
            this.setText(spannable)
            if (hasSuperscript) {
                this.setSelection(from)
            } else {
                this.setSelection(from)
            }
        }
    }

    fun EditText.isSuperscriptAtCursor(): Boolean {
        val cursorPosition = this.selectionStart
        val editableText = this.text
        // An empty query range still returns spans that touch the cursor. With "x2" and "2"
        // superscript over [1, 2), a cursor at 1 or 2 gives true and a cursor at 0 gives false.
        val spans = editableText.getSpans(
            cursorPosition,
            cursorPosition,
            SuperscriptSpan::class.java
        )

        return spans.isNotEmpty() // Returns true if a superscript span is found
    }
}
