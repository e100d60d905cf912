package air.com.gameaccount.sanmanuel.slots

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
import air.com.gameaccount.sanmanuel.slots.utils.buildConfigFieldModule
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.LiveData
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
import com.privalix.modules.sim.presentation.viewmodel.WelcomeVM
import com.privalix.modules.sim.util.dataStoreModule
import com.privalix.modules.sim.util.simNetworkMonitorModule
import com.privalix.modules.validation.di.validationModule
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.koin.android.ext.koin.androidContext
import org.koin.core.Koin
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

/**
 * The app's own Koin modules against the stand-in casino, with a guest who just started playing
 * through the welcome screen; the jobs tests of the screens a guest reaches build on it.
 */
abstract class GuestOnAppKoinTest {

    /**
     * A new server is started for each test instance, since JUnit builds one instance per test,
     * and it is stopped in tearDown.
     */
    protected val server = StubServer.start()
    protected lateinit var koin: Koin
    /**
     * This lifecycle owner is held in RESUMED from creation, so subscriptions made with it count
     * as an active screen and receive events at once.
     */
    protected val screen = object : LifecycleOwner {
        override val lifecycle: Lifecycle = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
    }

    @Before
    fun setUp() {
        val store = mutableMapOf<String, String>()
        // Keeps "encrypted" values in plain form in store, which is created anew for each test, so
        // no stored session carries over between tests.
        val memoryEncryption = object : EncryptionService {
            override fun encryptData(sharedPrefsKey: String, data: String) { store[sharedPrefsKey] = data }
            override fun decryptData(sharedPrefsKey: String): String? = store[sharedPrefsKey]
            override fun doesContainEncryptedData(sharedPrefsKey: String) = store.containsKey(sharedPrefsKey)
            override fun clearEncryptedData() = store.clear()
        }
        koin = startKoin {
            // Lets the last module's EncryptionService replace any EncryptionService that an
            // earlier module defines.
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
        // Each of the fifteen constructor arguments is resolved from koin by the parameter type it
        // is passed to.
        val welcome = with(koin) {
            WelcomeVM(get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get())
        }
        // Subscribed before the click so the navigation event cannot be missed.
        val seen = welcome.navigations()
        welcome.onLoginAsGuestClicked()
        await { seen.isNotEmpty() }
        assertEquals(listOf(Navigation.LOGIN_GUEST), seen)
    }

    @After
    fun tearDown() {
        // Without stopKoin, the next setUp's startKoin would fail because a global Koin would
        // still be running.
        stopKoin()
        server.stop()
    }

    /**
     * The returned list grows as NavigationEvents reach screen, so read it after await.
     */
    protected fun BaseViewModel.navigations(): MutableList<Navigation> {
        val seen = mutableListOf<Navigation>()
        subscribe(screen, NavigationEvent::class) { seen += it.navigation }
        return seen
    }

    /**
     * Runs up to 200 turns of idling the main looper and sleeping 25 ms, about five seconds in
     * all; once done holds, the remaining turns do nothing. It returns silently if done never
     * holds, so callers must assert afterwards.
     */
    protected fun await(done: () -> Boolean) {
        repeat(200) {
            if (!done()) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(25)
            }
        }
    }

    /**
     * An empty observer that is never removed keeps the LiveData active, so a derived LiveData has
     * computed its value by the time value is read.
     */
    protected fun <T> LiveData<T>.current(): T? {
        observeForever { }
        return value
    }
}
