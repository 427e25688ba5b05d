/*
 * Loads the Firebase Remote Config entry whose key is the QuickMath string resource and maps its
 * JSON into a RemoteClient.RemoteConfig with Gson. getRemoteConfigSplash fetches and activates
 * fresh values first, then publishes the result through remoteConfig. getRemoteConfig parses
 * whatever values are active at that moment and returns them directly. Both read the Firebase
 * instance the repository holds.
 */
package com.example.mathsSolution.remoteConfig

import android.app.Application
import android.content.Context
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.example.mathsSolution.ads.logD
import com.example.mathssolutions.R
import com.google.gson.Gson

class RemoteConfigVIewModel(
    application: Application,
    private val repository: RemoteConfigRepository
) : AndroidViewModel(application) {

    private val TAG = "RemoteViewModel"
    var remoteConfig = MutableLiveData<RemoteClient.RemoteConfig>()


    fun getRemoteConfigSplash(context: Context) {
        val myConfig = repository.firebaseRemoteConfig
        // fetchAndActivate is asynchronous, so this method returns at once; only a successful task
        // updates remoteConfig, and observers get no new value on failure.
        myConfig.fetchAndActivate().addOnCompleteListener {
            if (it.isSuccessful) {
                val configData =
                    repository.firebaseRemoteConfig.getString(context.getString(
                        R.string.QuickMath)
                    )

                val gson = Gson()
                // JSON that does not match the expected shape makes Gson throw inside this
                // listener.
                remoteConfig.value =
                    gson.fromJson(configData, RemoteClient.RemoteConfig::class.java)

                Log.i(TAG, "getRemoteConfigSplash: ${remoteConfig.value}")
                Log.i(TAG, "getRemoteConfigSplash: $remoteConfig")
                logD("getRemoteConfigSplash: ${remoteConfig.value}")
            }
        }.addOnFailureListener {
            Log.i(TAG, "getRemoteConfigSplash: ${it.message}")
        }
    }

    /**
     * Performs no fetch, so it returns the defaults or the last activated values, which may be
     * older than those loaded by getRemoteConfigSplash.
     */
    fun getRemoteConfig(context: Context): RemoteClient.RemoteConfig? {
        val configData =
            repository.firebaseRemoteConfig.getString(context.getString(
                R.string.QuickMath))
        val gson = Gson()
        return gson.fromJson(configData, RemoteClient.RemoteConfig::class.java)
    }
}
