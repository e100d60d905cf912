package com.privalix.modules.validation.domain.field

import com.privalix.modules.validation.domain.strategy.ValidationStrategy

/**
 * A single value checked once against its strategies.
 */
data class BasicFieldData<T>(
    val fieldType: FieldType,
    val fieldValue: T?,
    val validationStrategies: List<ValidationStrategy<T>>
)
