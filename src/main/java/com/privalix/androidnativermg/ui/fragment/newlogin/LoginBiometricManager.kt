/*
 * Connects a biometric prompt to login for one user. The manager hands itself as the callback to a
 * BiometricAuthentication and turns prompt callbacks into IBiometricListener calls. On success,
 * the password is read back from EncryptionService under the constructor's userName, and every
 * error or failure path reports an ErrorEvent instead.
 */
package com.privalix.androidnativermg.ui.fragment.newlogin

import androidx.biometric.BiometricPrompt
import com.privalix.androidnativermg.event.error.ErrorEvent
import com.privalix.androidnativermg.event.error.ErrorEventType
import com.privalix.androidnativermg.service.EncryptionService
import com.privalix.androidnativermg.utils.biometric.BiometricAuthentication
import com.privalix.androidnativermg.utils.biometric.IBiometric

class LoginBiometricManager(private val encryptionService: EncryptionService, private val userName: String, private val biometricListener: IBiometricListener) : IBiometric {

    companion object {
        /**
         * An error with this code, or a cancel or lockout code, keeps the stored credentials; any other error code removes them.
         */
        const val INCORRECT_FINGERPRINT_ERROR = 13
    }

    /**
     * Builds a new BiometricAuthentication on each call, wired to this manager's callbacks.
     */
    fun getBiometricAuth(): BiometricAuthentication {
        return BiometricAuthentication(this)
    }

    /**
     * Read from EncryptionService on every access, not cached.
     */
    val isUserBiometricAuthEnabled: Boolean
        get() = encryptionService.isUserBiometricAuthEnabled()

    /**
     * Takes its own userName, which need not match the one the callbacks use.
     */
    fun storeBiometric(userName: String, password: String) {
        encryptionService.setUserBiometricAuth(userName, password)
    }

    fun removeBiometricAuth(userName: String) {
        encryptionService.removeBiometricAuthentication(userName)
    }

    override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
        if (errorCode != INCORRECT_FINGERPRINT_ERROR &&
            errorCode != BiometricPrompt.ERROR_USER_CANCELED &&
            errorCode != BiometricPrompt.ERROR_CANCELED &&
            errorCode != BiometricPrompt.ERROR_LOCKOUT &&
            errorCode != BiometricPrompt.ERROR_LOCKOUT_PERMANENT
        ) {
            // any error other than an incorrect fingerprint, a cancel or a lockout drops the stored biometric credentials
            removeBiometricAuth(userName)
        }
        // Reached for every error code after any removal, so the listener gets the same
        // ERROR_UNRECOGNIZED event whether or not credentials were dropped.
        biometricListener.onAuthenticationError(ErrorEvent(message = ErrorEventType.ERROR_UNRECOGNIZED))
    }

    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
        val password = encryptionService.loadEncryptedText(userName)
        // A null or empty result is reported as ERROR_BIOMETRIC_MISSING_USERNAME instead of being
        // passed on as a password.
        if (password.isNullOrEmpty()) {
            biometricListener.onAuthenticationError(ErrorEvent(message = ErrorEventType.ERROR_BIOMETRIC_MISSING_USERNAME))
        } else {
            biometricListener.onAuthenticationSuccess(password)
        }
    }

    /**
     * A rejected attempt reports the same event as an error but never removes stored credentials.
     */
    override fun onAuthenticationFailed() {
        biometricListener.onAuthenticationError(ErrorEvent(message = ErrorEventType.ERROR_UNRECOGNIZED))
    }
}
