package com.privalix.modules.sim.domain.usecase

import com.privalix.modules.sim.presentation.service.SimService

/**
 * Forgets the terms-and-conditions challenge a login stopped at, once it is answered or declined.
 */
class ClearCachedOutstandingChallengeDataUseCase(private val simService: SimService) {
    operator fun invoke() {
        simService.outstandingChallenge = null
    }
}
