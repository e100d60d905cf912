package com.privalix.modules.sim.presentation.biometric

import androidx.biometric.BiometricPrompt
import com.privalix.androidnativermg.event.error.ErrorEvent
import com.privalix.androidnativermg.ui.fragment.newlogin.IBiometricListener
import com.privalix.androidnativermg.utils.biometric.IBiometric
import com.privalix.core.koin.resources.StringResources
import com.privalix.modules.sim.R
import com.privalix.modules.sim.presentation.session.manager.LoginType
import com.privalix.modules.sim.presentation.session.manager.SessionManager

/**
 * Logging in with a fingerprint: a player who logs in by e-mail may opt in, and a recognised
 * fingerprint then hands the stored password to [biometricListener].
 */
class LoginBiometricManager(
    private val sessionManager: SessionManager,
    private val stringResources: StringResources
) : IBiometric {

    var biometricListener: IBiometricListener? = null

    /** Only e-mail logins can opt in. */
    val isUserBiometricAuthEnabled: Boolean
        get() = sessionManager.loginType is LoginType.Standard &&
            sessionManager.loadData(KEY_BIOMETRIC_AUTH_ENABLED).equals(true.toString(), ignoreCase = true)

    fun storeBiometric() {
        if (sessionManager.loginType is LoginType.Standard) {
            sessionManager.storeData(KEY_BIOMETRIC_AUTH_ENABLED, true.toString())
        }
    }

    fun removeBiometricAuth() {
        if (sessionManager.loginType is LoginType.Standard) {
            sessionManager.storeData(KEY_BIOMETRIC_AUTH_ENABLED, false.toString())
        }
    }

    /** Any error, a cancel included, turns the opt-in off. */
    override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
        removeBiometricAuth()
        biometricListener?.onAuthenticationError(ErrorEvent(message = errString.toString()))
    }

    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
        val password = sessionManager.loadStandardLoginCredentials()?.second
        if (password.isNullOrEmpty()) {
            biometricListener?.onAuthenticationError(
                ErrorEvent(message = stringResources.get(R.string.error_biometric_missing_username))
            )
        } else {
            biometricListener?.onAuthenticationSuccess(password)
        }
    }

    /** The prompt stays open for another try. */
    override fun onAuthenticationFailed() = Unit

    private companion object {
        const val KEY_BIOMETRIC_AUTH_ENABLED = "KEY_BIOMETRIC_AUTH_ENABLED"
    }
}
