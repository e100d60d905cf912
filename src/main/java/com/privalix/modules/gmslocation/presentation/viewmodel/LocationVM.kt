package com.privalix.modules.gmslocation.presentation.viewmodel

import android.location.Address
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.privalix.modules.gmslocation.LocationManager
import com.privalix.modules.gmslocation.LocationState
import com.privalix.modules.gmslocation.domain.usecase.GetCurrentLocationUseCase
import com.privalix.modules.gmslocation.domain.usecase.ResolveAddressFromLocationUseCase
import com.privalix.modules.gmslocation.presentation.event.LocationScreenEvent
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Lets the player in only from a place that is not on the list of denied locations. The app gives
 * the list through [getRemotelyConfiguredListOfDeniedLocations], which ends in
 * [acquireCurrentLocation] or [onLocationAllowed].
 */
abstract class LocationVM(
    private val getCurrentLocationUseCase: GetCurrentLocationUseCase,
    private val resolveAddressFromLocationUseCase: ResolveAddressFromLocationUseCase
) : ViewModel(), KoinComponent {

    private val locationManager: LocationManager by inject()

    /**
     * Names of the countries or regions (country code, country name or region name) that may not
     * play, compared without regard to case.
     */
    protected var listOfDeniedLocations: List<String> = emptyList()

    val locationState: StateFlow<LocationState> get() = locationManager.locationState

    private val _screenEvents = MutableSharedFlow<LocationScreenEvent>()
    val screenEvents: SharedFlow<LocationScreenEvent> = _screenEvents

    abstract fun getRemotelyConfiguredListOfDeniedLocations()

    fun checkIfPermissionsAreProvidedAndProceed(permissionsProvided: Boolean) {
        if (permissionsProvided) {
            locationManager.setLocationState(LocationState.CheckingLocation)
            getRemotelyConfiguredListOfDeniedLocations()
        } else {
            locationManager.setLocationState(LocationState.NoPermissions)
        }
    }

    protected fun acquireCurrentLocation() {
        viewModelScope.launch {
            val location = getCurrentLocationUseCase()
            val address = location?.let { resolveAddressFromLocationUseCase(it) }
            when {
                address == null -> locationManager.setLocationState(LocationState.LocationUnavailable)
                isDenied(address) -> locationManager.setLocationState(LocationState.DeniedLocation)
                else -> onLocationAllowed()
            }
        }
    }

    private fun isDenied(address: Address): Boolean {
        val names = listOfNotNull(address.countryCode, address.countryName, address.adminArea)
        return listOfDeniedLocations.any { denied -> names.any { it.equals(denied.trim(), ignoreCase = true) } }
    }

    protected fun onLocationAllowed() {
        locationManager.setLocationState(LocationState.AllowedLocation)
        viewModelScope.launch { _screenEvents.emit(LocationScreenEvent.LocationAllowed) }
    }

    fun onSettingsClicked() {
        viewModelScope.launch { _screenEvents.emit(LocationScreenEvent.OpenSystemSettings) }
    }

    /**
     * The check is over once the screen is gone; a later check starts from the permissions again.
     */
    fun onLocationDialogDismissed() {
        listOfDeniedLocations = emptyList()
    }
}
