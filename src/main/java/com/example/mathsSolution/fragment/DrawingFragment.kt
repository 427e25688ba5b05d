/*
 * Hosts a drawing canvas where the user sketches a problem, then sends a screenshot of the canvas
 * to the view model as an image URI. The save button is rate-limited for non-purchasers through a
 * shared click handler, and goes through the canvas, network and request steps in order. Observers
 * registered in onCreate handle the view model's outcome. A response is stored and opens the
 * result screen, while an error string is mapped to a toast or a section dialog. Each outcome
 * dismisses the loading dialog shown when the request started.
 */
package com.example.mathsSolution.fragment

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.example.mathsSolution.ads.Gone
import com.example.mathsSolution.ads.isAlreadyPurchased
import com.example.mathsSolution.ads.loadNativeAd
import com.example.mathsSolution.dialogs.loadingDialog
import com.example.mathsSolution.dialogs.sectionDialog
import com.example.mathsSolution.dialogs.showLoadingDialog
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
import com.example.mathsSolution.remoteConfig.RemoteConfig
import com.example.mathssolutions.R
import com.example.mathssolutions.databinding.FragmentDrawingBinding
import java.io.File
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.qualifier.named

class DrawingFragment : BaseFragment() {
    /**
     * Inflated lazily once per fragment instance, so the same view tree is returned each time
     * onCreateView runs. Because getMathsResponse reads binding in onCreate, inflation happens
     * there, before onCreateView.
     */
    private val binding by lazy {
        FragmentDrawingBinding.inflate(layoutInflater)
    }
    private val viewModel by viewModel<MathsViewModel>()
    /**
     * Resolved from the Koin scope when the fragment is constructed. It is used only to post the
     * loading dialog on the main thread.
     */
    private val exe = getKoinScope().get<Executor>()
    /**
     * Scoped to the activity with the "cropper" qualifier, so its click count outlives this
     * fragment. It is shared with any screen of the same activity that requests it with that
     * qualifier.
     */
    private val clickHandlerPremium: LimitedButtonClickHandler by activityViewModel(named("cropper"))
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observers are registered once, before any click listener can start a request, so no
        // response is missed and a view created again on return does not get the last one again.
        getMathsResponse()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onResume() {
        super.onResume()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadingView = binding.loadingAd
        with(binding) {
            val remoteConfig = remoteViewModel.getRemoteConfig(requireActivity())
            if (remoteConfig != null) {
                // The native ad loads only when the config exists, its drawing flag equals exactly
                // 1 and the device is online. Every other combination hides the ad container, for
                // example a null flag or a value of 0.
                if (remoteConfig.native_ad_id_drawing?.value == 1) {
                    if (isNetworkConnected(requireContext())) {
                        loadNativeAd(
                            requireActivity(),
                            binding.frame.adContainer,
                            binding.frame.ShimmerContainerSmall,
                            binding.frame.FrameLayoutSmall,
                            R.layout.small_native_ad,
                            getString(R.string.native_ad_drawing)
                            , true
                        )
                    } else {
                        nativeAdDrawing.Gone()
                    }
                } else {
                    nativeAdDrawing.Gone()
                }
            } else {
                nativeAdDrawing.Gone()
            }
            with(binding) {
                RemoteConfig.setupAds("hand_draw_bottom")
            }
        }
        if (isNetworkConnected(requireContext()))
            isAlreadyPurchased(requireContext())
        with(binding) {
            // The starting size of 5 matches what the brush button restores, and 20 is used for
            // the eraser. The layer type flag makes the canvas render in software.
            drawingView.setSizeForBrush(5f)
            drawingView.setLayerType(View.LAYER_TYPE_SOFTWARE, null)

            ibUndo.setOnClickListener {
                drawingView.onClickUndo()
            }

            ibRedo.setOnClickListener {
                drawingView.onClickRedo()
            }

            // Switches both icons to mark the eraser as active, then widens the stroke before
            // turning erasing on. The brush listener below reverses all four steps.
            ivEraser.setOnClickListener {
                animateEraser(R.drawable.eraser)
                animateBrush(R.drawable.pencil1)
                drawingView.setSizeForBrush(20f)
                drawingView.enableEraser(true)
            }

            delete.setOnClickListener {

                drawingView.clearCanvas()
            }

            ibBrush.setOnClickListener {
                animateEraser(R.drawable.eraser1)
                animateBrush(R.drawable.pencil)
                drawingView.setSizeForBrush(5f)
                drawingView.enableEraser(false)
            }
            backBtn.setOnClickListener {
                // Both branches navigate up. When online and isAlreadyPurchased returns false,
                // navigation also requires the fragment to be added and visible, and the
                // interaction flag is set even if navigation is skipped.
                if (isNetworkConnected(requireContext()) && !isAlreadyPurchased(requireContext())) {
                    if (isAdded && isVisible) {
                        findNavController().navigateUp()
                    }
                    Constants.hasUserInteracted = true
                } else {
                    findNavController().navigateUp()

                }
            }
            ibSave.setOnClickListener {
                if (!isAlreadyPurchased(requireContext())) {
                    // The limit counts only successful results, because registerButtonClick is
                    // called in the response observer and not here. A click that fails on an empty
                    // canvas, no network or a server error therefore uses up no allowance.
                    if (clickHandlerPremium.canClickButton()) {
                        nextWork()
                    } else {
                        val message = getString(R.string.rech_limit)
                        showPremiumDialog(message)
                    }
                } else {
                    nextWork()
                }
            }
        }
    }

    private fun nextWork() {
        // The checks run cheapest first, so an empty canvas is reported before connectivity is
        // tested. Either failure returns before any screenshot is taken.
        if (binding.drawingView.isCanvasEmpty()) {
            val message = getString(R.string.draw_firs)
            showToast(this@DrawingFragment, message)
            return
        }
        if (!isNetworkConnected(requireContext())) {
            val message = getString(R.string.t_internet)
            showToast(this@DrawingFragment, message)
            return
        }
        // The flag is set only for users for whom isAlreadyPurchased returns false, and only once
        // both checks have passed.
        if (!isAlreadyPurchased(requireContext()))
            Constants.hasUserInteracted = true
        sendRequest()
    }

    private fun sendRequest() {
        // Height is passed before width, matching the parameter order takeScreenshotOfView
        // declares. A null result ends the method through the URI check below.
        val screenshotFile: File? = requireContext().takeScreenshotOfView(
            binding.drawingView,
            binding.drawingView.height,
            binding.drawingView.width
        )
        var imageUri: Uri? = null
        // Without a file or URI, no request is sent to the view model and no loading dialog is
        // shown, since only a response or an error dismisses it.
        if (screenshotFile != null) {
            imageUri = requireContext().getImageUriProvider(screenshotFile)
        }
        if (imageUri == null) return
        viewModel.sendRequest(imageUri, "AllSolution")
        // The request is handed to the view model first, then the dialog is posted through the
        // executor's main-thread runner. The observers dismiss it through loadingDialog.
        exe.runMain {
            showLoadingDialog(this@DrawingFragment)
        }
        "myCaptureView$screenshotFile".log()
    }

    private fun animateEraser(img: Int) {
        binding.ivEraser.setImageResource(img)
    }

    private fun animateBrush(img: Int) {
        binding.ibBrush.setImageResource(img)
    }

    private fun getMathsResponse() {
        with(binding) {

            // Tied to this fragment's lifecycle, so observers are inactive while its view is gone
            // and detach when it is destroyed.
            viewModel.response.observe(this@DrawingFragment) { result ->
                loadingDialog.dismiss()
                // The result is written to the shared constant before navigation, so it is already
                // in place when the result screen opens.
                Constants.resultTxt = result
                if (!isAlreadyPurchased(requireContext())) {
                    // A click is counted against the limit only after a response arrives, and only
                    // when isAlreadyPurchased returns false.
                    clickHandlerPremium.registerButtonClick()
                }
                findNavController().navigate(R.id.resultFragment)
                "success: $result".log()
            }

            viewModel.errorMessage.observe(this@DrawingFragment) { errorMessage ->
                loadingDialog.dismiss()
                // Matching is exact and case-sensitive against each literal. For example,
                // "physics" opens the physics dialog, but "Physics" falls through to the generic
                // toast. Only the three subject branches and the fallback write the error to the
                // log.
                when (errorMessage) {
                    "blankImage" -> {
                        val message = getString(R.string.draw_potrat)
                        showToast(this@DrawingFragment, message)
                    }

                    "Provide Maths" -> {
                        val message = getString(R.string.provide_math)
                        sectionDialog(requireActivity(), message)
                    }

                    "Provide Chemistry" -> {
                        val message = getString(R.string.provide_chemistr)
                        sectionDialog(requireActivity(), message)
                    }

                    "Provide Physics" -> {
                        val message = getString(R.string.provide_physicd)
                        sectionDialog(requireActivity(), message)
                    }

                    "Chemistry" -> {
                        val message = getString(R.string.d_g_s_c)
                        sectionDialog(requireActivity(), message)
                        "Error:$errorMessage".log()
                    }

                    "Math" -> {
                        val message = getString(R.string.d_g_s_m)
                        sectionDialog(requireActivity(), message)
                        "Error:$errorMessage".log()
                    }

                    "physics" -> {
                        val message = getString(R.string.d_g_s_p)
                        sectionDialog(requireActivity(), message)
                        "Error:$errorMessage".log()
                    }

                    else -> {
                        // Any error string not listed above, including an empty one, shows the
                        // generic failure toast.
                        val message = getString(R.string.t_went_wrong)
                        showToast(this@DrawingFragment, message)
                        "Error:$errorMessage".log()
                    }
                }
            }
        }
    }
}
