/*
 * Drives the PDF tab end to end under Robolectric: each test launches MainActivity through
 * AppHost, opens the PDF destination, hands a file back as the document picker's result, then taps
 * the viewer's paging, capture and back controls. The checks cover the navigation destination,
 * on-screen text, toasts and the "click_count_premium" counter kept in AppHost.tinyDB. setUp
 * readies the solver, the network, the "IsFirstTime" value and the media-read permission before
 * any launch, so every test starts from the same state. twoPages writes a fresh PDF with PDFBox
 * into the cache dir, and pick turns it into the FileProvider content URI that the picker returns.
 */
package com.example.mathsSolution

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import com.example.mathsSolution.activity.MainActivity
import com.example.mathsSolution.helpers.Constants
import com.example.mathssolutions.R
import org.apache.pdfbox.pdmodel.PDDocument
import org.apache.pdfbox.pdmodel.PDPage
import org.apache.pdfbox.pdmodel.PDPageContentStream
import org.apache.pdfbox.pdmodel.font.PDType1Font
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.PrintStream

/** NATIVE graphics, so the page the viewer shows is really drawn into the Solve screenshot. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PdfTabTest {
    /**
     * Read from Robolectric on each access rather than stored, so it is always the application set
     * up for the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Assigned by pdfTab; every helper that looks up views or the nav controller needs pdfTab to
     * have run first.
     */
    private lateinit var activity: MainActivity

    @Before fun setUp() {
        AppHost.startSolver()
        AppHost.online()
        // Stored before any launch, so the value is already in tinyDB when the activity starts.
        AppHost.tinyDB.putValue("IsFirstTime", true)
        // Granted on the shadow application before launch, so permission checks made during the
        // test see it as held.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
    }

    @After fun tearDown() = AppHost.tearDown()

    /** A two-page PDF: a sum on page 1, page 2 left blank. */
    private fun twoPages(): File = File(app.cacheDir, "two pages.pdf").also { file ->
        PDDocument().use { doc ->
            repeat(2) { doc.addPage(PDPage()) }
            // Only page index 0 gets a content stream; page 2 stays empty, and the second test
            // relies on that blank page to get the service's refusal.
            PDPageContentStream(doc, doc.getPage(0)).use {
                it.beginText()
                it.setFont(PDType1Font.HELVETICA_BOLD, 60f)
                // PDF user space has its origin at the lower-left corner, so 60-point text at
                // (100, 500) sits in the upper half of a default page.
                it.newLineAtOffset(100f, 500f)
                it.showText("12 + 30 = ?")
                it.endText()
            }
            // The file name is the same on every call, so each call overwrites the last copy, and
            // the viewer shows "two pages.pdf" as its name.
            doc.save(file)
        }
    }

    private fun pdfTab() {
        // Each call launches a new activity and replaces the stored one, so calling pdfTab again
        // mid-test starts from a fresh screen stack.
        activity = AppHost.launch().get()
        open(R.id.navigation_pdf)
    }

    /**
     * Idling after navigation, as after every tap, lets the next findViewById see the screen the
     * action produced.
     */
    private fun open(destination: Int) = AppHost.nav(activity).navigate(destination).also { AppHost.idle() }
    private fun tap(id: Int) = activity.findViewById<View>(id).performClick().also { AppHost.idle() }
    private fun text(id: Int) = activity.findViewById<TextView>(id).text.toString()
    /**
     * Null when the controller has no current destination; it is compared directly with R.id
     * values in the asserts.
     */
    private fun at() = AppHost.nav(activity).currentDestination?.id

    /** + opens the system's picker for PDFs; the user picks [file] there, or backs out (null). */
    private fun pick(file: File?) {
        tap(R.id.scanPdf)
        // Robolectric records activities started for a result; this call takes the next one off
        // that queue, so each pick consumes exactly one picker request.
        val picker = shadowOf(activity).nextStartedActivityForResult.intent
        // Pairing action and MIME type checks both in one assertion.
        assertEquals(Intent.ACTION_GET_CONTENT to "application/pdf", picker.action to picker.type)
        // getUriForFile throws IllegalArgumentException for a file outside the provider's
        // configured paths, so the test files are kept in the cache dir.
        val uri = file?.let { FileProvider.getUriForFile(app, app.packageName + ".fileprovider", it) }
        // A null file becomes RESULT_CANCELED with an Intent whose data is null, which is what
        // backing out of the picker delivers.
        shadowOf(activity).receiveResult(picker, if (uri == null) Activity.RESULT_CANCELED else Activity.RESULT_OK,
            Intent().setData(uri))
        AppHost.idle()
    }

    @Test fun importPageThroughSolveTheFirstPageAndDeleteIt() {
        pdfTab()
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.no_file).visibility)
        pick(twoPages())
        assertEquals(R.id.viewScanPdf, at())
        assertEquals("two pages.pdf", text(R.id.fileName))
        assertEquals("1/2", text(R.id.currentAndTotalPages))
        tap(R.id.nextPage)
        assertEquals("2/2", text(R.id.currentAndTotalPages))
        tap(R.id.nextPage)
        // A second "next" on the last page leaves the counter at 2/2, so paging stops at the end
        // and does not wrap.
        assertEquals("2/2", text(R.id.currentAndTotalPages))
        tap(R.id.previousPage)
        assertEquals("1/2", text(R.id.currentAndTotalPages))

        tap(R.id.capture)
        // The solve finishes asynchronously; await keeps polling until navigation lands on the
        // result screen.
        AppHost.await { at() == R.id.resultFragment }
        // The whole result text is the failure message, so a wrong reply is printed in full when
        // the prefix check fails.
        assertTrue(Constants.resultTxt, Constants.resultTxt.startsWith("Read a "))
        // Starting from 0, one successful solve raises the free-use counter to exactly 1.
        assertEquals(1, AppHost.tinyDB.getValue("click_count_premium", 0))
        // back from the result: the same page again, with no second solve
        AppHost.nav(activity).popBackStack()
        AppHost.idle()
        assertEquals(R.id.viewScanPdf, at())
        assertEquals("two pages.pdf" to "1/2", text(R.id.fileName) to text(R.id.currentAndTotalPages))
        // The counter is still 1 after popping back, which shows that returning to the viewer did
        // not solve the page again.
        assertEquals(1, AppHost.tinyDB.getValue("click_count_premium", 0))
        tap(R.id.back_btn)
        // The elvis chain is null only when both the stored URI and the stored file name are null,
        // so a single assertion covers both.
        assertNull(Constants.scanPdfUri ?: Constants.scanPdFileName)

        open(R.id.navigation_pdf)
        // A lambda, so every poll looks up the current RecyclerView instead of holding one that
        // was found before the list loaded.
        val list = { activity.findViewById<RecyclerView>(R.id.pdfRcv) }
        AppHost.await { list().adapter?.itemCount == 1 }
        assertEquals(View.GONE, activity.findViewById<View>(R.id.no_file).visibility)
        // The !! fails the test at once if row 0 has not been bound.
        val row = list().findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("two pages.pdf", row.findViewById<TextView>(R.id.fileName).text.toString())
        row.findViewById<View>(R.id.deletePdf).performClick()
        // The confirmation dialog's yes button is what carries out the delete.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.yes).performClick()
        AppHost.await { list().adapter?.itemCount == 0 }
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.no_file).visibility)
        // The imported copy lived in "Math solver scanPdf" under the external files dir; the
        // delete must remove that file as well as the row.
        assertFalse(File(app.getExternalFilesDir(null), "Math solver scanPdf/two pages.pdf").exists())
    }

    @Test fun notAPdfBlankPageOfflineAndNoFreeUsesLeft() {
        pdfTab()
        // A cancelled pick leaves the PDF tab as the current destination.
        pick(null)
        assertEquals(R.id.navigation_pdf, at())

        // A picked text file reaches the viewer's onError, which only prints it.
        val stderr = System.err
        // System.err is swapped for an autoflushing buffer so that what the viewer prints can be
        // read back; the finally block restores it even if pick or tap throws.
        val err = ByteArrayOutputStream().also { System.setErr(PrintStream(it, true)) }
        try {
            // A plain text file is returned as if it were the chosen PDF.
            pick(File(app.cacheDir, "notes.txt").apply { writeText("not a pdf") })
            tap(R.id.nextPage)
        } finally {
            System.setErr(stderr)
        }
        assertTrue(err.toString(), err.toString().contains("IOException"))
        assertEquals(R.id.viewScanPdf, at())
        // A document that never loaded shows no page count, so the counter text stays empty.
        assertEquals("", text(R.id.currentAndTotalPages))
        tap(R.id.back_btn)

        // The blank second page gets the service's refusal: a toast, and no free use is spent.
        pick(twoPages())
        // Moves to page 2, the blank one.
        tap(R.id.nextPage)
        tap(R.id.capture)
        AppHost.await { ShadowToast.getTextOfLatestToast() == app.getString(R.string.t_went_wrong) }
        assertEquals(R.id.viewScanPdf, at())
        // The refused solve leaves the free-use counter at 0.
        assertEquals(0, AppHost.tinyDB.getValue("click_count_premium", 0))
        AppHost.online(false)
        tap(R.id.capture)
        // Offline, capture shows the internet toast at once, so no await is needed.
        assertEquals(app.getString(R.string.t_internet), ShadowToast.getTextOfLatestToast())

        // With the three free uses spent, Solve offers premium instead.
        AppHost.tinyDB.putValue("click_count_premium", 3)
        AppHost.online()
        pdfTab()
        pick(twoPages())
        tap(R.id.capture)
        // The first primaryNavigationFragment is the activity's nav host and the second is the
        // viewer it is showing; the premium offer is added to the viewer's child fragment manager
        // under the tag "PremiumDialog".
        val viewer = activity.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.primaryNavigationFragment!!
        assertNotNull(viewer.childFragmentManager.findFragmentByTag("PremiumDialog"))
        assertEquals(R.id.viewScanPdf, at())
    }
}
