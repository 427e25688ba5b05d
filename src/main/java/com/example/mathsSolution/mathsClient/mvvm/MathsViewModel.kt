/*
 * Exposes the repository's solution text and error code to the UI as two separate LiveData values.
 * sendRequest passes the upload to MathsRepo inside the Executor's runWorker. Each repo callback
 * stores its value, then calls exe.release().
 */
package com.example.mathsSolution.mathsClient.mvvm

import android.app.Application
import android.net.Uri
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.example.mathsSolution.helpers.Executor

class MathsViewModel(
    application: Application, private val exe: Executor
    ,private val repo: MathsRepo):
    AndroidViewModel(application) {

    private val  _responseSolution = MutableLiveData<String>()
    val response: MutableLiveData<String> get() = _responseSolution

    private val  _errorMessage = MutableLiveData<String>()
    val errorMessage: MutableLiveData<String> get() = _errorMessage


    /**
     * Each outcome sets exactly one of the two LiveData values and then calls exe.release(). If
     * the repo fires no callback, neither value changes and release is not called.
     */
    fun sendRequest(imageUri: Uri, flag:String) {
        exe.runWorker {
            repo.sendRequest(imageUri,flag,

                onResponse = {response ->
                    _responseSolution.value = response
                    exe.release()
                },
                onError = {errorMessage ->
                    _errorMessage.value = errorMessage
                    exe.release()
                }
            )
        }
    }

}
