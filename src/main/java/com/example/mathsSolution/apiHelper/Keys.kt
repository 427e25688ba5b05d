/*
 * Returns three strings from native functions, loaded from native-lib on first access.
 */
package com.example.mathsSolution.apiHelper

object Keys {
    external fun mathsBUrl() : String
    external fun chatBUrl() : String
    external fun speechBUrl() : String

    init {
        System.loadLibrary("native-lib")
    }
}
