package com.privalix.modules.sim.presentation.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.privalix.core.event.Navigation
import com.privalix.core.event.NavigationEvent
import com.privalix.core.koin.resources.StringResources
import com.privalix.core.viewmodel.BaseViewModel
import com.privalix.modules.sim.domain.usecase.GetPreferencesUseCase
import com.privalix.modules.sim.domain.usecase.PutPreferencesUseCase
import com.privalix.modules.sim.presentation.biometric.LoginBiometricManager
import com.privalix.modules.sim.presentation.session.manager.SessionManager

/**
 * Settings: the fingerprint login switch (shown when the device can authenticate) and the way to
 * the notification preferences.
 */
@Suppress("UNUSED_PARAMETER")
class SettingsVM(
    sessionManager: SessionManager,
    getPreferencesUseCase: GetPreferencesUseCase,
    putPreferencesUseCase: PutPreferencesUseCase,
    stringResources: StringResources,
    val biometricManagerSim: LoginBiometricManager
) : BaseViewModel() {

    val isBiometricFieldVisible = MutableLiveData(false)
    val shouldAuthenticateBiometric = MutableLiveData(false)

    override fun onResume(owner: LifecycleOwner) {
        shouldAuthenticateBiometric.value = biometricManagerSim.isUserBiometricAuthEnabled
    }

    fun toggleShouldAuthenticate() {
        val enabled = shouldAuthenticateBiometric.value != true
        shouldAuthenticateBiometric.value = enabled
        if (enabled) biometricManagerSim.storeBiometric() else biometricManagerSim.removeBiometricAuth()
    }

    fun onNotificationsClicked() {
        publish(NavigationEvent(Navigation.NOTIFICATIONS))
    }

    fun onBackClicked() {
        publish(NavigationEvent(Navigation.CLOSE))
    }
}
