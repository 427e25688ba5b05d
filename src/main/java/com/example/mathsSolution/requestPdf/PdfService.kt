/*
 * Declares the Retrofit endpoints of the PDF server: generatePdf posts LaTeX as a form and returns
 * the PDF as a raw body, and deletePdf removes a file by name. Callers may omit logo and
 * lineSpacing, which default to true and 1.6.
 */
package com.example.mathsSolution.requestPdf

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

interface PdfService {

    @FormUrlEncoded
    @POST("generate_pdf/")
    fun generatePdf(
        @Field("latex_content") latexContent: String,
        @Field("logo") logo: Boolean = true,
        @Field("filename") filename: String,
        @Field("line_spacing") lineSpacing: Double = 1.6
    ): Call<ResponseBody>

    @GET("/delete-file")
    @Headers("accept: application/json")
    fun deletePdf(@Query("filenam") filename:String): Call<ResponseBody>
}
