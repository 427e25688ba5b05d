/*
 * Connects SpeechRepo to the UI by starting the upload from a worker. It publishes the returned
 * tagline and any error message into two separate LiveData streams for observers.
 */
package com.example.mathsSolution.speechClient.mvvm

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.example.mathsSolution.helpers.Executor
import java.io.File

class SpeechViewModel(
    application: Application,
    private val repo: SpeechRepo,
    private val exe: Executor,
) : AndroidViewModel(application) {

    private val _speechResponse = MutableLiveData<String>()
    val speechResponse: LiveData<String> = _speechResponse

    private val _speechError = MutableLiveData<String>()
    val speechError: LiveData<String> = _speechError

    fun processAudio(file: File) {
        // The worker only enqueues the call, and setting value in the callbacks requires them to
        // run on the main thread.
        exe.runWorker {
            repo.processAudio(
                file,
                onResponse = { it -> _speechResponse.value = it },
                onError = { _speechError.value = it })
        }
    }
}
