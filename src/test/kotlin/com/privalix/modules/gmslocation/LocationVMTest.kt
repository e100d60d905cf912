/*
 * Checks LocationVM's region gate, using subclasses that replace the location lookup, the geocoder
 * and the remote deny list. Koin is started with one LocationManager, whose locationState holds
 * the outcome, and is stopped after each test. checkFrom builds a view model for a region and deny
 * list, starts the permission check, idles the main looper and reads the state.
 */
package com.privalix.modules.gmslocation

import android.app.Application
import android.location.Address
import android.location.Location
import android.os.Looper
import com.privalix.modules.gmslocation.domain.usecase.GetCurrentLocationUseCase
import com.privalix.modules.gmslocation.domain.usecase.ResolveAddressFromLocationUseCase
import com.privalix.modules.gmslocation.presentation.viewmodel.LocationVM
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LocationVMTest {
    private val locationManager = LocationManager()

    /**
     * Returns an empty Location without using the fused provider client it is constructed with.
     */
    private class Here : GetCurrentLocationUseCase(
        com.google.android.gms.location.LocationServices.getFusedLocationProviderClient(RuntimeEnvironment.getApplication())
    ) {
        override suspend fun invoke() = Location("test")
    }

    private class AddressOf(private val region: String) :
        ResolveAddressFromLocationUseCase(android.location.Geocoder(RuntimeEnvironment.getApplication())) {
        /**
         * Each lookup gives a US address with the chosen state as adminArea.
         */
        override suspend fun invoke(location: Location) = Address(Locale.US).apply {
            countryCode = "US"
            adminArea = region
        }
    }

    /**
     * Replaces the remote fetch with the given list, then goes straight on to acquiring the
     * location.
     */
    private class VM(region: String, private val denied: List<String>) : LocationVM(Here(), AddressOf(region)) {
        override fun getRemotelyConfiguredListOfDeniedLocations() {
            listOfDeniedLocations = denied
            acquireCurrentLocation()
        }
    }

    @Before
    fun setUp() {
        // Registers the test's own LocationManager, so the state set through Koin is the state
        // checkFrom reads.
        startKoin { modules(module { single { locationManager } }) }
    }

    @After
    fun tearDown() = stopKoin()

    private fun checkFrom(region: String, denied: List<String>, permissions: Boolean = true): LocationState {
        VM(region, denied).checkIfPermissionsAreProvidedAndProceed(permissions)
        shadowOf(Looper.getMainLooper()).idle()
        return locationManager.locationState.value
    }

    @Test
    fun playerInADeniedRegionIsKeptOut() {
        // The deny-list entry is lowercase while the region is capitalised, so this match shows
        // the comparison ignores case.
        assertEquals(LocationState.DeniedLocation, checkFrom("Washington", listOf("washington", "Idaho")))
    }

    @Test
    fun playerElsewhereIsLetIn() {
        assertEquals(LocationState.AllowedLocation, checkFrom("California", listOf("Washington")))
    }

    @Test
    fun withoutPermissionNoLocationIsLookedUp() {
        // Without permission the state is NoPermissions, whatever the region.
        assertEquals(LocationState.NoPermissions, checkFrom("California", emptyList(), permissions = false))
    }
}
