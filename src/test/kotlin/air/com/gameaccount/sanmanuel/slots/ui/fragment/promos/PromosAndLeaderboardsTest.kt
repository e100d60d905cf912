/*
 * Tests the promotions, promo dialog, leaderboard and leaderboard result view models without any
 * activity: each test gets them from a Koin container that setUp builds by hand, wiring real use
 * cases and repositories to the HTTP server started for this test instance. setUp also marks the
 * network as connected and resets the content addresses; tearDown stops Koin and the server, so
 * every test starts with a fresh container. View models are driven with an always-resumed Screen,
 * results are awaited by draining the main looper, and navigation events from every subscribed
 * view model land in one shared list. Tests that need a session call logIn first, which registers
 * and signs in a player against the server.
 */
package air.com.gameaccount.sanmanuel.slots.ui.fragment.promos

import air.com.gameaccount.sanmanuel.slots.api.SanManuelApiService
import air.com.gameaccount.sanmanuel.slots.api.SanManuelClientApi
import air.com.gameaccount.sanmanuel.slots.domain.SanManuelAccountDetailsRepository
import air.com.gameaccount.sanmanuel.slots.koin.LeaderboardDialogVMDefinition
import air.com.gameaccount.sanmanuel.slots.koin.PromoDialogVmDefinition
import air.com.gameaccount.sanmanuel.slots.koin.SanManuelLeaderboardVmDefinition
import air.com.gameaccount.sanmanuel.slots.koin.SanManuelPromosVmDefinition
import air.com.gameaccount.sanmanuel.slots.repository.SanManuelAccountDetailsRepositoryImpl
import air.com.gameaccount.sanmanuel.slots.service.AccountDetailsService
import air.com.gameaccount.sanmanuel.slots.ui.dialog.leaderboard.LeaderboardDialogVM
import air.com.gameaccount.sanmanuel.slots.ui.fragment.leaderboard.SanManuelLeaderboardVM
import air.com.gameaccount.sanmanuel.slots.utils.BuildConfigFieldImpl
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.privalix.androidnativermg.analytics.DeviceIdProvider
import com.privalix.androidnativermg.analytics.SimAnalyticsEventBus
import com.privalix.androidnativermg.service.encryption.EncryptionService
import com.privalix.core.event.Navigation
import com.privalix.core.event.NavigationEvent
import com.privalix.core.koin.resources.BooleanResources
import com.privalix.core.koin.resources.StringResources
import com.privalix.modules.api.dispatcher.CoroutineDispatcherProvider
import com.privalix.modules.api.model.client.user.toUser
import com.privalix.modules.api.service.ApiService
import com.privalix.modules.api.service.UrlDataService
import com.privalix.modules.cooladata.event.CooladataEventTracker
import com.privalix.modules.network.service.HttpClientCookieJar
import com.privalix.modules.network.service.NetworkApiService
import com.privalix.modules.sim.api.PrismicApiService
import com.privalix.modules.sim.data.model.leaderboard.PlayerItemModel
import com.privalix.modules.sim.data.model.leaderboard.RankingResultModel
import com.privalix.modules.sim.data.model.promo.CtaButtonModel
import com.privalix.modules.sim.data.model.promo.EmptyPromoModel
import com.privalix.modules.sim.data.model.promo.PromoModel
import com.privalix.modules.sim.domain.common.BuildConfigField
import com.privalix.modules.sim.domain.repository.BalanceRepositoryImpl
import com.privalix.modules.sim.domain.repository.FortuneWheelRepositoryImpl
import com.privalix.modules.sim.domain.usecase.GetPrismicReferenceUseCase
import com.privalix.modules.sim.domain.usecase.GetPromoPromotionsUseCase
import com.privalix.modules.sim.domain.usecase.InvalidateBalanceUseCase
import com.privalix.modules.sim.domain.usecase.LeaderboardFloatingViewUseCase
import com.privalix.modules.sim.domain.usecase.LeaderboardTimerUseCase
import com.privalix.modules.sim.domain.usecase.LeaderboardsUseCase
import com.privalix.modules.sim.domain.usecase.PromoOptInUseCase
import com.privalix.modules.sim.domain.usecase.PromoTimerUseCase
import com.privalix.modules.sim.domain.usecase.fortunewheel.FortuneWheelGetNextSpinTimeUseCase
import com.privalix.modules.sim.domain.usecase.result.LoginAuthenticationResult
import com.privalix.modules.sim.domain.usecase.login.LoginUseCaseImpl
import com.privalix.modules.sim.domain.usecase.password.GetSaltUseCase
import com.privalix.modules.sim.domain.usecase.password.HashPasswordUseCase
import com.privalix.modules.sim.domain.usecase.registration.NewLiteRegistrationUseCase
import com.privalix.modules.sim.domain.usecase.result.ResultUseCase
import com.privalix.modules.sim.presentation.analytics.SimAnalytics
import com.privalix.modules.sim.presentation.service.SimService
import com.privalix.modules.sim.presentation.session.manager.SessionManager
import com.privalix.modules.sim.presentation.viewmodel.PromoDialogVM
import com.privalix.modules.sim.service.PrismicConfig
import com.privalix.modules.sim.service.SimConfig
import com.privalix.modules.sim.util.SimNetworkMonitor
import com.privalix.modules.utils.event.base.LiveEventMap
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
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities
import stubserver.StubServer

/**
 * Promotions, the promo dialog's opt-in and buttons, the leaderboards and their result popup, from
 * the view models (built by their Koin definitions) to the stand-in casino and content API.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class PromosAndLeaderboardsTest {

    /**
     * Started while the instance is built; JUnit builds one instance per test, and tearDown stops
     * it.
     */
    private val server = StubServer.start()
    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * Filled by subscribeToNavigation from every subscribed view model in arrival order; the
     * leaderboard dialog test checks that order across two view models.
     */
    private val navigations = mutableListOf<Navigation>()

    private class Screen : LifecycleOwner {
        // Starts at RESUMED and never moves, so it plays a screen in the foreground for the whole
        // test without any activity or fragment.
        override val lifecycle: Lifecycle = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
    }

    @Before
    fun setUp() {
        val connectivity = context.getSystemService(ConnectivityManager::class.java)
        // Gives the active network the internet capability, so code that reads these capabilities
        // sees a connection.
        shadowOf(connectivity).setNetworkCapabilities(
            connectivity.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also {
                shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            }
        )
        // Always answers with this test's server and ignores setBaseUrl, so every API request goes
        // to that server.
        val urls = object : UrlDataService {
            override fun getBaseUrl(): String = server.baseUrl()
            override fun setBaseUrl(baseUrl: String) = Unit
        }
        // Holds the session's data in memory, as given and without encryption; a new map is made
        // in every setUp, so no session carries over between tests.
        val store = mutableMapOf<String, String>()
        startKoin {
            modules(module {
                // A factory, so each request gets a new LiveEventMap.
                factory { LiveEventMap() }
                single<BuildConfigField> { BuildConfigFieldImpl() }
                single { BooleanResources(context) }
                single { StringResources(context) }
                single { SimService(context.getSharedPreferences("promos", Context.MODE_PRIVATE), get()) }
                single {
                    SessionManager(object : EncryptionService {
                        override fun encryptData(sharedPrefsKey: String, data: String) { store[sharedPrefsKey] = data }
                        override fun decryptData(sharedPrefsKey: String): String? = store[sharedPrefsKey]
                        override fun doesContainEncryptedData(sharedPrefsKey: String) = store.containsKey(sharedPrefsKey)
                        override fun clearEncryptedData() = store.clear()
                    }, get())
                }
                single { SimAnalytics(SimAnalyticsEventBus(), get(), DeviceIdProvider(get())) }
                single { CooladataEventTracker() }
                single { SimNetworkMonitor(context) }
                // One SanManuelApiService serves both its own type and ApiService (next line), so
                // both share one client and one cookie jar.
                single { SanManuelApiService(SanManuelClientApi(urls, NetworkApiService(HttpClientCookieJar())), CoroutineDispatcherProvider(), urls, get()) }
                single<ApiService> { get<SanManuelApiService>() }
                // The content client has a cookie jar of its own, separate from the API's.
                single { PrismicApiService(NetworkApiService(HttpClientCookieJar()), CoroutineDispatcherProvider()) }
                single { GetPromoPromotionsUseCase(GetPrismicReferenceUseCase(get()), get()) }
                single<SanManuelAccountDetailsRepository> { SanManuelAccountDetailsRepositoryImpl(AccountDetailsService(), get(), get()) }
                // The wheel repository is given the build config's keyWeb.
                single { FortuneWheelGetNextSpinTimeUseCase(FortuneWheelRepositoryImpl(get(), get<BuildConfigField>().keyWeb)) }
                single { PromoTimerUseCase(CoroutineDispatcherProvider()) }
                single { PromoOptInUseCase(get()) }
                single { LeaderboardsUseCase(get(), get()) }
                single { LeaderboardFloatingViewUseCase() }
                single { LeaderboardTimerUseCase(CoroutineDispatcherProvider()) }
                single { InvalidateBalanceUseCase(BalanceRepositoryImpl(get())) }
                // Factories taking the caller's parameters as `it`: each get builds a new view
                // model, which the opt-in test relies on to read the opt-in state again.
                factory { SanManuelPromosVmDefinition(this, it) }
                factory { PromoDialogVmDefinition(this, it) }
                factory { SanManuelLeaderboardVmDefinition(this, it) }
                factory { LeaderboardDialogVMDefinition(this, it) }
            })
        }
        // Earlier tests in this process leave the content addresses of their own stand-in server (set once Koin is
        // up: PrismicConfig reads its defaults from it).
        PrismicConfig.urlPrismic = BuildConfigFieldImpl().urlPrismic
        PrismicConfig.urlPrismicSearch = BuildConfigFieldImpl().urlPrismicSearch
    }

    @After
    fun tearDown() {
        // Stops the container first; a container still running would make the next test's
        // startKoin throw.
        stopKoin()
        server.stop()
    }

    /**
     * The cast throws ClassCastException for a view model that is not a BaseViewModel; each
     * NavigationEvent's navigation is appended to the shared list.
     */
    private fun <T> T.subscribeToNavigation(): T = also {
        (it as com.privalix.core.viewmodel.BaseViewModel).subscribe(Screen(), NavigationEvent::class) { event -> navigations += event.navigation }
    }

    /**
     * Tries up to 200 times; each time done is false it drains the main looper and sleeps 25 ms,
     * so it waits at most about 200 × 25 = 5000 ms. It never fails by itself: the assert after it
     * reports a timeout.
     */
    private fun await(done: () -> Boolean) {
        repeat(200) {
            if (!done()) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(25)
            }
        }
    }

    /** Registers a player at the stand-in and logs them in. */
    private fun logIn(email: String) = runBlocking {
        val api = get<ApiService>(ApiService::class.java)
        val strings = get<StringResources>(StringResources::class.java)
        // The cast throws ClassCastException when the salt request does not succeed.
        val salt = (GetSaltUseCase(api, strings)() as ResultUseCase.Success).data
        // Registers with the fixed password hashed by that salt, then logs in with the plain
        // password and stores the resulting user in the session.
        NewLiteRegistrationUseCase(api, strings)(email, HashPasswordUseCase()("secret1", salt), salt, WEB_KEY)
        val login = LoginUseCaseImpl(api).execute(email, "secret1", WEB_KEY) as LoginAuthenticationResult.Success
        get<SessionManager>(SessionManager::class.java).setUserFromAuthentication(login.responseModel.toUser())
    }

    @Test
    fun promotionsListTheContentsPromosAndAnUnknownPageShowsTheEmptyText() {
        val vm = get<SanManuelPromosVM>(SanManuelPromosVM::class.java)
        vm.onResume(Screen())
        // The list may hold items of other types, hence the wait for a PromoModel and
        // filterIsInstance below.
        await { vm.promosList.any { it is PromoModel } }

        assertEquals(
            listOf("Welcome Bonus", "Weekly Leaderboard", "Refer a Friend"),
            vm.promosList.filterIsInstance<PromoModel>().map { it.promotionPageTitle }
        )
        // Only the weekly leaderboard has an end date, so only it counts down.
        assertEquals(listOf(false, true, false), vm.promosList.filterIsInstance<PromoModel>().map { it.hasTimer })
        // Pauses the first view model before a second one is built for the unknown page.
        vm.onPause(Screen())

        SimConfig.promosUid = "no-such-page"
        try {
            val empty = get<SanManuelPromosVM>(SanManuelPromosVM::class.java)
            empty.onResume(Screen())
            await { empty.promosList.any { it is EmptyPromoModel } }
            // drop(1) skips the list's first item, so [first, Empty(text)] becomes [Empty(text)]
            // and must equal exactly one empty entry.
            assertEquals(listOf(EmptyPromoModel(context.getString(com.privalix.modules.sim.R.string.item_promo_empty_text))), empty.promosList.drop(1))
        } finally {
            // Restores the value from the build config, not one saved before the change.
            SimConfig.promosUid = BuildConfigFieldImpl().promosUid
        }
    }

    @Test
    fun optingInIsRecordedAndTheButtonThenLeadsToTheLeaderboards() {
        logIn("opt@example.com")
        // The same value as the promo button's destination below, so that button counts as leading
        // to the leaderboards.
        PrismicConfig.promoCtaDestinationLeaderboards = "leaderboards"
        val promo = PromoModel(
            "weekly-leaderboard", null, "Weekly Leaderboard", null, null,
            listOf(CtaButtonModel("Leaderboards", "leaderboards")), null, null, null, false, promotionId = "weekly-leaderboard"
        )
        val vm = get<PromoDialogVM>(PromoDialogVM::class.java).subscribeToNavigation()
        vm.setOptInStatus(promo)
        await { vm.promo.value != null }
        // Before opting in, the dialog offers a single opt-in button in place of the promo's own
        // button.
        val optIn = vm.ctaBtnContent.single() as CtaButtonModel
        assertEquals(context.getString(com.privalix.modules.sim.R.string.opt_in_button_text), optIn.title)

        vm.onCtaButtonClicked(optIn)
        // The `!!` throws if the message is still null when it is read.
        await { vm.optInMessage.value!!.isNotEmpty() }
        assertEquals(context.getString(com.privalix.modules.sim.R.string.opt_in_promo_success), vm.optInMessage.value)
        val again = get<PromoDialogVM>(PromoDialogVM::class.java)
        // A new dialog view model for the same promo shows the promo's own button, so the opt-in
        // is read back from the server.
        again.setOptInStatus(promo)
        await { again.promo.value != null }
        assertEquals(listOf(promo.ctaButtons!!.single()), again.ctaBtnContent.toList())

        // The remaining button now carries the leaderboard destination, and clicking it sends
        // Navigation.LEADERBOARD.
        vm.onCtaButtonClicked(vm.ctaBtnContent.single() as CtaButtonModel)
        await { navigations.isNotEmpty() }
        assertEquals(listOf(Navigation.LEADERBOARD), navigations)
    }

    @Test
    fun leaderboardsShowEachTypeAndRankTheCurrentPlayerOnThePodium() {
        logIn("lead@example.com")
        val vm = get<SanManuelLeaderboardVM>(SanManuelLeaderboardVM::class.java)
        vm.onResume(Screen())
        // Waits for both the rankings and the floating player, which arrive separately.
        await { vm.leaderboardRankings.any { it is PlayerItemModel } && vm.floatingPlayer.value != null }

        assertEquals(listOf("Experience Race", "Weekly Balance"), vm.leaderboardTypes.map { it.name })
        assertTrue(vm.leaderboardTypes.first().isSelected)
        // single throws unless exactly one ranked player is marked as the current one.
        val me = vm.leaderboardRankings.filterIsInstance<PlayerItemModel>().single { it.isCurrentPlayer }
        assertEquals(get<SessionManager>(SessionManager::class.java).user?.playerGuid, me.playerGuid)
        assertEquals(me, vm.floatingPlayer.value)
    }

    @Test
    fun aFinishedLeaderboardOffersAGuestTheUpgradeAndClosesForAPlayer() {
        val guest = get<LeaderboardDialogVM>(LeaderboardDialogVM::class.java).subscribeToNavigation()
        // The guest's result ends in true and the player's below in false; only the guest gets the
        // upgrade button text.
        guest.setRankingResult(RankingResultModel("Weekly Balance", "2", 500.0, null, true))
        // Drains the main looper so posted values are set before they are read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("2", guest.rank.value)
        assertEquals(context.getString(com.privalix.androidnativermg.R.string.leaderboard_dialog_guest_account_btn_txt), guest.buttonText.value)
        guest.onButtonClicked()

        val player = get<LeaderboardDialogVM>(LeaderboardDialogVM::class.java).subscribeToNavigation()
        player.setRankingResult(RankingResultModel("Weekly Balance", "1", null, 10, false))
        shadowOf(Looper.getMainLooper()).idle()
        // The player's result has no award amount, and the award stays hidden.
        assertEquals(false, player.isAwardAmountVisible.value)
        player.onButtonClicked()
        shadowOf(Looper.getMainLooper()).idle()

        // The two clicks arrive in order: the guest's upgrade, then the player's close.
        assertEquals(listOf(Navigation.GUEST_ACCOUNT_UPGRADE, Navigation.CLOSE), navigations)
    }

    private companion object {
        /**
         * The web key passed to both registration and login.
         */
        const val WEB_KEY = "sanManuel"
    }
}
