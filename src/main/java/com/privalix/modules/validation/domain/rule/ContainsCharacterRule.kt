package com.privalix.modules.validation.domain.rule

import com.privalix.modules.validation.data.rule.ValidationRule

/**
 * Passes when at least one character of the value matches regexPattern.
 */
data class ContainsCharacterRule(private val regexPattern: String) : ValidationRule<String>() {
    override fun validate(field: String): Boolean = Regex(regexPattern).containsMatchIn(field)
}
