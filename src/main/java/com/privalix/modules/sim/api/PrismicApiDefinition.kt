package com.privalix.modules.sim.api

import com.privalix.androidnativermg.api.prismic.ref.RefResponse
import com.privalix.modules.sim.api.response.prismic.accountpage.AccountPageResponse
import com.privalix.modules.sim.api.response.prismic.games.lobby.GamesLobbyResponse
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * The Prismic content API: the repository's refs, and searches by predicate (q) with an optional
 * GraphQuery, which is left out when null.
 */
interface PrismicApiDefinition {

    @GET
    suspend fun getPrismicRef(@Url url: String): RefResponse

    @GET
    suspend fun getPrismicAccountPageContent(
        @Url url: String,
        @Query("ref") ref: String,
        @Query("q") q: String,
        @Query("graphQuery") graphQuery: String?
    ): AccountPageResponse

    @GET
    suspend fun getPrismicLobbyGames(
        @Url url: String,
        @Query("ref") ref: String,
        @Query("q") q: String,
        @Query("graphQuery") graphQuery: String?
    ): GamesLobbyResponse
}
