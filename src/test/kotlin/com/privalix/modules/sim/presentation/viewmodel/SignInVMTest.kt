/*
 * Tests the guest path of WelcomeVM and the e-mail login of LoginVM against the StubServer. Each
 * view model is wired by hand from real use cases around one ApiService, SimService and
 * SessionManager. Navigation events are collected through subscribe with a lifecycle owner held in
 * RESUMED, and awaitNavigation idles the main looper until the first event arrives. The guest test
 * checks that the login type, stored guest credentials, user alias and guest-option flag agree.
 * The login test registers an account first, checks that a wrong password shows the error, then
 * checks that a fresh view model with the right password navigates to LOGIN and keeps the
 * credentials.
 */
package com.privalix.modules.sim.presentation.viewmodel

import air.com.gameaccount.sanmanuel.slots.utils.BuildConfigFieldImpl
import android.content.Context
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.facebook.FacebookSdk
import com.facebook.login.LoginManager
import com.privalix.androidnativermg.analytics.DeviceIdProvider
import com.privalix.androidnativermg.analytics.SimAnalyticsEventBus
import com.privalix.androidnativermg.resources.StringResources
import com.privalix.androidnativermg.service.encryption.EncryptionService
import com.privalix.core.event.Navigation
import com.privalix.core.event.NavigationEvent
import com.privalix.modules.api.dispatcher.CoroutineDispatcherProvider
import com.privalix.modules.api.model.server.request.registration.LiteRegistrationRequest
import com.privalix.modules.api.retrofit.ClientApi
import com.privalix.modules.api.service.ApiService
import com.privalix.modules.api.service.UrlDataService
import com.privalix.modules.applelogin.usecases.AppleLoginUseCase
import com.privalix.modules.cooladata.event.CooladataEventTracker
import com.privalix.modules.facebooklogin.usecases.FacebookLoginUseCase
import com.privalix.modules.facebooklogin.usecases.GetFacebookUserUseCase
import com.privalix.modules.network.service.HttpClientCookieJar
import com.privalix.modules.network.service.NetworkApiService
import com.privalix.modules.sim.domain.common.BuildConfigField
import com.privalix.modules.sim.domain.usecase.ClearCachedOutstandingChallengeDataUseCase
import com.privalix.modules.sim.domain.usecase.DailyLoginBonusUseCase
import com.privalix.modules.sim.domain.usecase.GuestRegistrationUseCase
import com.privalix.modules.sim.domain.usecase.HandleOutstandingTermsAndConditionsChallengeUseCase
import com.privalix.modules.sim.domain.usecase.TermsAndConditionsChallengeUseCase
import com.privalix.modules.sim.domain.usecase.login.LoginUseCaseImpl
import com.privalix.modules.sim.domain.usecase.password.GetSaltUseCase
import com.privalix.modules.sim.domain.usecase.password.HashPasswordUseCase
import com.privalix.modules.sim.domain.usecase.password.PasswordGeneratorUseCase
import com.privalix.modules.sim.domain.usecase.registration.NewGuestRegistrationUseCase
import com.privalix.modules.sim.domain.usecase.sociallogin.SocialLoginAppleUseCase
import com.privalix.modules.sim.domain.usecase.sociallogin.SocialLoginFacebookUseCase
import com.privalix.modules.sim.presentation.analytics.SimAnalytics
import com.privalix.modules.sim.presentation.biometric.LoginBiometricManager
import com.privalix.modules.sim.presentation.mapper.login.FacebookLoginUseCaseMapperImpl
import com.privalix.modules.sim.presentation.mapper.login.LoginUseCaseMapperImpl
import com.privalix.modules.sim.presentation.service.SimService
import com.privalix.modules.sim.presentation.session.manager.LoginType
import com.privalix.modules.sim.presentation.session.manager.SessionManager
import com.privalix.modules.utils.event.base.LiveEventMap
import java.security.MessageDigest
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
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
 * Playing as a guest and logging in by e-mail, from the view models to the stand-in casino.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class SignInVMTest {

    private val server = StubServer.start()
    private val context: Context = RuntimeEnvironment.getApplication()
    private val strings = StringResources(context)
    private val buildConfig: BuildConfigField = BuildConfigFieldImpl()
    private val urls = object : UrlDataService {
        override fun getBaseUrl(): String = server.baseUrl()
        override fun setBaseUrl(baseUrl: String) = Unit
    }
    private val api = ApiService(ClientApi(urls, NetworkApiService(HttpClientCookieJar())), CoroutineDispatcherProvider(), urls)
    /**
     * In-memory backing for EncryptionService. SessionManager's stored user and credentials go
     * here and are lost when the test instance is discarded.
     */
    private val store = mutableMapOf<String, String>()
    private val encryption = object : EncryptionService {
        override fun encryptData(sharedPrefsKey: String, data: String) { store[sharedPrefsKey] = data }
        override fun decryptData(sharedPrefsKey: String): String? = store[sharedPrefsKey]
        override fun doesContainEncryptedData(sharedPrefsKey: String) = store.containsKey(sharedPrefsKey)
        override fun clearEncryptedData() = store.clear()
    }
    /**
     * One SimService, under the "sign-in" preferences name, is shared by the session manager, the
     * device-id provider, the use cases and both view models. A flag written by one of them is
     * therefore read by the others.
     */
    private val simService = SimService(context.getSharedPreferences("sign-in", Context.MODE_PRIVATE), strings)
    private val sessionManager = SessionManager(encryption, simService)
    private val analytics = SimAnalytics(SimAnalyticsEventBus(), sessionManager, DeviceIdProvider(simService))
    /**
     * Navigations from every subscribed view model are appended here in arrival order.
     */
    private val navigations = mutableListOf<Navigation>()

    /**
     * A lifecycle owner already in RESUMED, the state in which lifecycle-aware observers are
     * active, so subscribe delivers events without a screen ever starting.
     */
    private class Screen : LifecycleOwner {
        override val lifecycle: Lifecycle = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
    }

    @Before
    fun setUp() {
        // Koin supplies only LiveEventMap, a new one per lookup; every other dependency is passed
        // to the constructors directly.
        startKoin { modules(module { factory { LiveEventMap() } }) }
    }

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
    }

    /**
     * Stops idling as soon as any navigation is recorded. After 100 rounds of 50 ms it simply
     * returns, and the following assertion fails on the empty list.
     */
    private fun awaitNavigation() {
        repeat(100) {
            if (navigations.isEmpty()) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(50)
            }
        }
    }

    @Test
    fun playAsGuestOpensAGuestAccountAndLogsItIn() {
        val vm = WelcomeVM(
            GetSaltUseCase(api, strings), PasswordGeneratorUseCase(), HashPasswordUseCase(),
            NewGuestRegistrationUseCase(api, strings, sessionManager, simService), GuestRegistrationUseCase(api, strings),
            LoginUseCaseImpl(api), sessionManager, simService, analytics, strings, buildConfig,
            HandleOutstandingTermsAndConditionsChallengeUseCase(simService), ClearCachedOutstandingChallengeDataUseCase(simService),
            TermsAndConditionsChallengeUseCase(api), DailyLoginBonusUseCase()
        )
        // Subscribed before the click so that the navigation raised by onLoginAsGuestClicked is
        // captured.
        vm.subscribe(Screen(), NavigationEvent::class) { navigations += it.navigation }

        vm.onLoginAsGuestClicked()
        awaitNavigation()

        assertEquals(listOf(Navigation.LOGIN_GUEST), navigations)
        assertTrue(sessionManager.loginType is LoginType.Guest)
        // The stored guest credentials' first element must equal the logged-in user's alias, which
        // ties the generated guest account to the current session.
        assertEquals(sessionManager.loadGuestLoginCredentials()?.first, sessionManager.user?.alias)
        // Once a guest account exists, the option to play as guest again is expected to be
        // switched off.
        assertTrue(simService.isGuestLoginOptionDisabled())
    }

    @Test
    fun aRegisteredPlayerLogsInByEmailAndAWrongPasswordIsShown() {
        runBlocking {
            // The salt is fetched first because the registration hash is SHA-512 of the password
            // followed by this salt.
            val salt = api.getSalt().let { (it as com.privalix.modules.network.helper.ResultWrapper.Success).value.salt }
            api.postLiteRegistration(LiteRegistrationRequest("ann@example.com", sha512("secret1$salt"), salt, buildConfig.keyWeb))
        }
        // Sets an application id and client token and turns off automatic event logging before
        // sdkInitialize. This way LoginManager.getInstance(), passed to FacebookLoginUseCase
        // below, runs against an initialized SDK.
        FacebookSdk.setApplicationId("0")
        FacebookSdk.setClientToken("0")
        FacebookSdk.setAutoLogAppEventsEnabled(false)
        @Suppress("DEPRECATION") FacebookSdk.sdkInitialize(context)
        // A local factory, so each call builds a separate LoginVM with its own fields and error
        // flag. All of them share the session, services and api.
        fun loginVM() = LoginVM(
            LoginBiometricManager(sessionManager, strings), LoginUseCaseImpl(api), FacebookLoginUseCase(LoginManager.getInstance()),
            GetFacebookUserUseCase(), SocialLoginFacebookUseCase(sessionManager, api, buildConfig),
            SocialLoginAppleUseCase(sessionManager, api, buildConfig), sessionManager, AppleLoginUseCase(), simService, strings,
            analytics, urls, buildConfig, FacebookLoginUseCaseMapperImpl(strings), LoginUseCaseMapperImpl(strings),
            CooladataEventTracker(), TermsAndConditionsChallengeUseCase(api),
            HandleOutstandingTermsAndConditionsChallengeUseCase(simService), ClearCachedOutstandingChallengeDataUseCase(simService),
            DailyLoginBonusUseCase()
        )

        // The first attempt uses the wrong password. This view model is never subscribed, so only
        // its isErrorVisible flag is observed.
        val refused = loginVM()
        refused.email.value = "ann@example.com"
        refused.password.value = "secret2"
        refused.onLoginClicked()
        // Keeps idling until the flag is exactly true; a null value counts as not yet set.
        repeat(100) {
            if (refused.isErrorVisible.value != true) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(50)
            }
        }
        assertEquals(true, refused.isErrorVisible.value)

        // A new view model, so the error state from the refused attempt cannot carry over.
        val vm = loginVM()
        vm.subscribe(Screen(), NavigationEvent::class) { navigations += it.navigation }
        vm.email.value = "ann@example.com"
        vm.password.value = "secret1"
        vm.onLoginClicked()
        awaitNavigation()

        assertEquals(listOf(Navigation.LOGIN), navigations)
        // After a successful login, the stored standard credentials begin with the e-mail that was
        // typed, and the session reports logged in.
        assertEquals("ann@example.com", sessionManager.loadStandardLoginCredentials()?.first)
        assertTrue(sessionManager.isLoggedIn)
    }

    /**
     * Hex SHA-512 of the UTF-8 bytes, used to build the registration hash from password plus salt.
     */
    private fun sha512(text: String) =
        MessageDigest.getInstance("SHA-512").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }
}
