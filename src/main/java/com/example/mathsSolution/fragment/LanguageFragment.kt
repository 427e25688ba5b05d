/*
 * Lets the user pick an app language from a list, then applies it app-wide and moves on.
 * onViewCreated loads a native ad when remote config and the network allow it, and reads the saved
 * language code from TinyDB. It also fills the RecyclerView and routes both the back press and the
 * OK button to nextNavigation. Each list tap goes to onLanguageClick, which saves the choice and
 * updates languageCode, so nextNavigation applies the most recent pick. nextNavigation sets the
 * application locales, recreates the activity and navigates to onboarding on first open or to home
 * otherwise.
 */
package com.example.mathsSolution.fragment

import android.app.LocaleManager
import android.os.Build
import android.os.Bundle
import android.os.LocaleList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import androidx.core.os.LocaleListCompat
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.example.mathsSolution.activity.MainActivity
import com.example.mathsSolution.adapter.LanguageAdapter
import com.example.mathsSolution.adapter.getLanguageData
import com.example.mathsSolution.adapter.adaptersDataClass.LanguageData
import com.example.mathsSolution.ads.Gone
import com.example.mathsSolution.ads.invisible
import com.example.mathsSolution.ads.debouncedClickListener
import com.example.mathsSolution.ads.loadNativeAd
import com.example.mathsSolution.extension.visible
import com.example.mathsSolution.extension.firebaseAnalytics
import com.example.mathsSolution.extension.isNetworkConnected
import com.example.mathsSolution.extension.log
import com.example.mathsSolution.extension.backPress
import com.example.mathsSolution.helpers.Constants
import com.example.mathsSolution.helpers.TimerClass
import com.example.mathsSolution.helpers.TinyDB
import com.example.mathsSolution.remoteConfig.RemoteConfig
import com.example.mathssolutions.R
import com.example.mathssolutions.databinding.FragmentLanguageBinding

import org.koin.android.ext.android.getKoinScope

class LanguageFragment : BaseFragment(), LanguageAdapter.OnLanguageItemClick {

    private lateinit var languageAdapter: LanguageAdapter
    /**
     * Inflated on first access and kept for the fragment's whole lifetime, so every onCreateView
     * call returns this same view hierarchy.
     */
    private val binding by lazy { FragmentLanguageBinding.inflate(layoutInflater) }
    private var pos = -1
    private var isCheckLanguage = false
    private val tinyDB: TinyDB = getKoinScope().get()
    /**
     * Language tag that nextNavigation applies; it is read from storage when the view is created
     * and replaced by each list tap.
     */
    private var languageCode: String? = null
    private var lanShimLoading: Int? = null
    private var lanAdLayoutView: Int? = null
    private var isNativeAdShown = false
    private var isReload = true

    override fun onResume() {
        super.onResume()
        (activity as MainActivity?)?.setStatusBarIconsDark(false)
        (activity as MainActivity?)?.setStatusBarColor(
            ContextCompat.getColor(
                requireActivity(), R.color.blue_new
            )
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (Constants.islanguageFromsplash) {
            firebaseAnalytics(
                "lfo_view", "user view language first open screen"
            )
        }

        // The ad is enabled only when the remote value is exactly 1; a null config or any other
        // value falls through and hides the ad area.
        val isNativeAdOn =
            remoteViewModel.getRemoteConfig(requireActivity())?.native_ad_id_language?.value == 1
        if (isNativeAdOn) {
            // When offline, the ad area is hidden instead of attempting a load.
            if (isNetworkConnected(requireContext())) {
                loadNativeAd(
                    requireActivity(),
                    binding.frame.adContainer,
                    binding.frame.ShimmerContainerSmall,
                    binding.frame.FrameLayoutSmall,
                    R.layout.include_small_native_ad_without_media,
                    getString(R.string.native_ad_language),
                    false
                )
            } else {
                binding.nativeAdLanguage.Gone()
            }
        } else {
            binding.nativeAdLanguage.Gone()
        }
        // Reads the saved "My_Lang" code and falls back to "en" when nothing is stored, since
        // isCheckLanguage starts false, or to "es" if that flag is true.
        languageCode = tinyDB.getValue("My_Lang", if (isCheckLanguage) "es" else "en")

        log("isReload $isReload", 3, "RemoteConfig")
        log("isCheckLanguage $isCheckLanguage", 3, "RemoteConfig")


        lanShimLoading = RemoteConfig.setupAds("language_screen_native").first

        Constants.fromLanguage = true
        // System back behaves like confirming: it applies the current languageCode and navigates
        // forward instead of popping this screen.
        backPress {
            nextNavigation()
        }

        binding.apply {
            ok.background = ContextCompat.getDrawable(requireContext(), R.drawable.language_bg1)
            ok.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))

            // Set up the language RecyclerView
            setupLanguageRcv()


            // Show progress briefly, then apply the language and move on
            ok.debouncedClickListener {
                // Swaps the button for a progress indicator, then calls nextNavigation after 2000
                // ms; onDestroy dismisses this timer.
                ok.invisible()
                progress.visible()
                TimerClass.timerFun(2000L, {}, { nextNavigation() })
            }
        }
    }


    internal fun nextNavigation() {
        // Apply application language preference (System API 33+ or AppCompat)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val languageManager = requireContext().getSystemService(LocaleManager::class.java)
            languageManager.applicationLocales = LocaleList.forLanguageTags(languageCode)
        } else {
            val appLocale = LocaleListCompat.forLanguageTags(languageCode)
            AppCompatDelegate.setApplicationLocales(appLocale)
        }

        // Navigate forward and analytics
        if (Constants.islanguageFromsplash) {
            // First-open path: logs the click, goes to onboarding and clears islanguageFromsplash
            // so that later visits take the home branch instead.
            firebaseAnalytics(
                "lfo_click_next",
                "user clicks next button on the language first open screen"
            )
            requireActivity().recreate()
            findNavController().navigate(R.id.onBordingFragment)
            Constants.islanguageFromsplash = false
        } else {
            requireActivity().recreate()
            findNavController().navigate(R.id.navigation_home)
        }
    }


    private fun setupLanguageRcv() {
        // Registers this fragment as the click listener, so taps reach onLanguageClick, and passes
        // TinyDB to the adapter.
        languageAdapter = LanguageAdapter(getLanguageData(isCheckLanguage), this, tinyDB)
        binding.languageRcv.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = languageAdapter
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismisses the timer started by the OK button so that it does not remain pending after
        // the fragment is destroyed.
        TimerClass.dismissTimer()
    }

    /**
     * Stores both the display name and the code; only languageCode is consumed by nextNavigation
     * in this class.
     */
    override fun onLanguageClick(language: LanguageData, position: Int) {
        pos = position
        tinyDB.putValue("currentLanguage", language.languageName)
        tinyDB.putValue("My_Lang", language.languageCode)
        languageCode = language.languageCode
    }
}
