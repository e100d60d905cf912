package com.privalix.modules.sim.domain.usecase

import com.privalix.modules.network.helper.ResultWrapper
import com.privalix.modules.sim.api.PrismicApiService
import com.privalix.modules.sim.api.response.prismic.games.lobby.Games
import com.privalix.modules.sim.api.response.prismic.games.lobby.GamesLobbyResponse
import com.privalix.modules.sim.data.model.GameCategory
import com.privalix.modules.sim.data.model.GameModel
import com.privalix.modules.sim.service.GamesService
import com.privalix.modules.sim.service.PrismicConfig
import com.privalix.modules.sim.service.SimConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Use case to fetch lobby games from Prismic.
 *
 * The use case orchestrates:
 * 1. Prismic reference retrieval (legacy call vs GetPrismicReferenceUseCase)
 * 2. Test vs Production query selection
 * 3. Data validation and filtering
 * 4. Model mapping from Prismic responses to domain models
 */
class GetLobbyGamesUseCase(
    private val getPrismicReference: GetPrismicReferenceUseCase,
    private val prismicApi: PrismicApiService,
    private val gamesService: GamesService
) {

    /**
     * Result wrapper for game fetching operations.
     */
    sealed class Result {
        /**
         * Successfully fetched games and filters.
         */
        data class Success(
            val games: List<GameModel>,
            val filters: List<GameCategory>? = null
        ) : Result()

        /**
         * Failed to fetch Prismic reference.
         */
        data object ErrorPrismicRef : Result()

        /**
         * Failed to fetch games data.
         */
        data class Error(val code: Int?, val message: String?) : Result()

        /**
         * No games available.
         */
        data object EmptyGames : Result()
    }

    /**
     * Invokes the use case to fetch lobby games.
     *
     * This method coordinates the entire game fetching workflow,
     * including Prismic reference management and game data retrieval.
     *
     * @param baseUrl Prismic URL (when staging is disabled)
     * @param getPrisimicRef Prismic reference fetching function
     * @param mapToRef Prismic response mapper
     * @param query Prismic query
     * @param fetch Prismic graph query
     * @param getPrismicGames Prismic API call function
     * @param mapToGameEntities Game mapper function
     * @param defaultLayoutRes Layout ID for game model
     * @param isDebugBuild Whether this is a debug build
     * @return Result containing games and optionally filters
     */
    suspend operator fun <LegacyRef, LegacyGames> invoke(
        baseUrl: String,
        getPrisimicRef: suspend (String) -> ResultWrapper<LegacyRef>,
        mapToRef: (ResultWrapper.Success<LegacyRef>) -> String,
        query: String,
        fetch: String,
        getPrismicGames: suspend (String, String, String) -> ResultWrapper<LegacyGames>,
        mapToGameEntities: (LegacyGames) -> List<GameModel>,
        defaultLayoutRes: Int,
        isDebugBuild: Boolean
    ): Result = withContext(Dispatchers.Default) {

        val prismicRef = if (!SimConfig.isStagingConfigEnabled) {
            // Legacy flow: Direct Prismic reference fetching
            when (val prismicRefResponse = getPrisimicRef(baseUrl)) {
                is ResultWrapper.Success<LegacyRef> -> {
                    // A mapper that throws is logged and reported as ErrorPrismicRef, the same as
                    // a failed call, so no exception leaves invoke from here.
                    try {
                        mapToRef(prismicRefResponse)
                    } catch (e: Exception) {
                        Timber.e(e)
                        // This returns from the whole withContext block, so the games request is
                        // never made without a reference.
                        return@withContext Result.ErrorPrismicRef
                    }
                }

                is ResultWrapper.GenericError<LegacyRef> -> {
                    return@withContext Result.ErrorPrismicRef
                }

                ResultWrapper.NetworkError -> {
                    return@withContext Result.ErrorPrismicRef
                }
            }
        } else {
            // New flow: Reference provided by GetPrismicReferenceUseCase
            when (val refResult = getPrismicReference()) {
                is GetPrismicReferenceUseCase.Result.Success -> refResult.reference
                is GetPrismicReferenceUseCase.Result.Error -> {
                    return@withContext Result.ErrorPrismicRef
                }
            }
        }

        // The staging flag is read again here. The reference chosen above came from the branch
        // picked by the first read.
        if (!SimConfig.isStagingConfigEnabled) {
            // Legacy flow: Direct game fetching
            when (val gamesResponse = getPrismicGames(prismicRef, query, fetch)) {
                is ResultWrapper.Success<LegacyGames> -> {
                    // A throwing game mapper is logged and reported as EmptyGames, not Error, so
                    // callers cannot tell a parse failure from a lobby with no games.
                    try {
                        Result.Success(mapToGameEntities(gamesResponse.value))
                    } catch (e: Exception) {
                        Timber.e(e)
                        Result.EmptyGames
                    }
                }

                is ResultWrapper.GenericError<LegacyGames> -> {
                    Result.Error(gamesResponse.code, gamesResponse.error?.errorDescription)
                }

                ResultWrapper.NetworkError -> {
                    // Network failures carry no code or message, so both fields are null.
                    Result.Error(null, null)
                }
            }
        } else {
            // New flow: Test vs Production API selection
            val prismicQuery = if (gamesService.isGamesTestPageChecked) {
                PrismicConfig.prismicTestLobbyQuery
            } else {
                PrismicConfig.prismicLobbyQuery
            }

            when (val lobbyResponse = prismicApi.getPrismicLobbyGames(prismicRef, prismicQuery)) {
                is ResultWrapper.Success<GamesLobbyResponse> -> {
                    // Only a null or empty results list gives EmptyGames. If every game is
                    // filtered out later, the result is still Success with an empty list.
                    if (lobbyResponse.value.results.isNullOrEmpty()) {
                        Result.EmptyGames
                    } else {
                        val games = mapLobbyGames(
                            response = lobbyResponse.value,
                            gameModelLayoutId = defaultLayoutRes,
                            isDebugBuild = isDebugBuild
                        )
                        // Filters come from the first body slice only, while games come from every
                        // slice of the same first result.
                        val filters = mapLobbyFilters(lobbyResponse.value)
                        Result.Success(games, filters)
                    }
                }

                is ResultWrapper.GenericError<GamesLobbyResponse> -> {
                    Result.Error(lobbyResponse.code, lobbyResponse.error?.errorDescription)
                }

                ResultWrapper.NetworkError -> {
                    Result.Error(null, null)
                }
            }
        }
    }

    /**
     * Maps Prismic lobby response to filter categories.
     */
    private fun mapLobbyFilters(response: GamesLobbyResponse): List<GameCategory> {
        return mutableListOf<GameCategory>().apply {
            // Unlike the games mapping, items with a null or empty tabName are kept here. tabName
            // fills both id and name.
            response.results?.firstOrNull()?.data?.body?.firstOrNull()?.items?.forEach { item ->
                add(
                    GameCategory(
                        name = item.tabName,
                        filter = item.tabName,
                        iconUp = item.iconUp?.url,
                        iconDown = item.iconDown?.url,
                        lottieDown = item.lottieDown?.url
                    )
                )
            }
        }
    }

    /**
     * Maps Prismic lobby response to game models.
     */
    private fun mapLobbyGames(
        response: GamesLobbyResponse,
        gameModelLayoutId: Int,
        isDebugBuild: Boolean
    ): List<GameModel> {
        // Only the first result is read. Any further results in the response are ignored.
        return response.results
            ?.firstOrNull()
            ?.data
            ?.body
            ?.flatMap {
                // Items without a tab name are dropped before their games are read. So each game's
                // category is always a non-empty tab name, and the "" fallback is never used.
                it.items
                    .orEmpty()
                    .filterNot { item -> item.tabName.isNullOrEmpty() }
            }
            ?.flatMap { item ->
                item.gameTab
                    ?.data
                    ?.games
                    .orEmpty()
                    .filter { isGameDataForAndroid(it) }
                    .filter { isGameDataValid(it) }
                    .filter { canAddTestGame(it, isDebugBuild) }
                    .map { gameData ->
                        GameModel(
                            id = gameData.game?.data?.launchIDMobile.orEmpty(),
                            typeId = gameData.game?.data?.launchIDDesktop.orEmpty(),
                            isFavorited = false,
                            imgUrl = gameData.game?.data?.appThumbnail?.url ?: gameData.game?.data?.images?.url,
                            name = gameData.game?.data?.gameName.toString(),
                            filters = listOf(item.tabName ?: ""),
                            layoutId = gameModelLayoutId
                        )
                    }
            } ?: emptyList()
    }

    /**
     * Checks if game data is for Android.
     */
    private fun isGameDataForAndroid(game: Games): Boolean =
        game.game?.data?.liveAndroid == true

    /**
     * Validates game data.
     */
    private fun isGameDataValid(game: Games): Boolean {
        // A game needs a mobile launch ID, a name and at least one image URL. This is why the
        // mapping can fall back from appThumbnail to images and call toString on the name without
        // getting null. The desktop launch ID is not checked and may map to "".
        return !(game.game?.data?.launchIDMobile.isNullOrEmpty()
                || (game.game?.data?.appThumbnail?.url.isNullOrEmpty() && game.game?.data?.images?.url.isNullOrEmpty())
                || game.game?.data?.gameName.isNullOrEmpty())
    }

    /**
     * Checks if test game can be added.
     */
    private fun canAddTestGame(game: Games, isDebugBuild: Boolean): Boolean {
        // A null testGame flag counts as a normal game.
        val isTestGame = game.game?.data?.testGame == true
        // Test games are shown only in debug builds with the test page toggle on. In other builds
        // the toggle still switches the Prismic query, but test games stay excluded.
        return if (isDebugBuild && gamesService.isGamesTestPageChecked) {
            true
        } else {
            !isTestGame
        }
    }
}
