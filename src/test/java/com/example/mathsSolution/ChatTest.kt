/*
 * Tests the chat tab for an unpaid user: typed questions get replies, while empty, offline and
 * over-limit questions are refused, and speech fills the input. chat() seeds process-wide state
 * before launching and navigating: the static chat list, the premium dialog counter, the last
 * click time and the stored counts. It also stores the activity that every other helper reads, so
 * it must run first. tap moves the clock on instead of idling, which holds back a pending reply
 * until a test awaits it. rows forces a layout so every row can be read.
 */
package com.example.mathsSolution

import android.Manifest
import android.os.Bundle
import android.speech.SpeechRecognizer
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.mathsSolution.activity.MainActivity
import com.example.mathsSolution.extension.mLastClickTime
import com.example.mathsSolution.fragment.ChatFragment
import com.example.mathsSolution.fragment.PremiumDialog
import com.example.mathsSolution.fragment.PremiumFragment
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
import org.robolectric.shadows.ShadowSpeechRecognizer
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ChatTest {
    @After fun tearDown() = AppHost.tearDown()

    private lateinit var activity: MainActivity

    /** The chat screen of an unpaid user who has asked [asked] questions, on visit [visit]. */
    private fun chat(asked: Int = 0, visit: Int = 2) {
        // The list is static, so it is emptied here, or an earlier test's rows would appear after
        // the two greeting rows.
        ChatFragment.chatList = mutableListOf()
        // visit 1 gives 0, and that test expects the PremiumDialog on arrival. The default visit 2
        // gives 1.
        Constants.premiumDialogCounter = visit - 1
        mLastClickTime = 0
        AppHost.tinyDB.putValue("IsFirstTime", true)
        // Seeds the count of questions already asked; 5 makes the next question the sixth.
        AppHost.tinyDB.putValue("click_count_chat", asked)
        AppHost.startSolver()
        AppHost.online()
        activity = AppHost.launch().get()
        AppHost.nav(activity).navigate(R.id.navigation_Chat)
        AppHost.idle()
    }

    private val input get() = activity.findViewById<EditText>(R.id.user_input)
    private fun str(id: Int) = activity.getString(id)
    private fun asked() = AppHost.tinyDB.getValue("click_count_chat", 0)
    /**
     * Goes from the nav host to the current screen (its first child fragment), then to that
     * screen's child fragments, where its dialogs are added.
     */
    private fun dialogs() = activity.supportFragmentManager.primaryNavigationFragment!!
        .childFragmentManager.fragments.first().childFragmentManager.fragments

    /** Taps a second after the last tap, without letting a pending reply in. */
    private fun tap(id: Int) {
        // 1,100 ms is just over a second. No idle runs here, so looper work posted by an earlier
        // send stays queued.
        ShadowSystemClock.advanceBy(Duration.ofMillis(1_100))
        activity.findViewById<View>(id).performClick()
    }

    private fun send(text: String? = null) {
        // With no text, the field keeps what it holds, so send() resends a question left there.
        text?.let { input.setText(it) }
        tap(R.id.send_message)
    }

    /** Each row's question and reply as the list shows them. */
    private fun rows(): List<Pair<String, String>> {
        // Measuring and laying out at 1080 by 8000 gives every row a view holder. A row that was
        // never laid out would return null and fail the !!.
        val rcv = activity.findViewById<RecyclerView>(R.id.RcvChat).also { it.measure(0, 0); it.layout(0, 0, 1080, 8000) }
        return (0 until rcv.adapter!!.itemCount).map {
            val row = rcv.findViewHolderForAdapterPosition(it)!!.itemView
            row.findViewById<TextView>(R.id.idTVQuestion).text.toString() to row.findViewById<TextView>(R.id.txtResponse).text.toString()
        }
    }

    @Test fun typedQuestionsGetRowsWithRepliesToThemselves() {
        chat()
        assertEquals(listOf("" to str(R.string.chat1), "" to str(R.string.chat2)), rows())
        send("2+3")
        send("7*6") // while the first reply is pending: not sent, and kept in the field
        // Awaiting lets the reply to "2+3" in. The "7*6" tap came while that reply was pending.
        AppHost.await { rows().size == 3 }
        assertEquals("2+3" to "Working it out: 2+3 = 5.", rows()[2])
        assertEquals("7*6", input.text.toString())
        send()
        AppHost.await { rows().size == 4 }
        assertEquals("7*6" to "Working it out: 7*6 = 42.", rows()[3])
        assertEquals("", input.text.toString())
        // Two answered questions take the stored count from 0 to 2.
        assertEquals(2, asked())
    }

    @Test fun emptyOfflineAndSixthQuestionsSendNothing() {
        chat(asked = 5, visit = 1)
        AppHost.idle()
        assertTrue(dialogs().any { it is PremiumDialog })
        // Two spaces count as an empty question.
        send("  ")
        assertEquals(str(R.string.t_write_questio), ShadowToast.getTextOfLatestToast())
        AppHost.online(false)
        send("1+1")
        assertEquals(str(R.string.t_internet), ShadowToast.getTextOfLatestToast())
        AppHost.online()
        // Back online, send() resends the "1+1" kept in the field. As the sixth question, it opens
        // PremiumFragment instead of being sent.
        send()
        AppHost.idle()
        assertTrue(dialogs().any { it is PremiumFragment })
        // closed, and asked again: the offer comes again rather than the tap being ignored
        (dialogs().first { it is PremiumFragment } as PremiumFragment).dismiss()
        AppHost.idle()
        send("1+1")
        AppHost.idle()
        assertTrue(dialogs().any { it is PremiumFragment })
        // A real second before the last idle gives any reply time to arrive. The list still holds
        // only the two greetings, and the count stays at 5.
        Thread.sleep(1_000)
        AppHost.idle()
        assertEquals(2, rows().size)
        assertEquals(5, asked())
    }

    @Test fun recognisedSpeechLandsInTheInput() {
        // Granted before launch so start_speaking can begin listening.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        chat()
        tap(R.id.start_speaking)
        assertEquals(str(R.string.listing), input.hint.toString())
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.stop_speaking).visibility)
        val words = Bundle().apply { putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, arrayListOf("what is 9-4")) }
        // Delivers one recognised phrase to the recognizer the screen created.
        shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).triggerOnResults(words)
        AppHost.idle()
        assertEquals("what is 9-4", input.text.toString())
        assertEquals(str(R.string.hint_main), input.hint.toString())
        assertEquals(View.INVISIBLE, activity.findViewById<View>(R.id.stop_speaking).visibility)
    }
}
