/*
 * Sets up app-wide state at launch: onCreate loads Koin, plants a Timber ReleaseTree and forces
 * light mode for every AppCompat screen.
 */
package com.example.mathsSolution.application

import android.app.Application

import androidx.appcompat.app.AppCompatDelegate

import com.example.mathsSolution.koin.InitKoin
import com.example.mathsSolution.remoteConfig.RemoteConfigVIewModel

import org.koin.android.ext.android.getKoinScope

import timber.log.Timber

class MyApp : Application() {
    private val remoteViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoinScope().get<RemoteConfigVIewModel>()
    }
    private var isCheckLanguage = false

    override fun onCreate() {
        super.onCreate()
        // This must run before remoteViewModel is first read, because that lazy value is resolved
        // from the Koin scope.
        InitKoin(this).load()
        Timber.plant(ReleaseTree())
        AppCompatDelegate.setDefaultNightMode(
            AppCompatDelegate.MODE_NIGHT_NO
        )
    }
}
