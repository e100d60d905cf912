/*
 * Wraps the Retrofit definition of the Prismic API so each request returns a ResultWrapper instead
 * of throwing. The public methods only choose the search URL, ref, UID predicate and GraphQuery,
 * and call and lobbyCall do the rest. The four lobby methods differ only in the UID and GraphQuery
 * they take from PrismicConfig.
 */
package com.privalix.modules.sim.api

import com.privalix.androidnativermg.api.prismic.ref.RefResponse
import com.privalix.modules.api.dispatcher.CoroutineDispatcherProvider
import com.privalix.modules.network.helper.ResultWrapper
import com.privalix.modules.network.helper.safeApiCall
import com.privalix.modules.network.service.NetworkApiService
import com.privalix.modules.sim.api.response.prismic.accountpage.AccountPageResponse
import com.privalix.modules.sim.api.response.prismic.games.lobby.GamesLobbyResponse
import com.privalix.modules.sim.service.PrismicConfig

/**
 * The content calls of the library. The addresses and GraphQueries are PrismicConfig's, read at each
 * call, so remote config reaches them; the documents are picked by their UID: the account pages
 * (type account_page), the games lobby, the loyalty lounge and the game sections (type
 * games_lobby). Every call runs through safeApiCall on the io dispatcher.
 */
class PrismicApiService(
    private val networkApiService: NetworkApiService,
    private val coroutineDispatcherProvider: CoroutineDispatcherProvider,
) {

    private val definition: PrismicApiDefinition by lazy {
        // trimEnd and then '/' leave exactly one trailing slash, which Retrofit's base URL needs:
        // both "a/b" and "a/b//" become "a/b/".
        networkApiService.getRetrofit(PrismicConfig.urlPrismic.trimEnd('/') + "/")
            .create(PrismicApiDefinition::class.java)
    }

    /**
     * Runs request with the definition as receiver, so a lambda can call its methods directly.
     */
    private suspend fun <T> call(request: suspend PrismicApiDefinition.() -> T): ResultWrapper<T> =
        safeApiCall(coroutineDispatcherProvider.io) { definition.request() }

    suspend fun getPrismicRef(): ResultWrapper<RefResponse> = call { getPrismicRef(PrismicConfig.urlPrismic) }

    suspend fun getPrismicAccountPageContent(reference: String, docUid: String): ResultWrapper<AccountPageResponse> =
        call {
            getPrismicAccountPageContent(
                PrismicConfig.urlPrismicSearch,
                reference,
                uidPredicate(ACCOUNT_PAGE_TYPE, docUid),
                PrismicConfig.prismicAccountPageGraphQuery.ifEmpty { null }
            )
        }

    suspend fun getPrismicLobbyGames(reference: String, lobbyUid: String): ResultWrapper<GamesLobbyResponse> =
        lobbyCall(reference, lobbyUid, PrismicConfig.prismicGamesLobbyGraphQuery)

    suspend fun getPrismicLobbyGamesWithSecondaryFilters(reference: String, lobbyUid: String): ResultWrapper<GamesLobbyResponse> =
        lobbyCall(reference, lobbyUid, PrismicConfig.prismicGamesWithSecondaryFilterGraphQuery)

    /**
     * Here the UID also comes from PrismicConfig rather than from the caller.
     */
    suspend fun getPrismicLobbyGameSectionDetails(reference: String): ResultWrapper<GamesLobbyResponse> =
        lobbyCall(reference, PrismicConfig.prismicGameSectionDetailsQuery, PrismicConfig.prismicGameSectionGraphQuery)

    suspend fun getPrismicLoyaltyGames(reference: String): ResultWrapper<GamesLobbyResponse> =
        lobbyCall(reference, PrismicConfig.prismicGamesLoyaltyQuery, PrismicConfig.prismicGamesLoyaltyGraphQuery)

    private suspend fun lobbyCall(reference: String, uid: String, graphQuery: String) = call {
        getPrismicLobbyGames(
            PrismicConfig.urlPrismicSearch,
            reference,
            uidPredicate(GAMES_LOBBY_TYPE, uid),
            graphQuery.ifEmpty { null }
        )
    }

    /**
     * Builds a Prismic predicate; for instance, type games_lobby and uid home give
     * [[at(my.games_lobby.uid,"home")]].
     */
    private fun uidPredicate(type: String, uid: String) = "[[at(my.$type.uid,\"$uid\")]]"

    private companion object {
        const val ACCOUNT_PAGE_TYPE = "account_page"
        const val GAMES_LOBBY_TYPE = "games_lobby"
    }
}
