package com.example.mathsSolution.application

import android.util.Log
import timber.log.Timber

/**
 * Timber tree for the installed app: debug and info messages are dropped, warnings and errors go
 * to Logcat. Timber has already appended any throwable's stack trace to the message.
 */
class ReleaseTree : Timber.Tree() {

    override fun isLoggable(tag: String?, priority: Int): Boolean = priority >= Log.WARN

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        Log.println(priority, tag ?: "MathsSolution", message)
    }
}
