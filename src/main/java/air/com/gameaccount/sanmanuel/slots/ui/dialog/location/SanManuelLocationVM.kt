/*
 * Loads a list of denied locations from remote config and decides whether to run a location check.
 * Remote config is initialised first, and the JSON list is read only if that succeeds. A non-empty
 * list is stored in the inherited listOfDeniedLocations before acquireCurrentLocation runs. Every
 * other outcome calls onLocationAllowed.
 */
package air.com.gameaccount.sanmanuel.slots.ui.dialog.location

import androidx.lifecycle.viewModelScope
import com.privalix.modules.gmslocation.domain.usecase.GetCurrentLocationUseCase
import com.privalix.modules.gmslocation.domain.usecase.ResolveAddressFromLocationUseCase
import com.privalix.modules.gmslocation.presentation.viewmodel.LocationVM
import com.privalix.modules.sim.domain.usecase.RemoteConfigUseCase
import kotlinx.coroutines.launch

class SanManuelLocationVM(
    getCurrentLocationUseCase: GetCurrentLocationUseCase,
    resolveAddressFromLocationUseCase: ResolveAddressFromLocationUseCase,
    private val remoteConfigUseCase: RemoteConfigUseCase
) : LocationVM(getCurrentLocationUseCase, resolveAddressFromLocationUseCase) {

    override fun getRemotelyConfiguredListOfDeniedLocations() {
        // Runs in viewModelScope, so the work is cancelled if the view model is cleared before
        // remote config answers.
        viewModelScope.launch {
            val result = remoteConfigUseCase.init()
            // Any result other than Success, including failures, counts as not initialised.
            val isRemoteConfigInitialised = result is RemoteConfigUseCase.Result.Success

            if (isRemoteConfigInitialised) {
                val jsonResult =
                    remoteConfigUseCase.getDeniedLocationsConfigFromJson()
                if (!jsonResult.deniedLocations.isNullOrEmpty()) {
                    // Assigned before acquireCurrentLocation is called, so anything that reads the
                    // list during that call sees the remote values.
                    listOfDeniedLocations = jsonResult.deniedLocations
                    acquireCurrentLocation()
                } else {
                    onLocationAllowed() // if the denied locations list is null or empty, allow user to load the app.
                }

            } else {
                onLocationAllowed() // if Remote Config did not initialise successfully, allow user to load the app.
            }
        }
    }
}
