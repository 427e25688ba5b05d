/*
 * Loads and shows a single full-screen app-open ad per instance, treating a loaded ad as usable
 * only for four hours after it arrived. loadAd requests an ad only when none is loading or usable.
 * showAdIfAvailable shows the held ad, or reports completion at once through
 * OnShowAdCompleteListener when there is nothing to show. The loading and showing flags live in
 * the companion object, so every instance shares them, while the ad and its load time belong to
 * each instance. The load and show callbacks keep OpenApp.openAppSplashShown in step with loading,
 * display and dismissal.
 */
package com.example.mathsSolution.ads

import android.app.Activity
import android.util.Log

import com.example.mathssolutions.R
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.appopen.AppOpenAd

import java.util.Date

class AppOpenAdManager {

    private var appOpenAd: AppOpenAd? = null
    val TAG = "AppOpenAd"
    private var loadTime: Long = 0

    fun loadAd(context: Activity) {
        // Because isLoadingAd is shared, a load in progress in any instance also blocks this one.
        if (isLoadingAd || isAdAvailable()) return

        isLoadingAd = true
        val request = AdManagerAdRequest.Builder().build()
        AppOpenAd.load(context, context.getString(R.string.open_app_splash), request,
            object : AppOpenAd.AppOpenAdLoadCallback() {
                override fun onAdLoaded(ad: AppOpenAd) {
                    appOpenAd = ad
                    isLoadingAd = false
                    // Milliseconds since the epoch, which wasLoadTimeLessThanNHoursAgo compares
                    // against the current time.
                    loadTime = Date().time
                    OpenApp.openAppSplashShown = true
                    Log.d(TAG, "AppOpenAd: onAdLoaded.")
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    isLoadingAd = false
                    OpenApp.openAppSplashShown = false
                    Log.d(TAG, "AppOpenAd: onAdFailedToLoad: " + loadAdError.message)
                }
            })
    }

    private fun wasLoadTimeLessThanNHoursAgo(numHours: Long): Boolean {
        // For example, an ad loaded three hours ago gives 10,800,000 < 14,400,000, so it is still
        // fresh. At exactly four hours the comparison fails.
        val dateDifference: Long = Date().time - loadTime
        val numMilliSecondsPerHour: Long = 3600000
        return dateDifference < numMilliSecondsPerHour * numHours
    }

    // A loaded ad is only treated as usable for four hours.
    private fun isAdAvailable(): Boolean {
        return appOpenAd != null && wasLoadTimeLessThanNHoursAgo(4)
    }

    fun showAdIfAvailable(
        activity: Activity,
        onShowAdCompleteListener: OnShowAdCompleteListener
    ) {
        // Returns without calling the listener, so the caller gets no completion callback in this
        // case.
        if (isShowingAd) {
            Log.d(TAG, "AppOpenAd: The app open ad is already showing.")
            return
        }

        if (!isAdAvailable()) {
            Log.d(TAG, "AppOpenAd: The app open ad is not ready yet.")
            // Called synchronously, so the caller can continue without waiting for an ad.
            onShowAdCompleteListener.onShowAdComplete()
            return
        }

        Log.d(TAG, "AppOpenAd: Will show ad.")

        // Both the dismissal and failure paths clear appOpenAd, so the next loadAd call passes its
        // guard and fetches a fresh ad.
        appOpenAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                appOpenAd = null
                isShowingAd = false
                OpenApp.openAppSplashShown = false
                Log.d(TAG, "AppOpenAd: onAdDismissedFullScreenContent.")
                onShowAdCompleteListener.onShowAdComplete()
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                appOpenAd = null
                isShowingAd = false
                OpenApp.openAppSplashShown = false
                Log.d(TAG, "AppOpenAd: onAdFailedToShowFullScreenContent: " + adError.message)
                onShowAdCompleteListener.onShowAdComplete()
            }

            override fun onAdShowedFullScreenContent() {
                OpenApp.openAppSplashShown = true
                Log.d(TAG, "AppOpenAd:  onAdShowedFullScreenContent.")
            }
        }
        // Set before show, so a second call made while the ad is on screen returns early.
        isShowingAd = true
        appOpenAd?.show(activity)
    }

    companion object {
        var isShowingAd = false
        var isLoadingAd = false
    }

    interface OnShowAdCompleteListener {
        fun onShowAdComplete()
    }

}
