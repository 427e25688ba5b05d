/*
 * Three nullable fields that default to null, so callers may omit any of them.
 */
package com.example.mathsSolution.adapter.adaptersDataClass

data class OnBoardingItem(
    val image: Int? = null,
    val large_text: String? =null,
    val small_txt: String?=null
)
