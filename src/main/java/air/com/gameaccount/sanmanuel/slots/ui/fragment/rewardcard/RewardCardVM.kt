/*
 * Backs a screen where the user links a reward card by entering a card number and a PIN. Both
 * inputs live in state flows that are handed to the validation use case; its results are collected
 * into one LiveData, and every validity, error-visibility and button flag is mapped from it. Those
 * flags only produce values once validation has emitted at least once. A link click checks the
 * inputs and the session user, then calls the link use case in viewModelScope. Success updates
 * simService, drops cached account data and navigates onward, while failures set a fixed error
 * title and message.
 */
package air.com.gameaccount.sanmanuel.slots.ui.fragment.rewardcard

import air.com.gameaccount.sanmanuel.slots.R
import air.com.gameaccount.sanmanuel.slots.domain.AccountDetailsRepository
import air.com.gameaccount.sanmanuel.slots.usecases.LinkLoyaltyCardUseCase
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import com.privalix.modules.sim.presentation.analytics.SimAnalytics
import com.privalix.androidnativermg.event.HideKeyboardEvent
import com.privalix.androidnativermg.event.Navigation
import com.privalix.androidnativermg.event.NavigationEvent
import com.privalix.androidnativermg.extensions.zip
import com.privalix.modules.sim.data.model.loyaltycard.LoyaltyCardModel
import com.privalix.androidnativermg.resources.StringResources
import com.privalix.modules.sim.presentation.service.SimService
import com.privalix.modules.sim.presentation.session.manager.SessionManager
import com.privalix.androidnativermg.ui.viewmodel.BaseViewModel
import com.privalix.androidnativermg.usecases.ResultUseCase
import com.privalix.androidnativermg.view.loading.Loading
import com.privalix.androidnativermg.view.loading.Normal
import com.privalix.modules.validation.domain.field.FieldData
import com.privalix.modules.validation.domain.field.FieldType
import com.privalix.modules.validation.domain.result.ValidationResult
import com.privalix.modules.validation.domain.strategy.ValidationStrategies
import com.privalix.modules.validation.domain.usecase.ValidationUseCase
import java.net.HttpURLConnection
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@Suppress("LongParameterList")
class RewardCardVM(
    validationUseCase: ValidationUseCase,
    private val linkLoyaltyCardUseCase: LinkLoyaltyCardUseCase,
    private val sessionManager: SessionManager,
    private val simService: SimService,
    private val accountDetailsRepository: AccountDetailsRepository,
    private val analytics: SimAnalytics,
    private val stringResources: StringResources
) : BaseViewModel() {

    /**
     * Both inputs start empty, so before the user types anything every flag reports "not valid"
     * and "no error".
     */
    private val _rewardCardNumber = MutableStateFlow("")
    private val _pinNumber = MutableStateFlow("")

    private val rewardCardNumber: StateFlow<String> = _rewardCardNumber
    private val pinNumber: StateFlow<String> = _pinNumber

    /**
     * These are exposed as function values so the view can pass text changes straight in; each
     * write replaces the value in the flow that the validation use case reads.
     */
    val setRewardCardNumber: (String) -> Unit = { _rewardCardNumber.value = it }
    val setPinNumber: (String) -> Unit = { _pinNumber.value = it }

    val errorTitle: MutableLiveData<String> = MutableLiveData("")
    val errorMessage: MutableLiveData<String> = MutableLiveData("")

    /**
     * The banner shows when the title or the message is non-empty; both start as "", so it starts
     * hidden.
     */
    val isErrorVisible: LiveData<Boolean> = zip(errorTitle, errorMessage) { title, message ->
        title.isNotEmpty() || message.isNotEmpty()
    }

    private val validationRewardCardResult: Flow<ValidationResult> = validationUseCase.validate(
        formDataList = listOf(
            FieldData(FieldType.REWARD_CARD_NUMBER, rewardCardNumber, ValidationStrategies.rewardCardValidationStrategies),
            FieldData(FieldType.PIN, pinNumber, ValidationStrategies.pinValidationStrategies)
        )
    )

    private val validationRewardCard: MutableLiveData<ValidationResult> = MutableLiveData()

    /**
     * An empty field counts as neither valid nor erroneous. For example, with a card number of "",
     * isRewardCardValid is false and isRewardCardNumberErrorVisible is also false, so a blank
     * field shows no error but keeps the button disabled.
     */
    val isRewardCardValid: LiveData<Boolean> = Transformations.map(validationRewardCard) {
        rewardCardNumber.value.isNotEmpty() && !it.hasErrorsForType(FieldType.REWARD_CARD_NUMBER)
    }

    val isPinValid: LiveData<Boolean> = Transformations.map(validationRewardCard) {
        pinNumber.value.isNotEmpty() && !it.hasErrorsForType(FieldType.PIN)
    }

    val isRewardCardNumberErrorVisible: LiveData<Boolean> = Transformations.map(validationRewardCard) {
        rewardCardNumber.value.isNotEmpty() && it.hasErrorsForType(FieldType.REWARD_CARD_NUMBER)
    }

    val isPinNumberErrorVisible: LiveData<Boolean> = Transformations.map(validationRewardCard) {
        pinNumber.value.isNotEmpty() && it.hasErrorsForType(FieldType.PIN)
    }

    /**
     * Each time either validity flag is recomputed, any visible error banner is cleared as a side
     * effect, so editing the form after a failed link hides the message. The button is enabled
     * only when both fields are non-empty and have no errors.
     */
    val isLinkAccountButtonEnabled = zip(isPinValid, isRewardCardValid) { isPinValid, isRewardCardValid ->
        if (isErrorVisible.value == true) clearErrorMessage()
        isPinValid && isRewardCardValid
    }

    init {
        viewModelScope.launch {
            // collectLatest keeps only the newest result. viewModelScope runs on the main
            // dispatcher, which allows the direct value assignment.
            validationRewardCardResult.collectLatest {
                validationRewardCard.value = it
            }
        }
    }

    fun onLinkAccountClicked() {
        // The keyboard is hidden on every click, even when the guard below stops the request.
        publish(HideKeyboardEvent())
        val rewardCardNumber = rewardCardNumber.value
        val pinNumber = pinNumber.value

        val user = sessionManager.getUser()

        // If either input, the player GUID or the API token is empty, the click does nothing: no
        // loading state is set and no error is shown. The non-null assertions below rely on this
        // check.
        if (rewardCardNumber.isNotEmpty() && pinNumber.isNotEmpty() &&
            !user?.playerGuid.isNullOrEmpty() && !user?.apiToken.isNullOrEmpty()
        ) {

            loadingState.value = Loading

            viewModelScope.launch {
                val linkAccountResult = linkLoyaltyCardUseCase.execute(
                    apiToken = user?.apiToken!!,
                    playerGuid = user.playerGuid!!,
                    patronId = rewardCardNumber,
                    pin = pinNumber
                )

                when (linkAccountResult) {
                    is ResultUseCase.Success -> {
                        val data = linkAccountResult.data
                        analytics.trackLoyaltyCardLink(
                            tierPointBalance = data.additionalProperties?.tierPointBalance,
                            tierLevel = data.additionalProperties?.tier,
                            accountNumber = linkAccountResult.data.patronId
                        )
                        clearErrorMessage()

                        // The mapped card model and the linked flag are stored on simService,
                        // where other code can read the linked card.
                        simService.loyaltyCardDetails.value =
                            LoyaltyCardModel.mapLoyaltyResponseToModel(linkAccountResult.data)

                        simService.isLoyaltyCardLinked.value = linkAccountResult.data.linked

                        // Cached balance and player details are dropped after a successful link.
                        // Loading is reset before the NEXT navigation is published.
                        accountDetailsRepository.invalidateCachedAccountBalance()
                        accountDetailsRepository.invalidateCachedPlayerDetails()
                        loadingState.value = Normal
                        publish(NavigationEvent(Navigation.NEXT))
                    }

                    is ResultUseCase.ErrorCode -> {
                        // A 403 ends the session and goes to the welcome screen without tracking
                        // or showing an error. Any other code tracks the message and shows the
                        // error banner.
                        handleSessionExpiredHttpError(linkAccountResult) {
                            analytics.trackLoyaltyCardError(linkAccountResult.errorEvent.message)
                            showErrorMessage()
                        }
                    }

                    is ResultUseCase.Error -> {
                        // This branch resets loading itself because it does not go through the
                        // HTTP helper.
                        loadingState.value = Normal
                        analytics.trackLoyaltyCardError(linkAccountResult.errorEvent.message)
                        showErrorMessage()
                    }
                }
            }
        }
    }

    /**
     * Each resume clears both inputs and any error, so returning to the screen shows a blank form.
     */
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        _pinNumber.value = ""
        _rewardCardNumber.value = ""
        clearErrorMessage()
    }

    private fun clearErrorMessage() {
        errorTitle.value = ""
        errorMessage.value = ""
    }

    private fun showErrorMessage() {
        errorTitle.value = stringResources.get(R.string.reward_card_error_title)
        errorMessage.value = stringResources.get(R.string.reward_card_error_msg)
    }

    /**
     * Loading is always reset first. The unchecked cast means callers must pass an ErrorCode
     * result, or a ClassCastException is thrown. With no callback, codes other than 403 only reset
     * loading.
     */
    private fun <T> handleSessionExpiredHttpError(result: ResultUseCase<T>, alternativeCallback: ((ResultUseCase<T>) -> Unit)? = null) {
        loadingState.value = Normal
        when((result as ResultUseCase.ErrorCode).code) {
            HttpURLConnection.HTTP_FORBIDDEN -> {
                sessionManager.invalidateSession()
                publish(NavigationEvent(Navigation.WELCOME))
            }
            else -> {
                alternativeCallback?.invoke(result)
            }
        }
    }

    fun onBackClicked() {
        publish(NavigationEvent(Navigation.BACK))
    }

    fun onBackToAccountClicked() {
        publish(NavigationEvent(Navigation.ACCOUNT))
    }
}
