package com.privalix.modules.billing.domain.usecases

import com.privalix.modules.billing.data.service.PurchasesDataServiceNative

/**
 * Drops the credit packages kept by ConfigurableProductsUseCase, so the next load asks the server.
 */
class ClearCachedProductsUseCase(private val purchasesDataService: PurchasesDataServiceNative) {
    operator fun invoke() {
        purchasesDataService.cachedProducts = null
    }
}
