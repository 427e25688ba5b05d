/*
 * Wraps the Play Billing client for subscription purchases and mirrors the result in a local
 * database of product rows, each with a canPurchase flag. startDataSourceConnections builds and
 * connects the client and opens the database. A successful setup then loads product details into a
 * map and the database, and fetches owned subscriptions. Purchases from that fetch, or from
 * onPurchasesUpdated, pass through processPurchases, which keeps purchased, signature-checked
 * ones, acknowledges them and clears canPurchase for their product. When no such purchase exists,
 * the first three products are marked purchasable again. launchBillingFlow depends on the product
 * details map having been filled.
 */
package com.example.mathsSolution.subscription

import android.app.Activity
import android.app.Application
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.example.mathsSolution.subscription.localdb.BillingDbInstance
import com.example.mathsSolution.subscription.localdb.SkuDetailsModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Acts as both listeners: setListener(this) routes purchase updates here, and
 * startConnection(this) routes setup and disconnect events here.
 */
class RepositoryPremium(private val application: Application) : PurchasesUpdatedListener,
    BillingClientStateListener {

    /**
     * Assigned only in instantiateAndConnectToPlayBillingService, so touching it before
     * startDataSourceConnections throws UninitializedPropertyAccessException.
     */
    lateinit var storeBillingClient: BillingClient
    /**
     * Receives only the USER_CANCELED code from onPurchasesUpdated; nothing removes entries.
     */
    private val purchaseResultResponseListener: MutableList<BillingCancelListener> = mutableListOf()
    /**
     * Set by startDataSourceConnections or, if that has not run yet, by the first read of
     * subSkuDetailsModelListLiveData.
     */
    lateinit var billingDbInstance: BillingDbInstance


    fun startDataSourceConnections() {
        instantiateAndConnectToPlayBillingService()
        billingDbInstance = BillingDbInstance.getInstance(application)
    }

    fun endDataSourceConnections() {
        // endConnection is skipped when the client is not connected; the client must still have
        // been created.
        if (storeBillingClient.isReady) {
            storeBillingClient.endConnection()
        }
    }

    private fun instantiateAndConnectToPlayBillingService() {
        // setListener(this) sends every purchase update to onPurchasesUpdated.
        storeBillingClient = BillingClient.newBuilder(application.applicationContext)
            .enablePendingPurchases()
            .setListener(this)
            .build()
        connectToPlayBillingService()
    }

    /**
     * Returns true when a new connection attempt was started and false when the client was already
     * ready; no caller reads the result.
     */
    private fun connectToPlayBillingService(): Boolean {
        if (!storeBillingClient.isReady) {
            storeBillingClient.startConnection(this)
            return true
        }
        return false
    }


    /**
     * Only OK and USER_CANCELED are handled; any other setup result leaves the client unused until
     * a later reconnect.
     */
    override fun onBillingSetupFinished(billingResult: BillingResult) {
        val responseCode = billingResult.responseCode
        when (responseCode) {
            BillingClient.BillingResponseCode.OK -> {
                // The billing client is ready, so product details and purchases can be queried
                queryProductDetails()
                queryPurchasesAsync()
            }
            BillingClient.BillingResponseCode.USER_CANCELED -> {
                Log.e("TAG", "onPurchasesUpdated: User canceled the purchase")
            }
        }
    }

    /**
     * Keyed by productId and filled only by queryProductDetails; its value stays null until the
     * first successful query, which is what launchBillingFlow reads.
     */
    private val productsWithProductDetails = MutableLiveData<Map<String, ProductDetails>>()

    private fun queryProductDetails() {
        Log.d("TAG", "queryProductDetails")


        val productList = mutableListOf<QueryProductDetailsParams.Product>()
        // Builds one SUBS product entry per id in PremiumSkus.SUBS_SKUS, all sent in a single
        // request.
        for (product in PremiumSkus.SUBS_SKUS) {
            val products = QueryProductDetailsParams.Product.newBuilder()
                .setProductId(product)
                .setProductType(BillingClient.ProductType.SUBS)
                .build()
            productList.add(products)
        }
        val params = QueryProductDetailsParams.newBuilder().setProductList(productList)
        Log.i("TAG", "queryProductDetailsAsync")
        storeBillingClient.queryProductDetailsAsync(params.build()) { billingResult, productDetailsList ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                // An empty response replaces any earlier map with an empty one, so later
                // launchBillingFlow calls find nothing.
                if (productDetailsList.isEmpty()) {
                    productsWithProductDetails.postValue(emptyMap())
                } else {
                    val productDetailsMap = HashMap<String, ProductDetails>()
                    // Cache each subscription's details locally while building the lookup map
                    productDetailsList.forEach {
                        productDetailsMap[it.productId] = it
                        // Each returned product is also written to the database, so the rows that
                        // canPurchase updates look up exist only for products returned here.
                        billingDbInstance.skuDetailsDao().insertOrUpdate(it)
                    }
                    productsWithProductDetails.postValue(productDetailsMap)

                }


            }
        }
    }

    /**
     * Starts a new connection attempt as soon as the service drops; a successful reconnect runs
     * onBillingSetupFinished and re-queries everything.
     */
    override fun onBillingServiceDisconnected() {
        connectToPlayBillingService()
    }

    /**
     * Does nothing unless subscriptions are supported; the returned list is handed to
     * processPurchases as a set.
     */
    fun queryPurchasesAsync() {
        if (!isSubscriptionSupported()) {
            return
        }

        // Query for subscriptions

        storeBillingClient.queryPurchasesAsync(
            QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build()
        ) { _, purchaseList ->
            processPurchases(purchaseList.toSet())

        }
    }


    /**
     * Each call starts its own IO coroutine and returns its Job. Only PURCHASED items with a valid
     * signature are kept, so with three inputs where one is PENDING, one fails the signature check
     * and one passes, only one purchase goes on to be acknowledged.
     */
    private fun processPurchases(
        purchasesResult: Set<Purchase>
    ) =
        CoroutineScope(Job() + Dispatchers.IO).launch {
            val validPurchases = HashSet<Purchase>(purchasesResult.size)
            purchasesResult.forEach { purchase ->
                if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                    if (isSignatureValid(purchase)) {
                        validPurchases.add(purchase)
                    }
                }
            }
            // Purchases are sorted by their first product id only; those not in
            // NON_CONSUMABLE_SKUS are dropped.
            val (nonConsumables, _) = validPurchases.partition {
                PremiumSkus.NON_CONSUMABLE_SKUS.contains(
                    it.products[0]
                )
            }
            // Called even when the list is empty, which is what triggers the reset branch below.
            acknowledgeNonConsumablePurchasesAsync(nonConsumables)
        }


    /**
     * For a non-empty list, each purchase is acknowledged and its entitlement recorded only when
     * the acknowledgement returns OK. An empty list means no valid owned subscription was found,
     * so the stored rows for SUBS_SKUS indices 0 to 2 are set back to purchasable.
     */
    private fun acknowledgeNonConsumablePurchasesAsync(
        nonConsumables: List<Purchase>
    ) {
        if (nonConsumables.isNotEmpty()) {
            nonConsumables.forEach { purchase ->
                val params = AcknowledgePurchaseParams.newBuilder()
                    .setPurchaseToken(purchase.purchaseToken)
                    .build()
                storeBillingClient.acknowledgePurchase(
                    params,
                    ) {
                    if (it.responseCode == BillingClient.BillingResponseCode.OK) {
                        disburseNonConsumableEntitlement(purchase)
                    }
                }
            }
        }else{
            try {
                // getById returns null for a product not yet cached, in which case no write
                // happens for that index.
                val dao = billingDbInstance.skuDetailsDao().getById(PremiumSkus.SUBS_SKUS[0])

                if(dao!=null){
                    // The row is written only when the flag actually needs to change from false to
                    // true.
                    if(!dao.canPurchase){
                        billingDbInstance.skuDetailsDao().insertOrUpdate(PremiumSkus.SUBS_SKUS[0],true)
                    }
                }

                val dao1 = billingDbInstance.skuDetailsDao().getById(PremiumSkus.SUBS_SKUS[1])

                if(dao1!=null){
                    if(!dao1.canPurchase){
                        billingDbInstance.skuDetailsDao().insertOrUpdate(PremiumSkus.SUBS_SKUS[1],true)
                    }
                }

                val dao2 = billingDbInstance.skuDetailsDao().getById(PremiumSkus.SUBS_SKUS[2])

                if(dao2!=null){
                    if(!dao2.canPurchase){
                        billingDbInstance.skuDetailsDao().insertOrUpdate(PremiumSkus.SUBS_SKUS[2],true)
                    }
                }

            }catch (e:Exception){
                // Any database error is printed and the remaining resets are skipped.
                e.printStackTrace()
            }

        }
    }

    /**
     * Runs on a new IO coroutine. The purchase's first product id is matched against SUBS_SKUS
     * indices 0 to 5, and the matching stored row has canPurchase set from true to false. An id
     * matching none of them changes nothing.
     */
    private fun disburseNonConsumableEntitlement(purchase: Purchase) =
        CoroutineScope(Job() + Dispatchers.IO).launch {
            try {
                when (purchase.products[0]) {
                    PremiumSkus.SUBS_SKUS[0] -> {
                        val dao = billingDbInstance.skuDetailsDao().getById(PremiumSkus.SUBS_SKUS[0])

                        if(dao!=null){
                            if(dao.canPurchase){
                                billingDbInstance.skuDetailsDao().insertOrUpdate(purchase.products[0],false)
                            }
                        }

                    }
                    PremiumSkus.SUBS_SKUS[1] -> {
                        val dao = billingDbInstance.skuDetailsDao().getById(PremiumSkus.SUBS_SKUS[1])

                        if(dao!=null){
                            if(dao.canPurchase){
                                billingDbInstance.skuDetailsDao().insertOrUpdate(purchase.products[0],false)
                            }
                        }
                    }
                    PremiumSkus.SUBS_SKUS[2] -> {
                        val dao = billingDbInstance.skuDetailsDao().getById(PremiumSkus.SUBS_SKUS[2])

                        if(dao!=null){
                            if(dao.canPurchase){
                                billingDbInstance.skuDetailsDao().insertOrUpdate(purchase.products[0],false)
                            }
                        }
                    }
                    PremiumSkus.SUBS_SKUS[3] -> {
                        val dao = billingDbInstance.skuDetailsDao().getById(PremiumSkus.SUBS_SKUS[3])

                        if(dao!=null){
                            if(dao.canPurchase){
                                billingDbInstance.skuDetailsDao().insertOrUpdate(purchase.products[0],false)
                            }
                        }
                    }
                    PremiumSkus.SUBS_SKUS[4] -> {
                        val dao = billingDbInstance.skuDetailsDao().getById(PremiumSkus.SUBS_SKUS[4])

                        if(dao!=null){
                            if(dao.canPurchase){
                                billingDbInstance.skuDetailsDao().insertOrUpdate(purchase.products[0],false)
                            }
                        }
                    }
                    PremiumSkus.SUBS_SKUS[5] -> {
                        val dao = billingDbInstance.skuDetailsDao().getById(PremiumSkus.SUBS_SKUS[5])

                        if(dao!=null){
                            if(dao.canPurchase){
                                billingDbInstance.skuDetailsDao().insertOrUpdate(purchase.products[0],false)
                            }
                        }
                    }
                }
            }catch (e:Exception){
                e.printStackTrace()
            }

        }

    /**
     * Passes the purchase's raw JSON and signature to Security.verifyPurchaseKey together with the
     * stored public key constant.
     */
    internal fun isSignatureValid(purchase: Purchase): Boolean {
        return Security.verifyPurchaseKey(
            Security.BASE_64_ENCODED_PUBLIC_KEY,
            purchase.originalJson,
            purchase.signature
        )
    }

    /**
     * Returns true only for OK. On SERVICE_DISCONNECTED it starts a reconnect and returns false,
     * and the later successful setup queries purchases again.
     */
    private fun isSubscriptionSupported(): Boolean {
        val billingResult = storeBillingClient.isFeatureSupported(BillingClient.FeatureType.SUBSCRIPTIONS)
        var succeeded = false
        when (billingResult.responseCode) {
            BillingClient.BillingResponseCode.SERVICE_DISCONNECTED -> connectToPlayBillingService()
            BillingClient.BillingResponseCode.OK -> succeeded = true
        }
        return succeeded
    }

    /**
     * Evaluated once, on first access. It opens the database itself if startDataSourceConnections
     * has not run yet, so the UI can observe cached products before billing connects.
     */
    val subSkuDetailsModelListLiveData: LiveData<List<SkuDetailsModel>> by lazy {
        if(!::billingDbInstance.isInitialized){
            billingDbInstance = BillingDbInstance.getInstance(application)
        }
        billingDbInstance.skuDetailsDao().getSubscriptionSkuDetails()
    }

    /**
     * Looks up the live ProductDetails by the model's sku. Nothing happens when the details have
     * not loaded yet or the sku is not in the map.
     */
    fun launchBillingFlow(activity: Activity, skuDetailsModel: SkuDetailsModel){
        productsWithProductDetails.value?.let { productDetailsMap ->

            val productDetails = productDetailsMap[skuDetailsModel.sku]
            if(productDetails!=null){
                launchBillingFlow(activity,productDetails)
            }
        }
    }

    private fun launchBillingFlow(activity: Activity, skuDetails: ProductDetails){

        // Uses the offer token of the first subscription offer; the token is null when the product
        // has no subscription offers.
        val selectedProductOfferToken:String? = skuDetails.subscriptionOfferDetails?.let { subscriptionOfferDetailsList->
            subscriptionOfferDetailsList[0]?.offerToken
        }

        // Always a one-element list, and that element is null when no offer token was found.
        val productDetailsParamsList = listOf(
            selectedProductOfferToken?.let {
                BillingFlowParams.ProductDetailsParams.newBuilder()
                    .setProductDetails(skuDetails)
                    // Subscriptions require the offer token from their ProductDetails
                    .setOfferToken(it)
                    .build()
            }
        )

        val billingFlowParams = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(productDetailsParamsList)
            .build()
        storeBillingClient.launchBillingFlow(activity, billingFlowParams)
    }

    /**
     * OK hands the new purchases to processPurchases. ITEM_ALREADY_OWNED re-fetches owned
     * subscriptions so that the existing purchase is acknowledged and recorded. Other codes are
     * ignored apart from a reconnect on SERVICE_DISCONNECTED.
     */
    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        when (billingResult.responseCode) {
            BillingClient.BillingResponseCode.SERVICE_DISCONNECTED -> {
                connectToPlayBillingService()
            }
            BillingClient.BillingResponseCode.OK -> {
                purchases?.let { processPurchases(it.toSet()) }
            }
            BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> {
                queryPurchasesAsync()
            }
            BillingClient.BillingResponseCode.USER_CANCELED -> {
                Log.e("TAG", "onPurchasesUpdated: User canceled the purchase")
                callBillingResponseListener(billingResult.responseCode)
            }
        }
    }

    /**
     * Listeners are called in the order they were added.
     */
    private fun callBillingResponseListener(responseCode: Int){
        purchaseResultResponseListener.forEach {
            it.onResponseCode(responseCode)
        }

    }

    /**
     * Duplicates are not filtered, so a listener added twice is notified twice.
     */
    fun addBillingResponseListener(billingResultListener: BillingCancelListener){
        purchaseResultResponseListener.add(billingResultListener)
    }

}
