/*
 * Declares the suspend HTTP calls that ClientApi turns into a Retrofit service, covering
 * registration, the login steps, sessions, player data, inbox, the points exchange store, avatars,
 * promos, leaderboards, loyalty and balances. No annotation fixes a path: every call takes its
 * full or relative address through @Url, so callers build each endpoint and Retrofit resolves it
 * against the base URL the service was created with. Authenticated calls carry the player guid and
 * token as gan-api-player and gan-api-token headers, and some also send the partner web key as
 * gan-api-partner. Calls that return a model decode the body with the Retrofit converters and
 * throw HttpException on a non-2xx status, while calls returning Response<Unit> leave the status
 * check to the caller.
 */
package com.privalix.modules.api.service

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
import com.privalix.modules.api.model.server.response.apple.AppleLoginResponse
import com.privalix.modules.api.model.server.response.avatar.AvatarExchangeResponseItem
import com.privalix.modules.api.model.server.response.avatar.AvatarResponseItem
import com.privalix.modules.api.model.server.response.balance.BalanceResponse
import com.privalix.modules.api.model.server.response.balance.ExchangePointsBalanceResponse
import com.privalix.modules.api.model.server.response.checksession.CheckSessionResponse
import com.privalix.modules.api.model.server.response.emailverify.EmailVerifyResponse
import com.privalix.modules.api.model.server.response.exchangepoints.ExchangePointsForItemResponse
import com.privalix.modules.api.model.server.response.exchangepoints.ExchangePointsItem
import com.privalix.modules.api.model.server.response.facebook.FacebookLoginResponse
import com.privalix.modules.api.model.server.response.fortunewheel.NextSpinTimeResponse
import com.privalix.modules.api.model.server.response.game.GamesResponse
import com.privalix.modules.api.model.server.response.guestregister.GuestRegisterResponse
import com.privalix.modules.api.model.server.response.history.HistoryPageResponse
import com.privalix.modules.api.model.server.response.inbox.InboxMessageResponse
import com.privalix.modules.api.model.server.response.inbox.InboxMessagesResponse
import com.privalix.modules.api.model.server.response.inbox.UnreadMessagesCountResponse
import com.privalix.modules.api.model.server.response.leaderboard.LeaderboardResultResponse
import com.privalix.modules.api.model.server.response.leaderboard.LeaderboardTypeDetailsResponse
import com.privalix.modules.api.model.server.response.leaderboard.LeaderboardTypesResponseItem
import com.privalix.modules.api.model.server.response.loyalty.LoyaltyLinkResponse
import com.privalix.modules.api.model.server.response.newloginapi.LoginResponseNew
import com.privalix.modules.api.model.server.response.player.PlayerDetailsResponse
import com.privalix.modules.api.model.server.response.playeraccountbalance.PlayerFundBalance
import com.privalix.modules.api.model.server.response.playerexperience.PlayerExperienceResponse
import com.privalix.modules.api.model.server.response.promo.PromoBonusResponse
import com.privalix.modules.api.model.server.response.promo.PromoOptInResponse
import com.privalix.modules.api.model.server.response.registration.RegistrationResponse
import com.privalix.modules.api.model.server.response.registration.RegistrationResponseData
import com.privalix.modules.api.model.server.response.registration.SaltResponse
import com.privalix.modules.api.model.server.response.settings.PreferenceResponse
import com.privalix.modules.api.model.server.response.spintowin.Spin2WinChallenge
import com.privalix.modules.api.model.server.response.thunderbite.ThunderbiteVerifyPlayerResponse

import java.util.ArrayList
import java.util.HashMap

import okhttp3.ResponseBody

import retrofit2.Response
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
 * Retrofit generates the implementation at runtime through create in ClientApi. Every function is
 * suspend, so it must be called from a coroutine, and the request runs asynchronously on OkHttp
 * rather than blocking the calling thread.
 */
interface ApiDefinition {

    /**
     * Because the return type is Response<Unit>, a 4xx or 5xx status does not throw. The caller
     * must check isSuccessful or code, and any response body is discarded.
     */
    @DELETE
    suspend fun deleteInboxMessage(
        @Url endpoint: String,
        @Header("gan-api-player") playerGuid: String,
        @Header("gan-api-token") playerToken: String
    ): Response<Unit>

    /**
     * appInfo goes into the query string and is URL-encoded by Retrofit. The POST declares no
     * body, so Retrofit sends an empty one.
     */
    @POST
    suspend fun postGuestRegister(
        @Url endpoint: String,
        @Query(value="appInfo") appInfo: String,
    ): GuestRegisterResponse

    /**
     * The typed GuestRegistrationRequest is serialised through the Retrofit converter. Unlike
     * postGuestRegister, this call sends no appInfo query and decodes RegistrationResponseData.
     */
    @POST
    suspend fun postGuestRegistration(
        @Url endPoint: String,
        @Body uploadBody: GuestRegistrationRequest
    ): RegistrationResponseData

    // Login Services

    @POST
    suspend fun postLoginNew(
        @Url endPoint: String,
        @Header("gan-api-device-ref") deviceRef: String,
        @Body body: LoginRequestNew
    ): LoginResponseNew

    /**
     * Works the same way as postLoginNew, sending gan-api-device-ref as a header, but posts
     * LoginUserNameRequestNew. LoginResponseNew is also the result type of each later login step
     * declared below.
     */
    @POST
    suspend fun postLoginWithUserNameNew(
        @Url endPoint: String,
        @Header("gan-api-device-ref") deviceRef: String,
        @Body body: LoginUserNameRequestNew
    ): LoginResponseNew

    /**
     * Sends no device, player or token header, so every value the server needs must travel inside
     * LoginHashedAuthRequestNew or the URL.
     */
    @POST
    suspend fun postLoginHashedAuthNew(
        @Url endPoint: String,
        @Body body: LoginHashedAuthRequestNew
    ): LoginResponseNew

    /**
     * No header is attached, so anything that ties these answers to an ongoing login has to be in
     * the body or the endpoint string.
     */
    @POST
    suspend fun postSecurityQuestions(
        @Url endPoint: String,
        @Body body: SecurityQuestionsRequest
    ): LoginResponseNew

    /**
     * As with the other login steps, a non-2xx status throws HttpException instead of yielding a
     * LoginResponseNew.
     */
    @POST
    suspend fun postFitForPlay(
        @Url endPoint: String,
        @Body body: FitForPlayRequest
    ): LoginResponseNew

    /**
     * Decodes the same LoginResponseNew type as the other steps, so one handler can process the
     * result of any of them.
     */
    @POST
    suspend fun postAnnualVerification(
        @Url endPoint: String,
        @Body body: AnnualVerificationRequest
    ): LoginResponseNew

    /**
     * The code travels in TwoFactorAuthRequest. putReIssueTwoFactorAuthToken below takes no body
     * at all.
     */
    @POST
    suspend fun postTwoFactorAuth(
        @Url endPoint: String,
        @Body body: TwoFactorAuthRequest
    ): LoginResponseNew

    @PUT
    suspend fun putReIssueTwoFactorAuthToken(
        @Url endPoint: String
    ): LoginResponseNew

    /**
     * The accepted terms travel in TermsConditionsRequest, and the reply is decoded as
     * LoginResponseNew like the earlier steps.
     */
    @POST
    suspend fun postTermsAndConditions(
        @Url endPoint: String,
        @Body body: TermsConditionsRequest
    ): LoginResponseNew

    /**
     * Returns the raw ResponseBody. It holds the connection until the caller reads it fully or
     * closes it.
     */
    @GET
    suspend fun getLogout(
        @Url endPoint: String
    ): ResponseBody

    // end Login Services

    @GET
    suspend fun getUserPreferences(
        @Url endpoint: String,
        @Header("gan-api-token") playerToken: String,
        @Header("gan-api-player") playerGuid: String
    ): PreferenceResponse

    /**
     * Writes back the same PreferenceResponse model that getUserPreferences reads. With no return
     * type, the reply body is discarded and only a non-2xx status surfaces, as HttpException.
     */
    @PUT
    suspend fun putUserPreferences(
        @Url endpoint: String,
        @Header("gan-api-player") playerGuid: String,
        @Header("gan-api-partner") partnerWebKey: String,
        @Header("gan-api-token") playerToken: String,
        @Body body: PreferenceResponse
    )

    /**
     * Decodes HistoryPageResponse, the type getHistory also returns, but through a GET with no
     * request body.
     */
    @GET
    suspend fun getHistoryMoveDetails(
        @Url endpoint: String,
        @Header("gan-api-token") playerToken: String,
        @Header("gan-api-player") playerGuid: String
    ): HistoryPageResponse

    /**
     * Sends only the URL, with no player guid or token.
     */
    @GET
    suspend fun getSalt(
       @Url endPoint : String
    ): SaltResponse

    // registration/validate endpoint

    @FormUrlEncoded
    @POST
    suspend fun postRegistration(
        @Url endPoint: String,
        @FieldMap extraFields: HashMap<String, String>
    ): RegistrationResponse

    /**
     * Unlike postRegistration, which form-encodes a map of fields, this call sends a typed body
     * and decodes RegistrationResponseData.
     */
    @POST
    suspend fun postLiteRegistration(
        @Url endPoint: String,
        @Body uploadBody: LiteRegistrationRequest
    ): RegistrationResponseData

    /**
     * With no return type, the call completes on any 2xx status and throws HttpException
     * otherwise.
     */
    @POST
    suspend fun postReferral(
            @Url endPoint: String,
            @Header("gan-api-player") playerGuid : String,
            @Header("gan-api-partner") partnerWebKey: String,
            @Header("gan-api-token") playerToken: String,
            @Body uploadBody: ReferralRequest
    )

    /**
     * Header parameters may follow the body, because Retrofit matches each parameter by its
     * annotation rather than its position.
     */
    @POST
    suspend fun postPlayerDetails(
            @Url endPoint: String,
            @Body uploadBody: PlayerDetailsRequestBody,
            @Header("gan-api-token") playerToken: String,
            @Header("gan-api-player") playerGuid : String
    )

    /**
     * The partner web key is sent as a header, and the password values travel inside
     * ChangePasswordRequest. Nothing is returned beyond success or an HttpException.
     */
    @PUT
    suspend fun putChangePassword(
            @Url endPoint: String,
            @Header("gan-api-player") playerGuid: String,
            @Header("gan-api-token") playerToken: String,
            @Header("gan-api-partner") webKey: String,
            @Body changePasswordRequest: ChangePasswordRequest,
    )

    /**
     * Unlike putChangePassword, this call sends no player, token or partner header, so the body
     * and URL are all the server receives.
     */
    @PUT
    suspend fun putUpdatePassword(
            @Url endPoint: String,
            @Body updatePasswordRequest: UpdatePasswordRequest
    )

    /**
     * Apart from the body, only the partner header is sent; there is no player guid or token.
     */
    @POST
    suspend fun postForgotPassword(
            @Url endPoint: String,
            @Header("gan-api-partner") webKey: String,
            @Body forgotPasswordRequest: ForgotPasswordRequest,
    )

    // Player details endpoint
    @GET
    suspend fun getPlayerDetails(
            @Url endPoint: String,
            @Header("gan-api-token") playerToken: String,
            @Header("gan-api-player") playerGuid : String
    ): PlayerDetailsResponse


    // Session Valid End Point
    @GET
    suspend fun getSessionValid(
            @Url endPoint: String?,
            @Header("gan-api-token") playerToken: String?,
            @Header("gan-api-player") playerGuid: String?
    ): ResponseBody

    // Session Check Endpoint
    @GET
    suspend fun getSessionCheck(
            @Url endPoint: String?,
            @Header("gan-api-token") playerToken: String?,
            @Header("gan-api-player") playerGuid: String?
    ): String

    /**
     * Although it is named get, this is a POST whose parameters travel in HistoryRequestBody
     * rather than in the URL.
     */
    @POST
    suspend fun getHistory(
            @Url endPoint: String,
            @Body body: HistoryRequestBody,
            @Header("gan-api-token") playerToken: String,
            @Header("gan-api-player") playerGuid: String
    ): HistoryPageResponse?

    @POST
    suspend fun getBalance(
        @Url endPoint: String,
        @Header("GAN-API-PLAYER") playerGuid: String,
        @Header("GAN-API-TOKEN") playerToken: String,
        @Body body :List<String>
    ): List<BalanceResponse>

    /**
     * Sends all three identity headers: token, player guid and partner web key.
     */
    @GET
    suspend fun getThunderbiteVerifyPlayer(
        @Url endPoint: String,
        @Header("gan-api-token") playerToken: String,
        @Header("gan-api-player") playerGuid: String,
        @Header("gan-api-partner") partnerWebKey: String
    ): ThunderbiteVerifyPlayerResponse

    @GET
    suspend fun getFavouriteGame(
        @Url endPoint: String?,
        @Header("gan-api-token") playerToken: String?,
        @Header("gan-api-player") playerGuid: String?
    ): ArrayList<GamesResponse>

    /**
     * A DELETE with no body, so the game to remove can only be identified by the endpoint string.
     */
    @DELETE
    suspend fun deleteFavouriteGame(
        @Url endPoint: String,
        @Header("gan-api-token") playerToken: String,
        @Header("gan-api-player") playerGuid: String,
        @Header("gan-api-partner") webKey: String,
    )

    @FormUrlEncoded
    @POST
    suspend fun postFavouriteGame(
        @Url endPoint: String,
        @Header("gan-api-token") playerToken: String,
        @Header("gan-api-player") playerGuid: String,
        @Field("webKey") webKey: String
    )

    /**
     * Header order in the declaration does not matter; here the player guid comes before the
     * token, the reverse of getFavouriteGame.
     */
    @GET
    suspend fun getInboxMessages(
        @Url endPoint: String,
        @Header("gan-api-player") playerGuid: String,
        @Header("gan-api-token") playerToken: String
    ): InboxMessagesResponse

    /**
     * Decodes a dedicated count model rather than the message list from getInboxMessages.
     */
    @GET
    suspend fun getUnreadMessagesCount(
        @Url endPoint: String,
        @Header("gan-api-player") playerGuid: String,
        @Header("gan-api-token") playerToken: String
    ): UnreadMessagesCountResponse

    /**
     * Despite its name, this is issued as a PUT with no body, so Retrofit sends an empty one and
     * the message is chosen by the URL.
     */
    @PUT
    suspend fun getInboxMessageById(
        @Url endPoint: String,
        @Header("gan-api-player") playerGuid: String,
        @Header("gan-api-token") playerToken: String
    ): InboxMessageResponse

    /**
     * Reads the points balance through GET with the guid and token headers only.
     */
    @GET
    suspend fun getExchangePointsBalance(
            @Url endPoint: String,
            @Header("gan-api-player") playerGuid: String,
            @Header("gan-api-token") playerToken: String
    ): ExchangePointsBalanceResponse

    /**
     * Decodes an ArrayList directly, so the top-level response must be an array. An empty array
     * yields an empty list.
     */
    @GET
    suspend fun getExchangePointsItems(
            @Url endPoint: String,
            @Header("gan-api-player") playerGuid: String,
            @Header("gan-api-token") playerToken: String
    ): ArrayList<ExchangePointsItem>

    /**
     * A non-2xx status throws, so a failed exchange never produces an
     * ExchangePointsForItemResponse.
     */
    @POST
    suspend fun postExchangePointsForItem(
            @Url endPoint: String,
            @Header("gan-api-player") playerGuid: String,
            @Header("gan-api-token") playerToken: String,
            @Body body: ExchangePointsForItemRequest
    ): ExchangePointsForItemResponse

    /**
     * Returns a list even though it fetches the active avatar, so the caller must handle zero or
     * several entries.
     */
    @GET
    suspend fun getActiveAvatar(
            @Url endPoint: String,
            @Header("gan-api-player") playerGuid: String,
            @Header("gan-api-token") playerToken: String
    ): ArrayList<AvatarResponseItem>

    /**
     * Decodes the store's avatar entries as a list of AvatarExchangeResponseItem, separate from
     * the active-avatar model.
     */
    @GET
    suspend fun getExchangeStoreAvatarItems(
            @Url endPoint: String,
            @Header("gan-api-player") playerGuid: String,
            @Header("gan-api-token") playerToken: String
    ): ArrayList<AvatarExchangeResponseItem>

    /**
     * Returns the raw ResponseBody, which the caller must close.
     */
    @DELETE
    suspend fun deleteSelectedAvatar(
            @Url endPoint: String,
            @Header("gan-api-player") playerGuid: String,
            @Header("gan-api-token") playerToken: String,
            @Header("gan-api-partner") partnerWebKey: String
    ): ResponseBody

    /**
     * Form-encodes active and webKey. Because status is a String, the caller decides its exact
     * textual form, for example true or false.
     */
    @FormUrlEncoded
    @POST
    suspend fun postSelectAvatar(
            @Url endPoint: String,
            @Header("gan-api-player") playerGuid: String,
            @Header("gan-api-token") playerToken: String,
            @Field("active") status: String,
            @Field("webKey") partnerWebKey: String
    ): ResponseBody

    /**
     * The promo code travels in PromoBonusRequestBody, while the player, token and partner values
     * go in headers.
     */
    @POST
    suspend fun postBonusPromoCode(
        @Url endPoint: String,
        @Header("gan-api-player") playerGuid: String,
        @Header("gan-api-token") playerToken: String,
        @Header("gan-api-partner") partnerWebKey: String,
        @Body body: PromoBonusRequestBody
    ): PromoBonusResponse

    /**
     * Sends no partner header, unlike postBonusPromoCode.
     */
    @GET
    suspend fun getOptInStatus(
        @Url endPoint: String,
        @Header("gan-api-player") playerGuid: String,
        @Header("gan-api-token") playerToken: String
    ): PromoOptInResponse

    /**
     * Decodes the same PromoOptInResponse type as getOptInStatus.
     */
    @POST
    suspend fun postOptInToPromo(
        @Url endPoint: String,
        @Body optInStatusRequestBody: PromoOptInRequestBody,
        @Header("playerGuid") playerGuid: String,
        @Header("gan-api-token") playerToken: String
    ): PromoOptInResponse

    /**
     * Sends no token header; only the player guid and partner web key accompany the URL. The raw
     * body must be closed.
     */
    @DELETE
    suspend fun deleteLogoutNew(
        @Url endPoint: String,
        @Header("gan-api-player") playerGuid: String,
        @Header("gan-api-partner") partnerWebKey: String
    ): ResponseBody


    /**
     * Identifies the session by the gan-api-session header rather than by player guid, and returns
     * a raw body to close.
     */
    @DELETE
    suspend fun deleteSession(
        @Url endPoint: String,
        @Header("gan-api-session") jsessionId: String,
        @Header("gan-api-partner") ganApiPartner: String
    ): ResponseBody

    /**
     * The Deprecated annotation makes each call site warn and point to deleteLogoutNew. This call
     * sends only the URL.
     */
    @Deprecated(message = "To be deleted once all partners have the new deleteLogoutNew endpoint")
    @DELETE
    suspend fun deleteLogout(
        @Url endPoint: String,
    ): ResponseBody


    /**
     * Takes only the URL, so any verification value must already be part of the endpoint string.
     */
    @GET
    suspend fun getVerifyEmailAddress(
        @Url endpoint: String
    ): EmailVerifyResponse

    /**
     * encoded = true inserts the key exactly as given. A key of a&b becomes ?partnerWebKey=a&b,
     * which splits into two parameters, so callers must pass a%26b themselves.
     */
    @GET
    suspend fun getLeaderboardTypes(
        @Url endpoint: String,
        @Query(value = "partnerWebKey", encoded = true) partnerWebKey: String
    ): ArrayList<LeaderboardTypesResponseItem>

    /**
     * Both query values are inserted without percent-encoding, so the same pre-encoding rule as
     * getLeaderboardTypes applies to each.
     */
    @GET
    suspend fun getLeaderboardTypeDetails(
        @Url endPoint: String,
        @Query(value = "partnerWebKey", encoded = true) partnerWebKey: String,
        @Query(value = "playerGuid", encoded = true) playerId: String
    ): LeaderboardTypeDetailsResponse

    /**
     * A read that uses POST: the selection travels in LeaderboardsResultsRequest, and no auth
     * headers are sent.
     */
    @POST
    suspend fun getLeaderboardResults(
        @Url endPoint: String,
        @Body request: LeaderboardsResultsRequest
    ): LeaderboardResultResponse

    /**
     * Sends token, guid and partner headers and decodes LoyaltyLinkResponse, the same type
     * postLoyaltyLink returns.
     */
    @GET
    suspend fun getLoyaltyLink(
        @Url endPoint: String,
        @Header("gan-api-token") playerToken: String,
        @Header("gan-api-player") playerGuid: String,
        @Header("gan-api-partner") partnerWebKey: String
    ): LoyaltyLinkResponse

    /**
     * The link details travel in LoyaltyLinkRequest. The reply uses the same model as
     * getLoyaltyLink.
     */
    @POST
    suspend fun postLoyaltyLink(
        @Url endPoint: String,
        @Header("gan-api-player") playerGuid: String,
        @Header("gan-api-token") playerToken: String,
        @Header("gan-api-partner") partnerWebKey: String,
        @Body body: LoyaltyLinkRequest
    ): LoyaltyLinkResponse


    /**
     * Sends no header; the login data is only in FacebookLoginRequest.
     */
    @POST
    suspend fun postFacebookLogin(
        @Url endPoint: String,
        @Body body: FacebookLoginRequest
    ): FacebookLoginResponse


    /**
     * Like postFacebookLogin, sends no header and carries everything in AppleLoginRequest.
     */
    @POST
    suspend fun postAppleLogin(
        @Url endPoint: String,
        @Body body: AppleLoginRequest
    ): AppleLoginResponse


    @POST
    suspend fun getCheckSession(
        @Url endPoint: String,
        @Header("Set-Cookie") jSessionId: String,
    ): CheckSessionResponse

    /**
     * Decodes a top-level array into a List, which is empty when the server returns no challenges.
     */
    @GET
    suspend fun getSpinToWinChallenges(
        @Url endPoint: String,
        @Header("gan-api-player") playerGuid: String,
        @Header("gan-api-partner") partnerWebKey: String,
        @Header("gan-api-token") playerToken: String
    ): List<Spin2WinChallenge>

    /**
     * A POST without a body, so an empty one is sent. Because the return type is Response<Unit>,
     * the caller must check the status itself.
     */
    @POST
    suspend fun joinSpinToWinChallenge(
        @Url endPoint: String,
        @Header("gan-api-player") playerGuid: String,
        @Header("gan-api-partner") partnerWebKey: String,
        @Header("gan-api-token") playerToken: String
    ): Response<Unit>


    /**
     * Sends token, guid and partner web key headers and decodes PlayerExperienceResponse.
     */
    @GET
    suspend fun getPlayerExperience(
            @Url endPoint: String,
            @Header("gan-api-token") playerToken: String,
            @Header("gan-api-player") playerGuid: String,
            @Header("gan-api-partner") webKey: String
    ): PlayerExperienceResponse


    /**
     * The Int is converted to text and inserted unencoded, so 3 becomes awardFeatureTypeId=3 in
     * the query string.
     */
    @GET
    suspend fun getFortuneWheelNextSpinTime(
            @Url endPoint: String,
            @Header("Set-Cookie") jSessionId: String,
            @Query(value = "awardFeatureTypeId", encoded = true) awardFeatureTypeId: Int
    ): NextSpinTimeResponse

    /**
     * Like getBalance, this posts a list of strings as the body, but it decodes PlayerFundBalance
     * entries and declares the token header before the guid.
     */
    @POST
    suspend fun getPlayerAccountBalance(
            @Url endPoint: String,
            @Body request: List<String>,
            @Header("gan-api-token") playerToken: String,
            @Header("gan-api-player") playerGuid: String
    ): List<PlayerFundBalance>
}
