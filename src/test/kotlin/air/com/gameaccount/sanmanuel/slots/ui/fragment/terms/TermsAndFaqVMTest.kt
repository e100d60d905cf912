/*
 * Tests the terms-and-conditions and FAQ view models on their own, with no activity, against a
 * StubServer that answers the content API. setUp starts a Koin graph that wires the view model
 * definitions, the content use cases and the network services to the server's base URL. It also
 * marks the active network as online and points PrismicConfig at the server with two document
 * queries. A LifecycleOwner fixed in RESUMED is passed to onCreate and subscribe. Each test polls
 * until its list fills, checks the title and headings, then clicks items or links; tearDown stops
 * Koin and the server.
 */
package air.com.gameaccount.sanmanuel.slots.ui.fragment.terms

import air.com.gameaccount.sanmanuel.slots.api.SanManuelApiService
import air.com.gameaccount.sanmanuel.slots.api.SanManuelClientApi
import air.com.gameaccount.sanmanuel.slots.koin.SanManuelFaqVMDefinition
import air.com.gameaccount.sanmanuel.slots.koin.TermsAndConditionsVMFactory
import air.com.gameaccount.sanmanuel.slots.ui.fragment.faq.SanManuelFaqVM
import air.com.gameaccount.sanmanuel.slots.usecases.prismicmapper.FaqScreenAccordionContentMapper
import air.com.gameaccount.sanmanuel.slots.usecases.prismicmapper.TermsScreenAccordionContentMapper
import air.com.gameaccount.sanmanuel.slots.utils.BuildConfigFieldImpl
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.privalix.androidnativermg.R
import com.privalix.androidnativermg.resources.StringResources
import com.privalix.core.event.Navigation
import com.privalix.core.event.NavigationEvent
import com.privalix.modules.api.dispatcher.CoroutineDispatcherProvider
import com.privalix.modules.api.service.UrlDataService
import com.privalix.modules.network.service.HttpClientCookieJar
import com.privalix.modules.network.service.NetworkApiService
import com.privalix.modules.sim.api.PrismicApiService
import com.privalix.modules.sim.domain.common.BuildConfigField
import com.privalix.modules.sim.domain.usecase.GetFaqScreenContentUseCase
import com.privalix.modules.sim.domain.usecase.GetPrismicReferenceUseCase
import com.privalix.modules.sim.domain.usecase.GetTermsScreenContentUseCase
import com.privalix.modules.sim.service.PrismicConfig
import com.privalix.modules.sim.util.SimNetworkMonitor
import com.privalix.modules.utils.event.base.LiveEventMap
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
import org.robolectric.shadows.ShadowNetworkCapabilities
import stubserver.StubServer

/**
 * Terms and conditions and FAQ: the accordions from the content stand-in, one section open
 * at a time, whose links and e-mail addresses act.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class TermsAndFaqVMTest {

    /**
     * JUnit creates a new instance of the class for each test, so each test starts its own server,
     * and tearDown stops it.
     */
    private val server = StubServer.start()
    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * Delegates every member to BuildConfigFieldImpl except the two content URLs, which point at
     * the server's prismic paths.
     */
    private val buildConfig = object : BuildConfigField by BuildConfigFieldImpl() {
        override fun getUrlPrismic() = server.baseUrl() + "prismic/api/v2"
        override fun getUrlPrismicSearch() = server.baseUrl() + "prismic/api/v2/documents/search"
    }
    /**
     * Reports the server as the base URL; setBaseUrl does nothing, so the address stays fixed for
     * the whole test.
     */
    private val urls = object : UrlDataService {
        override fun getBaseUrl(): String = server.baseUrl()
        override fun setBaseUrl(baseUrl: String) = Unit
    }
    /**
     * The registry is put in RESUMED as it is built, so LiveData observers and subscriptions tied
     * to this owner are active at once.
     */
    private val screen = object : LifecycleOwner {
        override val lifecycle: Lifecycle = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
    }

    @Before
    fun setUp() {
        startKoin {
            modules(module {
                single { LiveEventMap() }
                // In these factories, this is the Koin scope and it holds the parameters of the
                // request.
                factory { TermsAndConditionsVMFactory(this, it) }
                factory { SanManuelFaqVMDefinition(this, it) }
                single<BuildConfigField> { buildConfig }
                single { StringResources(context) }
                single { SimNetworkMonitor(context) }
                single {
                    // Each service is built with its own NetworkApiService and cookie jar, both
                    // aimed at the same server through urls and buildConfig.
                    SanManuelApiService(SanManuelClientApi(urls, NetworkApiService(HttpClientCookieJar())), CoroutineDispatcherProvider(), urls, buildConfig)
                }
                single { PrismicApiService(NetworkApiService(HttpClientCookieJar()), CoroutineDispatcherProvider()) }
                single { GetPrismicReferenceUseCase(get()) }
                // Each mapper is given the layout its accordion items are bound with.
                single { GetTermsScreenContentUseCase(get(), get(), TermsScreenAccordionContentMapper(R.layout.item_terms_and_conditions)) }
                single { GetFaqScreenContentUseCase(get(), get(), FaqScreenAccordionContentMapper(R.layout.item_faq)) }
            })
        }
        // The device is online.
        val connectivity = context.getSystemService(ConnectivityManager::class.java)
        // A capabilities object with NET_CAPABILITY_INTERNET is attached to the active network, so
        // code reading that network's capabilities sees internet access.
        val online = ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) }
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, online)
        // PrismicConfig holds global values, so setUp sets them again for each test to this test's
        // server URLs and the two queries.
        PrismicConfig.urlPrismic = buildConfig.urlPrismic
        PrismicConfig.urlPrismicSearch = buildConfig.urlPrismicSearch
        PrismicConfig.prismicTermsAndConditionQuery = "terms-and-conditions"
        PrismicConfig.prismicHelpAndFAQQuery = "help-and-faqs"
    }

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
    }

    @Test
    fun theSectionsLoadAndOneOpensAtATime() {
        val vm = KoinJavaComponent.getKoin().get<SanManuelTermsAndConditionsVM>()
        vm.onCreate(screen)
        // Polls at most 100 rounds, idling the main looper and sleeping 50 ms while the list is
        // empty; once items arrive, the remaining rounds do nothing. An empty list after about
        // five seconds shows up in the assertions below.
        repeat(100) {
            if (vm.termsItemsList.isEmpty()) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(50)
            }
        }

        // errorText's value is the assertion message, so a failed load reports its error and not
        // only the title mismatch.
        assertEquals(vm.errorText.value, "Terms and Conditions", vm.contentTitle.value)
        assertEquals(listOf("Entertainment only", "Credits", "Age"), vm.termsItemsList.map { it.heading.toString() })
        // Destructuring needs at least two items; the headings assertion above has already
        // required three.
        val (first, second) = vm.termsItemsList
        vm.onTermsItemClicked(first)
        vm.onTermsItemClicked(second)
        // Opening the second section closed the first; the third, never clicked, still holds null.
        assertEquals(listOf(false, true, null), vm.termsItemsList.map { it.isTextVisible })
    }

    @Test
    fun theQuestionsLoadAndTheirMailAndWebLinksAct() {
        val vm = KoinJavaComponent.getKoin().get<SanManuelFaqVM>()
        val seen = mutableListOf<NavigationEvent>()
        // Subscribing before onCreate means any NavigationEvent emitted from loading onward is
        // recorded in seen.
        vm.subscribe(screen, NavigationEvent::class) { seen += it }
        vm.onCreate(screen)
        repeat(100) {
            if (vm.faqList.isEmpty()) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(50)
            }
        }

        assertEquals(vm.errorText.value, "Help & FAQ", vm.contentTitle.value)
        assertEquals("How do I get more credits?", vm.faqList.first().heading.toString())
        vm.onFaqItemClicked(vm.faqList.first())
        assertEquals(true, vm.faqList.first().isTextVisible)

        // The upper-case MAILTO link still yields OPEN_EMAIL and the web link yields UNKNOWN_URL.
        // The looper is idled after each call so the events arrive in click order.
        vm.onWebLinkClicked("MAILTO:support@casino.example")
        shadowOf(Looper.getMainLooper()).idle()
        vm.onWebLinkClicked("https://casino.example/rules")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(Navigation.OPEN_EMAIL, Navigation.UNKNOWN_URL), seen.map { it.navigation })
    }
}
