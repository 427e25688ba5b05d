/*
 * Checks how a solution is saved as a PDF from the result screen and what can then be done with
 * the saved file: listing it in My Work, opening it in the PDF viewer, sharing it through a
 * FileProvider URI and deleting it. resultScreen launches the app, writes the answer into
 * Constants.resultTxt, clears Constants.isPdfAlreadySaves and navigates straight to the result
 * fragment, so each test begins with an unsaved answer. saveAs goes through the name dialog
 * reached from the second action row and returns that dialog, so tests can check whether it stayed
 * open and what its field holds. Saved files are looked up in the "Math solver" folder under the
 * external files dir.
 */
package com.example.mathsSolution

import android.app.Dialog
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.mathsSolution.activity.MainActivity
import com.example.mathsSolution.adapter.ResultRcvAdapter
import com.example.mathsSolution.helpers.Constants
import com.example.mathssolutions.R
import com.github.barteksc.pdfviewer.PDFView
import org.apache.pdfbox.pdmodel.PDDocument
import org.apache.pdfbox.text.PDFTextStripper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class PdfTest {
    @After fun tearDown() = AppHost.tearDown()

    /**
     * Assigned by resultScreen; every view helper reads from it.
     */
    private lateinit var activity: MainActivity

    /** The result screen showing [answer], reached directly as the solve path leaves it. */
    private fun resultScreen(answer: String) {
        AppHost.tinyDB.putValue("IsFirstTime", true)
        AppHost.startSolver()
        AppHost.online()
        activity = AppHost.launch().get()
        // Constants fields are static and outlive a test, so both the saved flag and the answer
        // are set here before the result screen reads them.
        Constants.isPdfAlreadySaves = false
        Constants.resultTxt = answer
        AppHost.nav(activity).navigate(R.id.resultFragment)
        AppHost.idle(1_000)
    }

    private fun <T : View> view(id: Int): T = activity.findViewById(id)
    /**
     * measure(0, 0) passes UNSPECIFIED specs; laying the list out at 1080 by 1920 then makes it
     * create and bind view holders, so rows can be found by adapter position.
     */
    private fun rcv(id: Int): RecyclerView = view<RecyclerView>(id).also { it.measure(0, 0); it.layout(0, 0, 1080, 1920) }
    /**
     * The !! fails at once if the position is not bound after that layout.
     */
    private fun row(id: Int, position: Int): View = rcv(id).findViewHolderForAdapterPosition(position)!!.itemView
    private fun str(id: Int, vararg args: Any) = activity.getString(id, *args)
    private fun toast() = ShadowToast.getTextOfLatestToast()

    /** Opens the name dialog from "Save PDF", types [name] key by key and presses save. */
    private fun saveAs(name: String): Dialog {
        // Row 1 of the result list is the "Save PDF" action; row 0 is Explain, which
        // PhotoSolveTest taps.
        row(R.id.resultRcv, 1).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        val field = dialog.findViewById<EditText>(R.id.editTxt)
        // Appending one character at a time edits the field the way typing does, so any filter on
        // the field sees each key; the "o.l.d" case below depends on this.
        name.forEach { field.text!!.append(it.toString()) }
        dialog.findViewById<View>(R.id.savePdf).performClick()
        AppHost.idle()
        // The dialog is returned even when it stays open, so callers can check isShowing and read
        // its field.
        return dialog
    }

    private fun folder() = File(activity.getExternalFilesDir(null), "Math solver")

    @Test fun savesListsOpensSharesAndDeletesAnAnswerAsPdf() {
        resultScreen("x + 2 = 5\nx = 3")
        saveAs("homework")
        val pdf = File(folder(), "homework.pdf")
        // The save completes asynchronously; await polls until the file exists and the success
        // toast has been shown.
        AppHost.await { pdf.exists() && toast() == str(R.string.t_pdf_save) }
        // The stored current name is the typed name without ".pdf".
        assertEquals("homework", Constants.currentPdfFileName)
        // the service's copy is deleted once the PDF is saved
        val solverLog = File(System.getProperty("app.out", "target"), "solver.log")
        // The solver writes each request it receives to solver.log under app.out (default
        // "target"); the trailing space in the match means the name parameter ends exactly at
        // "homework".
        AppHost.await { solverLog.readText().contains("GET /delete-file?filenam=homework ") }
        PDDocument.load(pdf).use {
            assertEquals(1, it.numberOfPages)
            // PDFBox reads the saved file back: one page, whose extracted text holds the answer's
            // second line.
            assertTrue(PDFTextStripper().getText(it).contains("x = 3"))
        }
        row(R.id.resultRcv, 1).performClick()
        // A second "Save PDF" tap for the same answer only shows the file-exists toast.
        assertEquals(str(R.string.t_pdf_exist), toast())

        val nav = AppHost.nav(activity)
        nav.navigate(R.id.myWorkFragment)
        AppHost.idle()
        AppHost.await { (rcv(R.id.pdfRcv).adapter?.itemCount ?: 0) == 1 }
        val item = row(R.id.pdfRcv, 0)
        assertEquals("homework.pdf", item.findViewById<TextView>(R.id.fileName).text)
        // The size label uses integer division by 1024: a 3,500-byte file shows "3 KB".
        assertEquals("${pdf.length() / 1024} KB", item.findViewById<TextView>(R.id.size).text)
        item.findViewById<View>(R.id.mainLayout).performClick()
        AppHost.idle(1_000)
        assertEquals(R.id.pdfViewerFragment, nav.currentDestination?.id)
        // The viewer shows one page, matching the single page checked through PDFBox above.
        assertEquals(1, view<PDFView>(R.id.pdfView).pageCount)

        view<View>(R.id.sharePdf).performClick()
        AppHost.idle()
        assertEquals(R.id.shareFragment, nav.currentDestination?.id)
        val send = Intent(Intent.ACTION_SEND).setType("application/pdf")
        // Robolectric's package manager resolves no activities unless told to; registering one for
        // ACTION_SEND with type application/pdf gives the share intent a handler.
        shadowOf(activity.packageManager).addResolveInfoForIntent(send, ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "reader"; name = "reader.Send" }
        })
        view<View>(R.id.shareMore).performClick()
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The single-argument getParcelableExtra is deprecated from API 33, hence the suppression.
        @Suppress("DEPRECATION")
        val uri = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("${activity.packageName}.fileprovider", uri.authority)
        // Reading the URI through the content resolver and comparing byte lists shows that the URI
        // serves exactly the saved file.
        assertEquals(pdf.readBytes().toList(), activity.contentResolver.openInputStream(uri)!!.use { it.readBytes() }.toList())

        view<View>(R.id.back_btn).performClick()
        AppHost.idle()
        assertEquals(R.id.pdfViewerFragment, nav.currentDestination?.id)
        view<View>(R.id.back_btn).performClick()
        AppHost.idle()
        // Two backs unwind the stack share → viewer → My Work.
        assertEquals(R.id.myWorkFragment, nav.currentDestination?.id)
        AppHost.await { (rcv(R.id.pdfRcv).adapter?.itemCount ?: 0) == 1 }
        row(R.id.pdfRcv, 0).findViewById<View>(R.id.deletePdf).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.yes).performClick()
        AppHost.await { rcv(R.id.pdfRcv).adapter?.itemCount == 0 }
        assertFalse(pdf.exists())
        // With the last row gone, the empty-state view is visible again.
        assertEquals(View.VISIBLE, view<View>(R.id.no_file).visibility)
    }

    @Test fun aNameDialogOpenedAgainSavesWithOneReplyAndTheActionRowsKeepTheirOwnStyle() {
        resultScreen("3 + 4 = 7")
        row(R.id.resultRcv, 1).performClick()
        // The dialog is opened and cancelled once before the real save.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.cancel).performClick()
        val toasts = ShadowToast.shownToastCount()
        saveAs("again")
        AppHost.await { File(folder(), "again.pdf").exists() && toast() == str(R.string.t_pdf_save) }
        // Exactly one more toast after saving shows that the dialog opened earlier does not add a
        // second reply.
        assertEquals(toasts + 1, ShadowToast.shownToastCount())

        // the selected first row's holder, recycled for the second row
        val holder = rcv(R.id.resultRcv).findViewHolderForAdapterPosition(0) as ResultRcvAdapter.MyViewHolder
        (rcv(R.id.resultRcv).adapter as ResultRcvAdapter).bindViewHolder(holder, 1)
        assertEquals(activity.getColor(R.color.black), holder.itemView.findViewById<TextView>(R.id.txt).currentTextColor)
    }

    @Test fun theNameIsRequiredDropsDotsAndMustBeNew() {
        resultScreen("2 + 2 = 4")
        val empty = saveAs("")
        // An empty name gives the "select file" toast and leaves the dialog open.
        assertEquals(str(R.string.t_select_file), toast())
        assertTrue(empty.isShowing)
        empty.dismiss()

        // The folder may not exist before the first save, so it is created before the clashing
        // file is written.
        folder().mkdirs()
        File(folder(), "old.pdf").writeText("kept")
        val taken = saveAs("o.l.d")
        // The dots typed in "o.l.d" are dropped, so the field holds "old" and that name clashes
        // with the existing file.
        assertEquals("old", taken.findViewById<EditText>(R.id.editTxt).text.toString())
        assertEquals(str(R.string.file_exists_message, "old"), toast())
        assertTrue(taken.isShowing)
        // The original text "kept" is still there, so the clash did not overwrite the file.
        assertEquals("kept", File(folder(), "old.pdf").readText())
    }
}
