/*
 * Runs the home screen. Its chat and voice buttons can show an interstitial ad before navigating.
 * The camera button navigates straight away, and each category tap asks for camera permission,
 * then shows an ad, then opens the camera. It also lists recent PDFs from RecentPdfViewModel. A
 * one-time request for the "Math solver" files in onViewCreated feeds the observer attached right
 * after it, and deleting a file issues that request again so the list redraws. Screen state is
 * shared through Constants flags, which onResume resets and the ad and scroll handlers set.
 */
package com.example.mathsSolution.fragment

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.mathsSolution.adapter.MainCategoryAdapter
import com.example.mathsSolution.adapter.PdfViewAdapter
import com.example.mathsSolution.ads.logD
import com.example.mathsSolution.ads.isAlreadyPurchased
import com.example.mathsSolution.ads.showAdAndGo
import com.example.mathsSolution.extension.backPress
import com.example.mathsSolution.extension.beGone
import com.example.mathsSolution.extension.beVisible
import com.example.mathsSolution.extension.firebaseAnalytics
import com.example.mathsSolution.extension.getMainCategoryData
import com.example.mathsSolution.extension.isNetworkConnected
import com.example.mathsSolution.extension.log
import com.example.mathsSolution.extension.mainViewPagerData
import com.example.mathsSolution.getPdf.FilesData
import com.example.mathsSolution.getPdf.RecentPdfViewModel
import com.example.mathsSolution.helpers.Constants
import com.example.mathsSolution.helpers.TinyDB
import com.example.mathsSolution.permissions.PermissionUtils
import com.example.mathsSolution.permissions.getNotificationPermission
import com.example.mathsSolution.permissions.getPermissionCamera
import com.example.mathssolutions.R
import com.example.mathssolutions.databinding.DeletePdfDialogBinding
import com.example.mathssolutions.databinding.DialogExitBinding
import com.example.mathssolutions.databinding.MainCategoryItemBinding
import com.example.mathssolutions.databinding.TestMainBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.io.File
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class MainFragment : BaseFragment(), MainCategoryAdapter.OnItemClick, PdfViewAdapter.OnItemClick {

    /**
     * Inflated on first access and then reused for the whole life of this fragment instance;
     * onCreateView returns its root, so every view setup below works on this one binding.
     */
    private val binding by lazy { TestMainBinding.inflate(layoutInflater) }
    private val pdfViewModel: RecentPdfViewModel by viewModel()
    /**
     * Resolved from the Koin scope when the fragment is constructed, not lazily, so the scope must
     * already be able to supply a TinyDB by then.
     */
    private val tinyDB: TinyDB = getKoinScope().get()

    /**
     * Runs each time the home screen returns to the foreground, clearing flags that the chat and
     * result screens rely on.
     */
    override fun onResume() {
        super.onResume()
        Constants.chatFragment = false
        Constants.resultFragment = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        firebaseAnalytics("home_view", "user view Home screen")
        // Gives the base class this screen's ad loading overlay so the ad flow can show and hide
        // it.
        loadingView = binding.loadingAd

        // The purchase check runs only when a network is available, and its result is not used
        // here.
        if (isNetworkConnected(requireContext())) {
            isAlreadyPurchased(requireContext())
        }

        binding.scroll.setOnScrollChangeListener { _, _, _, _, _ ->
            log("scroll occure")
            // Any scroll counts as user interaction; the same flag is also set when an ad is shown
            // from a button.
            Constants.hasUserInteracted = true
        }
        with(binding) {
            chat.setOnClickListener {
                showInterstitialAd(R.id.navigation_Chat)
            }
            camera.setOnClickListener {
                findNavController().navigate(R.id.navigation_Camera)
            }
            speak.setOnClickListener {
                showInterstitialAd(R.id.navigation_Voice)
            }
        }
        
        // The folder name must match the one used by deletePdf so that a refresh reloads the same
        // list.
        pdfViewModel.getAllPdf("Math solver")
        binding.seeAllTxt.setOnClickListener {
            findNavController().navigate(R.id.myWorkFragment)
        }

        catRcvData()
        setupRecentFileRcv()
        binding.viewpagerMain.mainViewPagerData(requireContext(),binding)

        // The prompt is skipped once a denial has been stored under this key, or when
        // getNotificationPermission returns null; the success callback is left empty.
        if (!tinyDB.getValue("notification_permission_denied", false) && getNotificationPermission() != null) {
            PermissionUtils.checkPermission(
                requireActivity(),
                tinyDB,
                getNotificationPermission(),
                object : PermissionUtils.OnPermissionListener {
                    override fun onPermissionSuccess() {

                    }
                })
        }
        // Back presses on this screen open the exit sheet instead of leaving directly.
        backPress { showExitDialogFeedBack(requireActivity()) }
    }


    /**
     * With a network and no purchase, navigation waits for the ad callback; otherwise it happens
     * at once. Both paths check isAdded and isVisible because the callback can arrive after the
     * fragment has been detached or hidden, when findNavController would fail.
     */
    private fun showInterstitialAd(nextDestination : Int){
        if (isNetworkConnected(requireContext()) && !isAlreadyPurchased(requireContext())){
            showAdAndGo(requireActivity()) {
                log("callback Recieved.", 6, Constants.adsTag)
                if (isAdded && isVisible) {
                    findNavController().navigate(nextDestination)
                }
            }
            // The interaction flag is set only on the ad path, right after the ad is requested and
            // not when it finishes.
            Constants.hasUserInteracted = true
        }else{
            if (isAdded && isVisible) {
                findNavController().navigate(nextDestination)
            }
        }
    }
    /**
     * A bottom sheet with a transparent window background, so the layout's own shape shows
     * through.
     */
    private fun showExitDialogFeedBack(activity: Activity) {
        val bindingDialog = DialogExitBinding.inflate(LayoutInflater.from(activity))
        val dialog = BottomSheetDialog(activity)
        dialog.setContentView(bindingDialog.root)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        bindingDialog.yes.setOnClickListener {
            // Finishes this activity and the ones below it that share its task affinity, which
            // closes the app's screens.
            activity.finishAffinity()
        }
        bindingDialog.no.setOnClickListener {
            dialog.dismiss()
        }

        dialog.show()
    }

    private fun catRcvData() {
        // Category taps come back to onItemClick(position, itemBinding), where the position picks
        // the subject.
        val catAdapter= MainCategoryAdapter(requireContext(), getMainCategoryData(), this)
        with(binding.catRcv) {
            setHasFixedSize(true)
            // Lays the categories out in a horizontal strip.
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            adapter = catAdapter
        }
    }

    private fun setupRecentFileRcv() {
        // Tied to viewLifecycleOwner, so updates stop when the view is destroyed. Each new list
        // builds a fresh adapter and layout manager instead of updating the old one.
        pdfViewModel.pdfList.observe(viewLifecycleOwner) { list ->
            log("listsize:" + list.size)
            if (list.isEmpty()) {
                binding.noRecentFile.beVisible()
            }else{
                binding.noRecentFile.beGone()
            }
            // "See all" appears only when there are more than two files, for example at 3 files
            // but not at 2; an empty list shows the no-recent-file placeholder instead.
            if (list.size > 2) {
                binding.seeAllTxt.beVisible()
            }else{
                binding.seeAllTxt.beGone()
            }
            val mainAdapter = PdfViewAdapter(list,this)
            binding.pdfRcv.apply {
                layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
                adapter = mainAdapter
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    private fun navigationWithAds(adScreen: String) {
        // The last ad time is read as seconds and only logged; it does not affect the flow.
        val duration = Constants.lastAdShownTime.toDuration(DurationUnit.SECONDS)
        log("lastAdShownTime:$duration")
        // No TinyDB is passed here, unlike the notification request in onViewCreated.
        PermissionUtils.checkPermission(
            requireActivity(),
            null,
            getPermissionCamera(),
            object : PermissionUtils.OnPermissionListener {
                // Navigation to the camera happens only after the camera permission is granted and
                // the ad flow calls back while this screen is still shown.
                override fun onPermissionSuccess() {
                    if (isAdded && isVisible) {
                        showAdAndGo(requireActivity()) {
                            if (isAdded && isVisible) {
                                findNavController().navigate(R.id.navigation_Camera)
                            }
                        }
                    }
                }
            }
        )
    }

    override fun onItemClick(position: Int, itemBinding: MainCategoryItemBinding) {
        // Positions 0 to 3 set the tutor subject and log an analytics event; any other position
        // does nothing.
        when (position) {
            0 -> {
                navigationWithAds("home_open_match")
                Constants.tutorName = "maths"
                firebaseAnalytics("Home_screen_math_btn", "Home_screen_math_btn->click")
            }

            1 -> {
                navigationWithAds("home_open_physic")
                Constants.tutorName = "physics"
                firebaseAnalytics("Home_screen_physics_btn", "Home_screen_physics_btn->click")
            }

            2 -> {
                navigationWithAds("home_open_chemistry")
                Constants.tutorName = "chemistry"
                firebaseAnalytics(
                    "Home_screen_chemistry_btn",
                    "Home_screen_chemistry_btn->click"
                )
            }

            3 -> {
                navigationWithAds("open_general")
                Constants.tutorName = "General"
                firebaseAnalytics("Home_screen_General_btn", "Home_screen_General_btn->click")
            }
        }

    }

    /**
     * Only records the chosen path in Constants and does not navigate.
     */
    override fun onItemClick(item: FilesData) {
        Constants.currentPdfPath = item.filePath
        logD("CurrentPdfPath ${Constants.currentPdfPath}")
    }

    /**
     * Deletion always goes through a confirmation dialog first.
     */
    override fun onDelete(item: FilesData) {
        deletePdfDialog(item.filePath)
    }

    private fun deletePdfDialog(filePath: String) {
        val bindingPdf = DeletePdfDialogBinding.inflate(LayoutInflater.from(requireActivity()))
        val dialog = Dialog(requireActivity())
        // Not cancelable, so only the yes and no buttons can close it.
        dialog.setCancelable(false)
        dialog.setContentView(bindingPdf.root)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        bindingPdf.no.setOnClickListener {
            dialog.dismiss()
        }
        bindingPdf.yes.setOnClickListener {
            // Deletes before dismissing, so a successful delete has already requested a new list
            // when the dialog closes.
            deletePdf(filePath)
            dialog.dismiss()
        }
        dialog.show()
    }

    private fun deletePdf(filePath: String) {
        val file = File(filePath)
        // A missing file or a failed delete is only logged, and the list stays as it was; only a
        // successful delete asks for a fresh list, which then reaches the observer in
        // setupRecentFileRcv.
        if (file.exists()) {
            if (file.delete()) {
                pdfViewModel.getAllPdf("Math solver")
            } else {
                log("Not delete")
            }
        } else {
            log("file not exist")
        }
    }
}
