package air.com.gameaccount.sanmanuel.slots.ui.fragment.loyalty

import air.com.gameaccount.sanmanuel.slots.App
import air.com.gameaccount.sanmanuel.slots.AppDriver
import air.com.gameaccount.sanmanuel.slots.showsInCompose
import air.com.gameaccount.sanmanuel.slots.tapInCompose
import air.com.gameaccount.sanmanuel.slots.ui.activity.main.MainActivity
import air.com.gameaccount.sanmanuel.slots.utils.BuildConfigFieldImpl
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.allViews
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.privalix.androidnativermg.R
import com.privalix.modules.sim.domain.common.BuildConfigField
import com.privalix.modules.sim.presentation.service.SimService
import com.privalix.modules.sim.presentation.session.manager.SessionManager
import com.privalix.modules.sim.presentation.viewmodel.WelcomeVM
import com.privalix.modules.sim.service.PrismicConfig
import com.privalix.modules.sim.service.SimConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The free-play info, linking the reward card, the loyalty lounge and its insufficient-balance
 * dialog, from the program's start, as a guest.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = App::class)
class LoyaltyFromStartTest : AppDriver() {

    /** Waits until the destination [destinationId] shows its screen; true when it does. */
    private fun MainActivity.at(destinationId: Int): Boolean {
        val shown = { navController.currentDestination?.id == destinationId &&
            screen?.tag == navController.currentBackStackEntry?.id && screen?.view != null }
        idle(shown)
        return shown()
    }


    @Before
    fun content() {
        val build: BuildConfigField = BuildConfigFieldImpl()
        PrismicConfig.urlPrismic = build.urlPrismic
        PrismicConfig.urlPrismicSearch = build.urlPrismicSearch
        PrismicConfig.prismicGamesLoyaltyQuery = build.loyaltyUid
    }

    @After
    fun minimumBalance() {
        SimConfig.minimumBalanceToPlayLoyaltyGame = (BuildConfigFieldImpl() as BuildConfigField).minimumBalanceToPlayLoyaltyGame
    }

    /** A new guest (a new player at the stand-in) on [destination]. */
    private fun MainActivity.guestAt(destination: Int): MainActivity {
        koin.get<WelcomeVM>().onLoginAsGuestClicked()
        val before = koin.get<SessionManager>().user?.apiToken
        idle { koin.get<SessionManager>().user?.apiToken.let { it != null && it != before } }
        navController.navigate(destination)
        assertTrue(at(destination))
        return this
    }

    private fun MainActivity.view(id: Int): View = screen!!.requireView().findViewById(id)

    private fun MainActivity.type(id: Int, text: String) {
        view(id).let { it as TextView }.text = text
        idle()
    }

    /** From the credit store, the free-play info's link button opens the reward-card form. */
    private fun MainActivity.openCardFormFromFreePlayInfo() {
        idle { view(R.id.recycler_products).let { it as RecyclerView }.childCount > 0 }
        view(R.id.recycler_products).let { it as RecyclerView }.getChildAt(0).findViewById<View>(R.id.txt_more_info).performClick()
        assertTrue(at(R.id.freePlayMoreInfoDialogFragment))
        idle { showsInCompose(getString(R.string.reward_card_enable)) }
        assertTrue(showsInCompose(getString(R.string.benefits_link_now_txt)))
        tapInCompose(getString(R.string.reward_card_enable))
        idle()
        assertTrue(at(R.id.rewardCardFragment))
    }

    private fun MainActivity.link(card: String, pin: String) {
        type(R.id.edt_reward_card, card)
        type(R.id.edt_pin, pin)
        idle { view(R.id.btn_login).isEnabled }
        view(R.id.btn_login).performClick()
    }

    @Test
    fun theFreePlayInfoLeadsToTheCardFormWhichChecksItsFieldsLinksTheCardAndReturnsToTheStore() {
        val activity = launch().guestAt(R.id.creditsFragment)
        activity.openCardFormFromFreePlayInfo()

        activity.type(R.id.edt_reward_card, "12AB")
        activity.type(R.id.edt_pin, "1234")
        idle { activity.view(R.id.layout_error_reward_card).visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, activity.view(R.id.layout_error_reward_card).visibility)
        assertFalse(activity.view(R.id.btn_login).isEnabled)
        activity.type(R.id.edt_reward_card, "12345678")
        activity.type(R.id.edt_pin, "12")
        idle { activity.view(R.id.layout_error_pin).visibility == View.VISIBLE }
        assertFalse(activity.view(R.id.btn_login).isEnabled)

        activity.link("12345678", "4321")
        assertTrue(activity.at(R.id.rewardCardSuccessFragment))
        assertEquals(true, koin.get<SimService>().isLoyaltyCardLinked.value)
        activity.view(R.id.btn_back_to_account).performClick()
        assertTrue(activity.at(R.id.creditsFragment))

        activity.view(R.id.recycler_products).let { it as RecyclerView }.getChildAt(0).findViewById<View>(R.id.txt_more_info).performClick()
        assertTrue(activity.at(R.id.freePlayMoreInfoDialogFragment))
        idle { activity.showsInCompose(activity.getString(R.string.free_play_dialog_linked_title)) }
        assertTrue(activity.showsInCompose(activity.getString(R.string.free_play_dialog_linked_title)))
    }

    @Test
    fun aCardLinkedToAnotherPlayerIsRefusedWithTheCasinosError() {
        val activity = launch().guestAt(R.id.creditsFragment)
        activity.openCardFormFromFreePlayInfo()
        activity.link("55500011", "1234")
        assertTrue(activity.at(R.id.rewardCardSuccessFragment))

        activity.guestAt(R.id.creditsFragment).openCardFormFromFreePlayInfo()
        activity.link("55500011", "1234")
        idle { activity.view(R.id.layout_error).visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, activity.view(R.id.layout_error).visibility)
        assertEquals(R.id.rewardCardFragment, activity.navController.currentDestination?.id)
        assertEquals(false, koin.get<SimService>().isLoyaltyCardLinked.value)
    }

    @Test
    fun theLoungeLocksItsGamesForAGuestAndWithACardAndTooLowABalanceOffersCredits() {
        val activity = launch().guestAt(R.id.loyaltyLoungeFragment)
        val games = { activity.view(R.id.recycler_games_list) as RecyclerView }
        idle { games().childCount > 0 }
        assertTrue(games().childCount > 0)
        assertEquals(View.VISIBLE, activity.view(R.id.layout_reward_guest).visibility)
        games().getChildAt(0).performClick()
        idle()
        assertEquals(R.id.loyaltyLoungeFragment, activity.navController.currentDestination?.id)

        activity.navController.navigate(R.id.creditsFragment)
        assertTrue(activity.at(R.id.creditsFragment))
        activity.openCardFormFromFreePlayInfo()
        activity.link("77700011", "1234")
        assertTrue(activity.at(R.id.rewardCardSuccessFragment))
        SimConfig.minimumBalanceToPlayLoyaltyGame = 1_000_000
        activity.navController.navigate(R.id.loyaltyLoungeFragment)
        assertTrue(activity.at(R.id.loyaltyLoungeFragment))
        idle { games().childCount > 0 }
        assertEquals(View.VISIBLE, activity.view(R.id.layout_reward_after).visibility)
        games().getChildAt(0).performClick()

        assertTrue(activity.at(R.id.insufficientBalanceDialogFragment))
        activity.tapInCompose(activity.getString(R.string.game_locked_button_buy_coins))
        idle()
        assertTrue(activity.at(R.id.creditsFragment))
    }

    @Test
    fun theCardsMoreInfoShowsTheContentsTextWhoseEmailAndWebLinksOpenTheirApps() {
        val activity = launch().guestAt(R.id.loyaltyLoungeFragment)
        activity.navController.navigate(R.id.rewardCardInfoDialogFragment, bundleOf("isFromAccount" to false))
        assertTrue(activity.at(R.id.rewardCardInfoDialogFragment))
        val text = { activity.texts().firstOrNull { "rewards@casino.example" in it } }
        idle { text() != null }
        assertTrue(activity.texts().any { "Link your reward card" in it })

        fun tapLink(words: String) {
            val view = activity.view(R.id.linear_layout_root).allViews.filterIsInstance<TextView>().first { words in it.text }
            val spanned = view.text as Spanned
            spanned.getSpans(0, spanned.length, ClickableSpan::class.java).first {
                spanned.substring(spanned.getSpanStart(it), spanned.getSpanEnd(it)) == words
            }.onClick(view)
            idle()
        }
        tapLink("rewards@casino.example")
        assertEquals("mailto:rewards@casino.example", shadowOf(activity).nextStartedActivity?.data?.toString())
        assertTrue(activity.at(R.id.loyaltyLoungeFragment))

        activity.navController.navigate(R.id.rewardCardInfoDialogFragment, bundleOf("isFromAccount" to false))
        idle { text() != null }
        tapLink("the club rules")
        assertEquals("https://rewards.example/club-rules", shadowOf(activity).nextStartedActivity?.data?.toString())
    }
}
