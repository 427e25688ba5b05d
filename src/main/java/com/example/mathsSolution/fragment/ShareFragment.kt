/*
 * Lets the user send the PDF whose path is stored in Constants.currentPdfPath. On view creation
 * that path becomes a File, and each share button passes it to a helper. The helper wraps the file
 * in a FileProvider content URI with authority packageName + ".fileprovider", grants read access
 * and starts a send chooser, either open or limited to one app's package. Back and home buttons
 * navigate, and every button sets Constants.hasUserInteracted.
 */
package com.example.mathsSolution.fragment

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.example.mathsSolution.helpers.Constants
import com.example.mathssolutions.R
import com.example.mathssolutions.databinding.FragmentShareBinding
import java.io.File
import android.content.Context
import android.net.Uri

class ShareFragment : Fragment() {
    /**
     * Null when no PDF path was stored; the share buttons then send nothing but still set the
     * interaction flag.
     */
    private var currentFile: File? = null
private val binding by lazy {
        FragmentShareBinding.inflate(layoutInflater)
}


    override fun onResume() {
        super.onResume()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Read once per view creation, so a path stored after this point is not seen until the
        // view is built again.
        currentFile = Constants.currentPdfPath?.let { File(it) }
        binding.shareMore.setOnClickListener {
            currentFile?.let {
                shareFile(requireContext(), it)
            }
            Constants.hasUserInteracted = true

        }

        binding.shareDrive.setOnClickListener {
            currentFile?.let {
                shareFileDrive(requireContext(), it)
            }
            Constants.hasUserInteracted = true

        }

        binding.shareOneDrive.setOnClickListener {
            currentFile?.let {
                shareFileOneDrive(requireContext(), it)
            }
            Constants.hasUserInteracted = true

        }
        binding.backBtn.setOnClickListener {
            findNavController().navigateUp()
            Constants.hasUserInteracted = true

        }
        binding.home.setOnClickListener {
            findNavController().navigate(R.id.navigation_home)
            Constants.hasUserInteracted = true
        }
    }
    private fun shareFile(context: Context, file: File) {
        // FileProvider throws IllegalArgumentException if the file lies outside the paths
        // configured for this authority.
        val uri: Uri = FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file)

        val shareIntent = Intent(Intent.ACTION_SEND).apply {
            putExtra(Intent.EXTRA_STREAM, uri)
            type = "application/pdf"
            // Without this grant the receiving app could not open the content URI.
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }

        val chooser = Intent.createChooser(shareIntent, "Share PDF")
        // Checks the inner send intent rather than the chooser; if no app handles a PDF send, the
        // method returns without starting anything or telling the user.
        if (shareIntent.resolveActivity(context.packageManager) != null) {
            context.startActivity(chooser)
        }
    }
    private fun shareFileDrive(context: Context, file: File) {
        val uri: Uri = FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file)

        val shareIntent = Intent(Intent.ACTION_SEND).apply {
            type = "application/pdf"
            putExtra(Intent.EXTRA_STREAM, uri)
            setPackage("com.google.android.apps.docs") // Google Drive package name
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }

        // Starting the chooser can throw ActivityNotFoundException, which is caught and shown as a
        // short toast instead of crashing.
        try {
            context.startActivity(Intent.createChooser(shareIntent, "Share PDF to Google Drive"))
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(context, "Google Drive app is not installed", Toast.LENGTH_SHORT).show()
        }
    }
    /**
     * Same steps as shareFileDrive, but the intent is limited to the package set below and the
     * toast names OneDrive.
     */
    private fun shareFileOneDrive(context: Context, file: File) {
        val uri: Uri = FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file)

        val shareIntent = Intent(Intent.ACTION_SEND).apply {
            type = "application/pdf"
            putExtra(Intent.EXTRA_STREAM, uri)
            setPackage("com.microsoft.skydrive") // OneDrive package name
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }

        try {
            context.startActivity(Intent.createChooser(shareIntent, "Share PDF to OneDrive"))
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(context, "OneDrive app is not installed", Toast.LENGTH_SHORT).show()
        }
    }

}
