/*
 * Launch tests of the splash's routing. The first launch, online, waits on the splash, then opens
 * the language screen and stores IsFirstTime as true. A later online launch ends with the premium
 * dialog, and a later offline launch shows a no-internet dialog and moves to the camera after 3
 * seconds. The last two tests check that cancelling that dialog, or coming back from the Wi-Fi
 * settings, moves on exactly once, which shows as the splash being the entry right below the
 * camera.
 */
package com.example.mathsSolution

import android.view.View
import com.example.mathsSolution.fragment.PremiumFragment
import com.example.mathsSolution.fragment.SplashFragment
import com.example.mathssolutions.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @After fun tearDown() = AppHost.tearDown()

    @Test fun firstLaunchGoesFromTheSplashToTheLanguageScreen() {
        AppHost.online()
        val activity = AppHost.launch().get()
        val nav = AppHost.nav(activity)
        // Held before the splash leaves, so its view model can still be checked afterwards.
        val splash = activity.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments.first() as SplashFragment
        assertEquals(R.id.navigation_splash, nav.currentDestination?.id)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.nav_view).visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.toolBar).visibility)
        // 11 seconds covers the splash's wait before it moves on.
        AppHost.idle(11_000)
        assertEquals(R.id.languageFragment, nav.currentDestination?.id)
        assertTrue(AppHost.tinyDB.getValue("IsFirstTime", false))
        // the splash left behind no longer waits for the remote config
        assertFalse(splash.remoteViewModel.remoteConfig.hasObservers())
    }

    @Test fun laterLaunchOfferPremiumOnlineAndGoesToTheCameraOffline() {
        AppHost.tinyDB.putValue("IsFirstTime", true)
        AppHost.online()
        val online = AppHost.launch().get()
        AppHost.idle(11_000)
        // The premium dialog belongs to the screen the splash moved to, so it is looked up in that
        // screen's child fragment manager.
        val premium = online.supportFragmentManager.primaryNavigationFragment!!
            .childFragmentManager.fragments.first().childFragmentManager.findFragmentByTag("PremiumDialog")
        assertTrue(premium is PremiumFragment)

        AppHost.online(false)
        val offline = AppHost.launch().get()
        // The offline launch shows the no-internet dialog at once, before any idling.
        val noInternet = ShadowDialog.getLatestDialog()
        assertTrue(noInternet.isShowing)
        AppHost.idle(3_000)
        assertEquals(R.id.navigation_Camera, AppHost.nav(offline).currentDestination?.id)
        assertFalse(noInternet.isShowing)
    }

    @Test fun offlineCancelTakesAReturningUserToTheCameraOnce() {
        AppHost.tinyDB.putValue("IsFirstTime", true)
        AppHost.online(false)
        val nav = AppHost.nav(AppHost.launch().get())
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.cancel).performClick()
        AppHost.idle()
        assertEquals(R.id.navigation_Camera, nav.currentDestination?.id)
        // Letting the splash's own 3-second wait run after the cancel must not push the camera a
        // second time.
        AppHost.idle(3_000)
        assertEquals(R.id.navigation_splash, nav.previousBackStackEntry?.destination?.id)
    }

    @Test fun backFromTheWifiSettingsTheSplashGoesOnOnce() {
        AppHost.tinyDB.putValue("IsFirstTime", true)
        AppHost.online(false)
        val controller = AppHost.launch()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.wifi).performClick()
        controller.pause().stop()
        AppHost.idle(1_000)
        controller.restart().resume() // back from the settings, still offline
        val ad = HeldAd().load()
        AppHost.idle(3_000)
        ad.callback!!.onAdDismissedFullScreenContent() // the user closes the splash's ad
        AppHost.idle()
        val nav = AppHost.nav(controller.get())
        assertEquals(R.id.navigation_Camera, nav.currentDestination?.id)
        assertEquals(R.id.navigation_splash, nav.previousBackStackEntry?.destination?.id)
    }
}
