/*
 * Same shape as MainCategoryRcvData but a separate type, so the two never compare equal.
 */
package com.example.mathsSolution.adapter.adaptersDataClass

data class ResultRcvData(val mainText: String, val img: Int)
