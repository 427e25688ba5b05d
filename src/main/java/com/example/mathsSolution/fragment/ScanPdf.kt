/*
 * Lists the PDFs kept in the app's "Math solver scanPdf" folder, imports new ones through the
 * system content picker and deletes them after confirmation. Picking a PDF copies it into that
 * folder, stores its Uri and file name in Constants and opens the viewScanPdf destination. Tapping
 * a listed item does the same without copying. The RecentPdfViewModel's pdfList LiveData drives
 * the RecyclerView, and both the initial load and each successful delete call getAllPdf with the
 * folder name to refill it.
 */
package com.example.mathsSolution.fragment

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.provider.OpenableColumns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.mathsSolution.adapter.PdfViewAdapter
import com.example.mathsSolution.extension.beGone
import com.example.mathsSolution.extension.beVisible
import com.example.mathsSolution.extension.log
import com.example.mathsSolution.getPdf.FilesData
import com.example.mathsSolution.getPdf.RecentPdfViewModel
import com.example.mathsSolution.helpers.Constants
import com.example.mathsSolution.permissions.PermissionUtils
import com.example.mathsSolution.permissions.readStoragePermission
import com.example.mathssolutions.R
import com.example.mathssolutions.databinding.DeletePdfDialogBinding
import com.example.mathssolutions.databinding.FragmentPdfBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.io.File
import java.io.FileOutputStream

class ScanPdf : Fragment(), PdfViewAdapter.OnItemClick {

    /**
     * Inflated on first access and then held for the fragment's lifetime, so every onCreateView
     * returns the same view tree.
     */
    private val binding by lazy {
        FragmentPdfBinding.inflate(layoutInflater)
    }
    private val pdfViewModel: RecentPdfViewModel by viewModel()

    /**
     * Registered as a property initializer, so the launcher exists before the fragment is created,
     * which the Activity Result API requires.
     */
    val pdfPicker =
        registerForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
            if (uri != null) {
                Constants.scanPdfUri = uri
                // The copy runs on the calling thread and finishes before navigation starts.
                savePdfToExternalStorage(uri)
                findNavController().navigate(R.id.viewScanPdf)
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The same literal appears in savePdfToExternalStorage and deletePdf, so the listed
        // folder, the save target and the refresh must all be changed together.
        val folderName = "Math solver scanPdf"
        pdfViewModel.getAllPdf(folderName)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupRcv()
        binding.scanPdf.setOnClickListener {
            // The picker launches only from the success callback, so nothing happens if read
            // permission is refused.
            PermissionUtils.checkPermission(
                requireActivity(),
                permissions = readStoragePermission,
                listener = object : PermissionUtils.OnPermissionListener {
                    override fun onPermissionSuccess() {
                        pdfPicker.launch("application/pdf")
                    }
                }
            )
        }

    }

    private fun setupRcv() {
        // Each emission builds a new adapter and layout manager, and the empty-state view follows
        // the list size.
        pdfViewModel.pdfList.observe(viewLifecycleOwner) {
            if (it.isEmpty()) binding.noFile.beVisible()
            else binding.noFile.beGone()
            val adapter = PdfViewAdapter(it, this@ScanPdf)
            binding.pdfRcv.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            binding.pdfRcv.adapter = adapter
        }
    }


    private fun savePdfToExternalStorage(uri: Uri) {
        // This is the app-specific external directory, which has no root at null, and mkdirs
        // creates any missing parent folders.
        val directory = File(requireContext().getExternalFilesDir(null), "Math solver scanPdf")
        if (!directory.exists()) {
            directory.mkdirs()
        }
        // Only the part after the last '/' is kept, and empty, "." or ".." names fall back to a
        // timestamp name. For example, "docs/a.pdf" becomes "a.pdf" and ".." becomes
        // "document_<millis>.pdf".
        val fileName = getFileName(uri)
            ?.substringAfterLast('/')
            ?.takeIf { it.isNotEmpty() && it != "." && it != ".." }
            ?: "document_${System.currentTimeMillis()}.pdf"
        val file = File(directory, fileName)
        // This is set before the copy, so it holds the name even if no stream is returned. A file
        // with the same name is overwritten, because FileOutputStream truncates it.
        Constants.scanPdFileName = fileName

        val inputStream = requireContext().contentResolver.openInputStream(uri)
        // The copy, and the file it writes, happen only when the resolver returns a stream.
        inputStream?.use { input ->
            FileOutputStream(file).use { output ->
                input.copyTo(output)
            }
        }
    }

    private fun getFileName(uri: Uri): String? {
        var result: String? = null
        // Only content Uris are queried for DISPLAY_NAME. If the cursor is empty or lacks the
        // column, result stays null.
        if (uri.scheme == "content") {
            val cursor = requireContext().contentResolver.query(uri, null, null, null, null)
            cursor?.use {
                if (it.moveToFirst()) {
                    val index = it.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                    if (index != -1) {
                        result = it.getString(index)
                    }
                }
            }
        }
        // For example, the path "/storage/x/report.pdf" gives "report.pdf".
        if (result == null) {
            // Fall back to the last path segment; a path without '/' yields no name
            val path = uri.path
            val cut = path?.lastIndexOf('/') ?: -1
            result = if (cut != -1) path?.substring(cut + 1) else null
        }
        return result
    }

    override fun onItemClick(item: FilesData) {
        // Listed files are opened in place, with no copy.
        Constants.scanPdfUri =item.uri
        Constants.scanPdFileName =item.fileName
        findNavController().navigate(R.id.viewScanPdf)
    }

    override fun onDelete(item: FilesData) {
        deletePdfDialog(item.filePath)
    }

    private fun deletePdfDialog(filePath: String) {
        val dialogDeleteBinding = DeletePdfDialogBinding.inflate(LayoutInflater.from(requireActivity()))
        // The dialog cannot be cancelled, so only the yes or no buttons close it.
        val dialog = Dialog(requireActivity())
        dialog.apply {
            setCancelable(false)
            setContentView(dialogDeleteBinding.root)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        dialogDeleteBinding.no.setOnClickListener {
            dialog.dismiss()
        }
        dialogDeleteBinding.yes.setOnClickListener {
            deletePdf(filePath)
            dialog.dismiss()
        }
        dialog.show()
    }


    private fun deletePdf(filePath: String) {
        val file = File(filePath)
        // The list is reloaded only after a successful delete, and a failure is only logged, so
        // the shown list stays unchanged.
        if (file.exists()){
            val isDelete =file.delete()
           if (isDelete){
               pdfViewModel.getAllPdf("Math solver scanPdf")
           }else "Not delete".log()
        }else "file not exist".log()
    }
}
