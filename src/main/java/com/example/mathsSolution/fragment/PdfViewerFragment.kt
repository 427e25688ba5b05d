/*
 * Shows one PDF from a file path stored in Constants.currentPdfPath, using the barteksc PDFView.
 * The path is read once each time the view is created and, if present, handed to displayFromFile,
 * which configures and starts the load. The share button navigates to shareFragment. The back
 * button and the system back press both navigate to myWorkFragment. Screen-open and share-click
 * analytics events are logged along the way.
 */
package com.example.mathsSolution.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.example.mathsSolution.extension.backPress
import com.example.mathsSolution.extension.clickListenerCal
import com.example.mathsSolution.extension.firebaseAnalytics
import com.example.mathsSolution.extension.showToast
import com.example.mathsSolution.helpers.Constants
import com.example.mathssolutions.R
import com.example.mathssolutions.databinding.FragmentPdfViewerBinding
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle
import java.io.File

class PdfViewerFragment : BaseFragment() {
    /**
     * Inflated on first access and kept for the life of this fragment object, so onCreateView
     * returns the same root view each time.
     */
    private val binding by lazy {
        FragmentPdfViewerBinding.inflate(layoutInflater)
    }

    /**
     * Stays null when no path is stored, and is only assigned in onViewCreated.
     */
    private var currentFile: File? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return binding.root
    }

    override fun onResume() {
        super.onResume()

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A null path leaves the PDF view empty, and File(it) does not check that the file exists.
        currentFile = Constants.currentPdfPath?.let { File(it) }
        if (currentFile != null) {
            displayFromFile(currentFile!!)
        }
        clickListener()

        firebaseAnalytics("PdfViewer_screen_opened", "PdfViewer_screen_opened->on_create")
        // Back press goes to myWorkFragment, the same destination as backBtn, instead of popping
        // the back stack.
        backPress {
            findNavController().navigate(R.id.myWorkFragment)
        }


    }




    private fun clickListener() {
        binding.apply {
            sharePdf.clickListenerCal {

                findNavController().navigate(R.id.shareFragment)
                firebaseAnalytics(
                    "PdfViewer_Screen_share_btn",
                    "PdfViewer_Screen_share_btn->click"
                )
            }

            backBtn.setOnClickListener {
                findNavController().navigate(R.id.myWorkFragment)
            }


        }
    }

    private fun displayFromFile(pdfFile: File) {
        // Opens at page index 0 with vertical scrolling (swipeHorizontal false), double-tap zoom
        // and a scroll handle, and load() must end the chain to start rendering.
        binding.pdfView.fromFile(pdfFile)
            .defaultPage(0)
            .enableSwipe(true)
            .swipeHorizontal(false)
            .enableDoubletap(true)
            .onLoad {

            }
            .onError { error ->
                error.printStackTrace()
                // On a load failure the stack trace is printed, a generic toast is shown, and the
                // view stays blank.
                showToast(getString(R.string.t_went_wrong))

            }

            .scrollHandle(DefaultScrollHandle(requireContext()))
            .load()

    }
}
