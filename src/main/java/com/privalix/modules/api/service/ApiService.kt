/*
 * Maps each back-end endpoint to one suspend method. Each method builds the endpoint's path, picks
 * the matching ApiDefinition method, and hands it that URL plus the caller's ids, tokens and
 * bodies. Every suspend method goes through call, which runs the chosen definition method on
 * client.apiDefinition. Every one also goes through constructUrl, which puts
 * urlDataService.baseUrl in front of the path. The class holds no state besides its three
 * constructor collaborators. Methods that end in use { it.string() } hand back the raw body text
 * instead of a parsed object.
 */
package com.privalix.modules.api.service

import com.privalix.modules.api.dispatcher.CoroutineDispatcherProvider
import com.privalix.modules.api.model.server.request.annualverification.AnnualVerificationRequest
import com.privalix.modules.api.model.server.request.apple.AppleLoginRequest
import com.privalix.modules.api.model.server.request.changepassword.ChangePasswordRequest
import com.privalix.modules.api.model.server.request.exchangepoints.ExchangePointsForItemRequest
import com.privalix.modules.api.model.server.request.facebook.FacebookLoginRequest
import com.privalix.modules.api.model.server.request.forgotpassword.ForgotPasswordRequest
import com.privalix.modules.api.model.server.request.history.HistoryRequestBody
import com.privalix.modules.api.model.server.request.leaderboard.LeaderboardsResultsRequest
import com.privalix.modules.api.model.server.request.loyalty.LoyaltyLinkRequest
import com.privalix.modules.api.model.server.request.newloginapi.FitForPlayRequest
import com.privalix.modules.api.model.server.request.newloginapi.LoginHashedAuthRequestNew
import com.privalix.modules.api.model.server.request.newloginapi.LoginRequestNew
import com.privalix.modules.api.model.server.request.newloginapi.LoginUserNameRequestNew
import com.privalix.modules.api.model.server.request.newloginapi.SecurityQuestionsRequest
import com.privalix.modules.api.model.server.request.newloginapi.TwoFactorAuthRequest
import com.privalix.modules.api.model.server.request.player.PlayerDetailsRequestBody
import com.privalix.modules.api.model.server.request.promo.PromoBonusRequestBody
import com.privalix.modules.api.model.server.request.promo.PromoOptInRequestBody
import com.privalix.modules.api.model.server.request.referral.ReferralRequest
import com.privalix.modules.api.model.server.request.registration.GuestRegistrationRequest
import com.privalix.modules.api.model.server.request.registration.LiteRegistrationRequest
import com.privalix.modules.api.model.server.request.terms.TermsConditionsRequest
import com.privalix.modules.api.model.server.request.updatepassword.UpdatePasswordRequest
import com.privalix.modules.api.model.server.response.settings.PreferenceResponse
import com.privalix.modules.api.retrofit.ClientApi
import com.privalix.modules.network.helper.ResultWrapper
import com.privalix.modules.network.helper.safeApiCall

/**
 * The casino back end's calls. Each builds its URL on urlDataService.baseUrl, runs through
 * safeApiCall on the io dispatcher and returns a ResultWrapper, so it may be called from any
 * coroutine. webKey is the partner's key, which the paths and the gan-api-partner header carry.
 */
open class ApiService(
    private val client: ClientApi,
    private val coroutineDispatcherProvider: CoroutineDispatcherProvider,
    private val urlDataService: UrlDataService
) {

    /**
     * The block runs with client.apiDefinition as its receiver, which is nearer than this class.
     * So a same-named call inside it, such as getSalt(url), reaches the ApiDefinition method whose
     * parameters match rather than recursing into this class's method. T is whatever the block
     * returns, including body text read with use.
     */
    private suspend fun <T> call(request: suspend ApiDefinition.() -> T): ResultWrapper<T> =
        safeApiCall(coroutineDispatcherProvider.io) { client.apiDefinition.request() }

    /**
     * No separator is added, so baseUrl has to end in a slash. For example, "h/" and "api/session"
     * give "h/api/session"; without the slash the two parts would run together.
     */
    fun constructUrl(endpoint: String): String = "${urlDataService.baseUrl}$endpoint"

    // Registration

    suspend fun getSalt() = call { getSalt(constructUrl("api/registration/salt")) }

    /**
     * The salt in request has to be the one getSalt returned, since the password hash is built
     * from it. This method posts the request unchanged.
     */
    suspend fun postLiteRegistration(request: LiteRegistrationRequest) =
        call { postLiteRegistration(constructUrl("api/registration/lite"), request) }

    suspend fun postGuestRegistration(request: GuestRegistrationRequest) =
        call { postGuestRegistration(constructUrl("api/registration/guest"), request) }

    /**
     * Unlike postGuestRegistration, this posts appInfo as a plain String to
     * mobileGuestRegister.do. The two are separate endpoints despite the similar names.
     */
    suspend fun postGuestRegister(appInfo: String) =
        call { postGuestRegister(constructUrl("mobileGuestRegister.do"), appInfo) }

    suspend fun postRegistration(fields: HashMap<String, String>) =
        call { postRegistration(constructUrl("mobileLightRegistration.do"), fields) }

    suspend fun getVerifyEmail(email: String, webKey: String) =
        call { getVerifyEmailAddress(constructUrl("api/registration/existencecheck/$webKey/$email/")) }

    // Login: each step of a login after the first names the attempt by the reference it returned.

    suspend fun postLoginNew(request: LoginRequestNew, webKey: String, deviceRef: String? = null) =
        call { postLoginNew(constructUrl("api/login/$webKey/credentials"), deviceRef.orEmpty(), request) }

    /**
     * Sends only the user name, wrapped in a LoginUserNameRequestNew. A null deviceRef becomes an
     * empty string through orEmpty, as in postLoginNew.
     */
    suspend fun postLoginWithUserNameNew(userName: String, webKey: String, deviceRef: String? = null) =
        call {
            postLoginWithUserNameNew(
                constructUrl("api/login/$webKey/username"), deviceRef.orEmpty(), LoginUserNameRequestNew(userName)
            )
        }

    /**
     * Parameters run reference, webKey, hashed, while the step methods below take webKey before
     * reference. All are Strings, so swapped arguments still compile. hashed is passed into
     * hashedPass by name.
     */
    suspend fun postLoginHashedAuthNew(reference: String, webKey: String, hashed: String) =
        call {
            postLoginHashedAuthNew(
                constructUrl("api/login/$webKey/$reference/hashed_auth"), LoginHashedAuthRequestNew(hashedPass = hashed)
            )
        }

    /**
     * The last path segment picks the login step: STRONG_AUTH here, and FIT_FOR_PLAY,
     * ANNUAL_VERIFICATION and TERMS_AND_CONDITIONS below, each placed after webKey and reference.
     * For example, K and R give api/login/K/R/STRONG_AUTH.
     */
    suspend fun postSecurityQuestions(request: SecurityQuestionsRequest, webKey: String, reference: String) =
        call { postSecurityQuestions(constructUrl("api/login/$webKey/$reference/STRONG_AUTH"), request) }

    suspend fun postFitForPlay(request: FitForPlayRequest, webKey: String, reference: String) =
        call { postFitForPlay(constructUrl("api/login/$webKey/$reference/FIT_FOR_PLAY"), request) }

    suspend fun postAnnualVerification(request: AnnualVerificationRequest, webKey: String, reference: String) =
        call { postAnnualVerification(constructUrl("api/login/$webKey/$reference/ANNUAL_VERIFICATION"), request) }

    /**
     * challengeString follows reference with no separator, e.g. "/TWO_FACTOR_TOKEN_AUTH".
     */
    suspend fun postAuthTokenNew(
        request: TwoFactorAuthRequest,
        webKey: String,
        reference: String,
        challengeString: String
    ) = call { postTwoFactorAuth(constructUrl("api/login/$webKey/$reference$challengeString"), request) }

    /**
     * Like postLoginHashedAuthNew, this takes reference before webKey. Only the URL is handed
     * over, with no request object.
     */
    suspend fun putReIssueTwoFactorAuthToken(reference: String, webKey: String) =
        call { putReIssueTwoFactorAuthToken(constructUrl("api/login/$webKey/$reference/reissueChallenge")) }

    suspend fun postTermsAndConditions(request: TermsConditionsRequest, webKey: String, reference: String) =
        call { postTermsAndConditions(constructUrl("api/login/$webKey/$reference/TERMS_AND_CONDITIONS"), request) }

    /**
     * Starts a login, so unlike the step methods it takes no reference. The URL ends in facebook
     * after webKey.
     */
    suspend fun postFacebookLogin(request: FacebookLoginRequest, webKey: String) =
        call { postFacebookLogin(constructUrl("api/login/$webKey/facebook"), request) }

    /**
     * Apple sign-in posts to the ios segment after webKey. Like postFacebookLogin, it needs no
     * reference.
     */
    suspend fun postAppleLogin(request: AppleLoginRequest, webKey: String) =
        call { postAppleLogin(constructUrl("api/login/$webKey/ios"), request) }

    // Session and logout

    suspend fun getCheckSession(jSessionId: String) =
        call { getCheckSession(constructUrl("checksession.do"), jSessionId) }

    /**
     * Both ids may be null and are passed through as given. The answer is parsed by the
     * definition, whereas getSessionValid returns body text.
     */
    suspend fun getSessionCheck(ganApiToken: String?, ganApiPlayer: String?) =
        call { getSessionCheck(constructUrl("api/session/check"), ganApiToken, ganApiPlayer) }

    /**
     * Reads the body to a String inside use, so the body is closed once read or when reading
     * throws. The ResultWrapper then carries that text.
     */
    suspend fun getSessionValid(ganApiToken: String?, ganApiPlayer: String?) =
        call { getSessionValid(constructUrl("api/session/valid"), ganApiToken, ganApiPlayer).use { it.string() } }

    /**
     * Takes no session or player argument: only the fixed logout.do URL reaches getLogout, and the
     * body comes back as text.
     */
    suspend fun logout() = call { getLogout(constructUrl("logout.do")).use { it.string() } }

    /**
     * Uses the same URL as deleteLogout, but also hands ganApiPlayer and webKey to the definition.
     * Both values are passed alongside a path that already holds webKey and sessionId.
     */
    suspend fun deleteLogoutNew(ganApiPlayer: String, webKey: String, sessionId: String) =
        call { deleteLogoutNew(constructUrl("api/login/$webKey/$sessionId"), ganApiPlayer, webKey).use { it.string() } }

    suspend fun deleteLogout(webKey: String, sessionId: String) =
        call { deleteLogout(constructUrl("api/login/$webKey/$sessionId")).use { it.string() } }

    /**
     * Here the session id is not in the path. The URL is always api/session, and jSessionId
     * travels as a separate argument.
     */
    suspend fun deleteSession(jSessionId: String, webKey: String) =
        call { deleteSession(constructUrl("api/session"), jSessionId, webKey).use { it.string() } }

    // Player

    suspend fun getPlayerDetails(playerId: String, ganApiToken: String) =
        call { getPlayerDetails(constructUrl("api/players/$playerId"), ganApiToken, playerId) }

    /**
     * The URL carries no player id. playerId and ganApiToken go to the definition as arguments,
     * after request.
     */
    suspend fun postPlayerDetails(playerId: String, ganApiToken: String, request: PlayerDetailsRequestBody) =
        call { postPlayerDetails(constructUrl("api/players/personalize"), request, ganApiToken, playerId) }

    suspend fun putChangePassword(
        ganApiToken: String,
        playerGuid: String,
        webKey: String,
        changePasswordRequest: ChangePasswordRequest
    ) = call {
        // The definition takes playerGuid before ganApiToken, the reverse of this method's
        // parameter order. Both are Strings, so the compiler would not catch a swap. playerGuid
        // also sits in the path.
        putChangePassword(constructUrl("api/player/$playerGuid/password"), playerGuid, ganApiToken, webKey, changePasswordRequest)
    }

    /**
     * Shares its path with putUpdatePassword; the two differ only by the definition method called.
     * channel is passed through unchanged.
     */
    suspend fun postForgotPassword(channel: String, request: ForgotPasswordRequest) =
        call { postForgotPassword(constructUrl("api/player/password/reset"), channel, request) }

    suspend fun putUpdatePassword(updatePasswordRequest: UpdatePasswordRequest) =
        call { putUpdatePassword(constructUrl("api/player/password/reset"), updatePasswordRequest) }

    /**
     * playerApiToken is passed before playerGuid, the opposite of this method's parameter order.
     */
    suspend fun getUserPreferences(playerGuid: String, playerApiToken: String) =
        call { getUserPreferences(constructUrl("api/players/marketing-preferences"), playerApiToken, playerGuid) }

    suspend fun putUserPreferences(
        playerGuid: String,
        playerApiToken: String,
        request: PreferenceResponse,
        webKey: String
    ) = call {
        // Argument order here is playerGuid, webKey, playerApiToken, request, which differs from
        // the parameter list. The same URL serves getUserPreferences.
        putUserPreferences(constructUrl("api/players/marketing-preferences"), playerGuid, webKey, playerApiToken, request)
    }

    /**
     * Passes player, webKey, then token, though the parameters list token before webKey.
     */
    suspend fun postReferral(ganApiPlayer: String, ganApiToken: String, webKey: String, request: ReferralRequest) =
        call { postReferral(constructUrl("api/players/referral"), ganApiPlayer, webKey, ganApiToken, request) }

    suspend fun getPlayerExperience(ganApiToken: String, ganApiPlayer: String, webKey: String) =
        call { getPlayerExperience(constructUrl("api/xp-service/xp-status"), ganApiToken, ganApiPlayer, webKey) }

    // Balances and history

    suspend fun getBalance(ganApiPlayer: String, ganApiToken: String, fundTypes: List<String>) =
        call { getBalance(constructUrl("api/wallet/balance"), ganApiPlayer, ganApiToken, fundTypes) }

    /**
     * fundTypes is handed over first, before the token and player, unlike getBalance, which puts
     * it last. An empty list is passed on as is.
     */
    suspend fun getPlayerAccountBalance(ganApiToken: String, ganApiPlayer: String, fundTypes: List<String>) =
        call { getPlayerAccountBalance(constructUrl("api/players/account/balance"), fundTypes, ganApiToken, ganApiPlayer) }

    /**
     * Despite the post prefix, this calls the definition's getHistory at accountHistory.do, giving
     * it the request body plus token and player.
     */
    suspend fun postPlayerHistory(ganApiToken: String, ganApiPlayer: String, request: HistoryRequestBody) =
        call { getHistory(constructUrl("accountHistory.do"), request, ganApiToken, ganApiPlayer) }

    /**
     * moveRef is appended to the path as given, so a value containing a slash would add path
     * segments.
     */
    suspend fun getHistoryMoveDetails(ganApiToken: String, ganApiPlayer: String, moveRef: String) =
        call { getHistoryMoveDetails(constructUrl("api/player/history/moves/$moveRef"), ganApiToken, ganApiPlayer) }

    // Games

    suspend fun getFavouriteGames(playerId: String, playerApiToken: String) =
        call { getFavouriteGame(constructUrl("api/favourites/players/$playerId/gameTypes"), playerApiToken, playerId) }

    /**
     * Adding and removing a favourite use the same URL, built from playerId and gameTypeId; only
     * the definition method differs.
     */
    suspend fun postFavouriteGame(playerId: String, playerApiToken: String, gameTypeId: String, webKey: String) =
        call {
            postFavouriteGame(constructUrl("api/favourites/players/$playerId/gameTypes/$gameTypeId"), playerApiToken, playerId, webKey)
        }

    suspend fun deleteFavouriteGame(playerId: String, playerApiToken: String, gameTypeId: String, webKey: String) =
        call {
            deleteFavouriteGame(constructUrl("api/favourites/players/$playerId/gameTypes/$gameTypeId"), playerApiToken, playerId, webKey)
        }

    /**
     * The last argument is a fixed value, not something callers pass. jSessionId is the only
     * session input.
     */
    suspend fun getFortuneWheelNextSpinTime(jSessionId: String) =
        call { getFortuneWheelNextSpinTime(constructUrl("fortune-wheel/nextSpinTime.do"), jSessionId, 3) }

    suspend fun getThunderbiteVerifyPlayer(ganApiToken: String, ganApiPlayer: String, webKey: String) =
        call { getThunderbiteVerifyPlayer(constructUrl("api/thunderbite/verify-player"), ganApiToken, ganApiPlayer, webKey) }

    /**
     * The same ganApiPlayer fills the path and is passed as an argument, so the two never differ.
     */
    suspend fun getSpinToWinChallenges(ganApiPlayer: String, webKey: String, ganApiToken: String) =
        call { getSpinToWinChallenges(constructUrl("api/spin2win/players/$ganApiPlayer/challenges"), ganApiPlayer, webKey, ganApiToken) }

    /**
     * A refused join still arrives as Success: its Response says so by its status code.
     */
    suspend fun joinSpinToWinChallenge(ganApiPlayer: String, webKey: String, ganApiToken: String, challengeId: Int) =
        call {
            // challengeId is an Int, so the path needs no escaping. For example, player P and
            // challenge 5 give api/spin2win/players/P/challenges/5/join.
            joinSpinToWinChallenge(
                constructUrl("api/spin2win/players/$ganApiPlayer/challenges/$challengeId/join"), ganApiPlayer, webKey, ganApiToken
            )
        }

    // Inbox

    suspend fun getInboxMessages(ganApiPlayer: String, ganApiToken: String, pageNumber: Int, pageSize: Int) =
        call {
            // Paging goes into the query string rather than into separate arguments. For example,
            // page 2 of size 20 gives .../messages?pageNumber=2&pageSize=20.
            getInboxMessages(
                constructUrl("api/inbox/players/$ganApiPlayer/messages?pageNumber=$pageNumber&pageSize=$pageSize"),
                ganApiPlayer,
                ganApiToken
            )
        }

    suspend fun getUnreadMessagesCount(ganApiPlayer: String, ganApiToken: String) =
        call { getUnreadMessagesCount(constructUrl("api/inbox/players/$ganApiPlayer/messages/unread"), ganApiPlayer, ganApiToken) }

    /**
     * Reading a message marks it read, hence the PUT.
     */
    suspend fun getInboxMessageById(ganApiPlayer: String, ganApiToken: String, playerMessageId: Int) =
        call {
            getInboxMessageById(constructUrl("api/inbox/players/$ganApiPlayer/messages/$playerMessageId"), ganApiPlayer, ganApiToken)
        }

    /**
     * A refused delete still arrives as Success: its Response says so by its status code.
     */
    suspend fun deleteInboxMessage(ganApiPlayer: String, ganApiToken: String, playerMessageId: Int) =
        call {
            deleteInboxMessage(constructUrl("api/inbox/players/$ganApiPlayer/messages/$playerMessageId"), ganApiPlayer, ganApiToken)
        }

    // Exchange store and avatars

    suspend fun getExchangePointsBalance(ganApiPlayer: String, ganApiToken: String, webKey: String) =
        call { getExchangePointsBalance(constructUrl("api/exchange/$webKey/points/balance"), ganApiPlayer, ganApiToken) }

    /**
     * Lists the store for the webKey in the path. getExchangeStoreAvatarItems uses the same path
     * with an itemTypes filter added.
     */
    suspend fun getExchangePointsItems(ganApiPlayer: String, ganApiToken: String, webKey: String) =
        call { getExchangePointsItems(constructUrl("api/exchange/$webKey/store/items"), ganApiPlayer, ganApiToken) }

    /**
     * Posts the purchase body to store/purchase under the same webKey. The request carries only a
     * storeItemId.
     */
    suspend fun postExchangePointsForItem(
        ganApiPlayer: String,
        ganApiToken: String,
        webKey: String,
        request: ExchangePointsForItemRequest
    ) = call { postExchangePointsForItem(constructUrl("api/exchange/$webKey/store/purchase"), ganApiPlayer, ganApiToken, request) }

    /**
     * The itemTypes value is fixed in the URL, so this always asks for the same item type.
     */
    suspend fun getExchangeStoreAvatarItems(ganApiPlayer: String, ganApiToken: String, webKey: String) =
        call { getExchangeStoreAvatarItems(constructUrl("api/exchange/$webKey/store/items?itemTypes=7"), ganApiPlayer, ganApiToken) }

    suspend fun getActiveAvatar(ganApiPlayer: String, ganApiToken: String) =
        call { getActiveAvatar(constructUrl("api/favourites/players/$ganApiPlayer/exchangeStoreItems"), ganApiPlayer, ganApiToken) }

    /**
     * storeItemId follows "exchangeStoreItems" as given, so callers pass it with its slash: "/12".
     */
    suspend fun postSelectAvatar(ganApiPlayer: String, ganApiToken: String, storeItemId: String, isActive: String, webKey: String) =
        call {
            // isActive is a String passed through unchanged. The body is read to text inside use,
            // which closes it.
            postSelectAvatar(
                constructUrl("api/favourites/players/$ganApiPlayer/exchangeStoreItems$storeItemId"), ganApiPlayer, ganApiToken, isActive, webKey
            ).use { it.string() }
        }

    suspend fun deleteSelectedAvatar(ganApiPlayer: String, ganApiToken: String, storeItemId: String, webKey: String) =
        call {
            // storeItemId needs the same leading slash as in postSelectAvatar. "/12" gives
            // .../exchangeStoreItems/12, while "12" would give .../exchangeStoreItems12.
            deleteSelectedAvatar(
                constructUrl("api/favourites/players/$ganApiPlayer/exchangeStoreItems$storeItemId"), ganApiPlayer, ganApiToken, webKey
            ).use { it.string() }
        }

    // Promotions

    suspend fun postBonusPromoCode(ganApiPlayer: String, ganApiToken: String, webKey: String, promoCode: String) =
        call {
            // Wraps promoCode in a PromoBonusRequestBody here, so callers pass just the code
            // string.
            postBonusPromoCode(constructUrl("api/bonusing/promoCodes"), ganApiPlayer, ganApiToken, webKey, PromoBonusRequestBody(promoCode))
        }

    /**
     * Opt-in status and opt-in share one URL per promoCampaignId; only the definition method
     * differs.
     */
    suspend fun getOptInStatus(ganApiPlayer: String, ganApiToken: String, promoCampaignId: String) =
        call { getOptInStatus(constructUrl("api/promotions/$promoCampaignId/optin"), ganApiPlayer, ganApiToken) }

    suspend fun postOptInToPromo(ganApiPlayer: String, ganApiToken: String, promoCampaignId: String, request: PromoOptInRequestBody) =
        call { postOptInToPromo(constructUrl("api/promotions/$promoCampaignId/optin"), request, ganApiPlayer, ganApiToken) }

    // Leaderboards

    suspend fun getLeaderboardTypes(webKey: String) =
        call { getLeaderboardTypes(constructUrl("api/leaderboards/available-types/"), webKey) }

    /**
     * typeId fills the path after available-types/, with playerGuid and webKey passed as separate
     * arguments.
     */
    suspend fun getLeaderBoardTypeDetails(typeId: String, webKey: String, playerGuid: String) =
        call { getLeaderboardTypeDetails(constructUrl("api/leaderboards/available-types/$typeId"), webKey, playerGuid) }

    /**
     * Takes no token or player id. The instance id fills the path, and everything else goes in
     * request.
     */
    suspend fun getLeaderboardResults(instanceId: Int, request: LeaderboardsResultsRequest) =
        call { getLeaderboardResults(constructUrl("api/leaderboards/leaderboard-instance/$instanceId"), request) }

    // Loyalty

    suspend fun getLoyaltyLink(playerGuid: String, playerApiToken: String, webKey: String) =
        call { getLoyaltyLink(constructUrl("api/player/loyalty"), playerApiToken, playerGuid, webKey) }

    suspend fun postLoyaltyLink(ganApiPlayer: String, ganApiToken: String, webKey: String, request: LoyaltyLinkRequest) =
        call { postLoyaltyLink(constructUrl("api/player/loyalty"), ganApiPlayer, ganApiToken, webKey, request) }
}
