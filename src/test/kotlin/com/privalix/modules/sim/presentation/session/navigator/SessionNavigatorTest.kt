/*
 * Replays stored login credentials through SessionNavigator.checkLoginState against a StubServer,
 * using the real ApiService, use cases and SessionManager. A player is first registered through
 * GetSaltUseCase, HashPasswordUseCase and NewLiteRegistrationUseCase; SessionManager then holds
 * the email and plain password, and the navigator logs in with them. One cookie jar serves both
 * the HTTP client and the navigator's CookieService, and a Koin context holding BuildConfigField
 * lives for each test instance and is stopped after it.
 */
package com.privalix.modules.sim.presentation.session.navigator

import air.com.gameaccount.sanmanuel.slots.utils.BuildConfigFieldImpl
import android.content.Context
import com.privalix.androidnativermg.service.encryption.EncryptionService
import com.privalix.core.koin.resources.StringResources
import com.privalix.modules.api.dispatcher.CoroutineDispatcherProvider
import com.privalix.modules.api.retrofit.ClientApi
import com.privalix.modules.api.service.ApiService
import com.privalix.modules.api.service.UrlDataService
import com.privalix.modules.network.service.CookieService
import com.privalix.modules.network.service.HttpClientCookieJar
import com.privalix.modules.network.service.NetworkApiService
import com.privalix.modules.sim.domain.common.BuildConfigField
import com.privalix.modules.sim.domain.usecase.DailyLoginBonusUseCase
import com.privalix.modules.sim.domain.usecase.HandleOutstandingTermsAndConditionsChallengeUseCase
import com.privalix.modules.sim.domain.usecase.login.LoginUseCaseImpl
import com.privalix.modules.sim.domain.usecase.password.GetSaltUseCase
import com.privalix.modules.sim.domain.usecase.password.HashPasswordUseCase
import com.privalix.modules.sim.domain.usecase.registration.NewLiteRegistrationUseCase
import com.privalix.modules.sim.domain.usecase.result.ResultUseCase
import com.privalix.modules.sim.domain.usecase.sociallogin.SocialLoginAppleUseCase
import com.privalix.modules.sim.domain.usecase.sociallogin.SocialLoginFacebookUseCase
import com.privalix.modules.sim.presentation.service.SimService
import com.privalix.modules.sim.presentation.session.manager.SessionManager
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubserver.StubServer

/**
 * The app's start: the stored credentials of the last login are replayed through the login use
 * case against the stand-in back end.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SessionNavigatorTest {

    private val server = StubServer.start()
    private val urls = object : UrlDataService {
        // Read once, when the object is built; setBaseUrl replaces it for later calls.
        private var url = System.getProperty(StubServer.URL_PROPERTY)
        override fun getBaseUrl(): String = url
        override fun setBaseUrl(baseUrl: String) {
            url = baseUrl
        }
    }
    /**
     * Shared by the NetworkApiService below and the navigator's CookieService, so cookies set by
     * login responses are visible to both.
     */
    private val cookieJar = HttpClientCookieJar()
    private val apiService = ApiService(ClientApi(urls, NetworkApiService(cookieJar)), CoroutineDispatcherProvider(), urls)
    private val context: Context = RuntimeEnvironment.getApplication()
    private val strings = StringResources(context)
    private val simService = SimService(context.getSharedPreferences("test", Context.MODE_PRIVATE), strings)
    private val store = mutableMapOf<String, String>()
    /**
     * Keeps the values unencrypted in store, so saved credentials last only for this test
     * instance.
     */
    private val sessionManager = SessionManager(object : EncryptionService {
        override fun encryptData(sharedPrefsKey: String, data: String) { store[sharedPrefsKey] = data }
        override fun decryptData(sharedPrefsKey: String): String? = store[sharedPrefsKey]
        override fun doesContainEncryptedData(sharedPrefsKey: String) = store.containsKey(sharedPrefsKey)
        override fun clearEncryptedData() = store.clear()
    }, simService)
    private val buildConfigField = BuildConfigFieldImpl()
    /**
     * Built with the real login, social login, terms and daily bonus use cases, all over the same
     * ApiService and SessionManager.
     */
    private val navigator = SessionNavigator(
        buildConfigField.keyWeb, sessionManager, CookieService(cookieJar), apiService, urls,
        LoginUseCaseImpl(apiService),
        SocialLoginFacebookUseCase(sessionManager, apiService, buildConfigField),
        SocialLoginAppleUseCase(sessionManager, apiService, buildConfigField),
        HandleOutstandingTermsAndConditionsChallengeUseCase(simService),
        DailyLoginBonusUseCase(),
    )

    // SimConfig reads its defaults from the BuildConfigField that Koin holds.
    init {
        startKoin { modules(module { single<BuildConfigField> { buildConfigField } }) }
    }

    @After
    fun stop() {
        // startKoin throws when a Koin context is already running, so each instance must stop its
        // own before the next test starts one.
        stopKoin()
        server.stop()
    }

    /**
     * Registers through the same use cases the app uses and returns the new player's guid; a
     * result other than Success fails with ClassCastException.
     */
    private fun register(email: String, password: String): String = runBlocking {
        val salt = (GetSaltUseCase(apiService, strings)() as ResultUseCase.Success).data
        val hash = HashPasswordUseCase()(password, salt)
        (NewLiteRegistrationUseCase(apiService, strings)(email, hash, salt, buildConfigField.keyWeb) as ResultUseCase.Success).data.playerGuid
    }

    @Test
    fun storedCredentialsLogInAgainAndWrongOnesEndTheSession() = runBlocking {
        val guid = register("dee@example.com", "secret1")

        sessionManager.saveStandardLoginCredentials("dee@example.com", "secret1")
        // With the right stored password the navigator logs in, and SessionManager then holds the
        // registered player.
        assertEquals(SessionNavigatorResult.LoggedIn, navigator.checkLoginState())
        assertEquals(guid, sessionManager.user?.playerGuid)

        // The second check runs with performBackgroundLogin set and a stored password that no
        // longer matches.
        sessionManager.performBackgroundLogin = true
        sessionManager.saveStandardLoginCredentials("dee@example.com", "changed")
        assertEquals(SessionNavigatorResult.NotLoggedIn, navigator.checkLoginState())
        // A failed replay reports NotLoggedIn and leaves the session logged out.
        assertFalse(sessionManager.isLoggedIn)
    }
}
