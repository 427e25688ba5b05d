/*
 * Limits non-purchasing users to a persisted number of counted clicks, stored in TinyDB under
 * click_count. init must run before either method, because tinyDB is lateinit and reading it first
 * throws.
 */
package com.example.mathsSolution.helpers

import android.content.Context
import com.example.mathsSolution.ads.isAlreadyPurchased
import com.example.mathsSolution.extension.log

object ClickCounter {
    private const val CLICK_LIMIT = 5
    private const val CLICK_COUNT_KEY = "click_count"
    private var clickCount = 0
    private lateinit var tinyDB: TinyDB

    fun init(tinyDB: TinyDB) {
        this.tinyDB = tinyDB
    }
    /**
     * For non-purchasers, calls made while the stored count is 0 to 4 store the count plus one and
     * run no callback. Once the count reaches 5, clickComplete runs on each call. Purchasers skip
     * the counter and get purchasedUser.
     */
    fun handleClick(
        context: Context  ,clickComplete:() -> Unit , purchasedUser :() -> Unit
        ) {

        if (!isAlreadyPurchased()) {
            clickCount = tinyDB.getValue(CLICK_COUNT_KEY, 0) as Int

            if (clickCount < CLICK_LIMIT) {
                tinyDB.putValue(CLICK_COUNT_KEY, clickCount + 1)
                // The logged value is the count before the increment.
                log("click count :$clickCount")

            } else {
                clickComplete()
            }


        }else{
          purchasedUser()
        }
    }

    /**
     * Applies the same limit test as handleClick but does not increment, so it can be checked
     * before acting.
     */
    fun canHandleClick(): Boolean {
        clickCount = tinyDB.getValue(CLICK_COUNT_KEY, 0) as Int
        return clickCount < CLICK_LIMIT

    }

}
