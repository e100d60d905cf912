/*
 * Declares the Retrofit service interface for the app's backend, login, content and avatar calls.
 * Every method takes its full address through @Url, so no base path is fixed here and each caller
 * chooses the endpoint per call. All methods are suspend functions, so a non-2xx reply surfaces as
 * an exception rather than as a return value. Each method also carries an ApiType of JSON, XML or
 * scalar that lines up with its return type: model classes, XML login types, or a raw String or
 * ResponseBody. Credentials travel in headers, either gan-api-player, gan-api-token and
 * gan-api-partner values or a session string sent in a header named Set-Cookie.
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
import com.privalix.modules.network.converter.ApiType
import com.privalix.modules.network.converter.Types
import com.privalix.modules.network.response.login.LoginAuthToken
import com.privalix.modules.network.response.login.LoginResponse
import com.privalix.modules.network.response.login.LoginType

import java.util.HashMap

import kotlin.DeprecationLevel

import okhttp3.ResponseBody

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
 * Suppresses the inspection that asks for a ReplaceWith argument, since the deprecation on
 * postLogin gives only a message and keeps the level at WARNING, so existing callers still
 * compile.
 */
@Suppress("DeprecatedCallableAddReplaceWith")
interface ApiDefinition {

    // Accepts the terms and conditions during login.
    @ApiType(type = Types.API_JSON)
    @POST
    suspend fun postTermsAndConditions(
        @Url url: String,
        @Body request: TermsConditionsRequest
    ): LoginResponseNew

    // Two factor authentication Token.
    @ApiType(type = Types.API_JSON)
    @POST
    suspend fun postTwoFactorAuth(
        @Url url: String,
        @Body request: TwoFactorAuthRequest
    ): LoginResponseNew

    // New Login API:
    // Here the user will put their username and password and will receive a response
    @ApiType(type = Types.API_JSON)
    @POST
    suspend fun postLoginNew(
        @Url url: String,
        @Header("gan-api-device-ref") deviceRef: String,
        @Body request: LoginRequestNew
    ): LoginResponseNew

    /**
     * Differs from postLoginNew in sending no gan-api-device-ref header; only the URL and the
     * username request body go out, and the reply is the same LoginResponseNew.
     */
    @ApiType(type = Types.API_JSON)
    @POST
    suspend fun postLoginWithUserNameNew(
        @Url url: String,
        @Body request: LoginUserNameRequestNew
    ): LoginResponseNew


    // Login with hashed credentials on the new Login API.
    @ApiType(type = Types.API_JSON)
    @POST
    suspend fun postLoginHashedAuthNew(
        @Url url: String,
        @Body request: LoginHashedAuthRequestNew
    ): LoginResponseNew

    // Answers the security questions during login.
    @ApiType(type = Types.API_JSON)
    @POST
    suspend fun postSecurityQuestions(
        @Url url: String,
        @Body request: SecurityQuestionsRequest
    ): LoginResponseNew

    // Here the user will put their email address and will receive a response
    @ApiType(type = Types.API_JSON)
    @POST
    suspend fun postVerifyEmailAddressNew(
        @Url url: String,
        @Body request: EmailVerifyRequest
    ): EmailVerifyResponseNew

    /**
     * Takes nothing but the URL, so any email or token to verify must already be in its path or
     * query string; the trailing comma after the parameter is legal Kotlin.
     */
    @ApiType(type = Types.API_JSON)
    @GET
    suspend fun getVerifyEmailAddress(
        @Url url: String,
    ): EmailVerifyResponse

    /**
     * Sends a single form field named bonusCode and returns the reply as a plain String, so the
     * caller must interpret the text itself.
     */
    @ApiType(type = Types.API_SCALAR)
    @FormUrlEncoded
    @POST
    suspend fun postApplyPromoCode(
        @Url url: String,
        @Field("bonusCode") promoCode: String
    ): String

    /**
     * The session id is passed as a request header named Set-Cookie, not as a Cookie header, and
     * must be supplied on every call because it has no default.
     */
    @ApiType(type = Types.API_JSON)
    @GET
    suspend fun getBalance(
        @Url url: String,
        @Header("Set-Cookie") jSessionId: String
    ): BalanceResponse

    /**
     * Overload of the JSON postSecurityQuestions with the same name; this one posts answers as a
     * form-encoded field map plus the Set-Cookie session string and parses an XML LoginResponse,
     * so the argument types decide which endpoint style is used.
     */
    @ApiType(type = Types.API_XML)
    @FormUrlEncoded
    @POST
    suspend fun postSecurityQuestions(
        @Url url: String,
        @Header("Set-Cookie") header: String,
        @FieldMap fields: HashMap<String, String>
    ): LoginResponse

    // Old login api
    @Deprecated(
        message = "Use new Login API function - postLoginNew for more information - https://docs.example/pages/viewpage.action?spaceKey=Technology&title=Login+API",
        level = DeprecationLevel.WARNING
    )
    /**
     * Form-encoded field map with an XML reply read as LoginType, the same result type
     * postGuestUpgrade uses.
     */
    @FormUrlEncoded
    @ApiType(type = Types.API_XML)
    @POST
    suspend fun postLogin(
        @Url url: String,
        @FieldMap fields: HashMap<String, String>
    ): LoginType

    // Applemobile Login api
    @ApiType(type = Types.API_JSON)
    @POST
    suspend fun postAppleLogin(
        @Url url: String,
        @Body request: AppleLoginRequest
    ): AppleLoginResponse

    // Facebook Login api
    @ApiType(type = Types.API_JSON)
    @POST
    suspend fun postFacebookLogin(
        @Url url: String,
        @Body request: FacebookLoginRequest
    ): FacebookLoginResponse

    //New request token
    @ApiType(type = Types.API_XML)
    @FormUrlEncoded
    @POST
    suspend fun postRequestNewToken(
        @Url url: String,
        @Header("Set-Cookie") header: String,
        @FieldMap fields: HashMap<String, String>
    ): String

    /**
     * Posts the purchase data as the form field iapReceipt alongside the session string and
     * returns the raw reply text.
     */
    @ApiType(type = Types.API_SCALAR)
    @FormUrlEncoded
    @POST
    suspend fun redeemInAppPurchases(
        @Url url: String,
        @Header("Set-Cookie") header: String,
        @Field("iapReceipt") purchaseData: String,
    ): String

    /**
     * Same request shape as postRequestNewToken (session string plus form field map), but the XML
     * reply is parsed into LoginAuthToken instead of left as a String.
     */
    @ApiType(type = Types.API_XML)
    @FormUrlEncoded
    @POST
    suspend fun postAuthToken(
        @Url url: String,
        @Header("Set-Cookie") header: String,
        @FieldMap fields: HashMap<String, String>
    ): LoginAuthToken

    // Guest registration
    @ApiType(type = Types.API_JSON)
    @POST
    suspend fun postGuestRegister(
        @Url url: String,
        @Query("appInfo") appInfo: String
    ): GuestRegisterResponse

    /**
     * Upgrades a guest account by posting a form field map with no session header; the XML reply
     * is read as LoginType, as in postLogin.
     */
    @ApiType(type = Types.API_XML)
    @FormUrlEncoded
    @POST
    suspend fun postGuestUpgrade(
        @Url url: String,
        @FieldMap fields: HashMap<String, String>
    ): LoginType

    /**
     * In the Prismic content API a document query needs a ref taken from the API root, which is
     * what the ref parameter of the two query methods below accepts.
     */
    @GET
    @ApiType(type = Types.API_JSON)
    suspend fun getPrismicRef(
        @Url url: String
    ): RefResponse

    /**
     * Null ref or access_token values are left out of the query string by Retrofit, while q is
     * marked encoded, so the caller must pass the predicate already URL-encoded or characters like
     * brackets will be sent raw.
     */
    @ApiType(type = Types.API_JSON)
    @GET
    suspend fun getPrismicTermsAndConditions(
        @Url url: String,
        @Query("ref") ref: String?,
        @Query("access_token") access_token: String?,
        @Query("q", encoded = true) q1: String,
    ): TermsResponse

    /**
     * As with the terms query, null ref and access_token are dropped, and both q and graphQuery
     * are sent without further encoding, so callers must encode them beforehand.
     */
    @ApiType(type = Types.API_JSON)
    @GET
    suspend fun getPrismicOffer(
        @Url url: String,
        @Query("ref") ref: String?,
        @Query("access_token") access_token: String?,
        @Query("q", encoded = true) q: String,
        @Query("graphQuery", encoded = true) graphQuery: String,
    ): PrismicOfferResponse

    /**
     * Posts form-encoded fields but declares JSON for the reply, which is parsed into
     * RegistrationResponse.
     */
    @ApiType(type = Types.API_JSON)
    @FormUrlEncoded
    @POST
    suspend fun postRegistration(
        @Url url: String,
        @FieldMap fields: HashMap<String, String>
    ): RegistrationResponse

    /**
     * Retrofit omits a header whose value is null, so a null player or token sends the request
     * without that header, while the partner web key is always sent; with no return type, success
     * is known only by the call not throwing.
     */
    @ApiType(type = Types.API_JSON)
    @PUT
    suspend fun putChangePassword(
        @Url url: String,
        @Header("gan-api-player") ganApiPlayer: String?,
        @Header("gan-api-token") ganApiToken: String?,
        @Header("gan-api-partner") webKey: String,
        @Body changePasswordRequest: ChangePasswordRequest
    )

    /**
     * PUT with no body parameter, so everything the server needs must be in the URL; the reply is
     * a fresh LoginResponseNew for the two factor step.
     */
    @ApiType(type = Types.API_JSON)
    @PUT
    suspend fun putReIssueTwoFactorAuthToken(
        @Url url: String
    ): LoginResponseNew

    /**
     * Unlike putChangePassword it sends no player, token or partner headers, so identification can
     * come only through the URL or the request body.
     */
    @ApiType(type = Types.API_JSON)
    @PUT
    suspend fun putUpdatePassword(
        @Url url: String,
        @Body updatePasswordRequest: UpdatePasswordRequest
    )

    /**
     * The partner web key may be null, in which case the header is omitted; nothing is returned,
     * so failure shows only as a thrown exception.
     */
    @ApiType(type = Types.API_JSON)
    @POST
    suspend fun postForgotPassword(
        @Url url: String,
        @Header("gan-api-partner") webKey: String?,
        @Body forgotPasswordRequest: ForgotPasswordRequest
    )

    /**
     * Both the player and token headers are required here, in the order player then token.
     */
    @ApiType(type = Types.API_JSON)
    @GET
    suspend fun getExchangeStoreItems(
        @Url url: String,
        @Header("gan-api-player") ganApiPlayer: String,
        @Header("gan-api-token") ganApiToken: String
    ): ExchangeStoreResponse

    /**
     * Despite the get prefix this sends a POST with a JSON body; note the headers are listed token
     * before player, the reverse of most methods, so positional arguments must follow this order.
     */
    @POST
    @ApiType(type = Types.API_JSON)
    suspend fun getHistory(
        @Url url: String,
        @Body request: HistoryRequestBody,
        @Header("gan-api-token") ganApiToken: String,
        @Header("gan-api-player") ganApiPlayer: String
    ): HistoryPageResponse

    // Check on session API
    @ApiType(type = Types.API_SCALAR)
    @GET
    suspend fun getSessionCheck(
        @Url url: String,
        @Header("gan-api-token") ganApiToken: String,
        @Header("gan-api-player") ganApiPlayer: String
    ): String

    // Logout
    @ApiType(type = Types.API_SCALAR)
    @GET
    suspend fun getLogout(
        @Url url: String
    ): ResponseBody

    /**
     * Same raw ResponseBody result as getLogout but issued as DELETE, so callers pick the method
     * that matches the endpoint they target.
     */
    @ApiType(type = Types.API_JSON)
    @DELETE
    suspend fun deleteLogout(
        @Url url: String
    ): ResponseBody

    // Check the client connection
    @GET
    @ApiType(type = Types.API_JSON)
    suspend fun getCheckClientConnection(
        @Url url: String
    ): ClientIpAddressResponse

    // Redeem promo codes
    @ApiType(type = Types.API_JSON)
    @POST
    suspend fun postBonusPromoCode(
        @Url url: String,
        @Header("gan-api-player") ganApiPlayer: String,
        @Header("gan-api-token") ganApiToken: String,
        @Header("gan-api-partner") partnerWebKey: String,
        @Body request: PromoBonusRequestBody
    ): PromoBonusResponse

    // Check-session request with jsession id
    @POST
    @ApiType(type = Types.API_JSON)
    suspend fun getCheckSession(
        @Url url: String,
        @Header("Set-Cookie") jSessionId: String
    ): CheckSessionResponse

    // Fetch active player avatar
    @ApiType(type = Types.API_JSON)
    @GET
    suspend fun getActiveAvatar(
        @Url url: String,
        @Header("gan-api-player") ganApiPlayer: String,
        @Header("gan-api-token") ganApiToken: String
    ): AvatarResponse

    // Select avatar
    @ApiType(type = Types.API_JSON)
    @FormUrlEncoded
    @POST
    suspend fun postSelectAvatar(
        @Url url: String,
        @Header("gan-api-player") ganApiPlayer: String,
        @Header("gan-api-token") ganApiToken: String,
        @Field("active") isActive: String,
        @Field("webKey") webKey: String
    ): ResponseBody

    // Delete selected avatar
    @ApiType(type = Types.API_JSON)
    @DELETE
    suspend fun deleteSelectedAvatar(
        @Url url: String,
        @Header("gan-api-player") ganApiPlayer: String,
        @Header("gan-api-token") ganApiToken: String,
        @Header("gan-api-partner") webKey: String
    ): ResponseBody

    // Fetch player exchange avatar items
    @ApiType(type = Types.API_JSON)
    @GET
    suspend fun getExchangeStoreAvatarItems(
        @Url url: String,
        @Header("gan-api-player") ganApiPlayer: String,
        @Header("gan-api-token") ganApiToken: String
    ): AvatarExchangeResponse
}
