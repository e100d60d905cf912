/*
 * Checks user-entered email, password, name and username strings, and each check returns false for
 * null input.
 */
package com.privalix.androidnativermg.utils

import android.util.Patterns

@Deprecated(
    message = "Replace with the successor - ValidationUseCase, which makes use of the new coroutines" +
            " API with StateFlow and MutableStateFlow",
    replaceWith = ReplaceWith(
        "ValidationUseCase.validate",
        "com.privalix.androidnativermg.validation.ValidationUseCase"
    ),
    level = DeprecationLevel.WARNING
)
object ValidationUtils {
    fun validateEmail(emailStr: String?): Boolean {
        return emailStr != null &&
                Patterns.EMAIL_ADDRESS.matcher(emailStr).matches() &&
                !emailStr.contains(".@")
    }

    fun validatePassword(passwordStr: String?, additionalRules: Regex? = null): Boolean {
        // Needs at least six characters. additionalRules only has to match somewhere in the
        // string, not all of it, and a null regex skips that check.
        return passwordStr != null
                && passwordStr.length >= 6
                && (additionalRules?.containsMatchIn(passwordStr) ?: true)
    }

    fun validateName(name: String?): Boolean {
        // matches() needs the whole string to fit, so an empty string fails. ASCII letters and
        // whitespace are allowed: "Ann Lee" passes, "Zoë" fails.
        return name != null && Regex("^[a-zA-Z\\s]+").matches(name)
    }

    fun validateUsername(name: String?): Boolean {
        // Only ASCII letters and digits are allowed, and at least one character is needed.
        return name != null && Regex("^[a-zA-Z0-9]+").matches(name)
    }
}
