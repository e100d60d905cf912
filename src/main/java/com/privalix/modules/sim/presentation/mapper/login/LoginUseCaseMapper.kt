package com.privalix.modules.sim.presentation.mapper.login

import com.privalix.androidnativermg.R
import com.privalix.androidnativermg.ui.fragment.newlogin.error.LoginErrorMessage
import com.privalix.androidnativermg.utils.mappers.LoginUseCaseErrorMapper
import com.privalix.core.koin.resources.StringResources
import com.privalix.modules.sim.domain.usecase.result.LoginAuthenticationResult

/**
 * The message a login screen shows for a login that did not go through.
 */
interface LoginUseCaseMapper {
    fun mapErrorMessage(result: LoginAuthenticationResult<*>): String
}

/**
 * A refused login reads its error code (an unknown one counts as wrong credentials); a refused
 * request shows the server's description, or the credentials message without one.
 */
open class LoginUseCaseMapperImpl(private val stringResources: StringResources) : LoginUseCaseMapper {

    override fun mapErrorMessage(result: LoginAuthenticationResult<*>): String = when (result) {
        is LoginAuthenticationResult.Failure -> stringResources.get(mapLoginErrorMessage(result.errorCode).resId)
        is LoginAuthenticationResult.GenericError ->
            result.message?.takeIf { it.isNotEmpty() } ?: stringResources.get(R.string.error_credentials)
        LoginAuthenticationResult.NetworkError -> stringResources.get(R.string.error_no_internet)
        else -> stringResources.get(R.string.error_login)
    }

    protected open fun mapLoginErrorMessage(errorCode: Int?): LoginErrorMessage =
        LoginUseCaseErrorMapper().mapLoginErrorMessage(errorCode ?: 0)
}
