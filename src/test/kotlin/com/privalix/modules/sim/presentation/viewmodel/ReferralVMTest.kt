/*
 * Drives the referral view model, taken from Koin through ReferralVMDefinition, against the
 * StubServer. It uses a real ApiService and a SessionManager whose encrypted storage is an
 * in-memory map. setUp registers an account and logs it in, so each test begins with
 * sessionManager.user set from a real login response. The tests type into numbered input fields,
 * idle the main looper so validation runs, submit, and then poll activateDialog until it leaves
 * ResultReferral.Empty. The last test swaps in a token the server never issued and waits for the
 * session to end.
 */
package com.privalix.modules.sim.presentation.viewmodel

import air.com.gameaccount.sanmanuel.slots.koin.ReferralVMDefinition
import air.com.gameaccount.sanmanuel.slots.utils.BuildConfigFieldImpl
import android.content.Context
import android.os.Looper
import com.privalix.androidnativermg.resources.StringResources
import com.privalix.androidnativermg.service.encryption.EncryptionService
import com.privalix.modules.api.dispatcher.CoroutineDispatcherProvider
import com.privalix.modules.api.model.client.user.toUser
import com.privalix.modules.api.model.server.request.registration.LiteRegistrationRequest
import com.privalix.modules.api.retrofit.ClientApi
import com.privalix.modules.api.service.ApiService
import com.privalix.modules.api.service.UrlDataService
import com.privalix.modules.network.helper.ResultWrapper
import com.privalix.modules.network.service.HttpClientCookieJar
import com.privalix.modules.network.service.NetworkApiService
import com.privalix.modules.sim.domain.common.BuildConfigField
import com.privalix.modules.sim.domain.repository.ReferralRepositoryImpl
import com.privalix.modules.sim.domain.usecase.ReferralUseCase
import com.privalix.modules.sim.domain.usecase.result.LoginAuthenticationResult
import com.privalix.modules.sim.domain.usecase.login.LoginUseCaseImpl
import com.privalix.modules.sim.model.ResultReferral
import com.privalix.modules.sim.presentation.service.SimService
import com.privalix.modules.sim.presentation.session.manager.SessionManager
import com.privalix.modules.utils.event.base.LiveEventMap
import com.privalix.modules.validation.domain.usecase.ValidationUseCase
import java.security.MessageDigest
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubserver.StubServer

/**
 * Refer a friend: the addresses are checked as typed and sent to the stand-in casino.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class ReferralVMTest {

    private val server = StubServer.start()
    private val context: Context = RuntimeEnvironment.getApplication()
    private val strings = StringResources(context)
    private val buildConfig: BuildConfigField = BuildConfigFieldImpl()
    /**
     * The base URL is fixed to the server, and setBaseUrl ignores its argument, so the code under
     * test cannot redirect the client.
     */
    private val urls = object : UrlDataService {
        override fun getBaseUrl(): String = server.baseUrl()
        override fun setBaseUrl(baseUrl: String) = Unit
    }
    private val api = ApiService(ClientApi(urls, NetworkApiService(HttpClientCookieJar())), CoroutineDispatcherProvider(), urls)
    /**
     * Backing map for the EncryptionService below. Data is stored as given, lookups miss with
     * null, and clearEncryptedData empties it, so the session's saved data lives only as long as
     * this test instance.
     */
    private val store = mutableMapOf<String, String>()
    private val encryption = object : EncryptionService {
        override fun encryptData(sharedPrefsKey: String, data: String) { store[sharedPrefsKey] = data }
        override fun decryptData(sharedPrefsKey: String): String? = store[sharedPrefsKey]
        override fun doesContainEncryptedData(sharedPrefsKey: String) = store.containsKey(sharedPrefsKey)
        override fun clearEncryptedData() = store.clear()
    }
    /**
     * Registered below as a Koin single, so the view model and the test read and write the same
     * session object.
     */
    private val sessionManager =
        SessionManager(encryption, SimService(context.getSharedPreferences("referral", Context.MODE_PRIVATE), strings))

    @Before
    fun setUp() {
        startKoin {
            modules(module {
                single { LiveEventMap() }
                // Registered as a factory taking parameters, so each referralVM() call gets a new
                // view model built by ReferralVMDefinition.
                factory { ReferralVMDefinition(this, it) }
                single { ReferralUseCase(ReferralRepositoryImpl(api)) }
                single { ValidationUseCase() }
                single { sessionManager }
                single { buildConfig }
            })
        }
        // Before each test this reads a salt, registers the account with the SHA-512 of password
        // plus salt, then logs in with the plain password and stores the returned user. If either
        // call does not return Success, the cast throws and fails the setup.
        runBlocking {
            val salt = (api.getSalt() as ResultWrapper.Success).value.salt
            // The registration result is not inspected; a failed registration shows up as the
            // login cast failing two lines later.
            api.postLiteRegistration(LiteRegistrationRequest("ann@example.com", sha512("secret1$salt"), salt, buildConfig.keyWeb))
            val login = LoginUseCaseImpl(api).execute("ann@example.com", "secret1", buildConfig.keyWeb)
            sessionManager.user = (login as LoginAuthenticationResult.Success).responseModel.toUser()
        }
    }

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
    }

    /**
     * Resolves from the global Koin context, so it works only between setUp's startKoin and
     * tearDown's stopKoin.
     */
    private fun referralVM() = KoinJavaComponent.getKoin().get<ReferralVM>()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Idles and sleeps 50 ms for up to 100 rounds while the dialog value is still Empty, then
     * returns whatever is there. A timeout therefore returns Empty and makes the caller's
     * assertEquals fail.
     */
    private fun awaitResult(vm: ReferralVM): ResultReferral {
        repeat(100) {
            if (vm.activateDialog.value == ResultReferral.Empty) {
                idle()
                Thread.sleep(50)
            }
        }
        return vm.activateDialog.value
    }

    @Test
    fun aMalformedAddressIsCaughtAndTheMendedOnesAreInvited() {
        val vm = referralVM()
        // The address has no domain. After idling, field 0 reports an error and the call-to-action
        // stays disabled.
        vm.updateInputFieldValue(0, "bob@")
        idle()
        assertEquals(true, vm.inputFieldsHasErrorStateHolderCollection[0].value)
        assertEquals(false, vm.isCtaButtonEnabled.value)

        vm.updateInputFieldValue(0, "bob@example.com")
        // Field 1 stays empty. The expected Success lists only the two filled addresses in field
        // order, so empty fields are left out of the request.
        vm.updateInputFieldValue(2, "carl@example.com")
        idle()
        assertEquals(false, vm.inputFieldsHasErrorStateHolderCollection[0].value)
        assertEquals(true, vm.isCtaButtonEnabled.value)

        vm.onSubmitClicked()
        assertEquals(ResultReferral.Success(listOf("bob@example.com", "carl@example.com")), awaitResult(vm))
    }

    @Test
    fun theCasinoRefusesAnAddressThatIsAlreadyAPlayer() {
        val vm = referralVM()
        // This is the address registered in setUp. The expected Failure names only this address
        // and not the second one.
        vm.updateInputFieldValue(0, "ann@example.com")
        vm.updateInputFieldValue(1, "dan@example.com")
        idle()

        vm.onSubmitClicked()
        assertEquals(ResultReferral.Failure(listOf("ann@example.com")), awaitResult(vm))
    }

    @Test
    fun anExpiredSessionIsEndedBeforeTheWelcomeScreen() {
        // Marks the session as logged in and replaces the stored user's token with one the server
        // never issued. The submit is then expected to end the session.
        sessionManager.saveLoggedInState(true)
        sessionManager.user = sessionManager.user!!.copy(apiToken = "expired")
        val vm = referralVM()
        vm.updateInputFieldValue(0, "bob@example.com")
        idle()

        vm.onSubmitClicked()
        // Same polling as awaitResult, but waiting for isLoggedIn to turn false.
        repeat(100) {
            if (sessionManager.isLoggedIn) {
                idle()
                Thread.sleep(50)
            }
        }
        assertEquals(false, sessionManager.isLoggedIn)
    }

    /**
     * Lowercase hex of the SHA-512 digest of the UTF-8 bytes, two digits per byte. It hashes
     * password followed by salt for the registration request.
     */
    private fun sha512(text: String) =
        MessageDigest.getInstance("SHA-512").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }
}
