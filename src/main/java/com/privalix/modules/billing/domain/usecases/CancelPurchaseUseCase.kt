package com.privalix.modules.billing.domain.usecases

import com.privalix.modules.billing.data.api.PurchasesApiService

/**
 * Cancels the player's deposit carts that were opened but never paid, e.g. when the Play
 * purchase was abandoned.
 */
class CancelPurchaseUseCase(private val purchasesApiService: PurchasesApiService) {

    fun setApiUrl(apiUrl: String) {
        purchasesApiService.apiUrl = apiUrl
    }

    suspend operator fun invoke(jSessionId: String, ganApiPlayer: String, ganApiToken: String) =
        purchasesApiService.cancelPendingPayments(jSessionId, ganApiPlayer, ganApiToken)
}
