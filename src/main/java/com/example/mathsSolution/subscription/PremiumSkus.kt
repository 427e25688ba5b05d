package com.example.mathsSolution.subscription

object PremiumSkus {

    // Subscriptions
    // weekly subscription ID here
    const val weeklySubscriptionId = "weekly1"

    // monthly subscription ID here
    const val monthlySubscriptionId = "monthly2"

    // yearly subscription ID here
    const val yearlySubscriptionId = "yearly3"

    /**
     * The order is monthly, yearly, weekly, which differs from the declaration order.
     */
    val SUBS_SKUS = arrayListOf(monthlySubscriptionId, yearlySubscriptionId, weeklySubscriptionId)

    /**
     * This is the same list instance, so any change to SUBS_SKUS also shows here.
     */
    val NON_CONSUMABLE_SKUS = SUBS_SKUS
}
