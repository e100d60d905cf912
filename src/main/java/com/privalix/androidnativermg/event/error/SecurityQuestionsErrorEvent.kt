/*
 * Narrows ErrorEvent to message-only construction, so its title is "Error" and its code is null.
 */
package com.privalix.androidnativermg.event.error

class SecurityQuestionsErrorEvent : ErrorEvent {
    constructor(message: String) : super(message = message)
    constructor(message: ErrorEventMessage) : super(message = message)
}
