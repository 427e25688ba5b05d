/*
 * Declares a Retrofit multipart POST to general_all_solution that uploads one file part and
 * returns the raw response body.
 */
package com.example.mathsSolution.mathsClient

import okhttp3.MultipartBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface AllSolution {
    @Multipart
    @POST("general_all_solution")
    fun sendRequest(@Part file: MultipartBody.Part): Call<ResponseBody>

}
