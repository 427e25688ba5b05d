/*
 * Exposes the repository's subscription list to the UI and forwards purchases to it. The
 * repository's connections open when the view model is created and close in onCleared, so they
 * last exactly as long as it.
 */
package com.example.mathsSolution.subscription

import android.app.Activity
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import com.example.mathsSolution.subscription.localdb.BillingDbInstance
import com.example.mathsSolution.subscription.localdb.SkuDetailsModel

class ViewModelPremium(
    application: Application,
    private val repository: RepositoryPremium
) : AndroidViewModel(application) {

    init {
        // Connects to billing and opens the local SKU store; the queries run once setup is OK.
        repository.startDataSourceConnections()
    }

    val subSkuDetailsModelListLiveData: LiveData<List<SkuDetailsModel>> =
        repository.subSkuDetailsModelListLiveData

    /**
     * Reads directly from the SQLite cache on the calling thread. An sku not in the table gives
     * null.
     */
    fun getBySkuId(skuId: String): SkuDetailsModel? =
        BillingDbInstance.getInstance(getApplication()).skuDetailsDao().getById(skuId)

    fun makePurchase(activity: Activity, skuDetailsModel: SkuDetailsModel) {
        repository.launchBillingFlow(activity, skuDetailsModel)
    }

    override fun onCleared() {
        super.onCleared()
        repository.endDataSourceConnections()
    }
}
