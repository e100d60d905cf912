/*
 * Request body carrying the promo code a player submits to claim a bonus.
 */
package com.privalix.androidnativermg.api.request.promo

data class PromoBonusRequestBody(
    val promoCode:String
)
