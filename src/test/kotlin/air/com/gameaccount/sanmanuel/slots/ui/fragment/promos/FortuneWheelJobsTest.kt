/*
 * Runs the toolbar's fortune wheel for a guest in the lobby: when a spin is due the toolbar reads
 * as collect and opens the wheel page; after a spin it counts down and refuses to open; and when
 * the next spin's time can't be fetched its dialog says so. Each test calls lobby() first, which
 * stores the launched activity in the field the other helpers read. openTheWheel optionally sends
 * the wheel request itself with the web view's cookies and then reports the page finished to the
 * web view's client.
 */
package air.com.gameaccount.sanmanuel.slots.ui.fragment.promos

import air.com.gameaccount.sanmanuel.slots.App
import air.com.gameaccount.sanmanuel.slots.AppDriver
import air.com.gameaccount.sanmanuel.slots.ui.activity.main.MainActivity
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import air.com.gameaccount.sanmanuel.slots.all
import air.com.gameaccount.sanmanuel.slots.composeRoot
import air.com.gameaccount.sanmanuel.slots.texts
import com.privalix.androidnativermg.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.net.HttpURLConnection
import java.net.URL

/** The fortune wheel, from the launch. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = App::class)
class FortuneWheelJobsTest : AppDriver() {

    /**
     * Set by lobby(); reading it before that throws UninitializedPropertyAccessException.
     */
    private lateinit var activity: MainActivity

    /** Plays as a new guest and closes the first login's bonus popup. */
    private fun lobby() {
        activity = launch()
        activity.playAsGuest()
        activity.navController.popBackStack()
        activity.reaches(R.id.gamesFragment)
    }

    @Test
    fun theToolbarWheelOpensTheWheelPageWithTheSessionWhenASpinIsDue() {
        lobby()
        val collect = activity.getString(R.string.fortune_wheel_toolbar_collect)
        // The timer reading the collect string is the state in which a spin is due.
        idle { activity.binding.txtFortuneWheelTimer.text.toString() == collect }
        assertEquals(collect, activity.binding.txtFortuneWheelTimer.text.toString())

        activity.binding.constraintIconToolbarFortuneWheel.performClick()
        assertTrue(activity.reaches(R.id.fortuneWheelFragment))
        val page = activity.screen!!.requireView().findViewById<WebView>(R.id.webView)
        idle { shadowOf(page).lastLoadedUrl != null }
        // The wheel page is the server's base address followed by promo/wheel.
        assertEquals(server.baseUrl() + "promo/wheel", shadowOf(page).lastLoadedUrl)
    }

    /** The texts of the dialog the toolbar's wheel opened, once it shows. */
    private fun wheelDialog(): List<String> {
        // Takes the most recently added DialogFragment, which is the one the last toolbar tap
        // opened.
        fun dialog() = activity.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().lastOrNull()
        // The dialog's content is Compose, so this waits until its window holds a Compose root
        // before reading.
        idle { dialog()?.dialog?.window?.decorView?.composeRoot() != null }
        // Flattens every node that all() returns from the root's semantics into its texts.
        return dialog()!!.requireDialog().window!!.decorView.composeRoot()!!.semanticsOwner.rootSemanticsNode.all().flatMap { it.texts() }
    }

    /**
     * Opens the wheel's page from the toolbar. Robolectric's web view loads nothing: with [spin] the test loads the page
     * with the web view's cookies, which spins the wheel; then it reports the page finished, as the web view does.
     */
    private fun openTheWheel(spin: Boolean) {
        activity.binding.constraintIconToolbarFortuneWheel.performClick()
        assertTrue(activity.reaches(R.id.fortuneWheelFragment))
        val page = activity.screen!!.requireView().findViewById<WebView>(R.id.webView)
        idle { shadowOf(page).lastLoadedUrl != null }
        val url = shadowOf(page).lastLoadedUrl
        // With spin, sends the page's request with the CookieManager's cookies so the server sees
        // the same session; closing the input stream after connecting is enough, and the body is
        // not read.
        if (spin) (URL(url).openConnection() as HttpURLConnection).apply { setRequestProperty("Cookie", CookieManager.getInstance().getCookie(url)) }.inputStream.close()
        // Reports the page finished to the web view's client, as Robolectric's web view never
        // does.
        shadowOf(page).webViewClient.onPageFinished(page, url)
        idle()
    }

    private fun leaveTheWheel() {
        activity.onBackPressedDispatcher.onBackPressed()
        // Leaving the wheel asks in an alert dialog first; the positive button confirms.
        idle { ShadowDialog.getLatestDialog() is AlertDialog }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        assertTrue(activity.reaches(R.id.gamesFragment))
    }

    @Test
    fun afterASpinTheToolbarCountsDownToTheNextAndTheWheelIsNotAvailableYet() {
        lobby()
        openTheWheel(spin = true)
        leaveTheWheel()
        // After a spin the timer counts down from under a day, so its text starts with 23:59:
        // followed by the seconds.
        idle { activity.binding.txtFortuneWheelTimer.text.startsWith("23:59:") }
        assertTrue(activity.binding.txtFortuneWheelTimer.text.toString(), activity.binding.txtFortuneWheelTimer.text.startsWith("23:59:"))

        activity.binding.constraintIconToolbarFortuneWheel.performClick()
        assertTrue(activity.getString(R.string.fortune_wheel_not_vailable) in wheelDialog())
        // The tap shows the dialog without navigating; the games screen stays current.
        assertEquals(R.id.gamesFragment, activity.navController.currentDestination?.id)
    }

    @Test
    fun whenTheNextSpinsTimeCantBeReadTheWheelSaysSo() {
        lobby()
        openTheWheel(spin = false)
        // The server stops after the page finished but before leaving, so the next-spin-time
        // request that follows fails.
        server.stop()
        leaveTheWheel()
        // Lets the failed request finish before the toolbar is tapped.
        idle()
        activity.binding.constraintIconToolbarFortuneWheel.performClick()
        assertTrue(activity.getString(R.string.fortune_wheel_timer_not_retrieved) in wheelDialog())
        assertEquals(R.id.gamesFragment, activity.navController.currentDestination?.id)
    }
}
