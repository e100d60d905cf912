/*
 * Resolves the environment picker from Koin. environmentsProviderModule supplies the list, and
 * EnvironmentVmFactory builds the view model over a real UrlDataServiceImpl and SimService.
 * Helpers tick entries the way the checkboxes do, confirm with onEnvironmentSelected and idle the
 * main looper. The test then checks the check states, the base URL written to UrlDataServiceImpl
 * and the navigation raised. A salt call through an ApiService built afterwards shows the chosen
 * URL reaches real requests.
 */
package com.privalix.modules.sim.presentation.viewmodel.environment

import air.com.gameaccount.sanmanuel.slots.api.environmentsProviderModule
import air.com.gameaccount.sanmanuel.slots.koin.EnvironmentVmFactory
import air.com.gameaccount.sanmanuel.slots.koin.GamesServiceDefinition
import air.com.gameaccount.sanmanuel.slots.utils.BuildConfigFieldImpl
import android.content.Context
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.privalix.androidnativermg.resources.StringResources
import com.privalix.androidnativermg.service.UrlDataServiceImpl
import com.privalix.core.event.Navigation
import com.privalix.core.event.NavigationEvent
import com.privalix.modules.api.dispatcher.CoroutineDispatcherProvider
import com.privalix.modules.api.retrofit.ClientApi
import com.privalix.modules.api.service.ApiService
import com.privalix.modules.api.service.UrlDataService
import com.privalix.modules.network.helper.ResultWrapper
import com.privalix.modules.network.service.HttpClientCookieJar
import com.privalix.modules.network.service.NetworkApiService
import com.privalix.modules.sim.domain.common.BuildConfigField
import com.privalix.modules.sim.presentation.service.SimService
import com.privalix.modules.utils.event.base.LiveEventMap
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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
 * The QA environment picker, built through its Koin definition: the ticked back end becomes the
 * base URL that the app's API then calls, and the picker goes on to onboarding, then welcome.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class EnvironmentVMTest {

    private val server = StubServer.start()
    private val context: Context = RuntimeEnvironment.getApplication()
    private val urls = UrlDataServiceImpl()
    private val simService = SimService(context.getSharedPreferences("environment", Context.MODE_PRIVATE), StringResources(context))
    /**
     * startKoin runs in the field initializer, so Koin starts when JUnit creates the test
     * instance, before the test method runs. The koin kept here is used for the direct get calls
     * below.
     */
    private val koin = startKoin {
        modules(environmentsProviderModule, module {
            factory { LiveEventMap() }
            single<UrlDataService> { urls }
            single { GamesServiceDefinition(this, it) }
            single { simService }
            single { StringResources(context) }
            single<BuildConfigField> { BuildConfigFieldImpl() }
            // Registered as a factory, so each get builds a new EnvironmentVM through
            // EnvironmentVmFactory.
            factory { EnvironmentVmFactory(this, it) }
        })
    }.koin
    private val navigations = mutableListOf<Navigation>()

    private class Screen : LifecycleOwner {
        override val lifecycle: Lifecycle = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
    }

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
    }

    /**
     * Checks the named entry and then lets the view model uncheck all the others. first throws
     * NoSuchElementException when no entry has that name.
     */
    private fun EnvironmentVM.tick(name: String) {
        val model = environmentList.first { it.environmentName == name }
        model.isChecked = true
        setOtherEnvironmentsToFalse(model)
    }

    /**
     * Confirms the selection, then runs pending main-looper tasks so navigation events arrive
     * before the assertions.
     */
    private fun EnvironmentVM.okay() {
        onEnvironmentSelected()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun theTickedBackEndBecomesTheBaseUrlThenOnboardingOrWelcomeFollows() {
        // A marker value, so the test can see whether confirming with nothing ticked changes the
        // base URL.
        urls.baseUrl = "unset/"
        val vm = koin.get<EnvironmentVM>()
        vm.subscribe(Screen(), NavigationEvent::class) { navigations += it.navigation }
        assertEquals(listOf("DEV", "STAGE", "LIVE"), vm.environmentList.map { it.environmentName })

        // With nothing ticked, confirming raises no navigation and leaves the base URL unchanged.
        vm.okay()
        assertEquals(emptyList<Navigation>(), navigations)
        assertEquals("unset/", urls.baseUrl)

        // Ticking STAGE after DEV leaves only STAGE checked. The test expects STAGE to resolve to
        // the StubServer's base URL and, while onboarding is not yet done, to navigate to
        // ON_BOARDING.
        vm.tick("DEV")
        vm.tick("STAGE")
        vm.okay()
        assertEquals(listOf(false, true, false), vm.environmentList.map { it.isChecked })
        assertEquals(listOf(Navigation.ON_BOARDING), navigations)
        assertEquals(server.baseUrl(), urls.baseUrl)
        // Built after the switch so the client reads the new base URL; a Success from getSalt
        // shows that requests now reach the StubServer.
        val api = ApiService(ClientApi(urls, NetworkApiService(HttpClientCookieJar())), CoroutineDispatcherProvider(), urls)
        assertTrue(runBlocking { api.getSalt() } is ResultWrapper.Success)

        // Once onboarding is stored as completed, confirming LIVE raises BASE_URL instead of
        // ON_BOARDING.
        simService.storeOnBoardingCompleted()
        vm.tick("LIVE")
        vm.okay()
        assertEquals(listOf(Navigation.ON_BOARDING, Navigation.BASE_URL), navigations)
    }
}
