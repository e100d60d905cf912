package air.com.gameaccount.sanmanuel.slots.biometric

import com.privalix.androidnativermg.event.error.ErrorEvent

/**
 * Callback for biometric authentication outcomes in sim support.
 */
interface IBiometricListener {
  /**
   * Invoked on successful authentication when a stored credential is retrieved.
   *
   * @param password Retrieved stored credential.
   */
  fun onAuthenticationSuccess(password: String)
  /**
   * Invoked when authentication fails or credential is missing.
   *
   * @param errorEvent Structured error describing the failure.
   */
  fun onAuthenticationError(errorEvent : ErrorEvent)
}
