/*
 * Runs an onboarding pager whose pages come from boardingItem(), with a remote-config flag passed
 * to the adapter, and leaves for the camera destination when finished or on back press. The
 * selected page controls whether the start button, the skip link and the dot indicator are shown.
 * The page pattern differs depending on whether that flag is on and the device is online. Skip
 * jumps to the last page, while the start button steps forward until index 2 and then navigates.
 * The lazy binding lives for as long as the fragment, so the page callback is kept in a field and
 * can be replaced when the view is rebuilt.
 */
package com.example.mathsSolution.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import com.example.mathsSolution.activity.MainActivity
import com.example.mathsSolution.adapter.OnBoardingAdapter
import com.example.mathsSolution.extension.backPress
import com.example.mathsSolution.extension.boardingItem
import com.example.mathsSolution.extension.gone
import com.example.mathsSolution.extension.isNetworkConnected
import com.example.mathsSolution.extension.log
import com.example.mathsSolution.extension.visible
import com.example.mathsSolution.helpers.Constants
import com.example.mathssolutions.R
import com.example.mathssolutions.databinding.FragmentOnBarding1Binding

class OnBoardingFragment : BaseFragment() {
    private val binding by lazy { FragmentOnBarding1Binding.inflate(layoutInflater) }
    /**
     * This field is written only by the skip handler. The start button uses its own local copy of
     * the current page.
     */
    private var currentItem = 0

    var showAdPage = false
    /**
     * In this fragment, isFullNativeOn, autoNext and autoNextTime are only read for logging.
     */
    var isFullNativeOn = false
    var autoNext = false
    var autoNextTime = 5000
    private var pageChangeListener: ViewPager2.OnPageChangeCallback? = null
    override fun onResume() {
        super.onResume()
        (activity as? MainActivity)?.setStatusBarIconsDark(true) // Use dark icons for status bar

    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        // The flag is true only when the remote value is exactly 1. A missing config or field
        // gives null, which is not equal to 1, so the flag stays false.
        showAdPage = remoteViewModel.getRemoteConfig(requireActivity())?.native_ad_id_large_boarding?.value == 1

        val adapter = requireActivity().let {
                        OnBoardingAdapter(it,requireContext(), boardingItem(), showAdPage)
        }
        binding.viewpager.adapter = adapter
        binding.dotsIndicator.setViewPager2(binding.viewpager)
        // The shared flag is reset to false every time the view is built.
        Constants.fromLanguage = false


        log("currrrrrr" + "${binding.viewpager.currentItem}")

        log("Onboarding_Full_Native ${isFullNativeOn}", 3, "RemoteConfig")
        log("AutoTimeBolean $autoNext", 3, "RemoteConfig")
        log("AutoTimeValue $autoNextTime", 3, "RemoteConfig")

        // System back sends the user to the camera destination instead of popping the back stack.
        backPress {
            findNavController().navigate(R.id.navigation_Camera)
        }
        // The binding and its pager outlive the view, so the previous view's callback goes first.
        pageChangeListener?.let { binding.viewpager.unregisterOnPageChangeCallback(it) }
        binding.viewpager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)

                // Show or hide buttons based on the page position
                if(showAdPage && requireContext().isNetworkConnected()){
                    // When the flag is on and the device is online, indexes 0, 1 and 3 show the
                    // controls, and any other index, such as 2, hides them.
                    if (position == 0 || position == 1 || position == 3) {
                        binding.getStartBtn.visible()
                        binding.skip.visible()
                        binding.dotsIndicator.visible()
                    } else {
                        binding.getStartBtn.gone()
                        binding.skip.gone()
                        binding.dotsIndicator.gone()
                    }
                } else {
                    // When the flag is off or the device is offline, indexes 0 to 2 show the
                    // controls, and this branch hides nothing on any index.
                    if (position == 0 || position == 1 || position == 2) {
                        binding.getStartBtn.visible()
                        binding.skip.visible()
                        binding.dotsIndicator.visible()
                    }
                }

        }
    }.also { pageChangeListener = it })
    
        binding.skip.setOnClickListener {
            // The last index is itemCount minus one, so four pages give index 3. With no adapter
            // set, it falls back to 0.
            currentItem = binding.viewpager.adapter?.itemCount?.minus(1) ?: 0
            binding.viewpager.currentItem = currentItem
        }

        binding.getStartBtn.setOnClickListener {
            val currentItem = binding.viewpager.currentItem
            // On index 0 or 1 a tap moves forward one page. From index 2 on, whatever the page
            // count, the tap navigates to the camera.
            if (currentItem < 2) {
                binding.viewpager.currentItem = binding.viewpager.currentItem + 1

            } else findNavController().navigate(R.id.navigation_Camera)
        }


        return binding.root
    }
}
