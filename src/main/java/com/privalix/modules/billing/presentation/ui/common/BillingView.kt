package com.privalix.modules.billing.presentation.ui.common

import androidx.lifecycle.LifecycleOwner

/**
 * A screen that sells products: BillingEventHandler turns the billing events into these calls,
 * while the screen is alive.
 */
interface BillingView : LifecycleOwner {

    sealed class RedemptionResult {
        data class Success(val purchaseJson: String) : RedemptionResult()
        data class Fail(val purchaseToRetry: String, val cartId: String?, val errorState: String) : RedemptionResult()
    }

    /**
     * The product [sku] is ready to be bought.
     */
    fun purchaseProduct(sku: String)

    fun showBillingError(errorMessage: String)

    fun onPurchaseRedemptionSuccess(googleReceipt: String?)

    fun onPurchaseRedemptionFail(googleReceipt: String, cartId: String?, errorMessage: String?)

    fun onBillingDisconnected() {}

    fun onPurchaseCancelled() {}

    fun showPurchaseInProgressMessage() {}

    fun hidePurchaseInProgressMessage() {}
}
