/*
 * Builds the settings screen from one lazily inflated binding: it shows or hides the premium label
 * by purchase state, logs several remote-config values, and loads a small native ad only when the
 * setting's config value is 1 and the device is online, hiding the ad block otherwise. After the
 * view exists, clickListener wires each row to navigation, sharing, feedback, rating or the
 * privacy page. Most handlers, and any scroll, set the shared flag Constants.hasUserInteracted to
 * true; the drawing row does so only in one branch.
 */
package com.example.mathsSolution.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.example.mathsSolution.ads.Gone
import com.example.mathsSolution.ads.isAlreadyPurchased
import com.example.mathsSolution.ads.loadNativeAd
import com.example.mathsSolution.ads.logD
import com.example.mathsSolution.extension.beGone
import com.example.mathsSolution.extension.beVisible
import com.example.mathsSolution.extension.isNetworkConnected
import com.example.mathsSolution.extension.log
import com.example.mathsSolution.extension.privacyPolicy
import com.example.mathsSolution.extension.rateUs
import com.example.mathsSolution.extension.sendFeedback
import com.example.mathsSolution.extension.share
import com.example.mathsSolution.extension.showPremiumScreen
import com.example.mathsSolution.helpers.Constants
import com.example.mathssolutions.R
import com.example.mathssolutions.databinding.FragmentSettingBinding

class SettingFragment : BaseFragment() {
    /**
     * Built on first access from the fragment's layoutInflater, so one binding serves the whole
     * fragment, and onCreateView returns its root without using the inflater or container it is
     * given.
     */
    private val binding by lazy {
        FragmentSettingBinding.inflate(layoutInflater)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        return binding.root
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Hands the binding's loading-ad view to the inherited loadingView property before any ad
        // work starts.
        loadingView = binding.loadingAd
        if (requireContext().isAlreadyPurchased()) {
            binding.labelPremium.beGone()
        } else {
            binding.labelPremium.beVisible()
        }
        if (requireContext().isNetworkConnected()) {
            requireContext().isAlreadyPurchased()
        }
        // Each lookup calls getRemoteConfig again; the safe-call chain turns a missing config or
        // entry into null, which is then logged as "null".
        val native_ad_id_setting = remoteViewModel.getRemoteConfig(requireActivity())?.native_ad_id_setting?.value
        logD("remoteViewModel setting : ${native_ad_id_setting}")
        val native_ad_id_result = remoteViewModel.getRemoteConfig(requireActivity())?.native_ad_id_result?.value
        logD("remoteViewModel native_ad_id_result : ${native_ad_id_result}")
        val open_app_splash = remoteViewModel.getRemoteConfig(requireActivity())?.open_app_splash?.value
        logD("remoteViewModel open_app_splash : ${open_app_splash}")
        val native_ad_id_drawing = remoteViewModel.getRemoteConfig(requireActivity())?.native_ad_id_drawing?.value
        logD("remoteViewModel native_ad_id_drawing : ${native_ad_id_drawing}")
        // A null config, a null entry or a null value all fail the == 1 test, so the ad block is
        // hidden; for example, a value of 0 or null goes straight to the last else.
        val nativeAdSetting = remoteViewModel.getRemoteConfig(requireActivity())?.native_ad_id_setting
        if (nativeAdSetting?.value == 1) {
            if (requireContext().isNetworkConnected()) {
                // Only reached when the config value is 1 and a network is present; the small
                // native layout, its shimmer and frame views, and the ad id from string resources
                // are passed in.
                requireActivity().loadNativeAd(
                    binding.frame.adContainer,
                    binding.frame.ShimmerContainerSmall,
                    binding.frame.FrameLayoutSmall,
                    R.layout.small_native_ad,
                    getString(R.string.native_ad_setting),
                    true,
                )
            } else {
                // Offline with the ad enabled, the whole native ad section is hidden instead of
                // loading.
                Gone(binding.nativeAdSetting)
            }
        } else {
            Gone(binding.nativeAdSetting)
        }
        // Listeners are attached here, after the binding's views exist and the ad decision is
        // made.
        clickListener()
    }

    private fun clickListener() {
        binding.upgradeNow.setOnClickListener {
            showPremiumScreen()
            Constants.hasUserInteracted = true
        }
        binding.language.setOnClickListener {
            findNavController().navigate(R.id.languageFragment)
            Constants.hasUserInteracted = true
        }
        binding.Drawing.setOnClickListener {

            // Both branches open drawingFragment; the interaction flag is set only when the device
            // is online and no purchase is recorded.
            if (requireContext().isNetworkConnected() && !requireContext().isAlreadyPurchased()) {
                findNavController()
                    .navigate(R.id.drawingFragment)
                Constants.hasUserInteracted = true
            } else {
                findNavController()
                    .navigate(R.id.drawingFragment)
            }

        }
        binding.shareApp.setOnClickListener {
            share()
            Constants.hasUserInteracted = true

        }
        binding.history.setOnClickListener {
            findNavController().navigate(R.id.myWorkFragment)
            Constants.hasUserInteracted = true

        }


        binding.feedBack.setOnClickListener {
            requireContext().sendFeedback()
            Constants.hasUserInteracted = true

        }
        binding.rateUs.setOnClickListener {
            requireActivity().rateUs()
            Constants.hasUserInteracted = true

        }
        binding.privacy.setOnClickListener {
            privacyPolicy()
            Constants.hasUserInteracted = true

        }

        // Fires on every scroll position change, so the log line and flag assignment can run many
        // times per gesture; the scroll coordinates are not used.
        binding.scrollView.setOnScrollChangeListener { scrollView, scrollX, scrollY, oldScrollX, oldScrollY ->
            "scroll occure".log()
            Constants.hasUserInteracted = true

        }

    }


}
