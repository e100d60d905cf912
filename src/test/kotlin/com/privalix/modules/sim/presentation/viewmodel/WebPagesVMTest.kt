package com.privalix.modules.sim.presentation.viewmodel

import android.os.Looper
import android.webkit.WebView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.privalix.core.event.Navigation
import com.privalix.core.event.NavigationEvent
import com.privalix.core.viewmodel.BaseViewModel
import com.privalix.modules.api.service.UrlDataService
import com.privalix.modules.network.service.CookieService
import com.privalix.modules.network.service.HttpClientCookieJar
import com.privalix.modules.sim.domain.common.BuildConfigField
import com.privalix.modules.sim.domain.common.WebViewUrlType
import com.privalix.modules.sim.domain.repository.BalanceRepository
import com.privalix.modules.sim.domain.repository.FortuneWheelRepository
import com.privalix.modules.sim.domain.usecase.InvalidateBalanceUseCase
import com.privalix.modules.sim.domain.usecase.fortunewheel.FortuneWheelInvalidateCachedNextSpinTimeUseCase
import com.privalix.modules.sim.presentation.viewmodel.webview.GameWebViewVM
import com.privalix.modules.utils.event.base.LiveEventMap
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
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

/**
 * The casino-site pages shown in a web view: the fortune wheel, a game and a
 * promotion's page.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class WebPagesVMTest {

    /**
     * The same object is passed to constructors and registered in Koin. PromosWebVM, built with no
     * arguments, still produces addresses under this base.
     */
    private val urls = object : UrlDataService {
        override fun getBaseUrl() = "https://casino.test/"
        override fun setBaseUrl(baseUrl: String) = Unit
    }

    /**
     * Held in RESUMED for the whole test instance, so subscriptions made through navigations()
     * stay active.
     */
    private val screen = object : LifecycleOwner {
        private val registry = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
        override val lifecycle: Lifecycle get() = registry
    }

    @Before
    fun setUp() {
        // A single LiveEventMap is shared by every view model resolved in one test.
        startKoin { modules(module { single { LiveEventMap() }; single<UrlDataService> { urls } }) }
    }

    @After
    fun tearDown() = stopKoin()

    /**
     * Subscribes once and returns the list that the subscription appends to. Later assertions
     * therefore see every navigation raised after this call, in order.
     */
    private fun BaseViewModel.navigations(): MutableList<Navigation> {
        val seen = mutableListOf<Navigation>()
        subscribe(screen, NavigationEvent::class) { seen += it.navigation }
        return seen
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Creates a new WebView and loads url when it is given; with null the view has never loaded a
     * page.
     */
    private fun pageAt(url: String?) = WebView(RuntimeEnvironment.getApplication()).apply {
        url?.let { loadUrl(it) }
    }

    @Test
    fun theWheelAsksToCloseOnceUntilThePlayerStays() {
        val balance = object : BalanceRepository {
            override suspend fun getBalance(playerGuid: String, apiToken: String): Double? = null
            override fun invalidate() = Unit
        }
        // getNextSpinTime throws instead of returning a time; invalidate does nothing.
        val wheel = object : FortuneWheelRepository {
            override suspend fun getNextSpinTime(sessionId: String, playerGuid: String?, apiToken: String?, useThunderbiteTime: Boolean) =
                throw UnsupportedOperationException()
            override fun invalidate() = Unit
        }
        val vm = FortuneWheelVM(
            urls, InvalidateBalanceUseCase(balance), FortuneWheelInvalidateCachedNextSpinTimeUseCase(wheel), CookieService(HttpClientCookieJar())
        )
        val seen = vm.navigations()
        idle()
        // After idling, the wheel address is the base URL plus promo/wheel, published as a PAGE
        // pair.
        assertEquals(WebViewUrlType.PAGE to "https://casino.test/promo/wheel", vm.url.value)

        // One back press before the page finishes and two after onPageFinished produce a single
        // CLOSE. Once closing has begun, further back presses are expected to raise nothing.
        vm.onBackClicked()
        vm.onPageFinished(null, null)
        idle()
        vm.onBackClicked()
        vm.onBackClicked()
        idle()
        assertEquals(listOf(Navigation.CLOSE), seen)

        // setClosing(false) clears the closing state. A URL containing GA-CloseGame is then
        // reported as matched (true) and raises a second CLOSE.
        vm.setClosing(false)
        assertEquals(true, vm.doesUrlContainKeyword(pageAt(null), "https://casino.test/x?GA-CloseGame"))
        idle()
        assertEquals(listOf(Navigation.CLOSE, Navigation.CLOSE), seen)
    }

    @Test
    fun aGameOpensWithTheSessionAndLeavesOnceWhenTheSiteTakesOver() {
        // A dynamic proxy that answers null to every BuildConfigField call; the expected game URL
        // below contains nothing taken from the build config.
        val buildConfig = Proxy.newProxyInstance(
            javaClass.classLoader, arrayOf(BuildConfigField::class.java)
        ) { _, _, _ -> null } as BuildConfigField
        val balance = object : BalanceRepository {
            override suspend fun getBalance(playerGuid: String, apiToken: String): Double? = null
            override fun invalidate() = Unit
        }
        val vm = GameWebViewVM(urls, InvalidateBalanceUseCase(balance), buildConfig, CookieService(HttpClientCookieJar()))
        val seen = vm.navigations()

        // With the new launcher off, the published pair is LEGACY. It is built from the base URL,
        // the game id, and a popWhiteLabelGame.do query in real-play mode.
        vm.setGameParameters(gameId = 42, gameTypeId = 1, isNewLauncherEnabled = false, gameName = "Buffalo")
        idle()
        val gameUrl = "https://casino.test/42/popWhiteLabelGame.do?launch=real&gameModeId=REAL_PLAY&cdn=1"
        assertEquals(WebViewUrlType.LEGACY to gameUrl, vm.url.value)

        val game = pageAt(gameUrl)
        // Requests under the game's own path do not match (false). The bare base URL and main.do
        // both match, yet together they raise only one POP_BACKSTACK.
        assertEquals(false, vm.doesUrlContainKeyword(game, "https://casino.test/42/assets/reel.js"))
        assertEquals(true, vm.doesUrlContainKeyword(game, "https://casino.test/"))
        assertEquals(true, vm.doesUrlContainKeyword(game, "https://casino.test/main.do"))
        idle()
        assertEquals(listOf(Navigation.POP_BACKSTACK), seen)
    }

    @Test
    fun aPromotionPageIsTheSitesUnlessItIsAnAddressOfItsOwn() {
        // A relative path is joined to the base URL and marked PAGE; an absolute address on
        // another host is passed through marked UNMODIFIED.
        val vm = PromosWebVM()
        vm.setUrl("promo.shtml")
        assertEquals(WebViewUrlType.PAGE to "https://casino.test/promo.shtml", vm.url.value)
        vm.setUrl("https://partner.test/offer")
        assertEquals(WebViewUrlType.UNMODIFIED to "https://partner.test/offer", vm.url.value)
    }
}
