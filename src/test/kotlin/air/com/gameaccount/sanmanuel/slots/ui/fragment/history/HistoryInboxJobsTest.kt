package air.com.gameaccount.sanmanuel.slots.ui.fragment.history

import air.com.gameaccount.sanmanuel.slots.App
import air.com.gameaccount.sanmanuel.slots.texts
import air.com.gameaccount.sanmanuel.slots.ui.fragment.account.AccountDriver
import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.TextView
import com.privalix.androidnativermg.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** History and the guest upgrade (JOBS.md 10.11, 10.12, 10.17) from the launch, through the account page. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = App::class)
class HistoryInboxJobsTest : AccountDriver() {

    private fun tapLink(text: Int) {
        val disclaimer = view(R.id.txt_terms_disclaimer) as TextView
        val spanned = disclaimer.text as Spanned
        val link = activity.getString(text)
        val start = spanned.toString().indexOf(link)
        spanned.getSpans(start, start + link.length, ClickableSpan::class.java).single().onClick(disclaimer)
        idle()
    }

    @Test
    fun aGuestUpgradesFromTheAccountPageAndThenLogsInWithThoseCredentials() {
        accountPage()
        idle { (view(R.id.txt_user_name) as TextView).text.isNotEmpty() }
        assertEquals(activity.getString(R.string.guest), (view(R.id.txt_user_name) as TextView).text.toString())
        click(R.id.txt_link_upgrade)
        assertTrue(activity.arrives(R.id.upgradeAccountFragment))

        tapLink(R.string.registration_screen_terms_and_conditions_link_text)
        assertTrue(activity.arrives(R.id.termsAndConditionsFragment))
        activity.navController.popBackStack()
        assertTrue(activity.arrives(R.id.upgradeAccountFragment))
        tapLink(R.string.registration_screen_privacy_policy_link_text)
        assertTrue(activity.arrives(R.id.privacyPolicyFragment))
        activity.navController.popBackStack()
        assertTrue(activity.arrives(R.id.upgradeAccountFragment))

        type(R.id.edt_email, "bea@")
        type(R.id.edt_password, "upgrade7")
        assertTrue(view(R.id.layout_error_email).isShown)
        assertFalse(view(R.id.btn_signup).isEnabled)
        type(R.id.edt_email, "bea@example.com")
        idle { view(R.id.btn_signup).isEnabled }
        click(R.id.btn_signup)
        assertTrue(activity.arrives(R.id.accountFragment))
        idle { (view(R.id.txt_user_name) as TextView).text.toString() == "bea@example.com" }
        assertEquals("bea@example.com", (view(R.id.txt_user_name) as TextView).text.toString())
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
        idle { activity.getString(R.string.history_tab_wagers_empty_result_message) in activity.texts() }
        assertTrue(activity.texts().toString(), activity.getString(R.string.history_tab_wagers_empty_result_message) in activity.texts())
        tap(activity.getString(R.string.history_filter_title_bonus))
        idle { "Welcome credits" in activity.texts() }
        assertTrue(activity.texts().toString(), "Welcome credits" in activity.texts())
        // The picker's answer for an end date long past: nothing matches.
        historyVM().onDateFilterSet(false, "01/01/2020", 1_577_836_800_000L)
        click(R.id.btn_search)
        val none = activity.getString(R.string.history_tab_content_empty_search_result_message)
        idle { none in activity.texts() }
        assertTrue(activity.texts().toString(), none in activity.texts() && "Welcome credits" !in activity.texts())
        historyVM().onDateFilterSet(false, "12/31/2099", 4_102_358_400_000L)
        click(R.id.btn_search)
        idle { "Welcome credits" in activity.texts() }
        tap("Welcome credits")
        assertTrue(activity.arrives(R.id.historyDetailFragment))
        idle { "Welcome credits" in activity.texts() }
        assertTrue(activity.texts().toString(), "Welcome credits" in activity.texts())
    }
}
