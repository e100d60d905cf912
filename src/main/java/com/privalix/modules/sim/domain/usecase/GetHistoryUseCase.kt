/*
 * Makes the app's GetHistoryUseCase available under this module's use case package.
 */
package com.privalix.modules.sim.domain.usecase

typealias GetHistoryUseCase = com.privalix.androidnativermg.usecases.GetHistoryUseCase
