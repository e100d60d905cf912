package com.privalix.androidnativermg.ui.fragment.login

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.appsflyer.AppsFlyerLib
import com.privalix.androidnativermg.api.ApiService
import com.privalix.androidnativermg.event.HideKeyboardEvent
import com.privalix.androidnativermg.event.LoginTokenEvent
import com.privalix.androidnativermg.event.Navigation
import com.privalix.androidnativermg.event.NavigationEvent
import com.privalix.androidnativermg.event.SecurityQuestionsEvent
import com.privalix.androidnativermg.event.error.ErrorEvent
import com.privalix.androidnativermg.event.error.ErrorEventType
import com.privalix.androidnativermg.model.user.User
import com.privalix.androidnativermg.model.user.toUser
import com.privalix.androidnativermg.service.ApplicationDataService
import com.privalix.androidnativermg.ui.viewmodel.BaseViewModel
import com.privalix.androidnativermg.utils.AppsFlyerEventTracker
import com.privalix.androidnativermg.utils.Utils
import com.privalix.androidnativermg.utils.VersionUpdate
import com.privalix.androidnativermg.view.loading.Loading
import com.privalix.androidnativermg.view.loading.Normal
import com.privalix.modules.network.helper.ResultWrapper
import com.privalix.modules.network.response.login.LoginAuthToken
import com.privalix.modules.network.response.login.LoginResponse
import com.privalix.modules.network.response.login.LoginSecurityQuestions
import com.privalix.modules.network.response.login.LoginType
import kotlinx.coroutines.launch

/**
 * @property dataService interface for storing app-wide data
 */
abstract class BaseLoginVM(
    /**
     * @property dataService interface for storing app-wide data
     */
    internal val dataService: ApplicationDataService,
    /**
     * @property apiService interface for executing REST calls
     */
    internal val apiService: ApiService
) : BaseViewModel() {

    companion object {
        const val FORCE_UPDATE_CODE = "6"
    }

    /**
     * This holds the flag from the most recent attempt so that subclasses can read it after the
     * request finishes.
     */
    protected var shouldCallLoginSuccess = false

    /**
     * @property username inputted by user
     */
    val username = MutableLiveData<String>()
    /**
     * @property password inputted by user
     */
    val password = MutableLiveData<String>()
    /**
     * @property appVersion string-formatted value representing the current version of the application (ie: "6.0.1")
     */
    val appVersion = Utils.getAppVersion()
    /**
     * @property shouldRememberUsername if true, stores the user's inputted username
     */
    val shouldRememberUsername = MutableLiveData(false)
    /**
     * @property isPasswordVisible if true, shows password plaintext. Else, the password is hidden
     */
    val isPasswordVisible = MutableLiveData(false)

    /**
     * Removes the stored username when remembering is turned off
     */
    private val rememberUsernameObserver = Observer<Boolean> {
        // Comparing with false means a null value never removes the stored username.
        // onRememberUsernameChange runs on every dispatch, including the first one at
        // registration.
        if (it == false && isUsernameStored()) {
            dataService.removeUsername()
        }
        onRememberUsernameChange()
    }

    init {
        if (isUsernameStored()) {
            username.value = dataService.loadUsername()
            if (!username.value.isNullOrEmpty()) {
                shouldRememberUsername.value = true
            }
        }

        // observeForever delivers the current value at once, so this observer runs here on
        // registration. Setting shouldRememberUsername to true above first keeps a loaded
        // username; a stored but empty username is removed straight away. The observer must be
        // removed in onCleared.
        shouldRememberUsername.observeForever(rememberUsernameObserver)
    }

    /**
     * Checks if a username has been stored locally
     * @return true if a username is currently stored locally
     */
    fun isUsernameStored() = dataService.isUsernameStored()

    /**
     * Attempts to log the user in
     */
    fun onLoginClicked() {
        if (!username.value.isNullOrEmpty() && !password.value.isNullOrEmpty()) {
            performLoginAttempt(true)
        } else {
            loadingState.value = Normal

            // When both fields are empty, the missing username error is reported rather than the
            // missing password error.
            publish(
                ErrorEvent(
                    errorType = if (username.value.isNullOrEmpty()) ErrorEventType.ERROR_MISSING_USERNAME else ErrorEventType.ERROR_MISSING_PASSWORD
                ),
            )
        }
    }

    /**
     * Sets loading state to true, then attempts to log the user in. Will stop loading and display
     * an error message if the credentials are invalid.
     * @param shouldCallLoginSuccess if true, calls [onLoginSuccess] if credentials are valid
     */
    open fun performLoginAttempt(shouldCallLoginSuccess: Boolean) {
        this.shouldCallLoginSuccess = shouldCallLoginSuccess

        publish(HideKeyboardEvent())

        val usernameValue = username.value
        val passwordValue = password.value

        // Only null is checked here, so empty strings still reach the API when this is called
        // directly rather than from onLoginClicked. If either value is null, nothing is sent and
        // the loading state is left as it was.
        if (usernameValue != null && passwordValue != null) {
            loadingState.value = Loading

            viewModelScope.launch {
                val map = hashMapOf(
                    "map(username)" to usernameValue,
                    "map(password)" to passwordValue,
                    "map(appId)" to "YOUR_APP_ID",
                    "map(appPlatform)" to "android",
                    "map(appVersion)" to "9.0.11",
                    "applicationType" to "native",
                    "deviceType" to "phone",
                    "operatingSystem" to "android"
                )

                // The ThreatMetrix GUID is added only when it is present and non-empty.
                dataService.getThreatMetrix()?.apply {
                    if (this.isNotEmpty()) {
                        map["ThreatMetrixGuid"] = this
                    }
                }

                // The username is stored before the request runs, so it is kept even when the
                // login then fails.
                if (shouldRememberUsername.value == true) {
                    dataService.storeUsername(usernameValue)
                }

                when (val result = apiService.postLogin(params = map)) {
                    is ResultWrapper.Success -> {
                        // Each cast depends on the response type matching its class: LOGIN to
                        // LoginResponse, SECURITY_QUESTIONS to LoginSecurityQuestions, AUTH_TOKEN
                        // to LoginAuthToken.
                        when (result.value.type) {
                            LoginType.Type.LOGIN -> {
                                (result.value as LoginResponse).let {
                                    // An empty or null alias means the login did not succeed. The
                                    // password is cleared so it has to be typed again.
                                    if (it.alias.isNullOrEmpty()) {
                                        loadingState.value = Normal

                                        password.value = ""

                                        // When errorCode equals FORCE_UPDATE_CODE, the returned
                                        // version is checked and may lead to the download prompt
                                        // instead of an error message.
                                        if (it.errorCode == FORCE_UPDATE_CODE) {
                                            checkResponseAppVersion(it.appVersion)
                                        } else {
                                            handleError(it)
                                        }
                                    } else {
                                        finishLogin(
                                            shouldCallLoginSuccess,
                                            it.toUser(),
                                            it.appVersion
                                        )
                                    }
                                }
                            }
                            // In this branch and the auth token branch, loadingState stays
                            // Loading; it is not reset here.
                            LoginType.Type.SECURITY_QUESTIONS -> {
                                handleSecurityQuestions(result.value as LoginSecurityQuestions)
                            }
                            LoginType.Type.AUTH_TOKEN -> {
                                handleAuthToken(result.value as LoginAuthToken)
                            }
                        }
                    }
                    is ResultWrapper.GenericError -> {
                        loadingState.value = Normal

                        // This uses plain let rather than ?.let, so a null error or a null
                        // description also ends in the generic credentials error.
                        result.error?.errorDescription.let {
                            if (it.isNullOrEmpty()) {
                                publish(ErrorEvent(message = ErrorEventType.ERROR_CREDENTIALS))
                            } else {
                                publish(ErrorEvent(message = it))
                            }
                        }
                    }
                    is ResultWrapper.NetworkError -> {
                        loadingState.value = Normal
                        publish(ErrorEvent(message = ErrorEventType.ERROR_NO_INTERNET))
                    }
                }
            }
        }
    }

    /**
     * Finishes the login process and handles login data. Then, navigates to the app version check
     * @param shouldCallLoginSuccess if true, calls [onLoginSuccess] after storing the user to
     * [ApplicationDataService]
     * @param user user associated with the successfully logged-in user
     * @param appVersion string-formatted value representing the latest version of the application
     * (ie: "6.0.1")
     */
    protected open fun finishLogin(shouldCallLoginSuccess: Boolean, user: User, appVersion: String?) {
        // The user is stored before onLoginSuccess runs, so overrides can read it from
        // dataService.
        dataService.setUser(user = user)

        if (shouldCallLoginSuccess) {
            onLoginSuccess()
        }

        handleLogin(user = user, appVersion = appVersion)
    }

    /**
     * Further login logic defined in extended classes
     */
    open fun onLoginSuccess() {}

    /**
     * Navigates to the Forgot Password screen
     */
    fun onForgotPasswordClicked() {
        publish(NavigationEvent(Navigation.FORGOT_PASSWORD))
    }

    /**
     * Handles additional behavior in extended classes upon the change of [shouldRememberUsername]
     */
    open fun onRememberUsernameChange() {}

    /**
     * Registers the user to messaging calls
     * @param playerId user's player ID
     */
    open fun registerMessaging(playerId: String) {}

    /**
     * Navigates to the Create Account screen
     */
    fun onCreateAccountClicked() {
        publish(NavigationEvent(Navigation.CREATE_ACCOUNT))
    }

    /**
     * Publishes the close navigation event
     */
    fun onCloseClicked() {
        publish(NavigationEvent(Navigation.CLOSE))
    }

    /**
     * Displays password in plaintext or hides it
     */
    fun setPasswordVisibility() {
        // A null value stays null, so the toggle has no effect until a value is set.
        isPasswordVisible.value = isPasswordVisible.value?.not()
    }

    /**
     * Displays the error message returned with the login data, or a generic credentials error
     * if none is present
     * @param error returned object from the login data
     */
    fun handleError(error: LoginResponse) {
        error.error.let {
            if (it == null) {
                publish(ErrorEvent(message = ErrorEventType.ERROR_CREDENTIALS))
            } else {
                publish(ErrorEvent(message = it))
            }
        }
    }

    /**
     * Publishes the security questions the user has to answer before the login process can finish
     */
    protected open fun handleSecurityQuestions(securityQuestions: LoginSecurityQuestions) {
        publish(SecurityQuestionsEvent(securityQuestionList = securityQuestions))
    }

    /**
     * Completes the login process by sending the authentication token required for logging the user
     * in
     */
    fun handleAuthToken(token: LoginAuthToken) {
        publish(LoginTokenEvent(token = token))
    }

    /**
     * Reality check handling defined in extended classes
     */
    protected open suspend fun onRealityCheckRequired(loginResponse: LoginResponse) {}

    /**
     * Sets the AppsFlyer user, tracks the login event, registers messaging and checks the app version
     * @param user the logged-in user
     * @param appVersion version returned by the API
     */
    private fun handleLogin(user: User, appVersion: String?) {
        // The customer user ID is always set, but login tracking and messaging registration only
        // happen when playerId is non-null.
        AppsFlyerLib.getInstance().setCustomerUserId(user.playerGuid)

        user.playerId?.apply {
            AppsFlyerEventTracker.Builder()
                .addEvent("success", "true")
                .addEvent("af_param_1", "true")
                .addEvent("playerID", this)
                .build()
                .trackEvent("af_login")

            registerMessaging(playerId = this)
        }

        checkResponseAppVersion(appVersion = appVersion)
    }

    /**
     * Compares the version provided by the API with the current version of the application, then
     * either navigates to the login destination, or prompts the user to download the new app
     */
    fun checkResponseAppVersion(apiVersion: String?) {
        // The literal string "null" is handled the same as a missing version and goes straight to
        // the LOGIN navigation.
        if (apiVersion != null && apiVersion != "null") {
            when (Utils.compareAppVersion(apiVersion, appVersion)) {
                VersionUpdate.REQUIRED -> {
                    loadingState.value = Normal

                    publish(
                        NavigationEvent(
                            navigation = Navigation.DOWNLOAD_NEW_APP,
                            version = VersionUpdate.REQUIRED.name
                        )
                    )
                }
                VersionUpdate.OPTIONAL -> {
                    loadingState.value = Normal

                    publish(
                        NavigationEvent(
                            navigation = Navigation.DOWNLOAD_NEW_APP,
                            version = VersionUpdate.OPTIONAL.name
                        )
                    )
                }
                else -> {
                    // Unlike the update branches, loadingState is not reset to Normal before this
                    // navigation.
                    publish(NavigationEvent(navigation = Navigation.LOGIN))
                }
            }
        } else {
            publish(NavigationEvent(navigation = Navigation.LOGIN))
        }
    }

    /**
     * Further cleanup from the observer defined in [init]
     */
    override fun onCleared() {
        super.onCleared()

        // This removes the observer added with observeForever in init, because it is not tied to a
        // lifecycle and stays registered otherwise.
        shouldRememberUsername.removeObserver(rememberUsernameObserver)
    }
}
