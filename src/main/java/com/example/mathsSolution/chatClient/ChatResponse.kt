/*
 * Holds the chatbot's reply text taken from the response body.
 */
package com.example.mathsSolution.chatClient

data class ChatResponse(
    val response: String
)
