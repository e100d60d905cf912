/*
 * Extends the shared reward-card view model with a PIN field. The card number and PIN are
 * validated together, and each result is pushed into validationRewardCardNumber. LiveData flags
 * for PIN validity, PIN error visibility and the link button are mapped from that result. Tapping
 * link hides the keyboard, checks that the card, PIN and the session user's player GUID and API
 * token are all non-empty, sets the loading state and calls onLinkAccount in viewModelScope. The
 * PIN is cleared on each resume, and error events show fixed reward-card strings.
 */
package air.com.gameaccount.sanmanuel.slots.ui.fragment.rewardcard

import air.com.gameaccount.sanmanuel.slots.domain.SanManuelAccountDetailsRepository
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.privalix.androidnativermg.R
import com.privalix.core.event.ErrorEvent
import com.privalix.core.event.HideKeyboardEvent
import com.privalix.core.koin.resources.StringResources
import com.privalix.core.loading.Loading
import com.privalix.modules.common.extensions.zip
import com.privalix.modules.cooladata.event.CooladataEventTracker
import com.privalix.modules.sim.domain.usecase.GetBalanceUseCase
import com.privalix.modules.sim.domain.usecase.InvalidateBalanceUseCase
import com.privalix.modules.sim.domain.usecase.LinkLoyaltyCardUseCase
import com.privalix.modules.sim.presentation.analytics.SimAnalytics
import com.privalix.modules.sim.presentation.service.SimService
import com.privalix.modules.sim.presentation.session.manager.SessionManager
import com.privalix.modules.sim.presentation.viewmodel.RewardCardVM
import com.privalix.modules.validation.domain.field.FieldData
import com.privalix.modules.validation.domain.field.FieldType
import com.privalix.modules.validation.domain.result.ValidationResult
import com.privalix.modules.validation.domain.strategy.ValidationStrategies
import com.privalix.modules.validation.domain.usecase.ValidationUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class SanManuelRewardCardVM constructor(
    validationUseCase: ValidationUseCase,
    linkLoyaltyCardUseCase: LinkLoyaltyCardUseCase,
    simService: SimService,
    accountDetailsRepository: SanManuelAccountDetailsRepository,
    getBalanceUseCase: GetBalanceUseCase,
    invalidateBalanceUseCase: InvalidateBalanceUseCase,
    analytics: SimAnalytics,
    private val stringResources: StringResources,
    private val sessionManager: SessionManager,
    cooladataEventTracker: CooladataEventTracker
) : RewardCardVM(
    validationUseCase,
    linkLoyaltyCardUseCase,
    sessionManager,
    simService,
    accountDetailsRepository,
    getBalanceUseCase,
    invalidateBalanceUseCase,
    analytics,
    stringResources,
    cooladataEventTracker
) {

    /**
     * The PIN text starts empty; setPinNumber writes it from outside and onResume resets it.
     */
    private val _pinNumber = MutableStateFlow("")
    private val pinNumber: StateFlow<String> get() = _pinNumber
    val setPinNumber: (String) -> Unit = { _pinNumber.value = it }

    /**
     * Both fields go into one validation call, so a single ValidationResult carries errors for
     * both types; the PIN flags below filter it by FieldType.PIN.
     */
    override val validationRewardCardNumberResult: Flow<ValidationResult> =
        validationUseCase.validate(
            listOf(
                FieldData(
                    FieldType.REWARD_CARD_NUMBER,
                    rewardCardNumber,
                    ValidationStrategies.rewardCardValidationStrategies
                ),
                FieldData(
                    FieldType.PIN,
                    pinNumber,
                    ValidationStrategies.pinValidationStrategies
                )

            )
        )

    val isPinValid: LiveData<Boolean> =
        validationRewardCardNumber.map {
            // pinNumber.value is read when a result arrives, not observed, so this flag changes
            // only on a new validation result. An empty PIN gives false here and in the error
            // flag, so an untouched field shows no error.
            pinNumber.value.isNotEmpty() && !it.hasErrorsForType(FieldType.PIN)
        }

    val isPinNumberErrorVisible: LiveData<Boolean> =
        validationRewardCardNumber.map {
            pinNumber.value.isNotEmpty() && it.hasErrorsForType(FieldType.PIN)
        }


    val isLinkAccountButtonEnabled: LiveData<Boolean> = isPinValid.zip(isRewardCardValid) {
            isPinValid, isCardValid ->

        if (isErrorVisible.value == true) {
            clearErrorMessage()
        }

        // The button is enabled only when both the PIN and the card are valid; for example, a
        // valid card with an empty PIN gives false.
        return@zip if (isPinValid && isCardValid) {
            true
        } else {
            false
        }
    }

    init {
        viewModelScope.launch {
            // Feeds every validation result into the LiveData that the mapped flags read, for as
            // long as viewModelScope lives.
            validationRewardCardNumberResult.collectLatest { validationRewardCardNumber.value = it }
        }
    }

    fun onLinkAccountClicked() {
        publish(HideKeyboardEvent())

        val card = rewardCardNumber.value
        val pin = pinNumber.value
        val playerGuid = sessionManager.user?.playerGuid
        val apiToken = sessionManager.user?.apiToken

        // If the card or PIN is empty, or the session user, GUID or token is missing or empty, the
        // click does nothing: no loading and no error.
        if (
            rewardCardNumber.value.isNotEmpty()
            && pinNumber.value.isNotEmpty()
            && sessionManager.user?.playerGuid?.isNotEmpty() == true
            && sessionManager.user?.apiToken?.isNotEmpty() == true
        ) {
            // Smart-casts the captured values to non-null types for the arguments of
            // onLinkAccount.
            if (card != null && pin != null && playerGuid != null && apiToken != null) {
                // Loading is set synchronously, before the coroutine starts.
                loadingState.value = Loading
                viewModelScope.launch {
                    onLinkAccount(
                        apiToken = apiToken,
                        playerGuid = playerGuid,
                        accountNumber = card,
                        pinNumber = pin
                    )
                }
            }
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // Only the PIN is reset here, so the user must enter it again after returning to the
        // screen.
        _pinNumber.value = ""
    }

    /**
     * Override default error message
     */
    override fun showErrorMessage(errorEvent: ErrorEvent) {
        // The event's own contents are ignored; the same title and message are shown for every
        // error.
        errorTitle.value = stringResources.get(R.string.reward_card_error_title)
        errorMessage.value = stringResources.get(R.string.reward_card_error_msg)
    }
}
