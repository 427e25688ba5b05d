package com.example.mathsSolution

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.core.content.FileProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.example.mathsSolution.activity.MainActivity
import com.example.mathsSolution.ads.InterstitialAdUpdated
import com.example.mathsSolution.extension.mLastClickTime
import com.example.mathsSolution.helpers.TinyDB
import com.example.mathssolutions.R
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.interstitial.InterstitialAd
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.io.File
import java.net.Socket
import java.time.Duration
import java.util.concurrent.TimeUnit

/**
 * What the phone gives the app, done through Robolectric: the network, the launcher intent, the
 * main looper's clock, Retrofit's main-thread callbacks, and the solving-service stand-in
 * (stubs/solver_server.py) that the native library's settings point at.
 */
object AppHost {
    private val port = System.getenv("SOLVER_PORT")?.toInt() ?: 8765
    private var server: Process? = null

    /**
     * Makes the service reachable as on a phone: Retrofit's callbacks on the main thread, and the
     * stand-in started once per JVM, unless something already listens on the port.
     */
    @Synchronized
    fun startSolver() {
        mainThreadCallbacks()
        if (listening()) return
        val script = File(System.getProperty("user.dir"), "stubs/solver_server.py")
        server = ProcessBuilder("python3", script.path, "--port", port.toString())
            .redirectErrorStream(true).redirectOutput(File(System.getProperty("app.out", "target"), "solver.log"))
            .start()
        Runtime.getRuntime().addShutdownHook(Thread { server?.destroy() })
        val end = System.nanoTime() + TimeUnit.SECONDS.toNanos(20)
        while (!listening()) {
            check(System.nanoTime() < end) { "solver stand-in did not start on port $port" }
            Thread.sleep(100)
        }
    }

    private fun listening() = runCatching { Socket("127.0.0.1", port).close() }.isSuccess

    /**
     * On a phone Retrofit hands its callbacks to the main thread; it picks that by the VM's name
     * when its Platform class loads, so that class is loaded here as on Android.
     */
    private fun mainThreadCallbacks() {
        val vm = System.getProperty("java.vm.name")
        System.setProperty("java.vm.name", "Dalvik")
        try {
            Class.forName("retrofit2.Platform")
        } finally {
            System.setProperty("java.vm.name", vm)
        }
    }

    /** Wi-Fi up, as a phone on Wi-Fi reports it. */
    fun online(up: Boolean = true) {
        val cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        val caps = ShadowNetworkCapabilities.newInstance()
        if (up) shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
    }

    val tinyDB: TinyDB get() = TinyDB(RuntimeEnvironment.getApplication())

    /** MainActivity from its launcher intent, as the home screen starts it. */
    fun launch(): ActivityController<MainActivity> {
        val app = RuntimeEnvironment.getApplication()
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)
            ?: Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(app, MainActivity::class.java)
        return Robolectric.buildActivity(MainActivity::class.java, intent).setup()
    }

    fun nav(activity: MainActivity): NavController =
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_container) as NavHostFragment).navController

    /** Lets time pass on the main looper, running what falls due (timers, delays, posts). */
    fun idle(ms: Long = 0) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Waits (real time) for a reply from the stand-in, running main-looper work meanwhile. */
    fun await(timeoutMs: Long = 15000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out waiting" }
            Thread.sleep(50)
            idle()
        }
    }

    /**
     * Each test's Application starts Koin again, and gets a new data directory: FileProvider keeps
     * the roots it resolved (the old cache folder) per authority in a static map, so that is emptied.
     * Each test's clock starts again near 0, so the last click time of the guarded keys goes too,
     * and so does an interstitial a test handed over.
     */
    fun tearDown() {
        stopKoin()
        InterstitialAdUpdated.getInstance().mInterstitialAd = null
        mLastClickTime = 0
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
    }
}

/**
 * An interstitial as Google Mobile Ads hands over a loaded one: show() reports it on screen, and
 * the test closes it through [callback], as the user does.
 */
class HeldAd : InterstitialAd() {
    var callback: FullScreenContentCallback? = null
    override fun getFullScreenContentCallback() = callback
    override fun setFullScreenContentCallback(fullScreenContentCallback: FullScreenContentCallback?) {
        callback = fullScreenContentCallback
    }
    override fun show(activity: Activity) = callback!!.onAdShowedFullScreenContent()

    /** Loaded, as InterstitialAdUpdated keeps it once the load succeeds. */
    fun load() = apply { InterstitialAdUpdated.getInstance().mInterstitialAd = this }
}
