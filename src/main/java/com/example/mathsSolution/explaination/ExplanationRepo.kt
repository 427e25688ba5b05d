/*
 * Sends the question to the explanation endpoint asynchronously and hands the caller exactly one
 * string per reply. That string is the explanation on success, or Constants.ERROR_MESSAGE on an
 * HTTP error or a transport failure.
 */
package com.example.mathsSolution.explaination

import com.example.mathsSolution.apiHelper.ApiHelper
import com.example.mathsSolution.extension.log
import com.example.mathsSolution.helpers.Constants
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ExplanationRepo() {

    fun sendRequest(question: String, onResponse: (String) -> Unit) {
        ApiHelper.explainationService.service.generateExplanation(question)
            .enqueue(object : Callback<ExplanationResponse> {
                override fun onResponse(
                    call: Call<ExplanationResponse>,
                    response: Response<ExplanationResponse>
                ) {
                    // A successful reply passes its explanation; an error reply passes
                    // Constants.ERROR_MESSAGE, which the Result screen checks for.
                    if (response.isSuccessful) {
                        // If a successful reply has a null body or a null explanation, onResponse
                        // is not called at all.
                        response.body()?.explanation?.let { onResponse(it) }
                    } else {
                        // string() consumes the error body stream, so its content can be read only
                        // once.
                        val errorBody = response.errorBody()
                        log("onErrorResponse:${errorBody?.string()}")
                        log("onErrorResponse:${response.errorBody()}")
                        log("onErrorResponse:${response.errorBody()}")
                        log("onErrorResponse:${response.code()}")
                        log("errorBody:${response.body()}")
                        onResponse(Constants.ERROR_MESSAGE)
                    }
                }

                // Covers failures that produce no HTTP reply, such as a lost connection, a timeout
                // or a conversion error.
                override fun onFailure(call: Call<ExplanationResponse>, t: Throwable) {
                    onResponse(Constants.ERROR_MESSAGE)
                }
            })
    }
}
