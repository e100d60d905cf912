package com.privalix.modules.billing.data.api.request.createpayment

/**
 * Body of the create-payment (deposit cart) request.
 */
data class PaymentRequest(
    val paymentDetails: PaymentDetailsRequest,
    val playerInfo: PlayerInfoRequest
)
