/*
 * Drives the login screen: it collects an e-mail and password, or fills the password from the
 * fingerprint store, and runs the standard, Facebook or Apple login through its use case. All
 * three flows end in onLoginResult, which finishes the session and navigates on success, opens the
 * terms dialog for an outstanding challenge, or hands the error to onLoginError. The screen's
 * state is a set of LiveData flags that toggleLoginLayoutVisibility rebuilds from the last login
 * type and isReturningUser. The view model registers itself as the biometric listener in init and
 * unregisters in onCleared, so fingerprint results arrive through onAuthenticationSuccess and
 * onAuthenticationError.
 */
package com.privalix.modules.sim.presentation.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.facebook.CallbackManager
import com.privalix.androidnativermg.extensions.zip
import com.privalix.androidnativermg.ui.fragment.newlogin.IBiometricListener
import com.privalix.androidnativermg.ui.fragment.newlogin.error.LoginErrorType
import com.privalix.core.event.ErrorEvent
import com.privalix.core.event.HideKeyboardEvent
import com.privalix.core.event.Navigation
import com.privalix.core.event.NavigationEvent
import com.privalix.core.koin.resources.StringResources
import com.privalix.core.loading.Loading
import com.privalix.core.loading.Normal
import com.privalix.core.viewmodel.BaseViewModel
import com.privalix.modules.api.model.client.user.User
import com.privalix.modules.api.model.server.response.newloginapi.LoginResponseNew
import com.privalix.modules.api.model.client.user.toUser
import com.privalix.modules.applelogin.usecases.AppleLoginUseCase
import com.privalix.modules.applelogin.utils.LoginAppleManager
import com.privalix.modules.cooladata.event.CooladataEventTracker
import com.privalix.modules.facebooklogin.usecases.FacebookLoginUseCase
import com.privalix.modules.facebooklogin.usecases.GetFacebookUserUseCase
import com.privalix.modules.sim.R
import com.privalix.modules.sim.domain.common.BuildConfigField
import com.privalix.modules.sim.domain.usecase.ClearCachedOutstandingChallengeDataUseCase
import com.privalix.modules.sim.domain.usecase.DailyLoginBonusUseCase
import com.privalix.modules.sim.domain.usecase.HandleOutstandingTermsAndConditionsChallengeUseCase
import com.privalix.modules.sim.domain.usecase.TermsAndConditionsChallengeUseCase
import com.privalix.modules.sim.domain.usecase.login.LoginUseCase
import com.privalix.modules.sim.domain.usecase.result.LoginAuthenticationResult
import com.privalix.modules.sim.domain.usecase.sociallogin.SocialLoginAppleUseCase
import com.privalix.modules.sim.domain.usecase.sociallogin.SocialLoginFacebookUseCase
import com.privalix.modules.sim.presentation.analytics.SimAnalytics
import com.privalix.modules.sim.presentation.biometric.LoginBiometricManager
import com.privalix.modules.sim.presentation.mapper.login.FacebookLoginUseCaseMapperImpl
import com.privalix.modules.sim.presentation.mapper.login.LoginUseCaseMapperImpl
import com.privalix.modules.sim.presentation.service.SimService
import com.privalix.modules.sim.presentation.session.manager.LoginType
import com.privalix.modules.sim.presentation.session.manager.SessionManager
import com.privalix.modules.sim.service.UrlDataService
import kotlinx.coroutines.launch

/**
 * The login screen: e-mail and password (or the fingerprint of a player who opted in), Facebook or
 * Apple. A returning player sees a "welcome back" panel for the way they logged in last.
 */
class LoginVM(
    val loginBiometricManager: LoginBiometricManager,
    private val loginUseCase: LoginUseCase,
    private val facebookLoginUseCase: FacebookLoginUseCase,
    private val facebookUserUseCase: GetFacebookUserUseCase,
    private val socialLoginFacebookUseCase: SocialLoginFacebookUseCase,
    private val socialLoginAppleUseCase: SocialLoginAppleUseCase,
    private val sessionManager: SessionManager,
    private val appleLoginUseCase: AppleLoginUseCase,
    private val simService: SimService,
    private val stringResources: StringResources,
    private val simAnalytics: SimAnalytics,
    private val urlDataService: UrlDataService,
    private val buildConfigField: BuildConfigField,
    private val facebookLoginUseCaseMapper: FacebookLoginUseCaseMapperImpl,
    private val loginUseCaseMapper: LoginUseCaseMapperImpl,
    private val cooladataEventTracker: CooladataEventTracker,
    private val termsAndConditionsChallengeUseCase: TermsAndConditionsChallengeUseCase,
    private val handleOutstandingTermsAndConditionsChallengeUseCase: HandleOutstandingTermsAndConditionsChallengeUseCase,
    private val clearCachedOutstandingChallengeDataUseCase: ClearCachedOutstandingChallengeDataUseCase,
    private val dailyLoginBonusUseCase: DailyLoginBonusUseCase
) : BaseViewModel(), IBiometricListener {

    /**
     * The e-mail half of the stored credentials, or empty when none are stored; a non-empty value
     * marks a returning player.
     */
    private val emailStored = sessionManager.loadStandardLoginCredentials()?.first.orEmpty()
    private var isReturningUser = emailStored.isNotEmpty()
    /**
     * Set by onLoginError when it sends the player to the suspended-account screen, and consumed
     * by onResume on the way back.
     */
    private var hasRedirectedToLiveAgent = false

    /**
     * Read once from the biometric manager at construction; nothing in this class assigns it
     * afterwards.
     */
    private val isUserBiometricAuthEnabled = MutableLiveData(loginBiometricManager.isUserBiometricAuthEnabled)
    val avatarImgUrl: LiveData<String?> = MutableLiveData(simService.getCurrentUserAvatarUrl())
    val userFirstName = simService.getUserFirstNameWelcome()
    val userFirstNameFacebookLogin = simService.getUserFirstNameFacebook()
    val email = MutableLiveData(emailStored)
    val password = MutableLiveData<String>()
    /**
     * Starts true only when biometrics are enabled, and performLoginAttempt reads it after a
     * successful login to store or remove the fingerprint login.
     */
    val shouldAuthenticateBiometric = MutableLiveData(isUserBiometricAuthEnabled.value == true)
    val isStandardLoginVisible = MutableLiveData(false)
    val isLoginBackVisible = MutableLiveData(false)
    val isFacebookLoginVisible = MutableLiveData(false)
    val isAppleLoginVisible = MutableLiveData(false)
    val isLoginOptionsVisible = MutableLiveData(false)
    val isFacebookLoginEnabled = MutableLiveData(true)
    val isErrorVisible = MutableLiveData(false)
    val errorTitle = MutableLiveData("")
    val errorMessage = MutableLiveData("")
    val isPasswordVisible = MutableLiveData(false)
    val isPasswordFieldVisible = MutableLiveData(true)
    val isBiometricFieldVisible = MutableLiveData(false)

    /** Both fields filled, or a fingerprint login offered on the "welcome back" panel. */
    val isLoginButtonEnabled: LiveData<Boolean> = zip(
        email, password, shouldAuthenticateBiometric, isLoginBackVisible, isUserBiometricAuthEnabled
    ) { emailInput, passwordInput, authenticateBiometric, isLoginBack, isBiometricsEnabled ->
        (!emailInput.isNullOrEmpty() && !passwordInput.isNullOrEmpty()) ||
            (authenticateBiometric == true && isBiometricsEnabled == true && isLoginBack == true)
    }

    /** A fingerprint login hides the password field. */
    val loginButtonText: LiveData<String> = zip(shouldAuthenticateBiometric, isUserBiometricAuthEnabled) { biometric, enabled ->
        val withBiometrics = biometric == true && enabled == true
        // This is a side effect inside the mapping: it runs only while loginButtonText is
        // observed, and it keeps the password field hidden exactly when the button reads as a
        // fingerprint login.
        isPasswordFieldVisible.value = !withBiometrics
        stringResources.get(if (withBiometrics) R.string.login_screen_log_in_biometrics else R.string.login_screen_log_in)
    }

    /**
     * Starts on the panel for the stored login type; a returning player with a standard, guest or
     * no login type sees the welcome-back panel.
     */
    init {
        toggleLoginLayoutVisibility(sessionManager.loginType)
        loginBiometricManager.biometricListener = this
    }

    /**
     * Drops the listener so the biometric manager no longer calls back into a cleared view model.
     */
    override fun onCleared() {
        loginBiometricManager.biometricListener = null
        super.onCleared()
    }

    /** Back from the suspended-account screen the form is shown again. */
    override fun onResume(owner: LifecycleOwner) {
        // After the live-agent redirect, showLoadingNormal stops the loading state and rebuilds
        // the panels, so the form shows again.
        super.onResume(owner)
        if (hasRedirectedToLiveAgent) {
            hasRedirectedToLiveAgent = false
            showLoadingNormal()
        }
    }

    /**
     * The fingerprint branch is checked first, so on the welcome-back panel the prompt opens even
     * when a password is typed. The result comes back through onAuthenticationSuccess or
     * onAuthenticationError.
     */
    fun onLoginClicked() {
        when {
            shouldAuthenticateBiometric.value == true && isUserBiometricAuthEnabled.value == true && isLoginBackVisible.value == true ->
                publish(NavigationEvent(Navigation.BIOMETRIC_PROMPT))
            email.value.isNullOrEmpty() -> showErrorMessage(ErrorEvent(message = stringResources.get(R.string.error_missing_username)))
            password.value.isNullOrEmpty() -> showErrorMessage(ErrorEvent(message = stringResources.get(R.string.error_missing_password)))
            else -> performLoginAttempt()
        }
    }

    /**
     * The password comes from the fingerprint store and the e-mail is whatever the field holds,
     * normally the stored one.
     */
    override fun onAuthenticationSuccess(password: String) {
        this.password.value = password
        performLoginAttempt()
    }

    /**
     * Turning the fingerprint login off switches the button text back and, through
     * loginButtonText, shows the password field again.
     */
    override fun onAuthenticationError(errorEvent: ErrorEvent) {
        shouldAuthenticateBiometric.value = false
        showErrorMessage(ErrorEvent(message = errorEvent.message))
    }

    /**
     * Reached from onLoginClicked and from a fingerprint success. That second path skips the field
     * checks, so the empty guard here ends it quietly with no error shown.
     */
    private fun performLoginAttempt() {
        val emailValue = email.value
        val passwordValue = password.value
        if (emailValue.isNullOrEmpty() || passwordValue.isNullOrEmpty()) return
        publish(HideKeyboardEvent())
        loadingState.value = Loading
        viewModelScope.launch {
            val result = loginUseCase.execute(username = emailValue, password = passwordValue, webKey = buildConfigField.keyWeb)
            // An outstanding challenge counts as a correct password too, so the credentials are
            // saved before the terms are answered.
            if (result is LoginAuthenticationResult.Success || result is LoginAuthenticationResult.OutstandingChallenge) {
                // A new e-mail makes the player a new user, so onLoginResult removes the previous
                // player's avatar; for example, stored "a@x" but typed "b@x" gives false.
                isReturningUser = emailStored == emailValue
                sessionManager.saveStandardLoginCredentials(emailValue, passwordValue)
                // Opting in stores the fingerprint login only when it was off, and opting out
                // removes it. When the flag is null, neither happens.
                if (shouldAuthenticateBiometric.value == true && isUserBiometricAuthEnabled.value == false) {
                    loginBiometricManager.storeBiometric()
                } else if (shouldAuthenticateBiometric.value == false) {
                    loginBiometricManager.removeBiometricAuth()
                }
            }
            // A challenge tagged as standard is kept by the use case; when it is not kept, the
            // result is shown as a login error.
            onLoginResult(result, ::onStandardLogin) {
                handleOutstandingTermsAndConditionsChallengeUseCase(it, LOGIN_TYPE_STANDARD)
            }
        }
    }

    fun registerFacebookLoginManager(callbackManager: CallbackManager) {
        // Registers the callback on the Facebook callback manager, handing over showLoadingNormal
        // as a callback as well.
        facebookLoginUseCase.registerFacebookCallback(callbackManager, ::showLoadingNormal) { result ->
            when (result) {
                is FacebookLoginUseCase.FacebookLoginResultUseCase.Success -> viewModelScope.launch {
                    // Hides any earlier error before the server round trip.
                    isErrorVisible.value = false
                    loadingState.value = Loading
                    // The access token is exchanged for the Facebook profile, whose names are
                    // stored for the welcome-back panel before the social login is registered.
                    val user = facebookUserUseCase.execute(result.user.accessToken)
                    simService.storeFacebookNames(user.firstName, user.lastName)
                    val login = socialLoginFacebookUseCase.register(user.accessToken.token, user.email)
                    // On success, the daily-bonus data is stored from the Facebook answer before
                    // it is turned into the user.
                    onLoginResult(login, { dailyLoginBonusUseCase.storeDataFromFacebookLogin(it); it.toUser() }) {
                        handleOutstandingTermsAndConditionsChallengeUseCase(it, LOGIN_TYPE_FACEBOOK)
                    }
                }
                is FacebookLoginUseCase.FacebookLoginResultUseCase.Error -> {
                    // Leaves the loading state and rebuilds the panels before the mapped message
                    // is shown.
                    showLoadingNormal()
                    showErrorMessage(ErrorEvent(message = facebookLoginUseCaseMapper.map(result)))
                }
            }
        }
    }

    fun registerAppleLoginManager(loginAppleManager: LoginAppleManager) {
        // The redirect address is the service's base URL, and the result arrives in the listener
        // below.
        appleLoginUseCase.registerLoginCallback(
            redirectUri = urlDataService.getBaseUrl(),
            serviceId = APPLE_SERVICE_ID,
            loginAppleManager = loginAppleManager,
            onLoadingStarted = ::showLoadingNormal,
            onAppleLoginResultListener = { result ->
                when (result) {
                    is AppleLoginUseCase.AppleLoginResultUseCase.Success -> viewModelScope.launch {
                        isErrorVisible.value = false
                        loadingState.value = Loading
                        // The token from Apple is registered with the casino's social login, and
                        // the answer goes through onLoginResult like the other flows.
                        val login = socialLoginAppleUseCase.register(result.token)
                        onLoginResult(login, { dailyLoginBonusUseCase.storeDataFromAppleLogin(it); it.toUser() }) {
                            handleOutstandingTermsAndConditionsChallengeUseCase(it, LOGIN_TYPE_APPLE)
                        }
                    }
                    is AppleLoginUseCase.AppleLoginResultUseCase.Error -> {
                        showLoadingNormal()
                        // Without a message from Apple, the generic Apple error text is shown.
                        showErrorMessage(ErrorEvent(message = result.errorMessage ?: stringResources.get(R.string.error_apple_login)))
                    }
                }
            }
        )
    }

    /** The updated terms were accepted in the dialog: the login goes on. */
    fun acceptTermsAndConditionsChallenge() {
        // Without a cached challenge nothing happens, and the loading state is left as it was.
        val challenge = simService.outstandingChallenge ?: return
        loadingState.value = Loading
        viewModelScope.launch {
            val result = termsAndConditionsChallengeUseCase(challenge, buildConfigField.keyWeb)
            // The cache is cleared only after success, so a failed answer still holds the
            // challenge.
            if (result is LoginAuthenticationResult.Success) clearCachedOutstandingChallengeDataUseCase()
            onLoginResult(result, ::onStandardLogin) {
                // The challenge keeps the login type it was raised under, so a further challenge
                // is tagged the same way.
                handleOutstandingTermsAndConditionsChallengeUseCase(it, challenge.loginType)
            }
        }
    }

    /**
     * The dialog was declined, so the challenge is dropped and the login form comes back.
     */
    fun clearCachedOutstandingChallengeData() {
        clearCachedOutstandingChallengeDataUseCase()
        showLoadingNormal()
    }

    private fun onStandardLogin(response: LoginResponseNew): User {
        // The first name is stored trimmed, and only when the answer has one.
        response.data.player.firstName?.let { simService.storeCurrentFirstName(it.trim()) }
        dailyLoginBonusUseCase.storeData(response)
        return response.toUser()
    }

    /**
     * [onSuccess] keeps what the answer brought and gives the logged-in user; [onChallenge] keeps
     * a terms challenge to answer.
     */
    private fun <T> onLoginResult(result: LoginAuthenticationResult<T>, onSuccess: (T) -> User, onChallenge: (T) -> Boolean) {
        // Only Success finishes the login. Any other result that is not a kept challenge goes
        // through the mapper to onLoginError.
        when (result) {
            is LoginAuthenticationResult.Success -> {
                val user = onSuccess(result.responseModel)
                // For a new user, the stored avatar belongs to the previous player. The Facebook
                // and Apple flows leave isReturningUser as it was set at construction.
                if (!isReturningUser) simService.deleteCurrentUserAvatarUrl()
                // The user is set on the session before the navigation event is published.
                sessionManager.saveLoggedInState(true)
                sessionManager.performBackgroundLogin = false
                simService.disableGuestLoginOption()
                sessionManager.setUserFromAuthentication(user)
                simAnalytics.trackLogin()
                publish(NavigationEvent(Navigation.LOGIN))
            }
            is LoginAuthenticationResult.OutstandingChallenge ->
                if (onChallenge(result.responseModel)) {
                    publish(NavigationEvent(Navigation.TERMS_AND_CONDITIONS_CHALLENGE))
                } else {
                    onLoginError(loginUseCaseMapper.map(result))
                }
            else -> onLoginError(loginUseCaseMapper.map(result))
        }
    }

    /** A suspended account, or one locked after too many tries, goes to the live agent. */
    private fun onLoginError(errorEvent: ErrorEvent) {
        // The loading state ends in both branches, before navigating or showing the error.
        showLoadingNormal()
        // The codes are those of a suspended account and of too many login attempts; any other
        // code is shown on this screen.
        if (errorEvent.code in ERROR_CODES_REDIRECTING_TO_LIVE_AGENT) {
            hasRedirectedToLiveAgent = true
            // A redirect is tracked as a login error but not shown on the form.
            simAnalytics.trackLoginError(errorEvent.message)
            publish(NavigationEvent(Navigation.ACCOUNT_SUSPENDED))
        } else {
            showErrorMessage(errorEvent)
        }
    }

    /**
     * Every error shown on the form is also tracked; the title may be whatever the event carries.
     */
    private fun showErrorMessage(errorEvent: ErrorEvent) {
        isErrorVisible.value = true
        errorTitle.value = errorEvent.title
        errorMessage.value = errorEvent.message
        simAnalytics.trackLoginError(errorEvent.message)
    }

    /**
     * Every way back to the form goes through here, so the panels again follow the stored login
     * type and isReturningUser.
     */
    private fun showLoadingNormal() {
        loadingState.value = Normal
        toggleLoginLayoutVisibility(sessionManager.loginType)
    }

    fun onFacebookLoginClicked() {
        // Loading starts before the view runs the Facebook login, and the callback registered in
        // registerFacebookLoginManager ends it.
        loadingState.value = Loading
        publish(NavigationEvent(Navigation.LOGIN_WITH_FACEBOOK))
    }

    fun onAppleLoginClicked() {
        loadingState.value = Loading
        publish(NavigationEvent(Navigation.LOGIN_WITH_APPLE))
    }

    fun onForgotPasswordClicked() {
        publish(NavigationEvent(Navigation.FORGOT_PASSWORD))
    }

    fun onCreateAccountClicked() {
        publish(NavigationEvent(Navigation.CREATE_ACCOUNT))
    }

    /** Someone else logs in here: the form starts empty. */
    fun onNotYouClicked() {
        // With isReturningUser false and no login type, toggleLoginLayoutVisibility shows the
        // empty standard form instead of the welcome-back panel.
        isReturningUser = false
        email.value = ""
        password.value = ""
        toggleLoginLayoutVisibility(LoginType.None())
    }

    fun setPasswordVisibility() {
        // A null value stays null, so the toggle relies on the initial false.
        isPasswordVisible.value = isPasswordVisible.value?.not()
    }

    /**
     * On the welcome-back panel this opens the other options. From a Facebook or Apple panel it
     * switches to the standard layout, which for a returning player is again the welcome-back
     * panel.
     */
    fun onOtherWaysToLoginClicked() {
        if (isLoginBackVisible.value == true) {
            isLoginOptionsVisible.value = true
        } else {
            toggleLoginLayoutVisibility(LoginType.Standard())
        }
    }

    /** E-mail, guest and first logins share the form; Facebook and Apple show their own panel. */
    private fun toggleLoginLayoutVisibility(loginType: LoginType) {
        // For example, a returning player with a Standard type gets only isLoginBackVisible; after
        // onNotYouClicked the same call with None gets only isStandardLoginVisible. A Facebook or
        // Apple type shows only its own panel.
        val isGeneric = loginType is LoginType.Standard || loginType is LoginType.Guest || loginType is LoginType.None
        isStandardLoginVisible.value = isGeneric && !isReturningUser
        isLoginBackVisible.value = isGeneric && isReturningUser
        isFacebookLoginVisible.value = loginType is LoginType.Facebook
        isAppleLoginVisible.value = loginType is LoginType.Apple
    }

    private companion object {
        /**
         * Error codes whose login failure leads to the suspended-account screen instead of a
         * message on the form.
         */
        val ERROR_CODES_REDIRECTING_TO_LIVE_AGENT = listOf(
            LoginErrorType.ACCOUNT_SUSPENDED.errorCode,
            LoginErrorType.MAX_LOGIN_ATTEMPTS_REACHED.errorCode
        )
        /**
         * Tags passed with an outstanding challenge, telling the challenge use case which login
         * flow raised it.
         */
        const val LOGIN_TYPE_STANDARD = "standard"
        const val LOGIN_TYPE_FACEBOOK = "facebook"
        const val LOGIN_TYPE_APPLE = "apple"
        const val APPLE_SERVICE_ID = "APPLE_SERVICE_ID_PLACEHOLDER"
    }
}
