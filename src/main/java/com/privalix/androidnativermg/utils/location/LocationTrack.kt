/*
 * Decides whether the device is in an allowed country and reports the result to an ILocation
 * listener. trackLocation() stores the allowed codes and reads the last known location. If that
 * exists it is reverse-geocoded; otherwise the location settings are checked, and the listener
 * hears either that location is unusable or that it should call requestLocationUpdates(). Updates
 * then arrive in onLocationResult, which geocodes the newest fix the same way. The Koin module
 * provides single instances, so every user shares one listener and one country list.
 */
package com.privalix.androidnativermg.utils.location

import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.os.Looper
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationAvailability
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.SettingsClient
import com.google.android.gms.tasks.Task
import java.io.IOException
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import timber.log.Timber

class LocationTrack(
    private val locationClient: FusedLocationProviderClient,
    private val geoCoder: Geocoder,
    private val settingsClient: SettingsClient
) : LocationCallback() {

    /**
     * While this is null, every report is dropped.
     */
    var locationListener: ILocation? = null

    /**
     * The list only grows: each successful trackLocation appends its codes, so earlier codes stay
     * allowed and duplicates are kept.
     */
    private val countryCodeList = ArrayList<String>()

    private var shouldRemoveCallbackAfterResult: Boolean = true

    private fun isCountryAllowed(countryCode: String): Boolean {
        return countryCodeList.contains(countryCode)
    }

    fun trackLocation(vararg countryCode: String): Task<Location> {
        // The codes are added only when the lookup succeeds, so a failed Task leaves the list
        // unchanged and the listener hears nothing.
        val task = locationClient.lastLocation.addOnSuccessListener {
            countryCodeList.addAll(countryCode)

            // A null last location leads to the settings check instead of a country check.
            it?.let { checkCountry(it.latitude, it.longitude) } ?: checkLocationAvailability()
        }

        return task
    }

    private fun checkLocationAvailability() {
        settingsClient.checkLocationSettings(LocationSettingsRequest.Builder().build())
            .addOnSuccessListener {
                // A null settings state counts as unusable.
                if (it.locationSettingsStates?.isLocationUsable != true)
                    locationListener?.onLocationAvailability(false)
                else
                    locationListener?.onRequestLocationUpdates()
            }
    }

    fun requestLocationUpdates(shouldRemoveCallbackAfterResult: Boolean = true) {
        // Stored so that onLocationResult knows whether to stop after the first fix.
        this.shouldRemoveCallbackAfterResult = shouldRemoveCallbackAfterResult

        // Asks for high accuracy with a one-second interval, and callbacks run on the Looper of
        // the calling thread.
        locationClient.requestLocationUpdates(LocationRequest().apply {
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
            interval = 1000L
        }, this, Looper.myLooper())
    }

    override fun onLocationResult(result: LocationResult) {
        // Updates are removed before the country check, so a one-shot request gives at most one
        // country result.
        if (shouldRemoveCallbackAfterResult) locationClient.removeLocationUpdates(this)

        result.lastLocation?.let { checkCountry(it.latitude, it.longitude) }
    }

    override fun onLocationAvailability(result: LocationAvailability) {
        // Unlike the settings check in trackLocation's path, this passes on both true and false.
        locationListener?.onLocationAvailability(result.isLocationAvailable)
    }

    private fun checkCountry(latitude: Double, longitude: Double) {
        val list = ArrayList<Address>()
        try {
            // Only one address is requested, and a null result or an IOException leaves the list
            // empty.
            list.addAll(geoCoder.getFromLocation(latitude, longitude, 1).orEmpty())
        } catch (e: IOException) {
            Timber.e(e)
        }

        // No address at all is treated the same as a disallowed country.
        if (list.isEmpty()) {
            locationListener?.countryNotAllowedToPlay()
            return
        }

        // The first address's code is compared exactly against the stored list; for example, "GB"
        // passes only if "GB" was given to trackLocation.
        val countryCode = list[0].countryCode

        if (isCountryAllowed(countryCode)) locationListener?.countryIsAllowedToPlay()
        else locationListener?.countryNotAllowedToPlay()
    }
}

val locationModule = module {
    single<Geocoder> { Geocoder(androidContext()) }
    single<FusedLocationProviderClient> { LocationServices.getFusedLocationProviderClient(androidContext()) }
    single<SettingsClient> { LocationServices.getSettingsClient(androidContext()) }
    single<LocationTrack> { LocationTrack(get(), get(), get()) }
}
