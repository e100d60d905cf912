package com.privalix.modules.sim.presentation.di

import com.privalix.modules.sim.data.util.DateTimeUtil
import kotlinx.serialization.json.Json
import org.koin.dsl.module

/**
 * Shared helpers the screens take from Koin.
 */
val utilModule = module {
    // Server answers carry fields the app does not read.
    single { Json { ignoreUnknownKeys = true } }
    factory { DateTimeUtil() }
}
