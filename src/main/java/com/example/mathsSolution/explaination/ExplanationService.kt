/*
 * Declares a Retrofit call that POSTs the text as the solution query parameter. The leading slash
 * resolves the path against the host root of the base URL.
 */
package com.example.mathsSolution.explaination

import retrofit2.Call
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

interface ExplanationService {
    @Headers("accept: application/json")
    @POST("/generate_explanation")
    fun generateExplanation(
        @Query("solution") solution: String
    ): Call<ExplanationResponse>
}
