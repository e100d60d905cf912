/*
 * Checks RedeemPurchasesUseCase against StubServer. A player is registered and logged in through
 * the player API, two deposit carts are opened, and both are cached on the device as unredeemed
 * purchases. One cached purchase carries a purchaseToken and one does not. After one redemption
 * pass only the tokenless one stays cached, and a second pass redeems nothing. One
 * NetworkApiService serves the player API, the purchases API and the cart request.
 */
package com.privalix.modules.billing

import com.privalix.modules.api.dispatcher.CoroutineDispatcherProvider
import com.privalix.modules.api.model.server.request.newloginapi.LoginRequestNew
import com.privalix.modules.api.model.server.request.registration.LiteRegistrationRequest
import com.privalix.modules.api.retrofit.ClientApi
import com.privalix.modules.api.service.UrlDataService
import com.privalix.modules.billing.data.api.ApiService
import com.privalix.modules.billing.data.api.PurchasesApiService
import com.privalix.modules.billing.data.api.ResultWrapper
import com.privalix.modules.billing.data.api.request.createpayment.PaymentDetailsRequest
import com.privalix.modules.billing.data.api.request.createpayment.PaymentRequest
import com.privalix.modules.billing.data.api.request.createpayment.PlayerInfoRequest
import com.privalix.modules.billing.data.service.PurchasesDataServiceNative
import com.privalix.modules.billing.domain.usecases.RedeemPurchasesUseCase
import com.privalix.modules.network.service.CookieService
import com.privalix.modules.network.service.HttpClientCookieJar
import com.privalix.modules.network.service.NetworkApiService
import java.security.MessageDigest
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubserver.StubServer
import com.privalix.modules.api.service.ApiService as PlayerApiService
import com.privalix.modules.network.helper.ResultWrapper as NetworkResult

/**
 * A purchase that was paid but whose redemption failed is redeemed again on the next try; one the
 * server refuses stays cached for later.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RedeemPurchasesUseCaseTest {

    private val server = StubServer.start()
    /**
     * Read after StubServer.start() above, because field initialisers run in declaration order.
     */
    private val url = System.getProperty(StubServer.URL_PROPERTY)
    private val network = NetworkApiService(HttpClientCookieJar())
    private val purchasesApi = PurchasesApiService(network)
    /**
     * Purchases are cached and read back by player id.
     */
    private val cache = PurchasesDataServiceNative(RuntimeEnvironment.getApplication())
    /**
     * setApiUrl points the use case at the server; CookieService gets its own cookie jar, not the
     * one inside network.
     */
    private val redeem = RedeemPurchasesUseCase(purchasesApi, cache, CookieService(HttpClientCookieJar())).apply { setApiUrl(url) }

    @After
    fun stop() = server.stop()

    /**
     * Unwraps a Success and throws ClassCastException on any other result, failing the test at
     * that step.
     */
    private fun <T> NetworkResult<T>.value(): T = (this as NetworkResult.Success).value

    private fun login(): Pair<String, String> = runBlocking {
        val urls = object : UrlDataService {
            override fun getBaseUrl(): String = url
            override fun setBaseUrl(baseUrl: String) = Unit
        }
        val api = PlayerApiService(ClientApi(urls, network), CoroutineDispatcherProvider(), urls)
        val salt = api.getSalt().value().salt
        // Lowercase hex of SHA-512 over the password followed by the salt, each byte as two
        // digits, for example byte 10 as 0a.
        val hash = MessageDigest.getInstance("SHA-512").digest("secret1$salt".toByteArray()).joinToString("") { "%02x".format(it) }
        api.postLiteRegistration(LiteRegistrationRequest("ann@example.com", hash, salt, WEB_KEY)).value()
        // Login sends the plain password; the GUID and token it returns are used for every later
        // call.
        val data = api.postLoginNew(LoginRequestNew("ann@example.com", "secret1"), WEB_KEY).value().data
        data.player.playerGuid to data.token
    }

    /** A deposit cart opened as the purchase worker opens it. */
    private fun openCart(player: String, token: String): String = runBlocking {
        // Opens a 4.99 USD cart with GOOGLE_PAYMENTS as the method; the Success value is the cart
        // id.
        val request = PaymentRequest(
            PaymentDetailsRequest(4.99f, "USD", false, "androidApp", "GOOGLE_PAYMENTS", null),
            PlayerInfoRequest(player, WEB_KEY)
        )
        (ApiService(network, purchasesApi).postCreatePayment(WEB_KEY, player, token, request) as ResultWrapper.Success).value
    }

    @Test
    fun aFailedRedemptionIsRedeemedOnTheNextTryAndARefusedOneStays() = runBlocking {
        val (player, token) = login()
        val paid = openCart(player, token)
        val refused = openCart(player, token)
        // Each cart id is cached with the raw purchase JSON; this one includes a purchaseToken.
        cache.cacheUnredeemedPurchase(player, """{"orderId":"GPA.1","productId":"credits_1","purchaseToken":"paid-token"}""", paid)
        // This JSON has no purchaseToken, and it is the purchase expected to be refused.
        cache.cacheUnredeemedPurchase(player, """{"orderId":"GPA.2","productId":"credits_1"}""", refused)

        val result = redeem.redeemFailedPurchases(WEB_KEY, player, token)

        // The is-check smart-casts result, so the next line can read anySuccessfulRedemption:
        // something was redeemed, something remains.
        assertTrue(result is RedeemPurchasesUseCase.RedemptionResult.OutstandingPurchases)
        assertTrue(result.anySuccessfulRedemption)
        // Only the refused cart is left cached; the redeemed one has been removed.
        assertEquals(listOf(refused), cache.getUnredeemedPurchases(player).map { it.cartId })

        // The second pass sees only the refused purchase, so the result is still outstanding with
        // nothing redeemed.
        val again = redeem.redeemFailedPurchases(WEB_KEY, player, token)
        assertTrue(again is RedeemPurchasesUseCase.RedemptionResult.OutstandingPurchases)
        assertTrue(!again.anySuccessfulRedemption)
    }

    private companion object {
        const val WEB_KEY = "sanManuel"
    }
}
