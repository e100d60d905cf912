package com.privalix.core.koin

import com.privalix.modules.utils.dispatcher.CoroutineDispatcherProvider
import com.privalix.modules.utils.event.base.LiveEventMap
import org.koin.dsl.module

/**
 * What every screen rests on: each view model gets its own event map, and all share the
 * dispatchers.
 */
val applicationModule = module {
    factory { LiveEventMap() }
    single { CoroutineDispatcherProvider() }
}
