/*
 * Runs the scanner screen: it binds a CameraX preview and still-capture use case to the back
 * camera, saves each shot to a JPEG file, and then navigates to the cropper. A gallery pick also
 * leads to the cropper. Both paths report their source through the shared Constants fields
 * fromCamera, cameraPhotoFile and pickImageUri. For users without a purchase, capture and gallery
 * picks are gated by the activity-scoped clickHandlerPremium, and its count drives the on-screen
 * counter. cameraControl and cameraInfo stay null until startCamera binds the camera, so torch,
 * zoom and capture calls do nothing before then. A subject pager, pinch zoom and an orientation
 * listener adjust the overlay and the capture rotation.
 */
package com.example.mathsSolution.fragment

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.OrientationEventListener
import android.view.ScaleGestureDetector
import android.view.Surface
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.core.AspectRatio
import androidx.camera.core.CameraControl
import androidx.camera.core.CameraInfo
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.core.TorchState
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
import com.example.mathsSolution.adapter.ViewPagerAdapter
import com.example.mathsSolution.ads.InterstitialAdUpdated
import com.example.mathsSolution.ads.isAlreadyPurchased
import com.example.mathsSolution.extension.backPress
import com.example.mathsSolution.extension.beGone
import com.example.mathsSolution.extension.beVisible
import com.example.mathsSolution.extension.clickListenerCal
import com.example.mathsSolution.extension.firebaseAnalytics
import com.example.mathsSolution.extension.log
import com.example.mathsSolution.extension.showPremiumDialog
import com.example.mathsSolution.extension.viewPagerItem
import com.example.mathsSolution.helpers.Constants.cameraPhotoFile
import com.example.mathsSolution.helpers.Constants.createFile
import com.example.mathsSolution.helpers.Constants.fromCamera
import com.example.mathsSolution.helpers.Constants.hasUserInteracted
import com.example.mathsSolution.helpers.Constants.pickImageUri
import com.example.mathsSolution.helpers.Constants.tutorName
import com.example.mathsSolution.helpers.Executor
import com.example.mathsSolution.helpers.LimitedButtonClickHandler
import com.example.mathsSolution.permissions.PermissionUtils
import com.example.mathsSolution.permissions.getPermissionCamera
import com.example.mathsSolution.permissions.getReadStoragePermission
import com.example.mathsSolution.remoteConfig.RemoteConfigVIewModel
import com.example.mathsSolution.sharingView.SharedViewModel
import com.example.mathsSolution.viePagerTransForm.ZoomOutPageTransformerCamera
import com.example.mathssolutions.R
import com.example.mathssolutions.databinding.FragmentCameraBinding
import java.io.File
import java.util.concurrent.Executors
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.qualifier.named

@Suppress("DEPRECATION")
class CameraFragment : Fragment() {
    /**
     * Inflated once per fragment instance on first access, so onCreateView hands back the same
     * root view every time it is called.
     */
    private val binding: FragmentCameraBinding by lazy {
        FragmentCameraBinding.inflate(
            layoutInflater
        )
    }

    val remoteViewModel: RemoteConfigVIewModel by viewModel()
    private var imagePreview: Preview? = null
    private var imageCapture: ImageCapture? = null
    private var cameraControl: CameraControl? = null
    private var cameraInfo: CameraInfo? = null
    /**
     * Running pinch product that is clamped in ScaleListener and used as the zoom ratio.
     */
    private var scaleFactor = 1.0f
    private var currentZoomRatio = 0.0f
    private var mOrientation = 0
    private val exe = get<Executor>()
    private lateinit var scaleGestureDetector: ScaleGestureDetector
    private lateinit var pagerAdapter: ViewPagerAdapter

    private val sharedViewModel: SharedViewModel by activityViewModel()
    private val clickHandlerPremium: LimitedButtonClickHandler by activityViewModel(named("cropper"))
    /**
     * A single thread receives the ImageCapture callbacks; it is shut down with the fragment.
     */
    private val cameraExecutor = Executors.newSingleThreadExecutor()
    private lateinit var outputDirectory: File
    /**
     * Limit used only to display the remaining-uses counter: remaining equals maxClick minus the
     * observed click count, so a count of 1 shows 2.
     */
    var maxClick = 3
    private var pageChangeListener: OnPageChangeCallback? = null

    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the fragment is started. A cancelled pick returns null and changes nothing. A picked
     * image clears fromCamera so the cropper reads pickImageUri instead of cameraPhotoFile.
     */
    private val galleryPicker = registerForActivityResult(
        ActivityResultContracts.GetContent(),
    ) { result: Uri? ->
        if (result != null) {
            fromCamera = false
            pickImageUri = result
            findNavController().navigate(R.id.cropperFragment)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Resolved before any capture can happen, because takePicture reads this lateinit field.
        outputDirectory = getOutputDirectory()
        // The interstitial is preloaded only when the remote config's interstitialAd value is
        // exactly 1; a null config or value skips loading.
        if (remoteViewModel.getRemoteConfig(requireContext())?.interstitialAd?.value == 1) {
            InterstitialAdUpdated.getInstance().loadInterstitialAd(
                requireContext(),
                getString(R.string.interstitial_ad)
            )
        }
        clickHandlerPremium.clickCount.observe(viewLifecycleOwner) {
            val clickCount = maxClick - it
            binding.tvCounter.text = clickCount.toString()
        }
        // The camera is started only from the success callback, so no preview is bound while
        // permission is missing.
        PermissionUtils.checkPermission(requireActivity(),
            getPermissionCamera(),
            object : PermissionUtils.OnPermissionListener {
                override fun onPermissionSuccess() {
                    startCamera()
                }

            })

        if (!isAlreadyPurchased(requireContext())) {
            binding.counterView.beVisible()
        } else {
            binding.counterView.beGone()
        }
        setViewPager()
        firebaseAnalytics("scanner_view", "user view Scanner screen")
        clickListener()
        // Created here, before onResume attaches the preview touch listener that uses this
        // lateinit detector.
        scaleGestureDetector = ScaleGestureDetector(requireContext(), ScaleListener())
        backPress {
            findNavController().navigate(R.id.navigation_home)
        }
    }

    /**
     * Builds the subject pager, selects the start page from tutorName, and mirrors every page
     * change into the adapter's highlighted item.
     */
    private fun setViewPager(): Unit = with(binding) {
        pagerAdapter = ViewPagerAdapter(viewPagerItem(), viewPager)
        viewPager.adapter = pagerAdapter
        // With clipToPadding and clipChildren off and two offscreen pages kept, neighbouring pages
        // stay drawn beside the current one for the zoom-out transformer.
        viewPager.offscreenPageLimit = 2
        viewPager.clipToPadding = false
        viewPager.clipChildren = false

        // Touches on the left part move to the previous page, touches on the right part to the next one
        viewPager.setOnTouchListener { _: View, event: MotionEvent ->
            hasUserInteracted = true
            "TouchEvent, X: ${event.x}, Y: ${event.y}".log()
            // Example: a touch at x = 300 while on page 2 moves to page 1. A touch at x = 450, or
            // above 1100, falls in neither range and leaves the page unchanged.
            if (event.x in 20.0..400.0) {
                ("EventX" + event.x).log()
                ("viewPagerCurrentItem" + viewPager.currentItem).log()
                when (viewPager.currentItem) {
                    1 -> {
                        viewPager.setCurrentItem(0)
                        pagerAdapter.selectedItem(0)
                    }
                    2 -> {
                        viewPager.setCurrentItem(1)
                        pagerAdapter.selectedItem(1)
                    }
                    3 -> {
                        viewPager.setCurrentItem(2)
                        pagerAdapter.selectedItem(2)
                    }
                }
            }
            // Example: a touch at x = 800 on page 0 moves to page 1. On page 3 no branch matches,
            // so the page stays put.
            if (event.x in 500.0..1100.0) {
                when (viewPager.currentItem) {
                    0 -> {
                        viewPager.setCurrentItem(1)
                        pagerAdapter.selectedItem(1)
                    }
                    1 -> {
                        viewPager.setCurrentItem(2)
                        pagerAdapter.selectedItem(2)
                    }
                    2 -> {
                        viewPager.setCurrentItem(3)
                        pagerAdapter.selectedItem(3)
                    }
                }
            }
            // Returning false leaves the event unconsumed, so ViewPager2's own swipe handling
            // still runs after these taps.
            false
        }

        viewPager.setPageTransformer(ZoomOutPageTransformerCamera())

        // An empty name and "maths" both open page 1. Any other value matches no branch and leaves
        // the pager on its current item.
        when (tutorName) {
            "physics" -> {
                viewPager.setCurrentItem(0, false)
                pagerAdapter.selectedItem(0)
            }
            "" -> {
                viewPager.setCurrentItem(1, false)
                pagerAdapter.selectedItem(1)
            }
            "maths" -> {
                viewPager.setCurrentItem(1, false)
                pagerAdapter.selectedItem(1)
            }
            "chemistry" -> {
                viewPager.setCurrentItem(2, false)
                pagerAdapter.selectedItem(2)
            }
            "General" -> {
                viewPager.setCurrentItem(3, false)
                pagerAdapter.selectedItem(3)
                "maths".log()
            }
        }
        when (viewPager.currentItem) {
            1 -> {
                "CurrentItem Is:Maths ".log(3, "TRACKINGTT")
            }
            2 -> {
                "CurrentItem Is:chemistry ".log(3, "TRACKINGTT")
            }
            3 -> {
                "CurrentItem Is:general ".log(3, "TRACKINGTT")
            }
        }
        // The callback is kept in a field so onDestroyView can unregister it from the same pager.
        pageChangeListener = object : OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                pagerAdapter.selectedItem(position)
                when (position) {
                    0 -> {
                        "CurrentItem Is:Physics ".log(3, "TRACKINGTT")
                    }
                    1 -> {
                        "CurrentItem Is:Maths ".log(3, "TRACKINGTT")
                    }
                    2 -> {
                        "CurrentItem Is:chemistry ".log(3, "TRACKINGTT")
                    }
                    3 -> {
                        "CurrentItem Is:general ".log(3, "TRACKINGTT")
                    }
                }
                "onPageSelected $position".log()
            }
        }.also { viewPager.registerOnPageChangeCallback(it) }
    }

    /**
     * Wires the capture, torch and gallery buttons. Capture and gallery each re-check their
     * permission on every click before acting.
     */
    private fun clickListener() = with(binding) {
        takePicture.clickListenerCal {
            PermissionUtils.checkPermission(requireActivity(),
                getPermissionCamera(),
                object : PermissionUtils.OnPermissionListener {
                    override fun onPermissionSuccess() {
                        // A purchase bypasses the limit. Otherwise canClickButton decides whether
                        // the shot proceeds or the limit dialog is shown instead.
                        if (!isAlreadyPurchased(requireContext())) {
                            if (clickHandlerPremium.canClickButton()) {
                                takePicture()
                            } else {
                                showPremiumDialog(getString(R.string.rech_limit))
                            }
                        } else {
                            takePicture()
                        }

                    }
                })
        }
        torch.setOnClickListener {
            toggleTorch()
        }

        pickGallery.clickListenerCal {
            PermissionUtils.checkPermission(requireActivity(),
                getReadStoragePermission(),
                object : PermissionUtils.OnPermissionListener {
                    override fun onPermissionSuccess() {
                        // The analytics event is sent after permission success whether the picker
                        // opened or the limit dialog was shown.
                        if (isAlreadyPurchased(requireContext()) || clickHandlerPremium.canClickButton()) {
                            galleryPicker.launch("image/*")
                        } else {
                            showPremiumDialog(getString(R.string.rech_limit))
                        }
                        firebaseAnalytics(
                            "Scanner_screen_pick_gallery",
                            "Scanner_screen_pick_gallery_btn->click"
                        )
                    }
                })
        }
    }

    override fun onResume() {
        super.onResume()
        // Returning true consumes every touch on the preview, so its only effect is feeding pinch
        // gestures to the scale detector.
        binding.cameraPreview.setOnTouchListener { _, event ->
            scaleGestureDetector.onTouchEvent(event)
            true
        }
        "mOrientation$mOrientation".log()
    }

    override fun onPause() {
        super.onPause()
        // Only the button icon is reset to the off state here.
        binding.torch.setImageDrawable(ContextCompat.getDrawable(requireContext(),  R.drawable.torch_icon_off))
    }

    @SuppressLint("UnsafeOptInUsageError")
    private fun startCamera() {
        // The provider future completes asynchronously. Its listener runs on the main executor,
        // and the binding is then posted to the preview so its display is attached when rotation
        // is read; a missing display falls back to rotation 0.
        val cameraProviderFuture = ProcessCameraProvider.getInstance(requireActivity())
        val cameraSelectorOption = CameraSelector.Builder().requireLensFacing(
            CameraSelector.LENS_FACING_BACK
        ).build()

        cameraProviderFuture.addListener({
            val cameraProvider = cameraProviderFuture.get()
            binding.cameraPreview.post {
                val rotation = binding.cameraPreview.display?.rotation ?: 0

                imagePreview = Preview.Builder().setTargetAspectRatio(AspectRatio.RATIO_16_9)
                    .setTargetRotation(rotation).build()

                imageCapture = ImageCapture.Builder()
                    .setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
                    .build()

                try {
                    // Clears any earlier binding first so that repeated calls, such as a second
                    // permission success, rebind cleanly.
                    cameraProvider.unbindAll()
                    val camera =
                        cameraProvider.bindToLifecycle(
                            this, cameraSelectorOption, imagePreview, imageCapture
                        )

                    cameraInfo = camera.cameraInfo
                    cameraControl = camera.cameraControl
                    binding.cameraPreview.implementationMode = PreviewView.ImplementationMode.PERFORMANCE
                    imagePreview?.setSurfaceProvider(binding.cameraPreview.surfaceProvider)
                } catch (e: IllegalArgumentException) {
                    ("Binding failed: " + e.message).log()
                }
                // Runs after the try block, so it applies only if binding succeeded and set
                // cameraControl. Otherwise the safe call does nothing.
                cameraControl?.setZoomRatio(1.5f)
            }
        }, ContextCompat.getMainExecutor(requireContext()))

    }

    /**
     * Publishes the portrait focus rectangle to the shared view model, then creates the output
     * file on a worker and saves the capture to it. The saved callback records the file and marks
     * the source as camera before navigating.
     */
    private fun takePicture() {
        hasUserInteracted = true
        sharedViewModel.focusRectangleView.setValue(binding.focusRectangle)
        ("viewmodelCode:" + sharedViewModel.hashCode()).log()
        exe.runWorker {
            val file = createFile(outputDirectory, "Camera-image", ".jpg")
            val outputOptions = ImageCapture.OutputFileOptions.Builder(file).build()
            // If the camera never bound, imageCapture is null and the click produces no file write
            // or navigation.
            imageCapture?.takePicture(
                outputOptions, cameraExecutor, object : ImageCapture.OnImageSavedCallback {

                    // On failure the error is only logged; the screen stays and the shared file
                    // fields are left untouched.
                    override fun onError(exception: ImageCaptureException) {
                        "Photo capture failed: ${exception.message}".log()
                    }

                    override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
                        "Photo capture succeeded: ${file.absolutePath}".log()
                        fromCamera = true
                        cameraPhotoFile = file
                        // The saved callback runs on cameraExecutor's thread, so navigation is
                        // handed back to the main thread through exe.runMain.
                        exe.runMain {
                            findNavController().navigate(R.id.cropperFragment)
                        }
                    }
                })
        }

    }

    @SuppressLint("UnsafeOptInUsageError")
    private fun toggleTorch() {
        // Reads the live torch state. A null state, such as before the camera is bound, is
        // treated as off and turns the torch on.
        cameraInfo?.torchState?.value?.let { torchState ->
            if (torchState == TorchState.ON) {
                cameraControl?.enableTorch(false)
                binding.torch.setImageDrawable(
                    ContextCompat.getDrawable(requireContext(), R.drawable.torch_icon_off)
                )
            } else {
                cameraControl?.enableTorch(true)
                binding.torch.setImageDrawable(
                    ContextCompat.getDrawable(requireContext(), R.drawable.torch_icon_on)
                )
            }
        } ?: run {
            cameraControl?.enableTorch(true)
            binding.torch.setImageDrawable(
                ContextCompat.getDrawable(requireContext(), R.drawable.torch_icon_on)
            )
        }
    }

    /**
     * Uses a folder named after the app under the first external media directory, creating it if
     * needed. When there is no such directory or the folder does not exist afterwards, it falls
     * back to the internal filesDir.
     */
    private fun getOutputDirectory(): File {
        val mediaDir = requireActivity().externalMediaDirs.firstOrNull()?.let {
            File(it, resources.getString(R.string.app_name)).apply { mkdirs() }
        }
        return if (mediaDir != null && mediaDir.exists()) mediaDir else requireActivity().filesDir
    }

    /**
     * Lazy so that requireActivity is only evaluated on the first onStart, once the fragment is
     * attached.
     */
    private val orientationEventListener by lazy {
        object : OrientationEventListener(requireActivity()) {
            override fun onOrientationChanged(orientation: Int) {
                // ORIENTATION_UNKNOWN (-1) is reported when the device
                // lies flat. The overlay and rotation are then left unchanged.
                if (orientation == OrientationEventListener.ORIENTATION_UNKNOWN) {
                    return
                }

                // Any angle from 45 up to 314 shows the landscape overlay. Angles 0 to 44 and 315
                // to 359 restore the portrait overlay. View changes go through exe.runMain so they
                // run on the UI thread.
                when (orientation) {
                    in 45 until 135 -> {
                        exe.runMain {
                            binding.focusRectangle.beGone()
                            binding.pdOT.beGone()
                            binding.pdOb.beGone()
                            binding.pdOl.beGone()
                            binding.pdOr.beGone()

                            binding.focusRectangleLandscape.beVisible()
                            binding.ldOT.beVisible()
                            binding.ldOl.beVisible()
                            binding.ldOr.beVisible()
                            binding.ldOb.beVisible()

                        }

                    }

                    in 135 until 225 -> {
                        exe.runMain {
                            binding.focusRectangle.beGone()
                            binding.pdOT.beGone()
                            binding.pdOb.beGone()
                            binding.pdOl.beGone()
                            binding.pdOr.beGone()

                            binding.focusRectangleLandscape.beVisible()
                            binding.ldOT.beVisible()
                            binding.ldOl.beVisible()
                            binding.ldOr.beVisible()
                            binding.ldOb.beVisible()
                        }

                    }

                    in 225 until 315 -> {
                        exe.runMain {
                            binding.focusRectangle.beGone()
                            binding.pdOT.beGone()
                            binding.pdOb.beGone()
                            binding.pdOl.beGone()
                            binding.pdOr.beGone()

                            binding.focusRectangleLandscape.beVisible()
                            binding.ldOT.beVisible()
                            binding.ldOl.beVisible()
                            binding.ldOr.beVisible()
                            binding.ldOb.beVisible()
                        }

                    }

                    else -> {
                        exe.runMain {
                            binding.focusRectangle.beVisible()
                            binding.pdOT.beVisible()
                            binding.pdOb.beVisible()
                            binding.pdOl.beVisible()
                            binding.pdOr.beVisible()

                            binding.focusRectangleLandscape.beGone()
                            binding.ldOT.beGone()
                            binding.ldOl.beGone()
                            binding.ldOr.beGone()
                            binding.ldOb.beGone()
                        }

                    }
                }

                // The device angle maps to the opposite Surface rotation, e.g. an orientation of
                // 90 gives ROTATION_270 and 270 gives ROTATION_90. This way saved photos match how
                // the phone is held.
                val rotationMain = when (orientation) {

                    in 45 until 135 -> Surface.ROTATION_270
                    in 135 until 225 -> Surface.ROTATION_180
                    in 225 until 315 -> Surface.ROTATION_90
                    else -> Surface.ROTATION_0
                }
                imageCapture?.targetRotation = rotationMain
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Listening only between onStart and onStop keeps orientation updates limited to when the
        // fragment is visible.
        orientationEventListener.enable()
    }

    override fun onStop() {
        super.onStop()
        orientationEventListener.disable()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The pager callback is removed here so a recreated view does not leave the old
        // registration attached.
        exe.release()
        pageChangeListener?.let { binding.viewPager.unregisterOnPageChangeCallback(it) }
    }

    override fun onDestroy() {
        super.onDestroy()
        // shutdown lets an already queued save callback finish but accepts no new capture work.
        cameraExecutor.shutdown()
    }

    private inner class ScaleListener : ScaleGestureDetector.SimpleOnScaleGestureListener() {

        override fun onScale(detector: ScaleGestureDetector): Boolean {
            // Example: a stored factor of 1.5 times a gesture step of 1.2 gives 1.8, which is kept
            // if maxZoomRatio is at least 1.8. Before the camera reports a zoom state the upper
            // bound falls back to 1.0, which pins zoom at 1.0.
            scaleFactor *= detector.scaleFactor
            scaleFactor = scaleFactor.coerceIn(1.0f, cameraInfo?.zoomState?.value?.maxZoomRatio ?: 1.0f)
            currentZoomRatio = scaleFactor
            ("currentZoomRatio" + currentZoomRatio).log()
            cameraControl?.setZoomRatio(currentZoomRatio)
            // Returning true tells the detector the step was consumed, so the next step's
            // scaleFactor is relative to this one.
            return true
        }
    }

}
