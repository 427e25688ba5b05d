package com.example.mathsSolution.subscription.localdb

/**
 * One cached subscription. canPurchase = false marks it as owned.
 */
data class SkuDetailsModel(
    val sku: String,
    val canPurchase: Boolean,
    val title: String?,
    val description: String?,
    val price: String?
)
