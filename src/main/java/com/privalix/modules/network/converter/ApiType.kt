package com.privalix.modules.network.converter

/**
 * Marks the format of a call's bodies; calls without it are JSON, or plain text for String and
 * primitive types.
 */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class ApiType(val type: Types)

enum class Types {
    API_JSON,
    API_XML,
    API_SCALAR
}
