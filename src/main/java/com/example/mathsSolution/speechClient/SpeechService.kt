/*
 * A Retrofit interface with one multipart POST to process_audio that uploads a single part and
 * returns a Call yielding an AudioResponse.
 */
package com.example.mathsSolution.speechClient

import okhttp3.MultipartBody
import retrofit2.Call
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface SpeechService {
    @Multipart
    @POST("process_audio")
    fun processAudio(
        @Part file: MultipartBody.Part
    ): Call<AudioResponse>
}
