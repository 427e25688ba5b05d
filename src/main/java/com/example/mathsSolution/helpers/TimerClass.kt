package com.example.mathsSolution.helpers

import android.os.CountDownTimer

/**
 * One shared countdown. Starting a new one cancels the running one, and dismissTimer cancels it
 * so neither callback runs afterwards.
 */
object TimerClass {
    private var timer: CountDownTimer? = null

    fun timerFun(millis: Long, onTick: (Long) -> Unit, onFinish: () -> Unit) {
        timer?.cancel()
        timer = object : CountDownTimer(millis, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                onTick(millisUntilFinished)
            }

            override fun onFinish() {
                timer = null
                onFinish()
            }
        }.start()
    }

    fun dismissTimer() {
        timer?.cancel()
        timer = null
    }
}
