package com.example.mathsSolution.permissions

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.example.mathsSolution.helpers.TinyDB
import java.util.concurrent.atomic.AtomicInteger

fun getPermissionCamera(): Array<String> = arrayOf(Manifest.permission.CAMERA)

/** Reading the user's images: READ_MEDIA_IMAGES from API 33, READ_EXTERNAL_STORAGE below. */
fun getReadStoragePermission(): Array<String> =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        arrayOf(Manifest.permission.READ_MEDIA_IMAGES)
    } else {
        arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)
    }

@get:JvmName("readStoragePermissionArray")
val readStoragePermission: Array<String>
    get() = getReadStoragePermission()

/** POST_NOTIFICATIONS from API 33; null below, where posting needs no permission. */
fun getNotificationPermission(): Array<String>? =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        arrayOf(Manifest.permission.POST_NOTIFICATIONS)
    } else {
        null
    }

val micPermission: Array<String> = arrayOf(Manifest.permission.RECORD_AUDIO)

object PermissionUtils {

    private const val NOTIFICATION_DENIED_KEY = "notification_permission_denied"
    private val requestCounter = AtomicInteger()

    interface OnPermissionListener {
        fun onPermissionSuccess()
    }

    fun checkPermission(
        activity: ComponentActivity,
        permissions: Array<String>?,
        listener: OnPermissionListener
    ) {
        checkPermission(activity, null, permissions, listener)
    }

    /**
     * Calls [listener] at once when every permission is already granted (or there is nothing to
     * ask), otherwise asks for the missing ones and calls it when all are granted. When a tinyDB
     * is given and the notification permission is denied, the denial is stored so it is not asked
     * again.
     */
    fun checkPermission(
        activity: ComponentActivity,
        tinyDB: TinyDB?,
        permissions: Array<String>?,
        listener: OnPermissionListener
    ) {
        val missing = permissions.orEmpty().filter {
            ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED
        }
        if (missing.isEmpty()) {
            listener.onPermissionSuccess()
            return
        }

        var launcher: ActivityResultLauncher<Array<String>>? = null
        launcher = activity.activityResultRegistry.register(
            "permission_request_" + requestCounter.incrementAndGet(),
            ActivityResultContracts.RequestMultiplePermissions()
        ) { results ->
            launcher?.unregister()
            val allGranted = missing.all { results[it] == true }
            if (allGranted) {
                listener.onPermissionSuccess()
            } else if (tinyDB != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
                results[Manifest.permission.POST_NOTIFICATIONS] == false
            ) {
                tinyDB.putValue(NOTIFICATION_DENIED_KEY, true)
            }
        }
        launcher.launch(missing.toTypedArray())
    }
}
