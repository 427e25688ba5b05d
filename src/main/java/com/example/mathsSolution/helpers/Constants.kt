package com.example.mathsSolution.helpers

import android.net.Uri
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Process-wide state shared between the screens. Nothing here is persisted; TinyDB holds what
 * must survive a restart.
 */
object Constants {
    var hasUserInteracted = false

    /** Subject the solving service is asked about: "maths", "physics", "chemistry", "General". */
    var tutorName = "maths"

    var isfromSplash = false
    var islanguageFromsplash = false
    var fromLanguage = false
    var showPremium = false
    var chatFragment = false
    var resultFragment = false

    /** Set while the drawing screen is the one in front. */
    var drawingFragment = false
    var premiumDialogCounter = 0

    const val adsTag = "AdsTag"

    /** Seconds since the last full-screen ad was shown. */
    var lastAdShownTime = 0L

    var currentPdfPath: String? = null
    var currentPdfFileName: String? = null

    /** True when the cropper should load cameraPhotoFile, false when it should load pickImageUri. */
    var fromCamera = false
    var cameraPhotoFile: File? = null
    var pickImageUri: Uri? = null

    var resultTxt = ""
    var explanationTxt = ""

    /** The text a failed request reports in place of a response. */
    const val ERROR_MESSAGE = "error"

    /** True once the current result has been saved as a PDF. */
    var isPdfAlreadySaves = false
    var countSavePdf = 0

    var scanPdfUri: Uri? = null
    var scanPdFileName: String? = null

    /** True while the premium dialog covers the screen, so no banner is shown over it. */
    var hideBanner = false

    /**
     * A new file in [baseFolder] named from [prefix], the current time and [extension] (which
     * includes its dot), e.g. "Camera-image_2024-01-31-10-15-30-123.jpg".
     */
    fun createFile(baseFolder: File, prefix: String, extension: String): File {
        val stamp = SimpleDateFormat("yyyy-MM-dd-HH-mm-ss-SSS", Locale.US)
            .format(System.currentTimeMillis())
        return File(baseFolder, "${prefix}_$stamp$extension")
    }

    fun isDrawingFragment(): Boolean = drawingFragment
}
