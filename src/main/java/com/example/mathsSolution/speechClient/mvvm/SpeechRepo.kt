/*
 * Uploads an audio file to the speech endpoint and reports the outcome through two callbacks.
 * processAudio wraps the file as a multipart part, enqueues the call on ApiHelper.speechService,
 * and inside the Retrofit callback sends a usable tagline to onResponse and each failure path it
 * recognises to onError.
 */
package com.example.mathsSolution.speechClient.mvvm

import com.example.mathsSolution.apiHelper.ApiHelper
import com.example.mathsSolution.extension.log
import com.example.mathsSolution.speechClient.AudioResponse
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SpeechRepo {
    fun processAudio(file: File, onResponse: (String) -> Unit, onError: (String) -> Unit) {
        val requestBody = file.asRequestBody("audio/*".toMediaTypeOrNull())
        // The part goes under the form field audio_file and keeps the file's own name as its
        // filename.
        val multipartBody = MultipartBody.Part.createFormData("audio_file", file.name, requestBody)

        val call = ApiHelper.speechService.processAudio(multipartBody)
        call.enqueue(object : Callback<AudioResponse> {
            override fun onResponse(call: Call<AudioResponse>, response: Response<AudioResponse>) {
                if (response.isSuccessful) {
                    val resp = response.body()
                    "onResponse: $resp  ".log()
                    val transcript = resp?.transcript
                    val tagline = resp?.generated_tagline
                    // A successful reply whose body or tagline is null invokes neither callback,
                    // so the caller hears nothing.
                    if (tagline != null) {
                        // This exact tagline is turned into the error string EmptyFile instead of
                        // a result.
                        if (tagline == "Please Speak Clearly") {
                            onError.invoke("EmptyFile")
                        } else {

                            onResponse.invoke(tagline)
                        }
                    } else {
                        "onResponseNull: $transcript  $tagline".log()
                    }
                    "onResponse: $transcript  $tagline".log()
                } else {
                    // Any unsuccessful status logs its details and reports a generic message.
                    val err = response.errorBody()
                    "onErrorResponse:${err?.string()}".log()
                    "onErrorResponse:${response.errorBody()}".log()
                    "onErrorResponse:${response.errorBody()}".log()
                    "onErrorResponse:${response.code()}".log()
                    "errorBody:${response.body()}".log()
                    onError.invoke("Some Thing went wrong Please try again")
                }
            }

            // Network or conversion failures report the same generic message.
            override fun onFailure(call: Call<AudioResponse>, t: Throwable) {
                "onFailure: ${t.message}".log()
                onError.invoke("Some Thing went wrong Please try again")
            }
        })
    }

}
