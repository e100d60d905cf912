/*
 * Starts the real App and MainActivity through AppDriver and checks the shell around the screens.
 * It covers the no-connection dialog as Robolectric's ConnectivityManager reports the network lost
 * and back, and the toolbar's balance, level and wheel. It also covers bottom-nav and avatar
 * navigation, the review flow after a game on a later run, and messages for flexible in-app
 * updates. Tests move the app by invoking callbacks, view-model methods and server switches
 * directly, then wait with idle until the views reflect the change.
 */
package air.com.gameaccount.sanmanuel.slots.ui.activity.main

import air.com.gameaccount.sanmanuel.slots.App
import air.com.gameaccount.sanmanuel.slots.AppDriver
import air.com.gameaccount.sanmanuel.slots.connectToInternet
import air.com.gameaccount.sanmanuel.slots.ui.dialog.fortunewheel.FortuneWheelTimerNotRetrievedDialogFragment
import android.app.Activity
import android.net.ConnectivityManager
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.testing.FakeReviewManager
import org.robolectric.shadows.ShadowDialog
import android.view.View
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
    /**
     * Null while the no-connection dialog isn't in the fragment manager, found by its tag.
     */
    private fun MainActivity.connectivityDialog() = supportFragmentManager.findFragmentByTag("ConnectivityDialogFragment")

    @Test
    fun losingTheNetworkShowsTheNoConnectionDialogAndRegainingItDismissesIt() {
        val activity = launch()
        assertNull(activity.connectivityDialog())
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        val network = connectivity.activeNetwork!!

        // Empty capabilities make the active network report no transports or abilities.
        // Robolectric doesn't call network callbacks on its own, so the test calls onLost on each
        // registered one.
        shadowOf(connectivity).setNetworkCapabilities(network, ShadowNetworkCapabilities.newInstance())
        shadowOf(connectivity).networkCallbacks.forEach { it.onLost(network) }
        idle { activity.connectivityDialog() != null }
        assertNotNull(activity.connectivityDialog())

        connectToInternet(app)
        // connectToInternet restores the connection first, so when onAvailable reaches the
        // callbacks, the network looks usable again.
        shadowOf(connectivity).networkCallbacks.forEach { it.onAvailable(network) }
        idle { activity.connectivityDialog() == null }
        assertNull(activity.connectivityDialog())
    }

    @Test
    fun afterPlayingAsGuestTheShellShowsThePlayerAndItsTabsAndAvatarOpenTheirScreens() {
        val activity = launch()
        activity.lobbyAsGuest()

        // The stand-in's starting balance with the first day's bonus, level 1 without points, and a
        // new player's wheel, due at once.
        val binding = activity.binding
        // The same formatter the toolbar uses turns the 11 000 total into its display string, so
        // the test doesn't depend on how amounts are shortened.
        val balance = GanUtils.shortenCashBalanceNumberToString(10_000.0 + 1_000.0)
        idle { binding.txtToolbarBalance.text.toString() == balance && binding.txtXpLevel.text.toString() == "1" }
        assertEquals(balance, binding.txtToolbarBalance.text.toString())
        assertEquals("1", binding.txtXpLevel.text.toString())
        assertEquals(0, binding.progressBarExperience.progress)
        assertEquals(activity.getString(R.string.fortune_wheel_toolbar_collect), binding.txtFortuneWheelTimer.text.toString())
        // A guest has no avatar yet: the toolbar shows the placeholder.
        assertEquals(R.drawable.ic_avatar, shadowOf(binding.imgUserAvatar.drawable).createdFromResId)

        // Tabs are clicked in this order, and each destination must be reached before the next
        // click.
        for (tab in listOf(R.id.promosFragment, R.id.creditsFragment, R.id.leaderboardFragment, R.id.loyaltyLoungeFragment, R.id.gamesFragment)) {
            binding.bottomNav.findViewById<View>(tab).performClick()
            assertTrue(activity.arrives(tab))
        }
        binding.imgUserAvatar.performClick()
        assertTrue(activity.arrives(R.id.accountFragment))
    }

    /**
     * playAsGuest leaves the daily bonus popup over the lobby. popBackStack removes that top entry
     * so the games screen is current again.
     */
    private fun MainActivity.lobbyAsGuest() {
        playAsGuest()
        navController.popBackStack()
        assertTrue(arrives(R.id.gamesFragment))
    }

    @Test
    fun leavingAGameRicherOnALaterRunOfTheAppRunsPlaysReviewFlow() {
        launch().lobbyAsGuest()
        // A later run: the review is not asked for on the first one.
        stopApp()
        app.onCreate()
        val activity = launch()
        val reviews = mutableListOf<ReviewInfo>()
        // Play's review manager, as its testing library gives it, in place of the store's.
        MainActivity::class.java.getDeclaredField("reviewManager\$delegate").apply { isAccessible = true }
            .set(activity, lazyOf(object : FakeReviewManager(app) {
                // Records each ReviewInfo and then runs FakeReviewManager's own flow, so the count
                // below counts launches.
                override fun launchReviewFlow(activity: Activity, reviewInfo: ReviewInfo): Task<Void> {
                    reviews += reviewInfo
                    return super.launchReviewFlow(activity, reviewInfo)
                }
            }))
        activity.lobbyAsGuest()
        val grid = activity.screen!!.requireView().findViewById<RecyclerView>(R.id.recycler_games_list)
        idle { grid.childCount > 0 }
        grid.getChildAt(0).performClick()
        assertTrue(activity.reaches(R.id.gameWebViewFragment))

        // The game's rounds reach the next level, whose bonus the balance gets.
        server.play(koin.get<SessionManager>().user!!.playerGuid!!, 1_500)
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle { reviews.isNotEmpty() }
        // Exactly one review launch is expected for this single exit.
        assertEquals(1, reviews.size)
        // The level-up popup's endless burst would keep the next test's looper busy.
        (activity.screen as? DialogFragment)?.dismissNow()
    }

    @Test
    fun theToolbarShowsThePlayersBalanceLevelAndWheelAndAWheelWithoutTimeSaysSo() {
        val activity = launch()
        // Signs in as a guest through the view model, without the welcome screen's buttons. The
        // API token's arrival marks the session as ready.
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
            // With the next spin time unknown, tapping the wheel icon is expected to open
            // FortuneWheelTimerNotRetrievedDialogFragment.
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

        // States are posted straight to the update service that Koin holds, and the activity's
        // reaction is read as texts anywhere in its window. The downloaded state must show both
        // the downloaded text and the restart action.
        updates.post(InAppFlexibleUpdateDownloaded)
        idle { activity.getString(R.string.app_update_downloaded) in texts(activity.window.decorView) }
        assertTrue(activity.getString(R.string.app_update_restart) in texts(activity.window.decorView))

        updates.post(InAppFlexibleUpdateFailed)
        idle { activity.getString(R.string.app_update_failed) in texts(activity.window.decorView) }
        assertTrue(activity.getString(R.string.app_update_failed) in texts(activity.window.decorView))
    }
}
