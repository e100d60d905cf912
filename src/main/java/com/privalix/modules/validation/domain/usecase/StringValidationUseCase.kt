/*
 * Validates one field once, without observing changes. Each strategy that rejects the value
 * contributes its error, and the set merges duplicate errors; the result is Failure only when at
 * least one error exists.
 */
package com.privalix.modules.validation.domain.usecase

import com.privalix.modules.validation.domain.field.BasicFieldData
import com.privalix.modules.validation.domain.field.FieldValidationResult
import com.privalix.modules.validation.domain.result.ValidationResult

class StringValidationUseCase {
    fun <T> validate(field: BasicFieldData<in T>): ValidationResult {
        val finishedFields = mutableListOf<FieldValidationResult>()
        // A null value skips validation entirely, so no FieldValidationResult is recorded and the
        // outcome is Success.
        val fieldErrors = field.fieldValue?.let { value ->
            field.validationStrategies
                .filter {
                    !it.isFulfilled(value)
                }
                .map { it.validationError }
                .toSet()
        }

        fieldErrors?. let {
            finishedFields.add(FieldValidationResult(field.fieldType, it))
        }

        return ValidationResult.Failure(finishedFields).takeIf {
            it.fields.any { field -> field.fieldErrors.isNotEmpty() }
        } ?: ValidationResult.Success
    }
}
