/*
 * Runs the account page's sub-screens from launch: the inbox, the referral form, the guest upgrade
 * and the history. Each test opens the account page through accountPage, with an email for a
 * registered player or with none for a guest, and then taps through View and Compose screens with
 * the driver's helpers. Compose screens are read through their semantics nodes and View screens by
 * id. The inbox test also reads the server's copy of the messages through the API, so it checks
 * both what is shown and what is stored.
 */
package air.com.gameaccount.sanmanuel.slots.ui.fragment.history

import air.com.gameaccount.sanmanuel.slots.App
import air.com.gameaccount.sanmanuel.slots.all
import air.com.gameaccount.sanmanuel.slots.api.SanManuelApiService
import air.com.gameaccount.sanmanuel.slots.clickable
import air.com.gameaccount.sanmanuel.slots.composeRoot
import air.com.gameaccount.sanmanuel.slots.texts
import air.com.gameaccount.sanmanuel.slots.ui.fragment.account.AccountDriver
import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.font.FontWeight
import com.privalix.androidnativermg.R
import com.privalix.modules.network.helper.ResultWrapper
import com.privalix.modules.sim.presentation.session.manager.SessionManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** History, the inbox, referral and the guest upgrade from the launch, through the account page. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = App::class)
class HistoryInboxJobsTest : AccountDriver() {

    /** The player's inbox at the stand-in. */
    private fun inbox() = runBlocking {
        // The next line reads the first page of up to 20 messages with the session's guid and
        // token; the cast throws if the call failed.
        val user = koin.get<SessionManager>().user!!
        (koin.get<SanManuelApiService>().getInboxMessages(user.playerGuid!!, user.apiToken!!, 1, 20) as ResultWrapper.Success).value.messages
    }

    /** The weight of the shown text [text]: the list sets unread messages in a heavier face. */
    private fun weightOf(text: String): FontWeight? {
        nodes()
        // The unmerged tree keeps each text in its own node with its own style, whereas the merged
        // tree would join a row's texts.
        val node = activity.screen!!.requireView().composeRoot()!!.semanticsOwner.unmergedRootSemanticsNode.all().first { text in it.texts() }
        // The layout action fills the list with the node's text layout; single() requires exactly
        // one, and the weight is read from its input style.
        return mutableListOf<TextLayoutResult>().also { node.config[SemanticsActions.GetTextLayoutResult].action!!(it) }.single().layoutInput.style.fontWeight
    }

    @Test
    fun aPlayerOpensAMessageWhichIsThenReadAndDeletesItAfterCancellingOnce() {
        accountPage("inbox@example.com")
        // The messages option of the account page opens the inbox.
        tap(activity.getString(R.string.account_option_messages))
        assertTrue(activity.arrives(R.id.messagesFragment))
        val welcome = "Welcome to San Manuel Slots, inbox@example.com!"
        idle { welcome in nodeTexts() }
        assertTrue(nodeTexts().toString(), welcome in nodeTexts())
        // A new message is unread, so it is set in W900.
        assertEquals(FontWeight.W900, weightOf(welcome))
        // Its date as the list shows it: day, month, year and time.
        assertTrue(nodeTexts().toString(), nodeTexts().any { Regex("\\d\\d/\\d\\d/\\d{4}, \\d\\d:\\d\\d").matches(it) })

        // Opening the message shows its detail.
        tapNode(welcome)
        assertTrue(activity.arrives(R.id.messageDetailFragment))
        val body = "Your account is ready. Enjoy your"
        idle { nodeTexts().any { it.startsWith(body) } }
        assertTrue(nodeTexts().toString(), welcome in nodeTexts() && nodeTexts().any { it.startsWith(body) })
        // The server has the message marked as read once its detail is shown.
        assertTrue(inbox().single().read)
        // Pops the detail to return to the list.
        activity.navController.popBackStack()
        assertTrue(activity.arrives(R.id.messagesFragment))

        // The delete icon is found by its accessibility label.
        val bin = activity.getString(R.string.accessibility_messages_delete_icon_image)
        tapNode(bin)
        assertTrue(activity.arrives(R.id.deleteMessageDialogFragment))
        // Answering no keeps the message, both on screen and at the server.
        tapNode(activity.getString(R.string.no))
        assertTrue(activity.arrives(R.id.messagesFragment))
        idle { welcome in nodeTexts() }
        assertTrue(nodeTexts().toString(), welcome in nodeTexts())
        assertEquals(1, inbox().size)

        tapNode(bin)
        assertTrue(activity.arrives(R.id.deleteMessageDialogFragment))
        // Answering yes deletes it, and the list then shows its empty message.
        tapNode(activity.getString(R.string.yes))
        assertTrue(activity.arrives(R.id.messagesFragment))
        val none = activity.getString(R.string.messages_screen_no_messages)
        idle { none in nodeTexts() }
        assertTrue(nodeTexts().toString(), none in nodeTexts() && welcome !in nodeTexts())
        assertTrue(inbox().isEmpty())
    }

    @Test
    fun aPersonalizedPlayerRefersFriendsAndAMalformedAddressIsCaught() {
        accountPage("refer@example.com")
        // The names are saved before referring, since the test is for a personalized player.
        saveProfile("Rita", "Ross")
        tap(activity.getString(R.string.account_option_refer))
        assertTrue(activity.arrives(R.id.referralFragment))
        val send = activity.getString(R.string.referral_screen_cta_btn)
        // The send button counts as enabled when its clickable node lacks the Disabled property.
        fun sendEnabled() = nodes().first { send in it.texts() }.clickable()
            .config.contains(SemanticsProperties.Disabled).not()
        // A malformed address in the first field keeps send disabled.
        typeNode(0, "bob@")
        assertFalse(sendEnabled())
        typeNode(0, "bob@example.com")
        typeNode(1, "carl@example.com")
        // With two well-formed addresses, send becomes enabled.
        idle { sendEnabled() }
        tapNode(send)
        val sent = activity.getString(R.string.referral_result_dialog_screen_title_success)
        idle { sent in nodeTexts() }
        // The result lists the sent addresses, one per line.
        assertTrue(nodeTexts().toString(), nodeTexts().containsAll(listOf(sent, "bob@example.com\ncarl@example.com")))
        tapNode(activity.getString(R.string.referral_result_dialog_screen_cta_btn))
        // The result's button leads back to the account page.
        assertTrue(activity.arrives(R.id.accountFragment))
    }

    private fun tapLink(text: Int) {
        // The terms disclaimer's text carries a clickable span for each link.
        val disclaimer = view(R.id.txt_terms_disclaimer) as TextView
        val spanned = disclaimer.text as Spanned
        val link = activity.getString(text)
        // indexOf gives -1 when the link text is missing, and then single() fails on the spans it
        // finds.
        val start = spanned.toString().indexOf(link)
        // Calls the span's onClick with the disclaimer as the view, as a tap on that text would.
        spanned.getSpans(start, start + link.length, ClickableSpan::class.java).single().onClick(disclaimer)
        // Lets the navigation that the link starts run.
        idle()
    }

    @Test
    fun aGuestUpgradesFromTheAccountPageAndThenLogsInWithThoseCredentials() {
        accountPage()
        // The name is filled in only after the account loads.
        idle { (view(R.id.txt_user_name) as TextView).text.isNotEmpty() }
        assertEquals(activity.getString(R.string.guest), (view(R.id.txt_user_name) as TextView).text.toString())
        // The upgrade link opens the upgrade form.
        click(R.id.txt_link_upgrade)
        assertTrue(activity.arrives(R.id.upgradeAccountFragment))

        // Each link opens its own page, and popping the back stack returns to the form.
        tapLink(R.string.registration_screen_terms_and_conditions_link_text)
        assertTrue(activity.arrives(R.id.termsAndConditionsFragment))
        activity.navController.popBackStack()
        assertTrue(activity.arrives(R.id.upgradeAccountFragment))
        tapLink(R.string.registration_screen_privacy_policy_link_text)
        assertTrue(activity.arrives(R.id.privacyPolicyFragment))
        activity.navController.popBackStack()
        assertTrue(activity.arrives(R.id.upgradeAccountFragment))

        // A malformed email together with a password shows the email error and keeps sign-up
        // disabled.
        type(R.id.edt_email, "bea@")
        type(R.id.edt_password, "upgrade7")
        assertTrue(view(R.id.layout_error_email).isShown)
        assertFalse(view(R.id.btn_signup).isEnabled)
        type(R.id.edt_email, "bea@example.com")
        // A valid email enables sign-up.
        idle { view(R.id.btn_signup).isEnabled }
        click(R.id.btn_signup)
        assertTrue(activity.arrives(R.id.accountFragment))
        // After the upgrade, the account shows the email as the player's name.
        idle { (view(R.id.txt_user_name) as TextView).text.toString() == "bea@example.com" }
        assertEquals("bea@example.com", (view(R.id.txt_user_name) as TextView).text.toString())
        // The new credentials sign in.
        assertTrue(canLogIn("bea@example.com", "upgrade7"))
    }

    /** The screen's model, as the date picker's answer reaches it. */
    private fun historyVM() = HistoryFragment::class.java.getDeclaredMethod("getViewModel")
        .apply { isAccessible = true }.invoke(activity.screen) as HistoryVM

    @Test
    fun aPlayerSeesHisMovesByKindNarrowsThemByDateAndOpensOne() {
        accountPage("moves@example.com")
        tap(activity.getString(R.string.account_option_history))
        assertTrue(activity.arrives(R.id.historyFragment))
        // Wagers is the first tab, and it is empty for a new player.
        idle { activity.getString(R.string.history_tab_wagers_empty_result_message) in activity.texts() }
        assertTrue(activity.texts().toString(), activity.getString(R.string.history_tab_wagers_empty_result_message) in activity.texts())
        // The bonus tab lists the welcome credits.
        tap(activity.getString(R.string.history_filter_title_bonus))
        idle { "Welcome credits" in activity.texts() }
        assertTrue(activity.texts().toString(), "Welcome credits" in activity.texts())
        // The picker's answer for an end date long past: nothing matches.
        historyVM().onDateFilterSet(false, "01/01/2020", 1_577_836_800_000L)
        // The search applies the date just set.
        click(R.id.btn_search)
        val none = activity.getString(R.string.history_tab_content_empty_search_result_message)
        idle { none in activity.texts() }
        assertTrue(activity.texts().toString(), none in activity.texts() && "Welcome credits" !in activity.texts())
        // With a date far ahead, the welcome credits show again.
        historyVM().onDateFilterSet(false, "12/31/2099", 4_102_358_400_000L)
        click(R.id.btn_search)
        idle { "Welcome credits" in activity.texts() }
        // Tapping an entry opens its detail.
        tap("Welcome credits")
        assertTrue(activity.arrives(R.id.historyDetailFragment))
        idle { "Welcome credits" in activity.texts() }
        assertTrue(activity.texts().toString(), "Welcome credits" in activity.texts())
    }
}
