/*
 * Runs SanManuelLocationVM with its location and address use cases overridden to return a fixed
 * Location and an Address whose admin area is "Idaho". A Remote Config default lists Idaho as
 * denied, so the view model is expected to set the shared LocationManager's state to
 * DeniedLocation.
 */
package air.com.gameaccount.sanmanuel.slots.ui.dialog.location

import android.app.Application
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.os.Looper
import com.google.android.gms.location.LocationServices
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.privalix.modules.common.service.FirebaseRemoteConfigService
import com.privalix.modules.gmslocation.LocationManager
import com.privalix.modules.gmslocation.LocationState
import com.privalix.modules.gmslocation.domain.usecase.GetCurrentLocationUseCase
import com.privalix.modules.gmslocation.domain.usecase.ResolveAddressFromLocationUseCase
import com.privalix.modules.sim.domain.usecase.RemoteConfigUseCase
import java.util.Locale
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The denied locations come from Remote Config as JSON; a player inside one is kept out.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SanManuelLocationVMTest {
    /**
     * Built with the test instance and bound as Koin's only definition, so the state the test
     * reads comes from this same LocationManager object.
     */
    private val locationManager = LocationManager().also { manager ->
        startKoin { modules(module { single { manager } }) }
    }

    @After
    fun tearDown() {
        // Clears the defaults this test set before Koin is stopped.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(emptyMap())
        stopKoin()
    }

    @Test
    fun aPlayerInARemotelyDeniedRegionIsKeptOut() {
        // The parameter's value is itself a JSON document, whose deniedLocations array
        // RemoteConfigUseCase parses. ignoreUnknownKeys lets that parsing skip fields it has no
        // property for.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("deniedLocations" to """{"deniedLocations":["Idaho"]}"""))
        val app = RuntimeEnvironment.getApplication()
        val here = object : GetCurrentLocationUseCase(LocationServices.getFusedLocationProviderClient(app)) {
            override suspend fun invoke() = Location("test")
        }
        val inIdaho = object : ResolveAddressFromLocationUseCase(Geocoder(app)) {
            override suspend fun invoke(location: Location) = Address(Locale.US).apply { adminArea = "Idaho" }
        }
        val remoteConfig = RemoteConfigUseCase(FirebaseRemoteConfigService(), Json { ignoreUnknownKeys = true })

        SanManuelLocationVM(here, inIdaho, remoteConfig).checkIfPermissionsAreProvidedAndProceed(true)
        // Drains the main looper so work started by the check finishes before the state is read.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(LocationState.DeniedLocation, locationManager.locationState.value)
    }
}
