/*
 * Counts button clicks in a ViewModel and persists the total through TinyDB under keyClickCount;
 * the count is exposed as LiveData for the UI, and canClickButton allows a click only while it is
 * below maxClicksPerDay.
 */
package com.example.mathsSolution.helpers

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import java.util.Calendar

class LimitedButtonClickHandler(
    private val tinyDB: TinyDB,
    private val keyLastClickedDate: String,
    private val keyClickCount: String,
    private val maxClicksPerDay: Int
) : ViewModel() {

    private val _clickCount = MutableLiveData<Int>()
    val clickCount: MutableLiveData<Int>
        get() = _clickCount

    init {
        clickCount.value = tinyDB.getValue(keyClickCount, 0)
    }

    fun canClickButton(): Boolean {
        val currentDate = Calendar.getInstance()
        val lastClickedDate = Calendar.getInstance().apply {
            timeInMillis = tinyDB.getValue(keyLastClickedDate, 0L)
        }

        return clickCount.value!! < maxClicksPerDay
    }

    fun registerButtonClick() {
        // Example: with maxClicksPerDay 3 and a stored count of 2, this stores 3, after which
        // canClickButton returns false.
        val newClickCount = clickCount.value!! + 1
        tinyDB.putValue(keyClickCount, newClickCount)
        clickCount.value = newClickCount
    }
}
