package com.privalix.modules.billing.domain.usecases

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.privalix.modules.billing.data.api.PurchasesApiService
import com.privalix.modules.billing.data.api.request.updatepayment.IapReceiptRequest
import com.privalix.modules.billing.data.api.request.updatepayment.PaymentReceiptRequest
import com.privalix.modules.billing.data.service.PurchasesDataServiceNative
import com.privalix.modules.network.helper.ResultWrapper
import com.privalix.modules.network.service.CookieService

/**
 * Redeems again the player's purchases that were paid but whose redemption failed: each cached
 * receipt is attached to its deposit cart; the ones the server accepts leave the cache.
 */
class RedeemPurchasesUseCase(
    private val purchasesApiService: PurchasesApiService,
    private val purchasesDataService: PurchasesDataServiceNative,
    private val cookieService: CookieService
) {
    sealed class RedemptionResult(val anySuccessfulRedemption: Boolean) {
        /** Nothing is left to redeem. */
        class Redeemed(anySuccessfulRedemption: Boolean) : RedemptionResult(anySuccessfulRedemption)

        /** Some purchases are still not redeemed. */
        class OutstandingPurchases(anySuccessfulRedemption: Boolean) : RedemptionResult(anySuccessfulRedemption)
    }

    fun setApiUrl(apiUrl: String) {
        purchasesApiService.apiUrl = apiUrl
    }

    /**
     * The web key names the brand; the server knows the player by [ganApiPlayer] and
     * [ganApiToken], and the session by the JSESSIONID cookie held for the API's host.
     */
    suspend fun redeemFailedPurchases(webKey: String, ganApiPlayer: String, ganApiToken: String): RedemptionResult {
        var anySuccessfulRedemption = false
        val jSessionId = cookieService.getJsessionId(purchasesApiService.apiUrl)
        purchasesDataService.getUnredeemedPurchases(ganApiPlayer).forEach { purchase ->
            val receipt = try {
                Gson().fromJson(purchase.googleReceipt, IapReceiptRequest::class.java)
            } catch (e: JsonSyntaxException) {
                null
            } ?: return@forEach
            val result = purchasesApiService.putPaymentReceipt(
                jSessionId,
                ganApiPlayer,
                ganApiToken,
                mapOf("cartId" to purchase.cartId),
                PaymentReceiptRequest(iapReceipt = receipt)
            )
            if (result is ResultWrapper.Success &&
                result.value.errorCode == null && result.value.errorMessage == null &&
                result.value.cartId == purchase.cartId
            ) {
                purchasesDataService.removeUnredeemedPurchase(ganApiPlayer, purchase.cartId)
                anySuccessfulRedemption = true
            }
        }
        return if (purchasesDataService.getUnredeemedPurchases(ganApiPlayer).isEmpty()) {
            RedemptionResult.Redeemed(anySuccessfulRedemption)
        } else {
            RedemptionResult.OutstandingPurchases(anySuccessfulRedemption)
        }
    }
}
