/*
 * Registers the location pieces with Koin: one shared LocationManager, and new use cases for each
 * request.
 */
package com.privalix.modules.gmslocation.di

import android.location.Geocoder
import com.google.android.gms.location.LocationServices
import com.privalix.modules.gmslocation.LocationManager
import com.privalix.modules.gmslocation.domain.usecase.GetCurrentLocationUseCase
import com.privalix.modules.gmslocation.domain.usecase.ResolveAddressFromLocationUseCase
import java.util.Locale
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

val gmsLocationModule = module {
    // This is a single, so every LocationVM reads and writes the same location state through its
    // injected LocationManager.
    single { LocationManager() }
    factory { GetCurrentLocationUseCase(LocationServices.getFusedLocationProviderClient(androidContext())) }
    factory { ResolveAddressFromLocationUseCase(Geocoder(androidContext(), Locale.getDefault())) }
}
