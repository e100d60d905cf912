/*
 * Turns the callbacks of a Facebook log-in into one result type for the caller. A success carries
 * the LoginResult and an error carries its message. Results arrive only through the
 * CallbackManager passed to registerFacebookCallback.
 */
package com.privalix.modules.facebooklogin.usecases

import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult

/**
 * Hands the outcome of a Facebook log-in, started with the same CallbackManager, to the caller.
 * A log-in the user cancels reports nothing.
 */
class FacebookLoginUseCase(private val loginManager: LoginManager) {

    sealed class FacebookLoginResultUseCase {
        data class Success(val user: LoginResult) : FacebookLoginResultUseCase()
        /**
         * errorMessage may be null, because a FacebookException's message can be null.
         */
        data class Error(val errorMessage: String?) : FacebookLoginResultUseCase()
    }

    fun registerFacebookCallback(
        callbackManager: CallbackManager,
        onLoadingStarted: () -> Unit,
        onFacebookLoginResult: (FacebookLoginResultUseCase) -> Unit
    ) {
        loginManager.registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
            override fun onSuccess(result: LoginResult) {
                // onLoadingStarted runs just before the success result, so the caller can show
                // progress while it handles the log-in. Errors skip it.
                onLoadingStarted()
                onFacebookLoginResult(FacebookLoginResultUseCase.Success(result))
            }

            override fun onCancel() = Unit

            override fun onError(error: FacebookException) {
                onFacebookLoginResult(FacebookLoginResultUseCase.Error(error.message))
            }
        })
    }
}
