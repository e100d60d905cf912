/*
 * Registers both validation use cases with Koin as factories, so each injection gets a new
 * instance.
 */
package com.privalix.modules.validation.di

import com.privalix.modules.validation.domain.usecase.StringValidationUseCase
import com.privalix.modules.validation.domain.usecase.ValidationUseCase
import org.koin.dsl.module

val validationModule = module {
    factory { ValidationUseCase() }
    factory { StringValidationUseCase() }
}
