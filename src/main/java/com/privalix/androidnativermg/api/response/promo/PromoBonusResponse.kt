/*
 * Holds a promo bonus result; the status check compares with "OK" ignoring case, so "ok" also
 * passes.
 */
package com.privalix.androidnativermg.api.response.promo

data class PromoBonusResponse(
    val bonusStatus: String,
    val promoCode: String,
    val playerGuid: String,
    val partner: String,
    val success: Boolean
) {

    fun isStatusOk() = bonusStatus.equals(STATUS_OK, ignoreCase = true)

    companion object {

        private const val STATUS_OK = "OK"
    }
}
