package air.com.gameaccount.sanmanuel.slots

import air.com.gameaccount.sanmanuel.slots.ui.activity.main.MainActivity
import air.com.gameaccount.sanmanuel.slots.utils.BuildConfigFieldImpl
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.os.Looper
import android.view.Choreographer
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.work.impl.WorkManagerImpl
import com.google.android.gms.location.LocationServices
import com.privalix.androidnativermg.R
import com.privalix.modules.gmslocation.domain.usecase.GetCurrentLocationUseCase
import com.privalix.modules.gmslocation.domain.usecase.ResolveAddressFromLocationUseCase
import com.privalix.modules.sim.domain.usecase.password.GetSaltUseCase
import com.privalix.modules.sim.domain.usecase.password.HashPasswordUseCase
import com.privalix.modules.sim.domain.usecase.registration.NewLiteRegistrationUseCase
import com.privalix.modules.sim.domain.usecase.result.ResultUseCase
import com.privalix.modules.sim.presentation.service.SimService
import com.privalix.modules.sim.service.PrismicConfig
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.koin.core.Koin
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer
import java.time.Duration
import java.util.Locale
import kotlin.coroutines.ContinuationInterceptor

/**
 * The program as a user starts it (App, Koin, MainActivity) against the stand-in server; the
 * jobs tests drive it from there. Test classes that extend it run with
 * `@Config(sdk = [35], application = App::class)`.
 */
abstract class AppDriver {
    protected val app: App = RuntimeEnvironment.getApplication() as App
    protected val server: StubServer = StubServer.start()
    protected val koin: Koin get() = GlobalContext.get()

    @After
    fun stopApp() {
        stopKoin()
        // WorkManager is one per process: the next test's App initializes it again.
        WorkManagerImpl.setDelegate(null)
    }

    /** Launches MainActivity; [onboarded] = a later launch, after the onboarding was seen. */
    protected fun launch(onboarded: Boolean = true): MainActivity {
        installManifestProviders(app)
        installAndroidKeyStore()
        connectToInternet(app)
        if (onboarded) koin.get<SimService>().storeOnBoardingCompleted()
        // Compose's main dispatcher is one per process: an earlier test may have ended with its run posted on the
        // looper that Robolectric then emptied, and it posts none again (no recomposition, no paged rows). Run it now.
        val dispatcher = AndroidUiDispatcher.Main[ContinuationInterceptor]!!
        (dispatcher.javaClass.getDeclaredField("dispatchCallback").apply { isAccessible = true }.get(dispatcher) as Choreographer.FrameCallback)
            .doFrame(System.nanoTime())
        // PrismicConfig is one per process: it still names the content address of the server an earlier test started.
        PrismicConfig.urlPrismic = BuildConfigFieldImpl().urlPrismic
        PrismicConfig.urlPrismicSearch = BuildConfigFieldImpl().urlPrismicSearch
        return Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle() }
    }

    /** The device's position and its address in [region], as the location services would give them. */
    protected fun locateIn(region: () -> String) {
        koin.loadModules(listOf(module {
            factory<GetCurrentLocationUseCase> {
                object : GetCurrentLocationUseCase(LocationServices.getFusedLocationProviderClient(app)) {
                    override suspend fun invoke() = Location("gps")
                }
            }
            factory<ResolveAddressFromLocationUseCase> {
                object : ResolveAddressFromLocationUseCase(Geocoder(app)) {
                    override suspend fun invoke(location: Location) = Address(Locale.US).apply { adminArea = region() }
                }
            }
        }), allowOverride = true)
    }

    /**
     * Runs the main looper (and lets the network answer) for ten seconds of its clock; waiting [until] a condition holds,
     * also for at least ten of the wall clock's, since the timers and the network run on real time on a slower machine.
     */
    protected fun idle(until: (() -> Boolean)? = null) {
        val end = System.currentTimeMillis() + 10_000
        var turns = 0
        while (turns++ < 100 || (until != null && System.currentTimeMillis() < end)) {
            if (until?.invoke() == true) return
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    protected val MainActivity.navController: NavController get() = findNavController(R.id.content)

    /** The fragment of the current destination (a dialog destination's fragment included). */
    protected val MainActivity.screen: Fragment?
        get() = supportFragmentManager.findFragmentById(R.id.content)?.childFragmentManager?.fragments?.lastOrNull()

    /** Waits until the current destination is [destinationId]; true when it got there. */
    protected fun MainActivity.reaches(destinationId: Int): Boolean {
        idle { navController.currentDestination?.id == destinationId }
        return navController.currentDestination?.id == destinationId
    }

    /** The visible texts under [view]. */
    protected fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    protected fun MainActivity.texts(): List<String> = texts(window.decorView) +
        supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<androidx.fragment.app.DialogFragment>()
            .mapNotNull { it.dialog?.window?.decorView }.flatMap { texts(it) }

    /** The destination [id] shows: its fragment has replaced the one before. */
    protected fun MainActivity.arrives(id: Int): Boolean {
        if (!reaches(id)) return false
        val className = (navController.currentDestination as? FragmentNavigator.Destination)?.className
            ?: (navController.currentDestination as? DialogFragmentNavigator.Destination)?.className
        idle { screen?.javaClass?.name == className && screen?.view != null }
        return screen?.javaClass?.name == className
    }

    /** A player the casino already has (registered without a name). */
    protected fun registerPlayer(email: String, password: String) = runBlocking {
        val salt = (koin.get<GetSaltUseCase>()() as ResultUseCase.Success).data
        koin.get<NewLiteRegistrationUseCase>()(email, koin.get<HashPasswordUseCase>()(password, salt), salt, "sanManuel")
    }

    /** Logs in from the welcome screen with [email] and [password]. */
    protected fun MainActivity.logIn(email: String, password: String) {
        reaches(R.id.welcomeFragment)
        screen!!.requireView().findViewById<View>(R.id.btn_login).performClick()
        reaches(R.id.loginFragmentSim)
        fun fields(view: View): List<EditText> = when {
            !view.isShown -> emptyList()
            view is EditText -> listOf(view)
            view is ViewGroup -> (0 until view.childCount).flatMap { fields(view.getChildAt(it)) }
            else -> emptyList()
        }
        fields(screen!!.requireView()).zip(listOf(email, password)).forEach { (field, text) -> field.setText(text) }
        screen!!.requireView().findViewById<View>(R.id.btn_login).performClick()
    }

    /** Plays as a new guest from the welcome screen; the navigator opens the lobby, with the day's login bonus over it. */
    protected fun MainActivity.playAsGuest() {
        assertTrue(arrives(R.id.welcomeFragment))
        screen!!.requireView().findViewById<View>(R.id.btn_guest).performClick()
        assertTrue(reaches(R.id.dailyLoginBonusDialogFragment))
    }
}
