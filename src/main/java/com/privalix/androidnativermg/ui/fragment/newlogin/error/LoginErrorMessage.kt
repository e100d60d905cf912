/*
 * Adds a numeric errorCode to the ErrorEventMessage contract for login errors.
 */
package com.privalix.androidnativermg.ui.fragment.newlogin.error

import com.privalix.androidnativermg.event.error.ErrorEventMessage

interface LoginErrorMessage : ErrorEventMessage {

    val errorCode: Int
}
