/*
 * Koin module that provides one shared ReverseGeoCodingUseCase. It is built from the fused
 * location client and a Geocoder created from the app's Android context, plus a dispatcher
 * provider resolved from the graph.
 */
package com.privalix.androidnativermg.usecases

import android.content.Context
import android.location.Geocoder
import com.google.android.gms.location.LocationServices
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

internal val reverseGeoCodingUseCase = module {
    single<ReverseGeoCodingUseCase> {
        val context: Context = androidContext()
        ReverseGeoCodingUseCase(
            locationProviderClient = LocationServices.getFusedLocationProviderClient(context),
            geoCoder = Geocoder(context),
            coroutineDispatcherProvider = get()
        )
    }
}
