package com.privalix.core.koin.resources

import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

/**
 * Resource readers bound to the application context, so texts follow the app's configuration.
 */
val resourceModule = module {
    single { StringResources(androidContext()) }
    single { ColorResources(androidContext()) }
    single { IntegerResources(androidContext()) }
    single { BooleanResources(androidContext()) }
}
