/*
 * Runs the onboarding view model against the StubServer on Robolectric. A BuildConfigField points
 * the content URLs at the server, and the API service and reference use case are built on top of
 * it. SimService keeps its data in SharedPreferences. The test runs the main looper until the view
 * model's list fills, checks the page titles in order, then checks that the get-started click
 * records onboarding as completed. Koin is started before each test and stopped after it, together
 * with the server.
 */
package com.privalix.modules.sim.presentation.viewmodel

import air.com.gameaccount.sanmanuel.slots.api.SanManuelApiService
import air.com.gameaccount.sanmanuel.slots.api.SanManuelClientApi
import air.com.gameaccount.sanmanuel.slots.mapper.SanManuelRefResponseMapper
import air.com.gameaccount.sanmanuel.slots.ui.fragment.onboarding.SanManuelOnBoardingVM
import air.com.gameaccount.sanmanuel.slots.utils.BuildConfigFieldImpl
import android.content.Context
import android.os.Looper
import com.privalix.androidnativermg.resources.StringResources
import com.privalix.modules.api.dispatcher.CoroutineDispatcherProvider
import com.privalix.modules.api.service.UrlDataService
import com.privalix.modules.network.service.HttpClientCookieJar
import com.privalix.modules.network.service.NetworkApiService
import com.privalix.modules.sim.domain.common.BuildConfigField
import com.privalix.modules.sim.domain.usecase.GetOnBoardingUseCase
import com.privalix.modules.sim.domain.usecase.PrismicRefApiDelegate
import com.privalix.modules.sim.domain.usecase.PrismicReferenceUseCase
import com.privalix.modules.sim.presentation.service.SimService
import com.privalix.modules.utils.event.base.LiveEventMap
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
 * The onboarding carousel, loaded from the stand-in content API through the app's Prismic calls.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class OnBoardingVMTest {

    /**
     * JUnit 4 creates a new test instance for each test method, so each test starts its own server
     * here and stops it in tearDown.
     */
    private val server = StubServer.start()
    /**
     * Every BuildConfigField member is delegated to BuildConfigFieldImpl except the two content
     * URLs. Both the Koin single and PrismicRefApiDelegate therefore read paths on the test
     * server, for example baseUrl() + "prismic/api/v2".
     */
    private val buildConfig = object : BuildConfigField by BuildConfigFieldImpl() {
        override fun getUrlPrismic() = server.baseUrl() + "prismic/api/v2"
        override fun getUrlPrismicSearch() = server.baseUrl() + "prismic/api/v2/documents/search"
    }

    @Before
    fun setUp() {
        // single shares this buildConfig with every lookup, while factory hands out a new
        // LiveEventMap on each get.
        startKoin { modules(module { single<BuildConfigField> { buildConfig }; factory { LiveEventMap() } }) }
    }

    @After
    fun tearDown() {
        // stopKoin runs before the next test's startKoin, which would throw if a Koin context were
        // still running.
        stopKoin()
        server.stop()
    }

    @Test
    fun pagesLoadInOrderAndGetStartedIsRemembered() {
        val context: Context = RuntimeEnvironment.getApplication()
        val urls = object : UrlDataService {
            override fun getBaseUrl(): String = server.baseUrl()
            override fun setBaseUrl(baseUrl: String) = Unit
        }
        val api = SanManuelApiService(
            SanManuelClientApi(urls, NetworkApiService(HttpClientCookieJar())), CoroutineDispatcherProvider(), urls, buildConfig
        )
        val reference = PrismicReferenceUseCase(
            PrismicRefApiDelegate(buildConfig.urlPrismic, api::getPrismicRef), SanManuelRefResponseMapper(), CoroutineDispatcherProvider()
        )
        // This preferences file is where isOnBoardingCompleted later reads the flag set through
        // the view model.
        val simService = SimService(context.getSharedPreferences("onboarding", Context.MODE_PRIVATE), StringResources(context))

        val vm = SanManuelOnBoardingVM(
            simService, reference, GetOnBoardingUseCase(PrismicOnBoardingApiServiceDelegate(api::getOnBoarding)), StringResources(context)
        )
        // Waits at most 100 rounds of 50 ms plus looper idling. A round runs pending main-looper
        // tasks only while the list is still empty, so once the pages arrive the remaining rounds
        // do nothing.
        repeat(100) {
            if (vm.onBoardingList.isEmpty()) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(50)
            }
        }

        // List equality compares position by position, so the three titles must arrive in exactly
        // this order.
        assertEquals(
            listOf("Welcome to San Manuel Slots", "Daily bonuses", "Climb the leaderboards"),
            vm.onBoardingList.map { it.title }
        )
        // There is no looper idle between the click and the assertion, so the test expects the
        // completion flag to be stored before onGetStartedClick returns.
        vm.onGetStartedClick()
        assertTrue(simService.isOnBoardingCompleted())
    }
}
