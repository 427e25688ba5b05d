/*
 * Holds a message and its response; both default to null, so ChatModel() is valid.
 */
package com.example.mathsSolution.adapter.adaptersDataClass

data class ChatModel(
    val message: String? = null,
    val response : String? = null
)
