/*
 * Drives lite registration and the forgot-password flow through their view models, which come from
 * a Koin graph that setUp starts with the app's modules and tearDown stops. Each test subscribes a
 * resumed Screen to a view model's NavigationEvents and collects them in navigations, then sets
 * form values. It polls with await until LiveData values or navigations settle, and only then
 * asserts. The reset test reads the mailed token from standard output, hands it to a second
 * ForgotPasswordVM, and checks both passwords through LoginUseCase.
 */
package air.com.gameaccount.sanmanuel.slots

import air.com.gameaccount.sanmanuel.slots.api.environmentsProviderModule
import air.com.gameaccount.sanmanuel.slots.api.sanManuelApiServiceModule
import air.com.gameaccount.sanmanuel.slots.koin.SanManuelRegistrationLiteVMFactory
import air.com.gameaccount.sanmanuel.slots.koin.adapterModule
import air.com.gameaccount.sanmanuel.slots.koin.analyticsModule
import air.com.gameaccount.sanmanuel.slots.koin.prismicResponseMapperModule
import air.com.gameaccount.sanmanuel.slots.koin.sanManuelModule
import air.com.gameaccount.sanmanuel.slots.koin.sanManuelRepositoryModule
import air.com.gameaccount.sanmanuel.slots.koin.serviceModule
import air.com.gameaccount.sanmanuel.slots.koin.sessionModule
import air.com.gameaccount.sanmanuel.slots.koin.useCaseModule
import air.com.gameaccount.sanmanuel.slots.ui.fragment.forgotpassword.SanManuelForgotPasswordVM
import air.com.gameaccount.sanmanuel.slots.ui.fragment.registration.lite.SanManuelRegistrationLiteVM
import air.com.gameaccount.sanmanuel.slots.utils.buildConfigFieldModule
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.facebook.FacebookSdk
import com.privalix.core.event.Navigation
import com.privalix.core.event.NavigationEvent
import com.privalix.core.koin.applicationModule
import com.privalix.core.koin.resources.resourceModule
import com.privalix.modules.applelogin.usecases.AppleLoginUseCase
import com.privalix.modules.encryption.di.encryptionService
import com.privalix.modules.facebooklogin.di.facebookModule
import com.privalix.modules.network.di.cookieModule
import com.privalix.modules.network.di.networkModule
import com.privalix.modules.sim.api.prismicApiModule
import com.privalix.modules.sim.domain.usecase.login.LoginUseCase
import com.privalix.modules.sim.domain.usecase.result.LoginAuthenticationResult
import com.privalix.modules.sim.presentation.di.utilModule
import com.privalix.modules.sim.presentation.session.manager.SessionManager
import com.privalix.modules.sim.presentation.viewmodel.ForgotPasswordVM
import com.privalix.modules.sim.util.dataStoreModule
import com.privalix.modules.sim.util.simNetworkMonitorModule
import com.privalix.modules.validation.di.validationModule
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubserver.StubServer

/**
 * Lite registration and the forgot-password flow, with the view models built as the app's Koin
 * modules build them, against the stand-in casino and content server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class SignUpAndPasswordResetTest {

    /**
     * JUnit builds a new instance of this class for each test, so each test gets its own freshly
     * started StubServer, which tearDown stops.
     */
    private val server = StubServer.start()
    /**
     * All subscriptions in a test append here. Tests clear it between phases so that each later
     * assertion sees only the navigations of its own step.
     */
    private val navigations = mutableListOf<Navigation>()

    /**
     * Lifecycle owner with no activity behind it, already in RESUMED when built, so subscribe is
     * handed a screen whose state never moves.
     */
    private class Screen : LifecycleOwner {
        override val lifecycle: Lifecycle = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
    }

    @Before
    fun setUp() {
        // The SDK's initialization needs an application id and client token set first.
        // Auto-logging of app events is switched off before it runs.
        FacebookSdk.setApplicationId("0")
        FacebookSdk.setClientToken("0")
        FacebookSdk.setAutoLogAppEventsEnabled(false)
        @Suppress("DEPRECATION") FacebookSdk.sdkInitialize(RuntimeEnvironment.getApplication())
        startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            // App's modules but the view models' (built below from their definitions); the Apple
            // sign-in module is not in the build, so its use case is bound here.
            modules(
                sanManuelModule, applicationModule, resourceModule, buildConfigFieldModule, useCaseModule, cookieModule,
                networkModule, simNetworkMonitorModule, adapterModule, sanManuelApiServiceModule, facebookModule, utilModule,
                encryptionService, sessionModule, analyticsModule, sanManuelRepositoryModule, validationModule,
                environmentsProviderModule, serviceModule, prismicApiModule, prismicResponseMapperModule, dataStoreModule,
                module {
                    // Each get of either view model type builds a new instance. The reset test
                    // relies on this to use one ForgotPasswordVM for the request and another for
                    // the change.
                    single { AppleLoginUseCase() }
                    // ViewModelModule's lines for these two.
                    factory<SanManuelRegistrationLiteVM> { SanManuelRegistrationLiteVMFactory(this, it) }
                    factory<ForgotPasswordVM> { SanManuelForgotPasswordVM(get(), get(), get(), get(), get(), get()) }
                }
            )
        }
    }

    @After
    fun tearDown() {
        // Koin is stopped first, so the next test's startKoin doesn't find a running global
        // context.
        stopKoin()
        server.stop()
    }

    /**
     * Runs at most 100 rounds, each draining the main looper and sleeping 50 ms, which is about 5
     * seconds in all. Once done() holds, the remaining rounds do nothing. It never fails by
     * itself, so the assertion after each call is what reports a timeout.
     */
    private fun await(done: () -> Boolean) {
        repeat(100) {
            if (!done()) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(50)
            }
        }
    }

    @Test
    fun liteRegistrationShowsTheBonusChecksTheFormAndLandsInTheLobby() {
        val koin = GlobalContext.get()
        val vm = koin.get<SanManuelRegistrationLiteVM>()
        vm.subscribe(Screen(), NavigationEvent::class) { navigations += it.navigation }
        // An empty permanent observer makes this LiveData active. A LiveData that derives its
        // value from other sources only updates while it has an active observer, so without it
        // value could stay null.
        vm.isSignUpButtonEnabled.observeForever { }

        // No top-level domain and a six-letter password: both error flags are expected on and
        // sign-up disabled. The second pair adds ".com" and a digit, and is expected to clear
        // them.
        vm.setEmail("cara@example")
        vm.setPassword("secret")
        await { vm.isEmailErrorVisible.value == true && vm.isPasswordErrorVisible().value == true }
        assertTrue(vm.isEmailErrorVisible.value == true && vm.isPasswordErrorVisible().value == true)
        assertFalse(vm.isSignUpButtonEnabled.value == true)

        vm.setEmail("cara@example.com")
        vm.setPassword("secret7")
        await { vm.isSignUpButtonEnabled.value == true && vm.isBonusTextVisible.value == true }
        assertEquals(true, vm.isBonusTextVisible.value)
        assertEquals(true, vm.isSignUpButtonEnabled.value)

        // A successful sign-up is expected to emit exactly one LOBBY navigation and leave the new
        // user's email in SessionManager.
        vm.onSignUpBtnClicked()
        await { navigations.isNotEmpty() }
        assertEquals(listOf(Navigation.LOBBY), navigations)
        assertEquals("cara@example.com", koin.get<SessionManager>().user?.email)
    }

    @Test
    fun aResetLinkSetsANewPasswordThatLogsInWhileTheOldOneNoLongerDoes() {
        val koin = GlobalContext.get()
        val signUp = koin.get<SanManuelRegistrationLiteVM>()
        signUp.subscribe(Screen(), NavigationEvent::class) { navigations += it.navigation }
        signUp.isSignUpButtonEnabled.observeForever { }
        signUp.setEmail("dan@example.com")
        signUp.setPassword("oldpass1")
        await { signUp.isSignUpButtonEnabled.value == true }
        signUp.onSignUpBtnClicked()
        await { navigations.isNotEmpty() }
        // Sign-up's LOBBY entry is dropped so the reset request's NEXT is asserted alone.
        navigations.clear()

        // A local function so each call asks Koin anew and, through the factory binding, gets a
        // fresh view model.
        fun forgotPasswordVM() = koin.get<ForgotPasswordVM>()
        val request = forgotPasswordVM()
        request.subscribe(Screen(), NavigationEvent::class) { navigations += it.navigation }
        request.isSendResetLinkEnabled.observeForever { }
        request.setEmail("dan@example")
        await { request.isEmailErrorVisible.value == true }
        assertEquals(false, request.isSendResetLinkEnabled.value)

        // The reset mail's text is expected on standard output, so output goes to a buffer while
        // the link is requested. The finally block restores the console even if an await or the
        // click throws.
        val mail = ByteArrayOutputStream()
        val console = System.out
        System.setOut(PrintStream(mail, true))
        try {
            request.setEmail("dan@example.com")
            await { request.isSendResetLinkEnabled.value == true }
            request.onSendResetLinkClicked()
            await { navigations.isNotEmpty() }
        } finally {
            System.setOut(console)
        }
        assertEquals(listOf(Navigation.NEXT), navigations)
        // Takes the first run of lowercase hex digits after "token ". If the mail holds none, find
        // returns null and the !! fails the test.
        val token = Regex("token ([0-9a-f]+)").find(mail.toString())!!.groupValues[1]

        navigations.clear()
        val change = forgotPasswordVM()
        change.subscribe(Screen(), NavigationEvent::class) { navigations += it.navigation }
        // The token is set before the password, and the button is awaited before the click, so the
        // change is sent only once the form counts as complete.
        change.setToken(token)
        change.setPassword("newpass2")
        await { change.isSendNewPasswordEnabled.value == true }
        change.onSendNewPasswordClicked()
        await { navigations.isNotEmpty() }
        assertEquals(listOf(Navigation.NEXT), navigations)

        // Logs in straight through the use case, with no view model. The old password must now
        // give GenericError and the new one Success.
        val login = koin.get<LoginUseCase>()
        runBlocking {
            assertTrue(login.execute("dan@example.com", "oldpass1", "sanManuel") is LoginAuthenticationResult.GenericError)
            assertTrue(login.execute("dan@example.com", "newpass2", "sanManuel") is LoginAuthenticationResult.Success)
        }
    }
}
