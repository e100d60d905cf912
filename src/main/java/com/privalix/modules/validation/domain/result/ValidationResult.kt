/*
 * Models the outcome of validating fields: Success carries nothing, while Failure holds one
 * FieldValidationResult per checked field and can be asked whether a given field type has errors.
 */
package com.privalix.modules.validation.domain.result

import com.privalix.modules.validation.domain.error.ValidationError
import com.privalix.modules.validation.domain.field.FieldType
import com.privalix.modules.validation.domain.field.FieldValidationResult

sealed class ValidationResult {
    data class Failure(val fields: List<FieldValidationResult>) : ValidationResult() {
        fun hasAnyErrorsForType(fieldType: FieldType): Boolean {
            return fields.any { it.fieldType == fieldType && it.fieldErrors.isNotEmpty() }
        }

        fun hasErrorForType(fieldType: FieldType, error: ValidationError): Boolean {
            return fields.any { it.fieldType == fieldType && it.fieldErrors.contains(error) }
        }

    }

    object Success : ValidationResult()

    /**
     * Delegates to the Failure check; a Success reports no errors for any type.
     */
    fun hasErrorsForType(fieldType: FieldType): Boolean {
        return when (this) {
            is Failure -> hasAnyErrorsForType(fieldType)
            is Success -> false
        }
    }
}
