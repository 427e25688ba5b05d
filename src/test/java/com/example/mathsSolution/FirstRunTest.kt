package com.example.mathsSolution

import android.app.LocaleManager
import android.view.View
import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.example.mathsSolution.activity.MainActivity
import com.example.mathsSolution.helpers.Constants
import com.example.mathsSolution.remoteConfig.RemoteConfig
import com.example.mathssolutions.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController

/**
 * The app's locales as the framework's LocaleManager holds them: on SDK 35 the app hands them to
 * it, and Robolectric pushes no configuration change, so the recreated activity keeps its locale.
 */
internal fun appLocales(): String =
    RuntimeEnvironment.getApplication().getSystemService(LocaleManager::class.java).applicationLocales.toLanguageTags()

/**
 * What a new process starts with: Robolectric restarts the clock for each test, but keeps the
 * app's process-wide state, so an earlier test's last OK tap would swallow this test's.
 */
internal fun freshProcess() {
    Class.forName("com.example.mathsSolution.ads.AdsExtensionsKt").getDeclaredField("lastDebouncedClickTime")
        .apply { isAccessible = true }.setLong(null, -1L)
    Constants.islanguageFromsplash = false
}

@RunWith(RobolectricTestRunner::class)
class FirstRunTest {
    @Before fun setUp() = freshProcess()
    @After fun tearDown() {
        RemoteConfig.jsonSting = null
        AppHost.tearDown()
    }

    /** A first launch, online, waits out the splash to the language screen. */
    private fun toLanguage(): ActivityController<MainActivity> {
        AppHost.online()
        val controller = AppHost.launch()
        AppHost.idle(11_000)
        assertEquals(R.id.languageFragment, AppHost.nav(controller.get()).currentDestination?.id)
        return controller
    }

    @Test fun firstRunStoresTheLanguageAppliesItAndPagesThroughOnboardingToTheCamera() {
        val controller = toLanguage()
        val language = controller.get()
        val rows = language.findViewById<RecyclerView>(R.id.languageRcv)
        rows.findViewHolderForAdapterPosition(2)!!.itemView.performClick() // Français
        language.findViewById<View>(R.id.ok).performClick()
        AppHost.idle(2_500)
        assertEquals("fr", AppHost.tinyDB.getValue("My_Lang", ""))
        assertEquals("Français", AppHost.tinyDB.getValue("currentLanguage", ""))
        assertEquals("fr", appLocales())

        // the activity is recreated for the new locale and shows the onboarding
        val activity = controller.get()
        assertNotSame(language, activity)
        val nav = AppHost.nav(activity)
        assertEquals(R.id.onBordingFragment, nav.currentDestination?.id)
        val pager = activity.findViewById<ViewPager2>(R.id.viewpager)
        val next = activity.findViewById<View>(R.id.getStartBtn)
        repeat(2) { next.performClick(); AppHost.idle(500) }
        // online and unpaid, page 2 is the ad page: no ad comes, so its slot hides, and so do the controls
        assertEquals(2, pager.currentItem)
        assertEquals(View.GONE, next.visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.loadingAd).visibility)
        pager.currentItem = 3 // the user swipes on
        AppHost.idle(500)
        assertEquals(View.VISIBLE, next.visibility)
        next.performClick()
        AppHost.idle(500)
        assertEquals(R.id.navigation_Camera, nav.currentDestination?.id)
    }

    @Test fun okWithoutAChoiceKeepsEnglishAndSkipThenBackLeaveOnboardingForTheCamera() {
        // the language ad's config gives a colour but no design type: the design falls back to 3
        RemoteConfig.jsonSting = """{"language_screen_native": [{"ctr_color": "#1A73E8"}]}"""
        val controller = toLanguage()
        assertEquals(3, RemoteConfig.chatAdValue)
        assertEquals("#1A73E8", RemoteConfig.adCtaColor)
        val language = controller.get()
        val first = language.findViewById<RecyclerView>(R.id.languageRcv).findViewHolderForAdapterPosition(0)!!
        assertTrue(first.itemView.findViewById<RadioButton>(R.id.radioButton).isChecked)
        assertEquals(View.GONE, language.findViewById<View>(R.id.adContainer).visibility) // no ad came
        language.findViewById<View>(R.id.ok).performClick()
        assertEquals(View.VISIBLE, language.findViewById<View>(R.id.progress).visibility)
        AppHost.idle(2_500)
        assertEquals("en", appLocales())

        val activity = controller.get()
        val nav = AppHost.nav(activity)
        assertEquals(R.id.onBordingFragment, nav.currentDestination?.id)
        val pager = activity.findViewById<ViewPager2>(R.id.viewpager)
        activity.findViewById<View>(R.id.skip).performClick()
        AppHost.idle(500)
        assertEquals(pager.adapter!!.itemCount - 1, pager.currentItem)
        activity.onBackPressedDispatcher.onBackPressed()
        AppHost.idle(500)
        assertEquals(R.id.navigation_Camera, nav.currentDestination?.id)
    }
}
