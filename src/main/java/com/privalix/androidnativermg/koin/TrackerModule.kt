/*
 * Registers StateTracker with Koin, resolving its Context, geocoding use case and dispatcher
 * provider from the Koin graph.
 */
package com.privalix.androidnativermg.koin

import android.content.Context
import com.privalix.androidnativermg.usecases.ReverseGeoCodingUseCase
import com.privalix.androidnativermg.utils.tracking.StateTracker
import com.privalix.modules.utils.dispatcher.CoroutineDispatcherProvider
import org.koin.dsl.module

val trackerModule = module {
    // A new StateTracker is built on every request.
    factory {
        StateTracker(get<Context>(), get<ReverseGeoCodingUseCase>(), get<CoroutineDispatcherProvider>())
    }
}
