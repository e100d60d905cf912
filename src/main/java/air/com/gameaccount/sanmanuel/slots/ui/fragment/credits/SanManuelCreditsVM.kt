/*
 * Backs the credit store screen by extending the shared credits view model with promo-code entry,
 * loyalty-card state and a second way of loading purchase items. Promo text enters through
 * setPromo, which drives isApplyButtonEnabled. onApplyButtonClicked puts the button into a busy
 * state and launches the promo request. Each outcome then goes to one of three handlers, and each
 * handler restores the button and emits on a flow inherited from CreditsVM. addProducts chooses
 * between the parent's product loading and getConfiguredPurchaseItems, which fills the inherited
 * purchasesList.
 */
package air.com.gameaccount.sanmanuel.slots.ui.fragment.credits

import air.com.gameaccount.sanmanuel.slots.api.response.prismic.bonustext.credit_store.CreditStoreBonusResponse
import air.com.gameaccount.sanmanuel.slots.api.response.prismic.bonustext.registration.RegistrationBonusResponse
import com.privalix.androidnativermg.api.prismic.ref.RefResponse
import air.com.gameaccount.sanmanuel.slots.domain.SanManuelAccountDetailsRepository
import air.com.gameaccount.sanmanuel.slots.mapper.SanManuelRefResponse
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.privalix.androidnativermg.R
import com.privalix.core.event.Navigation
import com.privalix.core.koin.resources.StringResources
import com.privalix.modules.billing.data.model.ToolbarEvent
import com.privalix.modules.billing.data.service.PurchasesDataServiceNative
import com.privalix.modules.billing.domain.entities.Product
import com.privalix.modules.billing.domain.usecases.BillingResultUseCase
import com.privalix.modules.billing.domain.usecases.ClearCachedProductsUseCase
import com.privalix.modules.billing.domain.usecases.ConfigurableProductsUseCase
import com.privalix.modules.billing.domain.usecases.FetchProductsUseCase
import com.privalix.modules.cooladata.event.CooladataEventTracker
import com.privalix.modules.sim.domain.common.BuildConfigField
import com.privalix.modules.sim.domain.usecase.BonusTextUseCase
import com.privalix.modules.sim.domain.usecase.InvalidateBalanceUseCase
import com.privalix.modules.sim.domain.usecase.PrismicReferenceUseCase
import com.privalix.modules.sim.domain.usecase.PromoCodeUseCase
import com.privalix.modules.sim.domain.usecase.result.ResultUseCase
import com.privalix.modules.sim.presentation.analytics.SimAnalytics
import com.privalix.modules.sim.presentation.service.SimService
import com.privalix.modules.sim.presentation.session.manager.SessionManager
import com.privalix.modules.sim.presentation.viewmodel.CreditsVM
import com.privalix.modules.sim.service.SimConfig
import com.privalix.modules.sim.service.UrlDataService
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json

class SanManuelCreditsVM(
    purchasesDataService: PurchasesDataServiceNative,
    useCase: FetchProductsUseCase,
    prismicRefUseCase: PrismicReferenceUseCase<RefResponse, SanManuelRefResponse>,
    bonusTextUseCase: BonusTextUseCase<CreditStoreBonusResponse, RegistrationBonusResponse>,
    private val promoCodeUseCase: PromoCodeUseCase,
    urlDataService: UrlDataService,
    private val sessionManager: SessionManager,
    private val stringRes: StringResources,
    analytics: SimAnalytics,
    private val simService: SimService,
    accountDetailsRepository: SanManuelAccountDetailsRepository,
    invalidateBalanceUseCase: InvalidateBalanceUseCase,
    private val buildConfigField: BuildConfigField,
    private val cooladataEventTracker: CooladataEventTracker,
    json: Json,
    private val configurableProductsUseCase: ConfigurableProductsUseCase,
    private val clearCachedProductsUseCase: ClearCachedProductsUseCase,
) : CreditsVM<CreditStoreBonusResponse, RegistrationBonusResponse>(
    purchasesDataService,
    useCase,
    prismicRefUseCase,
    bonusTextUseCase,
    urlDataService,
    sessionManager,
    stringRes,
    analytics,
    simService,
    accountDetailsRepository,
    invalidateBalanceUseCase,
    buildConfigField,
    cooladataEventTracker,
    json,
) {
    /**
     * Starts as an empty string rather than null, so promo always has a value and the apply button
     * starts disabled; it is written only through setPromo.
     */
    private val _promo = MutableLiveData("")
    val promo: LiveData<String> get() = _promo
    val isLoyaltyCardLinked = MutableLiveData<Boolean>()
    /**
     * Recomputed on every promo change: "ABC" gives true and "" gives false; text of only spaces
     * still counts as non-empty and enables the button.
     */
    val isApplyButtonEnabled: LiveData<Boolean> = promo.map {
        it.isNotEmpty()
    }
    /**
     * Cleared while a request is running so the progress bar shows in its place; all three result
     * handlers set it back to the apply text.
     */
    val applyButtonText = MutableLiveData(stringRes.get(R.string.apply_button_txt))
    val isButtonProgressBarVisible = MutableLiveData(false)
    val selectedProduct = MutableLiveData<Product>()
    val googleReceipt = MutableLiveData<String>()
    val productPrice = MutableLiveData<Float>()
    val isLoadingItems = MutableLiveData(false)
    val itemsNotAvailable = MutableLiveData(false)
    /**
     * Exposed as a function value so a text-change callback can pass input straight in; setting
     * value directly needs the main thread.
     */
    val setPromo: (String) -> Unit = { _promo.value = it }
    val promoOnFocus: MutableLiveData<Boolean> = MutableLiveData(false)
    val isPromoErrorVisible: MutableLiveData<Boolean> = MutableLiveData(false)
    val promoErrorText: MutableLiveData<String> = MutableLiveData("")

    override fun onResume(owner: LifecycleOwner) {
        // Copied from simService on every resume, before the parent's resume logic runs.
        isLoyaltyCardLinked.value = simService.isLoyaltyCardLinked.value
        super.onResume(owner)
    }

    /**
     * Because _promo starts as "", promo.value is non-null here and the request is sent whenever
     * this is called.
     */
    fun onApplyButtonClicked() {
        applyButtonText.value = ""
        isButtonProgressBarVisible.value = true
        promo.value?.let { applyPromoCode(it) }
    }

    /**
     * Hides any earlier error, then maps the result. A Success carrying PromoResult.Success goes
     * to the success handler, and a Success with any other PromoResult shows the generic failure
     * text. GenericError 451 goes to the maintenance handler, and any other code shows the generic
     * failure. NetworkError shows the network failure text.
     */
    private fun applyPromoCode(promoCode: String) {
        isPromoErrorVisible.value = false
        viewModelScope.launch {
            val result = promoCodeUseCase(ganApiPlayer, ganApiToken, promoCode)
            when (result) {
                is ResultUseCase.Success -> {
                    if (result.data == PromoCodeUseCase.PromoResult.Success) {
                        onApplyPromoCodeSuccess(promoCode)
                    } else {
                        onApplyPromoCodeError(
                            errorMessage = stringRes.get(R.string.bonus_promo_code_failure),
                            promoCode = promoCode
                        )
                    }
                }

                is ResultUseCase.GenericError -> {
                    when (result.code) {
                        // 451 means the service is under maintenance
                        451 -> {
                            onApplyPromoCodeMaintenanceError()
                        }

                        else -> {
                            onApplyPromoCodeError(
                                errorMessage = stringRes.get(R.string.bonus_promo_code_failure),
                                promoCode = promoCode
                            )
                        }
                    }
                }

                is ResultUseCase.NetworkError -> {
                    onApplyPromoCodeError(
                        errorMessage = stringRes.get(R.string.bonus_promo_code_failure_network),
                        promoCode = promoCode
                    )
                }
            }
        }
    }

    /**
     * The tracker receives the literal "success" in its error field. The typed promo text and the
     * error state are left as they are; only the button is restored and true is emitted.
     */
    private fun onApplyPromoCodeSuccess(promoCode: String) {
        cooladataEventTracker.trackPromoCode(
            promoCode = promoCode,
            error = "success"
        )
        isButtonProgressBarVisible.value = false
        applyButtonText.value = stringRes.get(R.string.apply_button_txt)
        viewModelScope.launch {
            onPromoCodeAppliedEvent.emit(true)
        }
    }

    /**
     * Invalidates the cached account balance first, then emits UpdateBalance on the inherited
     * toolbar event flow.
     */
    fun updateCreditBalance() {
        invalidateCachedAccountBalance()
        viewModelScope.launch {
            toolbarEvent.emit(ToolbarEvent.UpdateBalance)
        }
    }

    /**
     * The user-facing message is also what is sent to the tracker as the error. The error text is
     * set before the error is made visible, and false is emitted on the same event flow that the
     * success path uses.
     */
    private fun onApplyPromoCodeError(errorMessage: String, promoCode: String) {
        cooladataEventTracker.trackPromoCode(
            promoCode = promoCode,
            error = errorMessage
        )
        isButtonProgressBarVisible.value = false
        applyButtonText.value = stringRes.get(R.string.apply_button_txt)
        promoErrorText.value = errorMessage
        isPromoErrorVisible.value = true
        viewModelScope.launch {
            onPromoCodeAppliedEvent.emit(false)
        }
    }

    /**
     * Unlike the other failure paths, this sends no tracking event and shows no inline error; it
     * only restores the button and emits a navigation to MAINTENANCE.
     */
    private fun onApplyPromoCodeMaintenanceError() {
        isButtonProgressBarVisible.value = false
        applyButtonText.value = stringRes.get(R.string.apply_button_txt)
        viewModelScope.launch {
            navigationEvent.emit(Navigation.MAINTENANCE)
        }
    }

    fun onMoreInfoClicked() {
        viewModelScope.launch {
            navigationEvent.emit(Navigation.MORE_INFO)
        }
    }

    /**
     * Records the selection for the screen before the parent's handling runs.
     */
    override fun onProductSelected(product: Product) {
        selectedProduct.value = product
        super.onProductSelected(product)
    }

    override fun addProducts() {
        // SimConfig.useCppItems decides whether items come from the configurable products use case
        // or from the parent's product loading.
        if (SimConfig.useCppItems) {
            getConfiguredPurchaseItems()
        } else {
            super.addProducts()
        }
    }

    /**
     * Runs only when player GUID, API token and keyWeb are all non-null; otherwise it returns
     * silently and leaves both loading flags unchanged. On a call that does proceed, loading is
     * shown and any earlier unavailable state is cleared before the request starts.
     */
    fun getConfiguredPurchaseItems() {
        val player = sessionManager.user?.playerGuid
        val apiToken = sessionManager.user?.apiToken
        val keyWeb = buildConfigField.keyWeb

        if (player != null && apiToken != null && keyWeb != null) {
            isLoadingItems.value = true
            itemsNotAvailable.value = false
            viewModelScope.launch {
                when (val items = configurableProductsUseCase.getPurchases(player, apiToken, keyWeb)) {
                    is BillingResultUseCase.Success -> {
                        // Items are appended only into an empty list, so repeated calls do not
                        // duplicate them. If the list already holds items, the fetched data is
                        // discarded.
                        if(purchasesList.isEmpty()) {
                            purchasesList.addAll(items.data)
                            itemsNotAvailable.value = false
                        }
                    }
                    else -> {
                        // Any non-success result marks items as unavailable and clears the cached
                        // products.
                        itemsNotAvailable.value = true
                        clearCachedProductsUseCase()
                    }
                }
                // Reached after either branch, so the loading indicator is always turned off once
                // the request returns.
                isLoadingItems.value = false
            }
        }
    }

}
