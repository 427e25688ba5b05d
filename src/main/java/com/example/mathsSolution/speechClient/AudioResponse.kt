/*
 * Carries the transcript and generated tagline parsed from the process_audio response body.
 */
package com.example.mathsSolution.speechClient

data class AudioResponse(
    val transcript: String,
    val generated_tagline: String
)
