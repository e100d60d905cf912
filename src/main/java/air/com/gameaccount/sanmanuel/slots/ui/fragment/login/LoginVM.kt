/*
 * Drives a login screen: it holds the form and layout state as LiveData and runs standard,
 * biometric, Facebook and Apple logins. On success each path ends in finishLogin, which saves
 * session state and publishes LOGIN navigation; on failure it ends in showErrorMessage, which
 * fills the error fields and tracks the message. Biometric login runs through the listener
 * callbacks: onLoginClicked publishes BIOMETRIC_PROMPT, and onAuthenticationSuccess puts the
 * returned password into the form and reruns the standard attempt. Which layout shows depends on
 * the stored login type and on whether a standard-login email was saved, and
 * toggleLoginLayoutVisibility recomputes it after resets and errors.
 */
package air.com.gameaccount.sanmanuel.slots.ui.fragment.login

import air.com.gameaccount.sanmanuel.slots.R
import air.com.gameaccount.sanmanuel.slots.biometric.IBiometricListener
import air.com.gameaccount.sanmanuel.slots.biometric.LoginBiometricManagerSim

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope

import com.facebook.CallbackManager
import com.privalix.modules.sim.presentation.analytics.SimAnalytics
import com.privalix.androidnativermg.api.response.apple.AppleLoginResponse
import com.privalix.androidnativermg.api.response.facebook.FacebookLoginResponse
import com.privalix.androidnativermg.event.HideKeyboardEvent
import com.privalix.androidnativermg.event.Navigation
import com.privalix.androidnativermg.event.NavigationEvent
import com.privalix.androidnativermg.event.error.ErrorEvent
import com.privalix.androidnativermg.event.error.ErrorEventType
import com.privalix.androidnativermg.extensions.zip
import com.privalix.androidnativermg.model.user.User
import com.privalix.androidnativermg.model.user.toUser
import com.privalix.androidnativermg.resources.StringResources
import com.privalix.androidnativermg.service.ApplicationDataService
import com.privalix.modules.sim.presentation.service.SimService
import com.privalix.modules.sim.presentation.session.manager.LoginType
import com.privalix.modules.sim.presentation.session.manager.LoginType.Apple
import com.privalix.modules.sim.presentation.session.manager.LoginType.Facebook
import com.privalix.modules.sim.presentation.session.manager.LoginType.Guest
import com.privalix.modules.sim.presentation.session.manager.LoginType.None
import com.privalix.modules.sim.presentation.session.manager.LoginType.Standard
import com.privalix.modules.sim.presentation.session.manager.SessionManager
import com.privalix.androidnativermg.ui.fragment.newlogin.error.LoginErrorType
import com.privalix.androidnativermg.ui.viewmodel.BaseViewModel
import com.privalix.androidnativermg.usecases.LoginUseCase
import com.privalix.androidnativermg.usecases.ResultUseCase
import com.privalix.androidnativermg.usecases.SocialLoginAppleUseCase
import com.privalix.androidnativermg.usecases.SocialLoginFacebookUseCase
import com.privalix.androidnativermg.utils.Utils
import com.privalix.androidnativermg.view.loading.Loading
import com.privalix.androidnativermg.view.loading.Normal
import com.privalix.modules.applelogin.usecases.AppleLoginUseCase
import com.privalix.modules.applelogin.utils.LoginAppleManager
import com.privalix.modules.facebooklogin.usecases.FacebookLoginUseCase
import com.privalix.modules.facebooklogin.usecases.GetFacebookUserUseCase

import kotlinx.coroutines.launch

/**
 * Implements IBiometricListener so the biometric manager can call back here; it is registered in
 * init and unregistered in onCleared.
 */
class LoginVM(
    val loginBiometricManager: LoginBiometricManagerSim,
    private val loginUseCase: LoginUseCase,
    private val facebookLoginUseCase: FacebookLoginUseCase,
    internal val facebookUserUseCase: GetFacebookUserUseCase,
    private val socialLoginFacebookUseCase: SocialLoginFacebookUseCase,
    private val socialLoginAppleUseCase: SocialLoginAppleUseCase,
    private val sessionManager: SessionManager,
    private val appleLoginUseCase: AppleLoginUseCase,
    internal val simService: SimService,
    private val stringRes: StringResources,
    private val simAnalytics: SimAnalytics,
    private val dataService: ApplicationDataService
) : BaseViewModel(), IBiometricListener {

    /**
     * Set by redirectingToLiveAgent and read once by onResume, so returning from the
     * suspended-account screen resets loading and layouts a single time.
     */
    var hasRedirectedToLiveAgent = false

    /**
     * Seeded once from the manager at construction, so later changes in the manager are not
     * reflected here unless this value is set.
     */
    val isUserBiometricAuthEnabled = MutableLiveData(loginBiometricManager.isUserBiometricAuthEnabled)
    /**
     * The liveData builder runs its block when the value is first observed and emits one avatar
     * URL.
     */
    val avatarImgUrl: LiveData<String?> = liveData { emit(simService.getCurrentUserAvatarUrl()) }
    val email = MutableLiveData<String>()
    val password = MutableLiveData<String>()
    val shouldAuthenticateBiometric = MutableLiveData(false)
    val isStandardLoginVisible = MutableLiveData(false)
    val isLoginBackVisible = MutableLiveData(false)
    val isFacebookLoginVisible = MutableLiveData(false)
    val isAppleLoginVisible = MutableLiveData(false)
    val isLoginOptionsVisible = MutableLiveData(false)
    /**
     * True when both fields are non-empty, or when biometric mode is on, biometrics are enabled
     * and the log-back layout is shown; for example email "a", password "" and biometrics off
     * gives false.
     */
    val isLoginButtonEnabled: LiveData<Boolean> = zip(
        email, password, shouldAuthenticateBiometric, isLoginBackVisible, isUserBiometricAuthEnabled
    ) { emailInput, passwordInput, authenticateBiometric, isLoginBack, isBiometricsEnabled ->
        if (isBiometricsEnabled != true && passwordInput?.isNotEmpty() == true) {
            // As a side effect, typing a password hides an earlier error, but only when biometrics
            // are not enabled.
            isErrorVisible.value = false
        }
        (emailInput?.isNotEmpty() == true && passwordInput?.isNotEmpty() == true) || (authenticateBiometric == true && isBiometricsEnabled == true && isLoginBack == true)
    }
    val isErrorVisible = MutableLiveData(false)
    val errorTitle = MutableLiveData("")
    val errorMessage = MutableLiveData("")
    val appVersion = Utils.getAppVersion()
    val isPasswordVisible = MutableLiveData(false)
    val isBiometricFieldVisible = MutableLiveData(false)
    /**
     * The first element of the stored credentials is the email; when nothing is saved it is the
     * empty string.
     */
    private val emailStored = sessionManager.loadStandardLoginCredentials()?.first ?: ""
    /**
     * Chooses between the log-back layout and the standard form; it changes on a successful
     * standard login and in onNotYouClicked.
     */
    private var isReturningUser: Boolean = emailStored.isNotEmpty()
    val userFirstName = simService.getUserFirstNameWelcome()
    val userFirstNameFacebookLogin = simService.getUserFirstNameFacebook()
    val isPasswordFieldVisible = MutableLiveData(true)
    /**
     * In biometric mode the password field is hidden and the button gets the biometric label;
     * otherwise the field shows with the normal label.
     */
    val loginButtonText: LiveData<String> = zip(
        shouldAuthenticateBiometric, isUserBiometricAuthEnabled
    ) { shouldAthenticateWithBiometrics, isBiometricsAuthenticationEnabled ->
        if (shouldAthenticateWithBiometrics == true && isBiometricsAuthenticationEnabled == true) {
            isPasswordFieldVisible.value = false
            stringRes.get(R.string.login_screen_log_in_biometrics)
        } else {
            isPasswordFieldVisible.value = true
            stringRes.get(R.string.login_screen_log_in)
        }
    }

    init {
        // Property initializers run in declaration order before init, so isReturningUser, which
        // this call reads, is already set.
        toggleLoginLayoutVisibility(loginType = sessionManager.getLoginType())
        loginBiometricManager.setBiometricListener(this)
        email.value = emailStored
        // Biometric mode starts on only for a user who has already enabled biometric login.
        if (isUserBiometricAuthEnabled.value == true) shouldAuthenticateBiometric.value = true
    }

    override fun onCleared() {
        super.onCleared()
        // Detaches this instance so biometric callbacks no longer reach a cleared view model.
        loginBiometricManager.setBiometricListener(null)
        shouldAuthenticateBiometric.removeObserver {}
    }

    fun onLoginClicked() {
        // All three flags must hold for the prompt; otherwise the click falls back to the
        // credential check below.
        if (shouldAuthenticateBiometric.value == true && isUserBiometricAuthEnabled.value == true && isLoginBackVisible.value == true) {
            publish(NavigationEvent(Navigation.BIOMETRIC_PROMPT))
        } else {
            // If email is null and the password is filled, the first test fails and
            // null?.isEmpty() is not true, so the user sees the missing-password error.
            if (!email.value.isNullOrEmpty() && !password.value.isNullOrEmpty()) {
                performLoginAttempt()
            } else if (email.value?.isEmpty() == true) {
                showErrorMessage(ErrorEvent(message = ErrorEventType.ERROR_MISSING_USERNAME))
            } else {
                showErrorMessage(ErrorEvent(message = ErrorEventType.ERROR_MISSING_PASSWORD))
            }
        }
    }

    /**
     * The use case's onLoadingStarted hook resets loading through showLoadingNormal. On success,
     * the Facebook user is fetched with the access token, the names are stored, and that user's
     * token and email are sent to facebookLoginToGanApi.
     */
    fun registerFacebookLoginManager(callbackManager: CallbackManager) {
        facebookLoginUseCase.registerFacebookCallback(
            callbackManager = callbackManager,
            onLoadingStarted = ::showLoadingNormal
        ) { facebookLoginResult ->
            when (facebookLoginResult) {
                is FacebookLoginUseCase.FacebookLoginResultUseCase.Success -> {
                    isErrorVisible.value = false
                    viewModelScope.launch {
                        val userData =
                            facebookUserUseCase.execute(facebookLoginResult.user.accessToken)
                        simService.storeFacebookNames(userData.firstName, userData.lastName)
                        facebookLoginToGanApi(userData.accessToken.token, userData.email)
                    }
                }
                is FacebookLoginUseCase.FacebookLoginResultUseCase.Error -> {
                    // The result's own message is used when present; otherwise the generic
                    // Facebook error string is shown.
                    loadingState.value = Normal
                    showErrorMessage(
                        ErrorEvent(
                            message = facebookLoginResult.errorMessage
                                ?: stringRes.get(R.string.error_facebook_login)
                        )
                    )
                }
            }
        }
    }

    /**
     * Maps the register result: Success finishes the login, ErrorCode shows its own event, and
     * Error shows the no-internet message, each failure first restoring Normal loading and the
     * layout.
     */
    internal suspend fun facebookLoginToGanApi(accessToken: String, facebookEmail: String) {
        when (val facebookLoginResult = socialLoginFacebookUseCase.register(
            accessToken, facebookEmail
        )) {
            is ResultUseCase.Success -> finishLogin(user = facebookLoginResult.data.toUser())
            is ResultUseCase.ErrorCode -> {
                showLoadingNormal()
                showErrorMessage(facebookLoginResult.errorEvent)
            }
            is ResultUseCase.Error -> {
                showLoadingNormal()
                showErrorMessage(ErrorEvent(message = ErrorEventType.ERROR_NO_INTERNET))
            }
        }
    }

    /**
     * Every inline login error passes through here, so each one shown is also reported to
     * analytics.
     */
    private fun showErrorMessage(errorEvent: ErrorEvent) {
        isErrorVisible.value = true
        errorTitle.value = errorEvent.title
        errorMessage.value = errorEvent.message
        simAnalytics.trackLoginError(errorEvent.message)
    }

    /**
     * The redirect URI is the base URL from ApplicationDataService; the result handler uses
     * postValue for the error flag and loading state, which may be called off the main thread.
     */
    fun registerAppleLoginManager(loginAppleManager: LoginAppleManager) {

        appleLoginUseCase.registerLoginCallback(
            redirectUri = dataService.getBaseUrl(),
            serviceId = "APPLE_SERVICE_ID_PLACEHOLDER",
            loginAppleManager = loginAppleManager,
            onLoadingStarted = ::showLoadingNormal,
            onAppleLoginResultListener = { appleLoginResult ->
                when (appleLoginResult) {
                    is com.privalix.modules.applelogin.usecases.AppleLoginUseCase.AppleLoginResultUseCase.Success -> {
                        isErrorVisible.postValue(false)
                        appleLoginToGanApi(appleLoginResult.token)
                    }
                    is com.privalix.modules.applelogin.usecases.AppleLoginUseCase.AppleLoginResultUseCase.Error -> {
                        loadingState.postValue(Normal)
                        showErrorMessage(
                            ErrorEvent(
                                message = stringRes.get(R.string.error_apple_login)
                            )
                        )
                    }
                }
            })
    }

    /**
     * Stores the trimmed first name, when the response has one, before finishing the login;
     * failures restore Normal loading and show an error.
     */
    private fun appleLoginToGanApi(appleToken: String) {
        viewModelScope.launch {
            when (val appleLoginResult = socialLoginAppleUseCase.register(appleToken)) {
                is ResultUseCase.Success -> {
                    appleLoginResult.data.data.player.firstName?.let {
                        simService.storeCurrentFirstName(it.trim())
                    }
                    finishLogin(appleLoginResult.data.toUser())
                }
                is ResultUseCase.ErrorCode -> {
                    loadingState.value = Normal
                    showErrorMessage(appleLoginResult.errorEvent)
                }
                is ResultUseCase.Error -> {
                    loadingState.value = Normal
                    showErrorMessage(ErrorEvent(message = ErrorEventType.ERROR_NO_INTERNET))
                }
            }
        }
    }

    /**
     * Runs the reset only once per redirect, because the flag is cleared before showLoadingNormal
     * is called.
     */
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)

        if (hasRedirectedToLiveAgent) {
            hasRedirectedToLiveAgent = false
            showLoadingNormal()
        }
    }

    /**
     * Used as the loading hook for both social logins and after social failures; it restores
     * Normal and reapplies the layout for the stored login type.
     */
    internal fun showLoadingNormal() {
        loadingState.value = Normal
        toggleLoginLayoutVisibility(sessionManager.getLoginType())
    }

    companion object {
        /**
         * Login errors with these two codes navigate to the suspended-account screen instead of
         * showing an inline error.
         */
        private val errorCodesRedirectingToLiveAgent = listOf(
            LoginErrorType.ACCOUNT_SUSPENDED.errorCode,
            LoginErrorType.MAX_LOGIN_ATTEMPTS_REACHED.errorCode
        )
    }

    /**
     * The fields are checked again because onAuthenticationSuccess calls this directly, without
     * going through onLoginClicked.
     */
    private fun performLoginAttempt() {
        if (!email.value.isNullOrEmpty() && !password.value.isNullOrEmpty()) {

            publish(HideKeyboardEvent())
            // The credentials are captured here so the login uses the values present when it started
            val emailValue = email.value
            val passwordValue = password.value
            // Local vals let the compiler treat the values as non-null inside the coroutine.
            if (emailValue != null && passwordValue != null) {
                // Loading stays on while the request runs, and every failure branch below sets
                // Normal again.
                loadingState.value = Loading

                viewModelScope.launch {
                    when (val result = loginUseCase.execute(
                        username = emailValue,
                        password = passwordValue,
                        gameCode = "sanManuel",
                        showError = true
                    )) {
                        is LoginUseCase.Result.Success -> {
                            // True only when the logged-in email matches the one stored when this
                            // view model was created; finishLogin uses it to keep or delete the
                            // avatar URL.
                            isReturningUser = emailStored == emailValue
                            // Saved before finishLogin, so a later instance of this view model
                            // starts with this email and the log-back layout.
                            sessionManager.saveStandardLoginCredentials(
                                emailValue, passwordValue
                            )
                            // Biometric toggle on and not yet enabled stores the biometric; toggle
                            // off removes it; toggle on and already enabled changes nothing.
                            if (shouldAuthenticateBiometric.value == true && isUserBiometricAuthEnabled.value == false) {
                                loginBiometricManager.storeBiometric()
                            } else if (shouldAuthenticateBiometric.value == false) {
                                loginBiometricManager.removeBiometricAuth()
                            }
                            result.loginResponseNew.data.player.firstName?.let {
                                simService.storeCurrentFirstName(it.trim())
                            }
                            finishLogin(user = result.loginResponseNew.toUser())
                        }
                        is LoginUseCase.Result.Error -> {
                            loadingState.value = Normal
                            // Error results carry the code inside errorEvent, while ErrorCode
                            // results expose it directly as result.code.
                            if (errorCodesRedirectingToLiveAgent.contains(result.errorEvent.code)) {
                                redirectingToLiveAgent(result.errorEvent.message)
                            } else {
                                showErrorMessage(
                                    errorEvent = ErrorEvent(
                                        title = stringRes.get(R.string.login_error_title),
                                        message = result.errorEvent.message
                                    )
                                )
                            }
                        }
                        is LoginUseCase.Result.ErrorCode -> {
                            loadingState.value = Normal
                            if (errorCodesRedirectingToLiveAgent.contains(result.code)) {
                                redirectingToLiveAgent(result.errorEvent.message)
                            } else {
                                // The error event is rebuilt with a title that depends on the
                                // code.
                                showErrorMessage(errorEvent = modifyErrorEvent(result))
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The flag is set before navigating, so onResume can reset the screen when the user comes
     * back.
     */
    private fun redirectingToLiveAgent(errorMessage: String) {
        hasRedirectedToLiveAgent = true
        simAnalytics.trackLoginError(errorMessage)
        publish(NavigationEvent(destination = Navigation.ACCOUNT_SUSPENDED))
    }

    /**
     * Only ACCOUNT_CLOSED gets its own title; every other code gets the generic login error title,
     * and the message passes through unchanged.
     */
    private fun modifyErrorEvent(error: LoginUseCase.Result.ErrorCode) = ErrorEvent(
        title = when (error.code) {
            LoginErrorType.ACCOUNT_CLOSED.errorCode -> stringRes.get(R.string.login_error_account_closed_title)
            else -> stringRes.get(R.string.login_error_title)
        },
        message = error.errorEvent.message
    )

    /**
     * Turning biometric mode off makes loginButtonText show the password field again; the error is
     * then shown without a title.
     */
    override fun onAuthenticationError(errorEvent: ErrorEvent) {
        shouldAuthenticateBiometric.value = false
        showErrorMessage(ErrorEvent(message = errorEvent.message))
    }

    /**
     * The password from the biometric flow is fed into the standard path, which also needs the
     * email field to be non-empty.
     */
    override fun onAuthenticationSuccess(passwordNew: String) {
        this.password.value = passwordNew
        performLoginAttempt()
    }

    /**
     * A user who is not returning loses the stored avatar URL. Session state, guest option, user
     * and analytics are all updated before the LOGIN navigation is published.
     */
    private fun finishLogin(user: User) {
        if (!isReturningUser) {
            simService.deleteCurrentUserAvatarUrl()
        }
        sessionManager.saveLoggedInState(true)
        sessionManager.setPerformBackgroundLogin(false)
        simService.disableGuestLoginOption()
        sessionManager.setUserFromAuthentication(user)
        simAnalytics.trackLogin()
        publish(NavigationEvent(destination = Navigation.LOGIN))
    }

    /**
     * Loading is set here and is cleared when the use case's loading hook calls showLoadingNormal
     * or when the login fails.
     */
    fun onFacebookLoginClicked() {
        loadingState.value = Loading
        publish(NavigationEvent(destination = Navigation.LOGIN_WITH_FACEBOOK))
    }

    fun onAppleLoginClicked() {
        loadingState.value = Loading
        publish(NavigationEvent(destination = Navigation.LOGIN_WITH_APPLE))
    }

    fun onForgotPasswordClicked() {
        publish(NavigationEvent(destination = Navigation.FORGOT_PASSWORD))
    }

    fun onCreateAccountClicked() {
        publish(NavigationEvent(destination = Navigation.CREATE_ACCOUNT))
    }

    fun onCloseClicked() {
        publish(NavigationEvent(destination = Navigation.CLOSE))
    }

    /**
     * Forgets the returning user before the layout is recomputed, so the None type then shows the
     * standard form rather than the log-back layout.
     */
    fun onNotYouClicked() {
        publish(NavigationEvent(destination = Navigation.CREATE_ACCOUNT))
        isReturningUser = false
        email.value = ""
        password.value = ""
        toggleLoginLayoutVisibility(loginType = None())
    }

    fun setPasswordVisibility() {
        // A null value stays null, because the negation is applied only to a non-null value.
        isPasswordVisible.value = isPasswordVisible.value?.not()
    }

    /**
     * From the log-back layout this reveals the other options; otherwise it forces the standard
     * layout.
     */
    fun onOtherWaysToLoginClicked() {
        if (isLoginBackVisible.value == true) {
            isLoginOptionsVisible.value = true
        } else {
            toggleLoginLayoutVisibility(Standard())
        }
    }

    /**
     * Standard, Guest and None show either the standard form or the log-back layout, never both;
     * for example Guest with a stored email shows only log-back. The Facebook and Apple flags
     * follow the type alone.
     */
    private fun toggleLoginLayoutVisibility(loginType: LoginType) {
        val shouldDisplayGenericAuthLayouts =
            loginType is Standard || loginType is Guest || loginType is None
        isStandardLoginVisible.value = shouldDisplayGenericAuthLayouts && !isReturningUser
        isLoginBackVisible.value = shouldDisplayGenericAuthLayouts && isReturningUser
        isFacebookLoginVisible.value = loginType is Facebook
        isAppleLoginVisible.value = loginType is Apple
    }
}
