package com.privalix.modules.billing.data.api.response.updatepayment

/**
 * The cart that the receipt was attached to, or why it was not.
 */
data class PaymentReceiptResponse(
    val cartId: String?,
    val errorCode: String?,
    val errorMessage: String?
)
