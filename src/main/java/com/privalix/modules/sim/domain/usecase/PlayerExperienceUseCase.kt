package com.privalix.modules.sim.domain.usecase

import com.privalix.core.koin.resources.StringResources
import com.privalix.modules.api.model.server.response.playerexperience.PlayerExperienceResponse
import com.privalix.modules.api.service.ApiService
import com.privalix.modules.network.helper.ResultWrapper
import com.privalix.modules.sim.R
import com.privalix.modules.sim.domain.common.BuildConfigField
import com.privalix.modules.sim.domain.usecase.result.ResultUseCase
import com.privalix.modules.sim.presentation.service.SimService

/**
 * The player's XP level and points, from the casino's XP service.
 */
class PlayerExperienceUseCase(
    private val apiService: ApiService,
    private val stringResources: StringResources,
    private val buildConfigField: BuildConfigField,
) {
    /**
     * True when an XP status was stored for the player, so it can be shown before the fresh one
     * arrives: SimService answers INT_NOT_SET for each value it doesn't hold.
     */
    fun checkCachedXpStatus(bonusAward: Int, level: Int, xpToNextLevel: Int, progress: Int): Boolean =
        listOf(bonusAward, level, xpToNextLevel, progress).none { it == SimService.INT_NOT_SET }

    suspend fun execute(apiToken: String, playerGuid: String): ResultUseCase<PlayerExperienceResponse> =
        when (val result = apiService.getPlayerExperience(apiToken, playerGuid, buildConfigField.keyWeb)) {
            is ResultWrapper.Success -> ResultUseCase.Success(result.value)
            is ResultWrapper.GenericError -> ResultUseCase.GenericError(
                result.code,
                result.error?.errorDescription ?: stringResources.get(R.string.error_unrecognized)
            )
            ResultWrapper.NetworkError -> ResultUseCase.NetworkError
        }
}
