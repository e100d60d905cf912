/*
 * Specialises ErrorEvent to take only a message, so the title is "Error" and the code is null.
 */
package com.privalix.androidnativermg.event.error

class LoginTokenErrorEvent : ErrorEvent {
    constructor(message: String) : super(message = message)
    constructor(message: ErrorEventMessage) : super(message = message)
}
