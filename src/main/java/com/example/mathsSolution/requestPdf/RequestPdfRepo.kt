/*
 * Requests a PDF rendering of LaTeX from the server and streams the returned body into the app's
 * external files folder. It then asks the server to delete its copy. sendRequestPdf enqueues the
 * call; on a successful reply with a body it calls savePdfToFile, which notifies the caller's
 * callbacks and returns whether the write worked. That result goes into
 * Constants.isPdfAlreadySaves. The isPremiumUser flag is sent as the logo form field.
 */
package com.example.mathsSolution.requestPdf

import android.app.Application
import android.util.Log
import com.example.mathsSolution.apiHelper.ApiHelper
import com.example.mathsSolution.extension.log
import com.example.mathsSolution.helpers.Constants
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.io.OutputStream
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class RequestPdfRepo(private val context: Application) {
    val pdfRepoTag="AllAdsTag"
    /**
     * onResponse("ok") fires only after the PDF is written. onError(true) fires on a non-2xx
     * response, a network failure or a failed write. A null body calls neither.
     */
    fun sendRequestPdf(
        question: String, isPremiumUser: Boolean=false, filename: String, lineSpacing: Double,onResponse:(String)->Unit,onError:(Boolean)->Unit,
    ) {
        log("questionPdf:"+question)
        log("isPremiumUser:"+isPremiumUser)
        log("filename:"+filename)
        log("lineSpacing:"+lineSpacing)
        val service = ApiHelper.pdfService.service
        // enqueue returns at once, so the outcome reaches the caller only through onResponse and
        // onError.
        val call = service.generatePdf(latexContent = question, logo = isPremiumUser, filename = filename, lineSpacing = lineSpacing)
        call.enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                if (response.isSuccessful) {

                    val body = response.body()

                    if (body != null) {
                        // Runs synchronously before isPdfAlreadySaves is set.
                        val saved = savePdfToFile(body, filename,onResponse,onError)

                        // The reply is not needed; the call only removes the server's copy.
                        ApiHelper.pdfService.service.deletePdf(filename).enqueue(object : Callback<ResponseBody> {
                            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {}
                            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {}
                        })
                        // Keeps its previous value when the reply fails or has no body; a failed
                        // write stores false.
                        Constants.isPdfAlreadySaves=saved

                    }
                } else {
                    val errorBody = response.errorBody()
                    // string() consumes the error body, so it can be read only once.
                    log("onErrorResponse:"+errorBody?.string() , Log.ERROR, pdfRepoTag)
                    log("onErrorResponse:"+response.code(),  Log.ERROR, pdfRepoTag)
                    onError(true)
                }
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                // Covers network failures and requests that could not be sent, where no HTTP
                // response exists.
                onError(true)
                log("Explaination Error:"+t.message, Log.ERROR, pdfRepoTag)
            }
        })
    }

    private fun savePdfToFile(body: ResponseBody, filename: String,onResponse:(String)->Unit,onError:(Boolean)->Unit): Boolean {
        var inputStream: InputStream? = null
        var outputStream: OutputStream? = null

        // getExternalFilesDir(null) is the app-specific external folder. If "Math solver" still
        // cannot be created, the FileOutputStream below throws and the catch reports the error.
        val folder = File(context.getExternalFilesDir(null), "Math solver")
        if (!folder.exists()) {
            folder.mkdirs()
        }

        // An existing file with the same name is overwritten; for example, filename "quiz" writes
        // Math solver/quiz.pdf.
        val file = File(folder, "$filename.pdf")

        try {
            // Copies up to 4096 bytes at a time and writes only the count each read returns. A
            // 10,000-byte PDF takes reads of 4096, 4096 and 1808, and then -1 ends the loop.
            val buffer = ByteArray(4096)
            inputStream = body.byteStream()
            outputStream = FileOutputStream(file)

            while (true) {
                val read = inputStream.read(buffer)
                if (read == -1) break
                outputStream.write(buffer, 0, read)
            }
            outputStream.flush()
            // The caller is told of success before finally closes the streams.
            onResponse("ok")
            return true

        } catch (e: Exception) {
            log("File save failed: ${e.message}")
            onError(true)
        } finally {
            // Runs after success and after failure; either stream may still be null if byteStream
            // or the FileOutputStream constructor threw.
            inputStream?.close()
            outputStream?.close()

        }
        return false
    }



}
