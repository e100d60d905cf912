package com.privalix.androidnativermg.utils.mappers

import com.privalix.androidnativermg.ui.fragment.newlogin.error.LoginErrorMessage
import com.privalix.androidnativermg.ui.fragment.newlogin.error.LoginErrorType

class LoginUseCaseErrorMapper {

    /**
     * The message for a failed login's error code; an unknown code counts as wrong credentials.
     */
    fun mapLoginErrorMessage(errorCode: Int): LoginErrorMessage =
        LoginErrorType.values().firstOrNull { it.errorCode == errorCode && it.resId != -1 }
            ?: LoginErrorType.INVALID_CREDENTIALS
}
