/*
 * Tests of the voice screen for an unpaid returning user. voice() grants the microphone
 * permission, stores how many free solves were used, starts the solving service, launches, opens
 * the voice screen and deletes any earlier recording; calling it twice in one test starts a second
 * activity. The record button starts, pauses and resumes recording. Depending on the case,
 * stopping sends the recording, reports it empty, offers premium or shows the no-internet toast.
 * FailingRecorder makes the recorder throw on start or stop.
 */
package com.example.mathsSolution

import android.Manifest
import android.media.MediaRecorder
import android.os.Environment
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import com.example.mathsSolution.activity.MainActivity
import com.example.mathsSolution.extension.mLastClickTime
import com.example.mathsSolution.fragment.PremiumDialog
import com.example.mathsSolution.helpers.Constants
import com.example.mathssolutions.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowMediaRecorder
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder

@RunWith(RobolectricTestRunner::class)
class VoiceTest {
    @After fun tearDown() = AppHost.tearDown()

    private lateinit var activity: MainActivity
    private lateinit var recording: File

    /** The voice screen of an unpaid user who has used [used] free solves. */
    private fun voice(used: Int = 0, online: Boolean = true) {
        // mLastClickTime is shared top-level state, so it is cleared for each launch of the
        // screen.
        mLastClickTime = 0
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        AppHost.tinyDB.putValue("IsFirstTime", true)
        // Three used solves are past the free limit: with used = 3, stopping opens the premium
        // dialog instead.
        AppHost.tinyDB.putValue("click_count_premium", used)
        AppHost.startSolver()
        AppHost.online(online)
        activity = AppHost.launch().get()
        AppHost.nav(activity).navigate(R.id.navigation_Voice)
        AppHost.idle()
        // Deleted first, so size checks see only what this test's recording wrote.
        recording = File(activity.getExternalFilesDir(Environment.DIRECTORY_MUSIC), "audioRecord.wav")
        recording.delete()
    }

    private fun <T : View> view(id: Int): T = activity.findViewById(id)
    private fun str(id: Int) = activity.getString(id)
    private val timer get() = view<TextView>(R.id.timerView).text.toString()

    /** Taps a second after the last tap. */
    private fun tap(id: Int) {
        AppHost.idle(1_000)
        view<View>(id).performClick()
    }

    /** One second of 8 kHz 8-bit mono WAV. */
    private fun wav(): ByteArray = ByteBuffer.allocate(44 + 8000).order(ByteOrder.LITTLE_ENDIAN).apply {
        // The RIFF size 36 + 8000 is the file length 8044 less the 8 bytes of "RIFF" and this
        // field; the fmt chunk is 16 bytes.
        put("RIFF".toByteArray()).putInt(36 + 8000).put("WAVEfmt ".toByteArray()).putInt(16)
        // PCM format 1, one channel, 8000 samples a second, byte rate 8000 × 1 × 1, block align 1,
        // 8 bits.
        putShort(1).putShort(1).putInt(8000).putInt(8000).putShort(1).putShort(8)
        put("data".toByteArray()).putInt(8000)
        // Unsigned 8-bit samples around 128 with amplitude 40 stay between 88 and 168, so the
        // recording is not silent.
        repeat(8000) { put((128 + 40 * Math.sin(it / 4.0)).toInt().toByte()) }
    }.array()

    @Test fun anEmptyRecordingAsksToRecordAgain() {
        voice()
        tap(R.id.recordBtn)
        AppHost.idle(2_000)
        // Each tap waits a second first, so the record tap plus 2 s more gives 00:02.
        assertEquals("00:02", timer)
        tap(R.id.recordBtn)
        assertEquals(View.VISIBLE, view<View>(R.id.stopRecBtn).visibility)
        AppHost.idle(2_000)
        // The pause tap's one-second wait ran while recording, giving 00:03; the 2 s spent paused
        // add nothing.
        assertEquals("00:03", timer)
        tap(R.id.stopRecBtn)
        assertEquals("00:00", timer)
        AppHost.await { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.editTxt)?.text == str(R.string.empty_voice) }
        // The recorder here writes no bytes, so the screen reports an empty voice, stays and
        // counts nothing.
        assertEquals(0L, recording.length())
        assertEquals(R.id.navigation_Voice, AppHost.nav(activity).currentDestination?.id)
        assertEquals(0, AppHost.tinyDB.getValue("click_count_premium", 0))
    }

    @Test fun aRecordingWithSoundOpensTheResultWithTheServicesAnswer() {
        voice()
        tap(R.id.recordBtn)
        tap(R.id.recordBtn)
        tap(R.id.recordBtn)
        // After record, pause and resume, the stop button is hidden again while recording.
        assertEquals(View.INVISIBLE, view<View>(R.id.stopRecBtn).visibility)
        tap(R.id.recordBtn)
        // Written while paused, so stopping sends these 8044 bytes, the size the reply names
        // below.
        recording.writeBytes(wav())
        tap(R.id.stopRecBtn)
        AppHost.await { AppHost.nav(activity).currentDestination?.id == R.id.resultFragment }
        val answer = "Heard a recording (WAV lasting about 1.0 s, 8044 bytes); no words could be transcribed offline."
        assertEquals(answer, Constants.resultTxt)
        AppHost.idle()
        assertTrue(shadowOf(view<WebView>(R.id.latexWebView)).lastLoadDataWithBaseURL.data.contains(answer))
        assertEquals(1, AppHost.tinyDB.getValue("click_count_premium", 0))
        // back from the result: the voice screen stays, and the answer is neither shown nor counted again
        AppHost.nav(activity).popBackStack()
        AppHost.idle()
        assertEquals(R.id.navigation_Voice, AppHost.nav(activity).currentDestination?.id)
        assertEquals(1, AppHost.tinyDB.getValue("click_count_premium", 0))
    }

    /** A microphone that fails at [failing]: "start" (busy), or "stop" (nothing captured). */
    @Implements(MediaRecorder::class)
    class FailingRecorder : ShadowMediaRecorder() {
        companion object { var failing = "" }
        /**
         * Any other value of failing leaves start and stop to ShadowMediaRecorder.
         */
        @Implementation override fun start() = if (failing == "start") throw RuntimeException("busy") else super.start()
        @Implementation override fun stop() = if (failing == "stop") throw RuntimeException("no data") else super.stop()
    }

    @Config(shadows = [FailingRecorder::class])
    @Test fun aFailingMicrophoneLeavesTheScreenIdle() {
        voice(online = false)
        FailingRecorder.failing = "start"
        tap(R.id.recordBtn)
        AppHost.idle(2_000)
        assertEquals("00:00", timer)
        tap(R.id.recordBtn) // starts again rather than pausing a recording that never began
        assertEquals(View.INVISIBLE, view<View>(R.id.stopRecBtn).visibility)
        FailingRecorder.failing = "stop"
        tap(R.id.recordBtn)
        tap(R.id.recordBtn)
        tap(R.id.stopRecBtn)
        assertEquals(str(R.string.t_internet), ShadowToast.getTextOfLatestToast())
        assertEquals("00:00", timer)
    }

    @Test fun pastTheFreeUsesOrOfflineNothingIsSent() {
        voice(used = 3)
        tap(R.id.recordBtn)
        tap(R.id.recordBtn)
        tap(R.id.stopRecBtn)
        AppHost.idle()
        val voice = activity.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments.first()
        // Past the free uses, stopping opens the premium dialog in the voice fragment's child
        // manager.
        assertTrue(voice.childFragmentManager.fragments.any { it is PremiumDialog })

        voice(online = false)
        tap(R.id.recordBtn)
        tap(R.id.recordBtn)
        tap(R.id.stopRecBtn)
        // Offline, stopping only shows a toast: the screen stays idle, with the stop button
        // hidden.
        assertEquals(str(R.string.t_internet), ShadowToast.getTextOfLatestToast())
        assertEquals(R.id.navigation_Voice, AppHost.nav(activity).currentDestination?.id)
        assertEquals(View.INVISIBLE, view<View>(R.id.stopRecBtn).visibility)
    }
}
