// Stand-in for com.google.firebase.analytics.ktx (Firebase Analytics KTX), which cannot be had
// here: Firebase.analytics hands out the stand-in FirebaseAnalytics, which records nothing.
package com.google.firebase.analytics.ktx

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.ktx.Firebase

private val analyticsInstance by lazy { FirebaseAnalytics() }

val Firebase.analytics: FirebaseAnalytics
    get() = analyticsInstance
