/*
 * STAND-IN for Sign in with Apple (com.privalix.modules.applelogin): see LoginAppleManager.
 */
package com.privalix.modules.applelogin.usecases

import com.privalix.modules.applelogin.utils.LoginAppleManager

class AppleLoginUseCase {

    sealed class AppleLoginResultUseCase {
        data class Success(val token: String) : AppleLoginResultUseCase()
        data class Error(val errorMessage: String?) : AppleLoginResultUseCase()
    }

    fun registerLoginCallback(
        redirectUri: String,
        serviceId: String,
        loginAppleManager: LoginAppleManager,
        onLoadingStarted: () -> Unit,
        onAppleLoginResultListener: (AppleLoginResultUseCase) -> Unit
    ) {
        loginAppleManager.onResult = { token ->
            onLoadingStarted()
            onAppleLoginResultListener(
                token?.let { AppleLoginResultUseCase.Success(it) }
                    ?: AppleLoginResultUseCase.Error("Sign in with Apple is not available")
            )
        }
    }
}
