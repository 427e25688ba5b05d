/*
 * Builds and shows small modal dialogs from view-binding layouts, each with a transparent window
 * background and closed by its own buttons. The premium dialog passes the watch-ad action back to
 * its caller as a callback and closes itself after either choice. The loading dialog is kept in
 * the shared loadingDialog, so each new one replaces the previous one. The @JvmName wrappers give
 * Java callers versions that take the Activity or Fragment as an ordinary argument.
 */
package com.example.mathsSolution.dialogs

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.Window
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.example.mathsSolution.extension.log
import com.example.mathsSolution.extension.showPremiumScreen
import com.example.mathsSolution.remoteConfig.RemoteConfig
import com.example.mathssolutions.databinding.GeneratindDialogBinding
import com.example.mathssolutions.databinding.LargeFileDialogBinding
import com.example.mathssolutions.databinding.PremiumDialogBinding
import com.example.mathssolutions.databinding.SessionDialogBinding

/**
 * Reassigned on every showLoadingDialog call, which first dismisses the one it replaces. Reading
 * it before the first call throws UninitializedPropertyAccessException.
 */
lateinit var loadingDialog: Dialog

fun Activity.largeFileDialog() {
    val binding =
        LargeFileDialogBinding.inflate(LayoutInflater.from(this@largeFileDialog))
    val dialog = Dialog(this@largeFileDialog)
    // The back key and outside touches do nothing, so the cancel button is the only way to close
    // it.
    dialog.setCancelable(false)
    dialog.setContentView(binding.root)
    // Without this, the default window background would draw behind the layout's own shape.
    dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    binding.cancel.setOnClickListener {
        dialog.dismiss()
    }
    dialog.show()
}

/**
 * The extension compiles to the same JVM signature, sectionDialog(Activity, String), so it needs a
 * distinct JVM name to avoid a declaration clash.
 */
@JvmName("sectionDialogOn") fun sectionDialog(activity: Activity, message: String) = activity.sectionDialog(message)

fun Activity.sectionDialog(message: String) {
    val binding = SessionDialogBinding.inflate(LayoutInflater.from(this@sectionDialog))
    val dialog = Dialog(this@sectionDialog)
    dialog.setCancelable(false)
    dialog.setContentView(binding.root)
    dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    // Shows the caller's text in the dialog's editTxt field.
    binding.editTxt.setText(message)
    binding.cancel.setOnClickListener {
        dialog.dismiss()
    }
    dialog.show()
}

fun FragmentActivity.showPremiumDialog(
    onWatchAdClick: () -> Unit
) {
    val binding = PremiumDialogBinding.inflate(LayoutInflater.from(this@showPremiumDialog))
    val dialog = Dialog(this@showPremiumDialog)
    dialog.setCancelable(false)
    dialog.setContentView(binding.root)
    dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

    binding.cancel.setOnClickListener { dialog.dismiss() }
    // Opens the premium screen and then closes the dialog.
    binding.buyPremium.setOnClickListener {
        showPremiumScreen()
        dialog.dismiss()
    }
    binding.watchAd.setOnClickListener {
        // The caller decides what watching an ad does; the dialog closes right after the callback
        // returns.
        onWatchAdClick.invoke()
        dialog.dismiss()
    }
    dialog.show()
}

/**
 * Needs its own JVM name for the same reason as sectionDialogOn: both compile to
 * showLoadingDialog(Fragment).
 */
@JvmName("showLoadingDialogIn") fun showLoadingDialog(fragment: Fragment) = fragment.showLoadingDialog()

fun Fragment.showLoadingDialog() {
    // requireContext throws IllegalStateException if the fragment is not attached.
    val binding = GeneratindDialogBinding.inflate(LayoutInflater.from(requireContext()))
    if (::loadingDialog.isInitialized) loadingDialog.dismiss()
    loadingDialog = Dialog(requireContext(), android.R.style.Theme_Light)
    // This must come before setContentView, or Android throws an AndroidRuntimeException.
    loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
    loadingDialog.setContentView(binding.root)
    loadingDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    loadingDialog.setCancelable(false)
    // If the remote config has no entry for "history_top", the result falls back to (null, null),
    // so both names are still assigned.
    val (productCode, languageAdCol) = RemoteConfig.getNativeDesignTypeAndColor("history_top")
        ?: Pair(
            null,
            null
        )
    var adNumber: Int? = null

    if (productCode != null)
        adNumber = productCode.toInt()
    log("languageAdCol $languageAdCol", 3, "RemoteConfig")
    // cancel() rather than dismiss(), so any cancel listener also runs.
    binding.tvDialogPrompt.setOnClickListener {
        loadingDialog.cancel()
    }
    loadingDialog.show()
}
