package com.privalix.modules.sim.presentation.mapper.login

import com.privalix.androidnativermg.ui.fragment.newlogin.error.LoginErrorType
import com.privalix.core.event.ErrorEvent
import com.privalix.core.koin.resources.StringResources
import com.privalix.modules.sim.R
import com.privalix.modules.sim.domain.usecase.result.LoginAuthenticationResult

/**
 * The error shown for a casino login (by e-mail, Facebook or Apple) that did not succeed. It keeps
 * the casino's error code, which decides whether the player is sent to the live agent.
 */
class LoginUseCaseMapperImpl(private val stringResources: StringResources) {

    fun map(result: LoginAuthenticationResult<*>): ErrorEvent {
        val (code, message) = when (result) {
            is LoginAuthenticationResult.Failure -> result.errorCode to
                LoginErrorType.entries.firstOrNull { it.errorCode == result.errorCode && it.resId != -1 }
                    ?.let { stringResources.get(it.resId) }
            is LoginAuthenticationResult.GenericError -> result.code to result.message
            LoginAuthenticationResult.NetworkError -> null to stringResources.get(R.string.error_no_internet)
            else -> null to null
        }
        val title = if (code == LoginErrorType.ACCOUNT_CLOSED.errorCode) {
            R.string.login_error_account_closed_title
        } else {
            R.string.login_error_title
        }
        return ErrorEvent(stringResources.get(title), message ?: stringResources.get(R.string.error_unrecognized))
            .apply { this.code = code }
    }
}
