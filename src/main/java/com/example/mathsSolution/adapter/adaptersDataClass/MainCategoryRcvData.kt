/*
 * Pairs a text with an Int, compared by value on both fields.
 */
package com.example.mathsSolution.adapter.adaptersDataClass

data class MainCategoryRcvData(val mainText: String, val img: Int)
