/*
 * Keeps a stored opt-in flag for biometric quick login through the session manager, and turns
 * biometric prompt outcomes into listener calls. The flag is read and written only for a Standard
 * login type; otherwise reads give false and writes do nothing. A prompt error clears the flag
 * before notifying the listener. A success passes on the stored password, or reports a
 * missing-credential error.
 */
package air.com.gameaccount.sanmanuel.slots.biometric

import androidx.biometric.BiometricPrompt

import com.privalix.androidnativermg.event.error.ErrorEvent
import com.privalix.androidnativermg.event.error.ErrorEventType
import com.privalix.modules.sim.presentation.session.manager.LoginType
import com.privalix.modules.sim.presentation.session.manager.SessionManager
import com.privalix.androidnativermg.utils.biometric.IBiometric

/**
 * Manages biometric-based quick login persistence and resolution.
 */
class LoginBiometricManagerSim(private val sessionManager: SessionManager) : IBiometric {

  companion object {
    private const val KEY_BIOMETRIC_AUTH_ENABLED = "KEY_BIOMETRIC_AUTH_ENABLED"
  }

  var biometricListener: IBiometricListener? = null

  /** Whether user has opted-in to biometric auth. */
  fun isUserBiometricAuthEnabled(): Boolean {
    return if (sessionManager.loginType is LoginType.Standard)
      // The flag is stored as Boolean text, so any value other than "true" (case ignored) reads as
      // false.
      sessionManager.loadData(KEY_BIOMETRIC_AUTH_ENABLED)
        .toBoolean() else false
  }

  /** Enables biometric auth preference. */
  fun storeBiometric() {
    if (sessionManager.loginType !is LoginType.Standard) return
    sessionManager.storeData(KEY_BIOMETRIC_AUTH_ENABLED, true.toString())
  }

  /** Clears biometric auth preference. */
  fun removeBiometricAuth() {
    if (sessionManager.loginType !is LoginType.Standard) return
    sessionManager.storeData(KEY_BIOMETRIC_AUTH_ENABLED, false.toString())
  }

  override fun onAuthenticationError(
    errorCode: Int,
    errString: CharSequence
  ) {
    removeBiometricAuth()
    biometricListener?.onAuthenticationError(
      ErrorEvent(
        message = errString.toString()
      )
    )
  }

  override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
    // A missing credential pair and an empty password are both reported as errors.
    val password = sessionManager.loadStandardLoginCredentials()?.second
    if (password.isNullOrEmpty()) {
      biometricListener?.onAuthenticationError(
        ErrorEvent(
          message = ErrorEventType.ERROR_BIOMETRIC_MISSING_USERNAME
        )
      )
    } else {
      biometricListener?.onAuthenticationSuccess(password)
    }
  }

  override fun onAuthenticationFailed() {}
}
