/*
 * Accepts a string that is either an email address, as judged by PatternMatcher but without a dot
 * right before the @, or a username whose length lies within the inclusive bounds and that matches
 * the letter pattern.
 */
package com.privalix.modules.validation.domain.rule

import com.privalix.modules.validation.data.rule.ValidationRule
import com.privalix.modules.validation.domain.pattern.PatternMatcher

data class ValidEmailOrUsernameRule(
    private val usernameMinimumCharacters: Int,
    private val usernameMaximumCharacters: Int,
    private val usernameAllowedCharactersRegexPattern: String = "^\\s*'?(?:[a-zA-Z]+(?:'?[-\\s'][a-zA-Z]+)+'?|[a-zA-Z]{2,}'?|[a-zA-Z])$"
) : ValidationRule<String>() {

    override fun validate(field: String): Boolean {
        return isValidEmail(field) || isValidUsername(field)
    }

    private fun isValidEmail(field: String): Boolean {
        return PatternMatcher.matchesEmailAddress(field) && !field.contains(".@")
    }

    private fun isValidUsername(field: String): Boolean {
        // An empty string passes only when usernameMinimumCharacters is 0, since the pattern
        // itself requires a letter.
        return field.length in usernameMinimumCharacters..usernameMaximumCharacters &&
                (field.isEmpty() || Regex(usernameAllowedCharactersRegexPattern).matches(field))
    }
}
