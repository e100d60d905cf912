package com.privalix.modules.sim.domain.usecase.fortunewheel

import com.privalix.modules.sim.domain.repository.FortuneWheelRepository

/**
 * Drops the cached next spin time, so that the next read asks the server again.
 */
class FortuneWheelInvalidateCachedNextSpinTimeUseCase(private val fortuneWheelRepository: FortuneWheelRepository) {
    operator fun invoke() = fortuneWheelRepository.invalidate()
}
