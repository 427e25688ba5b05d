/*
 * Builds one lazily created Retrofit client per remote API and shares them through a singleton
 * object. The first read of a property asks Keys for a base URL, which loads the native library,
 * then passes that URL and the timeouts to RetrofitHelper. Seven of the nine properties use the
 * maths base URL, while speech and chat each use their own. Six properties store the generated
 * service interface, but chatService, explainationService and pdfService store the helper itself,
 * so callers must read its service property.
 */
package com.example.mathsSolution.apiHelper

import com.example.mathsSolution.chatClient.ChatService
import com.example.mathsSolution.explaination.ExplanationService
import com.example.mathsSolution.mathsClient.AllSolution
import com.example.mathsSolution.mathsClient.ChemistrySolution
import com.example.mathsSolution.mathsClient.GeneralSolution
import com.example.mathsSolution.mathsClient.MathSolution
import com.example.mathsSolution.mathsClient.PhysicsSolution
import com.example.mathsSolution.requestPdf.PdfService
import com.example.mathsSolution.speechClient.SpeechService
import java.util.concurrent.TimeUnit

object ApiHelper {
    /**
     * Kotlin's lazy is synchronized by default, so concurrent first reads build this client only
     * once. The timeouts are 30 seconds to connect and 90 seconds per read or write, and every
     * property except pdfService repeats these values.
     */
    val speechService by lazy {
        RetrofitHelper(
            baseUrl = Keys.speechBUrl(),
            apiService = SpeechService::class.java,
            connectTimeout = 30L,
            connectTimeUnit = TimeUnit.SECONDS,
            readTimeout = 90L,
            readTimeUnit = TimeUnit.SECONDS,
            writeTimeout = 90L,
            writeTimeUnit = TimeUnit.SECONDS
        ).service
    }

    val mathsService by lazy {
        RetrofitHelper(
            baseUrl = Keys.mathsBUrl(),
            apiService = MathSolution::class.java,
            connectTimeout = 30L,
            connectTimeUnit = TimeUnit.SECONDS,
            readTimeout = 90L,
            readTimeUnit = TimeUnit.SECONDS,
            writeTimeout = 90L,
            writeTimeUnit = TimeUnit.SECONDS
        ).service
    }

    /**
     * Uses the same base URL as mathsService but a separate RetrofitHelper, so it gets its own
     * Retrofit and OkHttpClient and shares no connection pool with it.
     */
    val physicsService by lazy {
        RetrofitHelper(
            baseUrl = Keys.mathsBUrl(),
            apiService = PhysicsSolution::class.java,
            connectTimeout = 30L,
            connectTimeUnit = TimeUnit.SECONDS,
            readTimeout = 90L,
            readTimeUnit = TimeUnit.SECONDS,
            writeTimeout = 90L,
            writeTimeUnit = TimeUnit.SECONDS
        ).service
    }
    val chemistryService by lazy {
        RetrofitHelper(
            baseUrl = Keys.mathsBUrl(),
            apiService = ChemistrySolution::class.java,
            connectTimeout = 30L,
            connectTimeUnit = TimeUnit.SECONDS,
            readTimeout = 90L,
            readTimeUnit = TimeUnit.SECONDS,
            writeTimeout = 90L,
            writeTimeUnit = TimeUnit.SECONDS
        ).service
    }
    val generalService by lazy {
        RetrofitHelper(
            baseUrl = Keys.mathsBUrl(),
            apiService = GeneralSolution::class.java,
            connectTimeout = 30L,
            connectTimeUnit = TimeUnit.SECONDS,
            readTimeout = 90L,
            readTimeUnit = TimeUnit.SECONDS,
            writeTimeout = 90L,
            writeTimeUnit = TimeUnit.SECONDS
        ).service
    }

    val allSolutionService by lazy {
        RetrofitHelper(
            baseUrl = Keys.mathsBUrl(),
            apiService = AllSolution::class.java,
            connectTimeout = 30L,
            connectTimeUnit = TimeUnit.SECONDS,
            readTimeout = 90L,
            readTimeUnit = TimeUnit.SECONDS,
            writeTimeout = 90L,
            writeTimeUnit = TimeUnit.SECONDS
        ).service
    }
    /**
     * Holds the RetrofitHelper rather than its service. Each chatService.service read calls
     * retrofit.create again, while the Retrofit inside is built only once.
     */
    val chatService by lazy {
        RetrofitHelper(
            baseUrl = Keys.chatBUrl(),
            apiService = ChatService::class.java,
            connectTimeout = 30L,
            connectTimeUnit = TimeUnit.SECONDS,
            readTimeout = 90L,
            readTimeUnit = TimeUnit.SECONDS,
            writeTimeout = 90L,
            writeTimeUnit = TimeUnit.SECONDS
        )
    }
    /**
     * Also stores the helper, so the ExplanationService proxy comes from its service property on
     * each read.
     */
    val explainationService by lazy {
        RetrofitHelper(
            baseUrl = Keys.mathsBUrl(),
            apiService = ExplanationService::class.java,
            connectTimeout = 30L,
            connectTimeUnit = TimeUnit.SECONDS,
            readTimeout = 90L,
            readTimeUnit = TimeUnit.SECONDS,
            writeTimeout = 90L,
            writeTimeUnit = TimeUnit.SECONDS
        )
    }
    /**
     * Its read and write timeouts are 30 seconds, shorter than the 90 seconds used elsewhere; like
     * chatService, it stores the helper, not the service.
     */
    val pdfService by lazy {
        RetrofitHelper(
            baseUrl = Keys.mathsBUrl(),
            apiService = PdfService::class.java,
            connectTimeout = 30L,
            connectTimeUnit = TimeUnit.SECONDS,
            readTimeout = 30L,
            readTimeUnit = TimeUnit.SECONDS,
            writeTimeout = 30L,
            writeTimeUnit = TimeUnit.SECONDS
        )
    }
}
