/*
 * Reads and writes the sku_details table and mirrors the whole table, ordered by sku, into one
 * LiveData. Every write, and every call to getSubscriptionSkuDetails, re-queries and posts the
 * full list. Both insertOrUpdate methods synchronize on the dao, so one's read and write of
 * canPurchase cannot interleave with the other.
 */
package com.example.mathsSolution.subscription.localdb

import android.content.ContentValues
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.android.billingclient.api.ProductDetails

class SkuDetailsDao(private val db: BillingDbInstance) {

    private val subscriptionSkuDetails = MutableLiveData<List<SkuDetailsModel>>()

    fun getSubscriptionSkuDetails(): LiveData<List<SkuDetailsModel>> {
        refresh()
        return subscriptionSkuDetails
    }

    fun getById(sku: String): SkuDetailsModel? =
        query("sku = ?", arrayOf(sku)).firstOrNull()

    /**
     * Stores the product's details. A new row is purchasable; an existing row keeps its canPurchase.
     */
    @Synchronized
    fun insertOrUpdate(productDetails: ProductDetails) {
        // replace deletes and reinserts the whole row, so the stored flag is read first. An owned
        // row (false) stays false, and an unknown sku starts as true.
        val canPurchase = getById(productDetails.productId)?.canPurchase ?: true
        val values = ContentValues().apply {
            put("sku", productDetails.productId)
            put("canPurchase", canPurchase)
            put("title", productDetails.title)
            put("description", productDetails.description)
            // The price comes from the first pricing phase of the first offer. It is null when the
            // product has no subscription offers.
            put(
                "price",
                productDetails.subscriptionOfferDetails?.firstOrNull()
                    ?.pricingPhases?.pricingPhaseList?.firstOrNull()?.formattedPrice
            )
        }
        db.writableDatabase.replace(TABLE, null, values)
        refresh()
    }

    @Synchronized
    fun insertOrUpdate(sku: String, canPurchase: Boolean) {
        val values = ContentValues().apply { put("canPurchase", canPurchase) }
        val database = db.writableDatabase
        // The update runs first. If it changed 0 rows, the sku is not stored yet, and a row is
        // inserted with only sku and canPurchase, leaving title, description and price null.
        if (database.update(TABLE, values, "sku = ?", arrayOf(sku)) == 0) {
            values.put("sku", sku)
            database.insert(TABLE, null, values)
        }
        refresh()
    }

    private fun refresh() {
        // postValue works from any thread. Several posts made before the main thread runs deliver
        // only the last list.
        subscriptionSkuDetails.postValue(query(null, null))
    }

    private fun query(selection: String?, selectionArgs: Array<String>?): List<SkuDetailsModel> =
        db.readableDatabase.query(TABLE, null, selection, selectionArgs, null, null, "sku").use { c ->
            val rows = mutableListOf<SkuDetailsModel>()
            // The cursor starts before the first row, so an empty table gives an empty list.
            while (c.moveToNext()) {
                rows.add(
                    SkuDetailsModel(
                        sku = c.getString(c.getColumnIndexOrThrow("sku")),
                        canPurchase = c.getInt(c.getColumnIndexOrThrow("canPurchase")) != 0,
                        title = c.getString(c.getColumnIndexOrThrow("title")),
                        description = c.getString(c.getColumnIndexOrThrow("description")),
                        price = c.getString(c.getColumnIndexOrThrow("price"))
                    )
                )
            }
            rows
        }

    companion object {
        const val TABLE = "sku_details"
    }
}
