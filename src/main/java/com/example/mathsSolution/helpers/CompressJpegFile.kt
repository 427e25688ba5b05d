/*
 * Shrinks a bitmap and writes it as a JPEG to cache/maths/temp.jpeg, returning that file or null.
 * getCompressedFile picks a target size and scales with createScaledBitmap. It then encodes the
 * result to bytes at quality 100, decodes those bytes with BitmapFactory options carrying an
 * inSampleSize, and hands the decoded bitmap to saveCompressedImageToFile. The object keeps no
 * state; the only shared thing is the fixed output file.
 */
package com.example.mathsSolution.helpers

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.example.mathsSolution.extension.log
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream

object CompressJpegFile {

    @Suppress("NAME_SHADOWING")
    fun getCompressedFile(bitmap: Bitmap, context: Context): File? {
        val options = BitmapFactory.Options()

        val width: Int
        val height: Int

        // Bitmaps up to 700 pixels wide keep their size, and every wider one is scaled to a
        // quarter in each dimension, so 3000 by 2000 becomes 750 by 500. Both sides use the same
        // factor, so the aspect ratio is kept.
        if (bitmap.width<=700) {
            width = bitmap.width
            height = bitmap.height
        }
        else if(bitmap.width >=8000){
            width = (bitmap.width * 0.25).toInt()
            height = (bitmap.height * 0.25).toInt()
        }
        else if(bitmap.width >=4000){
            width = (bitmap.width * 0.25).toInt()
            height = (bitmap.height * 0.25).toInt()
        }
        else if(bitmap.width >=2000){
            width = (bitmap.width * 0.25).toInt()
            height = (bitmap.height * 0.25).toInt()
        }
        else {
            width = (bitmap.width * 0.25).toInt()
            height = (bitmap.height * 0.25).toInt()
        }

        val resizedBitmap = resizeBitmap(bitmap, width, height)

        options.inJustDecodeBounds = true
        log("size......$\"imageWidth: ${resizedBitmap.width}  imageHeight: ${resizedBitmap.height}\"")
        val inSampleSize = calculateInSampleSize(options, 256, 256)
        options.inSampleSize = inSampleSize

        options.inJustDecodeBounds = false
        // The resized bitmap is round-tripped through JPEG bytes so that the decode step can apply
        // the sample size set in options.
        val byteArray = bitmapToByteArray(resizedBitmap)

        // An empty encoding, or a decode that returns null, makes the method return null instead
        // of a file.
        if (byteArray.isNotEmpty()) {
            val compressedBitmap = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.size, options)
            return compressedBitmap?.let { saveCompressedImageToFile(it, context, folderName = "maths") }
        }

        return null
    }

    private fun resizeBitmap(bitmap: Bitmap, width: Int, height: Int): Bitmap {
        return Bitmap.createScaledBitmap(bitmap, width, height, true)
    }

    /**
     * Doubles the sample size while half the source size divided by it still meets both targets,
     * which gives a power of two. For 2048 by 2048 against 256, the halves are 1024, and 1024
     * divided by 1, 2 and 4 all reach 256, so the loop stops at 8. Sources no larger than the
     * target return 1.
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
    ): File? {
        val folder = File(context.cacheDir, folderName)
        if (!folder.exists()) {
            folder.mkdirs()
        }

        // This is a fixed name in cache/maths, so each call replaces the previous temp.jpeg. The
        // temp.png from CompressPngFile is a separate file.
        val compressedFile = File(folder, "temp.jpeg")

        return try {
            val fos = FileOutputStream(compressedFile)
            // Quality 100 gives the least lossy JPEG. Any exception while opening or writing the
            // file is printed and reported as null.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)
            fos.close()
            compressedFile
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    private fun bitmapToByteArray(bitmap: Bitmap): ByteArray {
        val stream = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)
        return stream.toByteArray()
    }
}
