/*
 * Exposes chat replies and errors to the UI as two separate LiveData streams. processChat passes
 * the message to ChatRepo inside the executor's runWorker and routes each callback into its
 * matching stream.
 */
package com.example.mathsSolution.chatClient.mvvm

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.example.mathsSolution.helpers.Executor

class ChatViewModel(
    application: Application,
    private val exe: Executor,
    private val repo: ChatRepo

) : AndroidViewModel(application) {
    private val _chatResponse = MutableLiveData<String>()
    val chatResponse: LiveData<String> = _chatResponse
    private val _chatError = MutableLiveData<String>()
    val chatError: LiveData<String> = _chatError


    fun processChat(userMsg: String) {
        // The callbacks assign value directly, which LiveData allows only on the main thread;
        // Retrofit's enqueue delivers callbacks there on Android.
        exe.runWorker {
            repo.processChat(
                userMsg,
                { response ->
                    _chatResponse.value=response

                },
                { error ->
                    _chatError.value=error
                }
            )
        }
    }
}
