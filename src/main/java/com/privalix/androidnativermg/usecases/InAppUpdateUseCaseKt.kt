/*
 * Registers one shared InAppUpdateUseCase in Koin, built from one injected dependency.
 */
package com.privalix.androidnativermg.usecases

import org.koin.dsl.module

val inAppUpdateUseCase = module {
    single { InAppUpdateUseCase(get()) }
}
