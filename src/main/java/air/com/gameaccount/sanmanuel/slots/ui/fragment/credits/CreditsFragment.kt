/*
 * Runs the credits purchase screen: it collects view-model flows for navigation, toolbar updates
 * and promo-code results, and turns billing callbacks into error or success dialogs. Picking a
 * product first opens a prompt dialog, and its answer comes back through the back-stack
 * savedStateHandle key "promptDialogResult". Only an "ok" answer passes the product to the
 * base-class purchase and shows the in-progress surface. On redemption success, the receipt and
 * price are parked in the view model until the success dialog returns "back". They are then used
 * for tracking and cleared.
 */
package air.com.gameaccount.sanmanuel.slots.ui.fragment.credits

import air.com.gameaccount.sanmanuel.slots.ui.activity.main.MainActivity
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.privalix.androidnativermg.R
import com.privalix.androidnativermg.databinding.FragmentCreditsBinding
import com.privalix.core.event.Navigation
import com.privalix.core.extensions.hideKeyboard
import com.privalix.modules.billing.data.model.ToolbarEvent
import com.privalix.modules.billing.domain.entities.Product
import com.privalix.modules.billing.presentation.event.BillingEvent
import com.privalix.modules.billing.presentation.ui.fragment.purchases.BasePurchasesFragment
import com.privalix.modules.sim.event.InProgressStateEvent
import com.privalix.modules.sim.event.InProgressSurfaceState
import com.privalix.modules.sim.presentation.ui.extentions.navigateSafe
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class CreditsFragment : BasePurchasesFragment<FragmentCreditsBinding>() {
    companion object {
        /**
         * Passed as the argument to the history and purchase-limit destinations.
         */
        const val FRAGMENT_TAG = "credit"
    }

    override val layoutId: Int = R.layout.fragment_credits
    override val viewModel: SanManuelCreditsVM by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each collector runs in the view lifecycle scope, so it stops when the view is destroyed
        // and restarts with a new view.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.navigationEvent
                .collectLatest { navigation ->
                    view.hideKeyboard()
                    navigate(navigation)
                }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.toolbarEvent
                .collectLatest { event ->
                    if (event == ToolbarEvent.FortuneWheelNextSpinText) {
                        (activity as? MainActivity)?.updateFortuneWheelTextValue()
                    } else if (event == ToolbarEvent.UpdateBalance) {
                        // The activity refreshes its toolbar balance first, and the resulting
                        // value is then written into the view model through the callback.
                        onUpdateToolbarBalanceEvent { viewModel.setBalance(it) }
                    }
                }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.onPromoCodeAppliedEvent.collectLatest {
                promoCodeApplied(view, it)
            }
        }

        // The flag stays true after focus is lost while the promo text is non-empty. For example,
        // "ABC" unfocused gives true, and an empty or null promo unfocused gives false.
        binding.edtPromo.setOnFocusChangeListener { _, hasFocus ->
            viewModel.promoOnFocus.value = hasFocus || (viewModel.promo.value?.length ?: 0) > 0
        }
        // These observers read this fragment's current back stack entry, so they must be
        // registered once the view exists.
        observePurchasePromptDialogResult()
        observePurchaseSuccessDialogResult()
        observePromoCodeApplySuccessDialogResult()
    }

    internal fun onUpdateToolbarBalanceEvent(onUpdatedBalanceCallback: (Double) -> Unit) {
        // When the host is not a MainActivity, or the fragment is detached, nothing happens and
        // the callback never runs.
        if (activity?.let { it is MainActivity } ?: false) {
            val activity = (activity as MainActivity)
            activity.updateToolbarBalance { onUpdatedBalanceCallback.invoke(it) }
        }
    }

    /**
     * A confirmation dialog is shown instead of starting the purchase here. The base-class
     * purchase is only called from onPromptDialogResult.
     */
    override fun handleProductSelection(selectedProduct: Product) {
        navigateToPurchasePromptDialogFragment(selectedProduct)
    }

    override fun onPurchaseCancelled() {
        super.onPurchaseCancelled()
        val message = getString(com.privalix.modules.billing.R.string.purchase_failed_msg)
        navigateToPurchaseErrorDialogFragment(
            isRedemptionFailedError = false,
            isPurchaseLimitError = false,
            errorMessage = message
        )
    }

    override fun showBillingError(errorMessage: String) {
        // The error is tracked and the selection and pending purchases are cleared, and the
        // billing event is reset to InitialState, all before the dialog opens.
        viewModel.trackPurchaseError(errorMessage = errorMessage)
        removeSelectedProduct()
        billingService.cancelPurchases()
        billingService.billingEvent.value = BillingEvent.InitialState
        // A limit error is recognised only by exact equality with the localized resource text, so
        // any other wording is shown as a general error.
        val isPurchaseLimitError =
            errorMessage == resources.getString(com.privalix.modules.billing.R.string.purchase_limit_reached_dialog_text)
        navigateToPurchaseErrorDialogFragment(
            isRedemptionFailedError = false,
            isPurchaseLimitError = isPurchaseLimitError,
            errorMessage = errorMessage
        )
        hidePurchaseInProgressMessage()
    }

    override fun onPurchaseRedemptionFail(googleReceipt: String, cartId: String?, errorMessage: String?) {
        removeSelectedProduct()
        // The receipt and the nullable cartId are cached in the view model before the
        // redemption-failed dialog opens.
        viewModel.cacheUnredeemedPurchase(googleReceipt, cartId)
        viewModel.trackRedeemError(errorMessage, cartId)
        val message = getString(com.privalix.modules.billing.R.string.purchase_redeem_failed_msg)
        navigateToPurchaseErrorDialogFragment(
            isRedemptionFailedError = true,
            isPurchaseLimitError = false,
            errorMessage = message
        )
        hidePurchaseInProgressMessage()
    }

    override fun onPurchaseRedemptionSuccess(googleReceipt: String?) {
        // The name and price are read before removeSelectedProduct runs. With no selected product,
        // credits becomes "" and the price becomes null.
        val credits = billingService.selectedProduct?.name ?: ""
        val productPrice = billingService.selectedProduct?.price
        removeSelectedProduct()
        billingService.billingEvent.value = BillingEvent.InitialState
        navigateToPurchaseSuccessDialog(googleReceipt, productPrice, credits)
        hidePurchaseInProgressMessage()
    }

    /**
     * Any Navigation value not matched here is ignored.
     */
    internal fun navigate(navigation: Navigation) {
        when (navigation) {
            Navigation.HISTORY -> navigateToHistory()
            Navigation.REFER_A_FRIEND -> navigateToRefer()
            Navigation.GUEST_ACCOUNT_UPGRADE -> navigateToUpgradeAccount()
            Navigation.MAINTENANCE -> showMaintenancePage(R.id.action_global_to_maintenanceFragment)
            Navigation.MORE_INFO -> showMoreInfoDialog()
            else -> Unit
        }
    }

    private fun navigateToHistory() {
        navigateSafe(
            R.id.creditsFragment,
            CreditsFragmentDirections.actionCreditsFragmentToHistoryFragment(FRAGMENT_TAG)
        )
    }

    private fun navigateToRefer() {
        // Personalized players go straight to referral, and the others go to the personalize
        // dialog.
        if (viewModel.isPlayerPersonalized()) {
            navigateSafe(R.id.creditsFragment, CreditsFragmentDirections.actionCreditsFragmentToReferralFragment())
        } else {
            navigateSafe(
                R.id.creditsFragment,
                CreditsFragmentDirections.actionCreditsFragmentToPersonalizeDialogFragment()
            )
        }
    }

    private fun navigateToUpgradeAccount() {
        navigateSafe(
            R.id.creditsFragment,
            CreditsFragmentDirections.actionCreditsFragmentToUpgradeAccountFragment(R.id.creditsFragment)
        )
    }

    private fun navigateToContactUs() {
        navigateSafe(
            R.id.creditsFragment,
            CreditsFragmentDirections.actionCreditsFragmentToContactsFragment()
        )
    }

    private fun showMoreInfoDialog() {
        navigateSafe(
            R.id.creditsFragment,
            CreditsFragmentDirections.actionCreditsFragmentToFreePlayMoreInfoDialogFragment()
        )
    }

    private fun navigateToPurchasePromptDialogFragment(selectedProduct: Product) {
        navigateSafe(
            R.id.creditsFragment,
            CreditsFragmentDirections.actionCreditsFragmentToPurchasePromptDialogFragment(
                selectedProduct
            )
        )
    }

    private fun navigateToPurchaseErrorDialogFragment(
        isRedemptionFailedError: Boolean,
        isPurchaseLimitError: Boolean,
        errorMessage: String
    ) {
        // Clearing the selection means a later prompt result finds null in
        // observePurchasePromptDialogResult and is ignored.
        viewModel.selectedProduct.value = null
        navigateSafe(
            R.id.creditsFragment,
            CreditsFragmentDirections.actionCreditsFragmentToPurchaseErrorDialogFragment(
                isRedemptionFailedError,
                isPurchaseLimitError,
                errorMessage
            )
        )
    }

    private fun navigateToPurchaseSuccessDialog(googleReceipt: String?, price: Float?, coins: String) {
        // The success dialog only receives the coin text, so the receipt and price are kept here
        // and read back when that dialog returns "back".
        viewModel.googleReceipt.value = googleReceipt
        viewModel.productPrice.value = price
        navigateSafe(
            R.id.creditsFragment,
            CreditsFragmentDirections.actionCreditsFragmentToPurchaseSuccessDialogFragment(
                coins
            )
        )
    }

    private fun navigatePurchaseLimit() {
        navigateSafe(
            R.id.creditsFragment,
            CreditsFragmentDirections.actionCreditsFragmentToPurchaseLimitFragment(
                FRAGMENT_TAG
            )
        )
    }

    internal fun promoCodeApplied(view: View, withSuccess: Boolean) {
        view.hideKeyboard()
        if (withSuccess) {
            // The field is cleared only on success. On failure the entered code is kept, though
            // the keyboard is still hidden.
            binding.edtPromo.setText("")
            navigateToPromoCodeSuccessDialog()
        }
    }

    override fun showPurchaseInProgressMessage() {
        // The state is published to the shared InProgressSurfaceState rather than to a view of
        // this fragment.
        InProgressSurfaceState.publish(InProgressStateEvent.PURCHASE_IN_PROGRESS)
    }

    override fun hidePurchaseInProgressMessage() {
        InProgressSurfaceState.publish(InProgressStateEvent.INVISIBLE)
    }

    private fun observePurchasePromptDialogResult() {
        // A result is acted on only while viewModel.selectedProduct holds a product.
        findNavController().currentBackStackEntry?.savedStateHandle
            ?.getLiveData<String>("promptDialogResult")
            ?.observe(viewLifecycleOwner) { result ->
                viewModel.selectedProduct.value?.let { onPromptDialogResult(result, it) }
            }
    }

    private fun onPromptDialogResult(result: String, product: Product) {
        // Results other than "cancel" and "ok" leave everything unchanged.
        if (result == "cancel") {
            removeSelectedProduct()
            viewModel.selectedProduct.value = null
            hidePurchaseInProgressMessage()
        } else if (result == "ok") {
            // Calling super avoids this class's override, which would open the prompt dialog
            // again.
            super.handleProductSelection(product)
            showPurchaseInProgressMessage()
        }
    }

    private fun observePurchaseSuccessDialogResult() {
        findNavController().currentBackStackEntry?.savedStateHandle
            ?.getLiveData<String>("successDialogResult")
            ?.observe(viewLifecycleOwner) { result ->
                if (result == "back") {
                    onPurchaseSuccessDialogDismiss(
                        viewModel.googleReceipt.value,
                        viewModel.productPrice.value
                    )
                }
            }
    }

    private fun onPurchaseSuccessDialogDismiss(googleReceipt: String?, price: Float?) {
        // The cached balance is invalidated before the toolbar refresh. Tracking runs inside the
        // callback, so it uses the refreshed balance and the receipt and price captured as
        // parameters.
        viewModel.invalidateCachedAccountBalance()
        onUpdateToolbarBalanceEvent {
            viewModel.setBalance(it)
            viewModel.trackPurchase(googleReceipt, price, it)
        }
        // These lines run right after the refresh request. The callback keeps its own copies of
        // googleReceipt and price, so clearing them here does not change what is tracked.
        viewModel.googleReceipt.value = null
        viewModel.productPrice.value = null
        viewModel.selectedProduct.value = null
    }

    private fun navigateToPromoCodeSuccessDialog() {
        navigateSafe(
            R.id.creditsFragment,
            CreditsFragmentDirections.actionCreditsFragmentToPromoCodeApplySuccessDialogFragment()
        )
    }

    private fun observePromoCodeApplySuccessDialogResult() {
        findNavController().currentBackStackEntry?.savedStateHandle
            ?.getLiveData<String>("promoCodeSuccessDialogResult")
            ?.observe(viewLifecycleOwner) { result ->
                if (result == "back") {
                    // The credit balance is refreshed only after the promo success dialog is
                    // dismissed with "back".
                    viewModel.updateCreditBalance()
                }
            }
    }

    /**
     * Left empty, so the recycler view keeps whatever setup the base class gives it.
     */
    override fun customizeRecyclerView(recyclerView: RecyclerView) {
    }

}
