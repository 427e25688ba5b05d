/*
 * Exposes the PDF list for a folder as LiveData, loading it through RecentPDfRepo inside the
 * injected Executor's runWorker.
 */
package com.example.mathsSolution.getPdf

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.example.mathsSolution.helpers.Executor

class RecentPdfViewModel(application: Application ,private val repo: RecentPDfRepo ,private val exe: Executor ) :
    AndroidViewModel(application) {
    private val _pdfList = MutableLiveData<ArrayList<FilesData>>()
    val pdfList: MutableLiveData<ArrayList<FilesData>> get() = _pdfList

    fun getAllPdf(directoryName :String) {
        exe.runWorker {
            // postValue can be called off the main thread and delivers the list to observers on
            // the main thread. Each call replaces the previous list.
            _pdfList.postValue(repo.pdfReader(directoryName))
        }
    }


}
