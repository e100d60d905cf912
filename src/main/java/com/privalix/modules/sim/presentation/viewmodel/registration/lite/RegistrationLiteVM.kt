/*
 * Drives the sign-up screen. The e-mail and password live in StateFlows that a validation flow
 * watches, and its results enable the sign-up button and show field errors. Each of the three
 * sign-up paths ends in a login answer handled by onLoginResult. That handler stores the session
 * and goes to the lobby, opens the terms challenge, or shows an error. Registration failures that
 * happen before login go through onRegistrationError. The Facebook and Apple buttons only set
 * loading and navigate, so the screen must register their callbacks before they are used. Every
 * shown error also goes to analytics.
 */
package com.privalix.modules.sim.presentation.viewmodel.registration.lite

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.facebook.CallbackManager
import com.privalix.core.event.ErrorEvent
import com.privalix.core.event.Navigation
import com.privalix.core.event.NavigationEvent
import com.privalix.core.koin.resources.StringResources
import com.privalix.core.loading.Loading
import com.privalix.core.loading.Normal
import com.privalix.core.viewmodel.BaseViewModel
import com.privalix.modules.api.model.client.user.User
import com.privalix.modules.api.model.client.user.toUser
import com.privalix.modules.api.model.server.response.newloginapi.LoginResponseNew
import com.privalix.modules.applelogin.usecases.AppleLoginUseCase
import com.privalix.modules.applelogin.utils.LoginAppleManager
import com.privalix.modules.common.extensions.zip
import com.privalix.modules.cooladata.event.CooladataEventTracker
import com.privalix.modules.facebooklogin.usecases.FacebookLoginUseCase
import com.privalix.modules.facebooklogin.usecases.GetFacebookUserUseCase
import com.privalix.modules.sim.R
import com.privalix.modules.sim.data.mapper.Mapper
import com.privalix.modules.sim.data.model.RegistrationBonusTextModel
import com.privalix.modules.sim.domain.common.BuildConfigField
import com.privalix.modules.sim.domain.usecase.BonusTextUseCase
import com.privalix.modules.sim.domain.usecase.ClearCachedOutstandingChallengeDataUseCase
import com.privalix.modules.sim.domain.usecase.DailyLoginBonusUseCase
import com.privalix.modules.sim.domain.usecase.HandleOutstandingTermsAndConditionsChallengeUseCase
import com.privalix.modules.sim.domain.usecase.PrismicReferenceUseCase
import com.privalix.modules.sim.domain.usecase.RegistrationUseCase
import com.privalix.modules.sim.domain.usecase.TermsAndConditionsChallengeUseCase
import com.privalix.modules.sim.domain.usecase.login.LoginUseCase
import com.privalix.modules.sim.domain.usecase.password.GetSaltUseCase
import com.privalix.modules.sim.domain.usecase.password.HashPasswordUseCase
import com.privalix.modules.sim.domain.usecase.registration.NewLiteRegistrationUseCase
import com.privalix.modules.sim.domain.usecase.result.LoginAuthenticationResult
import com.privalix.modules.sim.domain.usecase.result.ResultUseCase
import com.privalix.modules.sim.domain.usecase.sociallogin.SocialLoginAppleUseCase
import com.privalix.modules.sim.domain.usecase.sociallogin.SocialLoginFacebookUseCase
import com.privalix.modules.sim.presentation.analytics.SimAnalytics
import com.privalix.modules.sim.presentation.biometric.LoginBiometricManager
import com.privalix.modules.sim.presentation.mapper.login.FacebookLoginUseCaseMapperImpl
import com.privalix.modules.sim.presentation.mapper.login.LoginUseCaseMapperImpl
import com.privalix.modules.sim.presentation.service.SimService
import com.privalix.modules.sim.presentation.session.manager.SessionManager
import com.privalix.modules.sim.service.UrlDataService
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
 * Creating an account with e-mail and password (hashed with a fresh salt as the casino stores it),
 * Facebook or Apple, then logging straight in. The sign-up bonus banner comes from the content
 * API, read through the app's [Mapper] into a [RegistrationBonusTextDelegate].
 */
abstract class RegistrationLiteVM<C, B : Any, M : RegistrationBonusTextDelegate>(
    private val useCase: RegistrationUseCase,
    private val loginUseCase: LoginUseCase,
    private val facebookLoginUseCase: FacebookLoginUseCase,
    private val facebookUserUseCase: GetFacebookUserUseCase,
    private val socialLoginFacebookUseCase: SocialLoginFacebookUseCase,
    private val socialLoginAppleUseCase: SocialLoginAppleUseCase,
    private val facebookErrorMapper: FacebookLoginUseCaseMapperImpl,
    private val appleErrorMapper: LoginUseCaseMapperImpl,
    private val appleLoginUseCase: AppleLoginUseCase,
    private val prismicRefUseCase: PrismicReferenceUseCase<*, *>,
    private val bonusTextUseCase: BonusTextUseCase<C, B>,
    validationUseCase: ValidationUseCase,
    private val sessionManager: SessionManager,
    open val loginBiometricManager: LoginBiometricManager,
    private val simService: SimService,
    private val simAnalytics: SimAnalytics,
    private val stringResources: StringResources,
    private val urlDataService: UrlDataService,
    private val buildConfigField: BuildConfigField,
    private val mapper: Mapper<B, M>,
    private val cooladataEventTracker: CooladataEventTracker,
    private val termsAndConditionsChallengeUseCase: TermsAndConditionsChallengeUseCase,
    private val handleOutstandingTermsAndConditionsChallengeUseCase: HandleOutstandingTermsAndConditionsChallengeUseCase,
    private val clearCachedOutstandingChallengeDataUseCase: ClearCachedOutstandingChallengeDataUseCase,
    private val saltUseCase: GetSaltUseCase,
    private val hashPasswordUseCase: HashPasswordUseCase,
    private val newLiteRegistrationUseCase: NewLiteRegistrationUseCase,
    private val dailyLoginBonusUseCase: DailyLoginBonusUseCase
) : BaseViewModel() {

    // The fields are StateFlows because the validation started in init watches them. Only setEmail
    // and setPassword change them, apart from subclasses, which can reach _password.
    private val _email = MutableStateFlow("")
    val email: StateFlow<String> get() = _email
    protected val _password = MutableStateFlow("")
    val password: StateFlow<String> get() = _password
    val setEmail: (String) -> Unit = { _email.value = it }
    val setPassword: (String) -> Unit = { _password.value = it }

    val bonusTextModel = MutableLiveData<RegistrationBonusTextModel>()
    val isBonusTextVisible = MutableLiveData(false)
    val validationOutput = MutableLiveData<ValidationResult>()
    val isEmailValid = MutableLiveData<Boolean>()
    val isPasswordValid = MutableLiveData<Boolean>()
    val isPasswordVisible = MutableLiveData(false)
    val isEmailErrorVisible = MutableLiveData(false)
    // Kept private and exposed through isPasswordErrorVisible().
    private val passwordErrorVisible = MutableLiveData(false)
    val isErrorVisible = MutableLiveData(false)
    val errorTitle = MutableLiveData("")
    val errorMessage = MutableLiveData("")
    val isBiometricFieldVisible = MutableLiveData(false)
    val shouldAuthenticateBiometric = MutableLiveData(false)
    // The age box starts ticked. Its visibility is read from the sim service once, at
    // construction.
    val isAgeChecked = MutableLiveData(true)
    val isAgeCheckboxVisible = MutableLiveData(simService.getAgeCheckBoxVisibility())
    val isFacebookLoginEnabled = MutableLiveData(true)
    // Written only by onValidated; it is true exactly when the validation result is Success.
    private val isFormValid = MutableLiveData(false)

    /** Sign-up needs a valid form and the age box ticked. */
    val isSignUpButtonEnabled: LiveData<Boolean> = isAgeChecked.zip(isFormValid) { ageChecked, formValid ->
        ageChecked == true && formValid == true
    }

    init {
        // Loads the bonus banner in three steps: a content reference, then the bonus text for that
        // reference, then the mapper. If any step yields null, or the delegate has no data, the
        // banner stays hidden and no error is shown.
        viewModelScope.launch {
            prismicRefUseCase.loadPrismicReference()?.let { ref ->
                bonusTextUseCase.loadRegistrationBonusText(ref)?.let { response ->
                    val delegate = mapper.mapFrom(response)
                    if (delegate?.hasData() == true) {
                        bonusTextModel.value = delegate.getBonusTextModel()
                        isBonusTextVisible.value = true
                    }
                }
            }
        }
        // Validation is collected for the view model's whole life. collectLatest drops the
        // handling of a result as soon as a newer one arrives.
        viewModelScope.launch {
            validationUseCase.validate(
                listOf(
                    FieldData(FieldType.EMAIL, email, ValidationStrategies.emailValidationStrategies),
                    FieldData(FieldType.PASSWORD, password, ValidationStrategies.passwordValidationStrategies)
                )
            ).collectLatest {
                // Each new validation result first clears the shown error. A registration or login
                // error therefore disappears once the validated fields change.
                resetError()
                onValidated(it)
            }
        }
    }

    fun isPasswordErrorVisible(): MutableLiveData<Boolean> = passwordErrorVisible

    // Posts rather than sets, so the LiveData changes land on the main thread afterwards. For
    // example, with e-mail "abc" and an empty password, both are invalid: the form and both fields
    // are marked invalid, the e-mail error shows, and the password error stays hidden because that
    // field is empty.
    private fun onValidated(result: ValidationResult) {
        validationOutput.postValue(result)
        val emailInvalid = result is ValidationResult.Failure && result.hasAnyErrorsForType(FieldType.EMAIL)
        val passwordInvalid = result is ValidationResult.Failure && result.hasAnyErrorsForType(FieldType.PASSWORD)
        isFormValid.postValue(result is ValidationResult.Success)
        isEmailValid.postValue(!emailInvalid)
        isPasswordValid.postValue(!passwordInvalid)
        // An empty field shows no error yet.
        isEmailErrorVisible.postValue(emailInvalid && email.value.isNotEmpty())
        passwordErrorVisible.postValue(passwordInvalid && password.value.isNotEmpty())
    }

    // The fields are read before the coroutine starts, so anything typed during the requests does
    // not change what is sent. The steps run in order: salt, hash, registration, stored
    // credentials, login.
    fun onSignUpBtnClicked() {
        val mail = email.value
        val pass = password.value
        loadingState.value = Loading
        viewModelScope.launch {
            // A failed salt request shows the error and ends the coroutine, so no registration is
            // attempted.
            val salt = when (val result = saltUseCase()) {
                is ResultUseCase.Success -> result.data
                else -> return@launch onRegistrationError(result)
            }
            // The registration sends the hash, the salt and the web key. The e-mail goes as typed,
            // without trimming.
            when (val result = newLiteRegistrationUseCase(mail, hashPasswordUseCase(pass, salt), salt, buildConfigField.keyWeb)) {
                is ResultUseCase.Success -> {
                    // The stored credentials and the login that follows use the plain password,
                    // not the hash.
                    sessionManager.saveStandardLoginCredentials(mail, pass)
                    // The biometric login is stored only when the screen's biometric toggle is on.
                    if (shouldAuthenticateBiometric.value == true) loginBiometricManager.storeBiometric()
                    val login = loginUseCase.execute(username = mail, password = pass, webKey = buildConfigField.keyWeb)
                    // A successful login goes through onStandardLogin. A terms challenge is passed
                    // to the challenge use case under the standard registration type.
                    onLoginResult(login, REGISTRATION_STANDARD, ::onStandardLogin) {
                        handleOutstandingTermsAndConditionsChallengeUseCase(it, REGISTRATION_STANDARD)
                    }
                }
                else -> onRegistrationError(result)
            }
        }
    }

    // The loading set here is cleared by the callbacks given in registerFacebookLoginManager.
    fun onFacebookRegistrationClicked() {
        loadingState.value = Loading
        publish(NavigationEvent(Navigation.REGISTER_WITH_FACEBOOK))
    }

    // The screen must call this with its callback manager before Facebook sign-up is used. The
    // first lambda resets the loading state; the second handles the login result.
    fun registerFacebookLoginManager(callbackManager: CallbackManager) {
        facebookLoginUseCase.registerFacebookCallback(callbackManager, { loadingState.value = Normal }) { result ->
            when (result) {
                is FacebookLoginUseCase.FacebookLoginResultUseCase.Success -> viewModelScope.launch {
                    // The earlier error is hidden and loading is set again, because the callback
                    // has already reset it.
                    isErrorVisible.value = false
                    loadingState.value = Loading
                    val user = facebookUserUseCase.execute(result.user.accessToken)
                    simService.storeFacebookNames(user.firstName, user.lastName)
                    val login = socialLoginFacebookUseCase.register(user.accessToken.token, user.email)
                    // The Facebook answer's daily bonus data is stored before the answer is turned
                    // into a User.
                    onLoginResult(login, REGISTRATION_FACEBOOK, { dailyLoginBonusUseCase.storeDataFromFacebookLogin(it); it.toUser() }) {
                        handleOutstandingTermsAndConditionsChallengeUseCase(it, REGISTRATION_FACEBOOK)
                    }
                }
                is FacebookLoginUseCase.FacebookLoginResultUseCase.Error -> {
                    loadingState.value = Normal
                    // Facebook errors are mapped by their own mapper, unlike login errors.
                    showErrorMessage(ErrorEvent(message = facebookErrorMapper.map(result)))
                }
            }
        }
    }

    fun onAppleRegistrationClicked() {
        loadingState.value = Loading
        publish(NavigationEvent(Navigation.REGISTER_WITH_APPLE))
    }

    // The app's current base URL is passed as the redirect URI, so it follows the environment
    // chosen at start.
    fun registerAppleLoginManager(loginAppleManager: LoginAppleManager) {
        appleLoginUseCase.registerLoginCallback(
            redirectUri = urlDataService.getBaseUrl(),
            serviceId = APPLE_SERVICE_ID,
            loginAppleManager = loginAppleManager,
            onLoadingStarted = { loadingState.value = Normal },
            onAppleLoginResultListener = { result ->
                when (result) {
                    is AppleLoginUseCase.AppleLoginResultUseCase.Success -> viewModelScope.launch {
                        // The Apple token alone is sent to register; the result goes through the
                        // same login handling as the other paths.
                        loadingState.value = Loading
                        val login = socialLoginAppleUseCase.register(result.token)
                        onLoginResult(login, REGISTRATION_APPLE, { dailyLoginBonusUseCase.storeDataFromAppleLogin(it); it.toUser() }) {
                            handleOutstandingTermsAndConditionsChallengeUseCase(it, REGISTRATION_APPLE)
                        }
                    }
                    is AppleLoginUseCase.AppleLoginResultUseCase.Error -> {
                        loadingState.value = Normal
                        // A null error message from Apple falls back to the app's Apple login
                        // error text.
                        showErrorMessage(ErrorEvent(message = result.errorMessage ?: stringResources.get(R.string.error_apple_login)))
                    }
                }
            }
        )
    }

    /** The updated terms were accepted in the dialog: the login goes on. */
    fun acceptTermsAndConditionsChallenge() {
        // Works only while the sim service holds an outstanding challenge. Without one, nothing
        // happens and loading is left as it is.
        val challenge = simService.outstandingChallenge ?: return
        loadingState.value = Loading
        viewModelScope.launch {
            val result = termsAndConditionsChallengeUseCase(challenge, buildConfigField.keyWeb)
            // The cached challenge is dropped only on success, so a failed attempt can be tried
            // again with the same challenge.
            if (result is LoginAuthenticationResult.Success) clearCachedOutstandingChallengeDataUseCase()
            // The answer is always read as a standard login. The challenge's own login type is
            // used only for analytics and for a repeated challenge.
            onLoginResult(result, challenge.loginType, ::onStandardLogin) {
                handleOutstandingTermsAndConditionsChallengeUseCase(it, challenge.loginType)
            }
        }
    }

    // For a declined dialog: it drops the cached challenge and clears the loading that
    // onLoginResult leaves on when it opens the challenge.
    fun clearCachedOutstandingChallengeData() {
        clearCachedOutstandingChallengeDataUseCase()
        loadingState.value = Normal
    }

    // The first name is trimmed and stored only when it is present. The daily bonus data is stored
    // before the answer becomes a User.
    private fun onStandardLogin(response: LoginResponseNew): User {
        response.data.player.firstName?.let { simService.storeCurrentFirstName(it.trim()) }
        dailyLoginBonusUseCase.storeData(response)
        return response.toUser()
    }

    /**
     * [onSuccess] keeps what the answer brought and gives the logged-in user; [onChallenge] keeps
     * a terms challenge to answer.
     */
    private fun <T> onLoginResult(
        result: LoginAuthenticationResult<T>,
        registrationType: String,
        onSuccess: (T) -> User,
        onChallenge: (T) -> Boolean
    ) {
        // Any result that is neither Success nor OutstandingChallenge counts as a login error.
        when (result) {
            is LoginAuthenticationResult.Success -> {
                // onSuccess runs first, so what it stores is in place before the session user is
                // set.
                sessionManager.setUserFromAuthentication(onSuccess(result.responseModel))
                sessionManager.saveLoggedInState(true)
                sessionManager.performBackgroundLogin = false
                simAnalytics.trackRegistration(registrationType)
                simService.disableGuestLoginOption()
                simService.deleteCurrentUserAvatarUrl()
                isErrorVisible.value = false
                loadingState.value = Normal
                // Every success ends here, with loading cleared and errors hidden.
                publish(NavigationEvent(Navigation.LOBBY))
            }
            is LoginAuthenticationResult.OutstandingChallenge ->
                if (onChallenge(result.responseModel)) {
                    // Loading stays on until the challenge is accepted or declined.
                    publish(NavigationEvent(Navigation.TERMS_AND_CONDITIONS_CHALLENGE))
                } else {
                    // If the challenge use case returns false, the challenge is treated as a
                    // failed login.
                    onLoginError(result)
                }
            else -> onLoginError(result)
        }
    }

    /** The account exists but logging in failed: the player is told to log in. */
    private fun onLoginError(result: LoginAuthenticationResult<*>) {
        // Every login failure is mapped by the same mapper, whichever way the player signed up.
        loadingState.value = Normal
        showErrorMessage(appleErrorMapper.map(result))
    }

    // Called only with non-success results. A GenericError shows its own message, or the
    // unrecognized-error text when that message is null. Anything else shows the no-internet text.
    private fun onRegistrationError(result: ResultUseCase<*>) {
        loadingState.value = Normal
        val message = when (result) {
            is ResultUseCase.GenericError -> result.message ?: stringResources.get(R.string.error_unrecognized)
            else -> stringResources.get(R.string.error_no_internet)
        }
        showErrorMessage(ErrorEvent(message = message))
    }

    // The message is also sent to analytics as a registration error.
    private fun showErrorMessage(errorEvent: ErrorEvent) {
        isErrorVisible.value = true
        errorTitle.value = errorEvent.title
        errorMessage.value = errorEvent.message
        simAnalytics.trackRegistrationError(errorEvent.message)
    }

    private fun resetError() {
        isErrorVisible.value = false
        errorTitle.value = ""
        errorMessage.value = ""
    }

    fun setPasswordVisibility() {
        // Each call flips the current value, which starts at false.
        isPasswordVisible.value = isPasswordVisible.value?.not()
    }

    fun onLoginClicked() {
        publish(NavigationEvent(Navigation.LOGIN))
    }

    fun onTermsAndConditionsClicked() {
        publish(NavigationEvent(Navigation.TERMS_AND_CONDITIONS))
    }

    fun onPrivacyPolicyClicked() {
        publish(NavigationEvent(Navigation.PRIVACY_POLICY))
    }

    private companion object {
        const val REGISTRATION_STANDARD = "standard"
        const val REGISTRATION_FACEBOOK = "facebook"
        const val REGISTRATION_APPLE = "apple"
        const val APPLE_SERVICE_ID = "APPLE_SERVICE_ID_PLACEHOLDER"
    }
}
