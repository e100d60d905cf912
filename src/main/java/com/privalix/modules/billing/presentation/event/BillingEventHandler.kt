/*
 * Subscribes a BillingView to the billing LiveData at construction. Each event goes to a view
 * callback, except ProductsConsumed, which goes back to the service for redemption. The service
 * then posts a PurchaseRedemptionResult, which returns here. Instances come only from Builder.
 */
package com.privalix.modules.billing.presentation.event

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.privalix.modules.billing.presentation.service.BillingService
import com.privalix.modules.billing.presentation.ui.common.BillingView

/**
 * Passes the events of [billingService] to [billingView] while the view's lifecycle is active.
 */
class BillingEventHandler private constructor(
    billingLiveData: MutableLiveData<BillingEvent>,
    private val billingService: BillingService,
    private val billingView: BillingView
) {

    /**
     * For ProductsConsumed, Play's original receipt JSON is what the service redeems. A failed
     * result carries that receipt back, so the view can retry it.
     */
    private val observer = Observer<BillingEvent> { event ->
        when (event) {
            is BillingEvent.ProductAvailable -> billingView.purchaseProduct(event.sku)
            is BillingEvent.BillingError -> billingView.showBillingError(event.errorMessage)
            is BillingEvent.BillingDisconnected -> billingView.onBillingDisconnected()
            is BillingEvent.PurchaseCancelled -> billingView.onPurchaseCancelled()
            is BillingEvent.ProductsConsumed -> billingService.redeemPurchase(event.purchase.originalJson)
            is BillingEvent.PurchaseRedemptionResult -> when (val result = event.result) {
                is BillingView.RedemptionResult.Success -> billingView.onPurchaseRedemptionSuccess(result.purchaseJson)
                is BillingView.RedemptionResult.Fail ->
                    billingView.onPurchaseRedemptionFail(result.purchaseToRetry, result.cartId, result.errorState)
            }
            // LiveData hands a newly active observer its current value, so a new handler first
            // gets the last event posted, or InitialState if none.
            BillingEvent.InitialState -> Unit
        }
    }

    init {
        // The view is the lifecycle owner. Delivery pauses while the view is inactive, and the
        // observer is removed when the view is destroyed, so no unsubscribe call is needed.
        billingLiveData.observe(billingView, observer)
    }

    /**
     * The setters can be called in any order. build() throws IllegalArgumentException naming the
     * first part left unset.
     */
    class Builder {
        private var billingLiveData: MutableLiveData<BillingEvent>? = null
        private var billingService: BillingService? = null
        private var billingView: BillingView? = null

        fun billingLiveData(billingLiveData: MutableLiveData<BillingEvent>) = apply { this.billingLiveData = billingLiveData }
        fun billingService(billingService: BillingService) = apply { this.billingService = billingService }
        fun billingView(billingView: BillingView) = apply { this.billingView = billingView }

        fun build() = BillingEventHandler(
            requireNotNull(billingLiveData) { "billingLiveData is required" },
            requireNotNull(billingService) { "billingService is required" },
            requireNotNull(billingView) { "billingView is required" }
        )
    }
}
