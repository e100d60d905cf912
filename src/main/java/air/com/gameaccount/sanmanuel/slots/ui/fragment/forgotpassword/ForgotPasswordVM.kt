/*
 * Drives a two-step password reset screen: the user first requests a reset link by email, then
 * submits a new password together with a token. Typed text enters through setEmail and setPassword
 * into StateFlows, and validation flows built over those StateFlows are collected in init. Each
 * result is turned into LiveData flags for buttons, error visibility and colors. Both network
 * actions switch loadingState to Loading and back to Normal, then publish either a navigation
 * event or the use case's error event. setToken must be called before a new password can be sent.
 */
package air.com.gameaccount.sanmanuel.slots.ui.fragment.forgotpassword

import air.com.gameaccount.sanmanuel.slots.R
import air.com.gameaccount.sanmanuel.slots.usecases.NewPasswordUseCase
import air.com.gameaccount.sanmanuel.slots.usecases.ResetPasswordUseCase
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.privalix.androidnativermg.event.Navigation
import com.privalix.androidnativermg.event.NavigationEvent
import com.privalix.androidnativermg.resources.ColorResources
import com.privalix.androidnativermg.resources.StringResources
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
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class ForgotPasswordVM(
    validationUseCase: ValidationUseCase,
    stringResources: StringResources,
    private val resetPasswordUseCase: ResetPasswordUseCase,
    private val newPasswordUseCase: NewPasswordUseCase,
    private val sessionManager: SessionManager,
    private val colorResources: ColorResources
) : BaseViewModel() {

    /**
     * Set only through setToken and cleared after either request succeeds; while it is null,
     * onSendNewPasswordClicked does nothing.
     */
    private var token: String? = null
    /**
     * Holds the last password that passed validation, so an invalid edit afterwards does not
     * replace it.
     */
    private val newPassword = MutableLiveData("")
    /**
     * Holds the last email that passed validation; it feeds both emailSentString and the reset
     * request, not the raw text field.
     */
    private val _emailAddress = MutableLiveData("")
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
     * The lambda reads _email only when it is invoked, so it can refer to a property declared
     * further down.
     */
    val setEmail: (String) -> Unit = { _email.value = it }
    val setPassword: (String) -> Unit = { _password.value = it }
    val validationOutputNewPassword = MutableLiveData<ValidationResult>()

    /**
     * Recomputed whenever a newly validated address is posted, formatting it into the link-sent
     * message.
     */
    val emailSentString: LiveData<String> = _emailAddress.map { stringResources.get(R.string.forgot_password_link_sent_text, it) }

    private val _email = MutableStateFlow("")
    private val _password = MutableStateFlow("")

    val email: StateFlow<String> get() = _email
    val password: StateFlow<String> get() = _password

    /**
     * Built once over the email StateFlow with a single EMAIL field; the collector started in init
     * consumes its results.
     */
    private val validationEmailResult: Flow<ValidationResult> = validationUseCase.validate(
        listOf(
            FieldData(
                FieldType.EMAIL,
                email,
                ValidationStrategies.emailValidationStrategies
            )
        )
    )

    private val validationPasswordResult: Flow<ValidationResult> = validationUseCase.validate(
        listOf(
            FieldData(
                FieldType.PASSWORD,
                password,
                ValidationStrategies.passwordValidationStrategies
            )
        )
    )

    /**
     * Switches the validation panel to the error color while the password error is shown, and to
     * the normal validation background otherwise.
     */
    val validationBackground: LiveData<Int> = isPasswordErrorVisible.map {
        if (it) {
            colorResources.get(R.color.colorError)
        } else {
            colorResources.get(R.color.colorBackgroundRegistrationValidation)
        }
    }

    /**
     * Recomputed only when focus changes, reading the password at that moment. Focused gives the
     * primary color; unfocused with an empty password gives the toggle color; unfocused with text
     * gives the primary color again.
     */
    val passwordVisibilityTint = passwordOnFocus.map { onFocus ->
        if (onFocus == true) {
            colorResources.get(R.color.textColorPrimary)
        } else if (password.value.isEmpty()) {
            colorResources.get(R.color.colorTogglePasswordVisibility)
        } else {
            colorResources.get(R.color.textColorPrimary)
        }
    }

    init {
        // Each flow gets its own coroutine because collectLatest does not return while its flow is
        // active, so a second collector in the same launch would never start.
        viewModelScope.launch {
            validationEmailResult.collectLatest { handleValidationEmailResult(it) }
        }

        viewModelScope.launch {
            validationPasswordResult.collectLatest { handleValidationPasswordResult(it) }
        }
    }

    /**
     * Clears the email field and its flags each time the screen resumes; _emailAddress is left as
     * it was, so emailSentString keeps the last validated address.
     */
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        _email.value = ""
        isEmailValid.value = false
        isEmailErrorVisible.value = false
    }

    /**
     * Uses postValue, so updates are applied later on the main thread rather than immediately.
     */
    private fun handleValidationEmailResult(result: ValidationResult) {
        when (result) {
            is ValidationResult.Success -> {
                isEmailValid.postValue(true)
                _emailAddress.postValue(email.value)
                isEmailErrorVisible.postValue(false)
                isSendResetLinkEnabled.postValue(true)
            }
            is ValidationResult.Failure -> {
                isSendResetLinkEnabled.postValue(false)
                // A Failure may carry errors for other fields, so the email counts as valid when
                // none of the errors are of type EMAIL; the send button stays disabled anyway.
                val isValid = !result.hasAnyErrorsForType(FieldType.EMAIL)
                isEmailValid.postValue(isValid)
                // Hides the error for an empty field: "" gives invalid but no error, while "abc"
                // shows the error.
                isEmailErrorVisible.postValue(!isValid && email.value.isNotEmpty())
            }
        }
    }

    private fun handleValidationPasswordResult(result: ValidationResult) {
        // The whole result is published first, so the view can show the outcome of each rule.
        validationOutputNewPassword.postValue(result)
        when (result) {
            is ValidationResult.Success -> {
                isPasswordValid.postValue(true)
                isPasswordErrorVisible.postValue(false)
                newPassword.postValue(password.value)
                isSendNewPasswordEnabled.postValue(true)
            }
            is ValidationResult.Failure -> {
                isSendNewPasswordEnabled.postValue(false)
                // Same rule as for email: the password is valid unless the Failure holds a
                // PASSWORD error, and the error is only shown once the field is non-empty.
                val isValid = !result.hasAnyErrorsForType(FieldType.PASSWORD)
                isPasswordValid.postValue(isValid)
                isPasswordErrorVisible.postValue(!isValid && password.value.isNotEmpty())
            }
        }
    }

    fun onSendResetLinkClicked() {
        // Sends the validated address, not the current text in the field.
        _emailAddress.value?.let { email ->
            loadingState.value = Loading
            viewModelScope.launch {
                when (val ruc = resetPasswordUseCase.execute(email)) {
                    is ResultUseCase.Success -> {
                        loadingState.value = Normal
                        token = null
                        publish(NavigationEvent(Navigation.NEXT))
                    }
                    is ResultUseCase.ErrorCode -> {
                        loadingState.value = Normal
                        publish(ruc.errorEvent)
                    }
                    is ResultUseCase.Error -> {
                        loadingState.value = Normal
                        publish(ruc.errorEvent)
                    }
                }
            }
        }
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

    fun onSendNewPasswordClicked() {
        // Guards the non-null assertions below; without a token from setToken, no request is made.
        if (token == null || newPassword.value == null) {
            return
        }

        loadingState.value = Loading

        viewModelScope.launch {
            when (val ruc = newPasswordUseCase.execute(newPassword.value!!, token!!)) {
                is ResultUseCase.Success -> onSuccessfulPasswordChange()
                is ResultUseCase.ErrorCode -> {
                    loadingState.value = Normal
                    publish(ruc.errorEvent)
                }
                is ResultUseCase.Error -> {
                    loadingState.value = Normal
                    publish(ruc.errorEvent)
                }
            }
        }
    }

    /**
     * Clears the stored credentials of the previous user before moving on, so the new password is
     * used for the next login.
     */
    private fun onSuccessfulPasswordChange() {
        loadingState.value = Normal
        token = null
        sessionManager.clearPreviousUserCredentials()
        publish(NavigationEvent(Navigation.NEXT))
    }

    /**
     * Inverts the current value; if the value is null, it stays null.
     */
    fun setPasswordVisibility() {
        val isVisible = isPasswordVisible.value
        isPasswordVisible.value = isVisible?.not()
    }

    /**
     * Stores the token that onSendNewPasswordClicked sends together with the validated password.
     */
    fun setToken(emailToken: String) {
        token = emailToken
    }

}
