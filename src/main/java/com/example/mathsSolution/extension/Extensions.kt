/*
 * Collects app-wide helpers, mostly extension functions on Android types, that other screens call
 * directly; nothing here is a class. Three kinds of mutable state are shared. The top-level click
 * timestamp throttles every calculator button together. The Constants interaction flag is set by
 * page changes and touch events. Fixed cache files are overwritten by each save. The network
 * helpers centre on isNetworkConnected, which the suspend probe and the broadcast receiver reuse
 * and the flow repeats. The file helpers copy content URIs into the cache directory and expose
 * files through the "<package>.fileprovider" authority.
 */
package com.example.mathsSolution.extension

import android.animation.Animator
import android.app.Activity
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.media.MediaMetadataRetriever
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.provider.OpenableColumns
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver
import android.view.Window
import android.view.WindowManager
import android.webkit.WebView
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.findNavController
import androidx.viewpager2.widget.ViewPager2
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.example.mathsSolution.adapter.MainViewPagerAdapter
import com.example.mathsSolution.fragment.PremiumDialog
import com.example.mathsSolution.fragment.PremiumFragment
import com.example.mathsSolution.getPdf.RecentPdfViewModel
import com.example.mathsSolution.helpers.Constants
import com.example.mathssolutions.R
import com.example.mathssolutions.databinding.DeletePdfDialogBinding
import com.example.mathssolutions.databinding.TestMainBinding
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.withContext

/**
 * Single timestamp, in elapsedRealtime milliseconds, shared by every view set up with
 * clickListenerCal, so a tap on one button also blocks taps on all the others for the throttle
 * window.
 */
var mLastClickTime: Long = 0

/**For fragment show toast extension function**/
@JvmName("showToastIn") fun showToast(fragment: Fragment, msg: String) = fragment.showToast(msg)

fun Fragment.showToast(msg: String) {
    Toast.makeText(requireContext(), msg, Toast.LENGTH_SHORT).show()
}

//View visibility extensions
fun View.beVisible() {
    this.visibility = View.VISIBLE
}

/**
 * GONE frees the view's layout space, while beInvisible hides it but keeps the space reserved.
 */
fun View.beGone() {
    this.visibility = View.GONE
}

fun View.beInvisible() {
    this.visibility = View.INVISIBLE
}

//Glide extension functions
fun ImageView.setImgDrawable(image: Int?) {
    // Glide.with(this) ties the request to the view's lifecycle, and into(this) replaces any
    // earlier load still pending on the same ImageView.
    Glide.with(this)
        .load(image)
        .into(this)
}


//Share a file through a chooser
fun Activity.shareFile(uri: Uri) {
    val shareIntent = Intent(Intent.ACTION_SEND)
    // The MIME type is fixed to video, so receivers filter as if the URI were a video whatever it
    // points to.
    shareIntent.setType("video/*")
    shareIntent.putExtra(Intent.EXTRA_STREAM, uri)
    // Lets the chosen receiver read the content URI without holding its own storage permission.
    shareIntent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
    startActivity(Intent.createChooser(shareIntent, "share File"))
}

//Content Provider File Provider
fun Context.getImageUriProvider(file: File): Uri {
    // The authority "<package>.fileprovider" must match a provider declared in the manifest, and
    // the file must lie in one of its configured paths, or getUriForFile throws
    // IllegalArgumentException.
    return FileProvider.getUriForFile(
        this,
        packageName + ".fileprovider", file
    )
}


/**
 * Check for the availability of the network in the device
 *
 * @return `true` if network is available
 */
@JvmName("isNetworkConnectedFor") fun isNetworkConnected(context: Context): Boolean = context.isNetworkConnected()

fun Context.isNetworkConnected(): Boolean {
    val cm = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    // No active network or no capabilities for it both mean offline.
    val network = cm.activeNetwork ?: return false
    val activeNetwork = cm.getNetworkCapabilities(network) ?: return false
    // Only Wi-Fi or cellular transport counts, so a network that has neither, such as ethernet
    // alone, reports false even when it is up.
    return activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
            activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
}


/**
 * Returns a Flow<Boolean> which emits the network availability status.
 */
fun Context.observeNetworkConnectivity(): Flow<Boolean> = callbackFlow {
    // callbackFlow keeps the callback registered for as long as a collector is active and
    // unregisters it in awaitClose when collection is cancelled.
    val cm = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val callback = object : ConnectivityManager.NetworkCallback() {
        // Each event is sent on its own, so with several matching networks every onAvailable sends
        // true and every onLost sends false, whatever the other networks are doing.
        override fun onAvailable(network: Network) {
            trySend(true) // Emit true when network is available
        }

        override fun onLost(network: Network) {
            trySend(false) // Emit false when network is lost
        }
    }

    // Register the network callback
    val networkRequest = NetworkRequest.Builder()
        .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
        .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        .build()
    // The request adds both transports, so a network with either of them matches; the callback
    // starts firing once registration is done.
    cm.registerNetworkCallback(networkRequest, callback)

    // Trigger initial emission
    val activeNetwork = cm.activeNetwork
    // The initial value is computed after registration, so collectors always get a first element
    // even if no callback event ever arrives.
    val networkCapabilities = cm.getNetworkCapabilities(activeNetwork)
    val isConnected = networkCapabilities?.run {
        hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
    } ?: false
    // With both Wi-Fi and cellular down, or no active network (a null capabilities result), the
    // first emitted value is false.
    trySend(isConnected)

    awaitClose {
        cm.unregisterNetworkCallback(callback)
    }
}


/**
 * Checks whether a network is connected and the internet is actually reachable
 *
 * @return `true` if the internet can be reached
 */

suspend fun Context.isInternetAvailable(): Boolean {
    // The local check runs first, so the network probe is skipped and no socket is opened when the
    // device has no Wi-Fi or cellular transport.
    return if (isNetworkConnected()) {
        hasInternetAccess()
    } else {
        false
    }
}

/**
 * Runs on the IO dispatcher, so it is safe to call from the main thread inside a coroutine; it
 * returns true only when the probe endpoint answers HTTP 204 No Content.
 */
suspend fun hasInternetAccess(): Boolean = withContext(Dispatchers.IO) {
    try {
        val url = URL("http://clients3.google.com/generate_204")
        val urlConnection = url.openConnection() as HttpURLConnection
        urlConnection.setRequestProperty("User-Agent", "Android")
        urlConnection.setRequestProperty("Connection", "close")
        // A 500 ms connect timeout keeps the check short; a timeout surfaces as an IOException and
        // yields false.
        urlConnection.connectTimeout = 500
        urlConnection.connect()
        // Any other status, such as a 200 login page from a network portal, gives false.
        urlConnection.responseCode == HttpURLConnection.HTTP_NO_CONTENT
    } catch (e: IOException) {
        false
    }
}

/**For back press  extension function**/
fun Fragment.backPress(onBackPressed: () -> Unit) {
    // The callback is tied to viewLifecycleOwner, so it is removed when the fragment view is
    // destroyed; this must be called after onCreateView, because viewLifecycleOwner throws before
    // then. While the callback is active, back presses go only to onBackPressed.
    requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
        onBackPressed()
    }
}

/**
 * Click listener for calculator button
 * prevent the multiple clicks
 * */
fun View.clickListenerCal(action: (View) -> Unit) {
    setOnClickListener {
        // Taps less than 1000 ms after the last accepted one are dropped. For example, a tap at
        // 5000 ms is accepted, one at 5600 ms is ignored, and one at 6000 ms is accepted, because
        // 6000 − 5000 is not below 1000.
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) return@setOnClickListener
        // The stamp is taken before running the action, so a slow action still counts from its
        // start.
        mLastClickTime = SystemClock.elapsedRealtime()
        action(it)
    }
}

//**defining a firebaseAnalytics function
fun firebaseAnalytics(item_id: String, item_name: String) {
    val analytics = Firebase.analytics
    val bundle = Bundle()
    // item_id becomes the event name and item_name the only parameter.
    bundle.putString("item_name", item_name)
    analytics.logEvent(item_id, bundle)
}

/**
 * The two other views are reset to one fixed colour and changeColor gets the highlight colour; the
 * argument order decides which view is highlighted.
 */
fun changeTextColor(changeColor: TextView, t1: TextView, t2: TextView) {
    t1.setTextColor(Color.parseColor("#FFFFFFFF"))
    t2.setTextColor(Color.parseColor("#FFFFFFFF"))
    changeColor.setTextColor(Color.parseColor("#ffa500"))
}


/**
 * Extension function to simplify the code needed to convert from dp units to pixels
 */
fun Context.dpToPx(valueInDp: Float): Float {
    val metrics = this.resources.displayMetrics
    // Multiplies by the screen density; at a density of 2.0, 250 dp becomes 500 px.
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, valueInDp, metrics)
}

/**
 * Extension function to know Keyboard open or not
 *
 * @param isKeyBoardOpen called on every layout pass with whether the keyboard is open
 */

fun View.isKeyboardOpen(context: Context, isKeyBoardOpen: (Boolean) -> Unit) {
    val listener = ViewTreeObserver.OnGlobalLayoutListener {
        // Treats a gap of more than 250 dp between the root view's height and this view's height
        // as a keyboard. Example: root 2400 px, view 1500 px, density 2.75 gives a 900 px gap
        // against a 687.5 px threshold, so the result is true.
        if (this.rootView.height - this.height > context.dpToPx(250f)) {
            isKeyBoardOpen(true)
        } else {
            isKeyBoardOpen(false)
        }
    }
    // The listener fires on every global layout, so the callback may be called many times with the
    // same value.
    viewTreeObserver.addOnGlobalLayoutListener(listener)
    // Store the listener with the view for later removal
    setTag(R.id.keyboard_listener_tag, listener)
}

/**
 * Extension function to remove the keyboard open listener
 */
fun View.removeKeyboardOpenListener() {
    // The tag holds only the most recently added listener, and only that one is removed here.
    val listener = getTag(R.id.keyboard_listener_tag) as? ViewTreeObserver.OnGlobalLayoutListener
    if (listener != null) {
        viewTreeObserver.removeOnGlobalLayoutListener(listener)
        // Clearing the tag makes a second call do nothing.
        setTag(R.id.keyboard_listener_tag, null)
    }
}


//***Log value internally
@JvmName("logMessage") fun log(msg: String, logLevel: Int = Log.DEBUG, tag: String = "TESTING") = msg.log(logLevel, tag)

fun String.log(logLevel: Int = Log.DEBUG, tag: String = "TESTING") {
    // Levels outside the six Log constants match no branch and log nothing.
    when (logLevel) {
        Log.VERBOSE -> timber.log.Timber.tag(tag).v(this)
        Log.DEBUG -> timber.log.Timber.tag(tag).d(this)
        Log.INFO -> timber.log.Timber.tag(tag).i(this)
        Log.WARN -> timber.log.Timber.tag(tag).w(this)
        Log.ERROR -> timber.log.Timber.tag(tag).e(this)
        Log.ASSERT -> timber.log.Timber.tag(tag).wtf(this)
    }
}


// Extension function to call a method after a delay
fun afterTime(timeInMillis: Long, listener: () -> Unit) {
    // A new main-looper Handler is created on each call, so the listener always runs on the main
    // thread. Nothing is returned, so a posted call cannot be cancelled.
    Handler(Looper.getMainLooper()).postDelayed({
        listener()
    }, timeInMillis)
}


fun Bitmap.rotate(degrees: Float): Bitmap {
    val matrix = Matrix().apply { postRotate(degrees) }
    // Returns a new bitmap whose bounds fit the rotated image, and the receiver is left unchanged.
    // A 400×300 bitmap rotated 90 degrees comes back as 300×400; filtering is on for smoother
    // non-right angles.
    return Bitmap.createBitmap(this, 0, 0, width, height, matrix, true)
}


/**
 * Each call overwrites the same cache file, so an earlier URI from this method ends up pointing at
 * the newest bitmap; an IOException from opening or writing the stream goes to the caller.
 */
@Throws(IOException::class)
fun Context.saveCameraBitmapToCache(bitmap: Bitmap): Uri? {
    // Create a file in the cache directory
    val file = File(cacheDir, "generated_bitmap.jpg")
    // Save the bitmap to the file
    val fos = FileOutputStream(file)
    // Quality 100 is the highest JPEG quality setting.
    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)
    fos.flush()
    fos.close()
    // Return the URI of the saved bitmap
    return if (file.exists()) {
        // Use FileProvider to generate a URI for the file
        FileProvider.getUriForFile(
            this,
            "$packageName.fileprovider",
            file
        )
    } else {
        null
    }
}

/**
 * Extension function to get the full file path from the given URI including the filename
 */
fun Context.getRealPathFromUri(uri: Uri): String {

    // Only content URIs are copied; any other scheme falls through to uri.path.
    val contentResolver: ContentResolver = applicationContext.contentResolver
    var filePath: String? = null

    if (ContentResolver.SCHEME_CONTENT == uri.scheme) {
        val cursor: Cursor? = contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)
        cursor?.use {
            if (it.moveToFirst()) {
                val fileNameIndex: Int = it.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME)
                // Wrapping the display name in File(...).name drops any directory part, so
                // "a/b.pdf" becomes "b.pdf".
                val fileName = File(it.getString(fileNameIndex).toString()).name
                val cacheDir: File = applicationContext.cacheDir
                val targetFile = File(cacheDir, fileName)
                // The canonical-parent check ensures the target resolves directly inside the cache
                // directory before anything is written there.
                if (targetFile.canonicalFile.parentFile == cacheDir.canonicalFile) {
                    filePath = cacheDir.absolutePath + File.separator + fileName
                    // If the copy fails, the method does not return here and falls through to the
                    // raw uri.path.
                    if (copyUriToFile(uri, filePath!!)) {
                        return filePath!!
                    }
                }
            }
        }
    }
    // For non-content URIs, or when the query finds no row, the URI's own path is returned, or ""
    // when it has none.
    return uri.path ?: ""
}

/**
 * Extension function to copy the content from the given URI to the specified file path
 */
fun Context.copyUriToFile(uri: Uri, filePath: String): Boolean {
    return try {
        // openInputStream returns null when the provider gives no stream; the output file is still
        // created, the copy is skipped and the result is true with an empty file.
        val inputStream: InputStream? = contentResolver.openInputStream(uri)
        // FileOutputStream truncates any existing file at filePath, so a name already used in the
        // cache is overwritten.
        val outputStream = FileOutputStream(filePath)
        outputStream.use { output ->
            inputStream?.use { input ->
                input.copyTo(output)
            }
        }
        true
    } catch (e: IOException) {
        e.printStackTrace()
        false
    }
}


fun Context.uriToFile(uri: Uri): File? {
    val inputStream: InputStream? = contentResolver.openInputStream(uri)
    // A new uniquely named temp file is made in the cache on every call, before the stream is
    // checked.
    val tempFile: File = File.createTempFile("temp", null, cacheDir)

    inputStream?.use { input ->
        try {
            FileOutputStream(tempFile).use { outputStream ->
                val buffer: ByteArray = ByteArray(4 * 1024)
                var read: Int
                // Copies in 4 KiB chunks until read returns -1 at end of stream.
                while (input.read(buffer).also { read = it } != -1) {
                    outputStream.write(buffer, 0, read)
                }
                outputStream.flush()
            }
            return tempFile
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    // Reached when the stream is null or the copy threw an IOException.
    return null
}


fun Activity.getDurationFromUri(uri: Uri): String? {
    val retriever = MediaMetadataRetriever()
    return try {
        retriever.setDataSource(this, uri)
        // The duration is the container's metadata value, a string in milliseconds, or null when
        // the file does not carry it.
        retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
    } catch (e: Exception) {
        e.printStackTrace()
        null
    } finally {
        // Released in finally so the native retriever is freed on success and on failure alike.
        retriever.release()
    }
}






// Function to format seconds into mm:ss
fun getFormattedDuration(seconds: Int): String {
    // Whole hours are discarded: 3725 seconds gives 125 % 60 after the hour is removed, so 2
    // minutes and 5 seconds, formatted as "02:05".
    val minutes = (seconds % 3600) / 60
    val remainingSeconds = seconds % 60
    // Locale.US keeps the digits ASCII whatever the device locale is.
    return "%02d:%02d".format(Locale.US, minutes, remainingSeconds)
}


fun String.removeBoldMarkers(): SpannableString {
    // The non-greedy group stops at the first closing pair, so "**a** and **b**" yields two
    // matches rather than one.
    val pattern = "\\*\\*(.*?)\\*\\*".toRegex()
    val matches = pattern.findAll(this)

    val spannableStringBuilder = SpannableStringBuilder(this)
    // Each processed match removes four marker characters from the builder, so later match ranges,
    // taken from the original string, must be shifted left by the running offset.
    var offset = 0

    matches.forEach { matchResult ->
        val startIndex = matchResult.range.first - offset
        val endIndex = matchResult.range.last + 1 - offset
        // Example "x **b** y": the match is 2..6, so start = 2 and end = 7. Bold is applied to
        // 2..5, then 5..7 and 2..4 are deleted, the span shrinks with the deletions to cover only
        // "b", and the text becomes "x b y".
        spannableStringBuilder.setSpan(
            StyleSpan(Typeface.BOLD),
            startIndex,
            endIndex - 2,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // The closing marker is deleted before the opening one so that startIndex is still valid
        // for the second delete.
        spannableStringBuilder.delete(endIndex - 2, endIndex)
        spannableStringBuilder.delete(startIndex, startIndex + 2)
        offset += 4
    }

    return SpannableString(spannableStringBuilder)
}

/**
 * The bitmap uses the given width and height, not the view's own size, so the caller controls the
 * capture area. The result goes to the shared mathsTemp/temp.png, which each capture overwrites.
 */
fun Context.takeScreenshotOfView(view: View, height: Int, width: Int): File? {
    // Create a Bitmap with the same dimensions as the view
    val bitmap: Bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    // Create a Canvas object and set it to use the Bitmap
    val canvas = Canvas(bitmap)

    // Get the view's background and draw it onto the Canvas
    val bgDrawable: Drawable? = view.background
    // Drawing a background first gives the capture an opaque base; with no background it falls
    // back to white.
    if (bgDrawable != null) {
        // Draw the background onto the Canvas
        bgDrawable.draw(canvas)
    } else {
        // Default to white background
        canvas.drawColor(Color.WHITE)
    }
    // Draw the view's content onto the Canvas
    view.draw(canvas)
    "myCaptureView$bitmap".log()
    return saveBitmapToCache(bitmap, this)
}


/**
 * The measured height sets the bitmap height. The measure pass leaves the height unbounded so the
 * full content is measured.
 */
fun takeScreenshotOfWebView(webView: WebView): Bitmap {
    // Measure the view and its children
    webView.measure(
        View.MeasureSpec.makeMeasureSpec(webView.width, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
    )

    // Layout the view at its current position
    webView.layout(
        webView.left,
        webView.top,
        webView.right,
        webView.bottom
    )

    // Create a bitmap with the height of the entire content
    val bitmap = Bitmap.createBitmap(
        webView.width,
        webView.measuredHeight, // Get the height of the entire
        // content
        Bitmap.Config.ARGB_8888
    )
    // Create a canvas to draw the view content onto the bitmap
    val canvas = Canvas(bitmap)
    // Draw the view content onto the canvas
    webView.draw(canvas)
    // The bitmap is as wide as the WebView and as tall as its measured content;
    // Bitmap.createBitmap throws IllegalArgumentException if either dimension is zero, for example
    // before the view has been laid out.
    return bitmap
}

/**
 * Strips every backslash first, then applies the word maps, then keeps only ASCII letters, digits
 * and spaces and trims. Example: "\alpha+2" becomes "alpha+2", and the filter then drops "+" to
 * give "alpha2".
 */
fun processLatexText(latexText: String): String {
    // Remove backslashes and square brackets
    var result = latexText.replace("\\", "")
        .replace("\\[", "")
        .replace("\\]", "")

    // Handle common LaTeX commands or symbols
    val commonCommands = mapOf(
        "\\alpha" to "alpha",
        "\\beta" to "beta",
        "\\pi" to "pi",
    )
    commonCommands.forEach { (latex, replacement) ->
        result = result.replace(latex, replacement)
    }


    // Handle specific mathematical operations
    val operations = mapOf(
        "\\times" to "times",
        "\\cdot" to "dot",
        "\\div" to "divide",
    )
    operations.forEach { (latex, replacement) ->
        result = result.replace(latex, replacement)
    }

    // Additional cleanup for any remaining special characters
    result = result.replace(Regex("[^a-zA-Z0-9 ]"), "")


    // Trim any leading or trailing whitespace
    result = result.trim()

    return result
}


/**
 * Sends a plain-text ACTION_SEND prefilled with recipient, subject and body.
 */
fun Context.sendFeedback() {
    val emailIntent = Intent(Intent.ACTION_SEND)
    emailIntent.data = Uri.parse("mailto:")
    emailIntent.type = "text/plain"
    // setPackage limits the intent to that single app; startActivity resolves only when it is
    // installed.
    emailIntent.setPackage("com.google.android.gm");
    emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf("feedback@mathapp.example"))
    val subject =
        "Feed back " + applicationContext.getString(R.string.app_name)
    emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject)
    val emailBody =
        ("Tell us which issues you are facing using " + applicationContext.getString(R.string.app_name) + " App?")
    emailIntent.putExtra(Intent.EXTRA_TEXT, emailBody)
    startActivity(emailIntent)
}


fun EditText.removeSpaces(): String {
    // Trims both ends, then collapses each run of whitespace, including newlines and tabs, to one
    // space: "  a \n\t b  " becomes "a b".
    var trim = text.toString().trim()
    trim = trim.replace("\\s+".toRegex(), " ")
    return trim
}

/**
 * The same as the EditText version, applied to a plain string.
 */
fun String.removeSpaces(): String {
    var trim = trim()
    trim = trim.replace("\\s+".toRegex(), " ")

    return trim
}


// Extension function for Fragment to open privacy policy
fun Fragment.privacyPolicy() {
    try {
        val intent = Intent(Intent.ACTION_VIEW).apply {
            data = Uri.parse("https://apps-blog.example/2018/07")
        }
        // resolveActivity checks for a handler first, so the toast shows instead of starting an
        // intent with no handler.
        if (intent.resolveActivity(requireContext().packageManager) != null) {
            startActivity(intent)
        } else {
            Toast.makeText(
                requireContext(),
                "No application can handle this request. Please install a web browser.",
                Toast.LENGTH_LONG
            ).show()
        }
    } catch (e: Exception) {
        Toast.makeText(
            requireContext(),
            "No application can handle this request. Please install a web browser.",
            Toast.LENGTH_LONG
        ).show()
        e.printStackTrace()
    }
}

// Extension function for Fragment to share the app
fun Fragment.share() {
    // The store link is built from the running package name, so it follows the installed app id.
    val shareText =
        "Let me recommended you this application\"Quick Math\" - Download here: " + "https://play.google.com/store/apps/details?id=${requireContext().packageName}"
    Intent(Intent.ACTION_SEND).apply {
        type = "text/plain"
        putExtra(Intent.EXTRA_SUBJECT, "Quick Math")
        putExtra(Intent.EXTRA_TEXT, shareText)
    }.also {
        // The chooser always lets the user pick a target and does not set a default.
        startActivity(Intent.createChooser(it, "Share via"))
    }
}

// Extension function for Activity to rate the app
fun Activity.rateUs() {
    try {
        val intent = Intent(
            Intent.ACTION_VIEW, Uri
                .parse("https://play.google.com/store/apps/details?id=${packageName}")
        )
        startActivity(intent)
    } catch (activityNotFoundException: ActivityNotFoundException) {
        // If no app can open the link, the failure is only printed and the user sees nothing.
        activityNotFoundException.printStackTrace()
    }
}

fun Window.hideSystemUI() {
    val windowInsetsController = WindowCompat.getInsetsController(this, decorView)
    // Hidden bars reappear temporarily on a swipe from the edge and hide again on their own.
    windowInsetsController.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
    // Only the navigation bar is hidden; the status bar is left as it is.
    windowInsetsController.hide(WindowInsetsCompat.Type.navigationBars())
}


fun Context.termsAndCondition() {
    try {
        val browserIntent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse("https://apps-blog.example/2024/05")
        )
        startActivity(browserIntent)
    } catch (activityNotFoundException: ActivityNotFoundException) {
        // Same fallback toast as privacyPolicy when no app can open the link.
        Toast.makeText(
            this,
            "No application can handle this request. Please install a web browser.",
            Toast.LENGTH_LONG
        ).show()
        activityNotFoundException.printStackTrace()
    }
}

/**
 * Opens a fixed help page in the browser; it follows the same failure path as termsAndCondition.
 */
fun Context.cancelAnyTime() {
    try {
        val browserIntent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse("https://support.google.com/store/answer/11264766?hl=en-GB")
        )
        startActivity(browserIntent)
    } catch (activityNotFoundException: ActivityNotFoundException) {
        Toast.makeText(
            this,
            "No application can handle this request. Please install a web browser.",
            Toast.LENGTH_LONG
        ).show()
        activityNotFoundException.printStackTrace()
    }
}

fun Fragment.showPremiumScreen(callback: (() -> Unit)? = null) {
    // Showing a DialogFragment after onSaveInstanceState throws IllegalStateException, so the
    // dialog is skipped when the fragment is not added or its state is saved.
    if (isAdded && !isStateSaved) {
        val dialog = PremiumFragment(callback)
        // Uses the child manager, so the dialog's lifetime follows this fragment; both premium
        // dialogs share the tag "PremiumDialog".
        dialog.show(childFragmentManager, "PremiumDialog")
    }
}

fun Fragment.showPremiumDialog(mText: String, callback: (() -> Unit)? = null) {
    if (isAdded && !isStateSaved) {
        val dialog = PremiumDialog(mText, callback)
        dialog.show(childFragmentManager, "PremiumDialog")
    }
}

fun FragmentActivity.showPremiumScreen() {
    // Uses the activity's manager, with no callback and no state check.
    val dialog = PremiumFragment()
    dialog.show(supportFragmentManager, "PremiumDialog")
}

fun parseColor(colorString: String): Int {
    var normalized = colorString
    // Trims control characters and spaces, so "  12AB34\n" becomes "#12AB34" after the prefix
    // step.
    normalized = normalized.trim { it <= ' ' }

    // Add '#' prefix if not present
    if (!normalized.startsWith("#")) {
        normalized = "#$normalized"
    }
    return try {
        Color.parseColor(normalized)
    } catch (e: IllegalArgumentException) {
        Log.e("ColorParsing", "Unknown color: $normalized", e)
        // Anything Color.parseColor rejects, such as a wrong length or a non-hex character, is
        // logged and falls back to black rather than throwing.
        Color.BLACK
    }
}


fun LottieAnimationView.addAnimatorCallbacks(
    onStart: (Animator) -> Unit = {},
    onEnd: (Animator) -> Unit = {},
    onCancel: (Animator) -> Unit = {},
    onRepeat: (Animator) -> Unit = {}
) {
    // Every callback defaults to a no-op, so callers pass only the events they need. The listener
    // is anonymous and not returned, so it stays until all listeners are removed.
    addAnimatorListener(object : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {
            onStart(animation)
        }

        override fun onAnimationEnd(animation: Animator) {
            onEnd(animation)
        }

        override fun onAnimationCancel(animation: Animator) {
            onCancel(animation)
        }

        override fun onAnimationRepeat(animation: Animator) {
            onRepeat(animation)
        }
    })
}


fun ViewPager2.mainViewPagerData(context: Context, binding: TestMainBinding) {
    val onItemClickListener = object : MainViewPagerAdapter.OnItemClickListener {
        override fun onItemClick(position: Int) {
            // Every item click goes to the same destination; position is ignored.
            this@mainViewPagerData.findNavController().navigate(R.id.myWorkFragment)
        }
    }
    val data = getMainViewPagerData()
    val adapter = MainViewPagerAdapter(data, onItemClickListener)
    this.adapter = adapter
    val handler = Handler(Looper.getMainLooper())
    // Holds the next page for the runnable; onPageSelected rewrites it to the selected position
    // plus one, so manual swipes also move where the auto-scroll continues.
    var currentPage = 0
    val runnable = object : Runnable {
        override fun run() {
            // With 4 items, after page 3 is selected currentPage is 4, so the next run jumps back
            // to page 0 without animation and restarts the cycle.
            if (currentPage >= adapter.itemCount) {
                currentPage = 0
                this@mainViewPagerData.setCurrentItem(
                    currentPage,
                    false
                )  // Disable smooth scrolling for instant jump
            } else {
                this@mainViewPagerData.setCurrentItem(
                    currentPage++,
                    true
                )  // Enable smooth scrolling for normal transitions
            }
            // The runnable reposts itself every 3000 ms until the detach listener removes it.
            handler.postDelayed(this, 3000)
        }

    }
    registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            // Set on every page selection, including the ones the auto-scroll makes.
            Constants.hasUserInteracted = true
            "position$position".log()
            currentPage = position + 1
            "currentPage$currentPage".log()
            // currentPage values 1 to 4 highlight ind1 to ind4 in turn; any other value leaves the
            // indicators unchanged.
            when (currentPage) {
                1 -> {
                    binding.ind1.setBackgroundColor(ContextCompat.getColor(context, R.color.blue_new))
                    binding.ind2.setBackgroundColor(ContextCompat.getColor(context, R.color.bg_color))
                    binding.ind3.setBackgroundColor(ContextCompat.getColor(context, R.color.bg_color))
                    binding.ind4.setBackgroundColor(ContextCompat.getColor(context, R.color.bg_color))
                }

                2 -> {
                    binding.ind1.setBackgroundColor(ContextCompat.getColor(context, R.color.bg_color))
                    binding.ind2.setBackgroundColor(ContextCompat.getColor(context, R.color.blue_new))
                    binding.ind3.setBackgroundColor(ContextCompat.getColor(context, R.color.bg_color))
                    binding.ind4.setBackgroundColor(ContextCompat.getColor(context, R.color.bg_color))
                }

                3 -> {
                    binding.ind1.setBackgroundColor(ContextCompat.getColor(context, R.color.bg_color))
                    binding.ind2.setBackgroundColor(ContextCompat.getColor(context, R.color.bg_color))
                    binding.ind3.setBackgroundColor(ContextCompat.getColor(context, R.color.blue_new))
                    binding.ind4.setBackgroundColor(ContextCompat.getColor(context, R.color.bg_color))
                }

                4 -> {
                    binding.ind1.setBackgroundColor(ContextCompat.getColor(context, R.color.bg_color))
                    binding.ind2.setBackgroundColor(ContextCompat.getColor(context, R.color.bg_color))
                    binding.ind3.setBackgroundColor(ContextCompat.getColor(context, R.color.bg_color))
                    binding.ind4.setBackgroundColor(ContextCompat.getColor(context, R.color.blue_new))
                }
            }
        }
    })
    // Start the auto-scroll now when already attached; otherwise attaching starts it
    if (isAttachedToWindow) handler.post(runnable)
    // Resume auto-scroll when attached and stop it when detached from window
    this.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) {
            // Reattaching posts the runnable again, so auto-scroll resumes from currentPage.
            handler.post(runnable)
        }

        override fun onViewDetachedFromWindow(v: View) {
            // removeCallbacks also cancels the pending delayed repost, so nothing runs while the
            // view is detached.
            handler.removeCallbacks(runnable)
        }
    })

}

/**
 * Writes to mathsTemp/temp.png inside the cache directory, which each call overwrites. It returns
 * that file, or null if any exception occurs while writing.
 */
fun saveBitmapToCache(bitmap: Bitmap, context: Context): File? {
    val mathsTemp = File(context.cacheDir, "mathsTemp")
    // mkdirs also creates missing parent directories.
    if (!mathsTemp.exists()) {
        mathsTemp.mkdirs()
    }
    val mathsTempImage = File(mathsTemp, "temp.png")
    return try {
        val fos = FileOutputStream(mathsTempImage)
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)
        fos.close()
        mathsTempImage
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}

fun Context.deletePdfDialog(filePath: String, pdfViewModel: RecentPdfViewModel) {
    val binding = DeletePdfDialogBinding.inflate(LayoutInflater.from(this))
    val dialog = Dialog(this)
    // With cancel disabled, back presses and outside taps do nothing; only the two buttons close
    // the dialog.
    dialog.setCancelable(false)
    dialog.setContentView(binding.root)
    // The transparent window background lets the layout's own shape show instead of the default
    // dialog frame.
    dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    binding.no.setOnClickListener {
        dialog.dismiss()
    }
    binding.yes.setOnClickListener {
    // The delete runs before dismiss, on the main thread, from the click.
    deletePdf(filePath,pdfViewModel)
        dialog.dismiss()
    }
    dialog.show()
}

/**
 * On success the view model is asked to reload its list with a fixed argument; a missing file or a
 * failed delete is only logged.
 */
fun deletePdf(filePath: String, pdfViewModel: RecentPdfViewModel) {
    val file = File(filePath)
    when {
        file.exists() -> {
            val fileDeleted = file.delete()
            when {
                fileDeleted -> pdfViewModel.getAllPdf("Math solver")
                else -> "Not delete".log()
            }
        }

        else -> "file not exist".log()
    }
}

fun Context.registerNetworkChangeReceiver(onNetworkConnected: (Boolean) -> Unit): BroadcastReceiver {
    val networkChangeReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // A null context gives null == false, which is false, so that case reports connected
            // (true).
            if (context?.isNetworkConnected() == false) {
                // Network is not connected
                onNetworkConnected(false)
            } else {
                // Network is connected
                onNetworkConnected(true)
            }
        }
    }
    // Listens for the connectivity broadcast; the caller owns the returned receiver and must
    // unregister it to stop callbacks.
    val intentFilter = IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
    registerReceiver(networkChangeReceiver, intentFilter)
    return networkChangeReceiver
}

fun Activity.hideStatusBar() {
    // FLAG_LAYOUT_NO_LIMITS lets the window draw outside the screen decorations; it is applied
    // only from API 26 onward.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        window.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        )
    }
}

fun Activity.showStatusBar() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        // Clears the same flag that hideStatusBar sets; it also does nothing below API 26.
        window.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
    }
}

fun View.detectScroll() {
    this.setOnTouchListener { v, event ->
        "MyFragment Touch event called".log(Log.DEBUG)
        // Down, up and move events set the shared interaction flag and are consumed. All other
        // actions return false so they pass on.
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                Constants.hasUserInteracted = true
                "User has interacted with the view (ACTION_DOWN).".log(Log.DEBUG)

            }
            MotionEvent.ACTION_UP -> {
                Constants.hasUserInteracted = true
                "User has interacted with the view (ACTION_UP).).".log(Log.DEBUG)
                // Because this listener consumes ACTION_UP, calling performClick keeps click
                // listeners and accessibility click handling working.
                v.performClick()
            }
            MotionEvent.ACTION_MOVE -> {
                Constants.hasUserInteracted = true
                "User has interacted with the view (ACTION_MOVE).).".log(Log.DEBUG)
            }
            else -> return@setOnTouchListener false
        }
        // Returning true consumes the event, so the view's own onTouchEvent does not run for these
        // actions.
        true
    }

}
