/*
 * Fetches the player's favourite games from the casino API and turns the wrapper into a
 * ResultUseCase. The list is passed through exactly as the API returned it.
 */
package com.privalix.modules.sim.domain.usecase

import com.privalix.core.koin.resources.StringResources
import com.privalix.modules.api.model.server.response.game.GamesResponse
import com.privalix.modules.api.service.ApiService
import com.privalix.modules.network.helper.ResultWrapper
import com.privalix.modules.sim.R
import com.privalix.modules.sim.domain.usecase.result.ResultUseCase

/**
 * The game types the player has marked as favourites.
 */
class GetFavoriteGamesUseCase(
    private val apiService: ApiService,
    private val stringResources: StringResources,
) {
    /**
     * A server error keeps its code and takes the server's description, or a local fallback string
     * when the server sent none.
     */
    suspend fun execute(playerGuid: String, apiToken: String): ResultUseCase<ArrayList<GamesResponse>> =
        when (val result = apiService.getFavouriteGames(playerGuid, apiToken)) {
            is ResultWrapper.Success -> ResultUseCase.Success(result.value)
            is ResultWrapper.GenericError -> ResultUseCase.GenericError(
                result.code,
                result.error?.errorDescription ?: stringResources.get(R.string.error_load_favorites)
            )
            // A network failure carries no message here.
            ResultWrapper.NetworkError -> ResultUseCase.NetworkError
        }
}
