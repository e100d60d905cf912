package air.com.gameaccount.sanmanuel.slots.ui.fragment.leaderboard

import air.com.gameaccount.sanmanuel.slots.App
import air.com.gameaccount.sanmanuel.slots.AppDriver
import air.com.gameaccount.sanmanuel.slots.ui.activity.main.MainActivity
import android.view.View
import android.widget.TextView
import com.privalix.androidnativermg.R
import com.privalix.modules.sim.presentation.session.manager.SessionManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The leaderboards and their result popup, from the launch. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = App::class)
class LeaderboardJobsTest : AppDriver() {

    private lateinit var activity: MainActivity

    /** Plays as a new guest, closes the first login's bonus popup and opens the leaderboards from the bottom bar. */
    private fun leaderboards() {
        activity = launch()
        activity.playAsGuest()
        activity.navController.popBackStack()
        activity.reaches(R.id.gamesFragment)
        reopen()
    }

    private fun reopen() {
        activity.binding.bottomNav.findViewById<View>(R.id.gamesFragment).performClick()
        activity.reaches(R.id.gamesFragment)
        activity.binding.bottomNav.findViewById<View>(R.id.leaderboardFragment).performClick()
        assertTrue(activity.arrives(R.id.leaderboardFragment))
    }

    private fun shows(text: String): Boolean {
        idle { text in activity.texts() }
        return text in activity.texts()
    }

    private fun timerTitle() = activity.screen!!.requireView().findViewById<TextView>(R.id.txt_timer)

    @Test
    fun leaderboardsShowTheTypesAndRankingsWithThePlayerAndTheirTimerUpcomingLiveOrGone() {
        leaderboards()
        // A player with no score stands on no podium: the guest plays a round first.
        val user = koin.get<SessionManager>().user!!
        server.play(user.playerGuid!!, 500)
        reopen()
        assertTrue(activity.texts().toString(), shows(user.alias!!))
        assertTrue(activity.texts().containsAll(listOf("Experience Race", "Weekly Balance")))
        // Live: the countdown to the end, without a title; the timer's first tick may follow the rankings.
        val countdown = activity.screen!!.requireView().findViewById<View>(R.id.layout_countdown)
        idle { countdown.isShown }
        assertTrue(countdown.isShown)
        assertEquals(false, timerTitle().isShown)

        server.leaderboardsEnd = System.currentTimeMillis() + 8 * DAY
        reopen()
        assertTrue(shows(activity.getString(R.string.leaderboard_upcomming_txt)))
        idle { timerTitle().text.toString() == activity.getString(R.string.leaderboard_upcoming_timer_txt) }
        assertEquals(activity.getString(R.string.leaderboard_upcoming_timer_txt), timerTitle().text.toString())

        // Results are shown for a day after the end; then there is no leaderboard.
        server.leaderboardsEnd = System.currentTimeMillis() - 2 * DAY
        reopen()
        assertTrue(shows(activity.getString(R.string.leaderboard_unavailable_txt)))
    }

    @Test
    fun aFinishedLeaderboardShowsTheGuestsRankAndPrizeAndOffersTheUpgrade() {
        server.leaderboardsEnd = System.currentTimeMillis() - 3_600_000L
        leaderboards()
        assertTrue(activity.reaches(R.id.leaderboardRankingDialogFragment))
        assertTrue(shows(activity.getString(R.string.leaderboard_dialog_guest_account_description)))
        // The ended timer, the rank and the prize.
        assertTrue(activity.texts().toString(), activity.texts().containsAll(listOf(activity.getString(R.string.leaderboard_expired_txt), "1", "st", "5,000")))
        activity.screen!!.requireDialogView().findViewById<View>(R.id.btn_ranking_action).performClick()
        assertTrue(activity.reaches(R.id.upgradeAccountFragment))
    }

    private fun androidx.fragment.app.Fragment.requireDialogView(): View =
        (this as androidx.fragment.app.DialogFragment).requireDialog().window!!.decorView

    private companion object {
        const val DAY = 86_400_000L
    }
}
