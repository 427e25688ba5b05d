/*
 * Halves a bitmap's width and height and writes the result as a PNG to cache/maths/temp.png,
 * returning that file or null on a write error. getCompressedFile scales the bitmap, saves it
 * through saveCompressedImageToFile, then recycles the input bitmap when the scaled copy is a
 * different object. Callers must not draw or reuse the bitmap they passed in afterwards. Each call
 * overwrites the same temp.png, which is separate from the JPEG helper's temp.jpeg.
 */
package com.example.mathsSolution.helpers

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.File
import java.io.FileOutputStream

object CompressPngFile {

    @Suppress("NAME_SHADOWING")
    fun getCompressedFile(
        context: Context,
        bitmap: Bitmap)
    :File?{
        // Get the bitmap's dimensions
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        val imageWidth = bitmap.width
        val imageHeight = bitmap.height

        // Calculate the desired inSampleSize for scaling down the bitmap
        val inSampleSize = calculateInSampleSize(options, 512, 512)
        options.inSampleSize = inSampleSize

        // Scale the bitmap down to half its size
        options.inJustDecodeBounds = false
        // Integer division truncates odd sizes, so 1001 by 751 becomes 500 by 375. Filtering is
        // off, so pixels are sampled rather than smoothed.
        val scaledBitmap = Bitmap.createScaledBitmap(bitmap, imageWidth / 2, imageHeight / 2, false)
        val compressedFile = saveCompressedImageToFile(scaledBitmap, context, folderName = "maths")

        // Recycle the original bitmap to free up memory
        if (bitmap != scaledBitmap) {
            bitmap.recycle()
        }

        return compressedFile

    }

    /**
     * Uses the same power-of-two search as the JPEG helper. With a 512 target, a 2048 by 1536
     * source has halves 1024 and 768. 768 divided by 1 passes and 768 divided by 2, which is 384,
     * fails, so the result is 2.
     */
    private fun calculateInSampleSize(options: BitmapFactory.Options, reqWidth: Int, reqHeight: Int): Int {
        var inSampleSize = 1
        val outHeight = options.outHeight
        val outWidth = options.outWidth

        if (outHeight > reqHeight || outWidth > reqWidth) {
            val halfHeight = outHeight / 2
            val halfWidth = outWidth / 2

            while ((halfHeight / inSampleSize) >= reqHeight && (halfWidth / inSampleSize) >= reqWidth) {
                inSampleSize *= 2
            }
        }
        return inSampleSize
    }

    private fun saveCompressedImageToFile(
        bitmap: Bitmap,
        context: Context,
        folderName: String
    ): File?{
        val folder = File(context.cacheDir, folderName)
        if (!folder.exists()) {
            folder.mkdirs()
        }

        val compressedFile = File(folder, "temp.png")

        return try {
            val fos = FileOutputStream(compressedFile)
            // PNG is lossless, so the quality value 100 has no effect. Failures while opening or
            // writing the file are printed and give null.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)
            fos.close()
            compressedFile
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

}
