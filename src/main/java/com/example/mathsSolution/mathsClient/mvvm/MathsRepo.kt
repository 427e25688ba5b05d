/*
 * Uploads an image file to one of five Retrofit services picked by a flag string, then reads the
 * JSON reply and reports the outcome through two callbacks. The request runs through enqueue, so
 * sendRequest returns at once and the result arrives later in the Callback. The reply object is
 * streamed with JsonReader, and the first "plain_text_content" or "error" key decides what is
 * reported. Known server messages are turned into short codes for onError, and any other text goes
 * to onResponse.
 */
package com.example.mathsSolution.mathsClient.mvvm

import android.content.Context
import android.net.Uri
import android.util.JsonReader
import android.util.Log
import com.example.mathsSolution.apiHelper.ApiHelper
import com.example.mathsSolution.extension.getRealPathFromUri
import com.example.mathsSolution.extension.log
import java.io.File
import java.io.IOException
import java.io.InputStreamReader
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MathsRepo(private val context: Context) {
    /**
     * Holds the request built by the flag switch. It is replaced on every sendRequest and enqueued
     * at the end of that call.
     */
    private lateinit var call: Call<ResponseBody>
    val mathsRepoTag = "AllAdsTag"

    /**
     * onResponse gets the server's plain_text_content. onError gets one of "blankImage", "Provide
     * Maths", "Provide Physics", "Provide Chemistry", "Math", "Chemistry", "physics" or "error".
     * For example, a reply of {"error":"Error: 422\nSubject: Physics"} ends in onError("physics").
     */
    fun sendRequest(
        imageUri: Uri,
        flag: String,
        onResponse: (String) -> Unit,
        onError: (String) -> Unit,

        ) {
        log("flag:" + flag)

        // The Uri is resolved to a filesystem path, so OkHttp can stream the file itself as the
        // request body.
        val file = File(context.getRealPathFromUri(imageUri))
        val requestFile = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
        // The server receives the file under the form field "image", with the file's own name.
        val filePart = MultipartBody.Part.createFormData("image", file.name, requestFile)

        // The flag must be one of these five exact, case-sensitive values. The call is only
        // assigned inside this when.
        when (flag) {
            "AllSolution" -> {

                call = ApiHelper.allSolutionService.sendRequest(filePart)
            }
            "physics" -> {

                call = ApiHelper.physicsService.sendRequest(filePart)
            }
            "maths" -> {

                call = ApiHelper.mathsService.sendRequest(filePart)
            }
            "chemistry" -> {

                call = ApiHelper.chemistryService.sendRequest(filePart)
            }
            "General" -> {

                call = ApiHelper.generalService.sendRequest(filePart)
            }

        }
        // The Retrofit callbacks run after the HTTP exchange completes. They are the only place
        // either onResponse or onError is called.
        call.enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                // Calling string() reads and closes the error body, so it can be read only once.
                log("onErrorResponse:" + response.errorBody()?.string(),Log.ERROR, mathsRepoTag)
                log("onErrorResponse:" + response.code(),Log.ERROR, mathsRepoTag)

                log("errorBody:" + response.body(),Log.ERROR, mathsRepoTag)
                // Retrofit leaves body null for non-2xx replies, so any HTTP error status is
                // reported as "blankImage" and the let block below is skipped.
                if(response.body()==null){
                    onError("blankImage")
                }
                response.body()?.let { responseBody ->
                    log("name: responsebody" + responseBody + ":",Log.ERROR, mathsRepoTag)
                    if (response.isSuccessful) {
                        log("name: success: ",Log.ERROR, mathsRepoTag)
                        val inputStream = responseBody.byteStream()

                        val reader = JsonReader(InputStreamReader(inputStream, "UTF-8"))

                        try {
                            reader.beginObject()
                            // Keys are scanned in order. Unrelated keys are skipped, and the first
                            // deciding key ends the scan. If the object holds neither key, the
                            // loop finishes and no callback fires.
                            while (reader.hasNext()) {
                                val name = reader.nextName()

                                if (name == "plain_text_content") {
                                    val plainTextContent = reader.nextString()

                                    // Matching is exact, and both wordings, with and without "a",
                                    // are listed. For example, "Please provide a Chemistry Image."
                                    // gives onError("Provide Chemistry"). Any other text counts as
                                    // the solution.
                                    when (plainTextContent) {
                                        "Please provide Maths Image." -> onError("Provide Maths")
                                        "Please provide a Physics Image." -> onError("Provide Physics")


                                        "Please provide a Maths Image." -> onError("Provide Maths")
                                        "Please provide Chemistry Image." -> onError("Provide Chemistry")
                                        "Please provide a Chemistry Image." -> onError("Provide Chemistry")
                                        "Please provide Physics Image." -> onError("Provide Physics")
                                        else -> onResponse(plainTextContent!!)
                                    }

                                    log("onResponse: " + plainTextContent,Log.ERROR, mathsRepoTag)

                                    // Breaking here means only the first deciding key is acted on,
                                    // so each reply fires at most one callback from this loop.
                                    break
                                } else if (name == "error") {
                                    val error = reader.nextString()
                                    log("name: $name: ",Log.ERROR, mathsRepoTag)

                                    // The three 422 subject messages report their subject. Any
                                    // other error text reports "error".
                                    when (error) {
                                        "Error: 422\nSubject: Maths" -> {
                                            log("mathserror: ",Log.ERROR, mathsRepoTag)
                                            onError("Math")
                                        }
                                        "Error: 422\nSubject: Chemistry" -> {
                                            log("chemistryerror: ",Log.ERROR, mathsRepoTag)
                                            onError("Chemistry")
                                        }
                                        "Error: 422\nSubject: Physics" -> {
                                            log("Physicserror: ",Log.ERROR, mathsRepoTag)
                                            onError("physics")
                                        }
                                        else -> onError("error")
                                    }
                                    log("onResponse: " + error,Log.ERROR, mathsRepoTag)

                                    break
                                } else {
                                    // skipValue also steps over nested objects and arrays, so keys
                                    // of any shape can come before the deciding one.
                                    reader.skipValue()
                                }
                            }
                            // Keys after the deciding one are skipped, so the object can be closed.
                            while (reader.hasNext()) { reader.nextName(); reader.skipValue() }
                            reader.endObject()

                        } catch (e: IOException) {
                            e.printStackTrace()
                        } finally {
                            // Closing the reader also closes the response byte stream, on both the
                            // success and the failure path.
                            reader.close()
                        }



                    } else {
                        onError("error")
                        log("onFailure: errrorrrrr",Log.ERROR, mathsRepoTag)
                    }
                }
            }

            // Transport failures such as no connection or a timeout land here and are reported as
            // the generic "error".
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                onError("error")
                log("onFailure: " + t.message,Log.ERROR, mathsRepoTag)
            }
        })
    }
}
