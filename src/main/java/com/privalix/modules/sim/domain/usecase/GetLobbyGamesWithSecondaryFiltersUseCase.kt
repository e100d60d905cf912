/*
 * Builds the games lobby for the sim module: a list of playable games, the tab categories and the
 * section sub‑categories, wrapped in one Result. It first obtains a Prismic reference, then uses
 * it to fetch the lobby content. Both steps follow SimConfig.isStagingConfigEnabled: when it is
 * off, the caller‑supplied legacy calls and mappers do all the work, and when it is on,
 * GetPrismicReferenceUseCase and PrismicApiService are used with the private mappers below. All
 * work runs on Dispatchers.Default, and every failure ends as a Result value rather than a thrown
 * exception.
 */
package com.privalix.modules.sim.domain.usecase

import com.privalix.modules.network.helper.ResultWrapper
import com.privalix.modules.sim.api.PrismicApiService
import com.privalix.modules.sim.api.response.prismic.games.lobby.Game
import com.privalix.modules.sim.api.response.prismic.games.lobby.GameData
import com.privalix.modules.sim.api.response.prismic.games.lobby.GameSectionTitle
import com.privalix.modules.sim.api.response.prismic.games.lobby.Games
import com.privalix.modules.sim.api.response.prismic.games.lobby.GamesLobbyResponse
import com.privalix.modules.sim.data.model.GameCategory
import com.privalix.modules.sim.data.model.GameModel
import com.privalix.modules.sim.data.model.GameSubCategory
import com.privalix.modules.sim.service.GamesService
import com.privalix.modules.sim.service.PrismicConfig
import com.privalix.modules.sim.service.SimConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

class GetLobbyGamesWithSecondaryFiltersUseCase(
    private val getPrismicReference: GetPrismicReferenceUseCase,
    private val prismicApi: PrismicApiService,
    private val gamesService: GamesService,
) {

    /**
     * Outcomes of a lobby load: ErrorPrismicRef means no reference was obtained and no games
     * request was made; EmptyGames covers a staging response with no results or any exception
     * thrown by a legacy mapper; Error carries the HTTP code and error description, with both null
     * after a network failure.
     */
    sealed class Result {
        data class Success(
            val games: List<GameModel>,
            val filters: List<GameCategory>,
            val gameSubCategories: List<GameSubCategory>
        ) : Result()
        data class Error(
            val code: Int?,
            val message: String?
        ) : Result()
        data object ErrorPrismicRef : Result()
        data object EmptyGames : Result()
    }

    /**
     * The legacy parameters are used only when the staging config is off, while gameModelLayoutId
     * and isDebugBuild are used only on the staging path, inside mapLobbyGames.
     */
    suspend operator fun <LegacyRef, LegacyGames> invoke(
        legacyPrismicUrl: String,
        legacyPrismicRefApiCall : suspend (String) -> ResultWrapper<LegacyRef>,
        legacyPrismicRefResponseMapper: (ResultWrapper.Success<LegacyRef>) -> String,
        legacyPrismicQuery: String,
        legacyPrismicGraphQuery: String,
        legacyPrismicApiCall: suspend (String, String, String) -> ResultWrapper<LegacyGames>,
        legacyPrismicGameMapper: (LegacyGames) -> List<GameModel>,
        legacyPrismicFilterMapper: (LegacyGames) -> List<GameCategory>,
        legacyPrismicSubFilterMapper: (LegacyGames) -> List<GameSubCategory>,
        gameModelLayoutId: Int,
        isDebugBuild: Boolean
    ): Result = withContext(Dispatchers.Default) {

        // The reference has to be resolved first, because each games request below is keyed by it;
        // every failure here returns early, so no games call runs without a reference.
        val prismicReference = when {
            !SimConfig.isStagingConfigEnabled -> {
                when (val legacyResult = legacyPrismicRefApiCall(legacyPrismicUrl)) {
                    is ResultWrapper.Success -> {
                        try {
                            // An exception from the caller's mapper is logged and reported as
                            // ErrorPrismicRef, the same result as a failed reference request.
                            legacyPrismicRefResponseMapper(legacyResult)
                        } catch (e: Exception) {
                            Timber.e(e)
                            return@withContext Result.ErrorPrismicRef
                        }
                    }
                    is ResultWrapper.GenericError, ResultWrapper.NetworkError -> {
                        return@withContext Result.ErrorPrismicRef
                    }
                }
            }

            else -> {
                when (val result = getPrismicReference()) {
                    is GetPrismicReferenceUseCase.Result.Error -> {
                        return@withContext Result.ErrorPrismicRef
                    }

                    is GetPrismicReferenceUseCase.Result.Success -> {
                        result.reference
                    }
                }
            }
        }

        when {
            // The same flag is read again, so the legacy reference is paired with the legacy games
            // call and the staging reference with the staging call.
            !SimConfig.isStagingConfigEnabled -> {
                when (val result =
                    legacyPrismicApiCall(prismicReference, legacyPrismicQuery, legacyPrismicGraphQuery)) {
                    is ResultWrapper.Success -> {
                        // All three mappers read the same response value, and an exception from
                        // any one of them produces EmptyGames, so partly mapped lists are never
                        // returned.
                        try {
                            Result.Success(
                                games = legacyPrismicGameMapper(result.value),
                                filters = legacyPrismicFilterMapper(result.value),
                                gameSubCategories = legacyPrismicSubFilterMapper(result.value)
                            )
                        } catch (e: Exception) {
                            Timber.e(e)
                            Result.EmptyGames
                        }
                    }

                    is ResultWrapper.GenericError -> {
                        Result.Error(result.code, result.error?.errorDescription)
                    }

                    is ResultWrapper.NetworkError -> {
                        Result.Error(null, null)
                    }
                }
            }
            else -> {
                // The test‑page toggle in GamesService decides which lobby query is sent; the same
                // toggle also gates test games in canAddTestGame.
                val lobbyQuery = if(gamesService.isGamesTestPageChecked) {
                    PrismicConfig.prismicTestLobbyQuery
                } else {
                    PrismicConfig.prismicLobbyQuery
                }

                when (val result =
                    prismicApi.getPrismicLobbyGamesWithSecondaryFilters(prismicReference, lobbyQuery)) {
                    is ResultWrapper.Success -> {
                        val response = result.value
                        // Only a null or empty results list counts as empty; a non‑empty response
                        // whose nested fields are missing still gives Success, possibly with empty
                        // lists.
                        if (response.results.isNullOrEmpty()) {
                            Result.EmptyGames
                        } else {
                            // mapLobbyGames suspends and may make further network requests, one
                            // for each section‑framework tab.
                            Result.Success(
                                filters = mapLobbyFilters(response),
                                games = mapLobbyGames(response, gameModelLayoutId, isDebugBuild, prismicReference),
                                gameSubCategories = mapLobbySubFilters(response)
                            )
                        }
                    }

                    is ResultWrapper.GenericError -> {
                        Result.Error(result.code, result.error?.errorDescription)
                    }

                    is ResultWrapper.NetworkError -> {
                        Result.Error(null, null)
                    }
                }
            }
        }
    }

    /**
     * Reads only the first body slice of the first result and makes one category per item. tabName
     * is used as both name and filter, which is the same string mapLobbyGames puts first in each
     * game's filters list.
     */
    private fun mapLobbyFilters(
        response: GamesLobbyResponse,
    ): List<GameCategory> {
        return ArrayList<GameCategory>().apply {
            response.results
                ?.firstOrNull()
                ?.data
                ?.body
                ?.firstOrNull()
                ?.items
                ?.forEach { item ->
                    add(
                        GameCategory(
                            name = item.tabName,
                            filter = item.tabName,
                            iconUp = item.iconUp?.url,
                            iconDown = item.iconDown?.url,
                            lottieDown = item.lottieDown?.url,
                        )
                    )
                }
        }
    }

    /**
     * Makes one sub‑category per game section of each tab in the first body slice, with the icons
     * taken from the parent tab. A tab without a gameTab or without sections contributes nothing.
     */
    private fun mapLobbySubFilters(
        response: GamesLobbyResponse,
    ): List<GameSubCategory> {
        return ArrayList<GameSubCategory>().apply {
            response.results
                ?.firstOrNull()
                ?.data
                ?.body
                ?.firstOrNull()
                ?.items
                ?.forEach { item ->
                    item.gameTab?.data?.gameSections?.forEach {
                        add(
                            GameSubCategory(
                                title = it.title,
                                value = it.title,
                                iconUp = item.iconUp?.url,
                                lottieDown = item.lottieDown?.url,
                            )
                        )
                    }
                }
        }
    }

    /**
     * Turns every tab in the lobby into GameModels. Section‑framework tabs are first expanded into
     * one synthetic tab per section, then games are filtered for platform, completeness and test
     * status.
     */
    private suspend fun mapLobbyGames(
        response: GamesLobbyResponse,
        gameModelLayoutId: Int,
        isDebugBuild: Boolean,
        prismicReference: String
    ): List<GameModel> {
        // Unlike the two filter mappers, this collects the items of every body slice. The list is
        // mutable so that expanded tabs can be removed from it.
        val filters = (response.results
            ?.firstOrNull()
            ?.data
            ?.body
            ?.flatMap { it.items.orEmpty() }
            ?: emptyList()).toMutableList()
        // The fully qualified name is needed because the imported GameCategory is the data model,
        // not this response type.
        val modifiedFilters = ArrayList<com.privalix.modules.sim.api.response.prismic.games.lobby.GameCategory>()
        // Section-framework tabs are replaced by one category per fetched game section
        filters.filter { it.gameTab?.type?.name == "APP_GAME_SECTIONS_FRAMEWORK" }
            .forEach { filter ->
                val response = prismicApi.getPrismicLobbyGameSectionDetails(prismicReference)
                // Each framework tab sends its own section‑details request with the same
                // reference. If the request fails or returns no sections, the tab stays in filters
                // unchanged and its own games are used.
                when (response) {
                    is ResultWrapper.Success -> {
                        response.value.results?.firstOrNull()
                            ?.data?.gameSections?.forEach { gameSection ->
                            modifiedFilters.add(
                                com.privalix.modules.sim.api.response.prismic.games.lobby.GameCategory(
                                    tabIcon = filter.tabIcon,
                                    iconUp = filter.iconUp,
                                    iconDown = filter.iconDown,
                                    tabName = filter.tabName,
                                    gameTab = Game(
                                        data = GameData(
                                            games = gameSection.games?.data?.games,
                                            gameSections = listOf(
                                                GameSectionTitle(title = gameSection.title)
                                            )
                                        )
                                    ),
                                    lottieDown = filter.lottieDown,
                                )
                            )
                            // Iteration runs over the copy made by filter, so removing from
                            // filters here is allowed; the first section removes the tab, and
                            // later calls find nothing to remove.
                            filters.remove(filter)
                        }
                    }
                    else -> {}
                }
            }
        // Expanded section tabs come first, followed by the remaining tabs in their original
        // order, and the games list keeps this ordering.
        modifiedFilters.addAll(filters)
        // Tabs with a null or empty name are dropped. A game listed under several tabs yields one
        // GameModel per tab. For example, tab "Slots" with sections "New" and "Top" gives each of
        // its games the filters ["Slots", "New", "Top"], while an expanded tab gives [tabName,
        // sectionTitle].
        return modifiedFilters
            .filter { !it.tabName.isNullOrEmpty() }
            .flatMap { filter ->
                (filter.gameTab?.data?.games.orEmpty())
                    .filter { game ->
                        game.isGameDataForAndroid() &&
                                game.isGameDataValid() &&
                                game.canAddTestGame(isDebugBuild)
                    }
                    .map { game ->
                        GameModel(
                            id = game.game?.data?.launchIDMobile.orEmpty(),
                            typeId = game.game?.data?.launchIDDesktop.orEmpty(),
                            isFavorited = false,
                            imgUrl = game.game?.data?.appThumbnail?.url
                                ?: game.game?.data?.images?.url,
                            name = game.game?.data?.gameName.toString(),
                            filters = listOf(filter.tabName.orEmpty()) + (filter.gameTab?.data?.gameSections?.map { it.title.orEmpty() } ?: emptyList()),
                            layoutId = gameModelLayoutId,
                        )
                    }
            }
    }

    /**
     * Only an explicit true qualifies; a missing game, missing data or a null flag all exclude the
     * game.
     */
    private fun com.privalix.modules.sim.api.response.prismic.games.lobby.Games.isGameDataForAndroid(): Boolean {
        return game?.data?.liveAndroid == true
    }

    private fun com.privalix.modules.sim.api.response.prismic.games.lobby.Games.isGameDataValid(): Boolean {
        // A game is kept only if it has a mobile launch ID, a name, and at least one image URL,
        // either the app thumbnail or the general image. The imgUrl mapping above prefers the
        // thumbnail in the same way.
        return !game?.data?.launchIDMobile.isNullOrEmpty() &&
                (!game?.data?.appThumbnail?.url.isNullOrEmpty() || !game?.data?.images?.url.isNullOrEmpty()) &&
                !game?.data?.gameName.isNullOrEmpty()
    }

    private fun com.privalix.modules.sim.api.response.prismic.games.lobby.Games.canAddTestGame(isDebugBuild: Boolean): Boolean {
        // A null testGame flag counts as a normal game.
        val isInTestPage = (game?.data?.testGame == true)
        // In a debug build with the test page checked, every game passes; otherwise test games are
        // dropped. For example, with isDebugBuild false and the page checked, a testGame == true
        // entry is excluded.
        return if (isDebugBuild && gamesService.isGamesTestPageChecked) {
            true
        } else {
            !isInTestPage
        }
    }
}
