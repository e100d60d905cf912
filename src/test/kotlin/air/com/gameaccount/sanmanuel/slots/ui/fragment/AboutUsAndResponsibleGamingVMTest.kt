/*
 * Checks AboutUsVM and YaamavaResponsibleGamingVM as built by the app's Koin definitions, with the
 * base URL fixed by a UrlDataService whose setter ignores its argument. About us joins a page path
 * to that base and turns mailto links into an OPEN_EMAIL navigation. Responsible gaming puts a
 * path under the base, or takes an absolute address as given, once BuildConfigField is rebound.
 */
package air.com.gameaccount.sanmanuel.slots.ui.fragment

import air.com.gameaccount.sanmanuel.slots.koin.AboutUsVMDefinition
import air.com.gameaccount.sanmanuel.slots.koin.YaamavaResponsibleGamingVMDefinition
import air.com.gameaccount.sanmanuel.slots.ui.fragment.webview.responsiblegaming.YaamavaResponsibleGamingVM
import air.com.gameaccount.sanmanuel.slots.ui.fragment.webview.aboutus.AboutUsVM
import air.com.gameaccount.sanmanuel.slots.utils.BuildConfigFieldImpl
import android.webkit.WebView
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.privalix.androidnativermg.resources.StringResources
import com.privalix.core.event.Navigation
import com.privalix.core.event.NavigationEvent
import com.privalix.modules.api.service.UrlDataService
import com.privalix.modules.sim.domain.common.BuildConfigField
import com.privalix.modules.sim.domain.common.WebViewUrlType
import com.privalix.modules.utils.event.base.LiveEventMap
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * About us and responsible gaming: the pages in the in-app web view.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class AboutUsAndResponsibleGamingVMTest {

    /**
     * Already RESUMED and never moved on; it is passed both to subscribe and to each view model's
     * onCreate.
     */
    private val screen = object : LifecycleOwner {
        override val lifecycle: Lifecycle = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
    }

    @Before
    fun setUp() {
        startKoin {
            modules(module {
                // The view models' definitions need these bindings. The VM definitions are
                // factories, so every get builds a new view model.
                single { LiveEventMap() }
                factory { AboutUsVMDefinition(this, it) }
                factory { YaamavaResponsibleGamingVMDefinition(this, it) }
                single { StringResources(RuntimeEnvironment.getApplication()) }
                single<BuildConfigField> { BuildConfigFieldImpl() }
                single<UrlDataService> {
                    object : UrlDataService {
                        override fun getBaseUrl() = "http://127.0.0.1:8080/"
                        override fun setBaseUrl(baseUrl: String) = Unit
                    }
                }
            })
        }
    }

    @After
    fun tearDown() = stopKoin()

    @Test
    fun thePageLoadsUnderTheBaseUrlAndItsMailLinksOpenTheMailApp() {
        val vm = KoinJavaComponent.getKoin().get<AboutUsVM>()
        val seen = mutableListOf<NavigationEvent>()
        vm.subscribe(screen, NavigationEvent::class) { seen += it }

        vm.onCreate(screen)
        assertEquals("http://127.0.0.1:8080/about-us.shtml", vm.url.value?.second)
        assertEquals(WebViewUrlType.PAGE, vm.url.value?.first)

        val webView = WebView(RuntimeEnvironment.getApplication())
        // True means the view model handled the address. The navigation event only arrives after
        // the looper is drained, and single() requires exactly one.
        assertEquals(true, vm.doesUrlContainKeyword(webView, "mailto:help@example.com"))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(Navigation.OPEN_EMAIL, seen.single().navigation)
        assertEquals("mailto:help@example.com", seen.single().data)
    }

    @Test
    fun responsibleGamingTakesAnAbsoluteAddressAsItIsAndAPathUnderTheBaseUrl() {
        val vm = KoinJavaComponent.getKoin().get<YaamavaResponsibleGamingVM>()
        vm.onCreate(screen)
        // With the default BuildConfigFieldImpl, the result is a path under the base, but it is
        // typed UNMODIFIED, unlike about us.
        assertEquals(WebViewUrlType.UNMODIFIED to "http://127.0.0.1:8080/responsible-gaming.shtml", vm.url.value)

        loadKoinModules(module {
            single<BuildConfigField> {
                // Delegation keeps all of BuildConfigFieldImpl's members except the responsible
                // gaming URL. Loading the module replaces the earlier binding for later lookups.
                object : BuildConfigField by BuildConfigFieldImpl() {
                    override fun getResponsibleGamingUrl() = "https://help.example.com/rg"
                }
            }
        })
        // A new factory instance, so it resolves the rebound BuildConfigField. The earlier vm
        // keeps the value it already computed.
        val absolute = KoinJavaComponent.getKoin().get<YaamavaResponsibleGamingVM>()
        absolute.onCreate(screen)
        assertEquals(WebViewUrlType.UNMODIFIED to "https://help.example.com/rg", absolute.url.value)
    }
}
