package com.privalix.modules.network.response.login

import com.tickaroo.tikxml.annotation.PropertyElement

/**
 * An answer of the form-based login calls. Its root element tells which of the three it is, and
 * type says the same to the caller.
 */
abstract class LoginType {

    abstract var type: Type

    @PropertyElement
    var error: String? = null

    @PropertyElement
    var errorCode: String? = null

    enum class Type {
        LOGIN,
        SECURITY_QUESTIONS,
        AUTH_TOKEN
    }
}
