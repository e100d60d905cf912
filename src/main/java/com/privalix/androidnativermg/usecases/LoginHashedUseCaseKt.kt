/*
 * Registers LoginHashedUseCase in Koin as a factory, creating a fresh instance per injection.
 */
package com.privalix.androidnativermg.usecases

import org.koin.dsl.module

val hashedUseCase = module {
    factory { LoginHashedUseCase(get(), get(), get()) }
}
