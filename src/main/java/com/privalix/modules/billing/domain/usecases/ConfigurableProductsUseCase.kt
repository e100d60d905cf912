/*
 * Loads the server's credit packages once, then serves them from the in-memory cache in
 * PurchasesDataServiceNative. It maps the network result into BillingResultUseCase.
 */
package com.privalix.modules.billing.domain.usecases

import com.privalix.modules.billing.data.api.PurchasesApiService
import com.privalix.modules.billing.data.service.PurchasesDataServiceNative
import com.privalix.modules.billing.domain.entities.Product
import com.privalix.modules.network.helper.ResultWrapper

/**
 * The credit packages that the server offers the player; kept until ClearCachedProductsUseCase
 * drops them.
 */
class ConfigurableProductsUseCase(
    private val purchasesApiService: PurchasesApiService,
    private val purchasesDataService: PurchasesDataServiceNative
) {
    suspend fun getPurchases(ganApiPlayer: String, ganApiToken: String, webKey: String): BillingResultUseCase<List<Product>> {
        // Any cached list, even an empty one, returns at once. The player, token and web key are
        // then unused.
        purchasesDataService.cachedProducts?.let { return BillingResultUseCase.Success(it) }
        return when (val result = purchasesApiService.getPurchaseItems(ganApiPlayer, ganApiToken, webKey)) {
            is ResultWrapper.Success -> {
                // Only a success fills the cache. Errors leave it null, so the next call asks
                // again.
                purchasesDataService.cachedProducts = result.value
                BillingResultUseCase.Success(result.value)
            }
            is ResultWrapper.GenericError -> BillingResultUseCase.Error(result.code)
            is ResultWrapper.NetworkError -> BillingResultUseCase.NetworkError
        }
    }
}
