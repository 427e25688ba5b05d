package com.example.mathsSolution.helpers

import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import java.util.Locale

/**
 * Stopwatch for the recorder. While running it reports the elapsed time as "mm:ss" to the
 * listener on the main looper; pause keeps the elapsed time, start continues from it and stop
 * resets it.
 */
class TimeHandler(private val listener: OnTimerUpdateListener) {

    interface OnTimerUpdateListener {
        fun onTimerUpdate(duration: String)
    }

    private val handler = Handler(Looper.getMainLooper())
    private var elapsedBefore = 0L
    private var startedAt = 0L
    private var running = false

    private val tick = object : Runnable {
        override fun run() {
            listener.onTimerUpdate(format(elapsed()))
            handler.postDelayed(this, TICK_MS)
        }
    }

    fun start() {
        if (running) return
        running = true
        startedAt = SystemClock.elapsedRealtime()
        handler.post(tick)
    }

    fun pause() {
        if (!running) return
        elapsedBefore = elapsed()
        running = false
        handler.removeCallbacks(tick)
    }

    fun stop() {
        running = false
        elapsedBefore = 0L
        handler.removeCallbacks(tick)
    }

    private fun elapsed(): Long =
        if (running) elapsedBefore + SystemClock.elapsedRealtime() - startedAt else elapsedBefore

    private fun format(millis: Long): String {
        val totalSeconds = millis / 1000
        return String.format(Locale.US, "%02d:%02d", totalSeconds / 60, totalSeconds % 60)
    }

    private companion object {
        const val TICK_MS = 500L
    }
}
