/*
 * Drives MaintenanceVM, resolved from Koin through MaintenanceVmFactory, against a StubServer
 * whose maintenance flag the test flips. A player is registered and logged in through
 * SessionNavigator first, and the session renewal and session check use cases are registered in
 * Koin beside the view model. Navigation events the view model emits are gathered in navigations,
 * and each resume is followed by a bounded wait for one to arrive. The test expects none while
 * maintenance is on and exactly one BACK once it is off.
 */
package com.privalix.modules.sim.presentation.viewmodel

import air.com.gameaccount.sanmanuel.slots.koin.MaintenanceVmFactory
import air.com.gameaccount.sanmanuel.slots.utils.BuildConfigFieldImpl
import android.content.Context
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.privalix.androidnativermg.service.encryption.EncryptionService
import com.privalix.core.event.Navigation
import com.privalix.core.event.NavigationEvent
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
import com.privalix.modules.sim.domain.usecase.SessionCheckNewUseCase
import com.privalix.modules.sim.domain.usecase.SessionRenewalUseCase
import com.privalix.modules.sim.domain.usecase.login.LoginUseCaseImpl
import com.privalix.modules.sim.domain.usecase.password.GetSaltUseCase
import com.privalix.modules.sim.domain.usecase.password.HashPasswordUseCase
import com.privalix.modules.sim.domain.usecase.registration.NewLiteRegistrationUseCase
import com.privalix.modules.sim.domain.usecase.result.ResultUseCase
import com.privalix.modules.sim.domain.usecase.sociallogin.SocialLoginAppleUseCase
import com.privalix.modules.sim.domain.usecase.sociallogin.SocialLoginFacebookUseCase
import com.privalix.modules.sim.presentation.service.SimService
import com.privalix.modules.sim.presentation.session.manager.SessionManager
import com.privalix.modules.sim.presentation.session.navigator.SessionNavigator
import com.privalix.modules.utils.event.base.LiveEventMap
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubserver.StubServer

/**
 * The maintenance screen, built through its Koin definition: it stays while the casino answers
 * 451 and goes back once the casino is up again.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class MaintenanceVMTest {

    private val server = StubServer.start()
    private val urls = object : UrlDataService {
        // Always asks the server for its address, and setBaseUrl does nothing, so no call can
        // point the client elsewhere.
        override fun getBaseUrl(): String = server.baseUrl()
        override fun setBaseUrl(baseUrl: String) = Unit
    }
    /**
     * One cookie jar for the HTTP client and the navigator's CookieService, so the login session
     * cookie is seen by both.
     */
    private val cookieJar = HttpClientCookieJar()
    private val api = ApiService(ClientApi(urls, NetworkApiService(cookieJar)), CoroutineDispatcherProvider(), urls)
    private val context: Context = RuntimeEnvironment.getApplication()
    private val strings = StringResources(context)
    private val simService = SimService(context.getSharedPreferences("maintenance", Context.MODE_PRIVATE), strings)
    private val store = mutableMapOf<String, String>()
    private val sessionManager = SessionManager(object : EncryptionService {
        override fun encryptData(sharedPrefsKey: String, data: String) { store[sharedPrefsKey] = data }
        override fun decryptData(sharedPrefsKey: String): String? = store[sharedPrefsKey]
        override fun doesContainEncryptedData(sharedPrefsKey: String) = store.containsKey(sharedPrefsKey)
        override fun clearEncryptedData() = store.clear()
    }, simService)
    private val buildConfig = BuildConfigFieldImpl()
    private val navigator = SessionNavigator(
        buildConfig.keyWeb, sessionManager, CookieService(cookieJar), api, urls, LoginUseCaseImpl(api),
        SocialLoginFacebookUseCase(sessionManager, api, buildConfig), SocialLoginAppleUseCase(sessionManager, api, buildConfig),
        HandleOutstandingTermsAndConditionsChallengeUseCase(simService), DailyLoginBonusUseCase(),
    )
    /**
     * Started as a property initializer so the modules can capture api, navigator, sessionManager
     * and strings; the Koin handle is kept to resolve the view model, and the factory definitions
     * give a new instance on every get.
     */
    private val koin = startKoin {
        modules(module {
            factory { LiveEventMap() }
            single<BuildConfigField> { buildConfig }
            factory { SessionRenewalUseCase(api, navigator, sessionManager, strings) }
            factory { SessionCheckNewUseCase(api, sessionManager, strings) }
            factory { MaintenanceVmFactory(this, it) }
        })
    }.koin
    /**
     * Filled by the subscription in the test; resumeAndWait polls it.
     */
    private val navigations = mutableListOf<Navigation>()

    private class Screen : LifecycleOwner {
        // Set to RESUMED at construction and never changed, so the view model always sees an
        // active screen when it delivers events.
        override val lifecycle: Lifecycle = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
    }

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
    }

    /**
     * Waits up to 40 rounds of running main-looper work and sleeping 50 ms, about 2 seconds, while
     * nothing has navigated; once a navigation arrives, the remaining rounds do nothing. In the
     * maintenance case it always waits the full 2 seconds.
     */
    private fun resumeAndWait(vm: MaintenanceVM, screen: Screen) {
        vm.onResume(screen)
        repeat(40) {
            if (navigations.isEmpty()) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(50)
            }
        }
    }

    @Test
    fun theScreenStaysWhileTheCasinoAnswers451AndGoesBackOnceItIsUp() {
        // Blocks until registration and login finish, so the session exists before the view model
        // is built.
        runBlocking {
            val salt = (GetSaltUseCase(api, strings)() as ResultUseCase.Success).data
            NewLiteRegistrationUseCase(api, strings)("eve@example.com", HashPasswordUseCase()("secret1", salt), salt, buildConfig.keyWeb)
            sessionManager.saveStandardLoginCredentials("eve@example.com", "secret1")
            // Its result is not checked here; the test expects the stored credentials to log in.
            navigator.checkLoginState()
        }
        val vm = koin.get<MaintenanceVM>()
        val screen = Screen()
        // Collects every NavigationEvent the view model sends for this screen.
        vm.subscribe(screen, NavigationEvent::class) { navigations += it.navigation }

        // While the flag is set, a resume followed by the full wait brings no navigation.
        server.maintenance = true
        resumeAndWait(vm, screen)
        assertEquals(emptyList<Navigation>(), navigations)

        server.maintenance = false
        resumeAndWait(vm, screen)
        // After the flag is cleared, the next resume navigates back exactly once.
        assertEquals(listOf(Navigation.BACK), navigations)
    }
}
