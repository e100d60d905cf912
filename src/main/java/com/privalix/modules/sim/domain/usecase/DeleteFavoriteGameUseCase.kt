/*
 * Removes a game type from the player's favourites through the casino API, sending the build's web
 * key. The API's wrapper is turned into a ResultUseCase for the caller.
 */
package com.privalix.modules.sim.domain.usecase

import com.privalix.core.koin.resources.StringResources
import com.privalix.modules.api.service.ApiService
import com.privalix.modules.network.helper.ResultWrapper
import com.privalix.modules.sim.R
import com.privalix.modules.sim.domain.common.BuildConfigField
import com.privalix.modules.sim.domain.usecase.result.ResultUseCase

/**
 * Takes a game type off the player's favourites.
 */
class DeleteFavoriteGameUseCase(
    private val apiService: ApiService,
    private val buildConfigField: BuildConfigField,
    private val stringResources: StringResources,
) {
    /**
     * A server error keeps its code. Its message is the server's description, or a local fallback
     * string when the server sent none.
     */
    suspend fun execute(playerGuid: String, apiToken: String, gameTypeId: String): ResultUseCase<Unit> =
        when (val result = apiService.deleteFavouriteGame(playerGuid, apiToken, gameTypeId, buildConfigField.keyWeb)) {
            is ResultWrapper.Success -> ResultUseCase.Success(Unit)
            is ResultWrapper.GenericError -> ResultUseCase.GenericError(
                result.code,
                result.error?.errorDescription ?: stringResources.get(R.string.error_delete_game_favorite)
            )
            // A network failure carries no message, so the caller picks its own text.
            ResultWrapper.NetworkError -> ResultUseCase.NetworkError
        }
}
