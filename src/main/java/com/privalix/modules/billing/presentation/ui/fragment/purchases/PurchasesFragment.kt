/*
 * Runs in-app purchases through an injected BillingService and keeps a receipt whose redemption
 * failed so it can be redeemed again later. The fragment gives the service the view model's API
 * URL and session id, builds a BillingEventHandler with itself as the view, and on product
 * selection stores the product and initializes the service. A failed redemption is cached through
 * PurchasesVM and prompted with a snackbar. On the next resume, PurchasesVM publishes any cached
 * receipt as an UnredeemedPurchaseEvent, which leads to the same prompt. The service connection
 * ends when the view is destroyed.
 */
package com.privalix.modules.billing.presentation.ui.fragment.purchases

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import com.privalix.modules.billing.R
import com.privalix.modules.billing.domain.entities.Product
import com.privalix.modules.billing.presentation.event.BillingEventHandler
import com.privalix.modules.billing.presentation.event.UnredeemedPurchaseEvent
import com.privalix.modules.billing.presentation.service.BillingService
import com.privalix.modules.billing.presentation.ui.fragment.base.BasePurchaseFragment
import com.google.android.material.snackbar.Snackbar
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Base purchases fragment that offers to redeem cached unredeemed purchases
 */
abstract class PurchasesFragment<B : ViewDataBinding> : BasePurchaseFragment<B>() {

    override val viewModel: PurchasesVM by viewModel()
    private val billingService: BillingService by inject()
    /**
     * Set only in setUpBillingEventHandler; keeping it in a field keeps the built handler
     * referenced for the fragment's lifetime.
     */
    private var billingEventHandler: BillingEventHandler? = null


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // These events come from PurchasesVM.onResume whenever a non-empty receipt is cached, so
        // the prompt reappears on each resume until the receipt is deleted.
        subscribe(UnredeemedPurchaseEvent::class) {
            showUnredeemedPurchasePrompt(it.purchaseJson)
        }
    }


    protected override fun setUpBillingService() {
        billingService.setApiUrl(viewModel.apiUrl)
        billingService.setJSessionId(viewModel.jSessionId)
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


    override fun onPurchaseRedemptionFail(googleReceipt: String, cartId: String?, errorMessage: String?) {
        // The receipt is cached before prompting, so it survives if the snackbar is dismissed or
        // ignored and is offered again on the next resume.
        viewModel.cacheUnredeemedPurchase(googleReceipt)
        showUnredeemedPurchasePrompt(googleReceipt)
    }


    override fun onPurchaseRedemptionSuccess(googleReceipt: String?) {
        viewModel.deleteUnredeemedPurchase()
    }


    override fun showBillingError(errorMessage: String) {
        showErrorDialog(getString(R.string.purchases_error_dialog_title), errorMessage, getString(R.string.okay))
    }


    override fun purchaseProduct(sku: String) {
        billingService.purchaseProduct(sku, requireActivity())
    }


    private fun showUnredeemedPurchasePrompt(purchaseJson: String) {
        // Shows nothing when the fragment has no view, and needs a view with id container in the
        // layout. The action deletes the cached receipt before redeeming again; if that redemption
        // also fails, onPurchaseRedemptionFail caches it anew.
        view?.let { _view ->
            with(Snackbar.make(_view.findViewById(R.id.container), R.string.purchase_unredeemed, Snackbar.LENGTH_SHORT)) {
                setAction(R.string.purchase_redeem) {
                    viewModel.deleteUnredeemedPurchase()
                    billingService.redeemPurchase(purchaseJson)
                    dismiss()
                }
                show()
            }
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Closes the billing connection together with the view; a new view goes through product
        // selection and initialize again.
        billingService.endConnection()
    }
}
