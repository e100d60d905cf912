/*
 * Accepts an empty string or one matching the pattern, which by default is letter runs joined by
 * hyphens, spaces or apostrophes.
 */
package com.privalix.modules.validation.domain.rule

import com.privalix.modules.validation.data.rule.ValidationRule

data class AllowedCharactersRule(
    private val regexPattern: String = "^\\s*'?[a-zA-Z]+('?[-\\s'][a-zA-Z]+)*'?$"
) : ValidationRule<String>() {

    override fun validate(field: String): Boolean {
        // Empty input is tested first because the pattern needs at least one letter.
        return field.isEmpty() || Regex(regexPattern).matches(field)
    }
}
