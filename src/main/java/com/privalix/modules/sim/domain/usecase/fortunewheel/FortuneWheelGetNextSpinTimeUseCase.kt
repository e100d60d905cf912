package com.privalix.modules.sim.domain.usecase.fortunewheel

import com.privalix.modules.network.helper.ResultWrapper
import com.privalix.modules.sim.domain.repository.FortuneWheelRepository
import com.privalix.modules.sim.domain.usecase.result.ResultUseCase

/**
 * The time stamp (ms) from which the player may spin the fortune wheel again. Without a session
 * there is nothing to ask: the result is Success(null).
 */
class FortuneWheelGetNextSpinTimeUseCase(private val fortuneWheelRepository: FortuneWheelRepository) {
    suspend operator fun invoke(
        sessionId: String?,
        playerGuid: String?,
        apiToken: String?,
        useThunderbiteTime: Boolean
    ): ResultUseCase<Long?> {
        sessionId ?: return ResultUseCase.Success(null)
        return when (val result = fortuneWheelRepository.getNextSpinTime(sessionId, playerGuid, apiToken, useThunderbiteTime)) {
            is ResultWrapper.Success -> ResultUseCase.Success(result.value)
            is ResultWrapper.GenericError -> ResultUseCase.GenericError(result.code, result.error?.errorDescription)
            ResultWrapper.NetworkError -> ResultUseCase.NetworkError
        }
    }
}
