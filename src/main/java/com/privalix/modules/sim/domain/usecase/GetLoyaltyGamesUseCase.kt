/*
 * Resolves a Prismic reference, then builds the game list in one of two branches chosen by
 * SimConfig.isStagingConfigEnabled at call time, and sends both into one emptiness check. The app
 * branch leaves fetching and mapping to the caller's lambdas, while the staging branch walks the
 * loyalty document itself and reads gamesService.isGamesTestPageChecked while filtering. A failed
 * request in either branch returns Error at once.
 */
package com.privalix.modules.sim.domain.usecase

import com.privalix.modules.network.helper.ResultWrapper
import com.privalix.modules.sim.api.PrismicApiService
import com.privalix.modules.sim.data.model.GameModel
import com.privalix.modules.sim.service.GamesService
import com.privalix.modules.sim.service.SimConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Loads the loyalty lounge's games. Without the staging config, through the app's ref call, games
 * call and mapper; with it, the reference from [GetPrismicReferenceUseCase] and the loyalty
 * document from [PrismicApiService], whose Android games (test games only in debug builds with the
 * games test page on) are locked until a loyalty card is linked.
 */
class GetLoyaltyGamesUseCase(
    private val getPrismicReferenceUseCase: GetPrismicReferenceUseCase,
    private val prismicService: PrismicApiService,
    private val gamesService: GamesService,
) {
    /**
     * Error is a failed games request, ErrorPrismicRef a missing reference, and EmptyGames a
     * request that left no games, including one whose mapper threw.
     */
    sealed class Result {
        data class Success(val games: List<GameModel>) : Result()
        data object Error : Result()
        data object ErrorPrismicRef : Result()
        data object EmptyGames : Result()
    }

    /**
     * isLoyaltyCardLinked, itemLayoutId and isDebug shape only the staging games; games from
     * mapGames are returned exactly as the mapper builds them.
     */
    suspend operator fun <Ref, Games> invoke(
        url: String,
        fetchRef: suspend (String) -> ResultWrapper<Ref>,
        refToUrl: (ResultWrapper.Success<Ref>) -> String,
        query: String,
        queryFields: String,
        fetchGames: suspend (String, String, String) -> ResultWrapper<Games>,
        mapGames: (Games) -> List<GameModel>,
        isLoyaltyCardLinked: Boolean,
        itemLayoutId: Int,
        isDebug: Boolean,
    ): Result = withContext(Dispatchers.Default) {
        // Returning here means no games request is made at all.
        val reference = getReference(getPrismicReferenceUseCase, url, fetchRef, refToUrl)
            ?: return@withContext Result.ErrorPrismicRef
        val games = if (!SimConfig.isStagingConfigEnabled) {
            when (val response = fetchGames(reference, query, queryFields)) {
                is ResultWrapper.Success -> try {
                    // A throwing mapper is logged and becomes an empty list, so the call ends as
                    // EmptyGames rather than Error.
                    mapGames(response.value)
                } catch (e: Exception) {
                    Timber.e(e)
                    emptyList()
                }
                is ResultWrapper.GenericError, ResultWrapper.NetworkError -> return@withContext Result.Error
            }
        } else {
            // A response lacking results, data or body collapses to an empty list and so to
            // EmptyGames; only the first result document is read.
            when (val response = prismicService.getPrismicLoyaltyGames(reference)) {
                is ResultWrapper.Success -> response.value.results?.firstOrNull()?.data?.body
                    ?.flatMap { it.items.orEmpty() }
                    ?.flatMap { it.gameTab?.data?.games.orEmpty() }
                    ?.mapNotNull { it.game?.data }
                    ?.filter { it.liveAndroid == true && !it.launchIDMobile.isNullOrEmpty() && !it.gameName.isNullOrEmpty() }
                    ?.filter { it.testGame != true || (isDebug && gamesService.isGamesTestPageChecked) }
                    ?.map {
                        // Example: a live Android game with launch ID "a" and no app thumbnail
                        // takes images.url; a later entry that also has ID "a" is dropped by
                        // distinctBy, which keeps the first.
                        GameModel(
                            id = it.launchIDMobile.orEmpty(),
                            typeId = it.launchIDDesktop.orEmpty(),
                            imgUrl = it.appThumbnail?.url ?: it.images?.url,
                            name = it.gameName.orEmpty(),
                            filters = emptyList(),
                            isGameLocked = !isLoyaltyCardLinked,
                            layoutId = itemLayoutId
                        )
                    }
                    ?.distinctBy { it.id }
                    .orEmpty()
                is ResultWrapper.GenericError, ResultWrapper.NetworkError -> return@withContext Result.Error
            }
        }
        if (games.isEmpty()) Result.EmptyGames else Result.Success(games)
    }
}
