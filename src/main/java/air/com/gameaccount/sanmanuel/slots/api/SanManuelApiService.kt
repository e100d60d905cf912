/*
 * Fetches content from the Prismic search endpoint and returns each result as a ResultWrapper.
 * Every method runs its request through safeApiCall on the io dispatcher and delegates to
 * client.sanManuelApiDefinition. Most methods send the search URL from buildConfigField plus a
 * caller-supplied ref. Several build a fixed percent-encoded query around a document uid read from
 * SimConfig; others pass the caller's query strings through unchanged. getPrismicRef alone takes a
 * full URL instead of the search URL.
 */
package air.com.gameaccount.sanmanuel.slots.api

import air.com.gameaccount.sanmanuel.slots.api.prismic.account.PrismicAccountPageResponse
import air.com.gameaccount.sanmanuel.slots.api.response.prismic.bonustext.credit_store.CreditStoreBonusResponse
import air.com.gameaccount.sanmanuel.slots.api.response.prismic.bonustext.registration.RegistrationBonusResponse
import air.com.gameaccount.sanmanuel.slots.api.prismic.game.PrismicGameResponse
import air.com.gameaccount.sanmanuel.slots.api.prismic.offer.PrismicOfferResponse
import air.com.gameaccount.sanmanuel.slots.api.prismic.onboarding.PrismicOnBoardingResponse
import com.privalix.androidnativermg.api.prismic.ref.RefResponse

import com.privalix.modules.api.dispatcher.CoroutineDispatcherProvider
import com.privalix.modules.api.service.ApiService
import com.privalix.modules.api.service.UrlDataService
import com.privalix.modules.network.helper.ResultWrapper
import com.privalix.modules.network.helper.safeApiCall
import com.privalix.modules.sim.domain.common.BuildConfigField
import com.privalix.modules.sim.service.SimConfig

/**
 * The client and dispatcher provider are passed to ApiService and also kept here. Each method
 * below reads both of them, along with buildConfigField.
 */
class SanManuelApiService constructor(
    private val client: SanManuelClientApi,
    private val coroutineDispatcherProvider: CoroutineDispatcherProvider,
    urlDataService: UrlDataService,
    private val buildConfigField: BuildConfigField
): ApiService(client, coroutineDispatcherProvider, urlDataService) {

    /**
     * The query string is already percent-encoded, so SimConfig.referPromoBannerUid is inserted
     * as-is. A uid containing quotes or reserved characters would change the query unless it is
     * already encoded.
     */
    suspend fun getPrismicCreditStoreBonusText(
        ref: String
    ): ResultWrapper<CreditStoreBonusResponse> = safeApiCall(coroutineDispatcherProvider.io) {
        client.sanManuelApiDefinition.getPrismicCreditStoreBonusText(
            buildConfigField.urlPrismicSearch,
            ref,
            "%5B%5Bat%28my.small_promo_banner.uid%2C%22${SimConfig.referPromoBannerUid}%22%29%5D%5D"
        )
    }

    /**
     * Identical in form to getPrismicCreditStoreBonusText; only the SimConfig uid and the response
     * type differ.
     */
    suspend fun getPrismicRegistrationBonusText(
        ref: String
    ): ResultWrapper<RegistrationBonusResponse> = safeApiCall(coroutineDispatcherProvider.io) {
        client.sanManuelApiDefinition.getPrismicRegistrationBonusText(
            buildConfigField.urlPrismicSearch,
            ref,
            "%5B%5Bat%28my.small_promo_banner.uid%2C%22${SimConfig.promoBannerUid}%22%29%5D%5D"
        )
    }

    /**
     * The uid comes from SimConfig.accountContactUsUid and is embedded in an encoded query on the
     * generic text page template.
     */
    suspend fun getPrismicContactUsContent(
        ref: String
    ): ResultWrapper<PrismicAccountPageResponse> = safeApiCall(coroutineDispatcherProvider.io) {
        client.sanManuelApiDefinition.getPrismicContactUs(
            buildConfigField.urlPrismicSearch,
            ref,
            "%5B%5Bat(my._generic_text_page_template.uid%2C%20%22${SimConfig.accountContactUsUid}%22%29%5D%5D"
        )
    }

    /**
     * Reuses the getPrismicContactUs endpoint and PrismicAccountPageResponse, so the more-info
     * page is parsed exactly like the contact-us page. Only the uid changes, here
     * SimConfig.loyaltyCardMoreInfoUid.
     */
    suspend fun getPrismicMoreInfoContent(
        ref: String
    ): ResultWrapper<PrismicAccountPageResponse> = safeApiCall(coroutineDispatcherProvider.io) {
        client.sanManuelApiDefinition.getPrismicContactUs(
            buildConfigField.urlPrismicSearch,
            ref,
            "%5B%5Bat(my._generic_text_page_template.uid%2C%20%22${SimConfig.loyaltyCardMoreInfoUid}%22%29%5D%5D"
        )
    }

    /**
     * The only fixed-query method that also sends a GraphQuery. The result therefore holds only
     * the fields that query selects.
     */
    suspend fun getOnBoarding(
        ref: String
    ): ResultWrapper<PrismicOnBoardingResponse> = safeApiCall(coroutineDispatcherProvider.io) {
        client.sanManuelApiDefinition.getPrismicOnBoarding(
            buildConfigField.urlPrismicSearch,
            ref,
            "%5B%5Bat(my.onboarding_container.uid%2C%20%22${SimConfig.onboardingUid}%22%29%5D%5D",
            // URL-encoded GraphQuery selecting the onboarding screen fields
            "%7B%0A%20%20onboarding_container%20%7B%0A%20%20%20%20onboarding_screens%20%7B%0A%20%20%20%20%20%20onboarding_screens1%20%7B%0A%20%20%20%20%20%20%20%20...%20on%20onboarding_screen%20%7B%0A%20%20%20%20%20%20%20%20%20%20...onboarding_screenFields%0A%20%20%20%20%20%20%20%20%7D%0A%20%20%20%20%20%20%7D%0A%20%20%20%20%7D%0A%20%20%7D%0A%7D"
        )
    }

    /**
     * Unlike the fixed-uid methods, both q and graphQuery come from the caller and are forwarded
     * unchanged. Callers must supply them already in the form the endpoint expects.
     */
    suspend fun getPrismicOffers(
        ref: String, q: String, graphQuery: String
    ): ResultWrapper<PrismicOfferResponse> = safeApiCall(coroutineDispatcherProvider.io) {
        client.sanManuelApiDefinition.getPrismicOffer(
            buildConfigField.urlPrismicSearch,
            ref,
            q,
            graphQuery
        )
    }

    /**
     * Forwards the caller's query verbatim. The FAQ and terms variants below call the same
     * endpoint but with their own built query.
     */
    suspend fun getPrismicAccountPageContent(
        ref: String, query: String
    ): ResultWrapper<PrismicAccountPageResponse> = safeApiCall(coroutineDispatcherProvider.io) {
        client.sanManuelApiDefinition.getPrismicAccountPageContent(
            buildConfigField.urlPrismicSearch,
            ref,
            query
        )
    }

    /**
     * Takes a complete URL rather than buildConfigField.urlPrismicSearch. It returns a
     * RefResponse, while every other method takes a ref string.
     */
    suspend fun getPrismicRef(
        url: String
    ): ResultWrapper<RefResponse> = safeApiCall(coroutineDispatcherProvider.io) {
        client.sanManuelApiDefinition.getPrismicRef(url)
    }

    /**
     * Same shape as getPrismicOffers, but it calls getPrismicGames and returns
     * PrismicGameResponse.
     */
    suspend fun getPrismicGames(
        ref: String, q: String, graphQuery: String
    ): ResultWrapper<PrismicGameResponse> = safeApiCall(coroutineDispatcherProvider.io) {
        client.sanManuelApiDefinition.getPrismicGames(
            buildConfigField.urlPrismicSearch,
            ref,
            q,
            graphQuery
        )
    }

    /**
     * Builds its query from SimConfig.accountHelpAndFaqsUid; the query parameter is not read.
     */
    suspend fun getPrismicFaqAccountPageContent(
        ref: String, query: String
    ): ResultWrapper<PrismicAccountPageResponse> = safeApiCall(coroutineDispatcherProvider.io) {
        client.sanManuelApiDefinition.getPrismicAccountPageContent(
            buildConfigField.urlPrismicSearch,
            ref,
            "%5B%5Bat(my._generic_text_page_template.uid%2C%20%22${SimConfig.accountHelpAndFaqsUid}%22%29%5D%5D"
        )
    }

    /**
     * Same as the FAQ variant, but with SimConfig.accountTermsAndConditionsUid; the query
     * parameter is likewise not read.
     */
    suspend fun getPrismicTermsAccountPageContent(
        ref: String, query: String
    ): ResultWrapper<PrismicAccountPageResponse> = safeApiCall(coroutineDispatcherProvider.io) {
        client.sanManuelApiDefinition.getPrismicAccountPageContent(
            buildConfigField.urlPrismicSearch,
            ref,
            "%5B%5Bat(my._generic_text_page_template.uid%2C%20%22${SimConfig.accountTermsAndConditionsUid}%22%29%5D%5D"
        )
    }
}
