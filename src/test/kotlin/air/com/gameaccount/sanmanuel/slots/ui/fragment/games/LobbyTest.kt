/*
 * Checks the lobby's view models directly, with no activity or fragment. Each test instance starts
 * a StubServer and a Koin graph of the app's modules, with the credential store kept in a map and
 * the screens' view model definitions registered as factories. A LifecycleOwner fixed at RESUMED
 * plays the screen, so onCreate and subscribe take effect at once. Signing in runs the use cases
 * the app uses: get a salt, register with the hashed password, save the credentials and have
 * SessionNavigator confirm the login. Results are read from the view models after awaitUntil has
 * pumped the main looper, and tearDown stops Koin and the server so that the next test can start
 * its own.
 */
package air.com.gameaccount.sanmanuel.slots.ui.fragment.games

import air.com.gameaccount.sanmanuel.slots.api.environmentsProviderModule
import air.com.gameaccount.sanmanuel.slots.api.sanManuelApiServiceModule
import air.com.gameaccount.sanmanuel.slots.koin.SanManuelGameWebViewVmDefinition
import air.com.gameaccount.sanmanuel.slots.koin.SanManuelGamesVmCreator
import air.com.gameaccount.sanmanuel.slots.koin.SanManuelSearchGamesVMDefinition
import air.com.gameaccount.sanmanuel.slots.ui.fragment.search.SanManuelSearchGamesVM
import air.com.gameaccount.sanmanuel.slots.koin.adapterModule
import air.com.gameaccount.sanmanuel.slots.koin.analyticsModule
import air.com.gameaccount.sanmanuel.slots.koin.prismicResponseMapperModule
import air.com.gameaccount.sanmanuel.slots.koin.sanManuelModule
import air.com.gameaccount.sanmanuel.slots.koin.sanManuelRepositoryModule
import air.com.gameaccount.sanmanuel.slots.koin.serviceModule
import air.com.gameaccount.sanmanuel.slots.koin.sessionModule
import air.com.gameaccount.sanmanuel.slots.koin.useCaseModule
import air.com.gameaccount.sanmanuel.slots.ui.fragment.webview.game.SanManuelGameWebViewVM
import air.com.gameaccount.sanmanuel.slots.utils.buildConfigFieldModule
import android.os.Looper
import android.webkit.WebView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.privalix.androidnativermg.service.encryption.EncryptionService
import com.privalix.appsflyer.di.trackingModule
import com.privalix.core.event.ErrorEvent
import com.privalix.core.event.Navigation
import com.privalix.core.event.NavigationEvent
import com.privalix.core.koin.applicationModule
import com.privalix.core.koin.resources.resourceModule
import com.privalix.modules.applelogin.di.appleModule
import com.privalix.modules.appupdate.di.appUpdateModule
import com.privalix.modules.billing.presentation.di.billingModule
import com.privalix.modules.encryption.di.encryptionService
import com.privalix.modules.facebooklogin.di.facebookModule
import com.privalix.modules.gmslocation.di.gmsLocationModule
import com.privalix.modules.network.di.cookieModule
import com.privalix.modules.network.di.networkModule
import com.privalix.modules.sim.api.prismicApiModule
import com.privalix.modules.sim.data.model.GameModel
import com.privalix.modules.sim.domain.common.BuildConfigField
import com.privalix.modules.sim.domain.common.WebViewUrlType
import com.privalix.modules.sim.domain.usecase.registration.NewLiteRegistrationUseCase
import com.privalix.modules.sim.domain.usecase.password.GetSaltUseCase
import com.privalix.modules.sim.domain.usecase.password.HashPasswordUseCase
import com.privalix.modules.sim.domain.usecase.result.ResultUseCase
import com.privalix.modules.sim.presentation.di.utilModule
import com.privalix.modules.sim.presentation.session.manager.SessionManager
import com.privalix.modules.sim.presentation.session.navigator.SessionNavigator
import com.privalix.modules.sim.presentation.session.navigator.SessionNavigatorResult
import com.privalix.modules.sim.service.PrismicConfig
import com.privalix.modules.sim.util.dataStoreModule
import com.privalix.modules.sim.util.simNetworkMonitorModule
import com.privalix.modules.validation.di.validationModule
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubserver.StubServer

/**
 * The lobby, favourites and a game's page, built by the app's Koin modules and the screens' own
 * definitions against the stand-in casino and content server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class LobbyTest {

    /**
     * A new server for each test, since JUnit creates a new instance per test; its base URL feeds
     * the config in init.
     */
    private val server = StubServer.start()
    private val koin = startKoin {
        androidContext(RuntimeEnvironment.getApplication())
        modules(
            sanManuelModule, applicationModule, resourceModule, buildConfigFieldModule, useCaseModule, cookieModule,
            networkModule, simNetworkMonitorModule, adapterModule, sanManuelApiServiceModule, facebookModule, utilModule,
            encryptionService, sessionModule, appleModule, billingModule, analyticsModule, sanManuelRepositoryModule,
            validationModule, appUpdateModule, environmentsProviderModule, gmsLocationModule, serviceModule,
            prismicApiModule, prismicResponseMapperModule, trackingModule, dataStoreModule,
            module {
                // The device key store that the app encrypts credentials with isn't in Robolectric.
                single<EncryptionService> { KeptInMemory() }
                // Each get builds a new definition from the current scope and the parameters
                // passed to get.
                factory { SanManuelGamesVmCreator(this, it) }
                factory { SanManuelGameWebViewVmDefinition(this, it) }
                factory { SanManuelSearchGamesVMDefinition(this, it) }
            }
        )
    }.koin

    // The lobby asks the content API that remote config names; the stand-in names none.
    init {
        // PrismicConfig holds these as shared settings, so they are set for each test: after
        // startKoin and before any view model asks for content.
        PrismicConfig.urlPrismic = server.baseUrl() + "prismic/api/v2"
        PrismicConfig.urlPrismicSearch = server.baseUrl() + "prismic/api/v2/documents/search"
        PrismicConfig.prismicLobbyQuery = "games"
    }

    private val screen = object : LifecycleOwner {
        // The registry is moved to RESUMED once and never changes, so observers registered with it
        // are active from the start and are never removed during a test.
        override val lifecycle: Lifecycle = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
    }

    private class KeptInMemory : EncryptionService {
        /**
         * Values are kept as given, keyed by the shared-preferences key, and last only as long as
         * this test's Koin single.
         */
        private val store = mutableMapOf<String, String>()
        override fun encryptData(sharedPrefsKey: String, data: String) { store[sharedPrefsKey] = data }
        override fun decryptData(sharedPrefsKey: String): String? = store[sharedPrefsKey]
        /**
         * True for any key that was stored, whatever its value.
         */
        override fun doesContainEncryptedData(sharedPrefsKey: String) = store.containsKey(sharedPrefsKey)
        override fun clearEncryptedData() = store.clear()
    }

    @After
    fun tearDown() {
        // Both steps run after every test, pass or fail, so the next test can start Koin and a
        // server of its own.
        stopKoin()
        server.stop()
    }

    private fun awaitUntil(done: () -> Boolean) {
        // At most 200 rounds with a 25 ms sleep each, about five seconds. The loop neither stops
        // early nor fails when time runs out; it only stops sleeping once done is true, and the
        // assertion after it reports a timeout.
        repeat(200) {
            if (!done()) {
                // Runs the main looper's queued work, then sleeps so that background threads such
                // as network calls can progress.
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(25)
            }
        }
    }

    /**
     * Each call gets a view model from Koin and starts it with the resumed owner. onCreate begins
     * the load, which is awaited through isLoadingGames.
     */
    private fun lobby() = koin.get<SanManuelGamesVM>().apply {
        onCreate(screen)
        awaitUntil { isLoadingGames.value == false }
    }

    /**
     * The game rows only, by name, in the order shown.
     */
    private fun SanManuelGamesVM.shownGames() = gamesList.filterIsInstance<GameModel>().map { it.name }

    private fun logIn(email: String) = runBlocking {
        // The cast throws if the salt request failed, so a failing server call stops the test
        // here.
        val salt = (koin.get<GetSaltUseCase>()() as ResultUseCase.Success).data
        // Registers the email with the password hashed with that salt; the plain password is what
        // gets saved below.
        val registered = koin.get<NewLiteRegistrationUseCase>()(
            email, koin.get<HashPasswordUseCase>()("secret1", salt), salt, koin.get<BuildConfigField>().keyWeb
        )
        assertTrue(registered.toString(), registered is ResultUseCase.Success)
        koin.get<SessionManager>().saveStandardLoginCredentials(email, "secret1")
        // With the credentials saved, the navigator must report LoggedIn, and the later favourite
        // and game-page calls depend on that login.
        assertEquals(SessionNavigatorResult.LoggedIn, koin.get<SessionNavigator>().checkLoginState())
    }

    @Test
    fun theLobbyShowsTheContentsGamesByFilterAndAFilterChangesTheGrid() {
        val vm = lobby()

        // The filters as the view model lists them, compared below with the content's games.
        val filters = vm.gamesFilterList.map { it.filter }
        val games = koin.get<com.privalix.modules.sim.service.GamesService>().gamesUnfiltered
        // Every distinct filter of the games, in order of first appearance, then Favorites and one
        // with an empty name. For games tagged [A, B] and [B, C], that is A, B, C, Favorites, "".
        assertEquals(games.flatMap { it.filters }.distinct() + listOf("Favorites", ""), filters)
        // At the start the first filter is applied, so only the games tagged with it show.
        assertEquals(games.filter { filters.first() in it.filters }.map { it.name }, vm.shownGames())
        assertEquals(true, vm.isSearchEnabled.value)

        // Picking the second filter changes both the grid and which filter is selected.
        val other = vm.gamesFilterList[1]
        vm.onFilterClicked(other)
        assertEquals(games.filter { other.filter in it.filters }.map { it.name }, vm.shownGames())
        // The selection moves: the first filter is now off and the second on.
        assertEquals(listOf(false, true), vm.gamesFilterList.take(2).map { it.isSelected })
    }

    @Test
    fun aMarkedGameStaysInFavouritesAtTheServerAndUnmarkingRemovesIt() {
        // Favourites need a registered, signed-in player.
        logIn("fay@example.com")
        val vm = lobby()
        val game = vm.gamesList.filterIsInstance<GameModel>().first()

        vm.onFavoriteGameClicked(game)
        // The same GameModel object turns favourited, so the update is made in place.
        awaitUntil { game.isFavorited }

        // A second view model loads anew, so the mark it shows must come from the server.
        val again = lobby()
        awaitUntil { again.gamesList.filterIsInstance<GameModel>().any { it.isFavorited } }
        again.onFilterClicked(again.gamesFilterList.first { it.filter == "Favorites" })
        assertEquals(listOf(game.name), again.shownGames())

        // single() also checks that the favourites filter holds only one game.
        val marked = again.gamesList.filterIsInstance<GameModel>().single()
        again.onFavoriteGameClicked(marked)
        awaitUntil { !marked.isFavorited }
        // With no favourite left, the list holds just the placeholder and the footer.
        assertEquals(listOf(NoFavoritesSetItem, FooterItem), again.gamesList.toList())
    }

    @Test
    fun aFavouriteRefusedForAStaleSessionEndsTheSession() {
        logIn("gus@example.com")
        val sessionManager = koin.get<SessionManager>()
        val vm = lobby()
        val navigations = mutableListOf<Navigation>()
        val errors = mutableListOf<String>()
        vm.subscribe(screen, NavigationEvent::class) { navigations += it.navigation }
        vm.subscribe(screen, ErrorEvent::class) { errors += it.message }

        // Replaces the session's real token with one the server will not accept.
        sessionManager.user = sessionManager.user!!.copy(apiToken = "stale")
        // The favourite toggle is now refused.
        vm.onFavoriteGameClicked(vm.gamesList.filterIsInstance<GameModel>().first())
        awaitUntil { navigations.isNotEmpty() }
        // The refusal ends the session with a single navigation to the welcome screen and no error
        // message.
        assertEquals(listOf(Navigation.WELCOME), navigations)
        assertEquals(emptyList<String>(), errors)
    }

    @Test
    fun searchListsTheLobbysGamesThatMatchAndSaysWhenNoneDoes() {
        // Search works on the games the lobby loaded, so the lobby loads first.
        lobby()
        val search = koin.get<SanManuelSearchGamesVM>()
        fun type(text: String) {
            // idleFor advances the main looper's clock by 400 ms, so any work that setSearchGame
            // posts with a delay up to that length runs before the lists are read.
            search.setSearchGame(text)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        }

        type("luc")
        // Lowercase "luc" matches "Lucky Sevens", so the match ignores case.
        assertEquals(setOf("Lucky Sevens"), search.gamesFilteredList.map { it.name }.toSet())
        assertEquals(false, search.isNoResultsFoundVisible.value)
        type("zzz")
        assertEquals(emptyList<String>(), search.gamesFilteredList.map { it.name })
        // Only an empty result shows the no-results message.
        assertEquals(true, search.isNoResultsFoundVisible.value)
    }

    @Test
    fun aGamePageLoadsTheGameOfItsIdsAndADepositLinkOpensTheCreditStore() {
        logIn("hal@example.com")
        val vm = koin.get<SanManuelGameWebViewVM>()
        val navigations = mutableListOf<Navigation>()
        vm.subscribe(screen, NavigationEvent::class) { navigations += it.navigation }

        vm.setGameParameters(1002, 1002, false, "Lucky Sevens")
        // The URL is built asynchronously.
        awaitUntil { vm.url.value != null }
        assertEquals(
            WebViewUrlType.LEGACY to server.baseUrl() + "1002/popWhiteLabelGame.do?launch=real&gameModeId=REAL_PLAY&cdn=1",
            vm.url.value
        )

        // The WebView is only a parameter here; nothing is loaded into it.
        val page = WebView(RuntimeEnvironment.getApplication())
        // The view model claims a deposit link and answers with a navigation to the credit store.
        assertEquals(true, vm.doesUrlContainKeyword(page, server.baseUrl() + "depositMoney.do"))
        // The main page link is claimed too, but when the first navigation arrives, PURCHASES is
        // the only one.
        assertEquals(true, vm.doesUrlContainKeyword(page, server.baseUrl() + "main.do"))
        awaitUntil { navigations.isNotEmpty() }
        assertEquals(listOf(Navigation.PURCHASES), navigations)
    }
}
