package com.privalix.modules.api

import com.privalix.androidnativermg.api.response.login.newloginapi.Status
import com.privalix.core.koin.resources.StringResources
import com.privalix.modules.api.dispatcher.CoroutineDispatcherProvider
import com.privalix.modules.api.model.server.request.newloginapi.LoginRequestNew
import com.privalix.modules.api.model.server.request.registration.LiteRegistrationRequest
import com.privalix.modules.api.retrofit.ClientApi
import com.privalix.modules.api.service.ApiService
import com.privalix.modules.api.service.UrlDataService
import com.privalix.modules.network.helper.ResultWrapper
import com.privalix.modules.network.service.HttpClientCookieJar
import com.privalix.modules.network.service.NetworkApiService
import com.privalix.modules.sim.domain.usecase.password.GetSaltUseCase
import com.privalix.modules.sim.domain.usecase.password.HashPasswordUseCase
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
    private val urls = object : UrlDataService {
        private var url = System.getProperty(StubServer.URL_PROPERTY)
        override fun getBaseUrl(): String = url
        override fun setBaseUrl(baseUrl: String) {
            url = baseUrl
        }
    }
    private val apiService = ApiService(ClientApi(urls, NetworkApiService(HttpClientCookieJar())), CoroutineDispatcherProvider(), urls)

    @After
    fun stop() = server.stop()

    private fun <T> ResultWrapper<T>.value(): T = (this as ResultWrapper.Success).value

    private val getSalt = GetSaltUseCase(apiService, StringResources(RuntimeEnvironment.getApplication()))
    private val hashPassword = HashPasswordUseCase()

    private fun salt(): String = runBlocking { (getSalt() as ResultUseCase.Success).data }

    @Test
    fun registeredPlayerLogsInAndAWrongPasswordIsRefused() = runBlocking {
        val salt = salt()
        val player = apiService.postLiteRegistration(
            LiteRegistrationRequest("ann@example.com", hashPassword("secret1", salt), salt, WEB_KEY)
        ).value()

        val login = apiService.postLoginNew(LoginRequestNew("ann@example.com", "secret1"), WEB_KEY).value()
        assertEquals(Status.SUCCESS, login.status)
        assertEquals(player.playerGuid, login.data.player.playerGuid)

        val refused = apiService.postLoginNew(LoginRequestNew("ann@example.com", "secret2"), WEB_KEY).value()
        assertEquals(Status.FAILURE, refused.status)
    }

    @Test
    fun aRefusalCarriesTheStatusAndTheServersDescription() = runBlocking {
        val salt = salt()
        val refused = apiService.postLiteRegistration(LiteRegistrationRequest("bob", hashPassword("secret1", salt), salt, WEB_KEY))
        refused as ResultWrapper.GenericError
        assertEquals(400, refused.code)
        assertEquals("Invalid e-mail address", refused.error?.errorDescription)

        val noSession = apiService.getUserPreferences("someone", "no-such-token") as ResultWrapper.GenericError
        assertEquals(403, noSession.code)
    }

    private companion object {
        const val WEB_KEY = "sanManuel"
    }
}
