package com.privalix.core.loading

/**
 * Throwable with custom fields
 *
 * Error message and button action text
 */
class CustomThrowable(var errorMsg: Int, var btnActionTxt: Int? = null) : Throwable()
