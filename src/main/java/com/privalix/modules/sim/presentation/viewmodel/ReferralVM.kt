/*
 * Keeps one value flow and one error flag per entry of inputFieldAccessibilityIDs, matched by
 * index. Each value flow is validated by its own coroutine, started in init, and every result
 * recomputes the send button. Submitting disables the button, sends the non-empty addresses with
 * the session's GUID and token and the web key, then maps the outcome to the result dialog or to a
 * navigation. The button is recomputed after any outcome.
 */
package com.privalix.modules.sim.presentation.viewmodel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import com.privalix.core.event.HideKeyboardEvent
import com.privalix.core.event.Navigation
import com.privalix.core.event.NavigationEvent
import com.privalix.core.viewmodel.BaseViewModel
import com.privalix.modules.sim.R
import com.privalix.modules.sim.domain.common.BuildConfigField
import com.privalix.modules.sim.domain.usecase.ReferralUseCase
import com.privalix.modules.sim.domain.usecase.result.ResultUseCase
import com.privalix.modules.sim.model.ResultReferral
import com.privalix.modules.sim.presentation.session.manager.SessionManager
import com.privalix.modules.validation.domain.field.FieldData
import com.privalix.modules.validation.domain.field.FieldType
import com.privalix.modules.validation.domain.result.ValidationResult
import com.privalix.modules.validation.domain.strategy.ValidationStrategies
import com.privalix.modules.validation.domain.usecase.ValidationUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Refer a friend: up to five friends' e-mail addresses, each checked as it is typed; the filled,
 * well-formed ones go to the casino, and the result dialog tells who was invited.
 */
class ReferralVM(
    private val referralUseCase: ReferralUseCase,
    validationUseCase: ValidationUseCase,
    private val sessionManager: SessionManager,
    private val buildConfigField: BuildConfigField,
) : BaseViewModel() {

    /**
     * Five fields, one per accessibility ID. Every list below is indexed the same way, so an index
     * from the screen must be 0 to 4.
     */
    private val fieldValues = inputFieldAccessibilityIDs.map { MutableStateFlow("") }
    private val fieldErrors = inputFieldAccessibilityIDs.map { MutableStateFlow(false) }
    /**
     * Read-only views of the same flows, for the screen to collect.
     */
    val inputFieldValues: List<StateFlow<String>> = fieldValues
    val inputFieldsHasErrorStateHolderCollection: List<StateFlow<Boolean>> = fieldErrors

    private val _isCtaButtonEnabled = mutableStateOf(false)
    val isCtaButtonEnabled: State<Boolean> = _isCtaButtonEnabled

    /**
     * Empty means no dialog is shown. Success or Failure opens it with the listed addresses.
     */
    val activateDialog: MutableState<ResultReferral> = mutableStateOf(ResultReferral.Empty)

    init {
        fieldValues.forEachIndexed { index, value ->
            viewModelScope.launch {
                // The FieldData holds the field's own StateFlow, and each result the validation
                // emits updates that field's flag.
                validationUseCase.validate(listOf(FieldData(FieldType.EMAIL, value, ValidationStrategies.emailValidationStrategies)))
                    .collect { result ->
                        // An empty field is not asked for, so it is no mistake.
                        fieldErrors[index].value = value.value.isNotEmpty() && result is ValidationResult.Failure
                        // Recomputed on every validation result, so the button follows both the
                        // typed values and their error flags.
                        updateCtaButton()
                    }
            }
        }
    }

    fun updateInputFieldValue(index: Int, value: String) {
        fieldValues[index].value = value.trim()
    }

    /** Sending needs one address at least, and no malformed one. */
    private fun updateCtaButton() {
        _isCtaButtonEnabled.value = fieldValues.any { it.value.isNotEmpty() } && fieldErrors.none { it.value }
    }

    fun onSubmitClicked() {
        // Repeats the button's own rule, so a click that arrives while the button is disabled does
        // nothing.
        if (!isCtaButtonEnabled.value) return
        publish(HideKeyboardEvent())
        val emails = fieldValues.map { it.value }.filter { it.isNotEmpty() }
        val user = sessionManager.user
        _isCtaButtonEnabled.value = false
        viewModelScope.launch {
            // With no user on the session, empty GUID and token strings are sent.
            val result = referralUseCase(user?.playerGuid.orEmpty(), user?.apiToken.orEmpty(), buildConfigField.keyWeb, emails)
            when (result) {
                is ResultUseCase.Success -> {
                    fieldValues.forEach { it.value = "" }
                    activateDialog.value = ResultReferral.Success(emails)
                }
                is ResultUseCase.GenericError -> when (result.code) {
                    HTTP_ERROR_CODE_SESSION_EXPIRED -> {
                        sessionManager.invalidateSession()
                        publish(NavigationEvent(Navigation.WELCOME))
                    }
                    HTTP_ERROR_CODE_MAINTENANCE -> publish(NavigationEvent(Navigation.MAINTENANCE))
                    // The casino's refusal names the addresses it would not invite.
                    else -> activateDialog.value = ResultReferral.Failure(emails.filter { result.message.orEmpty().contains(it) })
                }
                // A network failure opens the failure dialog naming no address.
                ResultUseCase.NetworkError -> activateDialog.value = ResultReferral.Failure(emptyList())
            }
            updateCtaButton()
        }
    }

    fun onBackToAccountClicked() {
        // Closes the dialog before leaving, so it is not open if this view model shows again.
        activateDialog.value = ResultReferral.Empty
        publish(NavigationEvent(Navigation.ACCOUNT))
    }

    /** Back closes an open result dialog, else leaves for the account screen. */
    fun onBackPressed() {
        if (activateDialog.value != ResultReferral.Empty) activateDialog.value = ResultReferral.Empty
        else publish(NavigationEvent(Navigation.ACCOUNT))
    }

    /**
     * The length of this list sets how many input fields the screen has.
     */
    companion object {
        val inputFieldAccessibilityIDs = listOf(
            R.string.accessibility_referral_input_field_one,
            R.string.accessibility_referral_input_field_two,
            R.string.accessibility_referral_input_field_three,
            R.string.accessibility_referral_input_field_four,
            R.string.accessibility_referral_input_field_five,
        )
        private const val HTTP_ERROR_CODE_SESSION_EXPIRED = 403
        private const val HTTP_ERROR_CODE_MAINTENANCE = 451
    }
}
