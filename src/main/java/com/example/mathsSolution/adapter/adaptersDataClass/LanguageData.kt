/*
 * Immutable record of an Int, a name and a code, compared by all three.
 */
package com.example.mathsSolution.adapter.adaptersDataClass

data class LanguageData(val image: Int, val languageName: String, val languageCode:String)
