/*
 * Exercises the photo path from the camera screen: a gallery pick, the cropper, a request to the
 * solving service through MathsRepo, and the answer and its explanation shown in WebViews, along
 * with the free-solve counter and the premium offer. cameraScreen sets the shared state
 * (Constants.tutorName, "IsFirstTime", permissions, network) before launching and opening the
 * camera destination, and png draws test images with java.awt whose size decides the service's
 * reply. Repo-level tests call MathsRepo and ExplanationRepo directly; withService swaps the value
 * inside ApiHelper's lazy delegates so that calls go either to a Retrofit client whose replies the
 * test sets or to a port with no listener. Other tests cover WebView screenshot height and the
 * number of observers on the explanation reply.
 */
package com.example.mathsSolution

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.arch.core.internal.SafeIterableMap
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import com.canhub.cropper.CropImageView
import com.example.mathsSolution.activity.MainActivity
import com.example.mathsSolution.apiHelper.ApiHelper
import com.example.mathsSolution.apiHelper.RetrofitHelper
import com.example.mathsSolution.dialogs.loadingDialog
import com.example.mathsSolution.explaination.ExplanationViewModel
import com.example.mathsSolution.explaination.ExplanationRepo
import com.example.mathsSolution.explaination.ExplanationService
import com.example.mathsSolution.extension.takeScreenshotOfWebView
import com.example.mathsSolution.fragment.PremiumDialog
import com.example.mathsSolution.helpers.Constants
import com.example.mathsSolution.mathsClient.MathSolution
import com.example.mathsSolution.mathsClient.mvvm.MathsRepo
import com.example.mathssolutions.R
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import retrofit2.Retrofit
import java.awt.image.BufferedImage
import java.io.File
import java.util.concurrent.TimeUnit
import javax.imageio.ImageIO

@RunWith(RobolectricTestRunner::class)
class PhotoSolveTest {
    @After fun tearDown() = AppHost.tearDown()

    private lateinit var activity: MainActivity

    /** The camera screen on the maths page, gallery reading allowed, the stand-in running. */
    private fun cameraScreen() {
        // The subject sent with each solve; the first test checks that "subject: maths" comes back
        // in the reply.
        Constants.tutorName = "maths"
        AppHost.tinyDB.putValue("IsFirstTime", true)
        AppHost.startSolver()
        AppHost.online()
        // Both permissions are held before launch, so permission checks on the camera screen pass
        // without a prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES)
        activity = AppHost.launch().get()
        AppHost.nav(activity).navigate(R.id.navigation_Camera)
        AppHost.idle(1_000)
    }

    private fun <T : View> view(id: Int): T = activity.findViewById(id)
    private fun at() = AppHost.nav(activity).currentDestination?.id
    /**
     * The nav host's child fragment manager holds the screen now shown, and first() takes it.
     */
    private fun screen(): Fragment = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_container)!!
        .childFragmentManager.fragments.first()

    /** A PNG with dark strokes on white: "2 + 3" drawn in bars, or a blot when small. */
    private fun png(w: Int = 160, h: Int = 64): File {
        val img = BufferedImage(w, h, BufferedImage.TYPE_BYTE_GRAY)
        val g = img.createGraphics()
        g.color = java.awt.Color.WHITE
        g.fillRect(0, 0, w, h)
        g.color = java.awt.Color.BLACK
        // Images narrower than 16 px get one block of w/2 by h/2 at (2, 2), so a 10 by 10 image
        // holds a 5 by 5 square. Wider images get strokes at fixed coordinates that fit the
        // default 160 by 64; the rightmost stroke ends at x 134.
        if (w < 16) g.fillRect(2, 2, w / 2, h / 2) else {
            // Three 24 by 4 bars at y 16, 30 and 44 from x 20; the two vertical strokes on the
            // next line join them into a 2.
            listOf(20 to 16, 20 to 30, 20 to 44).forEach { (x, y) -> g.fillRect(x, y, 24, 4) }  // 2
            g.fillRect(40, 16, 4, 16); g.fillRect(20, 30, 4, 16)
            g.fillRect(66, 30, 24, 4); g.fillRect(76, 20, 4, 24)                                // +
            listOf(16, 30, 44).forEach { g.fillRect(110, it, 24, 4) }; g.fillRect(130, 16, 4, 32) // 3
        }
        // The size is in the file name, e.g. "pick160x64.png", so images of different sizes never
        // overwrite each other, while calls with the same size rewrite one file.
        return File(RuntimeEnvironment.getApplication().cacheDir, "pick${w}x$h.png").also { ImageIO.write(img, "png", it) }
    }

    /** Gallery, as the user picks [file] there; returns whether the picker opened. */
    private fun pick(file: File): Boolean {
        view<View>(R.id.pickGallery).performClick()
        AppHost.idle(1_000)
        // A missing request means no picker opened, as happens when the premium offer appears
        // instead; the caller gets false.
        val request = shadowOf(activity).nextStartedActivityForResult ?: return false
        assertEquals(Intent.ACTION_GET_CONTENT, request.intent.action)
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        AppHost.idle()
        assertEquals(R.id.cropperFragment, at())
        // The crop view gets its image after the pick is handled, so await polls for a non-null
        // URI.
        AppHost.await { view<CropImageView>(R.id.cropView).imageUri != null }
        return true
    }

    private fun crop() {
        view<View>(R.id.startCrop).performClick()
        AppHost.idle()
    }

    /**
     * Robolectric records the last loadDataWithBaseURL call without rendering it; its data is the
     * HTML string handed to the WebView.
     */
    private fun loaded(web: WebView) = shadowOf(web).lastLoadDataWithBaseURL.data

    /** The result screen's first action, Explain. */
    private fun explain() = view<RecyclerView>(R.id.resultRcv).run {
        // A 1080 by 300 layout is enough for the first row to be created, so its holder exists.
        measure(0, 0); layout(0, 0, 1080, 300)
        findViewHolderForAdapterPosition(0)!!.itemView.performClick()
    }

    @Test fun pickedSumIsSolvedShownAndExplainedAndUsesOneFreeSolve() {
        cameraScreen()
        // Three free solves are shown before any are used.
        assertEquals("3", view<TextView>(R.id.tv_counter).text)
        assertTrue(pick(png()))
        crop()
        AppHost.await { at() == R.id.resultFragment }
        assertFalse(loadingDialog.isShowing)
        assertTrue(Constants.resultTxt, Constants.resultTxt.startsWith("Read a "))
        assertTrue(Constants.resultTxt.contains("subject: maths"))
        val result = view<WebView>(R.id.latexWebView)
        // The answer appears HTML-escaped inside the loaded page, so the check escapes it the same
        // way with TextUtils.htmlEncode.
        assertTrue(loaded(result).contains(TextUtils.htmlEncode(Constants.resultTxt)))
        // the page shows once the WebView reports it loaded, as on a phone
        shadowOf(result).webViewClient.onPageFinished(result, null)
        assertEquals(View.VISIBLE, result.visibility)
        assertEquals(View.GONE, view<View>(R.id.progress_circular).visibility)

        explain()
        AppHost.await { at() == R.id.explanationFragment }
        // The explanation repeats the first line of the answer it explains.
        assertTrue(Constants.explanationTxt, Constants.explanationTxt.contains(Constants.resultTxt.lines().first()))
        assertTrue(loaded(view(R.id.latexWebView)).contains(TextUtils.htmlEncode(Constants.explanationTxt.lines().first())))

        activity.onBackPressedDispatcher.onBackPressed()
        AppHost.idle()
        assertEquals(R.id.resultFragment, at())
        view<View>(R.id.back_btn).performClick()
        AppHost.idle()
        // The result screen's back button returns to home, not to the camera.
        assertEquals(R.id.navigation_home, at())
        AppHost.nav(activity).navigate(R.id.navigation_Camera)
        AppHost.idle(1_000)
        assertEquals("2", view<TextView>(R.id.tv_counter).text)
        // After one solve the counter shows 2 and the stored count is 1: the shown number is 3
        // minus the stored count.
        assertEquals(1, AppHost.tinyDB.getValue("click_count_premium", 0))
    }

    @Test fun cropErrorsOfflineAndTheFreeLimit() {
        cameraScreen()
        // The 10 by 10 blot gives an image the service will not read as a sum.
        assertTrue(pick(png(10, 10)))
        crop()  // too small to read: the service asks for a maths image
        // await polls until a dialog with an editTxt field appears; that field holds the service's
        // request for a maths image.
        AppHost.await { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.editTxt) != null }
        assertFalse(loadingDialog.isShowing)
        assertEquals(activity.getString(R.string.provide_math),
            ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.editTxt).text.toString())
        assertEquals(R.id.cropperFragment, at())

        AppHost.online(false)
        // The shared loading dialog is dismissed by hand before the offline attempt.
        loadingDialog.dismiss()
        crop()
        assertEquals(activity.getString(R.string.t_internet), ShadowToast.getTextOfLatestToast())
        assertFalse(loadingDialog.isShowing)
        // Neither the refused nor the offline attempt counts as a solve, so the stored count stays
        // 0.
        assertEquals(0, AppHost.tinyDB.getValue("click_count_premium", 0))

        // three free solves used: the fourth gets the premium offer and sends nothing
        AppHost.tinyDB.putValue("click_count_premium", 3)
        activity = AppHost.launch().get()
        AppHost.nav(activity).navigate(R.id.navigation_Camera)
        AppHost.idle(1_000)
        // With 3 stored the counter shows 3 − 3 = 0.
        assertEquals("0", view<TextView>(R.id.tv_counter).text)
        // pick returns false because the premium dialog opens in place of the gallery picker.
        assertFalse(pick(png()))
        assertTrue(screen().childFragmentManager.findFragmentByTag("PremiumDialog") is PremiumDialog)
        assertEquals(R.id.navigation_Camera, at())
    }

    @Test fun mathsRepoTurnsEachKindOfReplyIntoItsCallback() {
        AppHost.startSolver()
        val app = RuntimeEnvironment.getApplication()
        // A text file given where an image is expected; for it, the reply depends only on the
        // subject flag.
        val notImage = File(app.cacheDir, "note.txt").apply { writeText("2 + 3") }
        // Each case lists a file, a subject flag and the expected value; "answer" marks the
        // success callback, whose value is prefixed "answer:" so the two callbacks can be told
        // apart.
        val cases = listOf(
            Triple(png(), "maths", "answer"),
            Triple(png(10, 10), "maths", "Provide Maths"), Triple(png(10, 10), "physics", "Provide Physics"),
            Triple(png(10, 10), "chemistry", "Provide Chemistry"),
            Triple(notImage, "maths", "Math"), Triple(notImage, "physics", "physics"), Triple(notImage, "chemistry", "Chemistry"),
            Triple(notImage, "AllSolution", "blankImage"),  // a non-2xx status
        )
        // Each callback writes its own slot, so replies arriving in any order land by index, and
        // the await below ends once no slot is null.
        val got = arrayOfNulls<String>(cases.size)
        // All requests are sent before any waiting, so they are in flight together.
        cases.forEachIndexed { i, (file, flag, _) ->
            MathsRepo(app).sendRequest(Uri.fromFile(file), flag, { got[i] = "answer:$it" }, { got[i] = it })
        }
        AppHost.await { got.all { it != null } }
        cases.forEachIndexed { i, (_, flag, want) ->
            if (want == "answer") assertTrue(got[i], got[i]!!.startsWith("answer:Read a 160x64 PNG image (subject: maths"))
            else assertEquals("$flag", want, got[i])
        }
    }

    /** Has ApiHelper's lazy [service] answer through [value] while [block] runs, as another server would. */
    private fun withService(service: String, value: Any, block: () -> Unit) {
        // Kotlin stores a property declared "by lazy" in a field named "<name>$delegate"; the
        // default lazy keeps its computed value in "_value", and that field is read and replaced
        // here.
        val lazy = ApiHelper::class.java.getDeclaredField("$service\$delegate").apply { isAccessible = true }.get(ApiHelper)
        val field = lazy.javaClass.getDeclaredField("_value").apply { isAccessible = true }
        val old = field.get(lazy)
        field.set(lazy, value)
        // The old value is restored in finally even if block throws; if the lazy had not yet been
        // computed, its uninitialized marker is put back, so it still computes later.
        try { block() } finally { field.set(lazy, old) }
    }

    @Test fun mathsRepoAnswersRepliesWithMoreKeysAndOtherErrors() {
        AppHost.startSolver() // for Retrofit's main-thread callbacks; the replies below come from the client
        // All three bodies come back with HTTP 200, so MathsRepo must choose the callback from the
        // body: "plain_text_content" with an extra key is the answer, an "error" with status 422
        // naming Maths gives "Math", and an "error" without a status gives "error".
        val replies = listOf(
            """{"plain_text_content": "x = 3", "confidence": 0.9}""" to "answer:x = 3",
            """{"error": "Error: 422\nSubject: Maths", "status": 422}""" to "Math",
            """{"error": "Error: 500\nThe model is busy"}""" to "error",
        )
        // The interceptor reads this variable when each call is made, so changing it before a
        // request sets that request's reply.
        var reply = ""
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            okhttp3.Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(reply.toResponseBody("application/json".toMediaType())).build()
        }.build()
        val maths = Retrofit.Builder().baseUrl("http://127.0.0.1/").client(client).build().create(MathSolution::class.java)
        withService("mathsService", maths) {
            replies.forEach { (json, want) ->
                reply = json
                var got: String? = null
                MathsRepo(RuntimeEnvironment.getApplication()).sendRequest(Uri.fromFile(png()), "maths", { got = "answer:$it" }, { got = it })
                // Each request is awaited before the next one is sent because all of them read the
                // one shared reply.
                AppHost.await { got != null }
                assertEquals(json, want, got)
            }
        }
    }

    @Test fun explanationCallThatFailsReportsTheErrorMessage() {
        // nothing listens on port 1, so the call fails before any reply
        val nowhere = RetrofitHelper("http://127.0.0.1:1/", ExplanationService::class.java, 5, TimeUnit.SECONDS, 5, TimeUnit.SECONDS, 5, TimeUnit.SECONDS)
        var got: String? = null
        // The name must match ApiHelper's property spelling exactly, or the delegate field lookup
        // throws NoSuchFieldException.
        withService("explainationService", nowhere) {
            ExplanationRepo().sendRequest("x = 3") { got = it }
            AppHost.await { got != null }
        }
        // On a failed call the callback receives Constants.ERROR_MESSAGE.
        assertEquals(Constants.ERROR_MESSAGE, got)
    }

    @Test fun screenshotOfAWebViewTakesItsWholeHeight() {
        // a web view 320 px wide whose page is 900 px tall, as a loaded solution measures (Robolectric lays out no page)
        val web = object : WebView(RuntimeEnvironment.getApplication()) {
            // Reports a height of 900 whatever the height spec says, while keeping the width it is
            // given, as a long loaded page would.
            override fun onMeasure(widthSpec: Int, heightSpec: Int) = setMeasuredDimension(View.MeasureSpec.getSize(widthSpec), 900)
        }.apply { right = 320; bottom = 200 }
        val shot = takeScreenshotOfWebView(web)
        assertEquals(320, shot.width)
        // The width comes from the frame and the height from the measure: 320 by 900.
        assertEquals(900, shot.height)
    }

    @Test fun explanationFailureReachesTheResultScreen() {
        cameraScreen()
        // a solution longer than the service accepts in its query string gets no explanation
        Constants.resultTxt = "x = 2\n".repeat(5_000)
        AppHost.nav(activity).navigate(R.id.resultFragment)
        AppHost.idle(1_000)
        explain()
        // The loading dialog shows as soon as Explain is tapped, while the request is still
        // pending.
        assertTrue(loadingDialog.isShowing)
        AppHost.await { !loadingDialog.isShowing }
        assertEquals(activity.getString(R.string.t_went_wrong), ShadowToast.getTextOfLatestToast())
        // After the failure toast the app stays on the result screen.
        assertEquals(R.id.resultFragment, at())

        // a second tap: the reply still has one observer
        explain()
        AppHost.await { !loadingDialog.isShowing }
        // The view model comes from Koin for this activity, so both taps share its reply LiveData.
        val replies = activity.getViewModel<ExplanationViewModel>().explanationResponse
        // LiveData's private mObservers map is read by reflection; a size of 1 after two taps
        // shows the second tap did not add a second observer.
        assertEquals(1, (LiveData::class.java.getDeclaredField("mObservers").apply { isAccessible = true }.get(replies) as SafeIterableMap<*, *>).size())
    }
}
