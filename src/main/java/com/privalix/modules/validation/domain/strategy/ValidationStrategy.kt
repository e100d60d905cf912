package com.privalix.modules.validation.domain.strategy

import com.privalix.modules.validation.data.rule.ValidationRule
import com.privalix.modules.validation.domain.error.ValidationError

/**
 * One rule a field's value must keep, and the error reported when it does not.
 */
class ValidationStrategy<T>(
    private val rule: ValidationRule<T>,
    val validationError: ValidationError
) {
    /**
     * The value must be of the rule's type; the use cases pass the value of the field the strategy
     * belongs to.
     */
    @Suppress("UNCHECKED_CAST")
    fun isFulfilled(value: Any): Boolean = rule.validate(value as T)
}
