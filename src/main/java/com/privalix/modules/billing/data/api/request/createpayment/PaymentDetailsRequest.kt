package com.privalix.modules.billing.data.api.request.createpayment

/**
 * What is bought and how: [realAmount] in [realCurrency], not from the bonus balance, by the
 * client [clientId] through [paymentMethod], for the store item [storeItemId] where known.
 */
data class PaymentDetailsRequest(
    val realAmount: Float,
    val realCurrency: String,
    val fromBalance: Boolean,
    val clientId: String,
    val paymentMethod: String
) {
    var storeItemId: Int? = null

    /**
     * The same request under the names the purchase worker uses.
     */
    constructor(
        price: Float,
        currency: String,
        usingBonus: Boolean,
        botroomClient: String,
        paymentMethodId: String,
        storeItemId: Int?
    ) : this(price, currency, usingBonus, botroomClient, paymentMethodId) {
        this.storeItemId = storeItemId
    }
}
