/*
 * Exercises a signed-in player's account use cases against a StubServer over real HTTP. Each test
 * instance starts its own server, and @Before registers and logs in one player, keeping the guid,
 * API token and JSESSIONID cookie that the tests pass to the use cases. JUnit builds a new
 * instance for every test, so each test gets a fresh server and player, and a redeemed code or
 * deleted message in one test does not carry into another.
 */
package com.privalix.modules.sim.domain

import air.com.gameaccount.sanmanuel.slots.utils.BuildConfigFieldImpl
import com.privalix.androidnativermg.usecases.ResultUseCase as AppResultUseCase
import android.content.ContextWrapper
import com.privalix.core.koin.resources.StringResources
import com.privalix.modules.api.dispatcher.CoroutineDispatcherProvider
import com.privalix.modules.api.model.server.request.newloginapi.LoginRequestNew
import com.privalix.modules.api.model.server.request.promo.PromoOptInRequestBody
import com.privalix.modules.api.model.server.request.registration.LiteRegistrationRequest
import com.privalix.modules.api.model.server.response.settings.PreferenceResponse
import com.privalix.modules.api.retrofit.ClientApi
import com.privalix.modules.api.service.ApiService
import com.privalix.modules.api.service.UrlDataService
import com.privalix.modules.network.helper.ResultWrapper
import com.privalix.modules.network.service.HttpClientCookieJar
import com.privalix.modules.network.service.NetworkApiService
import com.privalix.modules.sim.api.PrismicApiService
import com.privalix.modules.sim.domain.repository.AccountDetailsRepositoryImpl
import com.privalix.modules.sim.domain.repository.InboxRepositoryImpl
import com.privalix.modules.sim.domain.repository.ReferralRepositoryImpl
import com.privalix.modules.sim.domain.usecase.AvatarUseCase
import com.privalix.modules.sim.domain.usecase.GetPreferencesUseCase
import com.privalix.modules.sim.domain.usecase.ManageInboxUseCase
import com.privalix.modules.sim.domain.usecase.PlayerExperienceUseCase
import com.privalix.modules.sim.domain.usecase.PromoCodeUseCase
import com.privalix.modules.sim.domain.usecase.PromoOptInUseCase
import com.privalix.modules.sim.domain.usecase.PutPreferencesUseCase
import com.privalix.modules.sim.domain.usecase.ReferralUseCase
import com.privalix.modules.sim.domain.usecase.result.ResultUseCase
import com.privalix.modules.sim.presentation.service.AccountDetailsService
import java.security.MessageDigest
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import stubserver.StubServer

/**
 * A signed-in player's jobs through the use cases and the stand-in back end.
 */
class PlayerAccountUseCasesTest {

    /**
     * Started as a property initializer, so it runs before urls below is built; stop() shuts it
     * down after each test.
     */
    private val server = StubServer.start()
    private val urls = object : UrlDataService {
        // Read once, when this object is built; setBaseUrl replaces it for all later getBaseUrl
        // calls.
        private var url = System.getProperty(StubServer.URL_PROPERTY)
        override fun getBaseUrl(): String = url
        override fun setBaseUrl(baseUrl: String) {
            url = baseUrl
        }
    }
    private val apiService = ApiService(ClientApi(urls, NetworkApiService(HttpClientCookieJar())), CoroutineDispatcherProvider(), urls)
    private val buildConfigField = BuildConfigFieldImpl()
    private lateinit var playerGuid: String
    private lateinit var apiToken: String
    private lateinit var jSessionId: String

    /**
     * Unwraps a Success; any other ResultWrapper throws ClassCastException, which fails the test
     * at the call that went wrong.
     */
    private fun <T> ResultWrapper<T>.value(): T = (this as ResultWrapper.Success).value

    @Before
    fun signIn() = runBlocking {
        val salt = apiService.getSalt().value().salt
        val hash = MessageDigest.getInstance("SHA-512").digest("secret1$salt".toByteArray()).joinToString("") { "%02x".format(it) }
        apiService.postLiteRegistration(LiteRegistrationRequest("ann@example.com", hash, salt, buildConfigField.keyWeb)).value()
        // Login sends the plain password, while registration above sent only its salted hash and
        // the salt.
        val login = apiService.postLoginNew(LoginRequestNew("ann@example.com", "secret1"), buildConfigField.keyWeb).value()
        playerGuid = login.data.player.playerGuid
        apiToken = login.data.token
        // first throws NoSuchElementException when the login answer has no JSESSIONID cookie,
        // which fails every test in @Before.
        jSessionId = login.data.cookies.first { it.name == "JSESSIONID" }.value
    }

    @After
    fun stop() = server.stop()

    @Test
    fun aPromoCodeIsGrantedOnce() = runBlocking {
        val promoCode = PromoCodeUseCase(apiService, buildConfigField)
        // The first redemption succeeds, and the same code in other letter case is then refused;
        // an unknown code also gives PromoResult.Failure wrapped in Success rather than an error.
        assertEquals(ResultUseCase.Success(PromoCodeUseCase.PromoResult.Success), promoCode(playerGuid, apiToken, "welcome"))
        assertEquals(ResultUseCase.Success(PromoCodeUseCase.PromoResult.Failure), promoCode(playerGuid, apiToken, "WELCOME"))
        assertEquals(ResultUseCase.Success(PromoCodeUseCase.PromoResult.Failure), promoCode(playerGuid, apiToken, "NO-SUCH"))
        // Only an unusable token turns into GenericError, which carries the HTTP status, 403 here.
        assertEquals(403, (promoCode(playerGuid, "expired", "WELCOME") as ResultUseCase.GenericError).code)
    }

    @Test
    fun anEligiblePlayerOptsInToAPromotion() = runBlocking {
        val optIn = PromoOptInUseCase(apiService)
        val before = (optIn.getOptInStatus(playerGuid, apiToken, "summer") as ResultUseCase.Success).data
        assertTrue(before.eligible)
        // The opt-in call's own result is not checked; the status read afterwards shows its
        // effect.
        optIn.putOptInToPromo(playerGuid, apiToken, "summer", PromoOptInRequestBody(buildConfigField.keyWeb, playerGuid))
        val after = (optIn.getOptInStatus(playerGuid, apiToken, "summer") as ResultUseCase.Success).data
        // After opting in, the player counts as opted in and is no longer eligible.
        assertTrue(after.playerOptedIn && !after.eligible)
    }

    @Test
    fun marketingPreferencesAreSavedAndReadBack() = runBlocking {
        val put = PutPreferencesUseCase(client = apiService, buildConfigField = buildConfigField)
        // The preference use cases return AppResultUseCase, the app-level result type, not the
        // module's ResultUseCase used by the other tests here.
        assertEquals(AppResultUseCase.Success(true), put.execute(apiToken, playerGuid, PreferenceResponse(marketingEmail = true)))
        val read = GetPreferencesUseCase(client = apiService).execute(apiToken, playerGuid)
        assertEquals(true, (read as AppResultUseCase.Success).data.marketingEmail)
    }

    @Test
    fun anOpenedMessageIsMarkedReadAndADeletedOneIsGone() = runBlocking {
        val inbox = ManageInboxUseCase(InboxRepositoryImpl(apiService))
        // single() requires the fresh player's inbox to hold exactly one message.
        val welcome = apiService.getInboxMessages(playerGuid, apiToken, 1, 20).value().messages.single()
        val opened = inbox.getMessage(playerGuid, apiToken, welcome.playerMessageId) as ResultUseCase.Success
        assertTrue(opened.data.read && !opened.data.body.isNullOrEmpty())
        assertEquals(ResultUseCase.Success(Unit), inbox.deleteMessage(playerGuid, apiToken, welcome.playerMessageId))
        // Deleting the same id a second time gives GenericError with status 404.
        assertEquals(404, (inbox.deleteMessage(playerGuid, apiToken, welcome.playerMessageId) as ResultUseCase.GenericError).code)
    }

    @Test
    fun friendsAreInvitedButAPlayerIsRefused() = runBlocking {
        val refer = ReferralUseCase(ReferralRepositoryImpl(apiService))
        assertEquals(ResultUseCase.Success(Unit), refer(playerGuid, apiToken, buildConfigField.keyWeb, listOf("bob@example.com")))
        // A batch that contains the signed-in player's own address comes back as GenericError
        // whose message is that address.
        val refused = refer(playerGuid, apiToken, buildConfigField.keyWeb, listOf("carl@example.com", "ann@example.com"))
        assertEquals("ann@example.com", (refused as ResultUseCase.GenericError).message)
    }

    @Test
    fun theSelectedAvatarBecomesTheActiveOne() = runBlocking {
        val avatars = AvatarUseCase(apiService, buildConfigField)
        val catalog = (avatars.getAvatars(apiToken, playerGuid) as AppResultUseCase.Success).data!!
        // Before any selection the catalog has no active avatar, so the id lookup gives null.
        assertNull(avatars.getActiveAvatarId(apiToken, playerGuid, catalog))
        val chosen = catalog.last()
        var selected: AppResultUseCase<Boolean>? = null
        // The item id is passed with a leading slash and the flag as the string "true"; the result
        // arrives through the callback, which the next assertion expects to have run by the time
        // selectAvatar returns.
        avatars.selectAvatar(apiToken, playerGuid, "/${chosen.storeItemId}", "true") { selected = it }
        assertEquals(AppResultUseCase.Success(true), selected)
        assertEquals(chosen.storeItemId, avatars.getActiveAvatarId(apiToken, playerGuid, catalog))
        // getActiveAvatar resolves the same selection to the item's image URL instead of its id.
        assertEquals(chosen.imageURL, avatars.getActiveAvatar(apiToken, playerGuid, catalog))
    }

    @Test
    fun experienceIsFetchedAndACachedStatusNeedsEveryValue() = runBlocking {
        // StringResources wraps a ContextWrapper with a null base context, so this plain JUnit
        // test builds no Android context.
        val experience = PlayerExperienceUseCase(apiService, StringResources(ContextWrapper(null)), buildConfigField)
        assertEquals(1, (experience.execute(apiToken, playerGuid) as ResultUseCase.Success).data.level.level)
        // The cached status counts only when every value is present: with 900 in the third place
        // it is true, while -1 there makes it false.
        assertTrue(experience.checkCachedXpStatus(100, 1, 900, 10))
        assertFalse(experience.checkCachedXpStatus(100, 1, -1, 10))
    }

    @Test
    fun theBalanceIsKeptUntilInvalidated() = runBlocking {
        val prismicApiService = PrismicApiService(NetworkApiService(HttpClientCookieJar()), CoroutineDispatcherProvider())
        val repository = AccountDetailsRepositoryImpl(AccountDetailsService(), apiService, prismicApiService)
        assertNull(repository.getAccountBalance(null))
        // The first read with a session id fetches the balance, and the repository keeps it.
        val before = repository.getAccountBalance(jSessionId)!!
        PromoCodeUseCase(apiService, buildConfigField)(playerGuid, apiToken, "WELCOME")
        // Redeeming WELCOME raises the balance on the server, yet the repository still returns the
        // value it kept.
        assertEquals(before, repository.getAccountBalance(jSessionId)!!, 0.0)
        repository.invalidateCachedAccountBalance()
        // After invalidation the next read fetches again and shows the 1,000 credited by the code.
        assertEquals(before + 1_000.0, repository.getAccountBalance(jSessionId)!!, 0.0)
    }
}
