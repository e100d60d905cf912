/*
 * Identifies the paying player and the partner web key in a payment body.
 */
package com.privalix.modules.billing.data.api.request.createpayment

data class PlayerInfoRequest(
    val playerId: String,
    val webKey: String
)
