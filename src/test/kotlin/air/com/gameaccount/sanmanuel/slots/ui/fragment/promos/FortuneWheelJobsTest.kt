package air.com.gameaccount.sanmanuel.slots.ui.fragment.promos

import air.com.gameaccount.sanmanuel.slots.App
import air.com.gameaccount.sanmanuel.slots.AppDriver
import air.com.gameaccount.sanmanuel.slots.ui.activity.main.MainActivity
import android.view.View
import android.webkit.WebView
import com.privalix.androidnativermg.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The fortune wheel, from the launch. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = App::class)
class FortuneWheelJobsTest : AppDriver() {

    private lateinit var activity: MainActivity

    /** Plays as a new guest and closes the first login's bonus popup. */
    private fun lobby() {
        activity = launch()
        activity.reaches(R.id.welcomeFragment)
        activity.screen!!.requireView().findViewById<View>(R.id.btn_guest).performClick()
        activity.reaches(R.id.dailyLoginBonusDialogFragment)
        activity.navController.popBackStack()
        activity.reaches(R.id.gamesFragment)
    }

    @Test
    fun theToolbarWheelOpensTheWheelPageWithTheSessionWhenASpinIsDue() {
        lobby()
        val collect = activity.getString(R.string.fortune_wheel_toolbar_collect)
        idle { activity.binding.txtFortuneWheelTimer.text.toString() == collect }
        assertEquals(collect, activity.binding.txtFortuneWheelTimer.text.toString())

        activity.binding.constraintIconToolbarFortuneWheel.performClick()
        assertTrue(activity.reaches(R.id.fortuneWheelFragment))
        val page = activity.screen!!.requireView().findViewById<WebView>(R.id.webView)
        idle { shadowOf(page).lastLoadedUrl != null }
        assertEquals(server.baseUrl() + "promo/wheel", shadowOf(page).lastLoadedUrl)
    }
}
