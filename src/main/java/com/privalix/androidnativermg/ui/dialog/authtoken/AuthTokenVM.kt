/*
 * Checks a two-factor token against the server. The session id arrives through setJsessionId, and
 * onTokenAdded posts the token LiveData with that id as a JSESSIONID cookie. It maps the reply to
 * published events, loadingState changes, or a stored user followed by navigation.
 * onRequestNewToken posts a new-token request with the same cookie. showMessage fills the LiveData
 * fields that display feedback. setJsessionId must run before either request so the cookie carries
 * the session.
 */
package com.privalix.androidnativermg.ui.dialog.authtoken

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.privalix.androidnativermg.api.ApiService
import com.privalix.androidnativermg.event.HideKeyboardEvent
import com.privalix.androidnativermg.event.Navigation
import com.privalix.androidnativermg.event.NavigationEvent
import com.privalix.androidnativermg.event.error.AccountSuspendedEvent
import com.privalix.androidnativermg.event.error.ErrorEvent
import com.privalix.androidnativermg.event.error.ErrorEventType
import com.privalix.androidnativermg.event.error.LoginTokenErrorEvent
import com.privalix.androidnativermg.event.error.RequestedNewTokenEvent
import com.privalix.androidnativermg.model.user.User
import com.privalix.androidnativermg.model.user.toUser
import com.privalix.androidnativermg.service.ApplicationDataService
import com.privalix.androidnativermg.ui.viewmodel.BaseViewModel
import com.privalix.androidnativermg.view.loading.Loading
import com.privalix.androidnativermg.view.loading.Normal
import com.privalix.modules.network.helper.ResultWrapper

import kotlinx.coroutines.launch

/**
 * Declares no abstract member; subclasses may override registerMessaging, which does nothing here.
 */
abstract class AuthTokenVM(
    private val dataService: ApplicationDataService,
    private val apiService: ApiService,
) : BaseViewModel() {

    /**
     * Holds the entered token; resetToken clears it after each failed server check.
     */
    val token = MutableLiveData<String>()
    val errorTokenMessage = MutableLiveData<String>()
    /**
     * True selects the error background; showMessage sets it for each message.
     */
    val isAnErrorMessageBackground = MutableLiveData(false)
    val isErrorTxtVisible = MutableLiveData(false)
    /**
     * Cookie value for both requests; it stays empty until setJsessionId is called.
     */
    private var jSessionId = ""

    fun onTokenAdded() {
        val tokenValue = token.value
        // A null or empty token fails locally: loading returns to Normal, an invalid-token
        // ErrorEvent is published, and no request is sent.
        if (tokenValue.isNullOrEmpty()) {
            loadingState.value = Normal
            publish(
                ErrorEvent(
                    type = ErrorEventType.ERROR_TOKEN_INVALID,
                )
            )
        } else {
            // The keyboard is hidden and Loading is set before the coroutine starts, so the
            // loading state covers the whole request.
            publish(HideKeyboardEvent())
            loadingState.value = Loading
            viewModelScope.launch {
                val result = apiService.postAuthToken(
                    "JSESSIONID=$jSessionId",
                    hashMapOf(
                        "twoFactorAuthToken" to tokenValue,
                        "applicationType" to "native",
                        "deviceType" to "phone",
                        "operatingSystem" to "android"
                    )
                )

                if (result is ResultWrapper.Success) {
                    // A Success without a jsessionid is a rejected token. errorCode picks the
                    // event: ERROR_TOKEN_EXPIRED and ERROR_TOKEN_INVALID publish
                    // LoginTokenErrorEvent, and ERROR_ACCOUNT_SUSPENDED publishes
                    // AccountSuspendedEvent. Any other code publishes nothing, leaving only the
                    // cleared token and Normal loading.
                    if (result.value.jsessionid.isNullOrEmpty()) {
                        resetToken()
                        loadingState.value = Normal
                        when (result.value.errorCode) {
                            ERROR_TOKEN_EXPIRED -> {
                                publish(
                                    LoginTokenErrorEvent(
                                        ErrorEventType.ERROR_TOKEN_EXPIRED,
                                    )
                                )
                            }
                            ERROR_TOKEN_INVALID -> {
                                publish(
                                    LoginTokenErrorEvent(
                                        ErrorEventType.ERROR_TOKEN_INVALID,
                                    )
                                )
                            }
                            ERROR_ACCOUNT_SUSPENDED -> {
                                publish(
                                    AccountSuspendedEvent()
                                )
                            }
                        }
                    } else {
                        // Loading is left set here; handleLogin stores the mapped user and
                        // publishes navigation.
                        handleLogin(user = result.value.toUser())
                    }
                } else if (result is ResultWrapper.GenericError) {
                    resetToken()
                    loadingState.value = Normal
                    // Without an errorDescription nothing is published, so only the cleared token
                    // and Normal loading remain.
                    result.error?.errorDescription?.let {
                        publish(
                            ErrorEvent(
                                message = it
                            )
                        )
                    }

                } else if (result is ResultWrapper.NetworkError) {
                    resetToken()
                    loadingState.value = Normal
                    publish(
                        LoginTokenErrorEvent(
                            ErrorEventType.ERROR_NO_INTERNET,
                        )
                    )
                }
            }
        }
    }

    /**
     * This leaves loadingState and the token untouched. Every non-Success result, network errors
     * included, becomes a single ERROR_UNRECOGNIZED event.
     */
    fun onRequestNewToken() {
        viewModelScope.launch {
            val result = apiService.postRequestNewToken(
                "JSESSIONID=$jSessionId",
                hashMapOf(
                    "applicationType" to "native",
                    "deviceType" to "phone",
                    "operatingSystem" to "android"
                )
            )

            if (result is ResultWrapper.Success) {
                publish(RequestedNewTokenEvent())
            } else {
                publish(
                    ErrorEvent(
                        type = ErrorEventType.ERROR_UNRECOGNIZED,
                    )
                )
            }
        }
    }

    private fun resetToken() {
        token.value = ""
    }

    private fun handleLogin(user: User) {
        // The user is stored before NavigationEvent is published, so it is in place by the time
        // the event goes out.
        dataService.user = user
        publish(NavigationEvent(Navigation.BASE_URL))
    }

    fun setJsessionId(jsessionid: String) {
        this.jSessionId = jsessionid
    }

    /**
     * Makes the message text visible; isAnError chooses between the error and non-error
     * background.
     */
    fun showMessage(message: String, isAnError: Boolean) {
        isErrorTxtVisible.value = true
        errorTokenMessage.value = message
        isAnErrorMessageBackground.value = isAnError
    }

    open fun registerMessaging(playerId: String) { }

    companion object {
        /**
         * Compared as strings against errorCode from a Success reply without a jsessionid in
         * onTokenAdded.
         */
        const val ERROR_TOKEN_EXPIRED = "9"
        const val ERROR_TOKEN_INVALID = "10"
        const val ERROR_ACCOUNT_SUSPENDED = "11"
    }
}
