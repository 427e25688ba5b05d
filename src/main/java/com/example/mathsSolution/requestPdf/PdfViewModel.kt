package com.example.mathsSolution.requestPdf

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.example.mathsSolution.helpers.Executor

class PdfViewModel (
    private val repo: RequestPdfRepo,
    private val exe: Executor
) : ViewModel() {

    private val _pdfResponse = MutableLiveData<String>()
    val pdfResponse: LiveData<String> = _pdfResponse

    private val _error = MutableLiveData<Boolean>()
    val error: LiveData<Boolean> = _error

    /**
     * Runs the request on the executor's worker. Results use postValue because callbacks may
     * arrive off the main thread. pdfResponse receives "ok" once the file is written.
     */
    fun generatePdf(question: String,   isPremiumUser: Boolean=false,  filename: String,
                    lineSpacing: Double,
    ) {
        exe.runWorker {
            repo.sendRequestPdf(question,isPremiumUser,  filename,lineSpacing,{
                _pdfResponse.postValue(it)
            },{
                _error.postValue(it)
            })
        }
    }
}
