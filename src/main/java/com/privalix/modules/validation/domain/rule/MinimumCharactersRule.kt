/*
 * Passes when the value has at least minimumCharacters characters, so an empty value fails any
 * positive minimum.
 */
package com.privalix.modules.validation.domain.rule

import com.privalix.modules.validation.data.rule.ValidationRule

data class MinimumCharactersRule(private val minimumCharacters: Int) : ValidationRule<String>() {
    override fun validate(field: String): Boolean = field.length >= minimumCharacters
}
