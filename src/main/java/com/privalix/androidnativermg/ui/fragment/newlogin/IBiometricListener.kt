/*
 * Receives biometric login outcomes from LoginBiometricManager: the stored password on success, or
 * an ErrorEvent.
 */
package com.privalix.androidnativermg.ui.fragment.newlogin

import com.privalix.androidnativermg.event.error.ErrorEvent

interface IBiometricListener {
    fun onAuthenticationSuccess(password: String)
    fun onAuthenticationError(errorEvent: ErrorEvent)
}
