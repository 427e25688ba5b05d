/*
 * Wraps a single Int; two items are equal when their Int values match.
 */
package com.example.mathsSolution.adapter.adaptersDataClass

data class MainViewPagerItem(val image: Int)
