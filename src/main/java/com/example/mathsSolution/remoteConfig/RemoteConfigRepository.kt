/*
 * Wraps the injected FirebaseRemoteConfig and returns that same instance through
 * firebaseRemoteConfig.
 */
package com.example.mathsSolution.remoteConfig

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

class RemoteConfigRepository(private val remoteData: FirebaseRemoteConfig) {
    val firebaseRemoteConfig: FirebaseRemoteConfig
        get() = remoteData
}
