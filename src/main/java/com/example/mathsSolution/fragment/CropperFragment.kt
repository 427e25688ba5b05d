/*
 * Loads a camera photo or picked image into a crop view, presets its crop rectangle from a focus
 * rectangle shared through an activity-scoped view model, and sends the cropped image to
 * MathsViewModel.sendRequest on Start. Response and error observers are registered in
 * onViewCreated before the image load begins. A success stores the answer in Constants.resultTxt,
 * shows an ad and then navigates to the result screen, while errors map to dialogs or a toast.
 * State shared with other screens goes through Constants: fromCamera, cameraPhotoFile,
 * pickImageUri, hasUserInteracted and resultTxt. The loading dialog shown when a crop finishes is
 * dismissed by whichever observer fires.
 */
package com.example.mathsSolution.fragment

import android.graphics.BitmapFactory
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.fragment.findNavController

import com.canhub.cropper.CropImageView
import com.example.mathsSolution.ads.isAlreadyPurchased
import com.example.mathsSolution.ads.showAdAndGo
import com.example.mathsSolution.dialogs.loadingDialog
import com.example.mathsSolution.dialogs.sectionDialog
import com.example.mathsSolution.dialogs.showLoadingDialog
import com.example.mathsSolution.extension.backPress
import com.example.mathsSolution.extension.detectScroll
import com.example.mathsSolution.extension.firebaseAnalytics
import com.example.mathsSolution.extension.isNetworkConnected
import com.example.mathsSolution.extension.log
import com.example.mathsSolution.extension.showToast
import com.example.mathsSolution.helpers.Constants
import com.example.mathsSolution.helpers.Executor
import com.example.mathsSolution.helpers.LimitedButtonClickHandler
import com.example.mathsSolution.mathsClient.mvvm.MathsViewModel
import com.example.mathsSolution.sharingView.SharedViewModel
import com.example.mathssolutions.R
import com.example.mathssolutions.databinding.FragmentCropperBinding

import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.qualifier.named

class CropperFragment : BaseFragment(),
    CropImageView.OnSetImageUriCompleteListener,
    CropImageView.OnCropImageCompleteListener,
    CropImageView.OnSetCropOverlayMovedListener,
    CropImageView.OnSetCropWindowChangeListener
{

    // Inflated lazily from the fragment's layoutInflater; onCreateView returns this root, so every
    // listener below attaches to the same view tree.
    private val binding by lazy { FragmentCropperBinding.inflate(layoutInflater) }
    private val sharedViewModel: SharedViewModel by activityViewModel()
    // Activity-scoped click counter under the "cropper" qualifier; getMathsResponse advances it
    // after each successful response when the user has not purchased.
    private val clickHandlerPremium: LimitedButtonClickHandler by activityViewModel(qualifier = named("cropper"))
    // Used in onCropImageComplete to show the loading dialog on the main thread.
    private val exe: Executor = getKoinScope().get()
    private val viewModel: MathsViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        firebaseAnalytics("Cropper_screen_opened","Cropper_screen_opened->on_create")
        binding.root.detectScroll()

        // The purchase check runs only when online, and its result is not used here.
        if (isNetworkConnected(requireContext())){
            isAlreadyPurchased(requireContext())
        }
        // Observers are attached before any crop, so a response that arrives later is still
        // delivered to this view lifecycle.
        getMathsResponse()

        // Constants.fromCamera picks the source; the camera photo file is turned into a file URI,
        // while the picked URI is used as is.
        if (Constants.fromCamera){
            val uri = Uri.fromFile(Constants.cameraPhotoFile)
            binding.cropView.setImageUriAsync(uri)
        } else {
            binding.cropView.setImageUriAsync(Constants.pickImageUri)
        }
        // setupCropRect reads the image size straight from the file path, not from the crop view,
        // so it does not wait for the async load.
        setupCropRect()

        // Of the four listener interfaces this class implements, only these two are registered
        // here.
        binding.cropView.setOnSetImageUriCompleteListener(this)
        binding.cropView.setOnCropImageCompleteListener(this)

        // When offline, Start only shows a toast; otherwise non-purchasing users are marked as
        // having interacted, and croppedImageAsync leads to onCropImageComplete.
        binding.startCrop.setOnClickListener {
            if (!isNetworkConnected(requireContext())){
                showToast(getString(R.string.t_internet))
            } else{
                if (isNetworkConnected(requireContext())){
                        if (!isAlreadyPurchased(requireContext())){
                            Constants.hasUserInteracted = true
                        }
                }
                binding.cropView.croppedImageAsync()
            }
        }

        binding.rotate.setOnClickListener {
            // Each tap adds 90 degrees, so four taps bring the image back to its starting
            // orientation.
            binding.cropView.rotateImage(90)

        }

        // Back, retake and cancel all navigate to the camera destination, whereas the system back
        // gesture pops the stack.
        binding.backBtn.setOnClickListener {
            findNavController().navigate(R.id.navigation_Camera)
        }

        binding.retake.setOnClickListener {
            findNavController().navigate(R.id.navigation_Camera)
        }
        binding.cancelImg.setOnClickListener {
            findNavController().navigate(R.id.navigation_Camera)
        }
        backPress {
            findNavController().navigateUp()
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    private fun setupCropRect() {
        // A camera image uses the file's absolute path; a picked image uses the URI's path
        // component.
        val imagePath =if (Constants.fromCamera) {
            Constants.cameraPhotoFile?.absolutePath
        } else {
            Constants.pickImageUri?.path
        }
        // Only the image dimensions are needed, not the pixels
        val options = BitmapFactory.Options()
        // With inJustDecodeBounds set, decodeFile fills only outWidth and outHeight and allocates
        // no pixels.
        options.inJustDecodeBounds = true
        BitmapFactory.decodeFile(imagePath, options)
        val imageWidth = options.outWidth
        val imageHeight = options.outHeight
        val focusRect = sharedViewModel.focusRectangleView
        // Runs on every emission; post defers the work until the focus view has been laid out, so
        // its width and height are measured.
        focusRect.observe(viewLifecycleOwner) { focusRectangleView ->
            if (focusRectangleView != null) {
                focusRectangleView.post {
                    val focusRectWidth = focusRectangleView.width
                    val focusRectHeight = focusRectangleView.height
                    "focusRect111: ${focusRectangleView.width}".log()
                    "focusRect111: ${focusRectangleView.height}".log()
                    val parentWidth = binding.root.width
                    val parentHeight = binding.root.height
                    // A root that is not laid out yet has zero size; skipping it avoids dividing
                    // by zero below.
                    if (parentWidth != 0 && parentHeight != 0) {
                        val centerX = parentWidth / 2
                        val centerY = parentHeight / 2
                        // Height bands are tested in order, so 600 matches the first band (0.47)
                        // before the third, which in effect covers only 601 to 650. Heights below
                        // 200, from 351 to 469, and from 651 up get 0.29.
                        val verticalOffsetPercentage:Double =
                        if (503<=focusRectHeight && focusRectHeight<601){
                             0.47
                        }else if (470<=focusRectHeight && focusRectHeight<503){
                             0.09
                        }else if (600<=focusRectHeight && focusRectHeight<651){
                             0.0
                        }else if (200<=focusRectHeight && focusRectHeight<351){
                             0.47
                        }else{
                             0.29
                        }
                        // Map the on-screen focus rectangle onto image pixel coordinates
                        val verticalOffset = (focusRectHeight * verticalOffsetPercentage).toInt()
                        // For example, with a parent of 1080x1920, a focus of 800x400 (offset
                        // 0.29, so 116) and an image of 3000x4000: left = 140/1080*3000 = 388, top
                        // = 644/1920*4000 = 1341, right = 388+2222 = 2610, bottom = 1341+833 =
                        // 2174. Halving the focus size uses integer division.
                        val left = ((centerX - focusRectWidth / 2) / parentWidth.toFloat() * imageWidth).toInt()
                        val top = ((centerY - focusRectHeight / 2 - verticalOffset) / parentHeight.toFloat() * imageHeight).toInt()
                        val right = left + (focusRectWidth / parentWidth.toFloat() * imageWidth).toInt()
                        val bottom = top + (focusRectHeight / parentHeight.toFloat() * imageHeight).toInt()
                        // Each edge is clamped on its own, so a rectangle that runs off the image
                        // is trimmed rather than shifted.
                        val validLeft = left.coerceIn(0, imageWidth)
                        val validTop = top.coerceIn(0, imageHeight)
                        val validRight = right.coerceIn(0, imageWidth)
                        val validBottom = bottom.coerceIn(0, imageHeight)
                        val cropRect = Rect(validLeft, validTop, validRight, validBottom)
                        "cropLeft: ${cropRect.left}".log()
                        "cropTop: ${cropRect.top}".log()
                        "cropRight: ${cropRect.right}".log()
                        "cropBottom: ${cropRect.bottom}".log()
                        "focusRectWidth: $focusRectWidth".log()
                        "focusRectHeight: $focusRectHeight".log()
                        "cropRect: $cropRect".log()
                        "verticalOffsetPercentage: $verticalOffsetPercentage".log()
                        binding.cropView.cropRect = cropRect
                    } else {
                        "Invalid parent dimensions".log()
                    }
                }
            } else {
                "focusRect is null".log()
            }
        }
        "Observer setup complete".log()
    }

    // On success, the dialog is shown on the main thread and the cropped content URI is sent; a
    // failed crop is only logged.
    override fun onCropImageComplete(view: CropImageView, result: CropImageView.CropResult) {
        if (result.error==null){
            ("cropRect:" + result.bitmap.toString()).log()
            ("cropRect:" + result.bitmap.toString()).log()
            "uri after crop:${result.uriContent}".log()

            exe.runMain {
                showLoadingDialog()
            }

            result.uriContent?.let { viewModel.sendRequest(it,Constants.tutorName) }

        }else{
            "crop Failed try again".log()
        }

    }

    // Only a load failure is acted on, with a toast; a successful load needs no handling.
    override fun onSetImageUriComplete(view: CropImageView, uri: Uri, error: Exception?) {
        if (error!=null){
            showToast(this.getString(R.string.t_img_load_failed))
        }
    }


    private fun getMathsResponse() {
        // Each response dismisses the loading dialog, stores the text for the result screen,
        // counts a click for non-purchasing users and navigates once the ad flow finishes.
        viewModel.response.observe(viewLifecycleOwner) { res ->
            loadingDialog.dismiss()
            Constants.resultTxt=res

            if (!isAlreadyPurchased(requireContext())){
                clickHandlerPremium.registerButtonClick()
            }

            requireActivity().showAdAndGo {
                findNavController().navigate(R.id.resultFragment)
            }
            "success:$res".log()
        }

        // Error strings are matched exactly and are case-sensitive; any unmatched message gets the
        // generic toast.
        viewModel.errorMessage.observe(viewLifecycleOwner) { error ->
            loadingDialog.dismiss()
            error.let {
                when (it) {


                    "Provide Maths" -> requireActivity().sectionDialog(getString(R.string.provide_math))
                    "Math" -> {
                        requireActivity().sectionDialog(
                            getString(R.string.d_g_s_m)
                        )
                        "Error:$it".log()
                    }

                    "Provide Physics" -> requireActivity().sectionDialog(getString(R.string.provide_physicd))
                    "physics" -> {
                        requireActivity().sectionDialog(getString(R.string.d_g_s_p))
                        "Error:$it".log()
                    }

                    "Provide Chemistry" -> requireActivity().sectionDialog(getString(R.string.provide_chemistr))
                    "Chemistry" -> {
                        requireActivity().sectionDialog(
                            getString(R.string.d_g_s_c)
                        )
                        "Error:$it".log()
                    }

                    else -> {
                        showToast(this.getString(R.string.t_went_wrong))
                        "Error:$it".log()
                    }
                }
            }
        }
    }

    // The overlay and window callbacks only log.
    override fun onCropOverlayMoved(rect: Rect?) {
        "onCropOverlayMoved:${rect}".log()
    }

    override fun onCropWindowChanged() {
        "onCropWindowChanged:".log()
    }
}
