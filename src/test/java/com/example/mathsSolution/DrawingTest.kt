/*
 * Tests the drawing screen. Strokes are saved and solved into a result. An empty canvas, a blank
 * capture, no network, or a capture that can't be written sends nothing. A user past the free uses
 * gets the premium offer. open sets up AppHost before launching and navigates to the drawing
 * screen. stroke feeds the canvas view one down-move-up gesture, and current returns the screen
 * fragment whose child manager holds its dialogs.
 */
package com.example.mathsSolution

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.Fragment
import com.example.mathsSolution.activity.MainActivity
import com.example.mathsSolution.fragment.PremiumDialog
import com.example.mathsSolution.helpers.Constants
import com.example.mathssolutions.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

/** Real pixels (NATIVE): the stand-in reads the drawing's PNG and calls a uniform one blank. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DrawingTest {
    @After fun tearDown() = AppHost.tearDown()

    /**
     * Same launch order as the calculator tests, ending on the drawing destination.
     */
    private fun open(): MainActivity {
        AppHost.startSolver()
        AppHost.tinyDB.putValue("IsFirstTime", true)
        AppHost.online()
        val activity = AppHost.launch().get()
        AppHost.nav(activity).navigate(R.id.drawingFragment)
        AppHost.idle(1_000)
        return activity
    }

    private fun MainActivity.tap(id: Int) {
        findViewById<View>(id).performClick()
        AppHost.idle()
    }

    /** One finger stroke across the canvas along y, from x0 to x1. */
    private fun MainActivity.stroke(x0: Float, x1: Float, y: Float) {
        val view = findViewById<View>(R.id.drawing_view)
        val t = SystemClock.uptimeMillis()
        // One timestamp serves as both down time and event time for all three events. stroke(40f,
        // 160f, 60f) sends down at x 40, move at 100 and up at 160, all at y 60.
        listOf(MotionEvent.ACTION_DOWN to x0, MotionEvent.ACTION_MOVE to (x0 + x1) / 2, MotionEvent.ACTION_UP to x1)
            .forEach { (action, x) -> view.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, y, 0)) }
        AppHost.idle()
    }

    private fun MainActivity.current(): Fragment =
        supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments.first()

    @Test fun drawnStrokesAreSolvedAndOpenTheResult() {
        val activity = open()
        activity.stroke(40f, 160f, 60f)
        // x0 equal to x1 makes a dot at (100, 30), above the first line.
        activity.stroke(100f, 100f, 30f)
        activity.tap(R.id.ib_save)
        AppHost.await { AppHost.nav(activity).currentDestination?.id == R.id.resultFragment }
        assertTrue(Constants.resultTxt, Constants.resultTxt.matches(Regex("Read a \\d+x\\d+ PNG image .*dark pixels.*", RegexOption.DOT_MATCHES_ALL)))
        assertEquals(1, AppHost.tinyDB.getValue("click_count_premium", 0))
    }

    @Test fun anEmptyCanvasOrNoNetworkSendsNothing() {
        val activity = open()
        val emptyToast = activity.getString(R.string.draw_firs)
        // No wait before the tap here; the empty and offline checks answer with a toast at once.
        fun solve(): String? {
            ShadowToast.reset()
            activity.tap(R.id.ib_save)
            return ShadowToast.getTextOfLatestToast()
        }
        assertEquals(emptyToast, solve())
        activity.stroke(40f, 160f, 60f)
        // Undo takes away the only stroke, so the canvas counts as empty again.
        activity.tap(R.id.ib_undo)
        assertEquals(emptyToast, solve())
        activity.tap(R.id.ib_redo)
        // Redo brings the stroke back, then delete clears the canvas.
        activity.tap(R.id.delete)
        assertEquals(emptyToast, solve())
        // eraser strokes alone leave nothing drawn
        activity.tap(R.id.iv_eraser)
        activity.stroke(40f, 160f, 60f)
        assertEquals(emptyToast, solve())
        activity.tap(R.id.ib_brush)
        // A brush stroke makes the canvas non-empty, which leaves only the network check to refuse
        // it.
        activity.stroke(40f, 160f, 60f)
        AppHost.online(false)
        assertEquals(activity.getString(R.string.t_internet), solve())
        assertNull(ShadowDialog.getLatestDialog())
        assertEquals(R.id.drawingFragment, AppHost.nav(activity).currentDestination?.id)
        // a capture that can't be written (a folder holds its name) sends nothing and blocks nothing
        AppHost.online()
        File(activity.cacheDir, "mathsTemp/temp.png").mkdirs()
        activity.tap(R.id.ib_save)
        assertNull(ShadowDialog.getLatestDialog())
    }

    @Test fun aStrokeErasedAwayIsABlankImage() {
        val activity = open()
        activity.stroke(40f, 160f, 60f)
        activity.tap(R.id.iv_eraser)
        // The eraser retraces the same path, so the canvas has been drawn on but is blank.
        activity.stroke(40f, 160f, 60f)
        ShadowToast.reset()
        activity.tap(R.id.ib_save)
        // The blank-image toast comes some time after the tap, so the test waits for it.
        AppHost.await { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(activity.getString(R.string.draw_potrat), ShadowToast.getTextOfLatestToast())
        assertEquals(R.id.drawingFragment, AppHost.nav(activity).currentDestination?.id)
        // A refused blank image is not counted as a solve.
        assertEquals(0, AppHost.tinyDB.getValue("click_count_premium", 0))
    }

    @Test fun pastTheFreeUsesSolveOffersPremium() {
        // Seeded before launch. With 3 uses counted, the next save shows PremiumDialog instead of
        // solving.
        AppHost.tinyDB.putValue("click_count_premium", 3)
        val activity = open()
        activity.stroke(40f, 160f, 60f)
        activity.tap(R.id.ib_save)
        assertTrue(activity.current().childFragmentManager.findFragmentByTag("PremiumDialog") is PremiumDialog)
    }
}
