/*
 * Full-screen dialog that shows a caller-supplied title and the price of the "monthly2"
 * subscription, and starts its purchase. It observes the premium view model's SKU details list and
 * fills the price text from the "monthly2" entry. If that entry reports canPurchase false,
 * KEY_PURCHASE is stored in TinyDB and goToHome restarts MainActivity. Constants.hideBanner is set
 * true while the view exists and reset to false in onDestroyView.
 */
package com.example.mathsSolution.fragment

import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.example.mathsSolution.activity.MainActivity
import com.example.mathsSolution.ads.logD
import com.example.mathsSolution.extension.showToast
import com.example.mathsSolution.extension.toast
import com.example.mathsSolution.helpers.Constants
import com.example.mathsSolution.helpers.TinyDB
import com.example.mathsSolution.subscription.ViewModelPremium
import com.example.mathssolutions.R
import com.example.mathssolutions.databinding.PremiumDialogNewBinding
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * mText becomes the title text in onViewCreated.
 */
class PremiumDialog(var mText: String, var callback: (() -> Unit)? = null) : DialogFragment() {
    private val binding by lazy { PremiumDialogNewBinding.inflate(layoutInflater) }
    /**
     * Resolved from the Koin scope when the dialog object is constructed.
     */
    val tinyDB = getKoinScope().get<TinyDB>()
    private var salePercent = 20
    private var mIsBillingIabServiceAvailable = true
    private var mDayUseApp = 1L
    private val premiumViewModel: ViewModelPremium by viewModel()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and outside touches cannot close the dialog, so only the cancel and
        // purchase buttons do.
        setCancelable(false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Undoes the true set in onViewCreated, so closing the dialog brings the banner flag back.
        Constants.hideBanner = false

    }

    override fun onResume() {
        super.onResume()
        logD("isDrawingFragment outside " + Constants.isDrawingFragment())


    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (dialog != null) {
            val dialog = dialog
            // Makes the window fill the screen with a transparent background, so only the layout's
            // own drawing is visible.
            val window = dialog!!.window
            if (window != null) {
                window.setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
        }
        binding.title.text = mText
        Constants.hideBanner = true
        clickListener()
        initPremium()
    }


    private fun clickListener() {
        binding.apply {
            cancel.setOnClickListener {
                dialog?.cancel()
            }


            purchaseBtn.setOnClickListener {

                // Returns null if the SKU details are not known, in which case no purchase starts
                // but the dialog is still dismissed.
                val bySkuId = premiumViewModel.getBySkuId("monthly2")
                if (bySkuId != null) {
                    premiumViewModel.makePurchase(
                        requireActivity(),
                        bySkuId
                    )
                }
                dialog?.dismiss()

            }
        }
    }




    private fun initPremium() {
        binding.apply {
            // Bound to viewLifecycleOwner, so updates stop when the view is destroyed, and each
            // new list re-runs the loop.
            premiumViewModel.subSkuDetailsModelListLiveData.observe(
                viewLifecycleOwner
            ) { skuDetailsModelList ->
                logD("premium_ads: " + skuDetailsModelList.size)
                for (skuDetailsModel in skuDetailsModelList) {
                    logD("premium_ads: " + skuDetailsModelList.size)
                    // Only the "monthly2" entry is used; a price such as "$2.99" is shown as
                    // "$2.99/month".
                    if (skuDetailsModel.sku == "monthly2") {
                        monthlyPriceTxt.text = skuDetailsModel.price + "/month"
                        logD("Monthly: " + skuDetailsModel.price + "/month")

                        // A false canPurchase is treated as already owned, so the purchase flag is
                        // stored and goToHome restarts the app.
                        val canPurchase = skuDetailsModel.canPurchase
                        if (!canPurchase) {
                            tinyDB.putValue("KEY_PURCHASE", true)
                            toast(requireActivity(),"SuccessFully Purchased")
                            goToHome()
                            toast(requireActivity(),"Restarting application")

                        }

                    }
                }


            }
        }
    }


    /**
     * Returns true after showing a toast when billing is marked unavailable, and returns false
     * otherwise.
     */
    private fun checkService(): Boolean {
        if (!mIsBillingIabServiceAvailable) {
            showToast(this, getString(R.string.txt_billing_unavailable))
            return true
        }
        return false
    }

    /**
     * Writes KEY_PURCHASE, shows the purchase and restart toasts, then starts MainActivity with
     * CLEAR_TOP and NEW_TASK, which removes activities above an existing MainActivity instance.
     */
    internal fun goToHome() {
        tinyDB.putValue("KEY_PURCHASE", true)
        showToast(this, getString(R.string.t_purchas))
        showToast(this, getString(R.string.t_restart_app))
        val intent = Intent(requireContext(), MainActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    }



}
