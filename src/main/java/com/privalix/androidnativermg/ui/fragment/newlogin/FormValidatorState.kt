/*
 * Result of FormValidator.loginValidator: Success, or Error carrying the ErrorEvent to show.
 */
package com.privalix.androidnativermg.ui.fragment.newlogin

import com.privalix.androidnativermg.event.error.ErrorEvent

sealed class FormValidatorState {
    data class Error(val errorEvent: ErrorEvent) : FormValidatorState()
    object Success : FormValidatorState()
}
