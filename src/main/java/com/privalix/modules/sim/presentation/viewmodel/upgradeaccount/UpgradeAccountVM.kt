/*
 * Drives the guest-to-registered upgrade form. The e-mail and password StateFlows feed a
 * validation flow whose results enable the button and show field errors. On submit it fetches a
 * salt, registers the e-mail with the salted hash, and drops what the app holds about the guest.
 * It then asks the session navigator to log in again and navigates according to the outcome.
 * Failures are published as a maintenance navigation or an error event, not kept in fields.
 */
package com.privalix.modules.sim.presentation.viewmodel.upgradeaccount

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.privalix.core.event.ErrorEvent
import com.privalix.core.event.Navigation
import com.privalix.core.event.NavigationEvent
import com.privalix.core.koin.resources.StringResources
import com.privalix.core.loading.Loading
import com.privalix.core.loading.Normal
import com.privalix.core.viewmodel.BaseViewModel
import com.privalix.modules.network.service.CookieService
import com.privalix.modules.sim.R
import com.privalix.modules.sim.domain.common.BuildConfigField
import com.privalix.modules.sim.domain.repository.AccountDetailsRepository
import com.privalix.modules.sim.domain.usecase.InvalidateBalanceUseCase
import com.privalix.modules.sim.domain.usecase.password.GetSaltUseCase
import com.privalix.modules.sim.domain.usecase.password.HashPasswordUseCase
import com.privalix.modules.sim.domain.usecase.registration.NewLiteRegistrationUseCase
import com.privalix.modules.sim.domain.usecase.result.ResultUseCase
import com.privalix.modules.sim.presentation.analytics.SimAnalytics
import com.privalix.modules.sim.presentation.biometric.LoginBiometricManager
import com.privalix.modules.sim.presentation.service.SimService
import com.privalix.modules.sim.presentation.session.manager.SessionManager
import com.privalix.modules.sim.presentation.session.navigator.SessionNavigator
import com.privalix.modules.sim.presentation.session.navigator.SessionNavigatorResult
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
 * A guest turns the guest account into a registered one with an e-mail address and a password:
 * the casino keeps the account and what it holds, and the player logs in again with the new
 * credentials.
 */
open class UpgradeAccountVM(
    validationUseCase: ValidationUseCase,
    private val sessionManager: SessionManager,
    @Suppress("UNUSED_PARAMETER") cookieService: CookieService,
    val loginBiometricManager: LoginBiometricManager,
    private val simService: SimService,
    private val sessionNavigator: SessionNavigator,
    private val accountDetailsRepository: AccountDetailsRepository,
    private val invalidateBalanceUseCase: InvalidateBalanceUseCase,
    private val analytics: SimAnalytics,
    private val stringResources: StringResources,
    private val saltUseCase: GetSaltUseCase,
    private val hashPasswordUseCase: HashPasswordUseCase,
    private val newLiteRegistrationUseCase: NewLiteRegistrationUseCase,
    private val buildConfig: BuildConfigField
) : BaseViewModel() {

    /**
     * Only setEmail writes the e-mail. The password is exposed because validation watches it, and
     * subclasses can also write it.
     */
    private val email = MutableStateFlow("")
    protected val _password = MutableStateFlow("")
    val password: StateFlow<String> get() = _password
    val setEmail: (String) -> Unit = { email.value = it }
    val setPassword: (String) -> Unit = { _password.value = it }

    val validationOutput = MutableLiveData<ValidationResult>()
    val isEmailValid = MutableLiveData<Boolean>()
    val isPasswordValid = MutableLiveData<Boolean>()
    val isEmailErrorVisible = MutableLiveData(false)
    val isPasswordErrorVisible = MutableLiveData(false)
    val isPasswordVisible = MutableLiveData(false)
    val isUpgradeAccountButtonEnabled = MutableLiveData(false)
    val isBiometricFieldVisible = MutableLiveData(false)
    val shouldAuthenticateBiometric = MutableLiveData(false)

    /**
     * Validation is collected for the view model's whole life. A newer result cancels the handling
     * of an older one.
     */
    init {
        viewModelScope.launch {
            validationUseCase.validate(
                listOf(
                    FieldData(FieldType.EMAIL, email, ValidationStrategies.emailValidationStrategies),
                    FieldData(FieldType.PASSWORD, password, ValidationStrategies.passwordValidationStrategies)
                )
            ).collectLatest { onValidated(it) }
        }
    }

    /**
     * Sets values directly rather than posting them. For example, a valid e-mail with a too-short
     * password disables the button, marks only the password invalid, and shows its error once the
     * password field is non-empty.
     */
    private fun onValidated(result: ValidationResult) {
        validationOutput.value = result
        val emailInvalid = result is ValidationResult.Failure && result.hasAnyErrorsForType(FieldType.EMAIL)
        val passwordInvalid = result is ValidationResult.Failure && result.hasAnyErrorsForType(FieldType.PASSWORD)
        isUpgradeAccountButtonEnabled.value = result is ValidationResult.Success
        isEmailValid.value = !emailInvalid
        isPasswordValid.value = !passwordInvalid
        // An empty field shows no error yet.
        isEmailErrorVisible.value = emailInvalid && email.value.isNotEmpty()
        isPasswordErrorVisible.value = passwordInvalid && password.value.isNotEmpty()
    }

    /**
     * Registers the e-mail and the salted password hash within the guest's session, which the
     * casino turns into the registered account, then logs in with the new credentials.
     */
    fun onUpgradeAccountBtnClicked() {
        // The e-mail is trimmed and the password is taken as typed. Both are read before the
        // coroutine starts, so later typing does not change the request.
        val mail = email.value.trim()
        val pass = password.value
        loadingState.value = Loading
        viewModelScope.launch {
            val salt = when (val result = saltUseCase()) {
                is ResultUseCase.Success -> result.data
                else -> return@launch onUpgradeError(result)
            }
            val registration = newLiteRegistrationUseCase(mail, hashPasswordUseCase(pass, salt), salt, buildConfig.keyWeb)
            // Any non-success registration goes to onUpgradeError, and none of the steps below
            // run.
            if (registration !is ResultUseCase.Success) return@launch onUpgradeError(registration)

            // From here on the registration has succeeded. The plain password is stored for later
            // logins, and the guest login option is turned off.
            sessionManager.saveStandardLoginCredentials(mail, pass)
            if (shouldAuthenticateBiometric.value == true) loginBiometricManager.storeBiometric()
            simService.disableGuestLoginOption()
            // The cached player details and balance are dropped after the upgrade.
            accountDetailsRepository.invalidateCachedPlayerDetails()
            invalidateBalanceUseCase()
            analytics.trackGuestToLiteUpgrade()

            // Background login is switched on before the session navigator checks the login state;
            // the upgrade success screen follows only a LoggedIn result.
            sessionManager.performBackgroundLogin = true
            val login = sessionNavigator.checkLoginState()
            // Loading is cleared on every outcome, before the navigation is published. Any result
            // other than LoggedIn or maintenance leads to the welcome screen.
            loadingState.value = Normal
            publish(
                NavigationEvent(
                    when (login) {
                        SessionNavigatorResult.LoggedIn -> Navigation.GUEST_ACCOUNT_UPGRADE_SUCCESS
                        SessionNavigatorResult.ServiceInMaintenance -> Navigation.MAINTENANCE
                        else -> Navigation.WELCOME
                    }
                )
            )
        }
    }

    /**
     * Code 451 only navigates to maintenance, with no error event and no analytics. A GenericError
     * shows its own message, or the registration error text when that message is null. Anything
     * else shows the no-internet text. The message is tracked before it is published.
     */
    private fun onUpgradeError(result: ResultUseCase<*>) {
        loadingState.value = Normal
        if (result is ResultUseCase.GenericError && result.code == HTTP_ERROR_CODE_MAINTENANCE) {
            publish(NavigationEvent(Navigation.MAINTENANCE))
            return
        }
        val message = when (result) {
            is ResultUseCase.GenericError -> result.message ?: stringResources.get(R.string.error_registration)
            else -> stringResources.get(R.string.error_no_internet)
        }
        analytics.trackRegistrationError(message)
        publish(ErrorEvent(message = message))
    }

    fun setPasswordVisibility() {
        // Each call flips the current value, which starts at false.
        isPasswordVisible.value = isPasswordVisible.value?.not()
    }

    fun onCloseClicked() {
        publish(NavigationEvent(Navigation.CLOSE))
    }

    fun onTermsAndConditionsClicked() {
        publish(NavigationEvent(Navigation.TERMS_AND_CONDITIONS))
    }

    fun onPrivacyPolicyClicked() {
        publish(NavigationEvent(Navigation.PRIVACY_POLICY))
    }

    private companion object {
        const val HTTP_ERROR_CODE_MAINTENANCE = 451
    }
}
