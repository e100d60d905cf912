package com.privalix.modules.validation.domain.field

import com.privalix.modules.validation.domain.strategy.ValidationStrategy
import kotlinx.coroutines.flow.StateFlow

/**
 * A form field whose every new value is checked against its strategies.
 */
data class FieldData<T>(
    val fieldType: FieldType,
    val fieldValue: StateFlow<T>,
    val validationStrategies: List<ValidationStrategy<T>>
)
