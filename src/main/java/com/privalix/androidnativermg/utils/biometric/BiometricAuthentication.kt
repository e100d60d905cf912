/*
 * Passes each BiometricPrompt callback on to the IBiometric it was given. The base implementation
 * runs first, and the arguments are forwarded unchanged.
 */
package com.privalix.androidnativermg.utils.biometric

import androidx.biometric.BiometricPrompt

class BiometricAuthentication(private val iBiometric: IBiometric) : BiometricPrompt.AuthenticationCallback() {
    override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
        super.onAuthenticationError(errorCode, errString)
        iBiometric.onAuthenticationError(errorCode, errString)
    }

    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
        super.onAuthenticationSucceeded(result)
        iBiometric.onAuthenticationSucceeded(result)
    }

    /**
     * Called when a biometric was read but not recognised; the prompt stays open, whereas
     * onAuthenticationError ends it.
     */
    override fun onAuthenticationFailed() {
        super.onAuthenticationFailed()
        iBiometric.onAuthenticationFailed()
    }
}
