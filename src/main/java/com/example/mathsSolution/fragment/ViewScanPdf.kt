/*
 * Shows a PDF whose Uri and name are read from Constants, one page at a time, and sends a
 * screenshot of the visible page to the view model to get a solution. A tap on capture first
 * passes the premium limit check. Then nextWork checks the network, and sendRequest takes the
 * screenshot, turns it into a Uri, starts the request and shows the loading dialog. The observers
 * registered in onCreate close that dialog and then either store the answer in Constants and go to
 * the result screen, or show a dialog or toast for the error. onDestroy clears the shared Uri and
 * name.
 */
package com.example.mathsSolution.fragment

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.example.mathsSolution.ads.isAlreadyPurchased
import com.example.mathsSolution.dialogs.loadingDialog
import com.example.mathsSolution.dialogs.sectionDialog
import com.example.mathsSolution.dialogs.showLoadingDialog
import com.example.mathsSolution.extension.firebaseAnalytics
import com.example.mathsSolution.extension.getImageUriProvider
import com.example.mathsSolution.extension.isNetworkConnected
import com.example.mathsSolution.extension.log
import com.example.mathsSolution.extension.showPremiumDialog
import com.example.mathsSolution.extension.showToast
import com.example.mathsSolution.extension.takeScreenshotOfView
import com.example.mathsSolution.helpers.Constants
import com.example.mathsSolution.helpers.Executor
import com.example.mathsSolution.helpers.LimitedButtonClickHandler
import com.example.mathsSolution.mathsClient.mvvm.MathsViewModel
import com.example.mathssolutions.R
import com.example.mathssolutions.databinding.FragmentViewScanPdfBinding
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.qualifier.named

class ViewScanPdf :BaseFragment() {
    private val binding by lazy { FragmentViewScanPdfBinding.inflate(layoutInflater) }
    /**
     * Zero-based index of the shown page. The buttons and the onPageChange callback keep it
     * current, and the label shows it plus one.
     */
    private var currentPage = 0
    private val viewModel: MathsViewModel by viewModel()
    private val exe: Executor = getKoinScope().get()
    /**
     * Taken from the activity's scope under the qualifier "cropper", so any screen in the same
     * activity that asks for this qualifier shares the same click count.
     */
    private val clickHandlerPremium: LimitedButtonClickHandler by activityViewModel(named("cropper"))
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observed once, so a view created again on return from the result screen does not get
        // the last response again.
        getMathsResponse()
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If no Uri was set, nothing is loaded and the page buttons have no pages to move through.
        val pdfUri = Constants.scanPdfUri

        pdfUri?.let { uri ->
            displayFromUri(uri)
        }
        firebaseAnalytics("pdf_view", "user view PDF screen")

        if (requireContext().isNetworkConnected()){
            requireContext().isAlreadyPurchased()
        }
        if (requireContext().isNetworkConnected()){
            requireContext().isAlreadyPurchased()
        }

        val pdfFileName = Constants.scanPdFileName
        binding.fileName.text = pdfFileName

        binding.previousPage.setOnClickListener {
            // On the first page the tap changes nothing, but it still counts as an interaction.
            if (currentPage > 0) {
                currentPage--
                binding.pdfView.jumpTo(currentPage, true)
            }
            Constants.hasUserInteracted = true
        }

        binding.nextPage.setOnClickListener {
            // pageCount - 1 is the last index, so with 5 pages currentPage stops at 4.
            if (currentPage < binding.pdfView.pageCount - 1) {
                currentPage++
                binding.pdfView.jumpTo(currentPage, true)
            }
            Constants.hasUserInteracted = true
        }

        binding.backBtn.setOnClickListener {
            findNavController().navigateUp()
            Constants.hasUserInteracted = true
        }

        binding.capture.setOnClickListener {
            // Free users may capture only while the handler allows it. A click is registered only
            // after a successful response in getMathsResponse, so failed requests do not use up
            // the limit.
            if (!requireContext().isAlreadyPurchased()){
                if (clickHandlerPremium.canClickButton()){
                    nextWork()
                }else{
                    showPremiumDialog(getString(R.string.rech_limit))
                }
            }else{
                nextWork()
            }
        }
    }
    private fun nextWork(){

        // Checked before any screenshot, so when offline no request is made and no dialog appears.
        if (!requireContext().isNetworkConnected()){
            showToast(getString(R.string.t_internet))
            return
        }

        if (!requireContext().isAlreadyPurchased()){
            Constants.hasUserInteracted = true
        }
        sendRequest()
    }
    private fun sendRequest(){

        // The PDF view is captured at its laid-out height and width, which covers the page
        // currently shown.
        val file = requireContext().takeScreenshotOfView(binding.pdfView, binding.pdfView.height, binding.pdfView.width)

        val imageUri = file?.let {
            requireContext().getImageUriProvider(it)
        }

        // Without an image no request is sent, so no loading dialog is shown either.
        imageUri?.let { viewModel.sendRequest(it, "AllSolution") } ?: return
        // The dialog is shown through the executor's main-thread path after the request has
        // started.
        exe.runMain {
            showLoadingDialog()
        }

        "myCaptureView$file".log()
    }

    private fun displayFromUri(pdfUri: Uri) {

        // Together with swipe and double-tap being off below, this leaves the previous and next
        // buttons as the way to change pages.
        binding.pdfView.isEnabled = false

        // currentPage survives while the view is recreated, so on return from the result screen
        // the document reopens at the same page. On load, the label becomes "1/5" for a 5-page
        // file opened at page 0.
        binding.pdfView.fromUri(pdfUri)
            .defaultPage(currentPage)
            .enableSwipe(false)
            .swipeHorizontal(true)
            .enableDoubletap(false)
            .onLoad { totalPages ->
                updatePageNumberText(currentPage, totalPages)
            }
            .onPageChange { page, pageCount ->
                currentPage = page
                updatePageNumberText(currentPage, pageCount)
            }
            .onError { it.printStackTrace() }
            .scrollHandle(null)
            .load()
    }
    override fun onDestroy() {
        super.onDestroy()
        // Cleared only when the screen is gone, not when its view is (on the way to the result
        // screen), so a later opening of this screen does not show the previous document.
        Constants.scanPdfUri = null
        Constants.scanPdFileName = null
    }
    private fun updatePageNumberText(page: Int, totalPages: Int) {
        // The label converts the zero-based index for display, so page 2 of 10 shows "3/10".
        val pageNumberText = "${page + 1}/$totalPages"
        binding.currentAndTotalPages.text = pageNumberText
    }
    private fun getMathsResponse(){

        // Bound to this fragment, so the observers are inactive while its view is gone and stop
        // when it is destroyed.
        viewModel.response.observe(this) {
            // Closes the dialog opened in sendRequest before leaving the screen.
            loadingDialog.dismiss()
            // The result screen reads the answer from this shared field.
            Constants.resultTxt = it
            if (!requireContext().isAlreadyPurchased()){
                clickHandlerPremium.registerButtonClick()
            }
            findNavController().navigate(R.id.resultFragment)
            "success:$it".log()
        }
        viewModel.errorMessage.observe(this) { errorMessage ->
            loadingDialog.dismiss()
            // The message is matched as exact text. Subject messages open a section dialog and log
            // the message. The "Provide" cases open their dialog without logging. Any other value
            // shows a generic toast and is logged.
            when (errorMessage) {
                "Math" -> {
                    requireActivity().sectionDialog(getString(R.string.d_g_s_m))
                    "Error:$errorMessage".log()
                }
                "Chemistry" -> {
                    requireActivity().sectionDialog(getString(R.string.d_g_s_c))
                    "Error:$errorMessage".log()
                }
                "physics" -> {
                    requireActivity().sectionDialog(getString(R.string.d_g_s_p))
                    "Error:$errorMessage".log()
                }
                "Provide Maths" -> {
                    requireActivity().sectionDialog(getString(R.string.provide_math))
                }
                "Provide Chemistry"->{
                    requireActivity().sectionDialog(getString(R.string.provide_chemistr))
                }
                "Provide Physics"->{
                    requireActivity().sectionDialog(getString(R.string.provide_physicd))
                }
                else -> {
                    showToast(getString(R.string.t_went_wrong))
                    "Error:$errorMessage".log()
                }
            }
        }
    }
}
