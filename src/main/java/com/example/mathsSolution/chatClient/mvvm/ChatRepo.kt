/*
 * Sends one user message to the chatbot service and reports the outcome through two callbacks.
 * processChat wraps the text in a JSON object under "message", enqueues the call and returns at
 * once. Later, exactly one of onResponse or onError fires: onResponse gets the reply text, and
 * onError gets the fixed string "error".
 */
package com.example.mathsSolution.chatClient.mvvm

import com.example.mathsSolution.apiHelper.ApiHelper
import com.example.mathsSolution.chatClient.ChatResponse
import com.example.mathsSolution.chatClient.ChatService
import com.example.mathsSolution.extension.log

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ChatRepo {
    fun processChat(
        userMsg: String,
        onResponse: (String) -> Unit,
        onError: (String) -> Unit
    ) {

        val mediaType = "application/json; charset=utf-8".toMediaType()
        // Replaces the two-character text backslash-n with a space and drops backslash-r, so typed
        // a\nb becomes a b; real newline characters are left as they are.
        val cleanedQuery = userMsg.replace("\\n", " ").replace("\\r", "")
        val json = JSONObject().put("message", cleanedQuery).toString()
        val requestBody = json.toRequestBody(mediaType)
        "Request JSON: $json".log()

        ApiHelper.chatService.service
            .chatRequest(requestBody).enqueue(object : Callback<ChatResponse> {
                override fun onResponse(
                    call: Call<ChatResponse>,
                    response: Response<ChatResponse>
                ) {
                    if (response.isSuccessful) {
                        // This is null when the body is missing or has no response field, and that
                        // case is reported as an error rather than as an empty reply.
                        val reply = response.body()?.response
                        if (reply != null) {

                            onResponse(reply)

                        } else {
                            onError("error")
                            "responseNull:".log()
                        }
                        "response:$reply".log()
                    } else {
                        // The HTTP status was not successful; the caller gets the same "error"
                        // string as for a null reply or a transport failure, so only the logs tell
                        // these cases apart.
                        onError("error")
                        "onErrorResponse:${response.errorBody()?.string()}".log()
                        "onErrorResponse:${response.errorBody()}".log()
                        "onErrorResponse:${response.errorBody()}".log()
                        "onErrorResponse:${response.code()}".log()
                    }
                }

                override fun onFailure(call: Call<ChatResponse>, t: Throwable) {
                    "onFailure: ${t.message}".log()
                    onError("error")

                }
            })
    }


}
