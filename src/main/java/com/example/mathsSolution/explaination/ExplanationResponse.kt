/*
 * Reply body for the explanation endpoint; ExplanationRepo reads only the explanation field.
 */
package com.example.mathsSolution.explaination

data class ExplanationResponse(
    val explanation: String
)
