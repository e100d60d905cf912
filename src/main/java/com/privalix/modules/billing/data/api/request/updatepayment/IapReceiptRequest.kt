package com.privalix.modules.billing.data.api.request.updatepayment

/**
 * A Google Play purchase as its receipt JSON gives it.
 */
data class IapReceiptRequest(
    val orderId: String?,
    val packageName: String?,
    val productId: String?,
    val purchaseTime: Long?,
    val purchaseState: Int?,
    val purchaseToken: String?,
    val quantity: Int?,
    val acknowledged: Boolean?
)
