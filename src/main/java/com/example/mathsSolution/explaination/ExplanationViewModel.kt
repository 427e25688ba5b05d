/*
 * Passes each question to ExplanationRepo inside exe.runWorker. Each reply string is republished
 * through explanationResponse, which is backed by the SingleLiveEvent _explanationResponse.
 */
package com.example.mathsSolution.explaination

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.example.mathsSolution.apiHelper.SingleLiveEvent
import com.example.mathsSolution.helpers.Executor

class ExplanationViewModel(
    private val repo: ExplanationRepo,
    private val exe: Executor
) : ViewModel() {

    internal val _explanationResponse = SingleLiveEvent<String>()
    val explanationResponse: LiveData<String> = _explanationResponse

    fun generateExplanation(question: String) {
        exe.runWorker {
            // postValue works from any thread and delivers on the main thread. If several values
            // are posted before delivery, only the last one is kept.
            repo.sendRequest(question) { response ->
                _explanationResponse.postValue(response)
            }
        }
    }
}
