/*
 * Drives the calculator tab of MainActivity under Robolectric and checks what the keypad puts in
 * the input field and what a solve does. Each test first calls open, which sets up AppHost
 * (solver, stored first-time flag, network) before launching and then navigates to the calculator.
 * tap, power, field and superscripted all act on that activity. Every click is followed by an
 * AppHost idle, so each assertion sees the screen after the previous key was handled. The
 * process-wide power flag is cleared before each test, and AppHost is torn down after it.
 */
package com.example.mathsSolution

import android.text.style.SuperscriptSpan
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import com.example.mathsSolution.activity.MainActivity
import com.example.mathsSolution.extension.isPowerMode
import com.example.mathsSolution.helpers.Constants
import com.example.mathssolutions.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Real pixels (NATIVE): the stand-in reads the field's PNG; one graphics mode for all service tests. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CalculatorTest {
    // the keypad's power mode is a process-wide flag that outlives a test here
    @Before fun plainMode() { isPowerMode = false }
    @After fun tearDown() = AppHost.tearDown()

    /**
     * Settings are made before the launch so the activity has them as it starts. The one-second
     * idle after navigating lets the calculator screen settle before the first tap.
     */
    private fun open(): MainActivity {
        AppHost.startSolver()
        AppHost.tinyDB.putValue("IsFirstTime", true)
        AppHost.online()
        val activity = AppHost.launch().get()
        AppHost.nav(activity).navigate(R.id.navigation_calculator)
        AppHost.idle(1_000)
        return activity
    }

    /**
     * Clicks the views in the order given, e.g. tap(oneButton, twoButton) types "12". Idling
     * between clicks lets each key take effect before the next one lands.
     */
    private fun MainActivity.tap(vararg ids: Int) = ids.forEach {
        findViewById<View>(it).performClick()
        AppHost.idle()
    }

    /** Opens the square/cube/degree popup and picks the option at [index]. */
    private fun MainActivity.power(index: Int) {
        tap(R.id.squareButton1)
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
        val options = popup.findViewById<LinearLayout>(R.id.popup_layout)
        // Options are counted from the end of the popup's layout, so index 0 to 2 pick its last
        // three children. With five children, index 0 clicks child 2 and index 2 clicks child 4.
        options.getChildAt(options.childCount - 3 + index).performClick()
        AppHost.idle()
    }

    private val MainActivity.field get() = findViewById<EditText>(R.id.baseEditText)

    /** The characters shown as superscript, in order. */
    private fun MainActivity.superscripted() = field.text.indices
        .filter { field.text.getSpans(it, it + 1, SuperscriptSpan::class.java).isNotEmpty() }
        .joinToString("") { field.text[it].toString() }

    @Test fun typedQuestionIsSolvedAndOpensTheResult() {
        val activity = open()
        activity.tap(R.id.oneButton, R.id.twoButton, R.id.addButton, R.id.sevenButton)
        assertEquals("12+7", activity.field.text.toString())
        // Option 2 switches the keypad into power mode, so the next 2 is raised: "12+72", with
        // only that last 2 in superscript.
        activity.power(2)
        activity.tap(R.id.twoButton)
        assertEquals("12+72", activity.field.text.toString())
        assertEquals("2", activity.superscripted())
        // A second passes before the calculate tap, as solve() in the empty-field test also waits.
        AppHost.idle(1_000)
        activity.tap(R.id.calculateButton)
        AppHost.await { AppHost.nav(activity).currentDestination?.id == R.id.resultFragment }
        // The result text is the assertion message, so a mismatch prints it. DOT_MATCHES_ALL lets
        // the pattern span line breaks.
        assertTrue(Constants.resultTxt, Constants.resultTxt.matches(Regex("Read a \\d+x\\d+ PNG image .*dark pixels.*", RegexOption.DOT_MATCHES_ALL)))
        assertEquals(1, AppHost.tinyDB.getValue("click_count_premium", 0))
    }

    @Test fun powerModeFollowsTheCursorAndTheKeys() {
        val activity = open()
        // square inserts a superscript 2 and leaves plain typing
        activity.tap(R.id.sevenButton)
        activity.power(0)
        activity.tap(R.id.oneButton)
        // Square adds one raised 2 after the 7, and typing goes on at base level: "7" + "2" + "1".
        assertEquals("721", activity.field.text.toString())
        assertEquals("2", activity.superscripted())
        // clear last drops the exponent typed in power mode and leaves it
        activity.power(2)
        // The 3 typed in power mode is raised. Clear removes it and ends power mode, so the 5 is
        // plain: "7215".
        activity.tap(R.id.threeButton, R.id.clearButton, R.id.fiveButton)
        assertEquals("7215", activity.field.text.toString())
        assertEquals("2", activity.superscripted())
        // a tap inside the exponent resumes it
        activity.field.setSelection(2)
        activity.tap(R.id.baseEditText, R.id.foreButton)
        // Tapping the field there resumes the exponent, so the 4 goes in raised at index 2:
        // "72415", with "24" raised.
        assertEquals("72415", activity.field.text.toString())
        assertEquals("24", activity.superscripted())
    }

    @Test fun emptyFieldClearedFieldAndNoNetworkSendNothing() {
        val activity = open()
        // Resets the toast record first, so null means this tap showed no toast rather than an
        // older one being read.
        fun solve(): String? {
            ShadowToast.reset()
            AppHost.idle(1_000)
            activity.tap(R.id.calculateButton)
            return ShadowToast.getTextOfLatestToast()
        }
        val emptyToast = activity.getString(R.string.t_write_questio)
        assertEquals(emptyToast, solve())
        activity.tap(R.id.oneButton, R.id.twoButton, R.id.deleteText)
        assertEquals("", activity.field.text.toString())
        assertEquals(emptyToast, solve())
        activity.tap(R.id.ninButton)
        AppHost.online(false)
        assertEquals(activity.getString(R.string.t_internet), solve())
        // No dialog, and the calculator still current, mean the offline question was not sent.
        assertNull(ShadowDialog.getLatestDialog())
        assertEquals(R.id.navigation_calculator, AppHost.nav(activity).currentDestination?.id)
    }

    @Test fun backGoesHomeOnlyFromTheCalculator() {
        val activity = open()
        fun back(): Int? {
            activity.onBackPressedDispatcher.onBackPressed()
            AppHost.idle()
            return AppHost.nav(activity).currentDestination?.id
        }
        AppHost.nav(activity).navigate(R.id.navigation_pdf)
        AppHost.idle()
        // Back from the pdf screen returns to the calculator it was opened from. Only the second
        // back, from the calculator, reaches home.
        assertEquals(R.id.navigation_calculator, back())
        assertEquals(R.id.navigation_home, back())
    }
}
