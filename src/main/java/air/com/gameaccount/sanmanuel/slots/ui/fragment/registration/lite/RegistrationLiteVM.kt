/*
 * Runs a short sign-up screen that registers a user by email and password, Facebook or Apple, then
 * sends them to the lobby. Email and password sit in StateFlows that feed a validation use case;
 * each result it emits clears the error banner and updates the LiveData flags the view binds to
 * for field validity, inline errors, button state and colours. Init also loads a content reference
 * and then the registration bonus text, splitting the template around a {value} marker. Standard
 * sign-up registers, saves credentials, optionally stores biometrics and then logs in, while the
 * social paths deliver results through callbacks installed by the register*Manager methods. Every
 * successful path ends in onSuccessfulRegistration, which persists the session state and publishes
 * the lobby navigation.
 */
package air.com.gameaccount.sanmanuel.slots.ui.fragment.registration.lite

import air.com.gameaccount.sanmanuel.slots.R
import air.com.gameaccount.sanmanuel.slots.api.response.prismic.bonustext.registration.RegistrationBonusResponse
import air.com.gameaccount.sanmanuel.slots.biometric.LoginBiometricManagerSim
import com.privalix.modules.sim.data.model.RegistrationBonusTextModel
import air.com.gameaccount.sanmanuel.slots.usecases.BonusTextUseCase
import air.com.gameaccount.sanmanuel.slots.usecases.PrismicReferenceUseCase
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.facebook.CallbackManager
import com.privalix.modules.sim.presentation.analytics.SimAnalytics
import com.privalix.androidnativermg.api.response.apple.AppleLoginResponse
import com.privalix.androidnativermg.api.response.facebook.FacebookLoginResponse
import com.privalix.androidnativermg.event.Navigation
import com.privalix.androidnativermg.event.NavigationEvent
import com.privalix.androidnativermg.event.error.ErrorEvent
import com.privalix.androidnativermg.event.error.ErrorEventType
import com.privalix.androidnativermg.extensions.zip
import com.privalix.androidnativermg.model.user.toUser
import com.privalix.androidnativermg.resources.ColorResources
import com.privalix.androidnativermg.resources.StringResources
import com.privalix.androidnativermg.service.ApplicationDataService
import com.privalix.modules.sim.presentation.service.SimService
import com.privalix.modules.sim.presentation.session.manager.SessionManager
import com.privalix.androidnativermg.ui.viewmodel.BaseViewModel
import com.privalix.androidnativermg.usecases.LoginUseCase
import com.privalix.androidnativermg.usecases.RegistrationUseCase
import com.privalix.androidnativermg.usecases.ResultUseCase
import com.privalix.androidnativermg.usecases.SocialLoginAppleUseCase
import com.privalix.androidnativermg.usecases.SocialLoginFacebookUseCase
import com.privalix.androidnativermg.utils.LoginOption
import com.privalix.androidnativermg.utils.createUsername
import com.privalix.androidnativermg.view.loading.Loading
import com.privalix.androidnativermg.view.loading.Normal
import com.privalix.modules.applelogin.usecases.AppleLoginUseCase
import com.privalix.modules.applelogin.utils.LoginAppleManager
import com.privalix.modules.facebooklogin.usecases.FacebookLoginUseCase
import com.privalix.modules.facebooklogin.usecases.GetFacebookUserUseCase
import com.privalix.modules.validation.domain.field.FieldData
import com.privalix.modules.validation.domain.field.FieldType
import com.privalix.modules.validation.domain.result.ValidationResult
import com.privalix.modules.validation.domain.strategy.ValidationStrategies
import com.privalix.modules.validation.domain.usecase.ValidationUseCase
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Holds the form state for the view to bind to and runs the three sign-up flows; loadingState and
 * publish come from BaseViewModel, and every flow sets loadingState back to Normal on success and
 * on most failures.
 */
class RegistrationLiteVM( //NOSONAR
    private val useCase: RegistrationUseCase,
    private val loginUseCase: LoginUseCase,
    private val facebookLoginUseCase: FacebookLoginUseCase,
    private val facebookUserUseCase: GetFacebookUserUseCase,
    private val socialLoginFacebookUseCase: SocialLoginFacebookUseCase,
    private val socialLoginAppleUseCase: SocialLoginAppleUseCase,
    private val appleLoginUseCase: AppleLoginUseCase,
    private val prismicRefUseCase: PrismicReferenceUseCase,
    private val bonusTextUseCase: BonusTextUseCase,
    validationUseCase: ValidationUseCase,
    private val sessionManager: SessionManager,
    val loginBiometricManager: LoginBiometricManagerSim,
    private val simService: SimService,
    private val simAnalytics: SimAnalytics,
    private val stringResources: StringResources,
    private val dataService: ApplicationDataService,
    private val colorResources: ColorResources,
) : BaseViewModel() {

    /**
     * Private mutable backing flow; the view sees only the read-only email StateFlow below, and
     * writes go through setEmail.
     */
    private val _email = MutableStateFlow("")
    val email: StateFlow<String>
        get() = _email
    private val _password = MutableStateFlow("")
    val password: StateFlow<String>
        get() = _password

    val bonusTextModel = MutableLiveData<RegistrationBonusTextModel>()
    val isBonusTextVisible = MutableLiveData(false)

    /**
     * Each write replaces the backing flow value, and because validationUseCase receives the flows
     * themselves, every keystroke can produce a new validation result.
     */
    val setEmail: (String) -> Unit = {
        _email.value = it
    }
    val setPassword: (String) -> Unit = {
        _password.value = it
    }

    /**
     * Built once at construction from the live email and password flows, not from their current
     * values, and collected in init with collectLatest.
     */
    private val validationResult =
        validationUseCase.validate(
            listOf(
                FieldData(
                    FieldType.EMAIL,
                    email,
                    ValidationStrategies.emailValidationStrategies,
                ),
                FieldData(
                    FieldType.PASSWORD,
                    password,
                    ValidationStrategies.passwordValidationStrategies,
                ),
            ),
        )

    val validationOutput = MutableLiveData<ValidationResult>()
    val isEmailValid = MutableLiveData<Boolean>()
    val isPasswordValid = MutableLiveData<Boolean>()
    val isPasswordVisible = MutableLiveData(false)

    val isEmailErrorVisible = MutableLiveData(false)
    val isPasswordErrorVisible = MutableLiveData(false)
    val isErrorVisible = MutableLiveData(false)

    val errorTitle: MutableLiveData<String> = MutableLiveData("")
    val errorMessage: MutableLiveData<String> = MutableLiveData("")

    val isBiometricFieldVisible: MutableLiveData<Boolean> = MutableLiveData(false)
    val shouldAuthenticateBiometric: MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * Starts as true, so the sign-up button depends only on form validity unless the view unchecks
     * it.
     */
    val isAgeChecked: MutableLiveData<Boolean> = MutableLiveData(true)
    /**
     * Read once from simService when the view model is built; later changes in simService are not
     * reflected.
     */
    val isAgeCheckboxVisible = MutableLiveData(simService.ageCheckBoxVisibility)

    val isFormValid = MutableLiveData(false)
    /**
     * Enabled only when both inputs are true; for example, a valid form with the age box unchecked
     * gives false.
     */
    val isSignUpButtonEnabled: LiveData<Boolean> =
        isAgeChecked.zip(isFormValid) { isAgeChecked, isFormValid ->
            isAgeChecked && isFormValid
        }

    val emailOnFocus = MutableLiveData(false)
    val passwordOnFocus = MutableLiveData(false)

    /**
     * Recomputed only when focus changes, because password is read at that moment rather than
     * observed: unfocused with an empty password gives the toggle colour, and every other case
     * gives the primary text colour.
     */
    val passwordVisibilityTint =
        passwordOnFocus.map { focus ->
            when {
                focus == true -> colorResources[R.color.textColorPrimary]
                password.value.isNullOrEmpty() -> colorResources[R.color.colorTogglePasswordVisibility]
                else -> colorResources[R.color.textColorPrimary]
            }
        }

    /**
     * Turns the password error flag into a background colour, the error colour while the inline
     * password error is shown.
     */
    val validationBackground =
        isPasswordErrorVisible.map { isVisible ->
            if (isVisible) {
                colorResources[R.color.colorError]
            } else {
                colorResources[R.color.colorBackgroundRegistrationValidation]
            }
        }

    init {
        viewModelScope.launch {
            // The await follows at once, so the bonus text load runs in sequence after the
            // reference load, in parallel with validation.
            val prismicRef = async { prismicRefUseCase.loadPrismicReference() }.await()
            if (prismicRef == null) {
                Timber.d("loadPrismicReference() returned null")
            } else {
                // Only reached with a non-null reference; a null bonus response is handled inside
                // parseBonusTextResponse.
                parseBonusTextResponse(bonusTextUseCase.loadRegistrationBonusText(prismicRef))
            }
        }
        viewModelScope.launch {
            // collectLatest does not return while the scope is active, so anything placed after it
            // in this block would never run. Validation results are handled independently of the
            // bonus text load.
            validationResult.collectLatest {
                // Clearing first means any server error banner disappears as soon as the user
                // edits a field and a new result arrives.
                resetError()
                handleValidationResult(it)
            }
        }
    }

    private fun parseBonusTextResponse(result: RegistrationBonusResponse?) {
        when {
            // A null response, or null or empty results, leaves the bonus text hidden, since
            // isBonusTextVisible keeps its initial false.
            result == null || result.results.isNullOrEmpty() -> {
                Timber.d("RegistrationBonusResponse result is null or empty")
                return
            }
            else -> {
                // Only the first result and, below, its first template entry are used; later
                // entries are ignored.
                val data = result.results[0].data
                val textList = data.textTemplate
                if (textList.isNullOrEmpty()) return

                val text = textList[0].text
                // For "Get {value} coins" this gives "Get" and "coins"; when the marker is absent,
                // both calls return the whole text.
                val prevText = text.substringBefore("{value}").trim()
                val postText = text.substringAfter("{value}").trim()

                // Groups thousands and drops decimals, so 25000.0 renders as "25,000" in a locale
                // that uses commas.
                val value = String.format(FORMAT_BONUS_TEXT_POINTS, data.value).trim()
                bonusTextModel.value = RegistrationBonusTextModel(prevText, value, postText)
                isBonusTextVisible.value = true
            }
        }
    }

    private fun handleValidationResult(result: ValidationResult) {
        // postValue queues updates to the main thread, so observers see these values slightly
        // after the collector returns.
        validationOutput.postValue(result)
        if (result is ValidationResult.Success) {
            isEmailValid.postValue(true)
            isPasswordValid.postValue(true)
            isFormValid.postValue(true)
            resetErrorVisibility()
        } else if (result is ValidationResult.Failure) {
            val isEmailInvalid =
                result.hasAnyErrorsForType(FieldType.EMAIL)
            val isPasswordInvalid =
                result.hasAnyErrorsForType(FieldType.PASSWORD)
            isFormValid.postValue(false)
            isEmailValid.postValue(!isEmailInvalid)
            isPasswordValid.postValue(!isPasswordInvalid)
            // Second Validation : Show Error message under EditText if respective field is not empty
            isEmailErrorVisible.postValue(isEmailInvalid && email.value.isNotEmpty())
            isPasswordErrorVisible.postValue(isPasswordInvalid && password.value.isNotEmpty())
        }
    }

    private fun resetErrorVisibility() {
        isEmailErrorVisible.postValue(false)
        isPasswordErrorVisible.postValue(false)
    }

    private fun showErrorMessage(errorEvent: ErrorEvent) {
        // Main-thread setters are used here, unlike the postValue calls above, so callers must
        // already be on the main thread.
        isErrorVisible.value = true
        errorTitle.value = errorEvent.title
        errorMessage.value = errorEvent.message
        // Each error shown on screen is also reported to analytics with its message.
        simAnalytics.trackRegistrationError(errorEvent.message)
    }

    private fun resetError() {
        isErrorVisible.value = false
        errorTitle.value = ""
        errorMessage.value = ""
    }

    fun onCloseClicked() {
        publish(NavigationEvent(Navigation.CLOSE))
    }

    fun onSignUpBtnClicked() {
        sendRegistration()
    }

    private fun sendRegistration() {
        viewModelScope.launch {
            loadingState.value = Loading
            val mail = email.value
            val pass = password.value
            // A generated nickname is sent, so the user never types one on this form.
            val nickname = createUsername(LoginOption.REGULAR_LOGIN).randomUsername()
            when (
                val result =
                    useCase.register(
                        email = mail,
                        password = pass,
                        nickname = nickname,
                    )
            ) {
                is ResultUseCase.Success -> {
                    // Saves the current flow values, not the mail and pass captured above, before
                    // logging in with the same flows.
                    sessionManager.saveStandardLoginCredentials(
                        email = email.value,
                        password = password.value,
                    )
                    // Biometrics are stored only when the view has set this flag to true; null or
                    // false skips it.
                    if (shouldAuthenticateBiometric.value == true) {
                        loginBiometricManager.storeBiometric()
                    }
                    // Suspends in the same coroutine, so loading stays on until the login finishes
                    // or fails.
                    performLogin()
                }

                is ResultUseCase.Error -> {
                    loadingState.value = Normal
                    showErrorMessage(result.errorEvent)
                }

                is ResultUseCase.ErrorCode -> {
                    loadingState.value = Normal
                    // Clearing both fields emits new values to the validation flow, which marks
                    // the form invalid again.
                    _email.value = ""
                    _password.value = ""
                    showErrorMessage(result.errorEvent)
                }
            }
        }
    }

    private suspend fun performLogin() {
        // Uses the same flow values that were just saved as credentials.
        when (val result = loginUseCase.execute(email.value, password.value, "sanManuel", true)) {
            is LoginUseCase.Result.Success -> {
                // The session user is set before the first name is stored and before navigation,
                // so the lobby finds an authenticated user.
                sessionManager.setUserFromAuthentication(result.loginResponseNew.toUser())
                // A null first name stores nothing, and the stored value is trimmed.
                result.loginResponseNew.data.player.firstName?.trim()?.let {
                    simService.storeCurrentFirstName(it)
                }
                onSuccessfulRegistration("standard")
            }
            else -> {
                // Registration already succeeded at this point, so only the follow-up login
                // failed, and a dedicated message says so.
                loadingState.value = Normal
                showErrorMessage(
                    ErrorEvent(
                        message = stringResources[R.string.error_login_after_register_standard_message],
                    ),
                )
            }
        }
    }

    fun onFacebookRegistrationClicked() {
        // Loading is turned on before navigating; it is turned off only by the callbacks installed
        // in registerFacebookLoginManager or by the registration result.
        loadingState.value = Loading
        publish(NavigationEvent(Navigation.REGISTER_WITH_FACEBOOK))
    }

    fun registerFacebookLoginManager(callbackManager: CallbackManager) {
        // Must run before the Facebook flow returns a result, otherwise no callback handles it;
        // the first lambda only returns loading to Normal.
        facebookLoginUseCase.registerFacebookCallback(
            callbackManager,
            { showLoadingNormal() },
            { result ->
                when (result) {
                    is FacebookLoginUseCase.FacebookLoginResultUseCase.Success -> {
                        isErrorVisible.value = false
                        // The profile lookup and the backend registration are suspend calls, so
                        // they run in viewModelScope rather than inside the callback.
                        viewModelScope.launch {
                            val facebookLoginSuccessResult =
                                facebookUserUseCase.execute(
                                    result.user.accessToken,
                                )
                            // Names are stored before registration, so they are kept even if the
                            // backend call fails.
                            simService.storeFacebookNames(
                                facebookLoginSuccessResult.firstName,
                                facebookLoginSuccessResult.lastName,
                            )
                            facebookRegisterToGanApi(
                                facebookLoginSuccessResult.accessToken.token,
                                facebookLoginSuccessResult.email,
                            )
                        }
                    }
                    is FacebookLoginUseCase.FacebookLoginResultUseCase.Error -> {
                        showLoadingNormal()
                        showErrorMessage(
                            ErrorEvent(
                                message = result.errorMessage
                                    ?: stringResources[R.string.error_facebook_login],
                            ),
                        )
                    }
                    else -> Unit
                }
            },
        )
    }

    private suspend fun facebookRegisterToGanApi(
        token: String,
        email: String?,
    ) {
        // Registers with the Facebook token and the email, which may be null.
        when (val ruc = socialLoginFacebookUseCase.register(token, email)) {
            is ResultUseCase.Success -> {
                // Assumes the success payload is a FacebookLoginResponse; the cast throws if it is
                // not.
                sessionManager.setUserFromAuthentication((ruc.data as FacebookLoginResponse).toUser())
                onSuccessfulRegistration("facebook")
            }
            is ResultUseCase.ErrorCode -> {
                showLoadingNormal()
                showErrorMessage(ruc.errorEvent)
            }
            is ResultUseCase.Error -> {
                showLoadingNormal()
                // Every Error result, whatever its cause, shows the no-internet message.
                showErrorMessage(ErrorEvent(message = ErrorEventType.ERROR_NO_INTERNET))
            }
        }
    }

    fun onAppleRegistrationClicked() {
        // Loading stays on until a callback from registerAppleLoginManager or the registration
        // result turns it off.
        loadingState.value = Loading
        publish(NavigationEvent(Navigation.REGISTER_WITH_APPLE))
    }

    fun registerAppleLoginManager(loginAppleManager: LoginAppleManager) {
        // Installs the Apple callback using the app's base URL and a fixed identifier string; it
        // must be called before results arrive.
        appleLoginUseCase.registerLoginCallback(
            dataService.baseUrl,
            "APPLE_SIGN_IN_SERVICE_ID",
            loginAppleManager,
            { showLoadingNormal() },
            { result ->
                when (result) {
                    is AppleLoginUseCase.AppleLoginResultUseCase.Success -> {
                        viewModelScope.launch {
                            // Launched because the backend registration is a suspend call and the
                            // callback is not.
                            appleLoginToGanApi(result.token)
                        }
                    }
                    is AppleLoginUseCase.AppleLoginResultUseCase.Error -> {
                        showErrorMessage(ErrorEvent(message = stringResources[R.string.error_apple_login]))
                    }
                    else -> Unit
                }
            },
        )
    }

    private suspend fun appleLoginToGanApi(token: String) {
        when (val ruc = socialLoginAppleUseCase.register(token)) {
            is ResultUseCase.Success -> {
                (ruc.data as AppleLoginResponse).data.player.firstName?.trim()?.let {
                    simService.storeCurrentFirstName(it)
                }
                onSuccessfulRegistration("apple")
            }
            is ResultUseCase.ErrorCode -> {
                showLoadingNormal()
                showErrorMessage(ruc.errorEvent)
            }
            is ResultUseCase.Error -> {
                showLoadingNormal()
                showErrorMessage(ErrorEvent(message = ErrorEventType.ERROR_NO_INTERNET))
            }
        }
    }

    private fun showLoadingNormal() {
        loadingState.value = Normal
    }

    /**
     * Shared last step of all three flows; the type string is only passed to analytics.
     */
    private fun onSuccessfulRegistration(registrationType: String) {
        isErrorVisible.value = false
        // Session and service updates all run before the lobby event is published, so the next
        // screen sees the logged-in state.
        sessionManager.saveLoggedInState(true)
        sessionManager.setPerformBackgroundLogin(false)
        simAnalytics.trackRegistration(registrationType)
        simService.disableGuestLoginOption()
        simService.deleteCurrentUserAvatarUrl()
        loadingState.value = Normal
        publish(NavigationEvent(Navigation.LOBBY))
    }

    fun setPasswordVisibility() {
        // Flips the current value; it starts false, and a null value would stay null.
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

    companion object {
        /**
         * Formats with thousands grouping and no fraction digits; used only for the bonus value.
         */
        private const val FORMAT_BONUS_TEXT_POINTS = "%,.0f"
    }
}
