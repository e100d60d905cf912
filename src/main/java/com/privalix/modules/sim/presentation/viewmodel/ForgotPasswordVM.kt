/*
 * Serves both forgot-password steps from one instance. The e-mail and the password each go into a
 * StateFlow that the validation use case watches in its own coroutine, and the results set
 * validity, error visibility and button state through postValue. Only a fully successful result
 * copies the input into emailAddress or newPassword, and the send actions use those copies. The
 * reset request goes out with the address; the new password goes out with the password and the
 * token from setToken. Both actions share the loading state and onError.
 */
package com.privalix.modules.sim.presentation.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.privalix.core.event.ErrorEvent
import com.privalix.core.event.Navigation
import com.privalix.core.event.NavigationEvent
import com.privalix.core.koin.resources.ColorResources
import com.privalix.core.koin.resources.StringResources
import com.privalix.core.loading.Loading
import com.privalix.core.loading.Normal
import com.privalix.core.viewmodel.BaseViewModel
import com.privalix.modules.sim.R
import com.privalix.modules.sim.domain.usecase.NewPasswordUseCase
import com.privalix.modules.sim.domain.usecase.ResetPasswordUseCase
import com.privalix.modules.sim.domain.usecase.result.ResultUseCase
import com.privalix.modules.sim.presentation.session.manager.SessionManager
import com.privalix.modules.validation.domain.field.FieldData
import com.privalix.modules.validation.domain.field.FieldType
import com.privalix.modules.validation.domain.result.ValidationResult
import com.privalix.modules.validation.domain.strategy.ValidationStrategies
import com.privalix.modules.validation.domain.usecase.ValidationUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * The forgot-password screens, sharing one view model: ask for a reset link by e-mail, then set a
 * new password with the token the link carries.
 */
open class ForgotPasswordVM(
    validationUseCase: ValidationUseCase,
    private val stringResources: StringResources,
    private val resetPasswordUseCase: ResetPasswordUseCase,
    private val newPasswordUseCase: NewPasswordUseCase,
    private val sessionManager: SessionManager,
    colorResources: ColorResources
) : BaseViewModel() {

    /**
     * Null until setToken is called, and null again after either action succeeds.
     */
    private var token: String? = null
    /**
     * Holds the last input that passed validation and keeps it when the input later fails; the
     * matching button is disabled in that case.
     */
    private val newPassword = MutableLiveData("")
    private val emailAddress = MutableLiveData("")
    val isEmailValid = MutableLiveData(false)
    val emailOnFocus = MutableLiveData(false)
    val isPasswordValid = MutableLiveData(false)
    val isPasswordVisible = MutableLiveData(false)
    val isEmailErrorVisible = MutableLiveData(false)
    val isPasswordErrorVisible = MutableLiveData(false)
    val passwordOnFocus = MutableLiveData(false)
    val isSendResetLinkEnabled = MutableLiveData(false)
    val isSendNewPasswordEnabled = MutableLiveData(false)

    /**
     * The validated inputs, which the screen writes through setEmail and setPassword.
     */
    private val _email = MutableStateFlow("")
    private val _password = MutableStateFlow("")
    val email: StateFlow<String> get() = _email
    val password: StateFlow<String> get() = _password
    val setEmail: (String) -> Unit = { _email.value = it }
    val setPassword: (String) -> Unit = { _password.value = it }
    val validationOutputNewPassword = MutableLiveData<ValidationResult>()

    /** Names the last address that passed validation, the one the link goes to. */
    val emailSentString: LiveData<String> = emailAddress.map { stringResources.get(R.string.forgot_password_link_sent_text, it) }

    var validationBackground: LiveData<Int> = isPasswordErrorVisible.map {
        colorResources.get(if (it) R.color.colorError else R.color.colorBackgroundRegistrationValidation)
    }

    /**
     * Re-evaluated only when the focus changes, reading the password at that moment. Example:
     * unfocused with an empty password gives the toggle colour; focused, or with text entered,
     * gives the primary colour.
     */
    val passwordVisibilityTint: LiveData<Int> = passwordOnFocus.map { onFocus ->
        colorResources.get(
            if (onFocus != true && password.value.isEmpty()) R.color.colorTogglePasswordVisibility else R.color.textColorPrimary
        )
    }

    /**
     * Two separate collectors, so a result for one field never touches the other field's state.
     */
    init {
        viewModelScope.launch {
            validationUseCase.validate(
                listOf(FieldData(FieldType.EMAIL, email, ValidationStrategies.emailValidationStrategies))
            ).collectLatest { onEmailValidated(it) }
        }
        viewModelScope.launch {
            validationUseCase.validate(
                listOf(FieldData(FieldType.PASSWORD, password, ValidationStrategies.passwordValidationStrategies))
            ).collectLatest { onPasswordValidated(it) }
        }
    }

    /** Each visit starts with an empty address. */
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // Clearing the address reruns its validation. emailAddress is not reset, so
        // emailSentString keeps naming the last valid address until a new one passes.
        _email.value = ""
        isEmailValid.value = false
        isEmailErrorVisible.value = false
    }

    private fun onEmailValidated(result: ValidationResult) {
        // A Failure without EMAIL errors still counts as valid, so the field can show no error
        // while the button, which needs a full Success, stays disabled.
        val isValid = result is ValidationResult.Success ||
            !(result as ValidationResult.Failure).hasAnyErrorsForType(FieldType.EMAIL)
        // postValue delivers on the main thread later, so emailAddress can briefly lag behind the
        // input.
        if (result is ValidationResult.Success) emailAddress.postValue(email.value)
        isEmailValid.postValue(isValid)
        // An empty field never shows an error.
        isEmailErrorVisible.postValue(!isValid && email.value.isNotEmpty())
        isSendResetLinkEnabled.postValue(result is ValidationResult.Success)
    }

    private fun onPasswordValidated(result: ValidationResult) {
        validationOutputNewPassword.postValue(result)
        val isValid = result is ValidationResult.Success ||
            !(result as ValidationResult.Failure).hasAnyErrorsForType(FieldType.PASSWORD)
        if (result is ValidationResult.Success) newPassword.postValue(password.value)
        isPasswordValid.postValue(isValid)
        isPasswordErrorVisible.postValue(!isValid && password.value.isNotEmpty())
        isSendNewPasswordEnabled.postValue(result is ValidationResult.Success)
    }

    fun onSendResetLinkClicked() {
        val address = emailAddress.value ?: return
        // Loading lasts until a result arrives; the success branch and onError both return it to
        // Normal.
        loadingState.value = Loading
        viewModelScope.launch {
            when (val result = resetPasswordUseCase(address)) {
                is ResultUseCase.Success -> {
                    loadingState.value = Normal
                    token = null
                    publish(NavigationEvent(Navigation.NEXT))
                }
                else -> onError(result)
            }
        }
    }

    /** Needs the token of the reset link, handed in by [setToken]. */
    fun onSendNewPasswordClicked() {
        // Without a token or a validated password the click does nothing, not even a loading
        // state.
        val resetToken = token ?: return
        val passwordValue = newPassword.value ?: return
        loadingState.value = Loading
        viewModelScope.launch {
            when (val result = newPasswordUseCase(passwordValue, resetToken)) {
                is ResultUseCase.Success -> {
                    loadingState.value = Normal
                    token = null
                    sessionManager.clearPreviousUserCredentials()
                    publish(NavigationEvent(Navigation.NEXT))
                }
                else -> onError(result)
            }
        }
    }

    private fun onError(result: ResultUseCase<*>) {
        loadingState.value = Normal
        // A GenericError without a message falls back to the unrecognized-error text; any other
        // non-success result shows the no-internet text.
        val message = when (result) {
            is ResultUseCase.GenericError -> result.message ?: stringResources.get(R.string.error_unrecognized)
            else -> stringResources.get(R.string.error_no_internet)
        }
        publish(ErrorEvent(message = message))
    }

    fun onOpenEmailAppClicked() {
        publish(NavigationEvent(Navigation.OPEN_EMAIL))
    }

    fun onBackToLoginClicked() {
        publish(NavigationEvent(Navigation.LOGIN))
    }

    fun onBackClicked() {
        publish(NavigationEvent(Navigation.BACK))
    }

    fun setPasswordVisibility() {
        isPasswordVisible.value = isPasswordVisible.value?.not()
    }

    /**
     * Must be called before onSendNewPasswordClicked; a second call replaces the token.
     */
    fun setToken(emailToken: String) {
        token = emailToken
    }
}
