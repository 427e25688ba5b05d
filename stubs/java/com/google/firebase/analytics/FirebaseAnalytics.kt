// Stand-in for com.google.firebase.analytics.FirebaseAnalytics of Firebase Analytics, which
// cannot be had here. It records and sends nothing.
package com.google.firebase.analytics

import android.os.Bundle

class FirebaseAnalytics internal constructor() {
    fun logEvent(name: String, params: Bundle?) {
    }
}
