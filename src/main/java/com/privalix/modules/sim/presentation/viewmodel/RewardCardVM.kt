/*
 * Holds the card number the screen types in a StateFlow. A subclass turns it into
 * ValidationResults in validationRewardCardNumber, from which two LiveData derive whether the card
 * is valid and whether its error shows. Subclasses call onLinkAccount with the credentials. Each
 * of its branches resets loadingState to Normal and either moves on, navigates away, or fills the
 * error title and message that drive the banner's visibility. Each resume empties the banner.
 */
package com.privalix.modules.sim.presentation.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.privalix.androidnativermg.usecases.ResultUseCase
import com.privalix.core.event.ErrorEvent
import com.privalix.core.event.Navigation
import com.privalix.core.event.NavigationEvent
import com.privalix.core.koin.resources.StringResources
import com.privalix.core.loading.Normal
import com.privalix.core.viewmodel.BaseViewModel
import com.privalix.modules.common.extensions.zip
import com.privalix.modules.cooladata.event.CooladataEventTracker
import com.privalix.modules.sim.data.model.loyaltycard.LoyaltyCardModel
import com.privalix.modules.sim.domain.repository.AccountDetailsRepository
import com.privalix.modules.sim.domain.usecase.GetBalanceUseCase
import com.privalix.modules.sim.domain.usecase.InvalidateBalanceUseCase
import com.privalix.modules.sim.domain.usecase.LinkLoyaltyCardUseCase
import com.privalix.modules.sim.presentation.analytics.SimAnalytics
import com.privalix.modules.sim.presentation.service.SimService
import com.privalix.modules.sim.presentation.session.manager.SessionManager
import com.privalix.modules.validation.domain.field.FieldType
import com.privalix.modules.validation.domain.result.ValidationResult
import com.privalix.modules.validation.domain.usecase.ValidationUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import java.net.HttpURLConnection

/**
 * Abstract base view model of the reward card form: the card number, its validation, the link
 * call and the error banner. Subclasses add the second field and its rules, and collect
 * [validationRewardCardNumberResult] into [validationRewardCardNumber].
 */
@Suppress("LongParameterList", "UNUSED_PARAMETER")
abstract class RewardCardVM(
    validationUseCase: ValidationUseCase,
    private val linkLoyaltyCardUseCase: LinkLoyaltyCardUseCase,
    private val sessionManager: SessionManager,
    private val simService: SimService,
    private val accountDetailsRepository: AccountDetailsRepository,
    getBalanceUseCase: GetBalanceUseCase,
    private val invalidateBalanceUseCase: InvalidateBalanceUseCase,
    private val analytics: SimAnalytics,
    private val stringResources: StringResources,
    cooladataEventTracker: CooladataEventTracker
) : BaseViewModel() {

    private val _rewardCardNumber = MutableStateFlow("")
    /**
     * Protected, so only subclasses read the number; the screen writes it through
     * setRewardCardNumber.
     */
    protected val rewardCardNumber: StateFlow<String> get() = _rewardCardNumber
    /**
     * A function value, so the screen can pass it straight through as its change callback.
     */
    val setRewardCardNumber: (String) -> Unit = { _rewardCardNumber.value = it }

    val errorTitle: MutableLiveData<String> = MutableLiveData("")
    val errorMessage: MutableLiveData<String> = MutableLiveData("")

    /**
     * Visible while either the title or the message is non-empty.
     */
    val isErrorVisible: LiveData<Boolean> = errorTitle.zip(errorMessage) { title, message ->
        title.isNotEmpty() || message.isNotEmpty()
    }

    abstract val validationRewardCardNumberResult: Flow<ValidationResult>

    /**
     * Fed by subclasses. The two maps below recompute only when it emits, and they read whatever
     * number is current at that moment.
     */
    protected val validationRewardCardNumber: MutableLiveData<ValidationResult> = MutableLiveData()

    /**
     * An empty card number counts as invalid but shows no error.
     */
    val isRewardCardValid: LiveData<Boolean> = validationRewardCardNumber.map {
        // Example: "" gives false whatever the result, and "12345" with no REWARD_CARD_NUMBER
        // errors gives true.
        rewardCardNumber.value.isNotEmpty() && !it.hasErrorsForType(FieldType.REWARD_CARD_NUMBER)
    }

    val isRewardCardNumberErrorVisible: LiveData<Boolean> = validationRewardCardNumber.map {
        // The mirror of the rule above, except that an empty number never shows an error.
        rewardCardNumber.value.isNotEmpty() && it.hasErrorsForType(FieldType.REWARD_CARD_NUMBER)
    }

    override fun onResume(owner: LifecycleOwner) {
        // The banner is cleared on every resume, so an error from an earlier attempt is not shown
        // again.
        clearErrorMessage()
    }

    /**
     * Links the card. On success the card details and link flag go to [SimService], the cached
     * balance and player details are dropped and the form moves on; a 403 ends the session.
     */
    protected suspend fun onLinkAccount(apiToken: String, playerGuid: String, accountNumber: String, pinNumber: String) {
        // Patron ID and PIN map to the account and PIN arguments. Every branch below sets
        // loadingState to Normal.
        when (val result = linkLoyaltyCardUseCase.execute(
            apiToken = apiToken,
            playerGuid = playerGuid,
            patronId = accountNumber,
            pin = pinNumber
        )) {
            is ResultUseCase.Success -> {
                val data = result.data
                // Tier points and tier may be null when additionalProperties is absent, and they
                // are passed on as they are.
                analytics.trackLoyaltyCardLink(
                    data.additionalProperties?.tierPointBalance,
                    data.additionalProperties?.tier,
                    data.patronId
                )
                clearErrorMessage()
                // Both the card details and the linked flag come from the same response.
                simService.loyaltyCardDetails.value = LoyaltyCardModel.mapLoyaltyResponseToModel(data)
                simService.isLoyaltyCardLinked.value = data.linked
                // All three caches are dropped before NEXT is published.
                invalidateBalanceUseCase()
                accountDetailsRepository.invalidateCachedAccountBalance()
                accountDetailsRepository.invalidateCachedPlayerDetails()
                // Normal is set before navigating, so the loading state is settled when the next
                // screen shows.
                loadingState.value = Normal
                publish(NavigationEvent(Navigation.NEXT))
            }

            is ResultUseCase.ErrorCode -> {
                loadingState.value = Normal
                when (result.code) {
                    // HTTP_FORBIDDEN is 403, the same session-ending code the other view models
                    // check.
                    HttpURLConnection.HTTP_FORBIDDEN -> {
                        sessionManager.invalidateSession()
                        publish(NavigationEvent(Navigation.WELCOME))
                    }
                    // 451 means the service is under maintenance
                    451 -> publish(NavigationEvent(Navigation.MAINTENANCE))
                    else -> {
                        // Codes other than 403 and 451 are tracked and shown in the banner, like a
                        // plain Error.
                        analytics.trackLoyaltyCardError(result.errorEvent.message)
                        showErrorMessage(result.errorEvent)
                    }
                }
            }

            is ResultUseCase.Error -> {
                loadingState.value = Normal
                analytics.trackLoyaltyCardError(result.errorEvent.message)
                showErrorMessage(result.errorEvent)
            }
        }
    }

    /**
     * Emptying both strings hides the banner through isErrorVisible.
     */
    protected fun clearErrorMessage() {
        errorTitle.value = ""
        errorMessage.value = ""
    }

    /**
     * Open, so a subclass can show the error another way. The base version writes both strings,
     * which shows the banner when either is non-empty.
     */
    open fun showErrorMessage(errorEvent: ErrorEvent) {
        errorTitle.value = errorEvent.title
        errorMessage.value = errorEvent.message
    }

    fun onBackClicked() {
        publish(NavigationEvent(Navigation.BACK))
    }

    fun onBackToAccountClicked() {
        publish(NavigationEvent(Navigation.ACCOUNT))
    }
}
