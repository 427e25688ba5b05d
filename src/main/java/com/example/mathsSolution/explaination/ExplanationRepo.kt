package com.example.mathsSolution.explaination

import com.example.mathsSolution.apiHelper.ApiHelper
import com.example.mathsSolution.extension.log
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ExplanationRepo() {

    fun sendRequest(question: String, onResponse: (String) -> Unit) {
        // enqueue returns at once and reports the result through the callback later.
        ApiHelper.explainationService.service.generateExplanation(question)
            .enqueue(object : Callback<ExplanationResponse> {
                override fun onResponse(
                    call: Call<ExplanationResponse>,
                    response: Response<ExplanationResponse>
                ) {
                    // onResponse is called only for a successful reply whose explanation is
                    // non-null. Error replies are only logged, so the caller gets no call.
                    if (response.isSuccessful) {
                        response.body()?.explanation?.let { onResponse(it) }
                    } else {
                        val errorBody = response.errorBody()
                        log("onErrorResponse:${errorBody?.string()}")
                        log("onErrorResponse:${response.errorBody()}")
                        log("onErrorResponse:${response.errorBody()}")
                        log("onErrorResponse:${response.code()}")
                        log("errorBody:${response.body()}")
                    }
                }

                override fun onFailure(call: Call<ExplanationResponse>, t: Throwable) {
                    val error = "Explaination Error:${t.message}"
                }
            })
    }
}
