package com.example.mathsSolution.helpers

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class Executor {

    private var mainThreadHandler = MainScope()
    private var workerThreadHandler = CoroutineScope(Dispatchers.IO)

    /**
     * Cancels all pending and delayed tasks, then recreates both scopes so the executor can still
     * be used afterwards.
     */
    fun release() {
        mainThreadHandler.cancel()
        workerThreadHandler.cancel()
        mainThreadHandler = MainScope()
        workerThreadHandler = CoroutineScope(Dispatchers.IO)
    }

    fun runWorker(onCompletion: (() -> Unit)? = null, ignoredCallback: () -> Unit) {
        workerThreadHandler.launch {
            ignoredCallback()
        }.apply {
            // Also fires when the job is cancelled or fails, and runs on the completing thread,
            // not main.
            invokeOnCompletion {
                onCompletion?.invoke()
            }
        }
    }

    fun runMain(ignoredCallback: () -> Unit) {
        mainThreadHandler.launch {
            ignoredCallback()
        }
    }

    fun runWorker(delay: Long, callback: () -> Unit) {
        workerThreadHandler.launch {
            delay(delay)
            callback()
        }
    }

    fun runMain(delay: Long, ignoredCallback: () -> Unit) {
        mainThreadHandler.launch {
            delay(delay)
            ignoredCallback()
        }
    }

}
