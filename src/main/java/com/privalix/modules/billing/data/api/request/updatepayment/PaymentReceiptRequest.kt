package com.privalix.modules.billing.data.api.request.updatepayment

/**
 * Attaches the Google Play receipt to a deposit cart.
 */
data class PaymentReceiptRequest(val iapReceipt: IapReceiptRequest)
