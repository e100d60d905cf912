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

    fun map(result: LoginAuthenticationResult<*>): ErrorEvent = when (result) {
        is LoginAuthenticationResult.GenericError -> ErrorEvent(
            title = stringResources.get(
                if (result.code == LoginErrorType.ACCOUNT_CLOSED.errorCode) R.string.login_error_account_closed_title
                else R.string.login_error_title
            ),
            message = result.message ?: stringResources.get(R.string.error_unrecognized)
        ).apply { code = result.code }
        LoginAuthenticationResult.NetworkError ->
            ErrorEvent(stringResources.get(R.string.login_error_title), stringResources.get(R.string.error_no_internet))
        else -> ErrorEvent(stringResources.get(R.string.login_error_title), stringResources.get(R.string.error_unrecognized))
    }
}
