/*
 * Wraps this app's remote calls as suspend functions that each return a ResultWrapper, extending
 * the shared ApiService with content, leaderboard, favourites, loyalty, preference and player
 * endpoints. Every method passes one call on client.apiDefinition to safeApiCall with the io
 * dispatcher, so callers get a wrapped result and never pass a dispatcher themselves. Content
 * searches that take a ref send it with a query to one fixed absolute search URL. All other
 * methods build their URL from a relative path through the inherited constructUrl. The class keeps
 * no state beyond the client and dispatcher provider, so calls need no fixed order.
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
import air.com.gameaccount.sanmanuel.slots.api.retrofit.SimClientApi
import com.privalix.androidnativermg.api.ApiService
import com.privalix.androidnativermg.api.response.loyalty.LoyaltyLinkResponse
import com.privalix.androidnativermg.service.ApplicationDataService
import com.privalix.modules.network.helper.ResultWrapper
import com.privalix.modules.network.helper.safeApiCall
import com.privalix.modules.network.response.login.LoginType
import com.privalix.modules.utils.dispatcher.CoroutineDispatcherProvider

/**
 * The client and dispatcher provider are kept as private fields and also passed up to ApiService,
 * while applicationDataService is only forwarded to the parent constructor.
 */
class SimApiService(
	private val client: SimClientApi,
	private val coroutineDispatcherProvider: CoroutineDispatcherProvider,
	applicationDataService: ApplicationDataService
) : ApiService(client, coroutineDispatcherProvider, applicationDataService) {

	/**
	 * Only ref varies between calls. The query is a fixed literal written already percent-encoded,
	 * and this method applies no encoding of its own.
	 */
	suspend fun getPrismicCreditStoreBonusText(ref : String): ResultWrapper<CreditStoreBonusResponse> = safeApiCall(
		coroutineDispatcherProvider.io) { client.apiDefinition.getPrismicCreditStoreBonusText(endPoint ="https://content-repo.example/api/v2/documents/search",ref = ref, query = "%5B%5Bat%28my.small_promo_banner.uid%2C%22refer-bonus%22%29%5D%5D") }

	/**
	 * Same endpoint and shape as the credit store call. Only the literal query and the response
	 * type differ.
	 */
	suspend fun getPrismicRegistrationBonusText(ref : String): ResultWrapper<RegistrationBonusResponse> = safeApiCall(
		coroutineDispatcherProvider.io) { client.apiDefinition.getPrismicRegistrationBonusText(endPoint ="https://content-repo.example/api/v2/documents/search",ref = ref, query = "%5B%5Bat%28my.small_promo_banner.uid%2C%22registration-bonus%22%29%5D%5D") }

	/**
	 * Both this method and getPrismicMoreInfoContent call the same client method,
	 * getPrismicContactUs, and return PrismicAccountPageResponse. The page returned is chosen only
	 * by the fixed query string.
	 */
	suspend fun getPrismicContactUsContent(ref: String)
			: ResultWrapper<PrismicAccountPageResponse> = safeApiCall(coroutineDispatcherProvider.io) {
		client.apiDefinition.getPrismicContactUs(endPoint = "https://content-repo.example/api/v2/documents/search", ref = ref, query = "%5B%5Bat(my._generic_text_page_template.uid%2C%20%22contact-us%22)%5D%5D")
	}

	/**
	 * To change what this page shows, edit the query literal, since the client method is shared
	 * with the contact-us call.
	 */
	suspend fun getPrismicMoreInfoContent(ref: String)
			: ResultWrapper<PrismicAccountPageResponse> = safeApiCall(coroutineDispatcherProvider.io) {
		client.apiDefinition.getPrismicContactUs(endPoint = "https://content-repo.example/api/v2/documents/search", ref = ref, query = "%5B%5Bat%28my._generic_text_page_template.uid%2C%22loyalty-lounge%22%29%5D%5D")
	}

	suspend fun getOnBoarding(ref: String)
			: ResultWrapper<PrismicOnBoardingResponse> = safeApiCall(coroutineDispatcherProvider.io) {
		// Unlike the other fixed searches, this one also sends a graphQuery built by joining
		// literal pieces. Each piece is written pre-encoded because nothing here encodes them, so
		// any edit must keep that form.
		client.apiDefinition.getPrismicOnBoarding(endPoint = "https://content-repo.example/api/v2/documents/search", ref = ref, query = "%5B%5Bat(my.onboarding_container.uid%2C%20%22onboarding%22)%5D%5D", graphQuery = "%7B%0A%20%20" +
				"onboarding_container%20%7B%0A%20%20%20%20" +
				"onboarding_screens%20%7B%0A%20%20%20%20%20%20" +
				"onboarding_screens1%20%7B%0A%20%20%20%20%20%20%20%20" +
				"...%20on%20onboarding_screen%20%7B%0A%20%20%20%20%20%20%20%20%20%20" +
				"...onboarding_screenFields%0A%20%20%20%20%20%20%20%20%7D%0A%20%20%20%20%20%20%7D%0A%20%20%20%20%7D%0A%20%20%7D%0A%7D")
	}

	/**
	 * The caller supplies both query and graphQuery, so any encoding they need is the caller's
	 * job. This method fixes only the endpoint and the dispatcher.
	 */
	suspend fun getPrismicGames(ref: String, q: String, graphQuery: String)
			: ResultWrapper<PrismicGameResponse> = safeApiCall(coroutineDispatcherProvider.io) {
		client.apiDefinition.getPrismicGames(endPoint = "https://content-repo.example/api/v2/documents/search", ref = ref, query = q, graphQuery = graphQuery)
	}

	/**
	 * Same shape as getPrismicGames, but it goes through getPrismicOffer and yields a
	 * PrismicOfferResponse.
	 */
	suspend fun getPrismicOffers(ref: String, q: String, graphQuery: String)
			: ResultWrapper<PrismicOfferResponse> = safeApiCall(coroutineDispatcherProvider.io) {
		client.apiDefinition.getPrismicOffer(endPoint = "https://content-repo.example/api/v2/documents/search", ref = ref, query = q, graphQuery = graphQuery)
	}


	/**
	 * [GET] Leaderboard types
	 */
	suspend fun getLeaderboardTypes()
			: ResultWrapper<LeaderboardTypesResponse> = safeApiCall(coroutineDispatcherProvider.io) {
		// Both leaderboard type calls send the partner web key as a literal. Ids in this and later
		// paths are inserted into the path string unchanged before constructUrl receives it.
		client.apiDefinition.getLeaderboardTypes(
			endPoint = constructUrl("api/leaderboards/available-types/"),
			partnerWebKey = "sanManuel"
		)
	}

	/**
	 * [GET] Leaderboard type details
	 */
	suspend fun getLeaderBoardTypeDetails(typeId: String, playerGuid: String)
			: ResultWrapper<LeaderboardTypeDetailsResponse> = safeApiCall(coroutineDispatcherProvider.io) {
		// playerGuid is passed as its own argument, not in the path. For example, typeId "7" gives
		// the relative path api/leaderboards/available-types/7.
		client.apiDefinition.getLeaderboardTypeDetails(
			endPoint = constructUrl("api/leaderboards/available-types/$typeId"),
			partnerWebKey = "sanManuel",
			playerGuid = playerGuid
		)
	}

	/**
	 * [GET] Leaderboard results
	 */
	suspend fun getLeaderboardResults(instanceId: Int, request: LeaderboardsResultsRequest)
			: ResultWrapper<LeaderboardResultResponse> = safeApiCall(coroutineDispatcherProvider.io) {
		// instanceId is an Int, so it appears in decimal form; 42 gives
		// api/leaderboards/leaderboard-instance/42. The request object is handed over unchanged,
		// and the client definition decides how it is sent. No web key or player token is passed
		// here.
		client.apiDefinition.getLeaderboardResults(
			endPoint = constructUrl("api/leaderboards/leaderboard-instance/$instanceId"),
			leaderboardsResultsRequest = request
		)
	}

	/**
	 * [GET] Favourite games
	 */
	suspend fun getFavouriteGames(playerId: String, playerApiToken: String)
			: ResultWrapper<FavouriteGamesResponse> = safeApiCall(coroutineDispatcherProvider.io) {
		// playerId is used twice, in the path and as ganApiPlayer, so one value fills both. Unlike
		// the add and delete calls that share this path prefix, this call sends no webKey.
		client.apiDefinition.getFavouriteGame(
			endpoint = constructUrl("api/favourites/players/$playerId/gameTypes"),
			ganApiToken = playerApiToken,
			ganApiPlayer = playerId
		)
	}

	/**
	 * [POST] Add Favourite game
	 */
	suspend fun postFavouriteGame(playerId: String, playerApiToken: String, gameTypeId: String): ResultWrapper<Unit> =
		safeApiCall(coroutineDispatcherProvider.io) {
			// Add and delete build the same URL,
			// api/favourites/players/{playerId}/gameTypes/{gameTypeId}. Only the client method
			// chosen decides the action. The result is Unit, so success carries no body.
			client.apiDefinition.postFavouriteGame(
				endpoint = constructUrl("api/favourites/players/$playerId/gameTypes/$gameTypeId"),
				ganApiToken = playerApiToken,
				ganApiPlayer = playerId,
				webKey = "sanManuel"
			)
		}

	/**
	 * [DELETE] Delete Favourite game
	 */
	suspend fun deleteFavouriteGame(playerId: String, playerApiToken: String, gameTypeId: String)
			: ResultWrapper<Unit> = safeApiCall(coroutineDispatcherProvider.io) {
		// Same URL and arguments as postFavouriteGame. For player p1 and game g9, both hit
		// api/favourites/players/p1/gameTypes/g9.
		client.apiDefinition.deleteFavouriteGame(
			endpoint = constructUrl("api/favourites/players/$playerId/gameTypes/$gameTypeId"),
			ganApiToken = playerApiToken,
			ganApiPlayer = playerId,
			webKey = "sanManuel"
		)
	}

	/**
	 * [POST] Initiate account upgrade
	 */
	suspend fun postGuestUpgradeAccount(fields: HashMap<String, String>)
			: ResultWrapper<LoginType> = safeApiCall(coroutineDispatcherProvider.io) {
		// The map's entries go to the client as form parameters exactly as the caller filled them,
		// and an empty map is forwarded as is.
		client.apiDefinition.postGuestUpgradeAccount(
			endpoint = constructUrl("mobileGuestUpgrade.do"),
			formParams = fields
		)
	}

	/**
	 * [GET] Fortune wheel next spin time
	 */
	suspend fun getFortuneWheelNextSpinTime(jSessionId: String)
			: ResultWrapper<NextSpinTimeResponse> = safeApiCall(coroutineDispatcherProvider.io) {
		// Authentication here is by session id rather than player token. awardFeatureTypeId
		// is always sent as 3, whatever the player's state.
		client.apiDefinition.getFortuneWheelNextSpinTime(
			endPoint = constructUrl("fortune-wheel/nextSpinTime.do"),
			jSessionId = jSessionId, awardFeatureTypeId = 3
		)
	}

	/**
	 * [GET] Get loyalty link
	 */
	suspend fun getLoyaltyLink(playerGuid: String, playerApiToken: String)
			: ResultWrapper<LoyaltyLinkResponse> = safeApiCall(coroutineDispatcherProvider.io) {
		// The GET and the POST below share the path api/player/loyalty and the token, player and
		// web key arguments. The POST adds a request body, and both return LoyaltyLinkResponse.
		client.apiDefinition.getLoyaltyLink(
			endpoint = constructUrl("api/player/loyalty"),
			ganApiToken = playerApiToken,
			ganApiPlayer = playerGuid,
			webKey = "sanManuel"
		)
	}

	/**
	 * [POST] Player loyalty link
	 */
	suspend fun postLoyaltyLink(ganApiPlayer: String, ganApiToken: String, request: LoyaltyLinkRequest): ResultWrapper<LoyaltyLinkResponse> =
		safeApiCall(coroutineDispatcherProvider.io) {
			// These parameters are named after the client's arguments, while getLoyaltyLink takes
			// playerGuid and playerApiToken for the same two values.
			client.apiDefinition.postLoyaltyLink(
				endpoint = constructUrl("api/player/loyalty"),
				ganApiToken = ganApiToken,
				ganApiPlayer = ganApiPlayer,
				webKey = "sanManuel",
				request = request
			)
		}

	/**
	 * [GET] Get the communication preference of the user
	 */
	suspend fun getUserPreferences(playerGuid: String, playerApiToken: String)
			: ResultWrapper<PreferenceResponse> = safeApiCall(coroutineDispatcherProvider.io) {
		// Reads preferences with only the player guid and token. The matching put also sends the
		// web key and takes a PreferenceResponse as its body, so a value read here can be edited
		// and sent back.
		client.apiDefinition.getUserPreferences(
			endPoint = constructUrl("api/players/marketing-preferences"),
			playerGuid = playerGuid,
			ganApiToken = playerApiToken
		)
	}

	/**
	 * [PUT] Put user communication preferences
	 */
	suspend fun putUserPreferences(playerGuid: String, playerApiToken: String, request: PreferenceResponse): ResultWrapper<Unit> =
		safeApiCall(coroutineDispatcherProvider.io) {
			// The result is Unit, so the updated preferences are not returned. Call
			// getUserPreferences to read them again.
			client.apiDefinition.putUserPreferences(
				endPoint = constructUrl("api/players/marketing-preferences"),
				ganApiToken = playerApiToken,
				playerGuid = playerGuid,
				webKey = "sanManuel",
				preferenceRequest = request
			)
		}

	/**
	 * [GET] Player details
	 */
	suspend fun getPlayerDetails(playerId: String, ganApiToken: String)
			: ResultWrapper<PlayerDetailsResponse> = safeApiCall(coroutineDispatcherProvider.io) {
		// Reads from api/players/{playerId}, with playerId also sent as ganApiPlayer. The update
		// below posts to the fixed path api/players/personalize, so there the player is identified
		// only by ganApiPlayer.
		client.apiDefinition.getPlayerDetails(
			endpoint = constructUrl("api/players/$playerId"),
			ganApiToken = ganApiToken,
			ganApiPlayer = playerId
		)
	}

	/**
	 * [POST] Update player details
	 */
	suspend fun postPlayerDetails(playerId: String, ganApiToken: String, request: PlayerDetailsRequestBody): ResultWrapper<Unit> =
		safeApiCall(coroutineDispatcherProvider.io) {
			client.apiDefinition.postPlayerDetails(
				endpoint = constructUrl("api/players/personalize"),
				playerDetailsRequest = request,
				ganApiToken = ganApiToken,
				ganApiPlayer = playerId
			)
		}

	/**
	 * [GET] Player experience status
	 */
	suspend fun getPlayerExperience(ganApiToken: String, ganApiPlayer: String)
			: ResultWrapper<PlayerExperienceResponse> = safeApiCall(coroutineDispatcherProvider.io) {
		// The caller's ganApiPlayer is passed to the client under the name playerGuid, together
		// with the token and web key.
		client.apiDefinition.getPlayerExperience(
			endPoint = constructUrl("api/xp-service/xp-status"),
			ganApiToken = ganApiToken,
			playerGuid = ganApiPlayer,
			webKey = "sanManuel"
		)
	}

	/**
	 * Like the games and offers searches, the query comes from the caller and is sent unchanged.
	 * Unlike them, no graphQuery is sent.
	 */
	suspend fun getPrismicAccountPageContent(ref: String, q: String)
			: ResultWrapper<PrismicAccountPageResponse> = safeApiCall(coroutineDispatcherProvider.io) {
		client.apiDefinition.getPrismicAccountPageContent(endPoint = "https://content-repo.example/api/v2/documents/search", ref = ref, query = q)
	}
}
