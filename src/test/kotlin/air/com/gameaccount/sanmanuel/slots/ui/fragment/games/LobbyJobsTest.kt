/*
 * Drives the whole app under Robolectric, from launch through sign-in into the lobby, and checks
 * what the player sees and what reaches the server. Every test launches MainActivity and signs in,
 * mostly as a guest, and most then go through lobby(), which clears the daily bonus dialog and
 * returns the GamesFragment. From there the helpers read the games grid through its adapter's
 * items, the filter row and the search screen through real views, and Compose dialogs through
 * their semantics tree. Waits go through idle with a condition, so each assertion runs only after
 * the asynchronous loads and navigations it depends on have settled.
 */
package air.com.gameaccount.sanmanuel.slots.ui.fragment.games

import air.com.gameaccount.sanmanuel.slots.App
import air.com.gameaccount.sanmanuel.slots.AppDriver
import air.com.gameaccount.sanmanuel.slots.all
import air.com.gameaccount.sanmanuel.slots.composeRoot
import air.com.gameaccount.sanmanuel.slots.tap
import air.com.gameaccount.sanmanuel.slots.texts
import air.com.gameaccount.sanmanuel.slots.ui.activity.main.MainActivity
import air.com.gameaccount.sanmanuel.slots.ui.fragment.search.SearchGamesFragment
import air.com.gameaccount.sanmanuel.slots.ui.fragment.webview.game.GameWebViewFragment
import android.content.Intent
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.semantics.SemanticsNode
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.privalix.androidnativermg.R
import com.privalix.modules.common.adapter.BaseRecyclerAdapter
import com.privalix.modules.sim.data.model.GameModel
import com.privalix.modules.sim.domain.usecase.login.LoginUseCase
import com.privalix.modules.sim.presentation.session.manager.SessionManager
import com.privalix.modules.sim.util.GanUtils
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * The lobby's jobs from the program's start: after signing in, the navigator loads the player and
 * opens the lobby; from there favourites, search, a game's page, the daily bonus and the XP bar.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = App::class)
class LobbyJobsTest : AppDriver() {

    /**
     * The signed-in player's id from the session. Both !! throw unless a player is signed in, so
     * it is read only after playAsGuest.
     */
    private val guid get() = koin.get<SessionManager>().user!!.playerGuid!!

    /** Collects the daily bonus, back to the lobby. */
    private fun MainActivity.lobby(): GamesFragment {
        // The first login of a day opens the daily bonus dialog over the lobby, and tapping
        // Collect dismisses it. When the dialog is not showing, this step is skipped.
        if (navController.currentDestination?.id == R.id.dailyLoginBonusDialogFragment) click("Collect")
        // The cast below relies on this: the test fails here if the lobby never becomes the
        // destination.
        assertTrue(reaches(R.id.gamesFragment))
        return screen as GamesFragment
    }

    /**
     * The lobby and the search screen both use this id for their games grid, so the same helper
     * serves both.
     */
    private fun Fragment.list(): RecyclerView = requireView().findViewById(R.id.recycler_games_list)

    private fun RecyclerView.shown(): List<Any?> {
        // Waits for any pending layout pass, so the items read next are the ones the grid has laid
        // out.
        idle { !isLayoutRequested }
        // toList copies the adapter's items, so a later update does not change a list already
        // returned. The rows include non-game items such as NoFavoritesSetItem and FooterItem.
        return (adapter as BaseRecyclerAdapter<*>).items.toList()
    }

    /**
     * Keeps only the game rows, by name, and leaves out the footer and placeholders.
     */
    private fun RecyclerView.games() = shown().filterIsInstance<GameModel>().map { it.name }

    // The Compose dialogs' texts and buttons.
    private fun MainActivity.composeNodes(): List<SemanticsNode> =
        (screen as DialogFragment).requireDialog().window!!.decorView.composeRoot()!!.semanticsOwner.rootSemanticsNode.all()

    /**
     * A node may carry several texts; they are flattened in the tree's order.
     */
    private fun MainActivity.composeTexts() = composeNodes().flatMap { it.texts() }

    private fun MainActivity.click(text: String) {
        // The dialog's content appears asynchronously, so the tap waits for the text first.
        idle { composeTexts().contains(text) }
        // Matches a whole text entry of a node, not a substring, and taps the first such node in
        // tree order.
        composeNodes().first { text in it.texts() }
            .tap()
        // Lets the navigation or state change that the tap starts run before the caller checks it.
        idle()
    }

    /**
     * The toolbar's balance as displayed, already shortened, so tests compare it with the GanUtils
     * formatting of the expected amount.
     */
    private fun MainActivity.balance() = binding.txtToolbarBalance.text.toString()

    @Test
    fun afterSignInTheNavigatorOpensTheLobbyWhoseFiltersChangeTheGrid() {
        val activity = launch()
        activity.playAsGuest()
        val lobby = activity.lobby()
        val grid = lobby.list()
        // The grid fills only after the games load, so it is empty until then.
        idle { grid.games().isNotEmpty() }
        // The first tab's games, but its test game (shown by debug builds only).
        assertEquals(listOf("Buffalo Gold", "Lucky Sevens", "Dragon Fortune", "Golden Eagle", "Wild Canyon"), grid.games())

        val filters = lobby.requireView().findViewById<RecyclerView>(R.id.recycler_filter)
        // Filter row position 1 is the Classic filter; position 0 is the first tab, whose games
        // are shown at the start.
        assertEquals(listOf("Classic"), texts(filters.getChildAt(1)))
        filters.getChildAt(1).performClick()
        // Lets the grid rebind to the filtered list before it is read.
        idle()
        assertEquals(listOf("Lucky Sevens", "Cash Wheel", "Triple Diamond"), grid.games())
    }

    @Test
    fun aMarkedGameShowsUnderFavouritesAndStaysThereAtTheServerUntilUnmarked() {
        val activity = launch()
        activity.playAsGuest()
        var lobby = activity.lobby()
        var grid = lobby.list()
        idle { grid.games().isNotEmpty() }
        // The second child of the first row is the favourite toggle of that row's game.
        val heart = grid.getChildAt(0).let { (it as ViewGroup).getChildAt(1) }
        heart.performClick()
        // Waits until the first row's model is marked as a favourite.
        idle { (grid.shown().first() as GameModel).isFavorited }

        // A lobby opened again reads the favourites from the server.
        activity.navController.navigate(R.id.gamesFragment)
        lobby = activity.lobby()
        grid = lobby.list()
        idle { grid.games().isNotEmpty() }
        val filters = lobby.requireView().findViewById<RecyclerView>(R.id.recycler_filter)
        // Finds the favourites filter by its label, not by a fixed position.
        val favourites = (0 until filters.childCount).map { filters.getChildAt(it) }
            .first { activity.getString(R.string.game_lobby_favorites_filter) in texts(it) }
        favourites.performClick()
        // Switching the filter is asynchronous, so the list is awaited before it is asserted.
        idle { grid.games() == listOf("Buffalo Gold") }
        assertEquals(listOf("Buffalo Gold"), grid.games())

        (grid.getChildAt(0) as ViewGroup).getChildAt(1).performClick()
        // Unmarking the only favourite empties the filter: the grid then holds a placeholder row
        // followed by the footer.
        idle { grid.shown().firstOrNull() == NoFavoritesSetItem }
        assertEquals(listOf(NoFavoritesSetItem, FooterItem), grid.shown())
    }

    @Test
    fun searchListsTheMatchingGamesSaysWhenNoneMatchesAndAResultOpensTheGame() {
        val activity = launch()
        activity.playAsGuest()
        val lobby = activity.lobby()
        idle { lobby.list().games().isNotEmpty() }
        // The search icon in the lobby's view opens the search screen.
        lobby.requireView().findViewById<View>(R.id.img_search).performClick()
        assertTrue(activity.reaches(R.id.searchGamesFragment))
        val search = activity.screen as SearchGamesFragment
        val field = search.requireView().findViewById<EditText>(R.id.edt_text_search)

        // A query that matches no game name must show the no-result message.
        field.setText("zzz")
        idle { activity.getString(R.string.search_games_no_result) in texts(search.requireView()) }
        assertTrue(activity.getString(R.string.search_games_no_result) in texts(search.requireView()))
        // Lowercase "luc" finds "Lucky Sevens", so the match, as expected here, ignores case and
        // need not cover the whole name.
        field.setText("luc")
        idle { search.list().games().isNotEmpty() }
        assertEquals(setOf("Lucky Sevens"), search.list().games().toSet())

        // The first result opens that game's page.
        search.list().getChildAt(0).performClick()
        assertTrue(activity.reaches(R.id.gameWebViewFragment))
        val page = (activity.screen as GameWebViewFragment).requireView().findViewById<WebView>(R.id.webView)
        // The page loads its URL asynchronously; Robolectric's WebView shadow records the last URL
        // loaded.
        idle { shadowOf(page).lastLoadedUrl != null }
        // The legacy launch address on the test server for game 1002, the id that LobbyTest pairs
        // with "Lucky Sevens".
        assertEquals(server.baseUrl() + "1002/popWhiteLabelGame.do?launch=real&gameModeId=REAL_PLAY&cdn=1", shadowOf(page).lastLoadedUrl)
    }

    @Test
    fun theFirstLoginOfADayShowsTheDailyBonus() {
        val activity = launch()
        activity.playAsGuest()
        // Without lobby(), the daily bonus dialog is still the current screen, which composeTexts
        // reads as a DialogFragment.
        val texts = activity.composeTexts()
        // texts.toString() is the failure message, so a failure lists every text shown.
        assertTrue(texts.toString(), texts.containsAll(listOf("DAY 1", "1 day streak", "1,000")))
    }

    @Test
    fun xpEarnedInAGameRaisesTheLevelOnLeavingItAndTheLevelBonusIsCredited() {
        // Animations end at once, as with the device's animator duration scale at 0: the popup's endless burst stands still.
        Settings.Global.putFloat(app.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        val activity = launch()
        activity.playAsGuest()
        val lobby = activity.lobby()
        val grid = lobby.list()
        idle { grid.games().isNotEmpty() }
        // The starting level must be shown before play, so the later change to 2 comes from this
        // game.
        idle { activity.binding.txtXpLevel.text.toString() == "1" }
        // The balance after the daily bonus, used as the base for the wait below.
        val balance = activity.balance()

        grid.getChildAt(0).performClick()
        assertTrue(activity.reaches(R.id.gameWebViewFragment))
        // Records play of 1,500 for this player at the server, which is enough, as asserted below,
        // to raise the level from 1 to 2.
        server.play(guid, 1_500)
        // Leaving the game asks for confirmation, and the positive button of the latest dialog
        // confirms it.
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()

        // Back in the lobby: the toolbar shows the new level, the popup its bonus, and the balance has it.
        idle { activity.navController.currentDestination?.id == R.id.levelUpPopupDialogFragment && activity.balance() != balance }
        // The popup and the balance change arrive separately, so the wait above covers both
        // together.
        assertEquals(R.id.levelUpPopupDialogFragment, activity.navController.currentDestination?.id)
        assertEquals("2", activity.binding.txtXpLevel.text.toString())
        assertTrue(activity.composeTexts().contains("200 " + activity.getString(R.string.coins_generic_text)))
        // The 10,000 a new guest starts with, plus the 1,000 daily bonus collected in lobby(),
        // plus the 200 level bonus: 11,200, formatted the way the toolbar shows it.
        assertEquals(GanUtils.shortenCashBalanceNumberToString(10_000.0 + 1_000.0 + 200.0), activity.balance())

        // Claimed: the confirmation tells the credits, and closing it leads back to the lobby. The popup's
        // steps wait on coroutine delays, which run on the wall clock (about three seconds to Claim).
        val claim = activity.getString(R.string.levelup_screen_button_claim)
        // Claim appears only after the popup's timed steps, so it is awaited before the click.
        idle { claim in activity.composeTexts() }
        activity.click(claim)
        // Claiming opens a confirmation dialog that repeats the 200 coins.
        assertTrue(activity.reaches(R.id.confirmCreditsClaimedDialogFragment))
        idle { activity.composeTexts().contains(activity.getString(R.string.claim_credits_message_title)) }
        assertTrue(activity.composeTexts().contains("200 " + activity.getString(R.string.coins_generic_text)))
        activity.click(activity.getString(R.string.close))
        assertTrue(activity.reaches(R.id.gamesFragment))
        // Claiming leaves the balance unchanged: the 200 was credited when the level rose, so it
        // is not added twice.
        assertEquals(GanUtils.shortenCashBalanceNumberToString(10_000.0 + 1_000.0 + 200.0), activity.balance())
    }

    @Test
    fun theFootersSocialLinksOpenTheirNetworks() {
        val activity = launch()
        activity.playAsGuest()
        val grid = activity.lobby().list()
        idle { grid.games().isNotEmpty() }
        // The footer with the social buttons is the grid's last item, so the grid scrolls to it.
        grid.scrollToPosition(grid.adapter!!.itemCount - 1)
        // The footer is bound only after the scroll's layout pass, so its buttons are awaited.
        idle { grid.findViewById<View>(R.id.btn_instagram) != null }
        // Each button must start a view intent with its network's scheme.
        for ((button, link) in listOf(R.id.btn_instagram to "instagram://", R.id.btn_twitter to "twitter://", R.id.btn_facebook to "fb://")) {
            // What the app asked before (the permission requests of its start) is not this link's.
            while (shadowOf(activity).nextStartedActivity != null) Unit
            grid.findViewById<View>(button).performClick()
            // peek does not consume the intent, so the wait can poll it; nextStartedActivity below
            // then takes it off the queue.
            idle { shadowOf(activity).peekNextStartedActivity() != null }
            val opened = shadowOf(activity).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, opened?.action)
            assertEquals(link, opened.dataString)
        }
    }

    @Test
    fun theCarouselsPromoOpensItsDialog() {
        val activity = launch()
        activity.playAsGuest()
        val lobby = activity.lobby()
        val carousel = lobby.requireView().findViewById<ViewPager2>(R.id.view_pager_promos)
        // ViewPager2 keeps its pages in an internal RecyclerView, which is its first child.
        val pages = carousel.getChildAt(0) as RecyclerView
        // More than two promos must be loaded before the first page is picked.
        idle { (carousel.adapter?.itemCount ?: 0) > 2 }
        // Jumping without a smooth scroll binds page 0 in the next layout pass.
        carousel.setCurrentItem(0, false)
        idle { pages.findViewHolderForAdapterPosition(0) != null }
        // The page's thumbnail opens the promo dialog.
        pages.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.img_thumbnail).performClick()
        assertTrue(activity.reaches(R.id.promoDialogFragment))
        // The dialog's texts load asynchronously.
        idle { "Welcome Bonus" in activity.texts() }
        assertTrue(activity.texts().toString(), "Welcome Bonus" in activity.texts())
    }

    @Test
    fun aLoginOnTheDayAfterTheLastShowsTheStreaksSecondDay() {
        // Registers the player beforehand, outside the UI.
        registerPlayer("dana@example.com", "secret7")
        // Moves the server's day one back, so the login below counts as yesterday's and starts the
        // streak.
        server.daysAhead = -1
        // Signs in through the use case directly, with no screen involved.
        runBlocking { koin.get<LoginUseCase>().execute("dana@example.com", "secret7", "sanManuel") }
        // Resets the server to today before the app starts, so the login through the UI falls on
        // the day after the last one.
        server.daysAhead = 0
        val activity = launch()
        activity.logIn("dana@example.com", "secret7")
        // On a new day, the bonus dialog opens right after login.
        assertTrue(activity.reaches(R.id.dailyLoginBonusDialogFragment))
        val texts = activity.composeTexts()
        // Day 2's reward of 100 differs from day 1's 1,000, which is checked in
        // theFirstLoginOfADayShowsTheDailyBonus.
        assertTrue(texts.toString(), texts.containsAll(listOf("DAY 2", "2 day streak", "100")))
    }
}
