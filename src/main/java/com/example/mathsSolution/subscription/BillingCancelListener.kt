/*
 * A single-method callback through which an implementer receives an integer response code.
 */
package com.example.mathsSolution.subscription

interface BillingCancelListener {

    fun onResponseCode(responseCode: Int)
}
