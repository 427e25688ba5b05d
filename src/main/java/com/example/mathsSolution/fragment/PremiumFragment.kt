/*
 * A full-screen, non-cancelable dialog that offers weekly, monthly and yearly subscription plans
 * and starts a purchase through ViewModelPremium for the chosen SKU id. Prices come from the view
 * model's SKU LiveData, which initPremium observes. If any of the three SKUs reports it cannot be
 * purchased, it is treated as already owned: the purchase flag is stored in TinyDB and
 * MainActivity is relaunched through goToHome. The close button runs the optional callback and
 * then cancels the dialog, going through showAdAndGoSplash first when TinyDB's "IsFirstTime" value
 * is true. The companion flag isActiveRunning is true from the end of onViewCreated until
 * onDestroyView.
 */
package com.example.mathsSolution.fragment

import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.view.WindowInsetsController
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import com.example.mathsSolution.activity.MainActivity
import com.example.mathsSolution.ads.logD
import com.example.mathsSolution.ads.showAdAndGoSplash
import com.example.mathsSolution.extension.cancelAnyTime
import com.example.mathsSolution.extension.clickListenerCal
import com.example.mathsSolution.extension.privacyPolicy
import com.example.mathsSolution.extension.showToast
import com.example.mathsSolution.extension.termsAndCondition
import com.example.mathsSolution.extension.toast
import com.example.mathsSolution.helpers.TinyDB
import com.example.mathsSolution.subscription.ViewModelPremium
import com.example.mathssolutions.R
import com.example.mathssolutions.databinding.ActivityPremiumNBinding
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * callback runs when the user closes the dialog with the cross button, always before the dialog is
 * cancelled; when it is null, closing only cancels the dialog.
 */
class PremiumFragment(var callback: (() -> Unit)? = null) : DialogFragment() {
    /**
     * Inflated on first access, which is onCreateView, and then shared by the click handlers, the
     * highlight methods and the price observer.
     */
    private val binding: ActivityPremiumNBinding by lazy {
        ActivityPremiumNBinding.inflate(layoutInflater)
    }

    companion object {
        /**
         * Lives in the companion object, so one value is shared by every instance; it reflects the
         * most recent view to be created or destroyed.
         */
        var isActiveRunning: Boolean = false
    }

    override fun onDestroyView() {
        super.onDestroyView()
        isActiveRunning = false
    }

    /**
     * Runs on every resume, so the full-screen size, transparent background and hidden bars are
     * applied again after the app returns from the background. On API 30+ the bars are hidden
     * through WindowInsetsController and come back briefly on a swipe; older versions use the
     * deprecated immersive-sticky systemUiVisibility flags.
     */
    override fun onResume() {
        super.onResume()
        val dialog = dialog
        if (dialog != null) {
            val width = ViewGroup.LayoutParams.MATCH_PARENT
            val height = ViewGroup.LayoutParams.MATCH_PARENT
            dialog.window?.let { window ->
                window.setLayout(width, height)
                window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    val controller = window.insetsController
                    controller?.hide(
                        WindowInsets.Type.statusBars() or WindowInsets.Type.navigationBars()
                    )
                    controller?.systemBarsBehavior =
                        WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
                } else {
                    @Suppress("DEPRECATION")
                    window.decorView.systemUiVisibility = (
                            View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                    or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                                    or View.SYSTEM_UI_FLAG_FULLSCREEN
                                    or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                    or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                            )
                }
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With cancelable false, back presses and outside touches do not dismiss the dialog, so
        // the cross button's dialog?.cancel() is the only close path in this class.
        this.isCancelable = false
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
        // Sizes the window once the view exists; onResume repeats this and also hides the system
        // bars.
        val dialog = dialog
        if (dialog != null) {
            val width = ViewGroup.LayoutParams.MATCH_PARENT
            val height = ViewGroup.LayoutParams.MATCH_PARENT
            dialog.window?.setLayout(width, height)
            dialog.window?.setBackgroundDrawable(
                ColorDrawable(Color.TRANSPARENT)
            )
        }
        // Listeners and the price observer are attached before isActiveRunning is set, so the flag
        // is only true once the screen can respond.
        clickListener()
        initPremium()
        isActiveRunning = true
    }

    private var salePercent = 20
    /**
     * Obtained lazily through Koin and scoped to this fragment, so every handler below uses the
     * same instance.
     */
    private val premiumViewModel: ViewModelPremium by viewModel<ViewModelPremium>()
    private var mIsBillingIabServiceAvailable = true
    private var mDayUseApp = 1L
    /**
     * Resolved from the Koin scope when the fragment object is constructed. It holds the
     * "IsFirstTime" flag that the cross button reads and the "KEY_PURCHASE" flag that is written
     * on purchase.
     */
    private val tinyDB: TinyDB = getKoinScope().get()

    private fun clickListener() {
        binding.apply {
            // When the Weekly Plan button is clicked, we will call the WeeklyBackground() function and set the subscription type to 1.
            weeklyPlan.setOnClickListener {
                // The highlight and subscriptionType are set together, so the plan shown as
                // selected is the one continueBtn buys.
                weeklyBackground()
                subscriptionType = 1
            }

// When the Monthly Plan button is clicked, we will call the MonthlyBackground() function and set the subscription type to 2.
            monthlyPlan.setOnClickListener {
                monthlyBackground()
                subscriptionType = 2
            }
            // When the Yearly Plan button is clicked, we will call the YearlyBackground() function and set the subscription type to 3.
            anPlan.setOnClickListener {
                yearlyBackground()
                subscriptionType = 3
            }
            cross.setOnClickListener {
                // A missing key reads as false, which closes the dialog at once. When it is true,
                // the callback and the cancel run inside the lambda given to showAdAndGoSplash
                // rather than immediately.
                if (tinyDB.getValue("IsFirstTime", false)) {
                    requireActivity().showAdAndGoSplash {
                        callback?.invoke()
                        dialog?.cancel()
                    }
                } else {
                    callback?.invoke()
                    dialog?.cancel()
                }
            }

            privacy.setOnClickListener {
                privacyPolicy()
            }

            terms.setOnClickListener {
                requireContext().termsAndCondition()
            }

            cancel.setOnClickListener {
                requireContext().cancelAnyTime()
            }

            // continue button clicking the base on The purchase button when the subscription type is 1, 2, or 3.
            binding.continueBtn.clickListenerCal {
                // Values 1, 2 and 3 map to "weekly1", "monthly2" and "yearly3"; any other value
                // does nothing. Example: with the default subscriptionType of 3 and no plan
                // tapped, a press buys "yearly3". If getBySkuId returns null, for example before
                // the details are loaded, the press is ignored without feedback.
                when (subscriptionType) {
                    1 -> {
                        premiumViewModel.getBySkuId("weekly1")?.let {
                            premiumViewModel.makePurchase(requireActivity(), it)

                        }
                    }
                    2 -> {
                        premiumViewModel.getBySkuId("monthly2")?.let {
                            premiumViewModel.makePurchase(requireActivity(), it)
                        }
                    }
                    3 -> {
                        premiumViewModel.getBySkuId("yearly3")?.let {
                            premiumViewModel.makePurchase(requireActivity(), it)
                        }
                    }
                }
            }
        }
    }

    // Highlight the selected plan in blue and reset the other two plans to black.
    private fun monthlyBackground() {
        // All three backgrounds and all six text colours are set each time, so the result does not
        // depend on which plan was selected before.
        binding.apply {
            monthlyPlan.background =
                ContextCompat.getDrawable(requireActivity(), R.drawable.selecte_p_new)
            anPlan.background =
                ContextCompat.getDrawable(requireActivity(), R.drawable.unselecte_p_new)
            weeklyPlan.background =
                ContextCompat.getDrawable(requireActivity(), R.drawable.unselecte_p_new)
            mText.setTextColor(ContextCompat.getColor(requireActivity(), R.color.blue_new))
            mPrice.setTextColor(ContextCompat.getColor(requireActivity(), R.color.blue_new))
            aText.setTextColor(ContextCompat.getColor(requireActivity(), R.color.black))
            anPrice.setTextColor(ContextCompat.getColor(requireActivity(), R.color.black))
            wTxt.setTextColor(ContextCompat.getColor(requireActivity(), R.color.black))
            wPrice.setTextColor(ContextCompat.getColor(requireActivity(), R.color.black))
        }
    }

    /**
     * Same pattern as monthlyBackground, with anPlan and its two text views highlighted.
     */
    private fun yearlyBackground() {
        binding.apply {
            monthlyPlan.background =
                ContextCompat.getDrawable(requireActivity(), R.drawable.unselecte_p_new)
            weeklyPlan.background =
                ContextCompat.getDrawable(requireActivity(), R.drawable.unselecte_p_new)
            anPlan.background =
                ContextCompat.getDrawable(requireActivity(), R.drawable.selecte_p_new)
            wTxt.setTextColor(ContextCompat.getColor(requireActivity(), R.color.black))
            wPrice.setTextColor(ContextCompat.getColor(requireActivity(), R.color.black))
            mText.setTextColor(ContextCompat.getColor(requireActivity(), R.color.black))
            mPrice.setTextColor(ContextCompat.getColor(requireActivity(), R.color.black))
            aText.setTextColor(ContextCompat.getColor(requireActivity(), R.color.blue_new))
            anPrice.setTextColor(ContextCompat.getColor(requireActivity(), R.color.blue_new))
        }
    }

    /**
     * Same pattern as monthlyBackground, with weeklyPlan and its two text views highlighted.
     */
    private fun weeklyBackground() {
        binding.apply {
            monthlyPlan.background =
                ContextCompat.getDrawable(requireActivity(), R.drawable.unselecte_p_new)
            anPlan.background =
                ContextCompat.getDrawable(requireActivity(), R.drawable.unselecte_p_new)
            weeklyPlan.background =
                ContextCompat.getDrawable(requireActivity(), R.drawable.selecte_p_new)
            wTxt.setTextColor(ContextCompat.getColor(requireActivity(), R.color.blue_new))
            wPrice.setTextColor(ContextCompat.getColor(requireActivity(), R.color.blue_new))
            mText.setTextColor(ContextCompat.getColor(requireActivity(), R.color.black))
            mPrice.setTextColor(ContextCompat.getColor(requireActivity(), R.color.black))
            aText.setTextColor(ContextCompat.getColor(requireActivity(), R.color.black))
            anPrice.setTextColor(ContextCompat.getColor(requireActivity(), R.color.black))
        }
    }

    private fun initPremium() {
        binding?.apply {
            // Bound to viewLifecycleOwner, so the observer stops at onDestroyView. Each emission
            // is the whole list, and the three price labels are rewritten every time it arrives.
            premiumViewModel.subSkuDetailsModelListLiveData.observe(viewLifecycleOwner) {
                logD("premium_ads: ${it.size}")
                it.forEach { detailsModel ->
                    logD("premium_ads: ${it.size}")
                    if (detailsModel.sku.equals("weekly1")) {
                        binding.wPrice.text = "${detailsModel.price}/week"
                        logD("Weekly: ${detailsModel.price}")
                        // canPurchase being false is taken to mean the plan is already owned. If
                        // two SKUs in one emission report this, the flag writes, toasts and
                        // goToHome run twice.
                        if (!detailsModel.canPurchase) {
                            tinyDB.putValue("KEY_PURCHASE", true)
                            requireActivity().toast("SuccessFully Purchased")
                            goToHome()
                            requireActivity().toast("Restarting application")
                        }
                    }
                    if (detailsModel.sku.equals("monthly2")) {
                        binding.mPrice.text = "${detailsModel.price}/month"
                        logD("Monthly: ${detailsModel.price}/month")
                        if (!detailsModel.canPurchase) {
                            tinyDB.putValue("KEY_PURCHASE", true)
                            requireActivity().toast("SuccessFully Purchased")
                            goToHome()
                            requireActivity().toast("Restarting application")
                        }
                    }
                    if (detailsModel.sku.equals("yearly3")) {
                        binding.anPrice.text = "${detailsModel.price}/year"
                        logD("Yearly: ${detailsModel.price}")
                        if (!detailsModel.canPurchase) {
                            tinyDB.putValue("KEY_PURCHASE", true)
                            requireActivity().toast("SuccessFully Purchased")
                            goToHome()
                            requireActivity().toast("Restarting application")
                        }
                    }
                }
            }
        }
    }

    /**
     * Starts at 3, so continueBtn buys "yearly3" until another plan is tapped.
     */
    private var subscriptionType = 3

    /**
     * Writes KEY_PURCHASE itself as well, so a caller gets the flag stored without writing it
     * first. When called from initPremium, these two toasts follow the caller's own, giving four
     * messages in total.
     */
    internal fun goToHome() {
        tinyDB.putValue("KEY_PURCHASE", true)
         showToast(getString(R.string.t_purchas))
         showToast(getString(R.string.t_restart_app))
        val intent = Intent(requireContext(), MainActivity::class.java)
        intent.apply {
            // CLEAR_TOP removes any activities above an existing MainActivity in its task, and
            // NEW_TASK lets the start run from a non-activity context. This dialog is not
            // dismissed here; it goes away only with the activities that are cleared.
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        startActivity(intent)
    }
}
