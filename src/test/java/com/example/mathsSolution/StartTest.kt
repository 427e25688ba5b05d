package com.example.mathsSolution

import android.view.View
import com.example.mathsSolution.fragment.PremiumFragment
import com.example.mathssolutions.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @After fun tearDown() = AppHost.tearDown()

    @Test fun firstLaunchGoesFromTheSplashToTheLanguageScreen() {
        AppHost.online()
        val activity = AppHost.launch().get()
        val nav = AppHost.nav(activity)
        assertEquals(R.id.navigation_splash, nav.currentDestination?.id)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.nav_view).visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.toolBar).visibility)
        AppHost.idle(11_000)
        assertEquals(R.id.languageFragment, nav.currentDestination?.id)
        assertTrue(AppHost.tinyDB.getValue("IsFirstTime", false))
    }

    @Test fun laterLaunchOfferPremiumOnlineAndGoesToTheCameraOffline() {
        AppHost.tinyDB.putValue("IsFirstTime", true)
        AppHost.online()
        val online = AppHost.launch().get()
        AppHost.idle(11_000)
        val premium = online.supportFragmentManager.primaryNavigationFragment!!
            .childFragmentManager.fragments.first().childFragmentManager.findFragmentByTag("PremiumDialog")
        assertTrue(premium is PremiumFragment)

        AppHost.online(false)
        val offline = AppHost.launch().get()
        AppHost.idle(3_000)
        assertEquals(R.id.navigation_Camera, AppHost.nav(offline).currentDestination?.id)
    }
}
