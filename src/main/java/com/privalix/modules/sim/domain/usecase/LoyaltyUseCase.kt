/*
 * Makes the slots app's loyalty use case usable under this package.
 */
package com.privalix.modules.sim.domain.usecase

typealias LoyaltyUseCase = air.com.gameaccount.sanmanuel.slots.usecases.LoyaltyUseCase
