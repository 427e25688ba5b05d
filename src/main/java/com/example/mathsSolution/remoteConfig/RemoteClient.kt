/*
 * Sets up Firebase Remote Config with a ten-second minimum fetch interval and registers one in-app
 * default: a Gson JSON string of a config object whose entries each wrap an integer. That default
 * is stored under a key read from a string resource. The instance is kept in a lateinit field, so
 * init must run first.
 */
package com.example.mathsSolution.remoteConfig

import android.content.Context
import com.example.mathssolutions.R
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

class RemoteClient {
    /**
     * Only init assigns this, so reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var remoteConfig: FirebaseRemoteConfig
    fun init(context: Context): FirebaseRemoteConfig {
        remoteConfig = FirebaseRemoteConfig.getInstance()
        // Neither this Task nor the defaults Task below is awaited, so the returned instance may
        // not have them applied yet.
        remoteConfig.setConfigSettingsAsync(FirebaseRemoteConfigSettings.Builder().setMinimumFetchIntervalInSeconds(10).build())
        // The stored value looks like {"open_app":{"value":1},"open_app_splash":{"value":0},...},
        // one entry per property below.
        remoteConfig.setDefaultsAsync(mapOf(context.getString(R.string.QuickMath) to Gson().toJson(RemoteConfig())))
        return remoteConfig
    }

    /**
     * Every entry defaults to 1 except open_app_splash, which defaults to 0; SerializedName sets
     * each JSON key.
     */
    data class RemoteConfig(
        @SerializedName("open_app")
        val appOpen: RemoteDefaultVal = RemoteDefaultVal(1),
        @SerializedName("open_app_splash")
        val open_app_splash: RemoteDefaultVal = RemoteDefaultVal(0),
        @SerializedName("Interstisial_id_splash")
        val Interstisial_id_splash: RemoteDefaultVal = RemoteDefaultVal(1),
        @SerializedName("Interstisial_id")
        val interstitialAd: RemoteDefaultVal = RemoteDefaultVal(1),
        @SerializedName("banner_ad_id")
        val banner_ad_id: RemoteDefaultVal = RemoteDefaultVal(1),
        @SerializedName("native_ad_id_setting")
        val native_ad_id_setting: RemoteDefaultVal = RemoteDefaultVal(1),
        @SerializedName("native_ad_id_boarding")
        val native_ad_id_boarding: RemoteDefaultVal = RemoteDefaultVal(1),
        @SerializedName("native_ad_id_large_boarding")
        val native_ad_id_large_boarding: RemoteDefaultVal = RemoteDefaultVal(1),
        @SerializedName("native_ad_id_result")
        val native_ad_id_result: RemoteDefaultVal = RemoteDefaultVal(1),
        @SerializedName("native_ad_id_explanation")
        val native_ad_id_explanation: RemoteDefaultVal = RemoteDefaultVal(1),
        @SerializedName("native_ad_id_drawing")
        val native_ad_id_drawing: RemoteDefaultVal = RemoteDefaultVal(1),
        @SerializedName("native_ad_id_language")
        val native_ad_id_language: RemoteDefaultVal = RemoteDefaultVal(1),
        @SerializedName("native_ad_id_result_dialog")
        val native_ad_id_result_dialog: RemoteDefaultVal = RemoteDefaultVal(1),
        @SerializedName("native_ad_id_exit")
        val native_ad_id_exit: RemoteDefaultVal = RemoteDefaultVal(1),
        @SerializedName("native_ad_id_dialog")
        val native_ad_id_dialog: RemoteDefaultVal = RemoteDefaultVal(1),

        )

    /**
     * Because the parameter has a default, Kotlin emits a no-arg constructor, so Gson leaves 0
     * when "value" is absent.
     */
    data class RemoteDefaultVal(
        @SerializedName("value")
        val value: Int = 0,
    )
}
