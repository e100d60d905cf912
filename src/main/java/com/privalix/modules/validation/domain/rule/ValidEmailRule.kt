/*
 * Accepts a value as an email address only when PatternMatcher matches it and no dot directly
 * precedes the at sign.
 */
package com.privalix.modules.validation.domain.rule

import com.privalix.modules.validation.data.rule.ValidationRule
import com.privalix.modules.validation.domain.pattern.PatternMatcher

class ValidEmailRule : ValidationRule<String>() {
    override fun validate(field: String): Boolean =
        PatternMatcher.matchesEmailAddress(field) && !field.contains(".@")
}
