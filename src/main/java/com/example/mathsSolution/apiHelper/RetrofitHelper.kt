package com.example.mathsSolution.apiHelper

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * Each helper owns one Retrofit and one OkHttpClient. Every read of service creates a new proxy
 * from them.
 */
class RetrofitHelper<T>(
    private val baseUrl: String,
    private val apiService: Class<T>,
    private val connectTimeout: Long,
    private val connectTimeUnit: TimeUnit,
    private val readTimeout: Long,
    private val readTimeUnit: TimeUnit,
    private val writeTimeout: Long,
    private val writeTimeUnit: TimeUnit
) {

    // Create Retrofit instance with the base URL
    private val retrofit: Retrofit by lazy {
        // This is lazy so it runs after loggingInterceptor below is set. Built eagerly, the client
        // would see that field still null. Retrofit rejects a base URL that does not end in "/".
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .client(createOkHttpClient())
            .build()
    }

    // Add HttpLoggingInterceptor to log request and response data
    private val loggingInterceptor = HttpLoggingInterceptor().apply {
        level = HttpLoggingInterceptor.Level.BODY // Set the logging level (BODY logs full request and response)
    }

    // OkHttpClient with logging interceptor and timeouts
    private fun createOkHttpClient(): OkHttpClient {
        return OkHttpClient.Builder()
            .connectTimeout(connectTimeout, connectTimeUnit)
            .readTimeout(readTimeout,readTimeUnit)
            .writeTimeout(writeTimeout,writeTimeUnit)
            .addInterceptor(loggingInterceptor) // Add logging interceptor
            .build()
    }

    // Get the apiService instance
    val service: T
        get() = retrofit.create(apiService)
}
