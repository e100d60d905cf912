package com.privalix.modules.gmslocation.domain.usecase

import android.location.Address
import android.location.Geocoder
import android.location.Location
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * The address at a location, or null when the geocoder has none or cannot be reached.
 */
open class ResolveAddressFromLocationUseCase(private val geocoder: Geocoder) {

    @Suppress("DEPRECATION")
    open suspend operator fun invoke(location: Location): Address? = withContext(Dispatchers.IO) {
        try {
            geocoder.getFromLocation(location.latitude, location.longitude, 1)?.firstOrNull()
        } catch (e: IOException) {
            Timber.w(e)
            null
        } catch (e: IllegalArgumentException) {
            Timber.w(e)
            null
        }
    }
}
