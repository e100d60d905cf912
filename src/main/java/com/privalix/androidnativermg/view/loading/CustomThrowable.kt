package com.privalix.androidnativermg.view.loading

/**
 * Throwable with custom fields
 *
 * Error message and button action text
 */
class CustomThrowable(var errorMsg: Int, var btnActionTxt: Int? = null) : Throwable() {
    /**
     * Copies the message and button text from a CustomThrowableMessage holder.
     */
    constructor(ctm: CustomThrowableMessage) :
            this(ctm.errorMsg, ctm.btnActionTxt)
}
