/*
 * Displays a solved result as LaTeX in a WebView, with a horizontal action list beneath it. Item 0
 * sends the shared Constants.resultTxt to ExplanationViewModel; the answer comes back through the
 * observed explanationResponse LiveData, is copied into Constants.explanationTxt, and leads to
 * explanationFragment. Item 1 opens a naming dialog, checks for an existing file under the app's
 * "Math solver" folder and calls PdfViewModel.generatePdf. The pdfResponse and error observers
 * then dismiss the loading dialog and may offer the premium dialog. State is shared through static
 * flags on Constants, which the back actions and item clicks set or clear.
 */
package com.example.mathsSolution.fragment

import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.widget.AppCompatImageView
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.mathsSolution.adapter.ResultRcvAdapter
import com.example.mathsSolution.ads.Gone
import com.example.mathsSolution.ads.isAlreadyPurchased
import com.example.mathsSolution.ads.loadNativeAd
import com.example.mathsSolution.ads.showAdAndGo
import com.example.mathsSolution.dialogs.loadingDialog
import com.example.mathsSolution.dialogs.showLoadingDialog
import com.example.mathsSolution.explaination.ExplanationViewModel
import com.example.mathsSolution.extension.backPress
import com.example.mathsSolution.extension.beGone
import com.example.mathsSolution.extension.firebaseAnalytics
import com.example.mathsSolution.extension.getData
import com.example.mathsSolution.extension.isNetworkConnected
import com.example.mathsSolution.extension.log
import com.example.mathsSolution.extension.showPremiumDialog
import com.example.mathsSolution.extension.showToast
import com.example.mathsSolution.helpers.Constants
import com.example.mathsSolution.helpers.Executor
import com.example.mathsSolution.remoteConfig.RemoteConfig
import com.example.mathsSolution.requestPdf.PdfViewModel
import com.example.mathssolutions.R
import com.example.mathssolutions.databinding.ChooseNamePdfBinding
import com.example.mathssolutions.databinding.FragmentResultBinding
import com.example.mathssolutions.databinding.ResultRcvItemBinding
import java.io.File
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The adapter calls onItemClick with the tapped position and that item's own binding.
 */
class ResultFragment : BaseFragment(), ResultRcvAdapter.OnItemClick {

    /**
     * The binding is created lazily once per fragment instance, and every onCreateView returns
     * that same root.
     */
    internal val binding by lazy {
        FragmentResultBinding.inflate(layoutInflater)
    }

    /**
     * This is assigned only by an explain click, and onPause reads it only when isSpeaking is
     * true.
     */
    private lateinit var imgView: AppCompatImageView
    /**
     * Scoped to the host activity, so its LiveData outlives this fragment's view, while
     * pdfViewModel is tied to this fragment.
     */
    private val explanationViewModel: ExplanationViewModel by activityViewModel()
    private val pdfViewModel: PdfViewModel by viewModel()
    val exe: Executor = getKoinScope().get()

    /**
     * Nullable, and stopSpeaking uses a safe call, so stopping is a no-op while no engine exists.
     */
    private var txtToSpeech: TextToSpeech? = null
    private var isSpeaking = false

    private var resultBitmap: Bitmap? = null
    /**
     * The pdfResponse observer reads this value: 2 or 3 selects how often the premium dialog
     * appears, and any other value, including the starting 0, shows none.
     */
    var count_save_pdf = 0
    private var isPdfBtnClick = false

    override fun onResume() {
        super.onResume()
        Constants.chatFragment = true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        "onCreateView:Called".log()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Constants.resultFragment = true
        firebaseAnalytics(
            "Result_screen_opened", "Result_screen_opened->on_create"
        )
        "count_save_pdf->$count_save_pdf".log(3, "count_save_pdf")
        // Reads the ad settings for the "solution_bottom" placement from remote config.
        val (adType, adCallId) = RemoteConfig.setupAds("solution_bottom")
        with(binding) {
            // A value of 1 loads a small native ad, but only with a network connection. Any other
            // value, including null when the config or field is missing, goes to the Gone branch.
            when (remoteViewModel.getRemoteConfig(requireActivity())?.native_ad_id_result?.value) {

                1 -> {
                    if (requireContext().isNetworkConnected()) {
                        requireActivity().loadNativeAd(
                            frame.adContainer,
                            frame.ShimmerContainerSmall,
                            frame.FrameLayoutSmall,
                            R.layout.small_native_ad,
                            getString(
                                R.string.native_result
                            ),
                            true
                        )

                    } else {
                        nativeAdResult.Gone()
                    }
                }

                2 -> {
                    nativeAdResult.Gone()
                }

                else -> nativeAdResult.Gone()
            }
        }
        // Registers the explanation observer up front, so a response arriving before any click is
        // still handled.
        explanationResponse()
        with(binding.latexWebView) {
            // The WebView is made visible and the spinner hidden only after the page finishes
            // loading, so half-rendered LaTeX is never shown.
            webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    with(binding.latexWebView) {
                        visibility = View.VISIBLE
                    }
                    with(binding) {
                        progressCircular.beGone()
                    }
                }
            }
            this.setLaTeXText(Constants.resultTxt)
        }

        "onViewCreated:Called".log()

        // Resetting isPdfAlreadySaves here lets item 1 try saving again the next time a result is
        // shown.
        binding.backBtn.setOnClickListener {
            findNavController().navigate(R.id.navigation_home)
            Constants.isPdfAlreadySaves = false
        }

        setupRcv()
        // System back does the same as the back button and also sets hasUserInteracted.
        backPress {
            findNavController().navigate(R.id.navigation_home)
            Constants.isPdfAlreadySaves = false
            Constants.hasUserInteracted=true
        }

    }

    override fun onPause() {
        super.onPause()
        // Restores the mic icon on the stored item image so the list does not keep a playing state
        // after leaving.
        if (isSpeaking) {
            stopSpeaking()
            imgView.setImageResource(R.drawable.mic_speak)
            isSpeaking = false
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // shutdown releases the TextToSpeech engine, which cannot be used again afterwards.
        stopSpeaking()
    }

    private fun stopSpeaking() {
        txtToSpeech?.apply {
            stop()
            shutdown()
        }
    }

    private fun explanationResponse() {
        // Each explain tap calls this again, so the previous observer is removed first.
        explanationViewModel.explanationResponse.removeObservers(viewLifecycleOwner)
        explanationViewModel.explanationResponse.observe(viewLifecycleOwner) {
            "observerCalled".log()
            if (it == Constants.ERROR_MESSAGE) {
                loadingDialog.dismiss()
                showToast(getString(R.string.t_went_wrong))
                "ExpanationResponse $it".log()
            } else {
                loadingDialog.dismiss()
                Constants.explanationTxt = it!!
                // Navigation is passed as the callback to showAdAndGo rather than done directly.
                requireActivity().showAdAndGo {
                    findNavController().navigate(R.id.explanationFragment)
                }
                "ExpanationResponse $it".log()
            }
        }
    }

    private fun setupRcv() {
        // The adapter gets its items from getData and this fragment as its click listener.
        val adapter = ResultRcvAdapter(requireContext(), getData(), this)
        binding.resultRcv.apply {
            setHasFixedSize(true)
            // Horizontal and not reversed, so items run left to right in the order getData returns
            // them.
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            this.adapter = adapter
        }
    }

    override fun onItemClick(position: Int, itemBinding: ResultRcvItemBinding) {
        // Only positions 0 and 1 react; taps on any other position do nothing.
        when (position) {
            0 -> {
                firebaseAnalytics(
                    "Result_screen_explain_btn",
                    "Result_screen_explain_btn->click"
                )
                // Kept so onPause can reset this item's icon.
                imgView = itemBinding.img
                // While isSpeaking is true, a tap only clears the flag and sends no request.
                if (isSpeaking) {
                    isSpeaking = false
                } else {
                    isPdfBtnClick = false
                    // Every network and purchase branch runs the same three steps: it sends the
                    // request, shows the loading dialog, and re-registers the observer. The
                    // observer's dismissal closes that dialog.
                    if (requireContext().isNetworkConnected()) {
                        if (requireContext().isAlreadyPurchased()) {
                            explanationViewModel.generateExplanation(Constants.resultTxt)
                            showLoadingDialog()
                            explanationResponse()
                        } else {
                            explanationViewModel.generateExplanation(Constants.resultTxt)
                            showLoadingDialog()
                            explanationResponse()
                        }
                    } else {
                        explanationViewModel.generateExplanation(Constants.resultTxt)
                        showLoadingDialog()
                        explanationResponse()
                    }
                }
                Constants.hasUserInteracted = true
            }

            1 -> {

                // This flag is read here and cleared by both back actions.
                if (Constants.isPdfAlreadySaves) {
                    showToast(getString(R.string.t_pdf_exist))
                } else {
                    pdfCreation()
                }
                Constants.hasUserInteracted = true

            }
        }
    }

    private fun pdfCreation() {
        firebaseAnalytics("Result_screen_pdf_btn", "Result_screen_pdf_btn->click")
        isPdfBtnClick = true
        selectNamePdf()
    }

    /**
     * The dialog cannot be cancelled by touch or back, so it closes only through the cancel button
     * or a successful save.
     */
    private fun selectNamePdf() {
        val pdfDialog = ChooseNamePdfBinding.inflate(LayoutInflater.from(requireContext()))
        val dialog = Dialog(requireContext())
        dialog.setContentView(pdfDialog.root)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCancelable(false)

        // Rejects '.' so the user cannot type a file extension
        val inputTxtFilter = InputFilter { source, start, end, _, _, _ ->
            for (i in start until end) {
                if (source[i] == '.') {
                    return@InputFilter ""
                }
            }
            null
        }

        var isFreeUser = false
        // Observers are bound to the fragment and added at the first opening only, so a later
        // opening neither doubles them nor replays the last result.
        if (!pdfViewModel.pdfResponse.hasObservers()) pdfViewModel.pdfResponse.observe(this) {
            showToast(getString(R.string.t_pdf_save))
            loadingDialog.dismiss()
            // With count_save_pdf 2, the counter goes 0 to 1, and 1 % 2 == 1 shows the dialog to
            // non-purchasers. The next save makes it 2 and shows nothing, so the dialog appears on
            // every other save.
            if (count_save_pdf == 2) {
                Constants.countSavePdf += 1
                if (Constants.countSavePdf % 2 == 1) {
                    if (!requireContext().isAlreadyPurchased()) {
                        showPremiumDialog(getString(R.string.unlimited_feature))
                    }
                }
            } else if (count_save_pdf == 3) {
                // With 3, only non-purchasers advance the counter, and the dialog shows when it
                // reaches 1, 4, 7 and so on.
                if (!requireContext().isAlreadyPurchased()) {
                    Constants.countSavePdf += 1
                    if (Constants.countSavePdf % 3 == 1) {
                        showPremiumDialog(getString(R.string.unlimited_feature))
                    }
                }
            }
        }
        // Every emission shows the error toast, but the loading dialog is dismissed only when the
        // value is true.
        if (!pdfViewModel.error.hasObservers()) pdfViewModel.error.observe(this) {
            if (it) {
                loadingDialog.dismiss()
            }
            showToast(getString(R.string.t_went_wrong))
        }
        pdfDialog.apply {
            editTxt.filters = arrayOf(inputTxtFilter)
            cancel.setOnClickListener {
                dialog.cancel()
            }
            savePdf.setOnClickListener {
                val fileName = pdfDialog.editTxt.text?.trim().toString()
                val currentFileName = pdfDialog.editTxt.text?.trim().toString()


                // "algebra" becomes "algebra.pdf". The existence check below runs before the
                // empty-name check, so an empty name looks up ".pdf".
                val fileNameWithExtension = "$currentFileName.pdf"

                // The app-specific external directory needs no storage permission.
                val externalFilesDir = requireContext().getExternalFilesDir(null)
                val storageDir = File(externalFilesDir, "Math solver")
                if (!storageDir.exists()) {
                    storageDir.mkdirs()
                }

                val file = File(storageDir, fileNameWithExtension)
                // An existing file stops the save without closing the dialog, so the user can type
                // another name.
                if (file.exists()) {
                    exe.runMain {
                        showToast(getString(R.string.file_exists_message, fileName))
                    }
                    return@setOnClickListener
                } else {
                    // Evaluated at click time, so a purchase made while the dialog is open is
                    // taken into account.
                    isFreeUser = !requireContext().isAlreadyPurchased()

                    if (fileName.isEmpty()) {
                        showToast(getString(R.string.t_select_file))
                    } else {
                        // The name is stored before the request, and the loading dialog shown next
                        // is later dismissed by the pdfResponse or error observer.
                        Constants.currentPdfFileName = fileName
                        pdfViewModel.generatePdf(Constants.resultTxt, isFreeUser, fileName, 1.4)
                        dialog.dismiss()
                        exe.runMain {
                            showLoadingDialog()
                        }
                    }
                }
            }
        }
        dialog.show()

    }


    /**
     * Opens the same dialog as pdfCreation, through selectNamePdf.
     */
    private fun pdfCreation1() {
        firebaseAnalytics("Result_screen_pdf_btn", "Result_screen_pdf_btn->click")
        isPdfBtnClick = true
        selectNamePdf()
    }

    /**
     * Unlike selectNamePdf, this shows the dialog before its input filter and listeners are
     * attached. It also registers both observers on every call without checking hasObservers.
     */
    private fun selectNamePdf1() {
        val pdfDialog = ChooseNamePdfBinding.inflate(LayoutInflater.from(requireContext()))
        val dialog = Dialog(requireContext())
        dialog.setContentView(pdfDialog.root)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCancelable(false)
        dialog.show()

        // Rejects '.' so the user cannot type a file extension
        val inputTxtFilter = InputFilter { source, start, end, _, _, _ ->
            for (i in start until end) {
                if (source[i] == '.') {
                    return@InputFilter ""
                }
            }
            null
        }

        var isFreeUser = false
        pdfViewModel.pdfResponse.observe(this) {
            showToast(getString(R.string.t_pdf_save))
            loadingDialog.dismiss()
        }
        pdfViewModel.error.observe(this) {
            if (it) {
                loadingDialog.dismiss()
            }
            showToast(getString(R.string.t_went_wrong))
        }
        pdfDialog.apply {
            editTxt.filters = arrayOf(inputTxtFilter)
            cancel.setOnClickListener {
                dialog.cancel()
            }
            savePdf.setOnClickListener {
                val fileName = pdfDialog.editTxt.text?.trim().toString()
                // Here an empty name is rejected before any file lookup, so ".pdf" is never
                // checked.
                if (fileName.isNotEmpty()) {
                    val currentFileName = pdfDialog.editTxt.text?.trim().toString()
                    val fileNameWithExtension = "$currentFileName.pdf"

                    val externalFilesDir = requireContext().getExternalFilesDir(null)
                    val storageDir = File(externalFilesDir, "Math solver")
                    if (!storageDir.exists()) {
                        storageDir.mkdirs()
                    }

                    val file = File(storageDir, fileNameWithExtension)
                    if (file.exists()) {
                        exe.runMain {
                            showToast(getString(R.string.file_exists_message, fileName))
                        }
                        return@setOnClickListener
                    } else {
                        isFreeUser = !requireContext().isAlreadyPurchased()

                        if (fileName.isEmpty()) {
                            showToast(getString(R.string.t_select_file))
                        } else {
                            Constants.currentPdfFileName = fileName
                            // Passes false as the free-user flag whatever the purchase state,
                            // unlike selectNamePdf.
                            pdfViewModel.generatePdf(
                                Constants.resultTxt,
                                false,
                                fileName,
                                1.4
                            )
                            if (requireContext().isNetworkConnected()) {
                                requireContext().isAlreadyPurchased()
                            }
                            dialog.dismiss()
                            exe.runMain {
                                showLoadingDialog()
                            }
                        }
                    }
                } else {
                    showToast(getString(R.string.t_select_file))
                }
            }
        }


    }
}
