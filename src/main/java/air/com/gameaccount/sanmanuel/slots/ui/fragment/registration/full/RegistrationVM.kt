/*
 * Backs a sign-up screen that offers a name, email and password form plus Facebook and Apple
 * sign-up. The four field StateFlows feed one validation flow. Each result it emits clears the
 * error banner, then sets per-field validity, per-field error visibility and whether the sign-up
 * button is enabled. Submitting the form registers the user, saves credentials, optionally stores
 * biometrics and then logs in, while the social paths get a token from the provider callback and
 * register with it. Every successful path ends in onSuccessfulRegistration, which marks the
 * session logged in and publishes lobby navigation, and every failure path shows its error through
 * showErrorMessage.
 */
package air.com.gameaccount.sanmanuel.slots.ui.fragment.registration.full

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
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Extends BaseViewModel, which supplies the loadingState and publish used below for the spinner
 * and navigation events; validationUseCase is only needed during init, so it is not kept as a
 * property.
 */
class RegistrationVM(
    private val useCase: RegistrationUseCase,
    private val loginUseCase: LoginUseCase,
    private val facebookLoginUseCase: FacebookLoginUseCase,
    internal val facebookUserUseCase: GetFacebookUserUseCase,
    private val socialLoginFacebookUseCase: SocialLoginFacebookUseCase,
    private val socialLoginAppleUseCase: SocialLoginAppleUseCase,
    private val appleLoginUseCase: AppleLoginUseCase,
    internal val prismicRefUseCase: PrismicReferenceUseCase,
    private val bonusTextUseCase: BonusTextUseCase,
    validationUseCase: ValidationUseCase,
    private val sessionManager: SessionManager,
    val loginBiometricManager: LoginBiometricManagerSim,
    internal val simService: SimService,
    private val simAnalytics: SimAnalytics,
    private val stringResources: StringResources,
    private val dataService: ApplicationDataService,
    private val colorResources: ColorResources,
) : BaseViewModel() {

    //---------------------------------------------------------------------------------------/
    // Form Data
    //---------------------------------------------------------------------------------------/
    private val _firstName = MutableStateFlow("")
    private val _lastName = MutableStateFlow("")
    private val _email = MutableStateFlow("")
    private val _password = MutableStateFlow("")

    /**
     * Read-only views of the backing flows; they are also the inputs handed to the validator in
     * init, so writes through the setters below reach validation.
     */
    val firstName: StateFlow<String> get() = _firstName
    val lastName: StateFlow<String> get() = _lastName
    val email: StateFlow<String> get() = _email
    val password: StateFlow<String> get() = _password

    /**
     * Filled only by parseBonusTextResponse; isBonusTextVisible stays false unless a response with
     * a non-empty template list was parsed.
     */
    val bonusTextModel = MutableLiveData<RegistrationBonusTextModel>()
    val isBonusTextVisible = MutableLiveData(false)

    /**
     * Function-typed setters that replace a field's whole value; a StateFlow skips emission when
     * the new value equals the current one, so setting the same text again produces no new
     * validation input.
     */
    val setFirstName: (String) -> Unit = { _firstName.value = it }
    val setLastName: (String) -> Unit = { _lastName.value = it }
    val setEmail: (String) -> Unit = { _email.value = it }
    val setPassword: (String) -> Unit = { _password.value = it }

    //---------------------------------------------------------------------------------------/
    // Form validation
    //---------------------------------------------------------------------------------------/
    private val validationResult: Flow<ValidationResult>
    /**
     * Mirrors every ValidationResult the collector in init receives, posted before the per-field
     * flags are set.
     */
    val validationOutput = MutableLiveData<ValidationResult>()

    /**
     * Starts disabled and becomes true only on ValidationResult.Success; the collector starts only
     * after the bonus-text load returns, so this stays false at least until then.
     */
    val isSignUpButtonEnabled = MutableLiveData(false)

    //---------------------------------------------------------------------------------------/
    // Field-specific validation states (for error handling)
    //---------------------------------------------------------------------------------------/
    val isEmailValid = MutableLiveData<Boolean>()
    val isPasswordValid = MutableLiveData<Boolean>()
    val isFirstNameValid = MutableLiveData<Boolean>()
    val isLastNameValid = MutableLiveData<Boolean>()

    //---------------------------------------------------------------------------------------/
    // UI State
    //---------------------------------------------------------------------------------------/
    val isPasswordVisible = MutableLiveData(false)
    /**
     * Error visibility differs from validity: a field is shown in error only when it is invalid
     * and non-empty, and all four are cleared on Success.
     */
    val isFirstNameErrorVisible = MutableLiveData(false)
    val isLastNameErrorVisible = MutableLiveData(false)
    val isEmailErrorVisible = MutableLiveData(false)
    val isPasswordErrorVisible = MutableLiveData(false)

    /**
     * Banner state written by showErrorMessage and cleared by resetError before each validation
     * result; the success paths and the Facebook success callback also set isErrorVisible to
     * false.
     */
    val isErrorVisible = MutableLiveData(false)
    val errorTitle = MutableLiveData("")
    val errorMessage = MutableLiveData("")

    val isBiometricFieldVisible = MutableLiveData(false)
    /**
     * Defaults to true, so a successful form registration stores biometrics unless the view sets
     * this to false first.
     */
    val shouldAuthenticateBiometric = MutableLiveData(true)

    //---------------------------------------------------------------------------------------/
    // Focus tracking for input styling
    //---------------------------------------------------------------------------------------/
    val firstNameOnFocus = MutableLiveData(false)
    val lastNameOnFocus = MutableLiveData(false)
    val emailOnFocus = MutableLiveData(false)
    val passwordOnFocus = MutableLiveData(false)

    //---------------------------------------------------------------------------------------/
    // Computed colors
    //---------------------------------------------------------------------------------------/
    val passwordVisibilityTint: LiveData<Int> = passwordOnFocus.map { isFocused ->
        when {
            // Recomputed only when passwordOnFocus changes, with the password text read at that
            // moment, so typing alone does not change the tint. Focused gives primary; unfocused
            // with an empty password gives the toggle color; unfocused with text gives primary
            // again.
            isFocused -> colorResources.get(R.color.textColorPrimary)
            _password.value.isNullOrEmpty() -> colorResources.get(R.color.colorTogglePasswordVisibility)
            else -> colorResources.get(R.color.textColorPrimary)
        }
    }

    /**
     * Follows isPasswordErrorVisible: an error shows the secondary background, otherwise the
     * toggle-visibility color.
     */
    val validationBackground: LiveData<Int> = isPasswordErrorVisible.map { isError ->
        if (isError) {
            colorResources.get(R.color.colorBackgroundSecondary)
        } else {
            colorResources.get(R.color.colorTogglePasswordVisibility)
        }
    }

    //---------------------------------------------------------------------------------------/
    // Initialization
    //---------------------------------------------------------------------------------------/
    init {
        //---------------------------------------------------------------------------------------/
        // Validation setup
        //---------------------------------------------------------------------------------------/
        validationResult = validationUseCase.validate(
            listOf(
                FieldData(FieldType.FIRST_NAME, firstName, ValidationStrategies.firstNameValidationStrategies),
                FieldData(FieldType.LAST_NAME, lastName, ValidationStrategies.lastNameValidationStrategies),
                FieldData(FieldType.EMAIL, email, ValidationStrategies.emailValidationStrategies),
                FieldData(FieldType.PASSWORD, password, ValidationStrategies.passwordValidationStrategies)
            )
        )

        //---------------------------------------------------------------------------------------/
        // Load bonus text from Prismic
        //---------------------------------------------------------------------------------------/
        viewModelScope.launch {
            // async followed at once by await runs the load inside this coroutine and suspends
            // until it returns; a null reference skips the bonus text without showing any error.
            val prismicReference = async { prismicRefUseCase.loadPrismicReference() }.await()

            if (prismicReference == null) {
                Timber.d("loadPrismicReference() returned null")
            } else {
                val response = bonusTextUseCase.loadRegistrationBonusText(prismicReference)
                parseBonusTextResponse(response)
            }

            // Validation collection starts only after the bonus-text step finishes. resetError
            // runs first, so an error banner from an earlier attempt disappears as soon as a new
            // validation result is emitted.
            validationResult.collectLatest { result ->
                resetError()
                handleValidationResult(result)
            }
        }
    }

    /**
     * Splits the first template text around the {value} placeholder into three parts for the view.
     * For example, the template "Get {value} coins" with value 25000 gives pre "Get", value
     * "25,000" and post "coins" in a locale that groups digits with commas.
     */
    private fun parseBonusTextResponse(response: RegistrationBonusResponse?) {
        if (response?.results.isNullOrEmpty()) {
            Timber.d("RegistrationBonusResponse result is null or empty")
            return
        }

        // The !! cannot fail because the check above returned on a null response or empty results;
        // only the first result and its first template entry are used.
        val result = response!!.results[0]
        val data = result.data
        val textDataFieldList = data.textTemplate

        if (textDataFieldList == null || textDataFieldList.isEmpty()) {
            return
        }

        // If the template contains no {value}, substringBefore and substringAfter both return the
        // whole text, so the pre and post text are identical.
        val bonusTextTemplate = (textDataFieldList[0]).text
        val preValueText = bonusTextTemplate
            .substringBefore("{value}")
            .trim()
        // %,.0f rounds to no decimals and adds locale grouping separators; the argument must be a
        // floating-point number or String.format throws.
        val bonusValue = String.format(FORMAT_BONUS_TEXT_POINTS, data.value).trim()
        val postValueText = bonusTextTemplate
            .substringAfter("{value}")
            .trim()

        val model = RegistrationBonusTextModel(
            preValueText = preValueText,
            value = bonusValue,
            postValueText = postValueText
        )
        // Set with .value, which needs the main thread; this runs from viewModelScope in init,
        // whose coroutines resume on the main dispatcher.
        bonusTextModel.value = model
        isBonusTextVisible.value = true
    }

    //---------------------------------------------------------------------------------------/
    // Validation handling
    //---------------------------------------------------------------------------------------/
    internal fun handleValidationResult(result: ValidationResult) {
        // Uses postValue throughout, so it can be called from any thread; posts made before the
        // main thread runs can be merged, leaving only the last value.
        validationOutput.postValue(result)

        when (result) {
            is ValidationResult.Success -> {
                isEmailValid.postValue(true)
                isPasswordValid.postValue(true)
                isFirstNameValid.postValue(true)
                isLastNameValid.postValue(true)
                isSignUpButtonEnabled.postValue(true)
                resetErrorVisibility()
            }

            is ValidationResult.Failure -> {
                // Each flag is true when the failure lists any error for that field, so a failure
                // can still mark some fields valid.
                val emailError = result.hasAnyErrorsForType(FieldType.EMAIL)
                val passwordError = result.hasAnyErrorsForType(FieldType.PASSWORD)
                val firstNameError = result.hasAnyErrorsForType(FieldType.FIRST_NAME)
                val lastNameError = result.hasAnyErrorsForType(FieldType.LAST_NAME)

                // Any failure disables sign-up, even when the only invalid field is still empty.
                isSignUpButtonEnabled.postValue(false)
                isEmailValid.postValue(!emailError)
                isPasswordValid.postValue(!passwordError)
                isFirstNameValid.postValue(!firstNameError)
                isLastNameValid.postValue(!lastNameError)

                //Only show the errors if the user already typed something in the field
                isEmailErrorVisible.postValue(emailError && email.value.isNotEmpty())
                // Example: an empty password that fails validation yields isPasswordValid false
                // but no visible error; once a character is typed and it still fails, the error
                // shows.
                isPasswordErrorVisible.postValue(passwordError && password.value.isNotEmpty())
                isFirstNameErrorVisible.postValue(firstNameError && firstName.value.isNotEmpty())
                isLastNameErrorVisible.postValue(lastNameError && lastName.value.isNotEmpty())
            }
        }
    }

    /**
     * Called only on Success, so every field's error hides once the whole form is valid.
     */
    private fun resetErrorVisibility() {
        isFirstNameErrorVisible.postValue(false)
        isLastNameErrorVisible.postValue(false)
        isEmailErrorVisible.postValue(false)
        isPasswordErrorVisible.postValue(false)
    }

    //---------------------------------------------------------------------------------------/
    // Navigation actions
    //---------------------------------------------------------------------------------------/
    fun onCloseClicked() {
        publish(NavigationEvent(Navigation.CLOSE))
    }

    fun onSignUpBtnClicked() {
        sendRegistration()
    }

    //---------------------------------------------------------------------------------------/
    // Registration implementation
    //---------------------------------------------------------------------------------------/
    private fun sendRegistration() {
        // Loading stays set across register and the following login; it is cleared on each failure
        // branch or in onSuccessfulRegistration.
        viewModelScope.launch {
            loadingState.value = Loading
            // Names are trimmed while email and password are sent as typed; a new username is
            // generated by createUsername on each attempt.
            val resultRegister = useCase.register(
                email.value,
                password.value,
                firstName.value.trim(),
                lastName.value.trim(),
                createUsername(LoginOption.REGULAR_LOGIN).randomUsername()
            )

            when (resultRegister) {
                is ResultUseCase.Success -> {
                    // Credentials are saved before the login attempt, so they stay stored even if
                    // performLogin then fails.
                    sessionManager.saveStandardLoginCredentials(email.value, password.value)
                    if (shouldAuthenticateBiometric.value == true) {
                        loginBiometricManager.storeBiometric()
                    }
                    simService.storeCurrentFirstName(firstName.value.trim())
                    // Runs inside this coroutine and reads the same email and password flows;
                    // loading is deliberately left on until login resolves.
                    performLogin()
                }

                is ResultUseCase.Error -> {
                    loadingState.value = Normal
                    showErrorMessage(resultRegister.errorEvent)
                }

                is ResultUseCase.ErrorCode -> {
                    // Unlike the Error branch, an ErrorCode result clears the email and password
                    // fields, which sends new values to the validator.
                    loadingState.value = Normal
                    _email.value = ""
                    _password.value = ""
                    showErrorMessage(resultRegister.errorEvent)
                }
            }
        }
    }

    /**
     * Logs in with the just-registered credentials and the partner constant. Any result other than
     * Success shows a fixed message rather than the use case's error, although the account already
     * exists by then.
     */
    private suspend fun performLogin() {
        val loginResult = loginUseCase.execute(email.value, password.value, PARTNER, true)
        when (loginResult) {
            is LoginUseCase.Result.Success -> {
                // The user is set on the session before onSuccessfulRegistration marks the session
                // logged in.
                sessionManager.setUserFromAuthentication(loginResult.loginResponseNew.toUser())
                onSuccessfulRegistration(TYPE_STANDARD)
            }

            else -> {
                loadingState.value = Normal
                showErrorMessage(
                    ErrorEvent(
                        message = stringResources.get(R.string.error_login_after_register_standard_message)
                    )
                )
            }
        }
    }

    //---------------------------------------------------------------------------------------/
    // Facebook registration
    //---------------------------------------------------------------------------------------/
    fun onFacebookRegistrationClicked() {
        // Only shows loading and publishes the Facebook navigation event; the result arrives
        // through the callback set up by registerFacebookLoginManager with the screen's
        // CallbackManager.
        loadingState.value = Loading
        publish(NavigationEvent(Navigation.REGISTER_WITH_FACEBOOK))
    }

    /**
     * The first lambda resets loading to Normal; the second receives the login result. On Success
     * the Facebook user is fetched with the login access token, names are stored, and that user's
     * token and email are passed to facebookRegisterToGanApi.
     */
    fun registerFacebookLoginManager(callbackManager: CallbackManager) =
        facebookLoginUseCase.registerFacebookCallback(callbackManager, { showLoadingNormal() })
    { fbLoginResultUseCase ->

        if (fbLoginResultUseCase is FacebookLoginUseCase.FacebookLoginResultUseCase.Success) {
            isErrorVisible.value = false
            viewModelScope.launch {
                val fbUser = facebookUserUseCase.execute(fbLoginResultUseCase.user.accessToken)
                simService.storeFacebookNames(fbUser.firstName, fbUser.lastName)
                facebookRegisterToGanApi(fbUser.accessToken.token, fbUser.email)
            }
        } else if (fbLoginResultUseCase is FacebookLoginUseCase.FacebookLoginResultUseCase.Error) {
            // A provider error message is preferred; the string resource is the fallback when it
            // is null.
            loadingState.value = Normal
            showErrorMessage(
                ErrorEvent(
                    message = fbLoginResultUseCase.errorMessage
                        ?: stringResources.get(R.string.error_facebook_login)
                )
            )
        }
    }

    /**
     * Triggered from the Facebook callback in case of success. It sends a register request via
     * Facebook
     *
     * @param token is the token we get from Facebook
     * @param email is the user's email
     */
    internal suspend fun facebookRegisterToGanApi(token: String, email: String) {
        // On Success the response data is cast to FacebookLoginResponse, which throws if the use
        // case returned another type.
        val facebookRegisterResult = socialLoginFacebookUseCase.register(token, email)

        when (facebookRegisterResult) {
            is ResultUseCase.Success -> {
                sessionManager.setUserFromAuthentication(
                    (facebookRegisterResult.data as FacebookLoginResponse).toUser()
                )

                onSuccessfulRegistration(TYPE_FACEBOOK)
            }

            is ResultUseCase.ErrorCode -> {
                showLoadingNormal()
                showErrorMessage(facebookRegisterResult.errorEvent)
            }

            is ResultUseCase.Error -> {
                showLoadingNormal()
                // Any Error result, whatever its cause, is shown as the no-internet message;
                // ErrorCode passes the use case's own event through.
                showErrorMessage(ErrorEvent(message = ErrorEventType.ERROR_NO_INTERNET))
            }
        }
    }

    //---------------------------------------------------------------------------------------/
    // Apple registration
    //---------------------------------------------------------------------------------------/
    fun onAppleRegistrationClicked() {
        loadingState.value = Loading

        publish(NavigationEvent(Navigation.REGISTER_WITH_APPLE))
    }

    /**
     * Registers the Apple callback with the data service base URL and a service id; as with
     * Facebook, the first lambda resets loading and the second handles the result.
     */
    fun registerAppleLoginManager(loginAppleManager: LoginAppleManager) =
        appleLoginUseCase.registerLoginCallback(
            dataService.baseUrl,
            "YOUR_APPLE_SERVICE_ID",
            loginAppleManager,
            { showLoadingNormal() })
        { appleLoginResultUseCase ->

            when (appleLoginResultUseCase) {
                is AppleLoginUseCase.AppleLoginResultUseCase.Success -> {
                    viewModelScope.launch {
                        appleLoginToGanApi(appleLoginResultUseCase.token)
                    }
                }

                is AppleLoginUseCase.AppleLoginResultUseCase.Error -> {
                    showErrorMessage(
                        ErrorEvent(
                            message = stringResources.get(R.string.error_apple_login)
                        )
                    )
                }
            }
        }

    /**
     * Triggered from the Apple callback in case of success. It sends a register request via Apple
     *
     * @param token is the token we get from Apple
     */
    internal suspend fun appleLoginToGanApi(token: String) {
        val appleRegisterResult = socialLoginAppleUseCase.register(token)

        when (appleRegisterResult) {
            is ResultUseCase.Success -> {
                (appleRegisterResult.data as AppleLoginResponse).data.player.firstName?.trim()
                    ?.let { simService.storeCurrentFirstName(it) }
                // The cast above throws if the data is not an AppleLoginResponse; a null first
                // name leaves the stored name unchanged.
                onSuccessfulRegistration(TYPE_APPLE)
            }

            is ResultUseCase.ErrorCode -> {
                showLoadingNormal()
                showErrorMessage(
                    appleRegisterResult.errorEvent
                )
            }

            is ResultUseCase.Error -> {
                showLoadingNormal()
                showErrorMessage(ErrorEvent(message = ErrorEventType.ERROR_NO_INTERNET))
            }
        }
    }

    internal fun showLoadingNormal() {
        loadingState.value = Normal
    }

    /**
     * Sets LiveData with .value, so callers must be on the main thread; every error shown is also
     * reported to analytics by its message.
     */
    private fun showErrorMessage(errorEvent: ErrorEvent) {
        isErrorVisible.value = true
        errorTitle.value = errorEvent.title
        errorMessage.value = errorEvent.message
        simAnalytics.trackRegistrationError(errorEvent.message)
    }

    /**
     * Runs before each validation result, so any new result hides an error shown by a previous
     * attempt.
     */
    internal fun resetError() {
        isErrorVisible.value = false
        errorTitle.value = ""
        errorMessage.value = ""
    }

    companion object {
        /**
         * Grouping separator and no decimal places; used by parseBonusTextResponse.
         */
        private const val FORMAT_BONUS_TEXT_POINTS = "%,.0f"
        /**
         * Registration type strings passed to analytics by onSuccessfulRegistration.
         */
        private const val TYPE_STANDARD = "standard"
        private const val TYPE_FACEBOOK = "facebook"
        private const val TYPE_APPLE = "apple"
        /**
         * Partner value sent with the post-registration login.
         */
        private const val PARTNER = "sanManuel"
    }

    /**
     * Shared finish for all three registration paths: it sets the session flags, removes the guest
     * option and avatar URL, resets loading, publishes lobby navigation, and only then reports the
     * type to analytics.
     */
    private fun onSuccessfulRegistration(registrationType: String) {
        isErrorVisible.value = false
        sessionManager.saveLoggedInState(true)
        sessionManager.setPerformBackgroundLogin(false)
        simService.disableGuestLoginOption()
        simService.deleteCurrentUserAvatarUrl()
        loadingState.value = Normal
        publish(NavigationEvent(Navigation.LOBBY))
        simAnalytics.trackRegistration(registrationType)
    }

    //---------------------------------------------------------------------------------------/
    // Others
    //---------------------------------------------------------------------------------------/
    fun setPasswordVisibility() {
        // Toggles the flag; it starts false and nothing here sets it to null, so not() always
        // yields a Boolean.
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
}
