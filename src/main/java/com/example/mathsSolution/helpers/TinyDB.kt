/*
 * Everything lives in one SharedPreferences file, named from the package plus "_preferences" and
 * private to the app. The getValue and putValue overloads are chosen by the Kotlin type of the
 * default or value. Reading a key with a different type than it was written with throws
 * ClassCastException.
 */
package com.example.mathsSolution.helpers

import android.app.Application
import android.content.Context
import android.content.SharedPreferences

/**
 * Small key-value store over the app's SharedPreferences. Each getValue returns the default when
 * the key was never written.
 */
class TinyDB(application: Application) {

    private val preferences: SharedPreferences =
        application.getSharedPreferences(application.packageName + "_preferences", Context.MODE_PRIVATE)

    fun getValue(key: String, defaultValue: Int): Int = preferences.getInt(key, defaultValue)

    fun getValue(key: String, defaultValue: Long): Long = preferences.getLong(key, defaultValue)

    fun getValue(key: String, defaultValue: Boolean): Boolean = preferences.getBoolean(key, defaultValue)

    /**
     * getString is nullable, so the default is used again to keep the result non-null.
     */
    fun getValue(key: String, defaultValue: String): String =
        preferences.getString(key, defaultValue) ?: defaultValue

    fun putValue(key: String, value: Int) {
        // apply writes to disk in the background, but the new value can be read at once.
        preferences.edit().putInt(key, value).apply()
    }

    fun putValue(key: String, value: Long) {
        preferences.edit().putLong(key, value).apply()
    }

    fun putValue(key: String, value: Boolean) {
        preferences.edit().putBoolean(key, value).apply()
    }

    fun putValue(key: String, value: String) {
        preferences.edit().putString(key, value).apply()
    }
}
