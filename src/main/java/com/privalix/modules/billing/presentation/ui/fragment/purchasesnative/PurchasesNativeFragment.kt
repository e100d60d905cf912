/*
 * Runs purchases through BillingServiceNative, which gets the API URL and session id plus the
 * player, token and web key from PurchasesNativeVM. Selecting a product stores it in the service
 * and initializes it. Disconnect, cancel, error and redemption success or failure all pass through
 * removeSelectedProduct. It clears the service's product and cart id and releases the view model's
 * selection lock so another product can be chosen. A failed redemption caches the receipt with its
 * cart id and shows an error dialog rather than a retry prompt.
 */
package com.privalix.modules.billing.presentation.ui.fragment.purchasesnative

import androidx.databinding.ViewDataBinding
import com.privalix.modules.billing.R
import com.privalix.modules.billing.domain.entities.Product
import com.privalix.modules.billing.presentation.event.BillingEventHandler
import com.privalix.modules.billing.presentation.service.BillingServiceNative
import com.privalix.modules.billing.presentation.ui.fragment.base.BasePurchaseFragment
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Base purchases fragment using the native billing service
 */
abstract class PurchasesNativeFragment<B : ViewDataBinding> : BasePurchaseFragment<B>() {

    override val viewModel: PurchasesNativeVM by viewModel()
    /**
     * Protected so subclasses can reach the same injected service instance.
     */
    protected val billingService: BillingServiceNative by inject()
    private var billingEventHandler: BillingEventHandler? = null


    protected override fun setUpBillingService() {
        billingService.setApiUrl(viewModel.apiUrl)
        billingService.setJSessionId(viewModel.jSessionId)
        billingService.ganApiPlayer = viewModel.ganApiPlayer
        billingService.ganApiToken = viewModel.ganApiToken
        billingService.webKey = viewModel.webKey
    }


    protected override fun setUpBillingEventHandler() {
        billingEventHandler = BillingEventHandler.Builder()
            .billingLiveData(billingService.getBillingLiveData())
            .billingService(billingService)
            .billingView(this)
            .build()
    }


    protected override fun handleProductSelection(selectedProduct: Product) {
        billingService.setSelectedProduct(selectedProduct)
        billingService.initialize()
    }


    override fun purchaseProduct(sku: String) {
        billingService.purchaseProduct(sku, requireActivity())
    }


    override fun onBillingDisconnected() {
        removeSelectedProduct()
    }


    override fun onPurchaseCancelled() {
        removeSelectedProduct()
    }


    override fun showBillingError(errorMessage: String) {
        removeSelectedProduct()
        showErrorDialog(getString(R.string.purchases_error_dialog_title), errorMessage, getString(R.string.okay))
    }

    override fun onPurchaseRedemptionFail(googleReceipt: String, cartId: String?, errorMessage: String?) {
        removeSelectedProduct()
        // Nothing is cached when cartId is null; the dialog is shown either way.
        viewModel.cacheUnredeemedPurchase(googleReceipt, cartId)
        showErrorDialog(getString(R.string.purchases_error_dialog_title),
            getString(R.string.purchase_redeem_failed_msg),
            getString(R.string.okay))
    }


    override fun onPurchaseRedemptionSuccess(googleReceipt: String?) {
        removeSelectedProduct()
    }


    /**
     * Must run when each purchase attempt ends; otherwise PurchasesNativeVM.onProductSelected
     * keeps ignoring every later selection.
     */
    protected fun removeSelectedProduct() {
        billingService.setSelectedProduct(null)
        billingService.cartId = null
        viewModel.deselectProduct()
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Ends the billing connection together with the view, mirroring the setup done for it.
        billingService.endConnection()
    }
}
