/*
 * Declares a Retrofit service for player details, loyalty linking, favourite games, account
 * upgrade, preferences, player experience, fortune-wheel timing, leaderboards and content queries.
 * Each method takes its full target through @Url, so callers build the endpoints and no path is
 * fixed here. Most calls authenticate with the gan-api-token, gan-api-player and gan-api-partner
 * headers, while the content queries pass ref, q and sometimes graphQuery instead. Every method is
 * a suspend function, so it must be called from a coroutine and returns the decoded body, or
 * nothing for Unit methods. @ApiType tags each payload as JSON or XML for the project's converter.
 */
package air.com.gameaccount.sanmanuel.slots.api

import air.com.gameaccount.sanmanuel.slots.api.request.gan.leaderboard.LeaderboardsResultsRequest
import air.com.gameaccount.sanmanuel.slots.api.request.loyalty.LoyaltyLinkRequest
import air.com.gameaccount.sanmanuel.slots.api.request.player.PlayerDetailsRequestBody
import air.com.gameaccount.sanmanuel.slots.api.response.fortunewheel.NextSpinTimeResponse
import air.com.gameaccount.sanmanuel.slots.api.response.game.FavouriteGamesResponse
import air.com.gameaccount.sanmanuel.slots.api.response.leaderboard.LeaderboardResultResponse
import air.com.gameaccount.sanmanuel.slots.api.response.leaderboard.LeaderboardTypeDetailsResponse
import air.com.gameaccount.sanmanuel.slots.api.response.leaderboard.LeaderboardTypesResponse
import air.com.gameaccount.sanmanuel.slots.api.response.player.PlayerDetailsResponse
import air.com.gameaccount.sanmanuel.slots.api.response.playerexperience.PlayerExperienceResponse
import air.com.gameaccount.sanmanuel.slots.api.response.prismic.account.PrismicAccountPageResponse
import air.com.gameaccount.sanmanuel.slots.api.response.prismic.bonustext.credit_store.CreditStoreBonusResponse
import air.com.gameaccount.sanmanuel.slots.api.response.prismic.bonustext.registration.RegistrationBonusResponse
import air.com.gameaccount.sanmanuel.slots.api.response.prismic.game.PrismicGameResponse
import air.com.gameaccount.sanmanuel.slots.api.response.prismic.offer.PrismicOfferResponse
import air.com.gameaccount.sanmanuel.slots.api.prismic.onboarding.PrismicOnBoardingResponse
import air.com.gameaccount.sanmanuel.slots.api.response.settings.PreferenceResponse

import com.privalix.androidnativermg.api.ApiDefinition
import com.privalix.androidnativermg.api.response.loyalty.LoyaltyLinkResponse
import com.privalix.modules.network.converter.ApiType
import com.privalix.modules.network.converter.Types
import com.privalix.modules.network.response.login.LoginType

import java.util.HashMap

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * Extends ApiDefinition, so an implementation built from this interface also carries the calls
 * declared there. Header parameter order differs between methods, but Retrofit binds each value by
 * its annotation, not by its position.
 */
interface SimDefinition: ApiDefinition {
    /**
     * Sends the player details as a JSON body and returns Unit, so the response body is ignored.
     * With Retrofit suspend calls, a non-2xx status is thrown as an HttpException rather than
     * returned.
     */
    @POST
    @ApiType(type = Types.API_JSON)
    suspend fun postPlayerDetails(
        @Url endpoint: String,
        @Body playerDetailsRequest: PlayerDetailsRequestBody,
        @Header("gan-api-token") ganApiToken: String,
        @Header("gan-api-player") ganApiPlayer: String
    )

    @GET
    @ApiType(type = Types.API_JSON)
    suspend fun getPlayerDetails(
        @Url endpoint: String,
        @Header("gan-api-token") ganApiToken: String,
        @Header("gan-api-player") ganApiPlayer: String
    ): PlayerDetailsResponse

    /**
     * Creates the loyalty link and returns the same LoyaltyLinkResponse type as getLoyaltyLink
     * below, so callers can handle both results the same way.
     */
    @POST
    @ApiType(type = Types.API_JSON)
    suspend fun postLoyaltyLink(
        @Url endpoint: String,
        @Header("gan-api-player") ganApiPlayer: String,
        @Header("gan-api-token") ganApiToken: String,
        @Header("gan-api-partner") webKey: String,
        @Body request: LoyaltyLinkRequest
    ): LoyaltyLinkResponse

    @GET
    @ApiType(type = Types.API_JSON)
    suspend fun getLoyaltyLink(
        @Url endpoint: String,
        @Header("gan-api-token") ganApiToken: String,
        @Header("gan-api-player") ganApiPlayer: String,
        @Header("gan-api-partner") webKey: String
    ): LoyaltyLinkResponse

    @GET
    @ApiType(type = Types.API_JSON)
    suspend fun getFavouriteGame(
        @Url endpoint: String,
        @Header("gan-api-token") ganApiToken: String,
        @Header("gan-api-player") ganApiPlayer: String
    ): FavouriteGamesResponse

    @POST
    @FormUrlEncoded
    @ApiType(type = Types.API_JSON)
    suspend fun postFavouriteGame(
        @Url endpoint: String,
        @Header("gan-api-token") ganApiToken: String,
        @Header("gan-api-player") ganApiPlayer: String,
        @Field("webKey") webKey: String
    )

    /**
     * This DELETE carries no body, so the partner key goes out as the gan-api-partner header
     * instead of the form field that postFavouriteGame uses.
     */
    @DELETE
    @ApiType(type = Types.API_JSON)
    suspend fun deleteFavouriteGame(
        @Url endpoint: String,
        @Header("gan-api-token") ganApiToken: String,
        @Header("gan-api-player") ganApiPlayer: String,
        @Header("gan-api-partner") webKey: String
    )

    /**
     * This is the only XML call. Each map entry becomes one key=value pair in the form body, and
     * the reply is parsed into LoginType. Retrofit rejects a null key or value in the map with an
     * IllegalArgumentException.
     */
    @POST
    @FormUrlEncoded
    @ApiType(type = Types.API_XML)
    suspend fun postGuestUpgradeAccount(
        @Url endpoint: String,
        @FieldMap formParams: HashMap<String, String>
    ): LoginType

    /**
     * The body type is PreferenceResponse, the same type getUserPreferences returns, so a fetched
     * object can be changed and sent back as is.
     */
    @PUT
    @ApiType(type = Types.API_JSON)
    suspend fun putUserPreferences(
        @Url endPoint: String,
        @Header("gan-api-player") playerGuid: String,
        @Header("gan-api-partner") webKey: String,
        @Header("gan-api-token") ganApiToken: String,
        @Body preferenceRequest: PreferenceResponse
    )

    @GET
    @ApiType(type = Types.API_JSON)
    suspend fun getUserPreferences(
        @Url endPoint: String,
        @Header("gan-api-token") ganApiToken: String,
        @Header("gan-api-player") playerGuid: String
    ): PreferenceResponse

    /**
     * Because q is marked encoded, Retrofit adds it to the URL unchanged and the caller must
     * percent-encode it first. Retrofit encodes ref as usual.
     */
    @GET
    @ApiType(type = Types.API_JSON)
    suspend fun getPrismicCreditStoreBonusText(
        @Url endPoint: String,
        @Query("ref") ref: String,
        @Query(value = "q", encoded = true) query: String
    ): CreditStoreBonusResponse


    /**
     * graphQuery is also passed pre-encoded. The same trio of ref, q and graphQuery recurs in
     * getPrismicOffer and getPrismicOnBoarding.
     */
    @GET
    @ApiType(type = Types.API_JSON)
    suspend fun getPrismicGames(
        @Url endPoint: String,
        @Query("ref") ref: String,
        @Query(value = "q", encoded = true) query: String,
        @Query(value = "graphQuery", encoded = true) graphQuery: String
    ): PrismicGameResponse

    @GET
    @ApiType(type = Types.API_JSON)
    suspend fun getPrismicRegistrationBonusText(
        @Url endPoint: String,
        @Query("ref") ref: String,
        @Query(value = "q", encoded = true) query: String
    ): RegistrationBonusResponse

    @GET
    @ApiType(type = Types.API_JSON)
    suspend fun getPrismicAccountPageContent(
        @Url endPoint: String,
        @Query("ref") ref: String,
        @Query(value = "q", encoded = true) query: String
    ): PrismicAccountPageResponse

    @GET
    @ApiType(type = Types.API_JSON)
    suspend fun getPlayerExperience(
        @Url endPoint: String,
        @Header("gan-api-token") ganApiToken: String,
        @Header("gan-api-player") playerGuid: String,
        @Header("gan-api-partner") webKey: String
    ): PlayerExperienceResponse

    /**
     * The Int id is written with toString, so 3 is sent as awardFeatureTypeId=3. This call sends
     * no gan-api headers and passes only the session value.
     */
    @GET
    @ApiType(type = Types.API_JSON)
    suspend fun getFortuneWheelNextSpinTime(
        @Url endPoint: String,
        @Header("Set-Cookie") jSessionId: String,
        @Query(value = "awardFeatureTypeId", encoded = true) awardFeatureTypeId: Int
    ): NextSpinTimeResponse

    /**
     * The leaderboard lookups identify the partner, and the player where needed, through query
     * parameters rather than the gan-api headers used above.
     */
    @GET
    @ApiType(type = Types.API_JSON)
    suspend fun getLeaderboardTypes(
        @Url endPoint: String,
        @Query(value = "partnerWebKey", encoded = true) partnerWebKey: String
    ): LeaderboardTypesResponse

    @GET
    @ApiType(type = Types.API_JSON)
    suspend fun getLeaderboardTypeDetails(
        @Url endPoint: String,
        @Query(value = "partnerWebKey",encoded = true) partnerWebKey: String,
        @Query(value = "playerGuid", encoded = true) playerGuid: String
    ): LeaderboardTypeDetailsResponse

    /**
     * Sends the paging, partner and player values as a JSON body built from
     * LeaderboardsResultsRequest instead of as query parameters.
     */
    @POST
    @ApiType(type = Types.API_JSON)
    suspend fun getLeaderboardResults(
        @Url endPoint: String,
        @Body leaderboardsResultsRequest: LeaderboardsResultsRequest
    ): LeaderboardResultResponse

    @GET
    @ApiType(type = Types.API_JSON)
    suspend fun getPrismicOffer(
        @Url endPoint: String,
        @Query("ref") ref: String,
        @Query(value = "q", encoded = true) query: String,
        @Query(value = "graphQuery", encoded = true) graphQuery: String
    ): PrismicOfferResponse

    @GET
    @ApiType(type = Types.API_JSON)
    suspend fun getPrismicContactUs(
        @Url endPoint: String,
        @Query("ref") ref: String,
        @Query(value = "q", encoded = true) query: String
    ): PrismicAccountPageResponse

    @GET
    @ApiType(type = Types.API_JSON)
    suspend fun getPrismicOnBoarding(
        @Url endPoint: String,
        @Query("ref") ref: String,
        @Query(value = "q", encoded = true) query: String,
        @Query(value = "graphQuery", encoded = true) graphQuery: String
    ): PrismicOnBoardingResponse
}
