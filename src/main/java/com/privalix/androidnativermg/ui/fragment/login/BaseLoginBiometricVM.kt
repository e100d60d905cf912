/*
 * Login view model that adds biometric sign-in on top of BaseLoginVM. The
 * shouldAuthenticateBiometric flag is watched for the view model's whole life. After a login
 * succeeds, the credentials are stored through EncryptionService or removed from it, depending on
 * that flag. A successful biometric prompt loads the stored password for the current username and
 * retries login. Prompt errors other than a user cancel switch the feature off and clear what was
 * stored.
 */
package com.privalix.androidnativermg.ui.fragment.login

import androidx.biometric.BiometricPrompt
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.privalix.androidnativermg.api.ApiService
import com.privalix.androidnativermg.event.error.ErrorEvent
import com.privalix.androidnativermg.event.error.ErrorEventType
import com.privalix.androidnativermg.service.ApplicationDataService
import com.privalix.androidnativermg.service.EncryptionService
import com.privalix.androidnativermg.utils.biometric.IBiometric

abstract class BaseLoginBiometricVM(dataService: ApplicationDataService, apiService: ApiService, private val encryptionService: EncryptionService)
    : BaseLoginVM(dataService, apiService), IBiometric {

    val isBiometricFieldVisible = MutableLiveData(false)
    val shouldAuthenticateBiometric = MutableLiveData(false)

    // Kept so the same observer can be removed in onCleared
    private val shouldAuthenticateBiometricObserver = Observer<Boolean> {
        // Biometric login looks up credentials by username, so turning it on also turns
        // remembering the username on.
        if (it) shouldRememberUsername.value = true
        onShouldAuthenticateBiometricChange()
    }

    init {
        // observeForever sends the current false value at once, so
        // onShouldAuthenticateBiometricChange already runs during construction.
        shouldAuthenticateBiometric.observeForever(shouldAuthenticateBiometricObserver)

        // The flag is set only when a non-empty username is already present and the encryption
        // service reports biometrics as enabled.
        if (isUserBiometricAuthEnabled()) {
            shouldAuthenticateBiometric.value = true
        }
    }

    protected open fun onShouldAuthenticateBiometricChange() { }

    fun isUserBiometricAuthEnabled(): Boolean {
        val username = username.value
        return if (username.isNullOrEmpty()) false else encryptionService.isUserBiometricAuthEnabled()
    }

    /**
     * With the flag on, the entered username and password are stored. With it off, any biometric
     * data already stored for this username is removed.
     */
    override fun onLoginSuccess() {
        if (shouldAuthenticateBiometric.value == true) {
            val username = username.value
            val password = password.value
            if (username != null && password != null) {
                encryptionService.setUserBiometricAuth(username, password)
            }
        } else if (encryptionService.isUserBiometricAuthEnabled()) {
            username.value?.let { encryptionService.removeBiometricAuthentication(it) }
        }
    }

    override fun onRememberUsernameChange() {
        // The check is against false, so a null value leaves biometrics as they are. Unchecking
        // the remember option also turns biometrics off.
        if (shouldRememberUsername.value == false) {
            shouldAuthenticateBiometric.value = false
        }
    }

    override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
        authenticationError(errorCode, errString)
    }

    override fun onAuthenticationFailed() {}

    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
        // With no username nothing happens, because stored passwords are looked up by username.
        username.value?.let {
            val password = encryptionService.loadEncryptedText(it)

            // A missing or empty stored password is handled as a failed attempt and shows the
            // missing-username error.
            if (password.isNullOrEmpty()) {
                onAuthenticationFailed()
                publish(ErrorEvent(message = ErrorEventType.ERROR_BIOMETRIC_MISSING_USERNAME))
            } else {
                this@BaseLoginBiometricVM.password.value = password
                performLoginAttempt(false)
            }
        }
    }

    protected open fun authenticationError(errorCode: Int, errString: CharSequence) {
        // If user cancelled biometric auth we won't disable it, otherwise we will reset
        if (errorCode != BiometricPrompt.ERROR_NEGATIVE_BUTTON && errorCode != BiometricPrompt.ERROR_USER_CANCELED) {
            shouldAuthenticateBiometric.value = false
            username.value?.let {
                // An empty username is skipped, so no removal is tried for a blank key.
                if (it.isNotEmpty())
                    encryptionService.removeBiometricAuthentication(it)
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        shouldAuthenticateBiometric.removeObserver(shouldAuthenticateBiometricObserver)
    }
}
