/*
 * Makes the slots app's preferences use case usable under this package.
 */
package com.privalix.modules.sim.domain.usecase

typealias GetPreferencesUseCase = air.com.gameaccount.sanmanuel.slots.usecases.GetPreferencesUseCase
