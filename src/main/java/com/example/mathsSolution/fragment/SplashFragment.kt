/*
 * Runs the splash screen. Once the view exists, it reads remote config to decide whether to
 * preload an app-open ad or an interstitial. It also sets a wait of 11 s when the device is online
 * and not purchased, and 3 s otherwise. Each onResume checks connectivity, shows a no-internet
 * dialog when offline, and restarts a coroutine that waits that long and then calls startAd.
 * startAd shows the app-open ad if one was requested, then routes to the language screen, or, once
 * the stored IsFirstTime flag is true, through nextWork to the premium screen or camera.
 */
package com.example.mathsSolution.fragment

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.provider.Settings
import android.telephony.TelephonyManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.example.mathsSolution.activity.MainActivity
import com.example.mathsSolution.ads.AppOpenAdManager
import com.example.mathsSolution.ads.OpenApp
import com.example.mathsSolution.ads.InterstitialAdUpdated
import com.example.mathsSolution.ads.isAlreadyPurchased
import com.example.mathsSolution.ads.logD
import com.example.mathsSolution.ads.showAdAndGoSplash
import com.example.mathsSolution.extension.firebaseAnalytics
import com.example.mathsSolution.extension.isNetworkConnected
import com.example.mathsSolution.extension.log
import com.example.mathsSolution.extension.showPremiumScreen
import com.example.mathsSolution.helpers.Constants
import com.example.mathsSolution.helpers.TimerClass
import com.example.mathsSolution.helpers.TinyDB
import com.example.mathsSolution.remoteConfig.RemoteClient
import com.example.mathsSolution.remoteConfig.RemoteConfigVIewModel
import com.example.mathssolutions.R
import com.example.mathssolutions.databinding.FragmentSplashBinding
import com.example.mathssolutions.databinding.NoInternetDialogBinding
import com.google.android.material.bottomnavigation.BottomNavigationView
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.android.ext.android.getKoinScope

class SplashFragment : BaseFragment() {
    private val binding: FragmentSplashBinding by lazy {
        FragmentSplashBinding.inflate(layoutInflater)
    }
    private lateinit var bottomNav: BottomNavigationView
    private lateinit var toolBar: ConstraintLayout
    /**
     * Resolved from the Koin scope when the fragment is constructed. It stores the IsFirstTime and
     * checkBoxSplashState values.
     */
    private val tinyDB: TinyDB = getKoinScope().get()
    private var isBoxChecked: Boolean? = null
    private var timerWaitAds: Job? = null
    private var isFirstTime = false
    /**
     * Delay in milliseconds before startAd. It stays 0 until onViewCreated sets it, and
     * onViewCreated runs before the onResume that reads it.
     */
    var time: Long = 0L
    private var splashAd: AppOpenAdManager? = null
    /**
     * Set true when remote config requests an app-open ad and loading starts, not when loading
     * finishes. startAd checks only this flag before calling showAdIfAvailable.
     */
    private var isAppOpenLoaded = false
    private var isNetConnect = false
    private var noInternet: Dialog? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isBoxChecked = tinyDB.getValue("checkBoxSplashState", false)
        Constants.isfromSplash = true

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
        // Looked up on the host activity on each resume because these views are found in the
        // activity's hierarchy, not in this fragment's binding.
        bottomNav = requireActivity().findViewById(R.id.nav_view)
        toolBar = requireActivity().findViewById(R.id.toolBar)
        (activity as MainActivity?)?.setStatusBarIconsDark(true)
        (activity as MainActivity?)?.setStatusBarColor(
            ContextCompat.getColor(
                requireActivity(),
                R.color.white
            )
        )

        // An offline resume shows the dialog but still falls through to start the timer below, so
        // startAd can run while the dialog is open.
        if (!isNetworkConnected(requireContext())) {
            log("Internet not available")
            noInternetDialog(requireActivity())
            isNetConnect = false
        } else {
            log("Internet available")
            if (!isNetConnect) {
                isNetConnect = true
            }
        }

        if (isAdded && !isDetached) {
            logD("time $time")
            // Runs on every resume, so returning from the settings screens starts a new wait in
            // place of the pending one. Scoped to the view lifecycle, so the pending startAd is
            // dropped once the view is destroyed.
            timerWaitAds?.cancel()
            timerWaitAds = viewLifecycleOwner.lifecycleScope.launch {
                delay(time)
                startAd()
            }
        }
    }

    /**
     * Shared exit point for the timer and the dialog buttons. If an app-open ad was requested,
     * routing waits for the ad's completion callback, which also clears
     * OpenApp.openAppSplashShown; otherwise routing happens at once. Example: with IsFirstTime
     * true the user goes to nextWork; on a first launch the user goes to goLanguage.
     */
    private fun startAd() {
        if (isAppOpenLoaded) {
            logD("in Timer if isAppOpenLoaded $isAppOpenLoaded")
            splashAd?.showAdIfAvailable(requireActivity(),
                object : AppOpenAdManager.OnShowAdCompleteListener {
                    override fun onShowAdComplete() {
                        OpenApp.openAppSplashShown = false
                        if (isFirstTime) {
                            nextWork()
                        } else {
                            goLanguage()
                        }
                    }
                })
        } else {
            logD("in Timer else isAppOpenLoaded $isAppOpenLoaded")

            if (isFirstTime) {
                nextWork()
            } else {
                goLanguage()
            }

        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initRemoteConfig()

        // goLanguage writes true under this key after it navigates, so false means the language
        // step has not been passed yet. A null from storage also counts as false.
        isFirstTime = tinyDB.getValue("IsFirstTime", false) ?: false
        firebaseAnalytics("splash_scr_view", "user view splash screen")

        // Example: online and not purchased gives 11000 ms for the ad to load; offline or
        // purchased gives 3000 ms and clears isAppOpenLoaded. The remote-config observer can still
        // set that flag to true if it fires afterwards.
        if (isNetworkConnected(requireContext()) && !isAlreadyPurchased(requireContext())) {
            time = 11000L
        } else {
            isAppOpenLoaded = false
            time = 3000L
            logD("network Else")
        }

    }

    private fun initRemoteConfig() {
        remoteViewModel.getRemoteConfigSplash(requireContext())
        // The observer is tied to the fragment view's lifecycle, so it goes once the splash is left.
        remoteViewModel.remoteConfig.observe(viewLifecycleOwner) {
            logD("open_app_splash ${remoteViewModel.remoteConfig.value?.open_app_splash}")
            // The app-open flag takes priority: an interstitial is preloaded only when
            // open_app_splash is not 1 and Interstisial_id_splash is 1. Both flags are read
            // through getRemoteConfig, not from the observed value.
            if (remoteViewModel.getRemoteConfig(requireActivity())?.open_app_splash?.value == 1) {
                splashAd = AppOpenAdManager()
                splashAd?.loadAd(requireActivity())
                isAppOpenLoaded = true
                logD("my app open on splash  if--------")
            } else if (remoteViewModel.getRemoteConfig(requireActivity())?.Interstisial_id_splash?.value == 1) {
                InterstitialAdUpdated.getInstance().loadInterstitialAd(
                    requireContext(),
                    getString(R.string.interstitial_ad_splash)
                )
            }
        }
    }

    /**
     * Navigation and the IsFirstTime write happen only if the fragment is still attached when the
     * ad callback runs. A splash left early therefore neither navigates nor marks the language
     * step as done.
     */
    private fun goLanguage() {
        showAdAndGoSplash(requireActivity()) {
            if (isAdded && !isDetached) {
                Constants.islanguageFromsplash = true
                findNavController().navigate(R.id.languageFragment)
                tinyDB.putValue("IsFirstTime", true)
            }
        }
    }

    /**
     * Constants.showPremium is raised before every branch and lowered only in the premium screen's
     * callback. The purchased and offline branches leave it true.
     */
    private fun nextWork() {
        Constants.showPremium = true
        if (isAlreadyPurchased(requireContext())) {
            showAdAndGoSplash(requireActivity()) {
                findNavController().navigate(R.id.navigation_Camera)
            }
        } else {
            if (isNetworkConnected(requireContext())) {
                // Only this branch shows the premium screen. It does so inside a coroutine tied to
                // the fragment's lifecycle and moves on to the camera from that screen's callback.
                lifecycleScope.launch {
                    showAdAndGoSplash(requireActivity()) {
                        showPremiumScreen {
                            Constants.showPremium = false
                            findNavController().navigate(R.id.navigation_Camera)

                        }
                    }
                }
            } else {
                showAdAndGoSplash(requireActivity()) {
                    findNavController().navigate(R.id.navigation_Camera)
                }

            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops any pending startAd, dismisses whatever TimerClass holds, and closes the last
        // no-internet dialog so it does not outlive the view.
        timerWaitAds?.cancel()
        TimerClass.dismissTimer()
        noInternet?.dismiss()
    }

    private fun noInternetDialog(context: Activity) {
        val binding: NoInternetDialogBinding =
            NoInternetDialogBinding.inflate(LayoutInflater.from(context))
        val dialog = Dialog(context)
        // Kept so onDestroyView can dismiss it. Each offline resume builds a new dialog, and this
        // field keeps only the latest one.
        noInternet = dialog
        // Not cancelable, so the user has to pick one of the three buttons to close it, unless the
        // splash view goes first.
        dialog.setCancelable(false)
        dialog.setContentView(binding.root)
        // A fully transparent color leaves only the dialog layout's own background
        // visible.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Cancel continues offline: startAd routes onward without waiting for a connection.
        binding.cancel.setOnClickListener {
            dialog.dismiss()
            startAd()
        }
        binding.wifi.setOnClickListener {
            dialog.dismiss()
            requireContext().startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))

        }
        binding.mobileData.setOnClickListener {
            dialog.dismiss()

            // Check if there is a SIM card
            if (hasSimCard(requireContext())) {
                // If there is a SIM card, open data roaming settings
                openDataRoamingSettings()
            } else {
                // Show a Toast message when there is no SIM card
                Toast.makeText(
                    requireContext(),
                    "No SIM card detected. Cannot open data roaming settings.",
                    Toast.LENGTH_SHORT
                ).show()
                // Without a ready SIM, the flow continues the same way as the Cancel button.
                startAd()

            }

        }
        dialog.show()
    }

    private fun hasSimCard(context: Context): Boolean {
        val telephonyManager =
            context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        // Only SIM_STATE_READY counts. An absent, locked or unknown SIM is treated as no SIM.
        return telephonyManager.simState == TelephonyManager.SIM_STATE_READY
    }

    private fun openDataRoamingSettings() {
        val intent = Intent(Settings.ACTION_DATA_ROAMING_SETTINGS)

        // Checked first because startActivity throws ActivityNotFoundException when no activity
        // handles the intent.
        if (intent.resolveActivity(requireContext().packageManager) != null) {
            startActivity(intent)
        } else {
            Toast.makeText(
                requireContext(),
                "No activity found to open data roaming settings.",
                Toast.LENGTH_SHORT
            ).show()
        }
    }

}
