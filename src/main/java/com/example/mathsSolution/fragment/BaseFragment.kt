/*
 * Base for the app's fragments that supplies a shared remote-config view model and an optional
 * loading view hidden on teardown. It also holds a helper that polls whether an ad view becomes
 * visible within a time limit.
 */
package com.example.mathsSolution.fragment

import android.view.View
import androidx.fragment.app.Fragment
import com.example.mathsSolution.extension.beGone
import com.example.mathsSolution.remoteConfig.RemoteConfigVIewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import org.koin.androidx.viewmodel.ext.android.viewModel

abstract class BaseFragment : Fragment() {

    /**
     * Koin resolves this lazily on first access, scoped to this fragment.
     */
    val remoteViewModel: RemoteConfigVIewModel by viewModel()

    var loadingView: View? = null


    fun hideLoading() {
        loadingView?.beGone()

    }






   // Polls until the ad view is shown, giving up after the timeout.
   private fun checkNativeAdsShown(scope:CoroutineScope,adView: View,onShown: () -> Unit,onNotShown: () -> Unit) {
        val timeoutDuration = 30000L
        val checkInterval = 1000L

        scope.launch {
            // withTimeoutOrNull yields null if the view is still hidden after 30 s, and the elvis
            // turns that into false. Checks run once a second, so there are at most about 30.
            val isShown = withTimeoutOrNull(timeoutDuration) {
                while (!adView.isShown) {
                    delay(checkInterval)
                }
                true
            } ?: false

            if (isShown) {
                onShown()
            } else {
                onNotShown()
            }
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // The view is hidden before the reference is dropped, because once the reference is null
        // hideLoading can no longer reach it.
        hideLoading()
        loadingView = null

    }

}
