/*
 * Maps login error codes to string resources and supplies both values required by
 * LoginErrorMessage.
 */
package com.privalix.androidnativermg.ui.fragment.newlogin.error

import com.privalix.androidnativermg.R

enum class LoginErrorType(override val errorCode: Int, override val resId: Int) : LoginErrorMessage {
    /**
     * The code evaluates to 504.
     */
    ERROR_GATEWAY_TIMEOUT(502 + 2, -1),
    INVALID_CREDENTIALS(2, R.string.error_credentials),
    LOGIN_EXPIRED(3, R.string.error_login_expired),
    MAX_LOGIN_ATTEMPTS_REACHED(7, R.string.account_suspended_max_login_attempts),
    /**
     * ACCOUNT_SUSPENDED and TOO_MANY_STRONG_AUTH_ATTEMPTS have different codes but show the same
     * string.
     */
    ACCOUNT_SUSPENDED(201, R.string.account_suspended),
    TOO_MANY_STRONG_AUTH_ATTEMPTS(301, R.string.account_suspended),
    ACCOUNT_CLOSED(202, R.string.account_closed_error_message)
}
