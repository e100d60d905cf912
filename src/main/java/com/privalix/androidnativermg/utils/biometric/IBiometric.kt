/*
 * Callback contract through which BiometricAuthentication reports errors, successes and rejected
 * attempts to the caller.
 */
package com.privalix.androidnativermg.utils.biometric

import androidx.biometric.BiometricPrompt

interface IBiometric {
    fun onAuthenticationError(errorCode: Int, errString: CharSequence)

    fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult)

    fun onAuthenticationFailed()
}
