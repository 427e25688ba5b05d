package com.example.mathsSolution

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The README's start command: launches the app as a phone does (network up, launcher intent,
 * the solving-service stand-in running), lets the splash run its course and reports each
 * destination it reaches, printed and as a PNG of the screen under target/screens/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LaunchApp {
    @After fun tearDown() = AppHost.tearDown()

    @Test fun start() {
        AppHost.startSolver()
        AppHost.online()
        val activity = AppHost.launch().get()
        val root = activity.window.decorView
        val out = File(System.getProperty("app.out", "target"), "screens").apply { mkdirs() }
        val reached = mutableListOf<String>()
        AppHost.nav(activity).addOnDestinationChangedListener { _, destination, _ ->
            reached += activity.resources.getResourceEntryName(destination.id)
        }
        var shown = 0
        repeat(30) {
            AppHost.idle(500)
            // once the new screen has been laid out and drawn
            while (shown < reached.size) {
                val png = File(out, "${shown + 1}-${reached[shown]}.png")
                png.outputStream().use { snapshot(root).compress(Bitmap.CompressFormat.PNG, 100, it) }
                println("reached ${reached[shown++]}: ${png.path}")
            }
        }
    }

    private fun snapshot(view: View): Bitmap {
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return bitmap
    }
}
