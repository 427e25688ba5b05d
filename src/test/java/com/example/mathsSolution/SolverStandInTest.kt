/*
 * Calls each network repo of the app against the service started by AppHost.startSolver(), using
 * files written to the cache directory. Every callback writes into one map under its case's key,
 * failures as "error " plus their value, so both paths compare as strings. The test waits until
 * all seven calls have answered, then checks each reply and the PDF file that one request writes.
 */
package com.example.mathsSolution

import android.net.Uri
import com.example.mathsSolution.chatClient.mvvm.ChatRepo
import com.example.mathsSolution.explaination.ExplanationRepo
import com.example.mathsSolution.mathsClient.mvvm.MathsRepo
import com.example.mathsSolution.requestPdf.RequestPdfRepo
import com.example.mathsSolution.speechClient.mvvm.SpeechRepo
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

/** The app's own repos against the solving-service stand-in (stubs/solver_server.py). */
@RunWith(RobolectricTestRunner::class)
class SolverStandInTest {
    @After fun tearDown() = AppHost.tearDown()

    @Test fun eachRepoParsesTheStandInsReplyAndItsErrorPath() {
        AppHost.startSolver()
        val app = RuntimeEnvironment.getApplication()
        // A 64x32 grey PNG, white with one black 20x4 bar; the reply reports the image's size.
        val png = File(app.cacheDir, "sum.png").also {
            val img = BufferedImage(64, 32, BufferedImage.TYPE_BYTE_GRAY)
            img.createGraphics().run { color = java.awt.Color.WHITE; fillRect(0, 0, 64, 32); color = java.awt.Color.BLACK; fillRect(8, 8, 20, 4) }
            ImageIO.write(img, "png", it)
        }
        // Text sent as if it were an image; the maths repo is expected to report the error Math.
        val text = File(app.cacheDir, "note.txt").apply { writeText("not a picture") }
        // 3000 bytes counting 0 to 250 over and over, so the file is not empty; the reply reports
        // its length.
        val voice = File(app.cacheDir, "voice.m4a").apply { writeBytes(ByteArray(3000) { (it % 251).toByte() }) }
        val empty = File(app.cacheDir, "silence.m4a").apply { writeBytes(ByteArray(0)) }

        val got = mutableMapOf<String, Any>()
        MathsRepo(app).sendRequest(Uri.fromFile(png), "maths", { got["maths"] = it }, { got["maths"] = "error $it" })
        MathsRepo(app).sendRequest(Uri.fromFile(text), "maths", { got["notImage"] = it }, { got["notImage"] = "error $it" })
        ChatRepo().processChat("what is 12 * (3 + 4)?", { got["chat"] = it }, { got["chat"] = "error $it" })
        // This repo takes no failure callback, so the count of seven is reached only if it
        // succeeds.
        ExplanationRepo().sendRequest("x + 2 = 5\nx = 3") { got["explain"] = it }
        RequestPdfRepo(app).sendRequestPdf("x + 2 = 5", false, "standin", 1.4, { got["pdf"] = it }, { got["pdf"] = "error $it" })
        SpeechRepo().processAudio(voice, { got["speech"] = it }, { got["speech"] = "error $it" })
        SpeechRepo().processAudio(empty, { got["empty"] = it }, { got["empty"] = "error $it" })
        AppHost.await { got.size == 7 }

        assertTrue("${got["maths"]}", (got["maths"] as String).startsWith("Read a 64x32 PNG image (subject: maths, file sum.png"))
        assertEquals("error Math", got["notImage"])
        assertEquals("Working it out: 12 * (3 + 4) = 84.", got["chat"])
        assertTrue("${got["explain"]}", (got["explain"] as String).contains("Step 2: x = 3"))
        assertEquals("ok", got["pdf"])
        // The PDF is expected under "Math solver" in the external files directory, named from the
        // "standin" argument, and must start with the PDF header.
        assertEquals("%PDF", File(app.getExternalFilesDir(null), "Math solver/standin.pdf").readText().take(4))
        assertTrue("${got["speech"]}", (got["speech"] as String).startsWith("Heard a recording (audio, 3000 bytes)"))
        assertEquals("error EmptyFile", got["empty"])
    }
}
