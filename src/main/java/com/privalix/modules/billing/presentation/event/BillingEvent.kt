package com.privalix.modules.billing.presentation.event

import com.android.billingclient.api.Purchase
import com.privalix.modules.billing.presentation.ui.common.BillingView

/**
 * Steps of a purchase, as BillingService publishes them.
 */
sealed class BillingEvent {
    /** Nothing is going on. */
    object InitialState : BillingEvent()

    /** Play knows the product [sku]: it can be bought. */
    data class ProductAvailable(val sku: String) : BillingEvent()

    data class BillingError(val errorMessage: String) : BillingEvent()

    object BillingDisconnected : BillingEvent()

    object PurchaseCancelled : BillingEvent()

    /** Paid and consumed: it can be redeemed. */
    data class ProductsConsumed(val purchase: Purchase) : BillingEvent()

    data class PurchaseRedemptionResult(val result: BillingView.RedemptionResult) : BillingEvent()
}
