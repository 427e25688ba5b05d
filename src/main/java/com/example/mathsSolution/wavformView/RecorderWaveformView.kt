package com.example.mathsSolution.wavformView

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * Live waveform of the recorder: every amplitude becomes a vertical bar centred on the middle
 * line, newest on the right. Once the bars fill the width the oldest ones scroll out on the left.
 */
class RecorderWaveformView(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    private val density = resources.displayMetrics.density
    private val barWidth = 3f * density
    private val barGap = 2f * density
    private val barRadius = barWidth / 2
    private val minBarHeight = 2f * density
    private val barPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.rgb(0x2F, 0x6B, 0xFF) }

    private val amplitudes = ArrayList<Float>()
    private val bar = RectF()

    /** [amplitude] is a MediaRecorder.getMaxAmplitude() value, 0 to 32767. */
    fun updateAmps(amplitude: Int) {
        val fraction = amplitude.coerceIn(0, MAX_AMPLITUDE).toFloat() / MAX_AMPLITUDE
        amplitudes.add(fraction)
        val maxBars = (width / (barWidth + barGap)).toInt()
        while (maxBars > 0 && amplitudes.size > maxBars) {
            amplitudes.removeAt(0)
        }
        invalidate()
    }

    fun reset() {
        amplitudes.clear()
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val centreY = height / 2f
        var left = width - amplitudes.size * (barWidth + barGap)
        for (fraction in amplitudes) {
            val halfHeight = maxOf(fraction * height, minBarHeight) / 2
            bar.set(left, centreY - halfHeight, left + barWidth, centreY + halfHeight)
            canvas.drawRoundRect(bar, barRadius, barRadius, barPaint)
            left += barWidth + barGap
        }
    }

    private companion object {
        const val MAX_AMPLITUDE = 32767
    }
}
