package air.com.gameaccount.sanmanuel.slots.ui.fragment.credits

import air.com.gameaccount.sanmanuel.slots.api.environmentsProviderModule
import air.com.gameaccount.sanmanuel.slots.api.sanManuelApiServiceModule
import air.com.gameaccount.sanmanuel.slots.koin.FreePlayMoreInfoDialogVmFactory
import air.com.gameaccount.sanmanuel.slots.koin.PurchaseLimitVmFactory
import air.com.gameaccount.sanmanuel.slots.koin.SanManuelCreditsVmDefinition
import air.com.gameaccount.sanmanuel.slots.koin.analyticsModule
import air.com.gameaccount.sanmanuel.slots.koin.prismicResponseMapperModule
import air.com.gameaccount.sanmanuel.slots.koin.repositoryModule
import air.com.gameaccount.sanmanuel.slots.koin.sanManuelModule
import air.com.gameaccount.sanmanuel.slots.koin.sanManuelRepositoryModule
import air.com.gameaccount.sanmanuel.slots.koin.serviceModule
import air.com.gameaccount.sanmanuel.slots.koin.sessionModule
import air.com.gameaccount.sanmanuel.slots.koin.useCaseModule
import air.com.gameaccount.sanmanuel.slots.utils.buildConfigFieldModule
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.LiveData
import com.privalix.androidnativermg.BaseApp
import com.privalix.androidnativermg.service.encryption.EncryptionService
import com.privalix.core.event.Navigation
import com.privalix.core.event.NavigationEvent
import com.privalix.core.koin.applicationModule
import com.privalix.core.koin.resources.resourceModule
import com.privalix.core.viewmodel.BaseViewModel
import com.privalix.modules.billing.presentation.di.billingModule
import com.privalix.modules.billing.presentation.service.BillingServiceNative
import com.privalix.modules.encryption.di.encryptionService
import com.privalix.modules.network.di.cookieModule
import com.privalix.modules.network.di.networkModule
import com.privalix.modules.sim.api.prismicApiModule
import com.privalix.modules.sim.presentation.di.utilModule
import com.privalix.modules.sim.domain.common.WebViewUrlType
import com.privalix.modules.sim.presentation.viewmodel.WelcomeVM
import com.privalix.modules.sim.util.dataStoreModule
import com.privalix.modules.sim.util.simNetworkMonitorModule
import com.privalix.modules.validation.di.validationModule
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.Koin
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubserver.StubServer

/**
 * The credit store (8.1), its promo code (8.5), the free-play info (8.6) and the purchase limit
 * page (8.7), with the app's own Koin modules against the stand-in casino, as a guest who just
 * started playing.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = BaseApp::class)
class CreditsJobsTest {

    private val server = StubServer.start()
    private lateinit var koin: Koin
    private val screen = object : LifecycleOwner {
        override val lifecycle: Lifecycle = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
    }

    @Before
    fun setUp() {
        val store = mutableMapOf<String, String>()
        val memoryEncryption = object : EncryptionService {
            override fun encryptData(sharedPrefsKey: String, data: String) { store[sharedPrefsKey] = data }
            override fun decryptData(sharedPrefsKey: String): String? = store[sharedPrefsKey]
            override fun doesContainEncryptedData(sharedPrefsKey: String) = store.containsKey(sharedPrefsKey)
            override fun clearEncryptedData() = store.clear()
        }
        koin = startKoin {
            allowOverride(true)
            androidContext(RuntimeEnvironment.getApplication())
            modules(
                sanManuelModule, applicationModule, resourceModule, buildConfigFieldModule, useCaseModule, cookieModule,
                networkModule, simNetworkMonitorModule, sanManuelApiServiceModule, utilModule, encryptionService,
                sessionModule, billingModule, analyticsModule, sanManuelRepositoryModule, repositoryModule, validationModule,
                environmentsProviderModule, serviceModule, prismicApiModule, prismicResponseMapperModule, dataStoreModule,
                module { single<EncryptionService> { memoryEncryption } }
            )
        }.koin
        val welcome = with(koin) {
            WelcomeVM(get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get())
        }
        val seen = welcome.navigations()
        welcome.onLoginAsGuestClicked()
        await { seen.isNotEmpty() }
        assertEquals(listOf(Navigation.LOGIN_GUEST), seen)
    }

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
    }

    private fun BaseViewModel.navigations(): MutableList<Navigation> {
        val seen = mutableListOf<Navigation>()
        subscribe(screen, NavigationEvent::class) { seen += it.navigation }
        return seen
    }

    private fun await(done: () -> Boolean) {
        repeat(200) {
            if (!done()) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(25)
            }
        }
    }

    private fun <T> LiveData<T>.current(): T? {
        observeForever { }
        return value
    }

    @OptIn(KoinInternalApi::class)
    private fun creditsVM() = SanManuelCreditsVmDefinition(koin.scopeRegistry.rootScope, parametersOf())

    @Test
    fun theStoreListsTheCasinosPackagesWithTheirBonus() {
        val vm = creditsVM()
        // What the credits screen does when it is created.
        koin.get<BillingServiceNative>().setApiUrl(vm.apiUrl)
        vm.onResume(screen)
        await { vm.purchasesList.isNotEmpty() && vm.isLoadingItems.value == false }

        assertTrue(vm.purchasesList.isNotEmpty())
        assertEquals(false, vm.itemsNotAvailable.value)
        assertTrue(vm.purchasesList.zipWithNext().all { (a, b) -> a.price <= b.price })
        val first = vm.purchasesList.first()
        assertEquals("$" + first.price, vm.getItemPriceText(first.price))
    }

    @Test
    fun aValidPromoCodeIsAppliedAndAnUnknownOneShowsTheError() {
        val vm = creditsVM()
        vm.isPromoErrorVisible.current()

        vm.setPromo("nope")
        vm.onApplyButtonClicked()
        await { vm.isPromoErrorVisible.value == true }
        assertEquals(true, vm.isPromoErrorVisible.value)
        assertEquals(RuntimeEnvironment.getApplication().getString(com.privalix.androidnativermg.R.string.bonus_promo_code_failure), vm.promoErrorText.value)

        vm.setPromo("welcome")
        vm.onApplyButtonClicked()
        await { vm.isButtonProgressBarVisible.value == false && vm.isPromoErrorVisible.value == false }
        assertEquals(false, vm.isPromoErrorVisible.value)

        vm.onApplyButtonClicked()
        await { vm.isPromoErrorVisible.value == true }
        assertEquals(true, vm.isPromoErrorVisible.value)
    }

    @OptIn(KoinInternalApi::class)
    @Test
    fun theFreePlayInfoKnowsTheCardIsNotLinkedAndLeadsToLinkingIt() {
        val vm = FreePlayMoreInfoDialogVmFactory(koin.scopeRegistry.rootScope, parametersOf())
        assertEquals(false, vm.isLoyaltyCardLinked.value)
        assertEquals(true, vm.isGuest.value)

        vm.onLinkClicked()
        await { vm.navigationEventsFlow.value != null }
        assertEquals(Navigation.ENABLE_REWARD_CARD, vm.navigationEventsFlow.value?.navigation)
    }

    @OptIn(KoinInternalApi::class)
    @Test
    fun thePurchaseLimitPageOpensAtTheCasinoAndBackClosesItOnceLoaded() {
        val vm = PurchaseLimitVmFactory(koin.scopeRegistry.rootScope, parametersOf())
        val seen = vm.navigations()
        vm.onCreate(screen)
        assertEquals(WebViewUrlType.PAGE to server.baseUrl() + "purchase-limit.shtml", vm.url.value)

        vm.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(emptyList<Navigation>(), seen)

        vm.onPageFinished(null, null)
        vm.onBackPressed()
        await { seen.isNotEmpty() }
        assertEquals(listOf(Navigation.CLOSE), seen)
    }
}
