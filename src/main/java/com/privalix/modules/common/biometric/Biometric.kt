/*
 * Wraps BiometricPrompt for a fragment. It routes prompt outcomes through BiometricAuthentication
 * to the given IBiometric. Callbacks run on the fragment's main executor unless another is
 * supplied. canAuthenticate checks device support, and prompt builds the PromptInfo that a caller
 * can pass to authenticate.
 */
package com.privalix.modules.common.biometric

import air.com.gameaccount.sanmanuel.slots.R

import androidx.biometric.BiometricManager
import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_WEAK
import androidx.biometric.BiometricManager.Authenticators.DEVICE_CREDENTIAL
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.privalix.androidnativermg.utils.biometric.BiometricAuthentication
import com.privalix.androidnativermg.utils.biometric.IBiometric

import java.util.concurrent.Executor

/**
 * Wrapper around Android's BiometricPrompt for sim's auth.
 * Centralizes capability checks and provides helpful defaults.
 */
class Biometric(
  private val fragment: Fragment,
  executor: Executor = ContextCompat.getMainExecutor(fragment.requireContext()),
  iBiometric: IBiometric
) : BiometricPrompt(fragment, executor, BiometricAuthentication(iBiometric)) {

  private val biometricManager = BiometricManager.from(fragment.requireContext())

  /** Whether device supports biometrics. */
  fun canAuthenticate(): Boolean {
    // Any result other than BIOMETRIC_SUCCESS, such as no hardware or nothing enrolled, gives
    // false.
    return biometricManager.canAuthenticate() == BiometricManager.BIOMETRIC_SUCCESS
  }

  fun prompt(
    title: CharSequence = fragment.requireContext().getString(R.string.biometric_login_title),
    message: CharSequence = fragment.requireContext().getString(R.string.biometric_description),
    btnTxt: CharSequence = fragment.requireContext().getString(R.string.biometric_cancel_text)
  ): BiometricPrompt.PromptInfo {
    // Allowing DEVICE_CREDENTIAL with weak biometrics lets the user fall back to their PIN,
    // pattern or password.
    return BiometricPrompt.PromptInfo.Builder()
      .setTitle(title)
      .setSubtitle(message)
      .setAllowedAuthenticators(BIOMETRIC_WEAK or DEVICE_CREDENTIAL)
      .build()
  }
}
