/*
 * Shows a worked explanation in a WebView that renders LaTeX, logs an analytics event on open, and
 * may place a small native ad. The ad loads only when remote config enables it and the device is
 * online. In every other case the ad container is hidden. Both the on-screen back button and the
 * system back press navigate up.
 */
package com.example.mathsSolution.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.navigation.fragment.findNavController
import com.example.mathsSolution.ads.Gone
import com.example.mathsSolution.ads.loadNativeAd
import com.example.mathsSolution.extension.backPress
import com.example.mathsSolution.extension.detectScroll
import com.example.mathsSolution.extension.firebaseAnalytics
import com.example.mathsSolution.extension.isNetworkConnected
import com.example.mathsSolution.helpers.Constants
import com.example.mathssolutions.R
import com.example.mathssolutions.databinding.FragmentExplainationBinding

class ExplanationFragment : BaseFragment() {

    /**
     * The binding is lazy on the fragment instance, so the same inflated view is returned if
     * onCreateView runs again for this instance.
     */
    private val binding : FragmentExplainationBinding by lazy {
        FragmentExplainationBinding.inflate(layoutInflater)
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root

    }

    override fun onResume() {
        super.onResume()


    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        firebaseAnalytics("Explanation_screen_opened", "Explanation_screen_opened->on_create")

        binding.root.detectScroll()

        // This is null when the remote config or its explanation ad entry is unavailable. Only a
        // value of exactly 1 enables the ad, so 0 or any other number hides the container.
        val nativeAdSetting = remoteViewModel.getRemoteConfig(requireActivity())?.native_ad_id_explanation
        if (nativeAdSetting != null){
            if (nativeAdSetting.value == 1){
                if (requireContext().isNetworkConnected()) {
                    requireActivity().loadNativeAd(binding.frame.adContainer, binding.frame.ShimmerContainerSmall, binding.frame.FrameLayoutSmall,R.layout.small_native_ad,getString(R.string.native_ad_explanation),true)
                }
                else {
                    binding.nativeAdExplanation.Gone()
                }
            }
            else {
                binding.nativeAdExplanation.Gone()
            }
        }
        else {
            binding.nativeAdExplanation.Gone()
        }


        binding.backBtn.setOnClickListener {
            findNavController().navigateUp()
        }


        backPress {
            findNavController().navigateUp()
        }

        // The WebView becomes visible only after its page finishes loading, so it appears once the
        // rendered content is ready.
        binding.latexWebView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                binding.latexWebView.visibility = View.VISIBLE
            }
        }


        // Renders the explanation text held in the shared Constants value.
        binding.latexWebView.setLaTeXText(Constants.explanationTxt)


    }


}
