package com.privalix.androidnativermg.utils.location

import android.location.Geocoder
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.SettingsClient
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

/**
 * Each binding is a single, so all injections share one instance; LocationTrack's three get()
 * calls resolve by its constructor parameter types.
 */
val locationModule = module {
    single<Geocoder> { Geocoder(androidContext()) }
    single<FusedLocationProviderClient> { LocationServices.getFusedLocationProviderClient(androidContext()) }
    single<SettingsClient> { LocationServices.getSettingsClient(androidContext()) }
    single<LocationTrack> { LocationTrack(get(), get(), get()) }
}
