/*
 * Runs the credit store on top of PurchasesNativeVM, filling its purchasesList from the billing
 * products and keeping the list labelled and sorted through a list callback. Each resume loads the
 * products when the list is empty, reloads the bonus banner when the login type has changed, and
 * asks the toolbar to refresh the balance and the fortune wheel text. The banner comes from the
 * content reference, passes through bonusTextUseCase to the CreditStoreBonusTextDelegate, and
 * falls back to default strings when any step yields null. The tracking methods pick first-time or
 * returning analytics events from simService's first-time flag and clear that flag once a
 * first-time event has been sent.
 */
package com.privalix.modules.sim.presentation.viewmodel

import air.com.gameaccount.sanmanuel.slots.api.response.player.RegistrationStatus
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.privalix.androidnativermg.R
import com.privalix.core.event.Navigation
import com.privalix.core.koin.resources.StringResources
import com.privalix.modules.billing.data.model.ToolbarEvent
import com.privalix.modules.billing.data.service.PurchasesDataServiceNative
import com.privalix.modules.billing.domain.entities.Product
import com.privalix.modules.billing.domain.usecases.FetchProductsUseCase
import com.privalix.modules.billing.domain.utils.ProductUtils
import com.privalix.modules.billing.presentation.ui.fragment.purchasesnative.PurchasesNativeVM
import com.privalix.modules.common.bindings.OnObservableListChangedCallbackImpl
import com.privalix.modules.cooladata.event.CooladataEventTracker
import com.privalix.modules.sim.domain.common.BuildConfigField
import com.privalix.modules.sim.domain.repository.AccountDetailsRepository
import com.privalix.modules.sim.domain.usecase.BonusTextUseCase
import com.privalix.modules.sim.domain.usecase.InvalidateBalanceUseCase
import com.privalix.modules.sim.domain.usecase.PrismicReferenceUseCase
import com.privalix.modules.sim.presentation.analytics.SimAnalytics
import com.privalix.modules.sim.presentation.service.SimService
import com.privalix.modules.sim.presentation.session.manager.LoginType
import com.privalix.modules.sim.presentation.session.manager.SessionManager
import com.privalix.modules.sim.service.UrlDataService
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import java.text.DecimalFormat

/**
 * Abstract base view model of the credit store: the products of the billing module, labelled and
 * sorted, the bonus banner from the content API, the balance and the purchase analytics.
 */
@Suppress("LongParameterList", "UNUSED_PARAMETER")
abstract class CreditsVM<CreditStoreBonus : CreditStoreBonusTextDelegate, RegistrationBonus>(
    purchasesDataService: PurchasesDataServiceNative,
    private val fetchProductsUseCase: FetchProductsUseCase,
    private val prismicRefUseCase: PrismicReferenceUseCase<*, *>,
    private val bonusTextUseCase: BonusTextUseCase<CreditStoreBonus, RegistrationBonus>,
    private val urlDataService: UrlDataService,
    private val sessionManager: SessionManager,
    private val stringRes: StringResources,
    private val analytics: SimAnalytics,
    private val simService: SimService,
    private val accountDetailsRepository: AccountDetailsRepository,
    private val invalidateBalanceUseCase: InvalidateBalanceUseCase,
    private val buildConfigField: BuildConfigField,
    cooladataEventTracker: CooladataEventTracker,
    private val json: Json,
) : PurchasesNativeVM(purchasesDataService, fetchProductsUseCase) {

    /**
     * Null until the first resume, so the first call to loadCreditStoreBonus loads the banner;
     * afterwards it holds the login type the current banner was loaded for.
     */
    private var lastLoginType: LoginType? = null

    /**
     * Written only by setBalance; nothing in this class reads the account itself to fill it.
     */
    private val _balance = MutableLiveData<Double>()
    val balance: LiveData<Double> get() = _balance
    /**
     * The three banner texts are set together, either from the delegate's banner or from the
     * default strings.
     */
    private val _bonusTemplateText = MutableLiveData<String>()
    val bonusTemplateText: LiveData<String> get() = _bonusTemplateText
    private val _bonusPointsText = MutableLiveData<String>()
    val bonusPointsText: LiveData<String> get() = _bonusPointsText
    private val _bonusButtonText = MutableLiveData<String>()
    val bonusButtonText: LiveData<String> get() = _bonusButtonText

    /**
     * Shared flows without replay: an event emitted while no collector is subscribed is lost, not
     * kept for a later one.
     */
    val navigationEvent = MutableSharedFlow<Navigation>()
    val toolbarEvent = MutableSharedFlow<ToolbarEvent>()
    val onPromoCodeAppliedEvent = MutableSharedFlow<Boolean>()

    /**
     * Each credential getter reads the session or build config again on every access and gives an
     * empty string when the value is missing.
     */
    override val apiUrl: String get() = urlDataService.getBaseUrl()
    override val jSessionId: String get() = sessionManager.getJSessionId() ?: ""
    override val ganApiPlayer: String get() = sessionManager.user?.playerGuid ?: ""
    override val ganApiToken: String get() = sessionManager.user?.apiToken ?: ""
    override val webKey: String get() = buildConfigField.keyWeb ?: ""

    init {
        // Every insertion relabels and re-sorts the whole list, so added products get their
        // label and place too.
        purchasesList.addOnListChangedCallback(object :
            OnObservableListChangedCallbackImpl<ObservableArrayList<Product>>() {
            // Only insertions are handled; products changed or removed in place keep their label
            // and position until the next insertion.
            override fun onItemRangeInserted(list: ObservableArrayList<Product>, positionStart: Int, itemCount: Int) {
                super.onItemRangeInserted(list, positionStart, itemCount)
                ProductUtils.setProductLabels(list, stringRes.get(R.string.most_popular_id))
                ProductUtils.sortProducts(list, false)
            }
        })
    }

    override fun onResume(owner: LifecycleOwner) {
        addProducts()
        // Reloads only if the login type changed while the screen was away.
        loadCreditStoreBonus()
        viewModelScope.launch {
            toolbarEvent.emit(ToolbarEvent.UpdateBalance)
            toolbarEvent.emit(ToolbarEvent.FortuneWheelNextSpinText)
        }
    }

    /**
     * Fills the empty product list from the billing module's products.
     */
    open fun addProducts() {
        // A filled list is left as it is, so repeated resumes don't add the products twice; a
        // non-empty addAll fires the insertion callback that labels and sorts them.
        if (purchasesList.isEmpty()) {
            purchasesList.addAll(fetchProductsUseCase.fetchProducts())
        }
    }

    fun setBalance(account: Double?) {
        _balance.value = account
    }

    /**
     * Clears two separate caches: the one behind InvalidateBalanceUseCase and the repository's
     * cached account balance.
     */
    fun invalidateCachedAccountBalance() {
        invalidateBalanceUseCase()
        accountDetailsRepository.invalidateCachedAccountBalance()
    }

    /**
     * False when no player details are cached.
     */
    fun isPlayerPersonalized() =
        accountDetailsRepository.getCachedPlayerDetails()?.registrationStatus == RegistrationStatus.FULL

    /**
     * Guests are sent to the account upgrade, every other player to refer-a-friend.
     */
    fun onBonusButtonClicked() {
        // The target is chosen when the coroutine runs, from the login type at that moment.
        viewModelScope.launch {
            navigationEvent.emit(
                if (sessionManager.loginType is LoginType.Guest) Navigation.GUEST_ACCOUNT_UPGRADE
                else Navigation.REFER_A_FRIEND
            )
        }
    }

    fun onPurchaseHistoryClicked() {
        viewModelScope.launch { navigationEvent.emit(Navigation.HISTORY) }
    }

    /**
     * Example: a player whose login type changes from Guest to another type between two visits
     * gets the banner reloaded with the registered player's text, while a resume with an unchanged
     * type returns at once.
     */
    private fun loadCreditStoreBonus() {
        val loginType = sessionManager.loginType
        if (loginType == lastLoginType) return
        // The type is stored before the load finishes, so a load that ends in the defaults is not
        // retried until the login type changes again.
        lastLoginType = loginType
        viewModelScope.launch {
            val bonusText = prismicRefUseCase.loadPrismicReference()
                ?.let { bonusTextUseCase.loadCreditStoreBonusText(it) }
                ?.getBonusText(loginType is LoginType.Guest)
            // Null at any step ends in the default texts: no content reference, no bonus document,
            // or no banner for this kind of player.
            if (bonusText == null) {
                setDefaultBonusValues()
            } else {
                _bonusTemplateText.value = bonusText.template
                _bonusButtonText.value = bonusText.buttonTitle
                // toInt() truncates, so 2.9 is shown as 2 points.
                _bonusPointsText.value = stringRes.get(R.string.credit_screen_bonus_layout_points, bonusText.points.toInt())
            }
        }
    }

    private fun setDefaultBonusValues() {
        _bonusTemplateText.value = stringRes.get(R.string.credit_screen_bonus_layout_title_default)
        _bonusPointsText.value = stringRes.get(R.string.credit_screen_bonus_layout_points_default)
        _bonusButtonText.value = stringRes.get(R.string.credit_screen_bonus_layout_btn_default)
    }

    /**
     * A null percentage is shown as 0.
     */
    fun getItemPercentageText(percentage: Int?) = stringRes.get(R.string.credit_item_percentage, percentage ?: 0)

    /**
     * Float's toString gives text such as "4.99" or "5.0", not a currency format.
     */
    fun getItemPriceText(price: Float) = stringRes.get(R.string.credit_item_price, price.toString())

    /**
     * Tracks a redeemed purchase by the order id of its Google receipt; nothing is tracked when
     * the receipt can't be read or the price or balance is missing.
     */
    fun trackPurchase(googleReceipt: String?, price: Float?, balance: Double?) {
        // runCatching turns unparsable JSON, a root that isn't an object, or an orderId that isn't
        // a primitive into a null id, which then stops the tracking.
        val orderId = googleReceipt?.let {
            runCatching { json.parseToJsonElement(it).jsonObject["orderId"]?.jsonPrimitive?.content }.getOrNull()
        }
        if (orderId == null || price == null || balance == null) return
        // DecimalFormat() follows the default locale's pattern, with grouping and up to three
        // decimals. In a US locale a price of 4.99f gives "4.99" and a balance of 12500.0 gives
        // "12,500".
        val value = DecimalFormat().format(price)
        val currency = stringRes.get(R.string.purchase_currency_usd)
        val newBalance = DecimalFormat().format(balance)
        if (simService.isFirstTimePurchase()) {
            analytics.trackFirstTimePurchase(value, currency, orderId, newBalance)
        } else {
            analytics.trackReturningPurchase(value, currency, orderId, newBalance)
        }
        // The flag is cleared after either event, so only the first tracked purchase is reported
        // as first-time.
        simService.setFirstTimePurchase(false)
    }

    fun trackRedeemError(errorMessage: String?, cartId: String?) {
        if (simService.isFirstTimePurchase()) {
            analytics.trackFirstTimeRedeemError(errorMessage, cartId)
            // A first-time redeem error also ends the first-time state, so a later successful
            // purchase is tracked as returning.
            simService.setFirstTimePurchase(false)
        } else {
            analytics.trackReturningRedeemError(errorMessage, cartId)
        }
    }

    fun trackPurchaseError(errorMessage: String) {
        if (simService.isFirstTimePurchase()) {
            analytics.trackFirstTimePurchaseError(errorMessage)
            // As with redeem errors, a failed first purchase clears the flag.
            simService.setFirstTimePurchase(false)
        } else {
            analytics.trackReturningPurchaseError(errorMessage)
        }
    }
}
