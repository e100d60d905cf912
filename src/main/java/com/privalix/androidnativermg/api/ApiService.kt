/*
 * Every remote call the app makes is exposed here as a suspend function that builds a target URL,
 * hands it to a definition on client.apiDefinition, and returns the outcome as a ResultWrapper
 * from safeApiCall with the provider's io dispatcher. Most addresses come from constructUrl, which
 * reads the base URL from ApplicationDataService on each call, so a changed base URL applies from
 * the next request on. The content lookups take a caller-supplied or fixed absolute address
 * instead, and the history call passes its path string as written. Two request styles sit side by
 * side: the endpoints ending in .do send HashMap form fields, often with an xja header or a
 * jSessionId, while the api/ paths send typed request objects and carry webKey, reference or
 * player identifiers in the path. The path-based login steps all address one login by the same
 * webKey and reference segments.
 */
package com.privalix.androidnativermg.api

import com.privalix.androidnativermg.api.prismic.offer.PrismicOfferResponse
import com.privalix.androidnativermg.api.prismic.ref.RefResponse
import com.privalix.androidnativermg.api.prismic.terms.TermsResponse
import com.privalix.androidnativermg.api.request.apple.AppleLoginRequest
import com.privalix.androidnativermg.api.request.changepassword.ChangePasswordRequest
import com.privalix.androidnativermg.api.request.emailfverify.EmailVerifyRequest
import com.privalix.androidnativermg.api.request.facebook.FacebookLoginRequest
import com.privalix.androidnativermg.api.request.forgotpassword.ForgotPasswordRequest
import com.privalix.androidnativermg.api.request.history.HistoryRequestBody
import com.privalix.androidnativermg.api.request.newloginapi.LoginHashedAuthRequestNew
import com.privalix.androidnativermg.api.request.newloginapi.LoginRequestNew
import com.privalix.androidnativermg.api.request.newloginapi.LoginUserNameRequestNew
import com.privalix.androidnativermg.api.request.newloginapi.SecurityQuestionsRequest
import com.privalix.androidnativermg.api.request.newloginapi.TwoFactorAuthRequest
import com.privalix.androidnativermg.api.request.promo.PromoBonusRequestBody
import com.privalix.androidnativermg.api.request.terms.TermsConditionsRequest
import com.privalix.androidnativermg.api.request.updatepassword.UpdatePasswordRequest
import com.privalix.androidnativermg.api.response.apple.AppleLoginResponse
import com.privalix.androidnativermg.api.response.avatar.AvatarExchangeResponse
import com.privalix.androidnativermg.api.response.avatar.AvatarResponse
import com.privalix.androidnativermg.api.response.balance.BalanceResponse
import com.privalix.androidnativermg.api.response.checkclient.ClientIpAddressResponse
import com.privalix.androidnativermg.api.response.checksession.CheckSessionResponse
import com.privalix.androidnativermg.api.response.emailverify.EmailVerifyResponse
import com.privalix.androidnativermg.api.response.emailverify.EmailVerifyResponseNew
import com.privalix.androidnativermg.api.response.exchangestore.ExchangeStoreResponse
import com.privalix.androidnativermg.api.response.facebook.FacebookLoginResponse
import com.privalix.androidnativermg.api.response.guestregister.GuestRegisterResponse
import com.privalix.androidnativermg.api.response.history.HistoryPageResponse
import com.privalix.androidnativermg.api.response.login.newloginapi.LoginResponseNew
import com.privalix.androidnativermg.api.response.promo.PromoBonusResponse
import com.privalix.androidnativermg.api.response.registration.RegistrationResponse
import com.privalix.androidnativermg.api.retrofit.BaseApi
import com.privalix.androidnativermg.service.ApplicationDataService
import com.privalix.modules.network.helper.ResultWrapper
import com.privalix.modules.network.helper.safeApiCall
import com.privalix.modules.network.response.login.LoginAuthToken
import com.privalix.modules.network.response.login.LoginResponse
import com.privalix.modules.network.response.login.LoginType
import com.privalix.modules.utils.dispatcher.CoroutineDispatcherProvider
import okhttp3.ResponseBody

/**
 * Keeps no mutable state of its own; each result depends on the arguments and on the base URL that
 * ApplicationDataService returns at the time of the call.
 */
class ApiService(
    private val client: BaseApi,
    private val coroutineDispatcherProvider: CoroutineDispatcherProvider,
    private val applicationDataService: ApplicationDataService
) {

    /**
     * Legacy form login: the caller-built field map goes to mobileLogon.do unchanged, and the
     * reply is read as LoginType rather than the newer LoginResponseNew.
     */
    suspend fun postLogin(fields: HashMap<String, String>?): ResultWrapper<LoginType> =
        safeApiCall(coroutineDispatcherProvider.io) {
            client.apiDefinition.postLogin(
                url = constructUrl("mobileLogon.do"),
                fields = fields
            )
        }

    /**
     * First step of the path-based login. webKey is templated into the path, so a null webKey
     * yields the literal segment null, e.g. api/login/null/credentials. deviceRef defaults to null
     * and is passed to the definition as its own argument, not in the path.
     */
    suspend fun postLoginNew(
        request: LoginRequestNew?,
        webKey: String?,
        deviceRef: String? = null
    ): ResultWrapper<LoginResponseNew> =
        safeApiCall(coroutineDispatcherProvider.io) {
            client.apiDefinition.postLoginNew(
                url = constructUrl("api/login/$webKey/credentials"),
                deviceRef = deviceRef,
                request = request
            )
        }

    /**
     * Username-only variant of the same login resource; the bare userName is wrapped in
     * LoginUserNameRequestNew here, so callers pass a plain string and never build the body.
     */
    suspend fun postLoginWithUserNameNew(
        userName: String?,
        webKey: String?
    ): ResultWrapper<LoginResponseNew> =
        safeApiCall(coroutineDispatcherProvider.io) {
            client.apiDefinition.postLoginWithUserNameNew(
                url = constructUrl("api/login/$webKey/username"),
                loginUserNameRequestNew = LoginUserNameRequestNew(userName)
            )
        }

    /**
     * Continues a login identified by reference; the path order is webKey then reference, and the
     * hashed value travels in the body as hashedAuth.
     */
    suspend fun postLoginHashedAuthNew(
        reference: String?,
        webKey: String?,
        hashed: String?
    ): ResultWrapper<LoginResponseNew> =
        safeApiCall(coroutineDispatcherProvider.io) {
            client.apiDefinition.postLoginHashedAuthNew(
                url = constructUrl("api/login/$webKey/$reference/hashed_auth"),
                loginHashedAuthRequestNew = LoginHashedAuthRequestNew(hashedAuth = hashed)
            )
        }

    /**
     * Accepts terms for a pending login addressed by webKey and reference; it returns the same
     * LoginResponseNew type as the other path-based login steps.
     */
    suspend fun postTermsAndConditions(
        request: TermsConditionsRequest?,
        webKey: String?,
        reference: String?
    ): ResultWrapper<LoginResponseNew> =
        safeApiCall(coroutineDispatcherProvider.io) {
            client.apiDefinition.postTermsAndConditions(
                url = constructUrl("api/login/$webKey/$reference/TERMS_AND_CONDITIONS"),
                request = request
            )
        }

    /**
     * Path-based security-question step under STRONG_AUTH. The overload further down has the same
     * name but takes a header and form fields and posts to a .do endpoint.
     */
    suspend fun postSecurityQuestions(
        request: SecurityQuestionsRequest?,
        webKey: String?,
        reference: String?
    ): ResultWrapper<LoginResponseNew> =
        safeApiCall(coroutineDispatcherProvider.io) {
            client.apiDefinition.postSecurityQuestions(
                url = constructUrl("api/login/$webKey/$reference/STRONG_AUTH"),
                request = request
            )
        }

    /**
     * sessionId is an Int rendered in decimal as the last path segment, so webKey K and sessionId
     * 42 give api/login/K/42. The raw ResponseBody is returned without parsing.
     */
    suspend fun deleteLogout(
        webKey: String?,
        sessionId: Int
    ): ResultWrapper<ResponseBody> =
        safeApiCall(coroutineDispatcherProvider.io) {
            client.apiDefinition.deleteLogout(
                url = constructUrl("api/login/$webKey/$sessionId")
            )
        }

    /**
     * Registration posts the caller-built form fields as they are; nothing is added or checked
     * here.
     */
    suspend fun postRegistration(fields: HashMap<String, String>?): ResultWrapper<RegistrationResponse> =
        safeApiCall(coroutineDispatcherProvider.io) {
            client.apiDefinition.postRegistration(
                url = constructUrl("mobileLightRegistration.do"),
                fields = fields
            )
        }

    /**
     * Overload told apart from the path-based one by its parameter types; header goes through the
     * definition's xja argument beside the form fields, and the reply is the legacy LoginResponse.
     */
    suspend fun postSecurityQuestions(
        header: String?,
        fields: HashMap<String, String>?
    ): ResultWrapper<LoginResponse> =
        safeApiCall(coroutineDispatcherProvider.io) {
            client.apiDefinition.postSecurityQuestions(
                url = constructUrl("mobileSubmitSecurityQuestions.do"),
                xja = header,
                fields = fields
            )
        }

    /**
     * The partner key takes the place of webKey here, and challengeString is joined to reference
     * with no separator, so any slash must be part of challengeString: partner P, reference R and
     * challengeString /X give api/login/P/R/X. The request object is passed positionally as the
     * definition's second argument.
     */
    suspend fun postAuthTokenNew(
        twoFactorRequest: TwoFactorAuthRequest?,
        partnerKey: String?,
        reference: String?,
        challengeString: String?
    ): ResultWrapper<LoginResponseNew> =
        safeApiCall(coroutineDispatcherProvider.io) {
            client.apiDefinition.postTwoFactorAuth(
                url = constructUrl("api/login/$partnerKey/$reference$challengeString"),
                twoFactorRequest
            )
        }

    /**
     * PUT with no body; the login whose challenge is reissued is identified only by webKey and
     * reference in the path.
     */
    suspend fun putReIssueTwoFactorAuthToken(
        reference: String?,
        webKey: String?
    ): ResultWrapper<LoginResponseNew> =
        safeApiCall(coroutineDispatcherProvider.io) {
            client.apiDefinition.putReIssueTwoFactorAuthToken(
                url = constructUrl("api/login/$webKey/$reference/reissueChallenge")
            )
        }

    /**
     * Legacy two-factor submission: header is sent as xja and the fields as the form, with the
     * reply read as LoginAuthToken.
     */
    suspend fun postAuthToken(
        header: String?,
        fields: HashMap<String, String>?
    ): ResultWrapper<LoginAuthToken> =
        safeApiCall(coroutineDispatcherProvider.io) {
            client.apiDefinition.postAuthToken(
                url = constructUrl("mobileSubmitTwoFactorAuthToken.do"),
                xja = header,
                fields = fields
            )
        }

    /**
     * Calls the same postAuthToken definition as postAuthToken above and differs only in the
     * endpoint, so header, fields and the LoginAuthToken reply are handled alike.
     */
    suspend fun postRequestNewToken(
        header: String?,
        fields: HashMap<String, String>?
    ): ResultWrapper<LoginAuthToken> =
        safeApiCall(coroutineDispatcherProvider.io) {
            client.apiDefinition.postAuthToken(
                url = constructUrl("mobileGenerateTwoFactorAuthToken.do"),
                xja = header,
                fields = fields
            )
        }

    /**
     * Legacy session check; jSessionId is handed to the definition as its own argument rather than
     * placed in the URL.
     */
    suspend fun getCheckSession(jSessionId: String?): ResultWrapper<CheckSessionResponse> =
        safeApiCall(coroutineDispatcherProvider.io) {
            client.apiDefinition.getCheckSession(
                url = constructUrl("checksession.do"),
                jSessionId = jSessionId
            )
        }

    /**
     * Takes no arguments, so the request carries nothing from this class beyond the logout.do URL;
     * the raw ResponseBody is returned.
     */
    suspend fun logout(): ResultWrapper<ResponseBody> =
        safeApiCall(coroutineDispatcherProvider.io) {
            client.apiDefinition.getLogout(url = constructUrl("logout.do"))
        }

    /**
     * The purchase data string is forwarded unchanged together with jSessionId, and the reply is
     * read as a plain String.
     */
    suspend fun redeemInAppPurchases(
        jSessionId: String?,
        purchaseData: String?
    ): ResultWrapper<String> =
        safeApiCall(coroutineDispatcherProvider.io) {
            client.apiDefinition.redeemInAppPurchases(
                url = constructUrl("redeemGoogleInAppPurchase.do"),
                jSessionId = jSessionId,
                purchaseData = purchaseData
            )
        }

    suspend fun getBalance(jSessionId: String?): ResultWrapper<BalanceResponse> =
        safeApiCall(coroutineDispatcherProvider.io) {
            client.apiDefinition.getBalance(
                url = constructUrl("mobileGetBalance.do"),
                jSessionId = jSessionId
            )
        }

    /**
     * The url is taken from the caller as is and not built with constructUrl, so the base URL
     * plays no part in this lookup.
     */
    suspend fun getPrismicRef(url: String?): ResultWrapper<RefResponse> =
        safeApiCall(coroutineDispatcherProvider.io) { client.apiDefinition.getPrismicRef(url) }

    /**
     * Unlike the other content lookups, the address here is a fixed absolute string; ref,
     * accessToken, q and graphQuery are forwarded for the definition to send.
     */
    suspend fun getPrismicOffer(
        ref: String?,
        accessToken: String?,
        q: String?,
        graphQuery: String?
    ): ResultWrapper<PrismicOfferResponse> =
        safeApiCall(coroutineDispatcherProvider.io) {
            client.apiDefinition.getPrismicOffer(
                url = "https://examplebrand.prismic.example/api/v2/documents/search",
                ref = ref,
                accessToken = accessToken,
                q = q,
                graphQuery = graphQuery
            )
        }

    /**
     * appInfo is the only input; the reply is read as GuestRegisterResponse.
     */
    suspend fun postGuestRegister(appInfo: String?): ResultWrapper<GuestRegisterResponse> =
        safeApiCall(coroutineDispatcherProvider.io) {
            client.apiDefinition.postGuestRegister(
                url = constructUrl("mobileGuestRegister.do"),
                appInfo = appInfo
            )
        }

    /**
     * Upgrading a guest account posts form fields and returns LoginType, the same type as the
     * legacy form login.
     */
    suspend fun postGuestUpgrade(
        fields: HashMap<String, String>?
    ): ResultWrapper<LoginType> =
        safeApiCall(coroutineDispatcherProvider.io) {
            client.apiDefinition.postGuestUpgrade(
                url = constructUrl("mobileGuestUpgrade.do"),
                fields = fields
            )
        }

    /**
     * Shares its path with putUpdatePassword below, so only the HTTP method tells the two actions
     * apart; webKey goes to the definition as a separate argument rather than in the path.
     */
    suspend fun postForgotPassword(
        webKey: String?,
        forgotPasswordRequest: ForgotPasswordRequest?
    ): ResultWrapper<Unit> =
        safeApiCall(coroutineDispatcherProvider.io) {
            client.apiDefinition.postForgotPassword(
                url = constructUrl("api/player/password/reset"),
                webKey = webKey,
                forgotPasswordRequest = forgotPasswordRequest
            )
        }

    /**
     * PUT to the same reset path as postForgotPassword, with no webKey argument; only the request
     * object is sent.
     */
    suspend fun putUpdatePassword(
        updatePasswordRequest: UpdatePasswordRequest?
    ): ResultWrapper<Unit> =
        safeApiCall(coroutineDispatcherProvider.io) {
            client.apiDefinition.putUpdatePassword(
                url = constructUrl("api/player/password/reset"),
                updatePasswordRequest = updatePasswordRequest
            )
        }

    /**
     * webKey sits in the path while the player and token identifiers go to the definition as
     * separate arguments.
     */
    suspend fun getExchangeStoreItems(
        ganApiPlayer: String?,
        ganApiToken: String?,
        webKey: String?
    ): ResultWrapper<ExchangeStoreResponse> =
        safeApiCall(coroutineDispatcherProvider.io) {
            client.apiDefinition.getExchangeStoreItems(
                url = constructUrl("api/exchange/$webKey/store/items"),
                ganApiPlayer = ganApiPlayer,
                ganApiToken = ganApiToken
            )
        }

    /**
     * Same store path as getExchangeStoreItems with a fixed itemTypes filter written into the url
     * string, so the definition receives a URL that already has a query part.
     */
    suspend fun getExchangeStoreAvatarItems(
        ganApiPlayer: String?,
        ganApiToken: String?,
        webKey: String?
    ): ResultWrapper<AvatarExchangeResponse> =
        safeApiCall(coroutineDispatcherProvider.io) {
            client.apiDefinition.getExchangeStoreAvatarItems(
                url = constructUrl("api/exchange/$webKey/store/items?itemTypes=7"),
                ganApiPlayer = ganApiPlayer,
                ganApiToken = ganApiToken
            )
        }

    /**
     * ganApiPlayer is used twice: templated into the path and also passed to the definition with
     * the token.
     */
    suspend fun getActiveAvatar(
        ganApiPlayer: String?,
        ganApiToken: String?
    ): ResultWrapper<AvatarResponse> =
        safeApiCall(coroutineDispatcherProvider.io) {
            client.apiDefinition.getActiveAvatar(
                url = constructUrl("api/favourites/players/$ganApiPlayer/exchangeStoreItems"),
                ganApiPlayer = ganApiPlayer,
                ganApiToken = ganApiToken
            )
        }

    /**
     * storeItemId is joined to exchangeStoreItems with no separator, so any slash must be part of
     * storeItemId itself, e.g. /12 gives .../exchangeStoreItems/12. The fixed brand string is
     * passed positionally after isActive.
     */
    suspend fun postSelectAvatar(
        ganApiPlayer: String?,
        ganApiToken: String?,
        storeItemId: String?,
        isActive: String?
    ): ResultWrapper<ResponseBody> =
        safeApiCall(coroutineDispatcherProvider.io) {
            client.apiDefinition.postSelectAvatar(
                url = constructUrl("api/favourites/players/$ganApiPlayer/exchangeStoreItems$storeItemId"),
                ganApiPlayer = ganApiPlayer,
                ganApiToken = ganApiToken,
                isActive = isActive,
                "exampleBrand"
            )
        }

    /**
     * Same path rule as postSelectAvatar, sent through the delete definition with the same fixed
     * brand argument and no isActive value.
     */
    suspend fun deleteSelectedAvatar(
        ganApiPlayer: String?,
        ganApiToken: String?,
        storeItemId: String?
    ): ResultWrapper<ResponseBody> =
        safeApiCall(coroutineDispatcherProvider.io) {
            client.apiDefinition.deleteSelectedAvatar(
                url = constructUrl("api/favourites/players/$ganApiPlayer/exchangeStoreItems$storeItemId"),
                ganApiPlayer = ganApiPlayer,
                ganApiToken = ganApiToken,
                "exampleBrand"
            )
        }

    /**
     * constructUrl("api/player/") plus "$playerGuid/password" gives the same string as passing the
     * whole path to constructUrl; guid G gives the base URL followed by api/player/G/password.
     * playerGuid is also passed to the definition on its own.
     */
    suspend fun putChangePassword(
        ganApiToken: String?,
        playerGuid: String?,
        changePasswordRequest: ChangePasswordRequest?
    ): ResultWrapper<Unit> =
        safeApiCall(coroutineDispatcherProvider.io) {
            client.apiDefinition.putChangePassword(
                url = constructUrl("api/player/") + "$playerGuid/password",
                playerGuid = playerGuid,
                ganApiToken = ganApiToken,
                "exampleBrand",
                changePasswordRequest = changePasswordRequest
            )
        }

    suspend fun getVerifyEmail(email: String?, webKey: String?): ResultWrapper<EmailVerifyResponse> =
        safeApiCall(coroutineDispatcherProvider.io) {
            client.apiDefinition.getVerifyEmailAddress(constructUrl("api/registration/existencecheck/$webKey/$email/"))
        }

    /**
     * Despite the get prefix, this posts the request object to the dedupe endpoint through
     * postVerifyEmailAddressNew and reads EmailVerifyResponseNew.
     */
    suspend fun getVerifyEmailNew(request: EmailVerifyRequest?): ResultWrapper<EmailVerifyResponseNew> =
        safeApiCall(coroutineDispatcherProvider.io) {
            client.apiDefinition.postVerifyEmailAddressNew(
                url = constructUrl("api/reg/dedupe"),
                request = request
            )
        }

    /**
     * Asks the server for the client's address as the server sees it; no identifiers or body are
     * sent.
     */
    suspend fun getClientExternalIp(): ResultWrapper<ClientIpAddressResponse> =
        safeApiCall(coroutineDispatcherProvider.io) {
            client.apiDefinition.getCheckClientConnection(url = constructUrl("api/players/ip_address"))
        }

    /**
     * The promo code is passed positionally after the URL, and the reply is a plain String, unlike
     * postBonusPromoCode which returns PromoBonusResponse.
     */
    suspend fun postApplyPromoCode(promoCode: String?): ResultWrapper<String> =
        safeApiCall(coroutineDispatcherProvider.io) {
            client.apiDefinition.postApplyPromoCode(constructUrl("applyBonusCode.do"), promoCode)
        }

    /**
     * Like getPrismicRef, the url comes from the caller and bypasses constructUrl; ref,
     * accessToken and q are forwarded unchanged.
     */
    suspend fun getPrismicTermsAndConditions(
        url: String?,
        ref: String?,
        accessToken: String?,
        q: String?
    ): ResultWrapper<TermsResponse> =
        safeApiCall(coroutineDispatcherProvider.io) {
            client.apiDefinition.getPrismicTermsAndConditions(
                url = url,
                ref = ref,
                accessToken = accessToken,
                q = q
            )
        }

    /**
     * The bare code is wrapped in PromoBonusRequestBody here; player, token and the fixed brand
     * string go to the definition as separate arguments.
     */
    suspend fun postBonusPromoCode(
        ganApiPlayer: String?,
        ganApiToken: String?,
        promoCode: String?
    ): ResultWrapper<PromoBonusResponse> =
        safeApiCall(coroutineDispatcherProvider.io) {
            client.apiDefinition.postBonusPromoCode(
                url = constructUrl("api/bonusing/promoCodes"),
                ganApiPlayer = ganApiPlayer,
                ganApiToken = ganApiToken,
                "exampleBrand",
                promoBonusRequestBody = PromoBonusRequestBody(
                    promoCode = promoCode
                )
            )
        }

    /**
     * The brand segment of this path is fixed text rather than a webKey argument, so this login
     * does not vary with webKey.
     */
    suspend fun postFacebookLogin(
        request: FacebookLoginRequest?
    ): ResultWrapper<FacebookLoginResponse> =
        safeApiCall(coroutineDispatcherProvider.io) {
            client.apiDefinition.postFacebookLogin(
                url = constructUrl("api/login/exampleBrand/facebook"),
                request = request
            )
        }

    /**
     * Same fixed brand segment as the Facebook login, with the request handed over under the
     * appleLoginRequest name.
     */
    suspend fun postAppleLogin(
        request: AppleLoginRequest?
    ): ResultWrapper<AppleLoginResponse> =
        safeApiCall(coroutineDispatcherProvider.io) {
            client.apiDefinition.postAppleLogin(
                url = constructUrl("api/login/exampleBrand/ios"),
                appleLoginRequest = request
            )
        }

    /**
     * Token-based session check: unlike getCheckSession it sends the token and player pair instead
     * of jSessionId, and reads the reply as a String.
     */
    suspend fun getSessionCheck(
        ganApiToken: String?,
        ganApiPlayer: String?
    ): ResultWrapper<String> =
        safeApiCall(coroutineDispatcherProvider.io) {
            client.apiDefinition.getSessionCheck(
                url = constructUrl("api/session/check"),
                ganApiToken = ganApiToken,
                ganApiPlayer = ganApiPlayer
            )
        }

    /**
     * Named post but calls the getHistory definition; the url string is passed without
     * constructUrl, so it reaches the definition exactly as written.
     */
    suspend fun postPlayerHistory(
        ganApiToken: String?,
        ganApiPlayer: String?,
        request: HistoryRequestBody?
    ): ResultWrapper<HistoryPageResponse> =
        safeApiCall(coroutineDispatcherProvider.io) {
            client.apiDefinition.getHistory(
                url = "accountHistory.do#/account-history/",
                historyRequestBody = request,
                ganApiToken = ganApiToken,
                ganApiPlayer = ganApiPlayer
            )
        }

    /**
     * Plain concatenation with no separator added, so endpoints are written without a leading
     * slash and the base value must supply any trailing one; the base URL is read again on every
     * call rather than cached.
     */
    fun constructUrl(endpoint: String): String = "${applicationDataService.getBaseUrl()}$endpoint"
}
