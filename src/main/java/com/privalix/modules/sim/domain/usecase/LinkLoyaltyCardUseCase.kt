/*
 * Makes the slots app's loyalty card linking use case usable under this package.
 */
package com.privalix.modules.sim.domain.usecase

typealias LinkLoyaltyCardUseCase = air.com.gameaccount.sanmanuel.slots.usecases.LinkLoyaltyCardUseCase
