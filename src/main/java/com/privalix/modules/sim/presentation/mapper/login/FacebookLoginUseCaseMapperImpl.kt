package com.privalix.modules.sim.presentation.mapper.login

import androidx.annotation.StringRes
import com.privalix.androidnativermg.R
import com.privalix.androidnativermg.ui.fragment.newlogin.error.LoginErrorMessage
import com.privalix.core.koin.resources.StringResources

/**
 * The login messages, and those of the error codes only a Facebook login gets.
 */
class FacebookLoginUseCaseMapperImpl(stringResources: StringResources) : LoginUseCaseMapperImpl(stringResources) {

    override fun mapLoginErrorMessage(errorCode: Int?): LoginErrorMessage =
        FacebookLoginErrorType.values().firstOrNull { it.errorCode == errorCode } ?: super.mapLoginErrorMessage(errorCode)

    /**
     * Each errorCode is the code in the Facebook login answer's error.
     */
    enum class FacebookLoginErrorType(
        override val errorCode: Int,
        @StringRes override val resId: Int,
    ) : LoginErrorMessage {
        DATABASE_ERROR(101, R.string.facebook_api_error_database_error),
        ACCESS_TOKEN_INVALID(102, R.string.facebook_api_error_token_invalid),
        ACCESS_TOKEN_EXPIRED(103, R.string.facebook_api_error_token_expired),
    }
}
