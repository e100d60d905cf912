package air.com.gameaccount.sanmanuel.slots.ui.fragment.loyalty

import air.com.gameaccount.sanmanuel.slots.api.environmentsProviderModule
import air.com.gameaccount.sanmanuel.slots.api.sanManuelApiServiceModule
import air.com.gameaccount.sanmanuel.slots.koin.analyticsModule
import air.com.gameaccount.sanmanuel.slots.koin.prismicResponseMapperModule
import air.com.gameaccount.sanmanuel.slots.koin.repositoryModule
import air.com.gameaccount.sanmanuel.slots.koin.sanManuelModule
import air.com.gameaccount.sanmanuel.slots.koin.sanManuelRepositoryModule
import air.com.gameaccount.sanmanuel.slots.koin.serviceModule
import air.com.gameaccount.sanmanuel.slots.koin.sessionModule
import air.com.gameaccount.sanmanuel.slots.koin.useCaseModule
import air.com.gameaccount.sanmanuel.slots.ui.dialog.rewardcard.RewardCardInfoVM
import air.com.gameaccount.sanmanuel.slots.ui.fragment.rewardcard.SanManuelRewardCardVM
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
import com.privalix.modules.encryption.di.encryptionService
import com.privalix.modules.network.di.cookieModule
import com.privalix.modules.network.di.networkModule
import com.privalix.modules.sim.api.prismicApiModule
import com.privalix.modules.sim.presentation.di.utilModule
import com.privalix.modules.sim.presentation.service.SimService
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
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubserver.StubServer

/**
 * Linking the reward card (9.2, 9.3) and its more-info text (9.4), with the app's own Koin
 * modules against the stand-in casino and content API, as a guest who just started playing.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = BaseApp::class)
class LoyaltyJobsTest {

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

    private fun rewardCardVM() = with(koin) {
        SanManuelRewardCardVM(get(), get(), get(), get(), get(), get(), get(), get(), get(), get())
    }

    @Test
    fun aCardIsLinkedOnlyWithAWellFormedNumberAndPin() {
        val vm = rewardCardVM()
        val seen = vm.navigations()
        vm.isLinkAccountButtonEnabled.current()
        vm.isRewardCardNumberErrorVisible.current()

        vm.setRewardCardNumber("12AB")
        vm.setPinNumber("1234")
        await { vm.isRewardCardNumberErrorVisible.value == true }
        assertEquals(true, vm.isRewardCardNumberErrorVisible.value)
        assertEquals(false, vm.isLinkAccountButtonEnabled.value)

        vm.setRewardCardNumber("12345678")
        vm.setPinNumber("12")
        await { vm.isPinNumberErrorVisible.current() == true }
        assertEquals(false, vm.isLinkAccountButtonEnabled.value)

        vm.setPinNumber("4321")
        await { vm.isLinkAccountButtonEnabled.value == true }
        vm.onLinkAccountClicked()
        await { seen.isNotEmpty() }

        assertEquals(listOf(Navigation.NEXT), seen)
        assertEquals(true, koin.get<SimService>().isLoyaltyCardLinked.value)
        assertEquals("Gold", koin.get<SimService>().loyaltyCardDetails.value?.tier?.currentTier)
    }

    @Test
    fun aLinkThatFailsShowsTheErrorAndLeavesTheCardUnlinked() {
        val vm = rewardCardVM()
        vm.isErrorVisible.current()
        vm.setRewardCardNumber("12345678")
        vm.setPinNumber("1234")
        await { vm.isLinkAccountButtonEnabled.current() == true }
        server.stop()
        vm.onLinkAccountClicked()
        await { vm.isErrorVisible.value == true }

        assertEquals(true, vm.isErrorVisible.value)
        assertEquals(false, koin.get<SimService>().isLoyaltyCardLinked.value)
    }

    @Test
    fun theMoreInfoTextLoadsAndItsLinksAct() {
        val vm = with(koin) { RewardCardInfoVM(get(), get()) }
        val seen = mutableListOf<NavigationEvent>()
        vm.subscribe(screen, NavigationEvent::class) { seen += it }
        vm.onCreate(screen)
        await { vm.contactUsItemsList.isNotEmpty() }

        assertTrue(vm.contactUsItemsList.isNotEmpty())
        vm.onOkClicked()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(Navigation.CLOSE), seen.map { it.navigation })
    }
}
