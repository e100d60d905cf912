/*
 * Runs the content use cases against StubServer's content API, sharing one PrismicApiService and
 * one GetPrismicReferenceUseCase. Before each test Koin is started with a BuildConfigField and the
 * PrismicConfig URLs are pointed at the server; after each test both are stopped. FAQ, terms and
 * GDPR pages are fetched by id and mapped into screen or dialog content. Lobby and loyalty game
 * lists are loaded with their filters, debug test page and lock state.
 */
package com.privalix.modules.sim.api

import air.com.gameaccount.sanmanuel.slots.usecases.prismicmapper.FaqScreenAccordionContentMapper
import air.com.gameaccount.sanmanuel.slots.usecases.prismicmapper.TermsDialogAccordionContentMapper
import air.com.gameaccount.sanmanuel.slots.usecases.prismicmapper.TermsScreenAccordionContentMapper
import air.com.gameaccount.sanmanuel.slots.utils.BuildConfigFieldImpl
import android.text.style.ClickableSpan
import android.view.View
import com.privalix.modules.api.dispatcher.CoroutineDispatcherProvider
import com.privalix.modules.network.helper.ResultWrapper
import com.privalix.modules.network.service.HttpClientCookieJar
import com.privalix.modules.network.service.NetworkApiService
import com.privalix.modules.sim.domain.common.BuildConfigField
import com.privalix.modules.sim.domain.usecase.GetFaqScreenContentUseCase
import com.privalix.modules.sim.domain.usecase.GetGdprPolicyScreenContentUseCase
import com.privalix.modules.sim.domain.usecase.GetLobbyGamesUseCase
import com.privalix.modules.sim.domain.usecase.GetLoyaltyGamesUseCase
import com.privalix.modules.sim.domain.usecase.GetPrismicReferenceUseCase
import com.privalix.modules.sim.domain.usecase.GetTermsDialogContentUseCase
import com.privalix.modules.sim.domain.usecase.GetTermsScreenContentUseCase
import com.privalix.modules.sim.domain.usecase.prismicmapper.FaqScreenContentMapper.FaqScreenContent
import com.privalix.modules.sim.domain.usecase.prismicmapper.GdprPolicyScreenContentMapper.GdprPolicyScreenContent
import com.privalix.modules.sim.domain.usecase.prismicmapper.GdprPolicyScreenTitleAndTextContentMapper
import com.privalix.modules.sim.domain.usecase.prismicmapper.TermsDialogContentMapper.TermsDialogContent
import com.privalix.modules.sim.domain.usecase.prismicmapper.TermsScreenContentMapper.TermsScreenContent
import com.privalix.modules.sim.service.GamesService
import com.privalix.modules.sim.service.PrismicConfig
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
import org.robolectric.annotation.Config
import stubserver.StubServer

/**
 * The library's content jobs, from the stand-in content API through the use cases and mappers.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class PrismicContentTest {

    private val server = StubServer.start()
    /**
     * This one service and reference use case serve every use case built in a test.
     */
    private val api = PrismicApiService(NetworkApiService(HttpClientCookieJar()), CoroutineDispatcherProvider())
    private val reference = GetPrismicReferenceUseCase(api)

    @Before
    fun pointPrismicAtTheServer() {
        startKoin { modules(module { single<BuildConfigField> { BuildConfigFieldImpl() } }) }
        // PrismicConfig is global, so each test sets the URLs again for its own server address.
        PrismicConfig.urlPrismic = server.baseUrl() + "prismic/api/v2"
        PrismicConfig.urlPrismicSearch = server.baseUrl() + "prismic/api/v2/documents/search"
    }

    @After
    fun stop() {
        stopKoin()
        server.stop()
    }

    @Test
    fun faqPageGivesTitleQuestionsAndALinkedDescription() = runBlocking {
        val clicked = mutableListOf<String>()
        // The trailing lambda receives a link's target when a span in the content is clicked; here
        // it records the target.
        val result = GetFaqScreenContentUseCase(reference, api, FaqScreenAccordionContentMapper(LAYOUT))("help-and-faqs") {
            clicked += it
        }
        val content = (result as GetFaqScreenContentUseCase.Result.Success).content as FaqScreenContent.TitleItemsDescription
        assertEquals("Help & FAQ", content.title)
        assertEquals(
            listOf("How do I get more credits?", "Can I win real money?", "How do I link my reward card?"),
            content.items!!.map { it.heading.toString() }
        )
        assertEquals("Open the Loyalty Lounge.", content.items!!.last().text.toString())
        // single() throws unless the description holds exactly one clickable span; clicking it
        // with any view fires the callback.
        content.description.getSpans(0, content.description.length, ClickableSpan::class.java).single()
            .onClick(View(RuntimeEnvironment.getApplication()))
        assertEquals(listOf("mailto:support@casino.example"), clicked)
    }

    @Test
    fun termsPageFeedsTheScreenAndTheDialogAndAnUnknownPageIsAnError() = runBlocking {
        val screen = GetTermsScreenContentUseCase(reference, api, TermsScreenAccordionContentMapper(LAYOUT))("terms-and-conditions") {}
        val titleAndItems = (screen as GetTermsScreenContentUseCase.Result.Success).content as TermsScreenContent.TitleAndItems
        assertEquals("Terms and Conditions", titleAndItems.title)
        assertEquals(listOf("Entertainment only", "Credits", "Age"), titleAndItems.items.map { it.heading.toString() })

        val dialog = GetTermsDialogContentUseCase(reference, api, TermsDialogAccordionContentMapper(LAYOUT))("terms-and-conditions") {}
        val items = ((dialog as GetTermsDialogContentUseCase.Result.Success).content as TermsDialogContent.Items).items
        // Dialog item text keeps a trailing newline.
        assertEquals("You must be 21 or older to play.\n", items.last().text.toString())

        val missing = GetTermsScreenContentUseCase(reference, api, TermsScreenAccordionContentMapper(LAYOUT))("no-such-page") {}
        // An unknown page id gives Error with both fields null.
        assertEquals(GetTermsScreenContentUseCase.Result.Error(null, null), missing)
    }

    @Test
    fun gdprPageIsOneTitleAndText() = runBlocking {
        val result = GetGdprPolicyScreenContentUseCase(reference, api, GdprPolicyScreenTitleAndTextContentMapper())("gdpr-policy") {}
        val content = (result as GetGdprPolicyScreenContentUseCase.Result.Success).content as GdprPolicyScreenContent.TitleAndText
        assertEquals("GDPR", content.title)
        // Paragraphs are joined by one newline, with no trailing newline, unlike the dialog items.
        assertEquals(
            "You may ask for a copy of your data, or for its deletion, at any time.\nWrite to privacy@casino.example to ask.",
            content.text.toString()
        )
    }

    @Test
    fun lobbyKeepsValidAndroidGamesAndTestGamesOnlyOnTheDebugTestPage() = runBlocking {
        // The lobby query names in PrismicConfig are global and are set before the use case runs.
        PrismicConfig.prismicLobbyQuery = "games"
        PrismicConfig.prismicTestLobbyQuery = "games-test"
        // Shared between the loads below, so setting the test-page flag changes later results.
        val gamesService = GamesService()
        val getGames = GetLobbyGamesUseCase(reference, api, gamesService)
        // The other arguments are empty strings and lambdas returning NetworkError, "" or an empty
        // list, so only the server's content shapes the result; a non-Success result makes the
        // cast throw.
        suspend fun load(isDebugBuild: Boolean) = getGames<Unit, Unit>(
            "", { ResultWrapper.NetworkError }, { "" }, "", "", { _, _, _ -> ResultWrapper.NetworkError }, { emptyList() },
            LAYOUT, isDebugBuild
        ) as GetLobbyGamesUseCase.Result.Success

        val lobby = load(isDebugBuild = false)
        // 1002 appears twice, so a game listed in more than one group is kept each time.
        assertEquals(listOf("1001", "1002", "1003", "1005", "1008", "1002", "1004", "1007"), lobby.games.map { it.id })
        // Three filters, the last with an empty name.
        assertEquals(listOf("Slots", "Classic", ""), lobby.filters!!.map { it.name })

        gamesService.isGamesTestPageChecked = true
        // With the test-page flag set, a debug build gets the test games 1006 and 1003.
        assertEquals(listOf("1006", "1003"), load(isDebugBuild = true).games.map { it.id })
        // A release build with the flag set gets only 1003, so 1006 stays out of non-debug builds.
        assertEquals(listOf("1003"), load(isDebugBuild = false).games.map { it.id })
    }

    @Test
    fun loyaltyGamesAreLockedUntilACardIsLinked() = runBlocking {
        PrismicConfig.prismicGamesLoyaltyQuery = "loyalty"
        val getGames = GetLoyaltyGamesUseCase(reference, api, GamesService())
        // linked says whether a reward card is linked; the two arguments after it are the layout
        // and the debug flag.
        suspend fun load(linked: Boolean) = getGames<Unit, Unit>(
            "", { ResultWrapper.NetworkError }, { "" }, "", "", { _, _, _ -> ResultWrapper.NetworkError }, { emptyList() },
            linked, LAYOUT, false
        ) as GetLoyaltyGamesUseCase.Result.Success

        val locked = load(linked = false).games
        // Two loyalty games, 1007 before 1005, each locked while no card is linked.
        assertEquals(listOf("1007", "1005"), locked.map { it.id })
        assertTrue(locked.all { it.isGameLocked })
        // Once a card is linked, no game is locked.
        assertTrue(load(linked = true).games.none { it.isGameLocked })
    }

    private companion object {
        const val LAYOUT = 7
    }
}
