package air.com.gameaccount.sanmanuel.slots.ui.fragment

import air.com.gameaccount.sanmanuel.slots.App
import air.com.gameaccount.sanmanuel.slots.AppDriver
import air.com.gameaccount.sanmanuel.slots.ui.activity.main.MainActivity
import android.view.View
import com.privalix.androidnativermg.R
import com.privalix.modules.sim.presentation.session.manager.LoginType
import com.privalix.modules.sim.presentation.session.manager.SessionManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The sign-in jobs, from the launch. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = App::class)
class SignInJobsTest : AppDriver() {

    private lateinit var activity: MainActivity

    private fun click(id: Int) = activity.screen!!.requireView().findViewById<View>(id).performClick()

    /** The lobby shows (under the first login's daily bonus popup). */
    private fun reachesLobby(): Boolean {
        idle { activity.navController.currentBackStack.value.any { it.destination.id == R.id.gamesFragment } }
        return activity.navController.currentBackStack.value.any { it.destination.id == R.id.gamesFragment }
    }

    @Test
    fun playingAsGuestMakesAGuestAndReachesTheLobby() {
        activity = launch()
        assertTrue(activity.reaches(R.id.welcomeFragment))
        click(R.id.btn_guest)
        assertTrue(reachesLobby())
        assertTrue(activity.reaches(R.id.dailyLoginBonusDialogFragment))
        val session = koin.get<SessionManager>()
        assertTrue(session.loginType is LoginType.Guest)
        assertEquals(session.user?.alias, session.loadGuestLoginCredentials()?.first)
    }
}
