/*
 * Makes the slots app's leaderboards use case usable under this package.
 */
package com.privalix.modules.sim.domain.usecase

typealias LeaderboardsUseCase = air.com.gameaccount.sanmanuel.slots.usecases.LeaderboardsUseCase
