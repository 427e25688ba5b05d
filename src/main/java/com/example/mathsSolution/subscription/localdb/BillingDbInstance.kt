/*
 * Holds one SQLite database per process, opened from the application context. Its only table
 * stores the cached subscription rows that SkuDetailsDao reads and writes.
 */
package com.example.mathsSolution.subscription.localdb

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

class BillingDbInstance private constructor(context: Context) :
    SQLiteOpenHelper(context, DATABASE_NAME, null, 1) {

    /**
     * The dao is created on first use and shared, so every caller observes the same LiveData.
     */
    private val skuDetailsDao by lazy { SkuDetailsDao(this) }

    fun skuDetailsDao(): SkuDetailsDao = skuDetailsDao

    override fun onCreate(db: SQLiteDatabase) {
        // sku is the primary key, so replace overwrites the row for the same sku. canPurchase
        // holds 0 or 1.
        db.execSQL(
            "CREATE TABLE ${SkuDetailsDao.TABLE} (" +
                    "sku TEXT PRIMARY KEY NOT NULL, " +
                    "canPurchase INTEGER NOT NULL, " +
                    "title TEXT, description TEXT, price TEXT)"
        )
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
    }

    companion object {
        private const val DATABASE_NAME = "purchase_db"

        @Volatile
        private var INSTANCE: BillingDbInstance? = null

        fun getInstance(context: Context): BillingDbInstance =
            INSTANCE ?: synchronized(this) {
                // The check is repeated inside the lock, so two threads racing here still create
                // only one instance.
                INSTANCE ?: BillingDbInstance(context.applicationContext).also { INSTANCE = it }
            }
    }
}
