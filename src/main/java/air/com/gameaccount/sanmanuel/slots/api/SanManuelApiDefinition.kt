/*
 * Retrofit interface for fetching Prismic content: a ref lookup plus queries for games, offers,
 * onboarding, the account page, bonus texts and contact-us content. Each method uses a bare @GET
 * with a @Url, so callers pass the full endpoint and Retrofit's base URL is not used. Responses
 * are converted directly into the declared types.
 */
package air.com.gameaccount.sanmanuel.slots.api

import air.com.gameaccount.sanmanuel.slots.api.prismic.account.PrismicAccountPageResponse
import air.com.gameaccount.sanmanuel.slots.api.response.prismic.bonustext.credit_store.CreditStoreBonusResponse
import air.com.gameaccount.sanmanuel.slots.api.response.prismic.bonustext.registration.RegistrationBonusResponse
import air.com.gameaccount.sanmanuel.slots.api.prismic.game.PrismicGameResponse
import air.com.gameaccount.sanmanuel.slots.api.prismic.offer.PrismicOfferResponse
import air.com.gameaccount.sanmanuel.slots.api.prismic.onboarding.PrismicOnBoardingResponse
import com.privalix.androidnativermg.api.prismic.ref.RefResponse

import com.privalix.modules.api.service.ApiDefinition

import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Url

interface SanManuelApiDefinition : ApiDefinition {

    /**
     * Because this is a suspend function that returns the body type, a non-2xx response throws
     * HttpException instead of returning a value.
     */
    @GET
    suspend fun getPrismicRef(
        @Url url: String
    ): RefResponse

    /**
     * q and graphQuery are marked encoded, so Retrofit inserts them as given and callers must
     * percent-encode them first. Retrofit still encodes ref itself.
     */
    @GET
    suspend fun getPrismicGames(
        @Url url: String,
        @Query("ref") ref: String,
        @Query("q", encoded = true) q: String,
        @Query("graphQuery", encoded = true) graphQuery: String
    ): PrismicGameResponse

    @GET
    suspend fun getPrismicOffer(
        @Url url: String,
    @Query("ref") ref: String,
        @Query("q", encoded = true) q: String,
        @Query("graphQuery", encoded = true) graphQuery: String
    ):PrismicOfferResponse

    @GET
    suspend fun getPrismicOnBoarding(
        @Url url: String,
        @Query("ref") ref: String,
        @Query("q", encoded = true) q: String,
        @Query("graphQuery", encoded = true) graphQuery: String
    ):PrismicOnBoardingResponse

    /**
     * The Kotlin parameter is named query but is still sent as the q query parameter. Neither this
     * method nor the ones after it send graphQuery.
     */
    @GET
    suspend fun getPrismicAccountPageContent(
        @Url url: String,
        @Query("ref") ref: String,
        @Query("q", encoded = true) query: String
    ): PrismicAccountPageResponse

    @GET
    suspend fun getPrismicCreditStoreBonusText(
        @Url url: String,
        @Query("ref") ref: String,
        @Query("q", encoded = true) q: String
    ):CreditStoreBonusResponse

    @GET
    suspend fun getPrismicRegistrationBonusText(
        @Url url: String,
        @Query("ref") ref: String,
        @Query("q", encoded = true) q: String
    ):RegistrationBonusResponse

    /**
     * Returns the same response type as the account page call, so both are parsed with one model.
     */
    @GET
    suspend fun getPrismicContactUs(
        @Url url: String,
        @Query("ref") ref: String,
        @Query("q", encoded = true) q: String
    ):PrismicAccountPageResponse
}
