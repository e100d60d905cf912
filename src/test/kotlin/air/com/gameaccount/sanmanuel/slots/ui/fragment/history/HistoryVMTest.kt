/*
 * Runs HistoryVM against a StubServer through a Koin graph built by hand, with a freshly
 * registered and logged-in player placed in the SessionManager before each test. JUnit creates a
 * new instance for each test, so the server, the in-memory encryption store and the
 * SharedPreferences-backed session are rebuilt for every test. rows() drives the VM's paged
 * history into a MultiTypePagingAdapter on the main dispatcher and polls the adapter's snapshot
 * until the expected first row shows. setUp must finish the login before a test asks Koin for a
 * VM, and tearDown stops collection before Koin and the server go away.
 */
package air.com.gameaccount.sanmanuel.slots.ui.fragment.history

import air.com.gameaccount.sanmanuel.slots.api.SanManuelApiService
import air.com.gameaccount.sanmanuel.slots.api.SanManuelClientApi
import air.com.gameaccount.sanmanuel.slots.koin.HistoryDetailVMFactory
import air.com.gameaccount.sanmanuel.slots.koin.HistoryVMFactory
import air.com.gameaccount.sanmanuel.slots.utils.BuildConfigFieldImpl
import android.content.Context
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.privalix.androidnativermg.resources.StringResources
import com.privalix.androidnativermg.service.encryption.EncryptionService
import com.privalix.modules.api.dispatcher.CoroutineDispatcherProvider
import com.privalix.modules.api.model.client.user.toUser
import com.privalix.modules.api.model.server.request.registration.LiteRegistrationRequest
import com.privalix.modules.api.service.UrlDataService
import com.privalix.modules.common.adapter.MultiTypePagingAdapter
import com.privalix.modules.network.helper.ResultWrapper
import com.privalix.modules.network.service.HttpClientCookieJar
import com.privalix.modules.network.service.NetworkApiService
import com.privalix.modules.sim.data.model.history.BonusHistoryModel
import com.privalix.modules.sim.data.model.history.MessageHistoryModel
import com.privalix.modules.sim.data.util.DateTimeUtil
import com.privalix.modules.sim.domain.common.BuildConfigField
import com.privalix.modules.sim.domain.usecase.GetHistoryUseCase
import com.privalix.modules.sim.domain.usecase.result.LoginAuthenticationResult
import com.privalix.modules.sim.domain.usecase.login.LoginUseCaseImpl
import com.privalix.modules.sim.event.HistoryLaunchEvent
import com.privalix.modules.sim.presentation.service.SimService
import com.privalix.modules.sim.presentation.session.manager.SessionManager
import com.privalix.modules.sim.util.diffutil.HistoryItemComparator
import com.privalix.modules.utils.event.base.LiveEventMap
import java.security.MessageDigest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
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
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubserver.StubServer

/**
 * The history list and one move's detail, against the stand-in casino.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class HistoryVMTest {

    /**
     * Started while the instance is built, so each test gets its own server, and tearDown stops
     * it.
     */
    private val server = StubServer.start()
    private val context: Context = RuntimeEnvironment.getApplication()
    private val strings = StringResources(context)
    private val buildConfig: BuildConfigField = BuildConfigFieldImpl()
    /**
     * Every base URL request returns this test's server, and setBaseUrl is a no-op, so nothing can
     * point the API elsewhere.
     */
    private val urls = object : UrlDataService {
        override fun getBaseUrl(): String = server.baseUrl()
        override fun setBaseUrl(baseUrl: String) = Unit
    }
    private val api = SanManuelApiService(
        SanManuelClientApi(urls, NetworkApiService(HttpClientCookieJar())), CoroutineDispatcherProvider(), urls, buildConfig
    )
    /**
     * Backs the EncryptionService below: each key maps to the data exactly as passed, and
     * clearEncryptedData empties the whole map.
     */
    private val store = mutableMapOf<String, String>()
    private val encryption = object : EncryptionService {
        override fun encryptData(sharedPrefsKey: String, data: String) { store[sharedPrefsKey] = data }
        override fun decryptData(sharedPrefsKey: String): String? = store[sharedPrefsKey]
        override fun doesContainEncryptedData(sharedPrefsKey: String) = store.containsKey(sharedPrefsKey)
        override fun clearEncryptedData() = store.clear()
    }
    /**
     * The session keeps its data in a SharedPreferences file named "history", plus the map above
     * through the encryption service; setUp fills in its user.
     */
    private val sessionManager =
        SessionManager(encryption, SimService(context.getSharedPreferences("history", Context.MODE_PRIVATE), strings))
    /**
     * Its lifecycle is set to RESUMED from the start, so observers registered with it need no
     * lifecycle steps before they receive events.
     */
    private val screen = object : LifecycleOwner {
        override val lifecycle: Lifecycle = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
    }
    /**
     * Under Robolectric, Dispatchers.Main runs on the main looper, so work launched here advances
     * only when that looper is idled, as rows() does.
     */
    private val scope = CoroutineScope(Dispatchers.Main)

    @Before
    fun setUp() {
        // Each get of the factory-bound VMs and DateTimeUtil builds a new instance, while the
        // singles share this test's api, strings and sessionManager.
        startKoin {
            modules(module {
                single { LiveEventMap() }
                factory { HistoryDetailVMFactory(this, it) }
                factory { HistoryVMFactory(this, it) }
                single { strings }
                single { sessionManager }
                single { api }
                single { buildConfig }
                factory { DateTimeUtil() }
                single { GetHistoryUseCase(api, strings) }
            })
        }
        // Registration takes the password hashed with the salt, and login takes the plain
        // password. A server answer other than Success makes one of the casts throw, which fails
        // setUp.
        runBlocking {
            val salt = (api.getSalt() as ResultWrapper.Success).value.salt
            api.postLiteRegistration(LiteRegistrationRequest("ann@example.com", sha512("secret1$salt"), salt, buildConfig.keyWeb))
            val login = LoginUseCaseImpl(api).execute("ann@example.com", "secret1", buildConfig.keyWeb)
            // The resulting user goes into the same SessionManager that Koin hands to the VMs.
            sessionManager.user = (login as LoginAuthenticationResult.Success).responseModel.toUser()
        }
    }

    @After
    fun tearDown() {
        // The collector is cancelled first, so it cannot touch the adapter after Koin and the
        // server are gone.
        scope.cancel()
        stopKoin()
        server.stop()
    }

    /** Shows the list the way the screen does, and waits for the stand-in's answer. */
    private fun rows(vm: HistoryVM, untilFirst: (Any?) -> Boolean): List<Any> {
        val adapter = MultiTypePagingAdapter(vm, HistoryItemComparator())
        // collectLatest drops a submission in progress when the VM emits new PagingData, such as
        // after a filter change.
        val job = scope.launch { vm.historyList.collectLatest { adapter.submitData(it) } }
        // At most 100 rounds of idling plus 50 ms of sleep, about 5 s in total. Once the predicate
        // holds, the remaining rounds do nothing. If it never holds, the snapshot is returned
        // anyway, and the caller's assertion reports what was there.
        repeat(100) {
            if (!untilFirst(adapter.snapshot().items.firstOrNull())) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(50)
            }
        }
        job.cancel()
        return adapter.snapshot().items
    }

    @Test
    fun theBonusesListTheWelcomeCreditsAndTheirDetailOpens() {
        val vm = KoinJavaComponent.getKoin().get<HistoryVM>()
        val opened = mutableListOf<HistoryLaunchEvent>()
        vm.subscribe(screen, HistoryLaunchEvent::class) { opened += it }

        // A new player has no wagers, so the default tab holds only the empty-result message; the
        // comparison uses equality, with false as the second argument.
        assertEquals(
            MessageHistoryModel(strings.get(com.privalix.androidnativermg.R.string.history_tab_wagers_empty_result_message), false),
            rows(vm) { it is MessageHistoryModel }.single()
        )

        // Index 2 of the filter list picks the tab whose only row is the welcome credit given at
        // registration.
        vm.onFilterClicked(vm.historyFilterList[2])
        val bonus = rows(vm) { it is BonusHistoryModel }.single() as BonusHistoryModel
        assertEquals("Welcome credits", bonus.description)

        // Idling the looper delivers the HistoryLaunchEvent to the subscriber above. The detail VM
        // is then given that event's item by hand.
        vm.onItemSelected(bonus)
        shadowOf(Looper.getMainLooper()).idle()
        val detail = KoinJavaComponent.getKoin().get<HistoryDetailVM>()
        detail.items = opened.single().item
        assertEquals("Bonus", detail.toolbarTitle.value)
        assertEquals("Welcome credits", detail.historyItems.first().description)
    }

    @Test
    fun aRangeOfDaysBeforeTheMovesFindsNothing() {
        val vm = KoinJavaComponent.getKoin().get<HistoryVM>()
        vm.onFilterClicked(vm.historyFilterList[2])
        // Both ends of the range are set, each as display text plus epoch milliseconds, before the
        // search runs. The range precedes the player's moves, so the search-specific empty message
        // is expected.
        vm.onDateFilterSet(true, "01/01/2020", 1577836800000L)
        vm.onDateFilterSet(false, "01/02/2020", 1577923200000L)
        vm.onSearchClicked()

        val message = rows(vm) { it is MessageHistoryModel }.single() as MessageHistoryModel
        assertEquals(strings.get(com.privalix.androidnativermg.R.string.history_tab_content_empty_search_result_message), message.message)
    }

    @Test
    fun aFailedLoadLoadsAgainOnTryAgain() {
        val vm = KoinJavaComponent.getKoin().get<HistoryVM>()
        // While maintenance is on, the server fails the request, and the list shows a single
        // message row whose retry button is visible.
        server.maintenance = true
        assertTrue((rows(vm) { it is MessageHistoryModel }.single() as MessageHistoryModel).isRetryButtonVisible)

        server.maintenance = false
        vm.onTryAgainClicked()
        val empty = MessageHistoryModel(strings.get(com.privalix.androidnativermg.R.string.history_tab_wagers_empty_result_message), false)
        // After retry, the predicate waits for the exact empty-wagers row rather than any message,
        // so the leftover failure row cannot satisfy it.
        assertEquals(empty, rows(vm) { it == empty }.single())
    }

    /**
     * The digest is written as lowercase hex, two digits per byte, which gives 128 characters for
     * SHA-512.
     */
    private fun sha512(text: String) =
        MessageDigest.getInstance("SHA-512").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }
}
