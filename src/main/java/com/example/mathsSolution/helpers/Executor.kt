/*
 * Runs callbacks as coroutines on the main thread or on the IO dispatcher, optionally after a
 * delay in milliseconds; release cancels all pending work and installs fresh scopes, so the same
 * instance keeps accepting work.
 */
package com.example.mathsSolution.helpers

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class Executor {

    private var mainScope = MainScope()
    private var workerScope = CoroutineScope(Dispatchers.IO)

    /**
     * New scopes are needed because a cancelled scope cancels every later launch before its body
     * runs.
     */
    fun release() {
        mainScope.cancel()
        workerScope.cancel()
        mainScope = MainScope()
        workerScope = CoroutineScope(Dispatchers.IO)
    }

    fun runWorker(onCompletion: (() -> Unit)? = null, callback: () -> Unit) {
        workerScope.launch {
            callback()
        }.apply {
            // Also fires after cancellation by release or a thrown error, on whichever thread
            // finishes the job.
            invokeOnCompletion {
                onCompletion?.invoke()
            }
        }
    }

    fun runMain(callback: () -> Unit) {
        mainScope.launch {
            callback()
        }
    }

    fun runWorker(delay: Long, callback: () -> Unit) {
        workerScope.launch {
            delay(delay)
            callback()
        }
    }

    fun runMain(delay: Long, callback: () -> Unit) {
        mainScope.launch {
            delay(delay)
            callback()
        }
    }

}
