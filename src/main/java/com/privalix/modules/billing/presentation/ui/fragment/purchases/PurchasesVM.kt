/*
 * Holds one cached unredeemed purchase receipt shared by PurchasesFragment and
 * PurchasesDataService. On each resume it reads the receipt and publishes an
 * UnredeemedPurchaseEvent for it. The fragment stores and clears the receipt through the other two
 * methods.
 */
package com.privalix.modules.billing.presentation.ui.fragment.purchases

import androidx.lifecycle.LifecycleOwner
import com.privalix.modules.billing.data.service.PurchasesDataService
import com.privalix.modules.billing.domain.usecases.FetchProductsUseCase
import com.privalix.modules.billing.presentation.event.UnredeemedPurchaseEvent
import com.privalix.modules.billing.presentation.ui.fragment.base.BasePurchaseVM

/**
 * ViewModel of [PurchasesFragment]
 */
abstract class PurchasesVM(private val purchasesDataService: PurchasesDataService, useCase: FetchProductsUseCase)
    : BasePurchaseVM(useCase) {

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        val unredeemedPurchase = purchasesDataService.getUnredeemedPurchase()
        // A null or empty string counts as no receipt, so no event is published and no prompt
        // appears.
        if (!unredeemedPurchase.isNullOrEmpty()) {
            publish(UnredeemedPurchaseEvent(unredeemedPurchase))
        }
    }


    fun cacheUnredeemedPurchase(purchaseJson: String) {
        purchasesDataService.setUnredeemedPurchase(purchaseJson)
    }


    fun deleteUnredeemedPurchase() {
        purchasesDataService.deleteUnredeemedPurchase()
    }

}
