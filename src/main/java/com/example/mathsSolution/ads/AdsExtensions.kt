package com.example.mathsSolution.ads

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.os.SystemClock
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.example.mathsSolution.application.MyApp
import com.example.mathsSolution.helpers.Constants
import com.example.mathsSolution.helpers.TinyDB
import com.example.mathssolutions.R
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

import org.koin.core.context.GlobalContext

/** The TinyDB key the premium screens set once a subscription is active. */
private const val KEY_PURCHASE = "KEY_PURCHASE"

/**
 * The purchase check. Nothing counts as bought until a premium screen has stored KEY_PURCHASE.
 * This form, for callers without a Context, reads the TinyDB held by Koin.
 */
fun isAlreadyPurchased(): Boolean =
    GlobalContext.get().get<TinyDB>().getValue(KEY_PURCHASE, false)

fun isAlreadyPurchased(context: Context): Boolean = context.isAlreadyPurchased()

@JvmName("isAlreadyPurchasedIn")
fun Context.isAlreadyPurchased(): Boolean =
    TinyDB(applicationContext as Application).getValue(KEY_PURCHASE, false)

fun logD(message: String) {
    Log.d(Constants.adsTag, message)
}

fun View.Gone() {
    visibility = View.GONE
}

@JvmName("goneView")
fun Gone(view: View) = view.Gone()

fun View.invisible() {
    visibility = View.INVISIBLE
}

/** Negative until the first click, so the first click is never swallowed. */
private var lastDebouncedClickTime = -1L

/**
 * A click listener that ignores a click coming within 1000 ms of the previous one on any view
 * using it.
 */
fun View.debouncedClickListener(action: (View) -> Unit) {
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (lastDebouncedClickTime >= 0 && now - lastDebouncedClickTime < 1000) return@setOnClickListener
        lastDebouncedClickTime = now
        action(it)
    }
}

/**
 * Shows the loaded interstitial, if there is one and nothing is purchased, and runs [next] once it
 * is dismissed; with no ad, [next] runs at once. A new interstitial is requested after dismissal.
 */
fun Activity.showAdAndGo(next: () -> Unit) = showInterstitialThen(next, reload = true)

@JvmName("showAdAndGoFrom")
fun showAdAndGo(activity: Activity, next: () -> Unit) = activity.showAdAndGo(next)

/**
 * As showAdAndGo, for the splash flow: dismissal requests no new interstitial; the screens that
 * want one request it themselves.
 */
fun Activity.showAdAndGoSplash(next: () -> Unit) = showInterstitialThen(next, reload = false)

private fun Activity.showInterstitialThen(next: () -> Unit, reload: Boolean) {
    val interstitial = InterstitialAdUpdated.getInstance()
    val ad = interstitial.getInter()
    if (ad == null || isAlreadyPurchased()) {
        next()
        return
    }
    if (reload) interstitial.setListener(this) { next() } else interstitial.setListenerWithoutLoad(this) { next() }
    ad.goOnFailedShow(next)
    interstitial.showInterstitialAdNew(this)
}

@JvmName("showAdAndGoSplashFrom")
fun showAdAndGoSplash(activity: Activity, next: () -> Unit) = activity.showAdAndGoSplash(next)

/**
 * InterstitialAdUpdated's callbacks do not go on when a show fails; this wraps them so that [next]
 * still runs then, and passes every event on unchanged.
 */
private fun InterstitialAd.goOnFailedShow(next: () -> Unit) {
    val installed = fullScreenContentCallback ?: return
    fullScreenContentCallback = object : FullScreenContentCallback() {
        override fun onAdClicked() = installed.onAdClicked()
        override fun onAdDismissedFullScreenContent() = installed.onAdDismissedFullScreenContent()
        override fun onAdImpression() = installed.onAdImpression()
        override fun onAdShowedFullScreenContent() = installed.onAdShowedFullScreenContent()
        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
            installed.onAdFailedToShowFullScreenContent(adError)
            next()
        }
    }
}

/**
 * Requests a native ad for [adId] while [shimmer] runs. When one comes it is inflated from
 * [layout] (a NativeAdView layout; [hasMedia] says whether it holds an ad_media MediaView) into
 * [adFrame]. When none comes, or something is purchased, [adContainer] is hidden.
 */
fun Activity.loadNativeAd(
    adContainer: ViewGroup,
    shimmer: ShimmerFrameLayout,
    adFrame: FrameLayout,
    layout: Int,
    adId: String,
    hasMedia: Boolean
) {
    if (isAlreadyPurchased()) {
        adContainer.Gone()
        return
    }
    shimmer.visibility = View.VISIBLE
    shimmer.startShimmer()
    val adLoader = AdLoader.Builder(this, adId)
        .forNativeAd { nativeAd ->
            if (isDestroyed || isFinishing) {
                nativeAd.destroy()
                return@forNativeAd
            }
            shimmer.stopShimmer()
            shimmer.Gone()
            val adView = layoutInflater.inflate(layout, adFrame, false) as NativeAdView
            populateNativeAdView(nativeAd, adView, hasMedia)
            adFrame.removeAllViews()
            adFrame.addView(adView)
            adFrame.visibility = View.VISIBLE
        }
        .withAdListener(object : AdListener() {
            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                shimmer.stopShimmer()
                adContainer.Gone()
                logD("native ad $adId failed: ${loadAdError.message}")
            }
        })
        .build()
    adLoader.loadAd(AdRequest.Builder().build())
}

@JvmName("loadNativeAdIn")
fun loadNativeAd(
    activity: Activity,
    adContainer: ViewGroup,
    shimmer: ShimmerFrameLayout,
    adFrame: FrameLayout,
    layout: Int,
    adId: String,
    hasMedia: Boolean
) = activity.loadNativeAd(adContainer, shimmer, adFrame, layout, adId, hasMedia)

/** Fills the asset views the native-ad layouts share (ad_headline, ad_advertiser, ...). */
private fun populateNativeAdView(nativeAd: NativeAd, adView: NativeAdView, hasMedia: Boolean) {
    adView.headlineView = adView.findViewById<TextView>(R.id.ad_headline)?.apply {
        text = nativeAd.headline
    }
    adView.advertiserView = adView.findViewById<TextView>(R.id.ad_advertiser)?.apply {
        text = nativeAd.advertiser
        visibility = if (nativeAd.advertiser == null) View.INVISIBLE else View.VISIBLE
    }
    adView.callToActionView = adView.findViewById<TextView>(R.id.ad_call_to_action)?.apply {
        text = nativeAd.callToAction
        visibility = if (nativeAd.callToAction == null) View.INVISIBLE else View.VISIBLE
    }
    adView.iconView = adView.findViewById<ImageView>(R.id.ad_app_icon)?.apply {
        val icon = nativeAd.icon?.drawable
        setImageDrawable(icon)
        visibility = if (icon == null) View.GONE else View.VISIBLE
    }
    if (hasMedia) {
        adView.mediaView = adView.findViewById(R.id.ad_media)
    }
    adView.setNativeAd(nativeAd)
}

object AdsBanners {
    /**
     * Loads an anchored adaptive banner, as wide as the screen, into [container]; when no banner
     * comes, or something is purchased, the container is hidden.
     */
    fun loadBannerWithSize(activity: Activity, container: ViewGroup, adId: String) {
        if (activity.isAlreadyPurchased()) {
            container.Gone()
            return
        }
        val metrics = activity.resources.displayMetrics
        val adView = AdView(activity)
        adView.adUnitId = adId
        adView.setAdSize(
            AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
                activity, (metrics.widthPixels / metrics.density).toInt()
            )
        )
        adView.adListener = object : AdListener() {
            override fun onAdLoaded() {
                container.removeAllViews()
                container.addView(adView)
                // The premium dialog hides the banner while it is up.
                if (!Constants.hideBanner) container.visibility = View.VISIBLE
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                container.Gone()
                logD("banner $adId failed: ${loadAdError.message}")
            }
        }
        adView.loadAd(AdRequest.Builder().build())
    }
}

/**
 * Shows an app open ad when the app comes back from the background, unless something is
 * purchased or another full-screen ad is loaded or showing (the splash's app open ad, an
 * interstitial). Only the latest instance listens.
 */
class OpenApp(private val myApp: MyApp) : Application.ActivityLifecycleCallbacks {
    private var appOpenAd: AppOpenAd? = null
    private var isLoadingAd = false
    private var startedActivities = 0
    private var inBackground = false

    init {
        current?.let { myApp.unregisterActivityLifecycleCallbacks(it) }
        current = this
        myApp.registerActivityLifecycleCallbacks(this)
    }

    private fun loadAd(context: Context) {
        if (isLoadingAd || appOpenAd != null || context.isAlreadyPurchased()) return
        isLoadingAd = true
        AppOpenAd.load(context, context.getString(R.string.open_app_resume),
            AdRequest.Builder().build(),
            object : AppOpenAd.AppOpenAdLoadCallback() {
                override fun onAdLoaded(ad: AppOpenAd) {
                    appOpenAd = ad
                    isLoadingAd = false
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    isLoadingAd = false
                    logD("app open ad failed: ${loadAdError.message}")
                }
            })
    }

    private fun showAdIfAvailable(activity: Activity) {
        val ad = appOpenAd
        if (ad == null || AppOpenAdManager.isShowingAd || openAppSplashShown || interstitialShown ||
            activity.isAlreadyPurchased()
        ) {
            loadAd(activity)
            return
        }
        ad.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                appOpenAd = null
                AppOpenAdManager.isShowingAd = false
                loadAd(activity)
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                appOpenAd = null
                AppOpenAdManager.isShowingAd = false
                loadAd(activity)
            }
        }
        AppOpenAdManager.isShowingAd = true
        ad.show(activity)
    }

    override fun onActivityStarted(activity: Activity) {
        startedActivities++
        if (startedActivities == 1 && inBackground) {
            inBackground = false
            showAdIfAvailable(activity)
        } else {
            loadAd(activity)
        }
    }

    override fun onActivityStopped(activity: Activity) {
        startedActivities--
        // A configuration change stops and restarts the activity without leaving the app.
        if (startedActivities == 0 && !activity.isChangingConfigurations) inBackground = true
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}

    companion object {
        /** True while the splash's app open ad is loaded or showing. */
        var openAppSplashShown = false

        /** True while an interstitial is showing. */
        var interstitialShown = false

        private var current: OpenApp? = null
    }
}
