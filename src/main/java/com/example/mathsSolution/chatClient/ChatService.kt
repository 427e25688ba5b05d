/*
 * Retrofit contract that posts a raw JSON body to the chatbot endpoint and yields a ChatResponse.
 */
package com.example.mathsSolution.chatClient

import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface ChatService {
    @POST("/chatbot/")
    fun chatRequest(@Body requestBody: RequestBody): Call<ChatResponse>
}
