/*
 * Backs the credits store screen by extending the native purchases view model: its overrides
 * supply the base URL and session credentials, and it adds balance, bonus banner texts, navigation
 * and purchase analytics. Bonus texts load when the view model is created and on every resume, but
 * are only fetched again when the session login type differs from the one last seen. A load first
 * fetches a Prismic reference, then the credit store bonus document, and falls back to string
 * resources when either is missing. Purchase and error tracking branch on a first-time-purchase
 * flag held by the SIM service, and four of the six tracking paths set that flag to false.
 */
package air.com.gameaccount.sanmanuel.slots.ui.fragment.credits

import air.com.gameaccount.sanmanuel.slots.R
import air.com.gameaccount.sanmanuel.slots.api.response.player.RegistrationStatus
import air.com.gameaccount.sanmanuel.slots.api.response.prismic.bonustext.credit_store.CreditStoreBonusResponse
import air.com.gameaccount.sanmanuel.slots.domain.AccountDetailsRepository
import com.privalix.modules.sim.event.UpdateToolbarBalanceEvent
import com.privalix.modules.sim.event.UpdateToolbarFortuneWheelNextSpinText
import air.com.gameaccount.sanmanuel.slots.usecases.BonusTextUseCase
import air.com.gameaccount.sanmanuel.slots.usecases.PrismicReferenceUseCase
import air.com.gameaccount.sanmanuel.slots.utils.GanUtils
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.privalix.modules.sim.presentation.analytics.SimAnalytics
import com.privalix.androidnativermg.event.Navigation
import com.privalix.androidnativermg.event.NavigationEvent
import com.privalix.androidnativermg.resources.StringResources
import com.privalix.androidnativermg.service.ApplicationDataService
import com.privalix.modules.sim.presentation.service.SimService
import com.privalix.modules.sim.presentation.session.manager.LoginType
import com.privalix.modules.sim.presentation.session.manager.SessionManager
import com.privalix.modules.billing.data.service.PurchasesDataServiceNative
import com.privalix.modules.billing.domain.entities.Product
import com.privalix.modules.billing.domain.usecases.FetchProductsUseCase
import com.privalix.modules.billing.domain.utils.ProductUtils
import com.privalix.modules.billing.presentation.ui.fragment.purchasesnative.PurchasesNativeVM
import com.privalix.modules.utils.bindings.OnObservableListChangedCallbackImpl
import com.google.gson.Gson
import java.text.DecimalFormat
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import timber.log.Timber

class CreditsVM(
    purchasesDataService: PurchasesDataServiceNative,
    useCase: FetchProductsUseCase,
    private val prismicRefUseCase: PrismicReferenceUseCase,
    private val bonusTextUseCase: BonusTextUseCase,
    private val dataService: ApplicationDataService,
    private val sessionManager: SessionManager,
    private val stringRes: StringResources,
    private val analytics: SimAnalytics,
    private val simService: SimService,
    private val accountDetailsRepository: AccountDetailsRepository
) : PurchasesNativeVM(purchasesDataService, useCase) {

    /**
     * Login type used by the last bonus load; loadCreditStoreBonus skips fetching while the
     * session login type still equals it.
     */
    private var lastLoginType: LoginType? = null

    private val _balance = MutableLiveData<Double>()
    private val _bonusHeaderText = MutableLiveData<String>()
    private val _bonusTemplateText = MutableLiveData<String>()
    private val _bonusPointsText = MutableLiveData<String>()
    private val _bonusButtonText = MutableLiveData<String>()
    /**
     * Public and mutable; onResume refreshes it from simService.
     */
    val isLoyaltyCardLinked = MutableLiveData<Boolean>()

    init {

        // Each time products are inserted into the inherited purchasesList, labels are applied and
        // the list is sorted in place, so the screen sees labelled, ordered items.
        purchasesList.addOnListChangedCallback(object :
            OnObservableListChangedCallbackImpl<ObservableArrayList<Product>>() {
            override fun onItemRangeInserted(list: ObservableArrayList<Product>, positionStart: Int, itemCount: Int) {
                super.onItemRangeInserted(list, positionStart, itemCount)
                ProductUtils.setProductLabels(list, stringRes.get(R.string.most_popular_id))
                ProductUtils.sortProducts(list, false)
            }
        })

        // Stores lastLoginType, so the onResume call that follows creation does not fetch again
        // unless the login type has changed.
        loadCreditStoreBonus()
    }

    val balance: LiveData<Double>
        get() = _balance

    val bonusHeaderText: LiveData<String>
        get() = _bonusHeaderText

    val bonusTemplateText: LiveData<String>
        get() = _bonusTemplateText

    val bonusPointsText: LiveData<String>
        get() = _bonusPointsText

    val bonusButtonText: LiveData<String>
        get() = _bonusButtonText

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // Copies the current value once; it is not observed, so later changes show only on the
        // next resume.
        isLoyaltyCardLinked.value = simService.isLoyaltyCardLinked().value
        loadCreditStoreBonus()
        // Asks the toolbar to refresh its balance and fortune wheel text each time the screen
        // resumes.
        publish(UpdateToolbarBalanceEvent())
        publish(UpdateToolbarFortuneWheelNextSpinText())
    }

    override fun getApiUrl(): String {
        return dataService.getBaseUrl()
    }

    override fun getJSessionId(): String {
        // Missing session values become an empty string, because these overrides return a non-null
        // String.
        return sessionManager.getJSessionId() ?: ""
    }

    override fun getGanApiPlayer(): String {
        return sessionManager.getUser()?.playerGuid ?: ""
    }

    override fun getGanApiToken(): String {
        return sessionManager.getUser()?.apiToken ?: ""
    }

    override fun getWebKey(): String {
        return "sanManuel"
    }

    fun setBalance(account: Double?) {
        // A null account is stored as is, so observers can receive null.
        _balance.value = account
    }

    fun invalidateCachedAccountBalance() = accountDetailsRepository.invalidateCachedAccountBalance()

    /**
     * False when no player details are cached, since null never equals FULL.
     */
    fun isPlayerPersonalized() = accountDetailsRepository.cachedPlayerDetails?.registrationStatus == RegistrationStatus.FULL

    /**
     * Guests go to the account upgrade screen and every other non-None login goes to
     * refer-a-friend. None only logs an error.
     */
    fun onBonusButtonClicked() {
        when (sessionManager.loginType) {
            is LoginType.None -> {
                Timber.e("Current LoginType is NONE - that should not be possible here")
            }
            is LoginType.Guest -> {
                publish(NavigationEvent(Navigation.GUEST_ACCOUNT_UPGRADE))
            }
            else -> {
                publish(NavigationEvent(Navigation.REFER_A_FRIEND))
            }
        }
    }

    private fun loadCreditStoreBonus() {
        val sessionLoginType = sessionManager.loginType
        if (sessionLoginType != lastLoginType) {
            // Set before the request finishes, so a null or failed result is not fetched again on
            // resume until the login type changes. The defaults stay shown until then.
            lastLoginType = sessionLoginType
            viewModelScope.launch {

                // The deferred is awaited at once, so the reference and the bonus text are fetched
                // one after the other.
                val prismicReferenceDeferred = async {
                    prismicRefUseCase.loadPrismicReference()
                }

                val reference: String? = prismicReferenceDeferred.await()

                if (reference == null) {
                    Timber.d("loadPrismicReference() returned null")
                    setDefaultBonusValues()
                    return@launch
                }

                val jsonResult = bonusTextUseCase.loadCreditStoreBonusText(reference)
                parseBonusTextResponse(jsonResult)
            }
        }
    }

    /**
     * Reads only the first result. Every text field is read at index 0, so those lists must be
     * non-empty.
     */
    private fun parseBonusTextResponse(jsonResult: CreditStoreBonusResponse?) {
        val result = jsonResult?.results

        if (result == null || result.isEmpty()) {
            Timber.d("CreditStoreBonusResponse result is null or empty")
            setDefaultBonusValues()
            return
        }

        val creditStoreBonusData = result[0].data

        // The login type is read again here, not the value captured when the load began. For None
        // the header is also left at its default.
        when (sessionManager.loginType) {
            is LoginType.None -> {
                setDefaultBonusValues()
                return
            }
            is LoginType.Guest -> {
                _bonusTemplateText.value = creditStoreBonusData.textTemplateGuest[0].text
                _bonusButtonText.value = creditStoreBonusData.buttonTitleGuest[0].text
                setBonusPointsText(creditStoreBonusData.valueGuest)
            }
            else -> {
                _bonusTemplateText.value = creditStoreBonusData.textTemplate[0].text
                _bonusButtonText.value = creditStoreBonusData.buttonTitle[0].text
                setBonusPointsText(creditStoreBonusData.value)
            }
        }

        // Runs for both Guest and logged-in users; the header has no guest-specific field.
        _bonusHeaderText.value =  creditStoreBonusData.header[0].text
        
    }

    private fun setBonusPointsText(value: Double) {
         // Truncates toward zero before formatting: 12.9 becomes 12.
         _bonusPointsText.value =  stringRes.get(R.string.credit_screen_bonus_layout_points, value.toInt())
    }

    private fun setDefaultBonusValues() {
        _bonusHeaderText.value = stringRes.get(R.string.credit_screen_bonus_header_default)
        _bonusTemplateText.value = stringRes.get(R.string.credit_screen_bonus_layout_title_default)
        _bonusPointsText.value = stringRes.get(R.string.credit_screen_bonus_layout_points_default)
        _bonusButtonText.value = stringRes.get(R.string.credit_screen_bonus_layout_btn_default)
    }

    /**
     * A null percentage is shown as 0.
     */
    fun getItemPercentageText(percentage: Int?) = stringRes.get(R.string.credit_item_percentage, percentage ?: 0)
    /**
     * Uses Float.toString, so 5f renders as "5.0" and 4.99f as "4.99".
     */
    fun getItemPriceText(price: Float) = stringRes.get(R.string.credit_item_price, price.toString())

    fun onPurchaseHistoryClicked() = publish(NavigationEvent(Navigation.HISTORY))

    /**
     * Tracks nothing when the receipt is null or fails to parse, or when price or balance is null.
     * A parse failure is caught and treated as null.
     */
    fun trackPurchase(googleReceipt: String?, price: Float?, balance: Double?) {

        googleReceipt?.let { receipt ->

            val googleReceiptModel = try {
                Gson().fromJson(receipt, GoogleReceiptModel::class.java)
            } catch (err: Throwable) {
                null
            }

            if (googleReceiptModel != null && price != null && balance != null) {

                // The default DecimalFormat groups thousands and keeps at most three fraction
                // digits in the default locale. In a US locale, 1234.5f becomes "1,234.5".
                val roundedPriceStr = DecimalFormat().format(price)
                val localizedCurrency = stringRes.get(R.string.purchase_currency_usd)

                if (isFirstTimePurchase()) {
                    trackFirstTimePurchase(
                        roundedPriceStr,
                        localizedCurrency,
                        googleReceiptModel.orderId,
                        GanUtils.convertCashBalance(balance)
                    )
                } else {
                    trackReturningPurchase(
                        roundedPriceStr,
                        localizedCurrency,
                        googleReceiptModel.orderId,
                        GanUtils.convertCashBalance(balance)
                    )
                }
            }
        }
    }

    /**
     * Chooses the first-time or returning event from the flag's current value.
     */
    fun trackRedeemError(errorMessage: String?, cartId: String?) {
        if (isFirstTimePurchase()) {
            trackFirstTimeRedeemError(errorMessage, cartId)
        } else {
            trackReturningRedeemError(errorMessage, cartId)
        }
    }

    fun trackPurchaseError(errorMessage: String) {
        if (isFirstTimePurchase()) {
            trackFirstTimePurchaseError(errorMessage)
        } else {
            trackReturningPurchaseError(errorMessage)
        }
    }

    private fun trackReturningPurchase(value: String, currency: String, transactionId: String, newBalance: String) {
        analytics.trackReturningPurchase(value, currency, transactionId, newBalance)
        // Also writes false to the flag, so the next purchase is tracked as returning.
        updateFirstTimePurchase()
    }

    /**
     * Unlike the other error paths, returning purchase and redeem errors leave the flag untouched.
     */
    private fun trackReturningPurchaseError(msg: String) = analytics.trackReturningPurchaseError(msg)

    private fun trackReturningRedeemError(error: String?, cartId: String?) {
        analytics.trackReturningRedeemError(error, cartId)
    }

    private fun trackFirstTimePurchase(value: String, currency: String, transactionId: String, newBalance: String) {
        analytics.trackFirstTimePurchase(value, currency, transactionId, newBalance)
        updateFirstTimePurchase()
    }

    private fun trackFirstTimePurchaseError(error: String) {
        analytics.trackFirstTimePurchaseError(error)
        updateFirstTimePurchase()
    }

    private fun trackFirstTimeRedeemError(error: String?, cartId: String?) {
        analytics.trackFirstTimeRedeemError(error, cartId)
        updateFirstTimePurchase()
    }

    /**
     * Read from simService on each call rather than cached here.
     */
    private fun isFirstTimePurchase() = simService.isFirstTimePurchase()

    private fun updateFirstTimePurchase() {
        simService.setFirstTimePurchase(false)
    }
}
