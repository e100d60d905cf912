/*
 * Walks the loyalty features through MainActivity from launch: players are registered through Koin
 * use cases, then signed in through the welcome and login screens. The helpers build on each
 * other: register feeds signInAt, which lounge uses, and linkCard expects the card form to be on
 * screen already. View-based screens are read with findViewById on the current fragment. Compose
 * dialogs are read through their semantics tree from the dialog window's decor view. One test
 * raises the static SimConfig.minimumBalanceToPlayLoyaltyGame, so @After resets it from
 * BuildConfigFieldImpl after every test.
 */
package air.com.gameaccount.sanmanuel.slots.ui.fragment.loyalty

import air.com.gameaccount.sanmanuel.slots.App
import air.com.gameaccount.sanmanuel.slots.AppDriver
import air.com.gameaccount.sanmanuel.slots.all
import air.com.gameaccount.sanmanuel.slots.composeRoot
import air.com.gameaccount.sanmanuel.slots.tap
import air.com.gameaccount.sanmanuel.slots.texts
import air.com.gameaccount.sanmanuel.slots.ui.activity.main.MainActivity
import air.com.gameaccount.sanmanuel.slots.usecases.LinkLoyaltyCardUseCase
import air.com.gameaccount.sanmanuel.slots.utils.BuildConfigFieldImpl
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsNode
import androidx.core.view.allViews
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.privalix.androidnativermg.R
import com.privalix.modules.sim.domain.common.BuildConfigField
import com.privalix.modules.sim.domain.usecase.login.LoginUseCase
import com.privalix.modules.sim.domain.usecase.password.GetSaltUseCase
import com.privalix.modules.sim.domain.usecase.password.HashPasswordUseCase
import com.privalix.modules.sim.domain.usecase.registration.NewLiteRegistrationUseCase
import com.privalix.modules.sim.domain.usecase.result.LoginAuthenticationResult
import com.privalix.modules.sim.domain.usecase.result.ResultUseCase
import com.privalix.modules.sim.service.SimConfig
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The loyalty lounge, its more info, linking the reward card and a lounge game's balance check, from the launch. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = App::class)
class LoyaltyFromStartTest : AppDriver() {

    private lateinit var activity: MainActivity

    /**
     * SimConfig is read statically and outlives a single test, so a raised minimum would leak into
     * later tests without this reset.
     */
    @After
    fun minimumBalance() {
        SimConfig.minimumBalanceToPlayLoyaltyGame = (BuildConfigFieldImpl() as BuildConfigField).minimumBalanceToPlayLoyaltyGame
    }

    /**
     * Looks up ids in the current fragment's view; it throws if no fragment is on screen.
     */
    private fun view(id: Int): View = activity.screen!!.requireView().findViewById(id)

    private fun type(id: Int, text: String) {
        (view(id) as EditText).setText(text)
        // Idling after setText lets the form's validation run before the next step looks at error
        // views or the button.
        idle()
    }

    /** A player the casino has. */
    private fun register(email: String) = runBlocking {
        // The cast throws if the salt cannot be fetched. The registration's own result is not
        // checked, so a duplicate email does not stop the helper.
        val salt = (koin.get<GetSaltUseCase>()() as ResultUseCase.Success).data
        koin.get<NewLiteRegistrationUseCase>()(email, koin.get<HashPasswordUseCase>()("secret7", salt), salt, "sanManuel")
    }

    /** Another player has linked the card [number]. */
    private fun linkedElsewhere(number: String) = runBlocking {
        register("other@example.com")
        // The other player logs in only to obtain a token and player GUID for linking [number]
        // with the PIN 1234.
        val other = (koin.get<LoginUseCase>().execute("other@example.com", "secret7", "sanManuel") as LoginAuthenticationResult.Success).responseModel.data
        koin.get<LinkLoyaltyCardUseCase>().execute(other.token, other.player.playerGuid, number, pin = "1234")
    }

    /** Signs in as a registered player, closes the first login's bonus popup and opens [destination] from the bottom bar. */
    private fun signInAt(destination: Int) {
        register("vip@example.com")
        activity = launch()
        assertTrue(activity.reaches(R.id.welcomeFragment))
        view(R.id.btn_login).performClick()
        assertTrue(activity.arrives(R.id.loginFragmentSim))
        // Takes the first two shown EditTexts in view-tree order as email and password. Fewer than
        // two makes the destructuring throw, and any extra fields are ignored.
        val (email, password) = activity.screen!!.requireView().allViews.filterIsInstance<EditText>().filter { it.isShown }.toList()
        email.setText("vip@example.com")
        password.setText("secret7")
        view(R.id.btn_login).performClick()
        // The first login lands on the daily login bonus dialog, and popping the back stack closes
        // it before the bottom bar is used.
        assertTrue(activity.reaches(R.id.dailyLoginBonusDialogFragment))
        activity.navController.popBackStack()
        activity.binding.bottomNav.findViewById<View>(destination).performClick()
        assertTrue(activity.arrives(destination))
    }

    private fun lounge(): RecyclerView {
        signInAt(R.id.loyaltyLoungeFragment)
        val games = view(R.id.recycler_games_list) as RecyclerView
        // The game rows arrive asynchronously, so the helper waits until at least one child is
        // laid out.
        idle { games.childCount > 0 }
        return games
    }

    /** Links a good card on the card form; the success screen's button leads back. */
    private fun linkCard() {
        type(R.id.edt_reward_card, "12345678")
        type(R.id.edt_pin, "4321")
        // The button enables only after both fields validate, which can trail the text change.
        idle { view(R.id.btn_login).isEnabled }
        view(R.id.btn_login).performClick()
        assertTrue(activity.arrives(R.id.rewardCardSuccessFragment))
        view(R.id.btn_back_to_account).performClick()
    }

    @Test
    fun theLoungeLocksItsGamesUntilACardIsLinkedAndItsLearnMoreShowsTheContentsText() {
        val games = lounge()
        assertTrue(view(R.id.layout_reward_before).isShown)
        // With no card linked, tapping a game leaves navigation on the lounge.
        games.getChildAt(0).performClick()
        idle()
        assertEquals(R.id.loyaltyLoungeFragment, activity.navController.currentDestination?.id)

        view(R.id.txt_reward_promo).performClick()
        assertTrue(activity.arrives(R.id.rewardCardInfoDialogFragment))
        // Dialog content lives in the dialog's own window, not in the activity's views, so it is
        // searched from that window's decor view.
        val dialog = (activity.screen as DialogFragment).requireDialog().window!!.decorView
        idle { texts(dialog).any { "Link your reward card" in it } }
        assertTrue(texts(dialog).toString(), texts(dialog).any { "Link your reward card" in it })
        dialog.findViewById<View>(R.id.btn_cta).performClick()
        assertTrue(activity.arrives(R.id.loyaltyLoungeFragment))
    }

    @Test
    fun theCardFormChecksItsFieldsARefusedCardShowsTheErrorAndALinkedOneOpensTheGamesUpToTheBalanceCheck() {
        // The number is linked to another player before this one signs in, so the server refuses
        // it when the form submits it.
        linkedElsewhere("55500011")
        lounge()
        view(R.id.btn_enable_reward_card).performClick()
        assertTrue(activity.arrives(R.id.rewardCardFragment))

        // "12AB" is not an accepted number, so the error shows and the button stays disabled, even
        // with a four-digit PIN.
        type(R.id.edt_reward_card, "12AB")
        type(R.id.edt_pin, "1234")
        assertTrue(view(R.id.layout_error_reward_card).isShown)
        assertFalse(view(R.id.btn_login).isEnabled)
        type(R.id.edt_reward_card, "55500011")
        idle { view(R.id.btn_login).isEnabled }
        view(R.id.btn_login).performClick()
        // After the refusal, the error text appears and navigation stays on the card form.
        idle { activity.getString(R.string.reward_card_error_msg) in activity.texts() }
        assertTrue(activity.texts().toString(), activity.getString(R.string.reward_card_error_msg) in activity.texts())
        assertEquals(R.id.rewardCardFragment, activity.navController.currentDestination?.id)

        linkCard()
        assertTrue(activity.arrives(R.id.loyaltyLoungeFragment))
        val games = view(R.id.recycler_games_list) as RecyclerView
        idle { view(R.id.layout_reward_after).isShown && games.childCount > 0 }
        assertTrue(view(R.id.layout_reward_after).isShown)

        // This minimum exceeds the player's balance, so a lounge game opens the
        // insufficient-balance dialog. @After restores the value.
        SimConfig.minimumBalanceToPlayLoyaltyGame = 1_000_000
        games.getChildAt(0).performClick()
        assertTrue(activity.arrives(R.id.insufficientBalanceDialogFragment))
        tap(activity.getString(R.string.game_locked_button_buy_coins))
        assertTrue(activity.arrives(R.id.creditsFragment))
    }

    /** The Compose dialog on screen: its nodes. */
    private fun dialogNodes(): List<SemanticsNode> =
        (activity.screen as DialogFragment).requireDialog().window!!.decorView.composeRoot()!!.semanticsOwner.rootSemanticsNode.all()

    /** Taps the Compose control that shows [text]. */
    private fun tap(text: String) {
        // Waits until a node shows [text], then taps the first node whose texts include it.
        idle { dialogNodes().any { text in it.texts() } }
        dialogNodes().first { text in it.texts() }
            .tap()
        idle()
    }

    /** The credit store's free-play info, from its first package. */
    private fun freePlayInfo() {
        val list = view(R.id.recycler_products) as RecyclerView
        idle { list.childCount > 0 }
        // Opens the more-info link of the first product row, once the store has laid out at least
        // one row.
        list.getChildAt(0).findViewById<View>(R.id.txt_more_info).performClick()
        assertTrue(activity.arrives(R.id.freePlayMoreInfoDialogFragment))
    }

    @Test
    fun theFreePlayInfoOffersTheClubsPageAndTheCardFormUntilTheCardIsLinked() {
        signInAt(R.id.creditsFragment)
        freePlayInfo()
        tap(activity.getString(R.string.free_play_dialog_join_now_cta_txt))
        assertTrue(activity.arrives(R.id.promosWebFragment))
        activity.navController.popBackStack()
        assertTrue(activity.arrives(R.id.creditsFragment))

        // On the second opening, before a card is linked, the dialog offers the card form. After
        // linkCard, the same dialog shows the linked title.
        freePlayInfo()
        tap(activity.getString(R.string.reward_card_enable))
        assertTrue(activity.arrives(R.id.rewardCardFragment))
        linkCard()
        assertTrue(activity.arrives(R.id.creditsFragment))
        freePlayInfo()
        idle { dialogNodes().any { activity.getString(R.string.free_play_dialog_linked_title) in it.texts() } }
        assertTrue(dialogNodes().any { activity.getString(R.string.free_play_dialog_linked_title) in it.texts() })
    }
}
