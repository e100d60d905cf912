/*
 * Contract that gives CustomThrowable its error message and optional button text.
 */
package com.privalix.androidnativermg.view.loading

interface CustomThrowableMessage {
    var errorMsg: Int
    var btnActionTxt: Int?
}
