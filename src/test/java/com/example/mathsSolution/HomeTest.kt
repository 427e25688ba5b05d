/*
 * Tests the home tab. Subject tiles and buttons open their screens, the promo pager turns on a
 * timer, and recent PDFs are listed and deleted. The banner area follows remote config, and back
 * offers an exit sheet. home() launches offline with the stored first-time flag set and navigates
 * home. open, tap, at, shown and row all act on the activity it stores. answerPermission plays the
 * system permission screen: it takes the latest permission request the activity started and sends
 * back a result for every permission that request named. Every test ends with AppHost.tearDown.
 */
package com.example.mathsSolution

import android.Manifest.permission.CAMERA
import android.Manifest.permission.POST_NOTIFICATIONS
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.example.mathsSolution.activity.MainActivity
import com.example.mathsSolution.helpers.Constants
import com.example.mathsSolution.remoteConfig.RemoteClient
import com.example.mathssolutions.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

@RunWith(RobolectricTestRunner::class)
class HomeTest {
    @After fun tearDown() = AppHost.tearDown()

    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var activity: MainActivity

    /** A later launch, taken from the splash straight to the home tab. */
    private fun home() {
        AppHost.tinyDB.putValue("IsFirstTime", true)
        // Offline by default; the button test turns the network on only for the chat tap.
        AppHost.online(false)
        activity = AppHost.launch().get()
        open(R.id.navigation_home)
    }

    /**
     * The PDF test calls this again for home to see files written since the last visit.
     */
    private fun open(destination: Int) {
        AppHost.nav(activity).navigate(destination)
        AppHost.idle()
    }

    /**
     * Returns performClick's result, once the looper has idled.
     */
    private fun tap(id: Int) = activity.findViewById<View>(id).performClick().also { AppHost.idle() }
    private fun at() = AppHost.nav(activity).currentDestination?.id
    private fun shown(id: Int) = activity.findViewById<View>(id).visibility == View.VISIBLE
    /**
     * The row must already have a view holder, or the !! throws.
     */
    private fun row(list: Int, position: Int): View =
        activity.findViewById<RecyclerView>(list).findViewHolderForAdapterPosition(position)!!.itemView

    /** The user answers the last system permission dialog the app opened; gives what it asked. */
    private fun answerPermission(granted: Boolean): List<String> {
        // Drains every intent started for a result until none is left, and keeps the last
        // permission request; if there is none, last throws. Because of this draining, a later
        // nextStartedActivityForResult is null unless a new request came.
        val asked = generateSequence { shadowOf(activity).nextStartedActivityForResult?.intent }
            .last { it.action == PackageManager.ACTION_REQUEST_PERMISSIONS }
        val names = asked.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES")!!
        // Granting in the shadow too keeps later permission checks in line with the result sent
        // back.
        if (granted) shadowOf(app).grantPermissions(*names)
        val result = if (granted) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        // Mirrors the framework's answer: the same names, with one result per name. For example,
        // [CAMERA] granted gives [PERMISSION_GRANTED].
        shadowOf(activity).receiveResult(asked, Activity.RESULT_OK, Intent()
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", names)
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", IntArray(names.size) { result }))
        AppHost.idle()
        return names.toList()
    }

    @Test fun physicsTileOpensTheCameraOnThePhysicsPage() {
        home()
        // This first answer goes to the request home makes on arrival, which the notification test
        // shows is POST_NOTIFICATIONS.
        answerPermission(granted = true)
        row(R.id.catRcv, 1).performClick()
        // Tile 1 asks only for CAMERA. Once it is granted, the camera opens with tutorName
        // "physics" on pager page 0.
        assertEquals(listOf(CAMERA), answerPermission(granted = true))
        assertEquals(R.id.navigation_Camera, at())
        assertEquals("physics", Constants.tutorName)
        assertEquals(0, activity.findViewById<ViewPager2>(R.id.viewPager).currentItem)
    }

    @Test fun aSubjectTileLeftBeforeItsAdClosesOpensNoCamera() {
        home()
        shadowOf(app).grantPermissions(CAMERA)
        // The tile click waits on this held ad. The user moves to settings first, and only then is
        // the ad's dismiss callback fired.
        val ad = HeldAd().load()
        row(R.id.catRcv, 0).performClick()
        open(R.id.navigation_setting)
        ad.callback!!.onAdDismissedFullScreenContent()
        AppHost.idle()
        // The late dismissal must not pull the user from settings to the camera.
        assertEquals(R.id.navigation_setting, at())
    }

    @Test fun theBannerAreaFollowsTheBannerFlagNotTheAppOpenOne() {
        AppHost.tinyDB.putValue("IsFirstTime", true)
        AppHost.online()
        activity = AppHost.launch().get()
        val config = FirebaseRemoteConfig.getInstance()
        val key = activity.getString(R.string.QuickMath)
        // The finally block restores the default config, so a later test doesn't inherit the
        // banner switched off.
        try {
            // banner off, app-open ad on
            config.setDefaultsAsync(mapOf(key to Gson().toJson(RemoteClient.RemoteConfig(banner_ad_id = RemoteClient.RemoteDefaultVal(0)))))
            config.fetchAndActivate()
            open(R.id.navigation_home)
            // Neither the banner nor distinguish may show.
            assertFalse(shown(R.id.main_banner_Ad) || shown(R.id.distinguish))
        } finally {
            config.setDefaultsAsync(mapOf(key to Gson().toJson(RemoteClient.RemoteConfig())))
            config.fetchAndActivate()
        }
    }

    @Test fun chatSpeakCameraButtonsAndThePromoPagerOpenTheirScreens() {
        home()
        // Online for the chat tap; speak and camera are tapped offline.
        AppHost.online()
        tap(R.id.chat)
        assertEquals(R.id.navigation_Chat, at())
        AppHost.online(false)
        open(R.id.navigation_home)
        tap(R.id.speak)
        assertEquals(R.id.navigation_Voice, at())
        open(R.id.navigation_home)
        tap(R.id.camera)
        assertEquals(R.id.navigation_Camera, at())

        open(R.id.navigation_home)
        val pager = activity.findViewById<ViewPager2>(R.id.viewpagerMain)
        val first = pager.currentItem
        // 3.1 s is just past one 3-second turn, so the pager has moved on exactly one page.
        AppHost.idle(3_100)
        assertEquals("the promo pager turns every 3 s", first + 1, pager.currentItem)
        (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(pager.currentItem)!!.itemView.performClick()
        AppHost.idle()
        // Clicking the promo page on show opens myWorkFragment.
        assertEquals(R.id.myWorkFragment, at())
    }

    @Test fun promoPagerStillTurnsOnceEvery3sWhenTheActivityIsRecreated() {
        AppHost.tinyDB.putValue("IsFirstTime", true)
        AppHost.online(false)
        val controller = AppHost.launch()
        activity = controller.get()
        open(R.id.navigation_home)
        // the home screen comes back before its window is attached, as after a rotation
        activity = controller.recreate().get()
        AppHost.idle()
        assertEquals(R.id.navigation_home, at())
        val pager = activity.findViewById<ViewPager2>(R.id.viewpagerMain)
        val first = pager.currentItem
        AppHost.idle(3_100)
        // Exactly one step after recreation: a pager that stopped, or one that turned twice in the
        // 3.1 s, fails here.
        assertEquals(first + 1, pager.currentItem)
    }

    @Test fun recentPdfsListSeeAllFromThreeFilesAndDeleteThroughTheDialog() {
        home()
        // Null while the list has no adapter, so await keeps polling until it reports 0.
        val count = { activity.findViewById<RecyclerView>(R.id.pdfRcv).adapter?.itemCount }
        AppHost.await { count() == 0 }
        assertTrue(shown(R.id.noRecentFile))

        // Files go into "Math solver" under the app's external files dir, with only a PDF header
        // written into each.
        val dir = File(app.getExternalFilesDir(null), "Math solver").apply { mkdirs() }
        File(dir, "one.pdf").writeText("%PDF-1.4")
        File(dir, "two.pdf").writeText("%PDF-1.4")
        open(R.id.navigation_home)
        AppHost.await { count() == 2 }
        // With two files, See all stays hidden; it shows once there are three.
        assertFalse(shown(R.id.seeAllTxt))
        assertFalse(shown(R.id.noRecentFile))

        File(dir, "three.pdf").writeText("%PDF-1.4")
        open(R.id.navigation_home)
        AppHost.await { count() == 3 }
        assertTrue(shown(R.id.seeAllTxt))

        // "No" keeps the file; "Yes" removes it from disk and from the list.
        row(R.id.pdfRcv, 0).findViewById<View>(R.id.deletePdf).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.no).performClick()
        // After No, all three files remain on disk.
        assertEquals(3, dir.list()!!.size)
        // The name is read first so the file removed by Yes can be checked on disk.
        val name = row(R.id.pdfRcv, 0).findViewById<TextView>(R.id.fileName).text.toString()
        row(R.id.pdfRcv, 0).findViewById<View>(R.id.deletePdf).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<View>(R.id.yes).performClick()
        assertFalse(dialog.isShowing)
        assertFalse(File(dir, name).exists())
        // The list drops to two and See all hides again.
        AppHost.await { count() == 2 }
        assertFalse(shown(R.id.seeAllTxt))

        // Writing the same name back restores three files, and See all then opens myWorkFragment.
        File(dir, name).writeText("%PDF-1.4")
        open(R.id.navigation_home)
        AppHost.await { count() == 3 }
        tap(R.id.seeAllTxt)
        assertEquals(R.id.myWorkFragment, at())
    }

    @Test fun notificationPermissionIsAskedOnceAndBackShowsTheExitSheet() {
        home()
        // Denying the request made on arrival stores notification_permission_denied.
        assertEquals(listOf(POST_NOTIFICATIONS), answerPermission(granted = false))
        assertTrue(AppHost.tinyDB.getValue("notification_permission_denied", false))
        open(R.id.navigation_home)
        // A second visit home starts no new permission request.
        assertNull(shadowOf(activity).nextStartedActivityForResult)

        // Back on home opens the exit sheet. No closes it and keeps the activity; Yes finishes it.
        activity.onBackPressedDispatcher.onBackPressed()
        val sheet = ShadowDialog.getLatestDialog()
        assertTrue(sheet is BottomSheetDialog && sheet.isShowing)
        sheet.findViewById<View>(R.id.no).performClick()
        assertFalse(sheet.isShowing || activity.isFinishing)
        assertEquals(R.id.navigation_home, at())
        activity.onBackPressedDispatcher.onBackPressed()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.yes).performClick()
        assertTrue(activity.isFinishing)
    }
}
