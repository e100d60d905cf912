package com.privalix.modules.billing.data.api.response.getpaymentstate

/**
 * State of a deposit cart, e.g. CREATED, COMPLETED or CANCELLED.
 */
data class PaymentStateResponse(
    val cartId: String?,
    val state: String?
)
