/*
 * Runs the inbox view models through the app's ApiService against a StubServer inside Robolectric.
 * Each test instance starts its own server. signIn registers a player through the salt and
 * lite-registration calls, logs in, and gives the returned player GUID and token to a
 * SessionManager that the view models read. Each test calls a view model and pumps the main looper
 * until its observable state changes. It then checks the outcome both in that state and by listing
 * the inbox again through ApiService. messages() and both tests need signIn to have run first,
 * since they dereference session.user with !!.
 */
package com.privalix.modules.sim.presentation.viewmodel.messages

import android.content.Context
import android.os.Looper
import air.com.gameaccount.sanmanuel.slots.utils.BuildConfigFieldImpl
import com.privalix.androidnativermg.resources.StringResources
import com.privalix.androidnativermg.service.encryption.EncryptionService
import com.privalix.modules.api.dispatcher.CoroutineDispatcherProvider
import com.privalix.modules.api.model.client.user.User
import com.privalix.modules.api.model.server.request.newloginapi.LoginRequestNew
import com.privalix.modules.api.model.server.request.registration.LiteRegistrationRequest
import com.privalix.modules.api.retrofit.ClientApi
import com.privalix.modules.api.service.ApiService
import com.privalix.modules.api.service.UrlDataService
import com.privalix.modules.network.helper.ResultWrapper
import com.privalix.modules.network.service.HttpClientCookieJar
import com.privalix.modules.network.service.NetworkApiService
import com.privalix.modules.sim.domain.repository.InboxRepositoryImpl
import com.privalix.modules.sim.domain.usecase.ManageInboxUseCase
import com.privalix.modules.sim.presentation.service.SimService
import com.privalix.modules.sim.presentation.session.manager.SessionManager
import java.security.MessageDigest
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubserver.StubServer

/**
 * Reading and deleting an inbox message through the screens' view models and the
 * stand-in back end.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class InboxVMTest {

    /**
     * JUnit builds a new test instance for each test method, so each test starts its own server
     * with empty state, and stop() shuts it down afterwards.
     */
    private val server = StubServer.start()
    /**
     * getBaseUrl reads the system property named by StubServer.URL_PROPERTY on every call, and
     * setBaseUrl does nothing, so the client keeps addressing the server started above.
     */
    private val urls = object : UrlDataService {
        override fun getBaseUrl(): String = System.getProperty(StubServer.URL_PROPERTY)
        override fun setBaseUrl(baseUrl: String) = Unit
    }
    private val apiService = ApiService(ClientApi(urls, NetworkApiService(HttpClientCookieJar())), CoroutineDispatcherProvider(), urls)
    private val context: Context = RuntimeEnvironment.getApplication()
    private val strings = StringResources(context)
    private val inbox = ManageInboxUseCase(InboxRepositoryImpl(apiService))
    private lateinit var session: SessionManager

    /**
     * Casts to Success, so a failed call ends the test right here with a ClassCastException
     * instead of handing a missing value on.
     */
    private fun <T> ResultWrapper<T>.value(): T = (this as ResultWrapper.Success).value

    @Before
    fun signIn() = runBlocking {
        val keyWeb = BuildConfigFieldImpl().keyWeb
        val salt = apiService.getSalt().value().salt
        // The registration password is the lowercase hex SHA-512 of the password followed by the
        // salt. %02x writes each byte as two hex digits, a negative one included (-1 gives ff), so
        // the 64-byte digest becomes 128 characters.
        val hash = MessageDigest.getInstance("SHA-512").digest("secret1$salt".toByteArray()).joinToString("") { "%02x".format(it) }
        apiService.postLiteRegistration(LiteRegistrationRequest("ann@example.com", hash, salt, keyWeb)).value()
        // Unlike registration, login sends the password as typed, with the same keyWeb.
        val login = apiService.postLoginNew(LoginRequestNew("ann@example.com", "secret1"), keyWeb).value()
        // Keeps nothing: decryptData gives null and doesContainEncryptedData gives false, so the
        // SessionManager finds no saved data through it.
        val encryption = object : EncryptionService {
            override fun encryptData(sharedPrefsKey: String, data: String) = Unit
            override fun decryptData(sharedPrefsKey: String): String? = null
            override fun doesContainEncryptedData(sharedPrefsKey: String) = false
            override fun clearEncryptedData() = Unit
        }
        session = SessionManager(encryption, SimService(context.getSharedPreferences("t", Context.MODE_PRIVATE), strings))
        // Only the GUID and token are set; messages() and the view models read them from here.
        session.user = User(playerGuid = login.data.player.playerGuid, apiToken = login.data.token)
    }

    @After
    fun stop() = server.stop()

    private fun messages() = runBlocking {
        // Lists the inbox straight from the API with the arguments 1 and 20, apart from any view
        // model. The !! operators throw if signIn left the user or these fields null.
        apiService.getInboxMessages(session.user!!.playerGuid!!, session.user!!.apiToken!!, 1, 20).value().messages
    }

    /**
     * Polls done for up to 5000 ms. Each round runs the tasks queued on the main looper, then
     * sleeps 20 ms so work on other threads can progress. On timeout it returns without failing,
     * leaving the assertions that follow to catch it.
     */
    private fun waitFor(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun anOpenedMessageShowsItsSubjectAndBody() {
        // single() fails the test unless the new account's inbox holds exactly one message.
        val welcome = messages().single()
        val vm = MessageDetailVM(inbox, strings, session)
        vm.getMessagesDetails(welcome.playerMessageId)
        // The detail arrives asynchronously, so the test waits for the model to become non-null
        // before reading it.
        waitFor { vm.messageDetailModel.value != null }
        val shown = vm.messageDetailModel.value!!
        assertEquals(welcome.subject, shown.subject)
        assertTrue(shown.body.isNotEmpty())
        // A fresh list call shows that opening the detail marked the message read on the server.
        assertTrue(messages().single().read)
    }

    @Test
    fun aMessageDeletedFromTheListIsGoneAndTheListReloads() {
        val vm = NativeMessagesVM(inbox, session, strings)
        // deleteMessage takes its target from msgToDeleteId, so this must be set before the call.
        vm.msgToDeleteId = messages().single().playerMessageId
        vm.deleteMessage()
        waitFor { vm.isRefreshNeeded.value }
        // Repeated because waitFor returns on timeout without failing.
        assertTrue(vm.isRefreshNeeded.value)
        assertEquals(0, messages().size)
        assertEquals(null, vm.errorEvent.value)
    }
}
