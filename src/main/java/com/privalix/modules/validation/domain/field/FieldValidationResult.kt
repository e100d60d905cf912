/*
 * The errors reported for one field, kept as a set so each appears once.
 */
package com.privalix.modules.validation.domain.field

import com.privalix.modules.validation.domain.error.ValidationError

data class FieldValidationResult(
    val fieldType: FieldType,
    val fieldErrors: Set<ValidationError>
)
