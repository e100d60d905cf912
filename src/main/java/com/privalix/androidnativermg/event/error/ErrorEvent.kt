/*
 * Builds an error event that carries a display title, a message and an optional numeric code. The
 * message arrives either as ready text or as an ErrorEventMessage resource, which is resolved to
 * text during construction.
 */
package com.privalix.androidnativermg.event.error

import com.privalix.androidnativermg.BaseApp
import com.privalix.modules.utils.event.base.LiveEvent

open class ErrorEvent : LiveEvent {

    val title: String
    val message: String
    /**
     * Stays null unless a code-taking constructor receives a non-null code.
     */
    var code: Int? = null

    constructor(title: String? = null, message: String) : super() {
        this.title = title ?: "Error"
        this.message = message
    }

    constructor(title: String? = null, message: ErrorEventMessage) : super() {
        this.title = title ?: "Error"
        // The string is looked up right away, so BaseApp.instance must exist before this runs, and
        // the event keeps only the resolved text.
        this.message = BaseApp.instance.getString(message.resId)
    }

    constructor(title: String? = null, message: ErrorEventMessage, code: Int? = null) : super() {
        this.title = title ?: "Error"
        this.message = BaseApp.instance.getString(message.resId)
        this.code = code
    }

    constructor(title: String? = null, message: String, code: Int? = null) : super() {
        this.title = title ?: "Error"
        this.message = message
        this.code = code
    }
}
