package air.com.gameaccount.sanmanuel.slots.ui.activity.main

import air.com.gameaccount.sanmanuel.slots.App
import air.com.gameaccount.sanmanuel.slots.AppDriver
import air.com.gameaccount.sanmanuel.slots.connectToInternet
import air.com.gameaccount.sanmanuel.slots.ui.dialog.fortunewheel.FortuneWheelTimerNotRetrievedDialogFragment
import android.net.ConnectivityManager
import com.privalix.androidnativermg.R
import com.privalix.modules.appupdate.domain.services.AppUpdateStateService
import com.privalix.modules.appupdate.domain.state.InAppFlexibleUpdateDownloaded
import com.privalix.modules.appupdate.domain.state.InAppFlexibleUpdateFailed
import com.privalix.modules.sim.presentation.service.SimService
import com.privalix.modules.sim.presentation.session.manager.SessionManager
import com.privalix.modules.sim.presentation.viewmodel.WelcomeVM
import com.privalix.modules.sim.util.GanUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * The main shell as the program starts it (App, Koin, MainActivity) against the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = App::class)
class MainActivityTest : AppDriver() {
    private fun MainActivity.connectivityDialog() = supportFragmentManager.findFragmentByTag("ConnectivityDialogFragment")

    @Test
    fun losingTheNetworkShowsTheNoConnectionDialogAndRegainingItDismissesIt() {
        val activity = launch()
        assertNull(activity.connectivityDialog())
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        val network = connectivity.activeNetwork!!

        shadowOf(connectivity).setNetworkCapabilities(network, ShadowNetworkCapabilities.newInstance())
        shadowOf(connectivity).networkCallbacks.forEach { it.onLost(network) }
        idle { activity.connectivityDialog() != null }
        assertNotNull(activity.connectivityDialog())

        connectToInternet(app)
        shadowOf(connectivity).networkCallbacks.forEach { it.onAvailable(network) }
        idle { activity.connectivityDialog() == null }
        assertNull(activity.connectivityDialog())
    }

    @Test
    fun theToolbarShowsThePlayersBalanceLevelAndWheelAndAWheelWithoutTimeSaysSo() {
        val activity = launch()
        koin.get<WelcomeVM>().onLoginAsGuestClicked()
        idle { koin.get<SessionManager>().user?.apiToken != null }
        // The navigator caches the new player's XP status (level 1, no points) before the lobby shows.
        koin.get<SimService>().storeXpStatus(koin.get<SessionManager>().user?.playerGuid!!, 1, 1_000, 100, 0)

        // What the lobby asks of the shell once it shows.
        activity.updateToolbarBalance()
        activity.updateToolbarExperience()
        val binding = activity.binding
        // The stand-in's starting balance and the first day's login bonus, which playing as a guest collects.
        val balance = GanUtils.shortenCashBalanceNumberToString(10_000.0 + 1_000.0)
        idle { binding.txtToolbarBalance.text.toString() == balance && binding.txtXpLevel.text.isNotEmpty() }
        assertEquals(balance, binding.txtToolbarBalance.text.toString())
        assertEquals("1", binding.txtXpLevel.text.toString())

        // The stand-in can't tell the next spin time (down for maintenance): the wheel says its timer was not retrieved.
        server.maintenance = true
        try {
            activity.updateFortuneWheelTextValue()
            idle { binding.txtFortuneWheelTimer.text.toString() == activity.getString(R.string.fortune_wheel_toolbar_collect) }
            assertEquals(activity.getString(R.string.fortune_wheel_toolbar_collect), binding.txtFortuneWheelTimer.text.toString())
            binding.constraintIconToolbarFortuneWheel.performClick()
            idle { activity.supportFragmentManager.fragments.any { it is FortuneWheelTimerNotRetrievedDialogFragment } }
            assertTrue(activity.supportFragmentManager.fragments.any { it is FortuneWheelTimerNotRetrievedDialogFragment })
        } finally {
            server.maintenance = false
        }
    }

    @Test
    fun aDownloadedFlexibleUpdateOffersARestartAndAFailedOneSaysSo() {
        val activity = launch()
        val updates = GlobalContext.get().get<AppUpdateStateService>()

        updates.post(InAppFlexibleUpdateDownloaded)
        idle { activity.getString(R.string.app_update_downloaded) in texts(activity.window.decorView) }
        assertTrue(activity.getString(R.string.app_update_restart) in texts(activity.window.decorView))

        updates.post(InAppFlexibleUpdateFailed)
        idle { activity.getString(R.string.app_update_failed) in texts(activity.window.decorView) }
        assertTrue(activity.getString(R.string.app_update_failed) in texts(activity.window.decorView))
    }
}
