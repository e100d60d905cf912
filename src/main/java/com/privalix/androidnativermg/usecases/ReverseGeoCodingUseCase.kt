/*
 * Turns the device's current position into a country and state name. getCurrentLocation suspends
 * on the fused provider's cached last location. If there is one, it is reverse-geocoded on the IO
 * executor. If there is none, requestLocationUpdates registers a high-accuracy update on the main
 * looper and geocodes the first result. The same continuation is passed down that path and resumed
 * with Success or NotFound, and every failure along the way becomes NotFound. The
 * MissingPermission lint check is suppressed, so no permission is checked here.
 */
package com.privalix.androidnativermg.usecases

import android.annotation.SuppressLint
import android.location.Geocoder
import android.location.Location
import android.os.Looper
import com.privalix.modules.utils.dispatcher.CoroutineDispatcherProvider
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationAvailability
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.tasks.OnSuccessListener
import java.util.concurrent.Executor
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.asExecutor

class ReverseGeoCodingUseCase(
    private val locationProviderClient: FusedLocationProviderClient,
    private val geoCoder: Geocoder,
    coroutineDispatcherProvider: CoroutineDispatcherProvider
) {
    /**
     * Built from the IO dispatcher so the task listeners and the Geocoder lookup run off the main
     * thread.
     */
    private val executor: Executor = coroutineDispatcherProvider.io.asExecutor()

    suspend fun getCurrentLocation(): ReverseGeoCodingResponse =
        suspendCoroutine { continuation ->
            @SuppressLint("MissingPermission")
            locationProviderClient.lastLocation
                .addOnSuccessListener(
                    executor,
                    object : OnSuccessListener<Location> {
                        // The location is nullable because lastLocation yields null when the
                        // provider has no cached fix.
                        override fun onSuccess(location: Location?) {
                            // No cached location: fall back to a fresh location update
                            if (location == null) {
                                requestLocationUpdates(continuation)
                            } else {
                                continuation.resume(resolveLocationName(location))
                            }
                        }
                    }
                )
                .addOnFailureListener(executor) {
                    // A failed lastLocation task ends the call with NotFound and does not fall
                    // back to fresh updates.
                    continuation.resume(ReverseGeoCodingResponse.NotFound)
                }
        }

    /**
     * Only the first address is used. For example, an address with countryName and adminArea set
     * becomes Success(country, state) with those two values. Any exception thrown by the geocoder
     * is mapped to NotFound.
     */
    private fun resolveLocationName(location: Location): ReverseGeoCodingResponse {
        return try {
            val addresses =
                geoCoder.getFromLocation(location.latitude, location.longitude, 1)
            // A null result and an empty result from the geocoder both mean no address.
            if (addresses.isNullOrEmpty()) {
                ReverseGeoCodingResponse.NotFound
            } else {
                ReverseGeoCodingResponse.Success(
                    country = addresses[0].countryName,
                    state = addresses[0].adminArea
                )
            }
        } catch (e: Exception) {
            ReverseGeoCodingResponse.NotFound
        }
    }

    /**
     * Registers a location callback that removes itself on the first result, so it delivers at
     * most one location.
     */
    private fun requestLocationUpdates(
        continuation: Continuation<ReverseGeoCodingResponse>
    ) {
        // Asks for high-accuracy fixes every LOCATION_UPDATE_INTERVAL milliseconds.
        val locationRequest: LocationRequest = LocationRequest().apply {
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
            interval = LOCATION_UPDATE_INTERVAL
        }

        @SuppressLint("MissingPermission")
        locationProviderClient.requestLocationUpdates(
            locationRequest,
            object : LocationCallback() {
                override fun onLocationResult(locationResult: LocationResult) {
                    // Unregisters before resuming so that later updates cannot resume the same
                    // continuation again, which would throw.
                    locationProviderClient.removeLocationUpdates(this)

                    val location = locationResult.lastLocation
                    if (location == null) {
                        continuation.resume(ReverseGeoCodingResponse.NotFound)
                    } else {
                        // This callback runs on the main looper, so the geocoder lookup is moved
                        // onto the IO executor.
                        executor.execute {
                            continuation.resume(resolveLocationName(location))
                        }
                    }
                }

                // Only a loss of availability ends the wait. Notifications that location is
                // available are ignored, and the request stays registered.
                override fun onLocationAvailability(availability: LocationAvailability) {
                    if (!availability.isLocationAvailable) {
                        locationProviderClient.removeLocationUpdates(this)

                        continuation.resume(ReverseGeoCodingResponse.NotFound)
                    }
                }
            },
            Looper.getMainLooper()
        )
    }

    companion object {
        /**
         * Update interval in milliseconds.
         */
        private const val LOCATION_UPDATE_INTERVAL: Long = 1000
    }
}
