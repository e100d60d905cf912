/*
 * Checks login form input and returns a FormValidatorState. The FormValidatorType picks which rule
 * the userName must pass, and the password is checked only after that passes, so a username error
 * is reported ahead of a password error. The private helpers only forward to ValidationUtils.
 */
package com.privalix.androidnativermg.ui.fragment.newlogin

import com.privalix.androidnativermg.event.error.ErrorEvent
import com.privalix.androidnativermg.event.error.ErrorEventType
import com.privalix.androidnativermg.utils.ValidationUtils

class FormValidator {

    fun loginValidator(userName: String, password: String, formValidationType: FormValidatorType): FormValidatorState {

        when (formValidationType) {
            FormValidatorType.USERNAME -> {
                if (!isUserNameValid(userName))
                    return FormValidatorState.Error(ErrorEvent(message = ErrorEventType.ERROR_MISSING_USERNAME))
            }
            FormValidatorType.EMAIL -> {
                if (!isEmailValid(userName)) {
                    return FormValidatorState.Error(ErrorEvent(message = ErrorEventType.ERROR_MISSING_USERNAME))
                }
            }
            // Passes when either rule accepts the value; for example, a value that fails the
            // username rule but passes the email rule goes on to the password check.
            FormValidatorType.USERNAME_AND_EMAIL -> {
                if (!isUserNameValid(userName) && !isEmailValid(userName)) {
                    return FormValidatorState.Error(ErrorEvent(message = ErrorEventType.ERROR_MISSING_USERNAME))
                }
            }
            else -> {}
        }
        // Reached only when the userName check for the chosen type has passed.
        if (!isPasswordValid(password)) {
            return FormValidatorState.Error(ErrorEvent(message = ErrorEventType.ERROR_MISSING_PASSWORD))
        }

        return FormValidatorState.Success
    }

    private fun isUserNameValid(userName: String): Boolean {
        return ValidationUtils.validateUsername(userName)
    }

    private fun isPasswordValid(password: String): Boolean {
        return ValidationUtils.validatePassword(password)
    }

    private fun isEmailValid(email: String): Boolean {
        return ValidationUtils.validateEmail(email)
    }
}
