/*
 * Holds one interstitial ad behind a lazily created shared instance and hands out that instance.
 * loadInterstitialAd fetches an ad unless one is held or alreadyLoaded is set. A caller then
 * attaches callbacks with setListener or setListenerWithoutLoad and shows the ad with
 * showInterstitialAdNew. The callbacks must be attached before showing, or afterAdWork never runs.
 * setListener starts loading the default ad unit after dismissal, while setListenerWithoutLoad
 * leaves reloading to the caller. OpenApp.interstitialShown follows the ad's display state through
 * the callbacks.
 */
package com.example.mathsSolution.ads

import android.app.Activity
import android.content.Context
import android.util.Log

import com.example.mathssolutions.R
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

open class InterstitialAdUpdated {
    var mInterstitialAd: InterstitialAd? = null
    /**
     * Stays true after mInterstitialAd is cleared on display, until dismissal resets it. A load
     * request made while the ad is on screen therefore returns early.
     */
    var alreadyLoaded = false

    var TAG = "interstitial_ads"

    fun loadInterstitialAd(context: Context, adId: String) {
        if (mInterstitialAd != null) {
            Log.e(TAG, "interstitialAd: having ad")
            return
        } else if (alreadyLoaded) {
            Log.e(TAG, "interstitialAd: already loaded")
            return
        } else {
            val adRequest = AdRequest.Builder().build()
            InterstitialAd.load(
                context,
                adId,
                adRequest,
                object : InterstitialAdLoadCallback() {
                    // The retry request is sent before the flags below are reset. This does not
                    // affect it, because its guard has already been checked.
                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                        // Retry with the default ad unit, at most until three failures in total.
                        count++
                        if (count < 3) {
                            // Retries always use the default ad unit, whatever adId was first
                            // passed in.
                            loadInterstitialAd(
                                context,
                                context.getString(R.string.interstitial_ad)
                            )
                        }
                        OpenApp.interstitialShown = false
                        alreadyLoaded = false
                        Log.e(TAG, "interstitialAd: loaded failed")
                    }

                    override fun onAdLoaded(ad: InterstitialAd) {
                        mInterstitialAd = ad
                        alreadyLoaded = true
                        Log.e(TAG, "interstitialAd: loaded success with id:: $adId")
                    }
                })
        }
    }

    /**
     * Does nothing when no ad is held, and then no callback or afterAdWork runs.
     */
    fun showInterstitialAdNew(activity: Activity) {
        if (mInterstitialAd != null) {
            mInterstitialAd?.show(activity)
        }
    }

    /**
     * Returns null before the first successful load and again once the ad has been shown.
     */
    fun getInter(): InterstitialAd? {
        return mInterstitialAd
    }

    /**
     * Attaches the callback only when an ad is held, so afterAdWork can run only for an ad that is
     * present now.
     */
    fun setListener(context: Context, afterAdWork: () -> Unit) {
        if (mInterstitialAd != null) {
            mInterstitialAd!!.fullScreenContentCallback =
                object : FullScreenContentCallback() {
                    override fun onAdDismissedFullScreenContent() {
                        alreadyLoaded = false
                        // alreadyLoaded was cleared just before, and mInterstitialAd was cleared
                        // when the ad was shown, so this load passes both guards.
                        loadInterstitialAd(context, context.getString(R.string.interstitial_ad))
                        OpenApp.interstitialShown = false
                        Log.e(TAG, "interstitialAd: dismiss success")
                        afterAdWork.invoke()
                    }

                    // Leaves mInterstitialAd and alreadyLoaded unchanged and does not run
                    // afterAdWork.
                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                        super.onAdFailedToShowFullScreenContent(adError)
                        OpenApp.interstitialShown = false
                        Log.e(TAG, "interstitialAd: failed to show")
                    }

                    override fun onAdShowedFullScreenContent() {
                        super.onAdShowedFullScreenContent()
                        OpenApp.interstitialShown = true
                        // The reference is dropped as soon as the ad appears, since an
                        // interstitial is shown once. alreadyLoaded remains true until dismissal.
                        mInterstitialAd = null
                        Log.e(TAG, "interstitialAd: show full content")
                    }

                    override fun onAdImpression() {
                        super.onAdImpression()
                        OpenApp.interstitialShown = true
                    }
                }
        }
    }

    /**
     * Same callbacks as setListener, but dismissal only clears alreadyLoaded. Another ad is
     * fetched only when the caller calls loadInterstitialAd.
     */
    fun setListenerWithoutLoad(context: Context, afterAdWork: () -> Unit) {
        if (mInterstitialAd != null) {
            mInterstitialAd!!.fullScreenContentCallback =
                object : FullScreenContentCallback() {
                    override fun onAdDismissedFullScreenContent() {
                        alreadyLoaded = false
                        OpenApp.interstitialShown = false
                        Log.e(TAG, "interstitialAd: dismiss success 123")
                        afterAdWork.invoke()
                    }

                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                        super.onAdFailedToShowFullScreenContent(adError)
                        OpenApp.interstitialShown = false
                        Log.e(TAG, "interstitialAd: failed to show 123")
                    }

                    override fun onAdShowedFullScreenContent() {
                        super.onAdShowedFullScreenContent()
                        OpenApp.interstitialShown = true
                        mInterstitialAd = null
                        Log.e(TAG, "interstitialAd: show full content 123")
                    }

                    override fun onAdImpression() {
                        super.onAdImpression()
                        OpenApp.interstitialShown = true
                    }
                }
        }
    }

    companion object {

        /**
         * Shared by every instance and only lowered through setCount. After three failures, later
         * failures start no retry until the count is reset.
         */
        private var count = 0

        @Volatile
        private var instance: InterstitialAdUpdated? = null

        fun getInstance(): InterstitialAdUpdated {
            // Double-checked locking: the lock is taken only while instance is null. @Volatile
            // makes the assigned instance visible to other threads.
            return instance ?: synchronized(this) {
                instance ?: InterstitialAdUpdated().also { instance = it }
            }
        }


        fun getCount(): Int {
            return count
        }

        fun setCount(newCount: Int) {
            count = newCount
        }

    }

}
