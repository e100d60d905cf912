/*
 * Kinds of form field that field data and validation results are tagged with.
 */
package com.privalix.modules.validation.domain.field

enum class FieldType {
    EMAIL,
    PASSWORD,
    FIRST_NAME,
    LAST_NAME,
    PIN,
    REWARD_CARD_NUMBER
}
