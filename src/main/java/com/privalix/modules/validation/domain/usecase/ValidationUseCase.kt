/*
 * Turns fields with observable values into a flow of validation results. combine waits until every
 * field's value flow has emitted, and then, whenever any of them emits, it re-runs every strategy
 * against each field's current value. Fields whose value is null are skipped.
 */
package com.privalix.modules.validation.domain.usecase

import com.privalix.modules.validation.domain.field.FieldData
import com.privalix.modules.validation.domain.field.FieldValidationResult
import com.privalix.modules.validation.domain.result.ValidationResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

class ValidationUseCase {
    fun validate(fieldList: List<FieldData<*>>): Flow<ValidationResult> {
        // Re-validates all fields whenever any field value changes
        return combine(fieldList.map { it.fieldValue }) {
            val finishedFields = mutableListOf<FieldValidationResult>()

            fieldList.forEach { field ->
                val fieldErrors = field.fieldValue.value?.let { value ->
                    field.validationStrategies
                        .filter {
                            !it.isFulfilled(value)
                        }
                        .map { it.validationError }
                        .toSet()
                }

                fieldErrors?.let {
                    finishedFields.add(FieldValidationResult(field.fieldType, it))
                }
            }
            // Failure lists every non-null field, including those with empty error sets, but is
            // returned only when at least one set is non-empty.
            ValidationResult.Failure(finishedFields).takeIf {
                it.fields.any { field -> field.fieldErrors.isNotEmpty() }
            } ?: ValidationResult.Success
        }
    }
}
