/*
 * Robolectric tests of the settings tab, each run after freshProcess() and ended by
 * AppHost.tearDown(). toSettings() launches a returning user offline so the splash takes its
 * offline path to the camera, brings the network back only then, and clicks the settings tab; both
 * tests start from its controller. The long test walks the rows in one activity, so order matters:
 * each intent check reads the next started activity right after its own tap, and any screen a row
 * opens is left before the next row.
 */
package com.example.mathsSolution

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.example.mathsSolution.activity.MainActivity
import com.example.mathsSolution.fragment.PremiumFragment
import com.example.mathsSolution.helpers.Constants
import com.example.mathssolutions.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    @Before fun setUp() = freshProcess()
    @After fun tearDown() = AppHost.tearDown()

    /** A later launch, offline so the splash goes straight to the camera; then online and to the settings tab. */
    private fun toSettings(): ActivityController<MainActivity> {
        // A stored true marks a later launch: StartTest sees the first launch store it while
        // moving to the language screen.
        AppHost.tinyDB.putValue("IsFirstTime", true)
        AppHost.online(false)
        val controller = AppHost.launch()
        AppHost.idle(3_000)
        AppHost.online()
        controller.get().findViewById<View>(R.id.navigation_setting).performClick()
        AppHost.idle(500)
        assertEquals(R.id.navigation_setting, AppHost.nav(controller.get()).currentDestination?.id)
        return controller
    }

    /**
     * The primary navigation fragment is the nav host; the first fragment in its child manager is
     * the screen now shown, whose own child manager holds dialogs such as the premium one.
     */
    private fun settings(activity: MainActivity): Fragment =
        activity.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments.first()

    @Test fun eachSettingsRowDoesItsAction() {
        val controller = toSettings()
        val activity = controller.get()
        val nav = AppHost.nav(activity)
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // Each click is followed by a 500 ms AppHost.idle so that what it started has happened
        // before the next assertion.
        fun tap(id: Int): View = activity.findViewById<View>(id).also { it.performClick(); AppHost.idle(500) }
        fun back() { activity.onBackPressedDispatcher.onBackPressed(); AppHost.idle(500) }

        assertEquals(View.GONE, activity.findViewById<View>(R.id.adContainer).visibility) // no ad came
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.label_premium).visibility)
        // Cleared first, so the assertion after the tap proves that the upgrade button set it.
        Constants.hasUserInteracted = false
        tap(R.id.upgradeNow)
        assertTrue(Constants.hasUserInteracted)
        // Found by tag in the settings screen's child manager, then dismissed so it does not cover
        // the rows tapped next.
        val premium = settings(activity).childFragmentManager.findFragmentByTag("PremiumDialog")
        assertTrue(premium is PremiumFragment)
        (premium as PremiumFragment).dismiss()

        tap(R.id.Drawing)
        assertEquals(R.id.drawingFragment, nav.currentDestination?.id)
        back()
        assertEquals(R.id.navigation_setting, nav.currentDestination?.id)
        tap(R.id.history)
        assertEquals(R.id.myWorkFragment, nav.currentDestination?.id)
        back() // the history screen goes back home
        assertEquals(R.id.navigation_home, nav.currentDestination?.id)
        // Back from history lands on home, so the settings tab is tapped again for the remaining
        // rows.
        tap(R.id.navigation_setting)

        val store = "https://play.google.com/store/apps/details?id=${activity.packageName}"
        tap(R.id.shareApp)
        // nextStartedActivity takes the oldest started intent not yet read, so each such check
        // must follow its own tap.
        val chooser = app.nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val share = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith(store))

        tap(R.id.feedBack)
        val mail = app.nextStartedActivity
        assertEquals(Intent.ACTION_SEND, mail.action)
        // Feedback goes straight to one mail app package with one recipient, not through a
        // chooser.
        assertEquals("com.google.android.gm", mail.`package`)
        assertEquals("feedback@mathapp.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.single())

        tap(R.id.rateUs)
        val rate = app.nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, rate.action)
        assertEquals(Uri.parse(store), rate.data)

        // with no browser the user is told so; with one the policy page opens
        tap(R.id.privacy)
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("No application can handle"))
        val policy = Intent(Intent.ACTION_VIEW, Uri.parse("https://apps-blog.example/2018/07"))
        // A resolver entry for exactly this view intent lets the package manager find a handler,
        // so the second tap starts the intent instead of showing a toast.
        shadowOf(activity.packageManager).addResolveInfoForIntent(policy, ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "browser"; name = "Browser" }
        })
        tap(R.id.privacy)
        assertEquals(policy.data, app.nextStartedActivity.data)

        Constants.hasUserInteracted = false
        // Scrolling the page, not only tapping, must set the interaction flag.
        activity.findViewById<View>(R.id.scrollView).scrollTo(0, 50)
        assertTrue(Constants.hasUserInteracted)

        // the language screen from Settings applies the choice and comes back home
        tap(R.id.language)
        assertEquals(R.id.languageFragment, nav.currentDestination?.id)
        // The third row of the language list is clicked and confirmed with ok; the test expects it
        // to apply French.
        activity.findViewById<RecyclerView>(R.id.languageRcv).findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        activity.findViewById<View>(R.id.ok).performClick()
        AppHost.idle(2_500)
        assertEquals("fr", appLocales())
        assertEquals(R.id.navigation_home, AppHost.nav(controller.get()).currentDestination?.id)
    }

    @Test fun aPaidUserIsNotOfferedTheUpgrade() {
        AppHost.tinyDB.putValue("KEY_PURCHASE", true)
        val activity = toSettings().get()
        assertEquals(View.GONE, activity.findViewById<View>(R.id.label_premium).visibility)
    }
}
