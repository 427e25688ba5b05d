/*
 * Hosts the app's navigation graph and bottom menu, and decides whether the banner ad, its
 * divider, the toolbar and the premium button are shown, based on remote config, purchase state,
 * network state and the current destination. onCreate reads the remote config to choose between
 * loading the banner and creating an OpenApp, then wires the bottom menu. From then on, each
 * destination change reapplies the visibility rules, and visibleBannerAd repeats the config,
 * purchase and network checks. onResume reapplies the status bar colour, icon style and hidden
 * system UI every time the activity returns.
 */
package com.example.mathsSolution.activity

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController
import com.example.mathsSolution.ads.AdsBanners
import com.example.mathsSolution.ads.Gone
import com.example.mathsSolution.ads.OpenApp
import com.example.mathsSolution.ads.isAlreadyPurchased
import com.example.mathsSolution.ads.logD
import com.example.mathsSolution.application.MyApp
import com.example.mathsSolution.extension.beGone
import com.example.mathsSolution.extension.beInvisible
import com.example.mathsSolution.extension.beVisible
import com.example.mathsSolution.extension.hideSystemUI
import com.example.mathsSolution.extension.isNetworkConnected
import com.example.mathsSolution.extension.log
import com.example.mathsSolution.extension.showPremiumScreen
import com.example.mathsSolution.helpers.Constants
import com.example.mathsSolution.helpers.Executor
import com.example.mathsSolution.helpers.TinyDB
import com.example.mathsSolution.remoteConfig.RemoteConfigVIewModel
import com.example.mathssolutions.R
import com.example.mathssolutions.databinding.ActivityMainBinding
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel

class MainActivity : AppCompatActivity(), NavController.OnDestinationChangedListener {

    /**
     * Inflated lazily on first access, which is setContentView in onCreate, so every later use
     * refers to that same view tree.
     */
    private val binding by lazy { ActivityMainBinding.inflate(layoutInflater) }
    private lateinit var navController: NavController
    private val tinyDB: TinyDB = getKoinScope().get()
    /**
     * Set in onCreate only when the config's appOpen value is 1 and nothing is purchased;
     * otherwise it stays null.
     */
    private var appOpen: OpenApp? = null
    private val exe: Executor = getKoinScope().get()
    /**
     * Read by visibleBannerAd; while this is true, the banner and divider stay gone whatever the
     * config says.
     */
    private var isBannerAdFailed = false
    var loadingView: View? = null

    val remoteViewModel: RemoteConfigVIewModel by viewModel()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // The observer is tied to this activity's lifecycle and only logs the banner id each time
        // the config LiveData changes.
        remoteViewModel.remoteConfig.observe(this) {
            logD("banner id value ${remoteViewModel.remoteConfig.value?.banner_ad_id}")
        }

        logD("main Activity : " + remoteViewModel.getRemoteConfig(this@MainActivity)?.banner_ad_id?.value)

        // The banner loads only when the value equals exactly 1. A null config or null field
        // compares false, so the else branch hides the banner and divider as invisible, which
        // keeps their layout space.
        if (remoteViewModel.getRemoteConfig(this)?.banner_ad_id?.value == 1){
            AdsBanners.loadBannerWithSize(
                this@MainActivity,
                binding.mainBannerAd,
                getString(R.string.banner_simple_ad_main)
            )
        }else{
            binding.mainBannerAd.beInvisible()
            binding.distinguish.beInvisible()
        }

        // Initialize OpenApp if required and not already purchased

        remoteViewModel.getRemoteConfig(this)?.let { config ->
            if ((config.appOpen?.value) == 1) {
                if (!isAlreadyPurchased(this)) {
                    // This cast throws if the application object is not a MyApp.
                    val myApp = applicationContext as MyApp
                    appOpen = OpenApp(myApp)
                    android.util.Log.e("appOpen", "onCreate:${remoteViewModel.getRemoteConfig(this)?.appOpen?.value} ")
                    android.util.Log.e("appOpen", "onCreate:gb ")

                }
            }
        }

        // Both flags are cleared only when all three checks pass: coming from the language screen,
        // online and not purchased. Otherwise they keep their values.
        if (Constants.fromLanguage) {
            if (isNetworkConnected(this)) {
                if (!isAlreadyPurchased(this)) {
                    Constants.fromLanguage = false
                    Constants.isfromSplash = false
                    log("adwill load")
                }
            }
        }
        if (isAlreadyPurchased(this)) {
            binding.premium.beInvisible()
        }

        // This runs after the config branch and overrides it. Purchased or offline users get the
        // banner and divider gone with no space left. For example, an online, unpurchased user
        // with banner id 1 keeps the loaded banner.
        if (isAlreadyPurchased(this) || !isNetworkConnected(this)) {
            binding.mainBannerAd.beGone()
            binding.distinguish.beGone()
            binding.premium.beInvisible()
        }

        // Set click listener for premium button
        binding.premium.setOnClickListener {
            showPremiumScreen()
            Constants.hasUserInteracted = true
        }
        // Must run after setContentView, because the NavHostFragment is looked up by id in the
        // inflated layout.
        setUpBottomMenu()
    }


    override fun onResume() {
        super.onResume()
        setStatusBarIconsDark(true)
        setStatusBarColor(ContextCompat.getColor(this, R.color.white))
        window.hideSystemUI()
    }

    private fun setUpBottomMenu() {
        navController =
            (supportFragmentManager.findFragmentById(R.id.nav_host_fragment_container) as NavHostFragment).navController
        binding.navView.setupWithNavController(navController)
        navController.addOnDestinationChangedListener(this)

        // This replaces the item listener installed by setupWithNavController, so navigation now
        // happens only through the branches below. Returning true marks any tapped item as
        // selected, including ids not matched here.
        binding.navView.setOnItemSelectedListener {
            when (it.itemId) {

                R.id.navigation_home -> {
                    navigationWithAds(R.id.navigation_home)
                    Constants.hasUserInteracted = true
                }

                R.id.navigation_Camera -> {
                    // The tutor name is cleared before opening the camera tab.
                    Constants.tutorName = ""
                    navigationWithAds(R.id.navigation_Camera)
                    Constants.hasUserInteracted = true
                }

                R.id.navigation_setting -> {
                    navigationWithAds(R.id.navigation_setting)
                    Constants.hasUserInteracted = true
                }

                R.id.navigation_calculator -> {
                    if (isNetworkConnected(this)) {
                        if (!isAlreadyPurchased(this)) {
                        }
                    }
                    // The calculator tab navigates whatever the network and purchase checks above
                    // find.
                    navController.navigate(R.id.navigation_calculator)
                    Constants.hasUserInteracted = true
                }

                // Every branch here navigates to the pdf tab and sets the interaction flag, so the
                // outcome does not depend on network or purchase state.
                R.id.navigation_pdf -> {
                    if (isNetworkConnected(this)) {
                        if (!isAlreadyPurchased(this)) {
                            navigationWithAds(R.id.navigation_pdf)
                        } else
                            navigationWithAds(R.id.navigation_pdf)
                        Constants.hasUserInteracted = true
                    } else {
                        navigationWithAds(R.id.navigation_pdf)
                        Constants.hasUserInteracted = true
                    }
                }

            }
            true
        }
    }

    /**
     * Only navigates; no ad is shown on this path.
     */
    private fun navigationWithAds(destinationId: Int) {
        navController.navigate(destinationId)
    }


    override fun onDestinationChanged(
        controller: NavController, destination: NavDestination, arguments: Bundle?
    ) {
        // Each listed destination sets its own visibility. Destinations not listed leave the views
        // as the previous destination set them.
        binding.apply {
            when (destination.id) {
                R.id.navigation_splash, R.id.onBordingFragment, R.id.languageFragment -> {
                    mainBannerAd.beGone()
                    navView.beGone()
                    distinguish.beGone()
                    toolBar.beGone()
                }

                // Top-level tabs hand the banner decision to visibleBannerAd instead of showing it
                // directly.
                R.id.navigation_Camera, R.id.navigation_home, R.id.navigation_setting, R.id.navigation_calculator, R.id.navigation_pdf -> {
                    navView.beVisible()
                    toolBar.beVisible()
                    visibleBannerAd()
                }

                R.id.drawingFragment -> {
                    navView.beGone()
                    toolBar.beVisible()
                    mainBannerAd.beGone()
                    distinguish.beGone()
                }

                R.id.navigation_Chat, R.id.resultFragment, R.id.explanationFragment, R.id.navigation_Voice, R.id.pdfViewerFragment, R.id.viewScanPdf -> {
                    navView.beGone()
                    toolBar.beVisible()
                    mainBannerAd.beGone()
                    distinguish.beGone()

                }

                // The cropper shows the banner directly, skipping the purchase and network checks,
                // and leaves the divider as it was.
                R.id.cropperFragment -> {
                    toolBar.beGone()
                    navView.beGone()
                    mainBannerAd.beVisible()
                }
            }
        }
    }


    /**
     * The banner and divider are shown only when online, no banner load has failed, nothing is
     * purchased and the config's banner_ad_id value is 1; every other case, including a null
     * config, falls through to gone.
     */
    private fun visibleBannerAd() {
        if (isNetworkConnected(this)) {
            if (!isBannerAdFailed && !isAlreadyPurchased(this)) {
                remoteViewModel.getRemoteConfig(this)?.let { config ->
                    if ((config.banner_ad_id?.value) == 1) {

                        binding.mainBannerAd.beVisible()
                        binding.distinguish.beVisible()
                        return
                    }
                }
            }
        }
        binding.mainBannerAd.beGone()
        binding.distinguish.beGone()
    }

    // status bar tient update function !
    fun setStatusBarColor(color: Int) {
        // The translucent flag is cleared and system bar background drawing is enabled, so that
        // the statusBarColor assignment takes effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = color
    }

    // status bar tient update function !
    fun setStatusBarIconsDark(isDark: Boolean) {
        // The whole systemUiVisibility value is replaced, not combined, so any flags set earlier
        // on the decor view are dropped. onResume calls window.hideSystemUI after this.
        val decorView = window.decorView
        if (isDark) {
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            // Adjust other flags if needed for a light background
            decorView.systemUiVisibility = 0
        }
    }


    fun hideBannerAd() {
        if (!isAlreadyPurchased(this)) {
            // Acts only for unpurchased users, hiding the banner through the Gone helper and
            // leaving the divider untouched.
            Gone(binding.mainBannerAd)
        }
    }

    /**
     * Unlike visibleBannerAd, this makes the banner visible without checking network, config or
     * load failure, and it leaves the divider as it was.
     */
    fun showBannerAd() {
        if (!isAlreadyPurchased(this)) {
            binding.mainBannerAd.beVisible()
        }
    }

}
