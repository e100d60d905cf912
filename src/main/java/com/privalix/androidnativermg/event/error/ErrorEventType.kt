/*
 * Lists error cases, each tied to a string resource id. Any constant can be passed wherever an
 * ErrorEventMessage is expected, such as the ErrorEvent constructors that resolve the id to
 * display text.
 */
package com.privalix.androidnativermg.event.error

import com.privalix.androidnativermg.R

/**
 * The constructor parameter itself implements resId, so each constant carries its id without a
 * body of its own.
 */
enum class ErrorEventType(override val resId: Int) : ErrorEventMessage {
    ERROR_NO_INTERNET(R.string.error_no_internet),
    ERROR_DOWNLOAD_NEW_VERSION(R.string.download_new_version_error),
    ERROR_BIOMETRIC_MISSING_USERNAME(R.string.error_biometric_missing_username),
    ERROR_MISSING_USERNAME(R.string.error_missing_username),
    ERROR_MISSING_PASSWORD(R.string.error_missing_password),
    ERROR_UPDATE_PASSWORD(R.string.error_update_password),
    ERROR_DIFFERENT_PASSWORD(R.string.error_different_password),
    ERROR_CREDENTIALS(R.string.error_credentials),
    ERROR_TOKEN(R.string.error_token),
    ERROR_UNRECOGNIZED(R.string.error_unrecognized),
    /**
     * This constant and AccountSuspendedEvent share a meaning only by name; no shown code links
     * the two.
     */
    ERROR_ACCOUNT_SUSPENDED(R.string.account_suspended),
    ERROR_ANSWER_BOTH_SECURITY_QUESTIONS(R.string.answer_both_questions_error),
    ERROR_LOGIN(R.string.error_login),
    ERROR_LOGOUT(R.string.error_logout),
    ERROR_EMAIL_ADDRESS_TAKEN(R.string.error_email_address_taken),
    ERROR_EMAIL_ADDRESS_VERIFY_FAILED(R.string.error_email_address_verify_failed),
    ERROR_TOKEN_INVALID(R.string.strong_authentication_error_token_incorrect),
    ERROR_PRISMIC_TERMS_FAILED(R.string.error_prismic_terms_failed),
    ERROR_TOKEN_EXPIRED(R.string.strong_authentication_error_token_expired),
    ERROR_REGISTRATION(R.string.error_registration),
    ERROR_BIOMETRIC_TOO_MANY_ATTEMPTS(R.string.error_biometric_too_many_attempts),
    /**
     * The semicolon ends the constant list and must stay if members are added after it.
     */
    ERROR_BIOMETRIC_TOO_MANY_FAILED_ATTEMPTS(R.string.error_biometric_too_many_failed_attempts);
}
