/*
 * Shows the saved PDF files from a view model, lets the user open or delete one, and sends back
 * navigation to the home destination. The list is requested once in onCreate with a fixed string
 * argument. A LiveData observer set up during view creation rebuilds the adapter on every emission
 * and toggles an empty-state view. Opening a file writes its path into the shared Constants before
 * navigating. Deletion hands the path and the same view model to a dialog.
 */
package com.example.mathsSolution.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.mathsSolution.adapter.PdfViewAdapter
import com.example.mathsSolution.ads.isAlreadyPurchased
import com.example.mathsSolution.ads.logD
import com.example.mathsSolution.extension.backPress
import com.example.mathsSolution.extension.beGone
import com.example.mathsSolution.extension.beVisible
import com.example.mathsSolution.extension.deletePdfDialog
import com.example.mathsSolution.extension.detectScroll
import com.example.mathsSolution.extension.isNetworkConnected
import com.example.mathsSolution.getPdf.FilesData
import com.example.mathsSolution.getPdf.RecentPdfViewModel
import com.example.mathsSolution.helpers.Constants
import com.example.mathssolutions.R
import com.example.mathssolutions.databinding.FragmentMyWorkkBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class MyWorkFragment : BaseFragment(), PdfViewAdapter.OnItemClick {
    /**
     * The binding is created lazily from the fragment's own layoutInflater, so every later
     * onCreateView call returns this same instance.
     */
    private val binding by lazy { FragmentMyWorkkBinding.inflate(layoutInflater) }
    private val pdfViewModel by viewModel<RecentPdfViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs in onCreate rather than per view, so a fragment that comes back from the back
        // stack keeps its view model's list without requesting it again.
        pdfViewModel.getAllPdf("Math solver")
    }

    override fun onResume() {
        super.onResume()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadingView = binding.loadingAd
        binding.root.detectScroll()

        if (requireContext().isNetworkConnected()) {
            requireContext().isAlreadyPurchased()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        setupRcv()

        // Both paths end in the same navigation to home. The only difference is that, when the
        // device is online and nothing is purchased, Constants.hasUserInteracted is also set to
        // true.
        binding.backBtn.setOnClickListener {
            if (requireContext().isNetworkConnected()) {
                if (!requireContext().isAlreadyPurchased()) {
                    // The isAdded and isVisible check keeps findNavController from running while
                    // the fragment is detached or hidden.
                    if (isAdded && isVisible) {
                        findNavController().navigate(R.id.navigation_home)
                    }
                    Constants.hasUserInteracted = true
                    return@setOnClickListener
                }
            }
            if (isAdded && isVisible) {
                findNavController().navigate(R.id.navigation_home)
            }
        }

        backPress {
            findNavController().navigate(R.id.navigation_home)
        }

        return binding.root
    }

    private fun setupRcv() {
        pdfViewModel.pdfList.observe(viewLifecycleOwner, Observer { pdfList ->
            logD("listsize: pdfList ${pdfList.size}")
            if (pdfList.isEmpty()) {
                binding.noFile.beVisible()
            } else {
                binding.noFile.beGone()
            }
            // Each emission builds a new adapter and a new layout manager, so every update
            // replaces the whole list content instead of diffing it.
            val pdfAdapter = PdfViewAdapter(pdfList, this@MyWorkFragment)
            binding.pdfRcv.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            binding.pdfRcv.adapter = pdfAdapter
        })
    }

    override fun onItemClick(item: FilesData) {
        // The navigation passes no arguments, so this shared field is the only place where this
        // code leaves the selected path.
        Constants.currentPdfPath = item.filePath
        // Open the PDF viewer
        if (requireContext().isNetworkConnected()) {
            // Both branches navigate to the same viewer. The early return only keeps the second
            // guarded navigate from running as well.
            if (!requireContext().isAlreadyPurchased()) {
                if (isAdded && isVisible) {
                    findNavController().navigate(R.id.pdfViewerFragment)
                }
                return
            }
        }
        if (isAdded && isVisible) {
            findNavController().navigate(R.id.pdfViewerFragment)
        }
    }

    override fun onDelete(item: FilesData) {
        // Deletion is handed off with the file path and the view model that owns the observed
        // list.
        requireContext().deletePdfDialog(item.filePath, pdfViewModel)
    }
}
