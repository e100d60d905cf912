/*
 * Makes the slots app's preferences update use case usable under this package.
 */
package com.privalix.modules.sim.domain.usecase

typealias PutPreferencesUseCase = air.com.gameaccount.sanmanuel.slots.usecases.PutPreferencesUseCase
