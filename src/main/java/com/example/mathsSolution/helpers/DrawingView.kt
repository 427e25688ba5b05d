/*
 * Touch events build one stroke at a time in currentStroke and commit it to strokes on ACTION_UP,
 * while onDraw wipes the offscreen bitmap, replays every committed stroke and then the one in
 * progress, and copies the bitmap to the view's canvas. Brush size and eraser mode are read only
 * when a stroke begins, so changing them affects later strokes only. Committing a stroke empties
 * the redo list, and clearCanvas drops both lists.
 */
package com.example.mathsSolution.helpers

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

/**
 * Finger drawing surface. Each stroke is kept as a Path with its own paint, so undo moves the last
 * stroke to the redo list and redo brings it back. The strokes are drawn on an offscreen bitmap,
 * where eraser strokes clear pixels (CLEAR xfermode) and let the view's background show through.
 */
class DrawingView(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    /**
     * Each stroke keeps its own Paint, so later size or eraser changes never alter strokes already
     * drawn when they are replayed.
     */
    private class Stroke(val path: Path, val paint: Paint, val isEraser: Boolean)

    private val strokes = ArrayList<Stroke>()
    private val undoneStrokes = ArrayList<Stroke>()
    private var currentStroke: Stroke? = null

    private var brushSize = 5f
    private var eraserOn = false
    private val brushColor = Color.BLACK

    private var canvasBitmap: Bitmap? = null
    private var bitmapCanvas: Canvas? = null
    private val bitmapPaint = Paint(Paint.DITHER_FLAG)

    fun setSizeForBrush(newSize: Float) {
        // newSize is in dp and becomes pixels: 5 at density 2 gives a 10-pixel stroke width.
        brushSize = newSize * resources.displayMetrics.density
    }

    fun enableEraser(enable: Boolean) {
        eraserOn = enable
    }

    fun onClickUndo() {
        if (strokes.isNotEmpty()) {
            // Undo takes the last stroke and redo takes from the end of undoneStrokes, so they
            // mirror each other. With strokes A, B, C, two undos leave A and redo list [C, B]. One
            // redo then brings back B.
            undoneStrokes.add(strokes.removeAt(strokes.size - 1))
            invalidate()
        }
    }

    fun onClickRedo() {
        if (undoneStrokes.isNotEmpty()) {
            strokes.add(undoneStrokes.removeAt(undoneStrokes.size - 1))
            invalidate()
        }
    }

    fun clearCanvas() {
        strokes.clear()
        undoneStrokes.clear()
        currentStroke = null
        invalidate()
    }

    /** True when no pen stroke is left; eraser strokes alone leave nothing drawn. */
    fun isCanvasEmpty(): Boolean = strokes.none { !it.isEraser }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Bitmap.createBitmap rejects a zero width or height. Strokes live as paths, so a new
        // bitmap of the new size is simply redrawn from them.
        if (w > 0 && h > 0) {
            canvasBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888).also {
                bitmapCanvas = Canvas(it)
            }
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val bitmap = canvasBitmap ?: return
        val offscreen = bitmapCanvas ?: return
        // The bitmap keeps the previous frame, so without this wipe undone or cleared strokes
        // would stay visible.
        offscreen.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
        for (stroke in strokes) {
            offscreen.drawPath(stroke.path, stroke.paint)
        }
        // The stroke in progress is drawn last, so it shows above committed strokes, and an eraser
        // stroke clears them while the finger moves.
        currentStroke?.let { offscreen.drawPath(it.path, it.paint) }
        canvas.drawBitmap(bitmap, 0f, 0f, bitmapPaint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val x = event.x
        val y = event.y
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // The stroke captures eraserOn and the current brush size through newPaint at
                // touch-down.
                currentStroke = Stroke(Path().apply { moveTo(x, y) }, newPaint(), eraserOn)
            }

            MotionEvent.ACTION_MOVE -> {
                currentStroke?.path?.lineTo(x, y)
            }

            MotionEvent.ACTION_UP -> {
                currentStroke?.let {
                    it.path.lineTo(x, y)
                    strokes.add(it)
                    // A new stroke makes the redo history invalid, so it is dropped.
                    undoneStrokes.clear()
                }
                currentStroke = null
            }

            // A cancelled gesture is discarded without being committed.
            MotionEvent.ACTION_CANCEL -> currentStroke = null

            else -> return false
        }
        invalidate()
        return true
    }

    private fun newPaint() = Paint().apply {
        isAntiAlias = true
        isDither = true
        style = Paint.Style.STROKE
        strokeJoin = Paint.Join.ROUND
        strokeCap = Paint.Cap.ROUND
        strokeWidth = brushSize
        color = brushColor
        // Under CLEAR the stroke's black colour is ignored and the covered bitmap pixels become
        // transparent.
        if (eraserOn) {
            xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        }
    }
}
