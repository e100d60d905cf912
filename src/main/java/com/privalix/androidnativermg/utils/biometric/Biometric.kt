/*
 * Wraps BiometricPrompt for a fragment and sends authentication results through
 * BiometricAuthentication to the supplied IBiometric. It can also check whether biometrics are
 * usable on the device. prompt() only builds a PromptInfo with a title, subtitle and cancel text,
 * and the caller passes it to the inherited authenticate(). The default executor and the default
 * texts call requireContext(), so the fragment must be attached when they are used.
 */
package com.privalix.androidnativermg.utils.biometric

import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.privalix.androidnativermg.R
import java.util.concurrent.Executor

class Biometric(
    private val fragment: Fragment,
    executor: Executor = ContextCompat.getMainExecutor(fragment.requireContext()),
    iBiometric: IBiometric
) : BiometricPrompt(fragment, executor, BiometricAuthentication(iBiometric)) {
    private val biometricManager = BiometricManager.from(fragment.requireContext())

    fun canAuthenticate(): Boolean {
        // Any status other than BIOMETRIC_SUCCESS, such as no hardware or nothing enrolled, gives
        // false.
        return biometricManager.canAuthenticate() == BiometricManager.BIOMETRIC_SUCCESS
    }

    fun prompt(
        title: CharSequence = fragment.requireContext().getString(R.string.biometric_login_title),
        message: CharSequence = fragment.requireContext().getString(R.string.biometric_description),
        btnTxt: CharSequence = fragment.requireContext().getString(R.string.biometric_cancel_text)
    ): PromptInfo {
        return PromptInfo.Builder()
            .setTitle(title)
            .setSubtitle(message)
            .setNegativeButtonText(btnTxt)
            .build()
    }
}
