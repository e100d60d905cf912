/*
 * Base of every check: validate answers whether the given value passes.
 */
package com.privalix.modules.validation.data.rule

abstract class ValidationRule<T> {
    abstract fun validate(field: T): Boolean
}
