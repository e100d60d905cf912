/*
 * Drives the account settings screen: it mirrors whether biometric login is enabled, reloads that
 * flag from the biometric manager on each resume, and publishes navigation events for the
 * notifications and back actions.
 */
package air.com.gameaccount.sanmanuel.slots.ui.fragment.account.settings

import air.com.gameaccount.sanmanuel.slots.biometric.LoginBiometricManagerSim

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

import com.privalix.androidnativermg.event.Navigation
import com.privalix.androidnativermg.event.NavigationEvent
import com.privalix.androidnativermg.ui.viewmodel.BaseViewModel

class SettingsVM(
    val biometricManagerSim: LoginBiometricManagerSim
): BaseViewModel() {

    val isBiometricFieldVisible = MutableLiveData(false)
    val shouldAuthenticateBiometric = MutableLiveData(false)

    fun toggleShouldAuthenticate() {
        // A null flag becomes false and anything else is negated, so the value is never null
        // afterwards and exactly one call below runs, e.g. true becomes false and removes the
        // stored biometric auth.
        shouldAuthenticateBiometric.value = when (shouldAuthenticateBiometric.value) {
            null -> false
            else -> !shouldAuthenticateBiometric.value!!
        }

        if(shouldAuthenticateBiometric.value == true) {
            biometricManagerSim.storeBiometric()
        } else if(shouldAuthenticateBiometric.value == false) {
            biometricManagerSim.removeBiometricAuth()
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        // Overwrites any local toggle state with what the manager reports.
        shouldAuthenticateBiometric.value = biometricManagerSim.isUserBiometricAuthEnabled()
    }

    /**
     * Settings options.
     */
    @Suppress("UNUSED_PARAMETER")
    fun onNotificationsClicked() {
        publish(
            NavigationEvent(Navigation.NOTIFICATIONS)
        )
    }

    @Suppress("UNUSED_PARAMETER")
    fun onBackClicked() {
        publish(
            NavigationEvent(Navigation.CLOSE)
        )
    }
}
