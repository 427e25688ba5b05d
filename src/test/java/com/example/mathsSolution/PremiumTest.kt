/*
 * Tests the premium screens and how the app decides that a plan is bought. Plan rows live in the
 * BillingDbInstance SKU store and are inserted with insertOrUpdate(id, canPurchase): a row stored
 * with false makes isAlreadyPurchased true, starts a restart of MainActivity and lifts the limits,
 * while with no billing store reachable Continue and Purchase start nothing. Offers are found
 * under the tag "PremiumDialog" on the current screen's child fragment manager, either a
 * PremiumFragment from the splash or settings or a PremiumDialog once the free solves run out.
 * tearDown empties the SKU table before AppHost.tearDown, and aPurchaseThatBillingReports drives
 * RepositoryPremium directly.
 */
package com.example.mathsSolution

import android.Manifest
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.canhub.cropper.CropImageView
import com.example.mathsSolution.activity.MainActivity
import com.example.mathsSolution.ads.isAlreadyPurchased
import com.example.mathsSolution.fragment.PremiumDialog
import com.example.mathsSolution.fragment.PremiumFragment
import com.example.mathsSolution.helpers.Constants
import com.example.mathsSolution.subscription.RepositoryPremium
import com.example.mathsSolution.subscription.localdb.BillingDbInstance
import com.example.mathsSolution.subscription.localdb.SkuDetailsDao
import com.example.mathssolutions.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

@RunWith(RobolectricTestRunner::class)
class PremiumTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var activity: MainActivity

    // the SKU store and its list outlive a test in this JVM; a phone starts afresh
    @After fun tearDown() {
        val store = BillingDbInstance.getInstance(app)
        // A null where-clause deletes every row of the SKU table.
        store.writableDatabase.delete(SkuDetailsDao.TABLE, null, null)
        // The subscription query runs again after the raw delete, and the idle lets any work it
        // posts to the main thread run before AppHost tears down.
        store.skuDetailsDao().getSubscriptionSkuDetails()
        AppHost.idle()
        AppHost.tearDown()
    }

    private fun launch() {
        // No solver is started here; only the fourth-solve test, which needs replies, starts one.
        AppHost.tinyDB.putValue("IsFirstTime", true)
        AppHost.online()
        activity = AppHost.launch().get()
    }

    private fun <T : View> view(id: Int): T = activity.findViewById(id)
    private fun at() = AppHost.nav(activity).currentDestination?.id
    /**
     * Walks from the nav host to the screen it shows, then to that screen's child fragments. The
     * nullable cast gives null when no offer is present, but a fragment of another type would
     * throw ClassCastException.
     */
    private fun dialog(): DialogFragment? = activity.supportFragmentManager.primaryNavigationFragment!!
        .childFragmentManager.fragments.first().childFragmentManager.findFragmentByTag("PremiumDialog") as DialogFragment?

    private fun tap(v: View) {
        v.performClick()
        AppHost.idle(1_000)
    }

    @Test fun splashOffersThePlansContinueBuysNothingAndXGoesOnToTheCamera() {
        launch()
        // Eleven seconds of idle let the splash run out and the plan offer appear; the
        // paid-restart test waits the same time.
        AppHost.idle(11_000)
        val premium = dialog() as PremiumFragment
        val root = premium.requireView()
        val blue = ContextCompat.getColor(activity, R.color.blue_new)
        val black = ContextCompat.getColor(activity, R.color.black)
        // Each tapped plan turns its own label blue_new and the other two black: tapping
        // monthlyPlan makes mText blue while wTxt and aText stay black.
        for ((plan, label) in listOf(R.id.weeklyPlan to R.id.wTxt, R.id.monthlyPlan to R.id.mText, R.id.anPlan to R.id.aText)) {
            tap(root.findViewById(plan))
            for (other in listOf(R.id.wTxt, R.id.mText, R.id.aText))
                assertEquals(if (other == label) blue else black, root.findViewById<TextView>(other).currentTextColor)
        }
        // the chosen plan's row is there, but billing reaches no store: no purchase flow starts
        BillingDbInstance.getInstance(app).skuDetailsDao().insertOrUpdate("yearly3", true)
        AppHost.idle()
        tap(root.findViewById(R.id.continueBtn))
        // Nothing is started, so no purchase screen was opened.
        assertNull(shadowOf(activity).nextStartedActivity)
        assertFalse(activity.isAlreadyPurchased())

        // privacy, terms and "cancel any time" open their pages in a browser
        val browser = ComponentName("web", "web.Browser")
        shadowOf(activity.packageManager).addActivityIfNotPresent(browser)
        // Robolectric resolves a VIEW intent only to a registered activity; this browser with an
        // https filter lets each link tap start one VIEW intent, which the loop takes off the
        // queue.
        shadowOf(activity.packageManager).addIntentFilterForActivity(browser,
            IntentFilter(Intent.ACTION_VIEW).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("https") })
        for (id in listOf(R.id.privacy, R.id.terms, R.id.cancel)) {
            tap(root.findViewById(id))
            assertEquals(Intent.ACTION_VIEW, shadowOf(activity).nextStartedActivity.action)
        }

        tap(root.findViewById(R.id.cross))
        assertFalse(premium.dialog?.isShowing == true)
        // Closing with the cross also clears Constants.showPremium and goes on to the camera.
        assertFalse(Constants.showPremium)
        assertEquals(R.id.navigation_Camera, at())
    }

    @Test fun aRowStoredAsBoughtMakesTheAppPaidAndLiftsTheLimits() {
        launch()
        AppHost.nav(activity).navigate(R.id.navigation_setting)
        AppHost.idle()
        // The count is set after launch but before the offer is opened.
        AppHost.tinyDB.putValue("click_count_premium", 3)  // the free solves were used up
        tap(view(R.id.upgradeNow))
        assertTrue(dialog() is PremiumFragment)

        // the store's answer for a bought plan, as billing would record it
        BillingDbInstance.getInstance(app).skuDetailsDao().insertOrUpdate("yearly3", false)
        AppHost.idle()
        assertTrue(activity.isAlreadyPurchased())
        val restart = shadowOf(activity).nextStartedActivity
        assertEquals(MainActivity::class.java.name, restart.component?.className)
        // The restart intent targets MainActivity with FLAG_ACTIVITY_CLEAR_TOP set.
        assertTrue(restart.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0)

        // restarted paid: no offer, no premium button, no counter, the gallery is not limited
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        activity = AppHost.launch().get()
        // At launch the premium button is INVISIBLE, not GONE.
        assertEquals(View.INVISIBLE, view<View>(R.id.premium).visibility)
        AppHost.idle(11_000)
        assertEquals(R.id.navigation_Camera, at())
        assertNull(dialog())
        assertEquals(View.GONE, view<View>(R.id.counterView).visibility)
        tap(view(R.id.pickGallery))
        // generateSequence drains every recorded for-result request until null, since the tap can
        // start more than one; the picker's GET_CONTENT must be among them.
        val asked = generateSequence { shadowOf(activity).nextStartedActivityForResult }.map { it.intent.action }.toList()
        assertTrue(asked.toString(), Intent.ACTION_GET_CONTENT in asked)
        assertNull(dialog())
    }

    @Test fun unpaidTheFourthSolveGetsThePremiumDialog() {
        AppHost.startSolver()
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        launch()
        // a picture with ink in every part of it, solved three times from the cropper
        val img = BufferedImage(160, 64, BufferedImage.TYPE_BYTE_GRAY)
        // Vertical stripes across all 160 columns: x % 8 < 4 is black, so columns 0–3 are dark and
        // 4–7 light, repeating.
        for (x in 0 until 160) for (y in 0 until 64) img.raster.setSample(x, y, 0, if (x % 8 < 4) 0 else 255)
        val file = File(app.cacheDir, "sum.png").also { ImageIO.write(img, "png", it) }
        Constants.fromCamera = false
        // These Constants make the cropper load this file as a gallery pick rather than a camera
        // shot.
        Constants.pickImageUri = Uri.fromFile(file)
        // The counter expected after each of the three solves: 3 minus the solves done so far.
        for (left in listOf("2", "1", "0")) {
            AppHost.nav(activity).navigate(R.id.cropperFragment)
            // The view type is nullable because the crop view may not exist yet while navigation
            // settles; the safe call keeps the poll from throwing.
            AppHost.await { activity.findViewById<CropImageView?>(R.id.cropView)?.imageUri != null }
            tap(view(R.id.startCrop))
            AppHost.await { at() == R.id.resultFragment }
            AppHost.nav(activity).navigate(R.id.navigation_Camera)
            AppHost.idle(1_000)
            assertEquals(left, view<TextView>(R.id.tv_counter).text)
        }

        tap(view(R.id.pickGallery))
        val offer = dialog() as PremiumDialog
        assertEquals(activity.getString(R.string.rech_limit), offer.requireView().findViewById<TextView>(R.id.title).text)
        // its purchase tries the monthly plan, which billing cannot sell here, and closes
        while (shadowOf(activity).nextStartedActivity != null) Unit
        tap(offer.requireView().findViewById(R.id.purchaseBtn))
        assertFalse(offer.isAdded)
        assertNull(shadowOf(activity).nextStartedActivity)
        assertFalse(activity.isAlreadyPurchased())
        // The failed purchase leaves the stored count at 3.
        assertEquals(3, AppHost.tinyDB.getValue("click_count_premium", 0))
    }

    @Test fun aPurchaseThatBillingReportsIsNotBoughtUnlessItsSignatureVerifies() {
        // Taken from Koin's global context, so it is the instance the app itself uses.
        val repo = GlobalContext.get().get<RepositoryPremium>()
        repo.startDataSourceConnections()
        // With no store reachable the client never becomes ready.
        assertFalse(repo.storeBillingClient.isReady)  // no store on this machine
        val dao = BillingDbInstance.getInstance(app).skuDetailsDao()
        // monthly2 is stored as bought before billing reports the purchase.
        dao.insertOrUpdate("monthly2", false)
        // signed, but no licence key exists to verify it: the stored plan goes back to purchasable
        val ok = BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build()
        // The Purchase is built from a JSON string naming monthly2 and a non-empty signature
        // string.
        repo.onPurchasesUpdated(ok, mutableListOf(Purchase("""{"productIds":["monthly2"],"purchaseToken":"t"}""", "c2lnbmVk")))
        // await polls until the monthly2 row is back to canPurchase true.
        AppHost.await { dao.getById("monthly2")!!.canPurchase }
        assertFalse(app.isAlreadyPurchased())
    }
}
