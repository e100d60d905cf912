/*
 * Drives registration and login end to end against StubServer, with ApiService built by hand from
 * ClientApi, a cookie-jar NetworkApiService and a mutable UrlDataService. Each test fetches a
 * salt, hashes the password with it and registers a player under WEB_KEY. It then logs in through
 * LoginUseCaseImpl and checks success, refused credentials, the daily bonus or how server errors
 * are reported. The server starts as each test instance is built and is stopped after each test.
 */
package com.privalix.modules.api

import com.privalix.androidnativermg.ui.fragment.newlogin.error.LoginErrorType
import com.privalix.core.koin.resources.StringResources
import com.privalix.modules.api.dispatcher.CoroutineDispatcherProvider
import com.privalix.modules.api.retrofit.ClientApi
import com.privalix.modules.api.service.ApiService
import com.privalix.modules.api.service.UrlDataService
import com.privalix.modules.network.helper.ResultWrapper
import com.privalix.modules.network.service.HttpClientCookieJar
import com.privalix.modules.network.service.NetworkApiService
import com.privalix.modules.sim.domain.usecase.DailyLoginBonusUseCase
import com.privalix.modules.sim.domain.usecase.login.LoginUseCaseImpl
import com.privalix.modules.sim.domain.usecase.password.GetSaltUseCase
import com.privalix.modules.sim.domain.usecase.password.HashPasswordUseCase
import com.privalix.modules.sim.domain.usecase.registration.NewLiteRegistrationUseCase
import com.privalix.modules.sim.domain.usecase.result.LoginAuthenticationResult
import com.privalix.modules.sim.domain.usecase.result.ResultUseCase
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubserver.StubServer

/**
 * Registration, then login, through the app's ApiService and use cases to the stand-in back end.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RegistrationAndLoginTest {

    private val server = StubServer.start()
    /**
     * The base URL is read from the StubServer.URL_PROPERTY system property when this object is
     * built, after StubServer.start() above, because initialisers run in declaration order.
     */
    private val urls = object : UrlDataService {
        private var url = System.getProperty(StubServer.URL_PROPERTY)
        override fun getBaseUrl(): String = url
        override fun setBaseUrl(baseUrl: String) {
            url = baseUrl
        }
    }
    /**
     * The same urls object is handed to both ClientApi and ApiService.
     */
    private val apiService = ApiService(ClientApi(urls, NetworkApiService(HttpClientCookieJar())), CoroutineDispatcherProvider(), urls)

    @After
    fun stop() = server.stop()

    private val getSalt = GetSaltUseCase(apiService, StringResources(RuntimeEnvironment.getApplication()))
    private val hashPassword = HashPasswordUseCase()
    private val registerLite = NewLiteRegistrationUseCase(apiService, StringResources(RuntimeEnvironment.getApplication()))
    private val loginUseCase = LoginUseCaseImpl(apiService)

    /**
     * Casts straight to Success, so a failed salt request shows up as a ClassCastException, not an
     * assertion failure.
     */
    private fun salt(): String = runBlocking { (getSalt() as ResultUseCase.Success).data }

    @Test
    fun registeredPlayerLogsInAndAWrongPasswordIsRefused() = runBlocking {
        val salt = salt()
        // The password is hashed with the salt before registration, and the same salt is sent
        // alongside it.
        val player = (registerLite("ann@example.com", hashPassword("secret1", salt), salt, WEB_KEY)
            as ResultUseCase.Success).data

        // Login takes the plain password; the GUID it returns must equal the one registration
        // gave.
        val login = loginUseCase.execute("ann@example.com", "secret1", WEB_KEY)
        login as LoginAuthenticationResult.Success
        assertEquals(player.playerGuid, login.responseModel.data.player.playerGuid)

        val refused = loginUseCase.execute("ann@example.com", "secret2", WEB_KEY)
        // A wrong password must come back as GenericError carrying the INVALID_CREDENTIALS error
        // code.
        assertEquals(LoginErrorType.INVALID_CREDENTIALS.errorCode, (refused as LoginAuthenticationResult.GenericError).code)
    }

    @Test
    fun theDaysFirstLoginBringsTheDailyBonusWhichWaitsUntilShown() = runBlocking {
        val salt = salt()
        registerLite("cy@example.com", hashPassword("secret1", salt), salt, WEB_KEY)
        val dailyLoginBonus = DailyLoginBonusUseCase()

        // Logs in twice on the same day, storing each response in the same bonus use case.
        repeat(2) {
            val login = loginUseCase.execute("cy@example.com", "secret1", WEB_KEY) as LoginAuthenticationResult.Success
            dailyLoginBonus.storeData(login.responseModel)
        }

        // After two same-day logins the stored count is still 1, so a repeat login within the day
        // does not raise it.
        assertEquals(1, dailyLoginBonus.getData()?.consecutiveDaysLogin)
    }

    @Test
    fun aRefusalCarriesTheStatusAndTheServersDescription() = runBlocking {
        val salt = salt()
        // A user name that is not an e-mail address is refused with status 400, and the server's
        // description is passed through unchanged.
        val refused = registerLite("bob", hashPassword("secret1", salt), salt, WEB_KEY)
        assertEquals(ResultUseCase.GenericError(400, "Invalid e-mail address"), refused)

        // An unknown session token gives the network layer's GenericError with status 403.
        val noSession = apiService.getUserPreferences("someone", "no-such-token") as ResultWrapper.GenericError
        assertEquals(403, noSession.code)
    }

    private companion object {
        const val WEB_KEY = "sanManuel"
    }
}
