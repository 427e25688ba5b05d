/*
 * Text plus Int; the generated equals, hashCode, copy and toString cover both fields.
 */
package com.example.mathsSolution.adapter.adaptersDataClass

data class ViewPagerData(val text: String ,val img: Int)
