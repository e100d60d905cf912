/*
 * Drives the launched app through the promotions tab with Robolectric. promotions() taps the guest
 * button, pops the daily login bonus dialog and opens the promos tab, then returns the list once
 * its adapter holds more than one item. item() scrolls a position into place and returns its bound
 * view. openPromo() clicks an item and returns the first call-to-action button of the promo
 * dialog. Each test calls promotions() or launch() first because those set the activity field that
 * view() reads. One test changes the global SimConfig.promosUid and puts it back in a finally
 * block.
 */
package air.com.gameaccount.sanmanuel.slots.ui.fragment.promos

import air.com.gameaccount.sanmanuel.slots.App
import air.com.gameaccount.sanmanuel.slots.AppDriver
import air.com.gameaccount.sanmanuel.slots.all
import air.com.gameaccount.sanmanuel.slots.composeRoot
import air.com.gameaccount.sanmanuel.slots.tap
import air.com.gameaccount.sanmanuel.slots.texts
import air.com.gameaccount.sanmanuel.slots.ui.activity.main.MainActivity
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.privalix.androidnativermg.R
import com.privalix.modules.sim.service.SimConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Promotions, the promo dialog's opt-in and buttons and the promo web page, from the launch. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = App::class)
class PromosJobsTest : AppDriver() {

    /**
     * Set by launch() in promotions() or in the personalize test; every lookup through view()
     * reads the current screen of this activity, so it must be set before any view is searched.
     */
    private lateinit var activity: MainActivity

    /**
     * Searches only the view of activity.screen, which gives null when there is no screen or the
     * id is not in it; callers add !! where the view must exist.
     */
    private fun <T : View> view(id: Int): T? = activity.screen?.view?.findViewById(id)

    /** Plays as a new guest, closes the first login's bonus popup and opens the promotions from the bottom bar. */
    private fun promotions(): RecyclerView {
        activity = launch()
        activity.reaches(R.id.welcomeFragment)
        view<View>(R.id.btn_guest)!!.performClick()
        activity.reaches(R.id.dailyLoginBonusDialogFragment)
        // Pops the daily login bonus dialog off the back stack instead of tapping its own close
        // control, which leaves the lobby underneath.
        activity.navController.popBackStack()
        activity.binding.bottomNav.findViewById<View>(R.id.promosFragment).performClick()
        assertTrue(activity.reaches(R.id.promosFragment))
        val list = view<RecyclerView>(R.id.recycler_promos)!!
        // More than one item is required because the section title alone is item 0; a count above
        // 1 means the promos or the empty message have been added.
        idle { (list.adapter?.itemCount ?: 0) > 1 }
        return list
    }

    /**
     * A RecyclerView binds holders only for positions it lays out, so the position is scrolled to
     * and idle is given the condition that a holder exists before the holder is read with !!.
     */
    private fun RecyclerView.item(position: Int): View {
        scrollToPosition(position)
        idle { findViewHolderForAdapterPosition(position) != null }
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * The dialog's buttons are a RecyclerView of their own; child 0, its first button, exists only
     * after that list lays out, which is the condition passed to idle.
     */
    private fun openPromo(list: RecyclerView, position: Int): TextView {
        list.item(position).performClick()
        assertTrue(activity.reaches(R.id.promoDialogFragment))
        idle { view<RecyclerView>(R.id.promo_dialog_cta_btn_content)?.getChildAt(0) != null }
        return view<RecyclerView>(R.id.promo_dialog_cta_btn_content)!!.getChildAt(0) as TextView
    }

    @Test
    fun promotionsListTheContentsPromosWithTheirCountdownAndAPageWithoutPromosSaysSo() {
        val list = promotions()

        // The section title, the welcome bonus and the weekly leaderboard: a guest is offered no referral.
        assertEquals(3, list.adapter!!.itemCount)
        assertEquals(activity.getString(R.string.promo_screen_title), (list.item(0) as TextView).text.toString())
        // Item 2 is the weekly leaderboard with its countdown. Its texts are captured here and
        // compared after idle, so an unchanged countdown fails assertNotEquals.
        val countdown = texts(list.item(2))
        assertTrue(countdown.toString(), activity.getString(R.string.item_promotion_expires_in_title) in countdown)
        idle { texts(list.item(2)) != countdown }
        assertNotEquals(countdown, texts(list.item(2)))

        // An uid with no matching page gives the promos tab no content. Going to games and back
        // reloads the list with it. The finally block restores the value, since it is shared
        // across tests.
        SimConfig.promosUid = "no-such-page"
        try {
            activity.binding.bottomNav.findViewById<View>(R.id.gamesFragment).performClick()
            activity.reaches(R.id.gamesFragment)
            activity.binding.bottomNav.findViewById<View>(R.id.promosFragment).performClick()
            assertTrue(activity.reaches(R.id.promosFragment))
            val empty = view<RecyclerView>(R.id.recycler_promos)!!
            idle { (empty.adapter?.itemCount ?: 0) > 1 }
            // On a page without promos, item 0 is still the title and item 1 carries the empty
            // message.
            assertEquals(activity.getString(R.string.item_promo_empty_text), (empty.item(1) as TextView).text.toString())
        } finally {
            SimConfig.promosUid = "promos"
        }
    }

    @Test
    fun optingInIsRecordedAndThePromosOwnButtonThenLeadsToTheLeaderboards() {
        val list = promotions()
        // Position 2 holds the weekly leaderboard promo, whose first button starts as the opt-in.
        val optIn = openPromo(list, 2)
        assertEquals(activity.getString(R.string.opt_in_button_text), optIn.text.toString())
        assertTrue("Climb the weekly leaderboard and win 5,000 credits." in activity.texts())

        optIn.performClick()
        idle { activity.getString(R.string.opt_in_promo_success) in activity.texts() }
        assertTrue(activity.getString(R.string.opt_in_promo_success) in activity.texts())
        // After opting in, the button list is rebound, so the first child is read again instead of
        // reusing optIn; its text is now the leaderboards link.
        val leaderboards = view<RecyclerView>(R.id.promo_dialog_cta_btn_content)!!.getChildAt(0) as TextView
        assertEquals("Leaderboards", leaderboards.text.toString())
        leaderboards.performClick()
        assertTrue(activity.reaches(R.id.leaderboardFragment))
    }

    @Test
    fun aPromosWebLinkOpensInTheAppAndItsBackButtonClosesIt() {
        val list = promotions()
        // Position 1 is the welcome bonus. Clicking its first button is followed by a wait until
        // that button reads Play now, before that button is clicked.
        openPromo(list, 1).performClick()
        idle { (view<RecyclerView>(R.id.promo_dialog_cta_btn_content)?.getChildAt(0) as? TextView)?.text == "Play now" }

        // The welcome bonus's button links a page of the casino site.
        (view<RecyclerView>(R.id.promo_dialog_cta_btn_content)!!.getChildAt(0) as TextView).performClick()
        assertTrue(activity.reaches(R.id.promosWebFragment))
        // The WebView shadow records the last URL handed to loadUrl; the page must lie under the
        // test server's games path.
        idle { shadowOf(view<WebView>(R.id.webView)!!).lastLoadedUrl != null }
        assertTrue(shadowOf(view<WebView>(R.id.webView)!!).lastLoadedUrl.startsWith(server.baseUrl() + "games"))

        (view<View>(R.id.toolbar) as android.view.ViewGroup).let { (it.getChildAt(0) as android.view.ViewGroup).getChildAt(0) }.performClick()
        assertTrue(activity.reaches(R.id.promosFragment))
    }

    @Test
    fun aPlayerWithoutANameIsAskedToPersonalizeAndTheButtonOpensTheProfile() {
        // The account is registered with only an e-mail and password, so the player has no name
        // for the refer option to find.
        registerPlayer("noname@example.com", "secret7")
        activity = launch()
        activity.logIn("noname@example.com", "secret7")
        activity.reaches(R.id.dailyLoginBonusDialogFragment)
        activity.navController.popBackStack()
        activity.binding.imgUserAvatar.performClick()
        assertTrue(activity.arrives(R.id.accountFragment))
        val options = view<RecyclerView>(R.id.recycler_account)!!
        // The account options bind asynchronously, so the refer row is found among the current
        // children by its label text, not by a fixed position.
        idle { (0 until options.childCount).any { activity.getString(R.string.account_option_refer) in texts(options.getChildAt(it)) } }
        (0 until options.childCount).map { options.getChildAt(it) }
            .first { activity.getString(R.string.account_option_refer) in texts(it) }.performClick()

        // Referring a friend needs a personalized account.
        assertTrue(activity.reaches(R.id.personalizeDialogFragment))
        val button = activity.getString(R.string.personalize_alert_dialog_btn_text)
        // The personalize dialog is drawn with Compose, so its button is found through the
        // semantics tree of the dialog window's compose root. nodes() rebuilds that list on each
        // call, so the condition passed to idle sees fresh nodes.
        fun nodes() = (activity.screen as DialogFragment).requireDialog().window!!.decorView.composeRoot()!!.semanticsOwner.rootSemanticsNode.all()
        idle { nodes().any { button in it.texts() } }
        nodes().first { button in it.texts() }
            .tap()
        assertTrue(activity.reaches(R.id.editProfileFragment))
    }
}
