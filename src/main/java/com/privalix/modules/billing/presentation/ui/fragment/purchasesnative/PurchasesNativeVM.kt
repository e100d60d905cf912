/*
 * Stops a second purchase from starting while one is in progress, and forwards failed receipts to
 * PurchasesDataServiceNative keyed by ganApiPlayer. Subclasses supply ganApiPlayer, ganApiToken
 * and webKey, which the fragment copies into the billing service.
 */
package com.privalix.modules.billing.presentation.ui.fragment.purchasesnative

import com.privalix.modules.billing.data.service.PurchasesDataServiceNative
import com.privalix.modules.billing.domain.entities.Product
import com.privalix.modules.billing.domain.usecases.FetchProductsUseCase
import com.privalix.modules.billing.presentation.event.ProductEvent
import com.privalix.modules.billing.presentation.ui.fragment.base.BasePurchaseVM

/**
 * ViewModel of [PurchasesNativeFragment]
 */
abstract class PurchasesNativeVM(private val purchasesDataService: PurchasesDataServiceNative,
                                 useCase: FetchProductsUseCase) : BasePurchaseVM(useCase) {

    abstract val ganApiPlayer: String
    abstract val ganApiToken: String
    abstract val webKey: String
    /**
     * Set by the first selection and cleared only by deselectProduct.
     */
    private var isProductSelected = false

    override fun onProductSelected(product: Product) {
        // Example: tapping product A, then product B, publishes a ProductEvent only for A until
        // the fragment calls deselectProduct.
        if (!isProductSelected) {
            isProductSelected = true
            publish(ProductEvent(product))
        }
    }


    fun deselectProduct() {
        isProductSelected = false
    }


    fun cacheUnredeemedPurchase(googleReceipt: String, cartId: String?) {
        // A receipt without a cart id is dropped rather than cached.
        if (cartId != null)
            purchasesDataService.cacheUnredeemedPurchase(ganApiPlayer, googleReceipt, cartId)
    }

}
