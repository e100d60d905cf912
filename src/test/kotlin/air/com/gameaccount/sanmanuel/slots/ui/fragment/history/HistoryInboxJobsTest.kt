package air.com.gameaccount.sanmanuel.slots.ui.fragment.history

import air.com.gameaccount.sanmanuel.slots.App
import air.com.gameaccount.sanmanuel.slots.api.SanManuelApiService
import air.com.gameaccount.sanmanuel.slots.texts
import air.com.gameaccount.sanmanuel.slots.ui.fragment.account.AccountDriver
import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.GridView
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.font.FontWeight
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.privalix.androidnativermg.R
import com.privalix.modules.network.helper.ResultWrapper
import com.privalix.modules.sim.data.model.history.BonusHistoryModel
import com.privalix.modules.sim.presentation.session.manager.SessionManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.time.LocalDate
import java.time.ZoneOffset

/** History, inbox, referral and the guest upgrade (JOBS.md 10.11 to 10.17) from the launch, through the account page. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = App::class)
class HistoryInboxJobsTest : AccountDriver() {

    private val session get() = koin.get<SessionManager>()
    private val api get() = koin.get<SanManuelApiService>()

    /** The history screen's rows, once the list has settled. */
    private fun rows(): List<Any> {
        idle { !view(R.id.recycler_history).isLayoutRequested }
        return (activity.screen as HistoryFragment).multiTypePagingAdapter.snapshot().items
    }

    /** Picks [day] in the date picker that [field] opens, and confirms it. */
    private fun pick(field: Int, day: LocalDate) {
        click(field)
        val picker = activity.screen!!.childFragmentManager.fragments.filterIsInstance<DialogFragment>().single()
        val millis = day.atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli()
        val month = views(picker.requireDialog().window!!.decorView).filterIsInstance<GridView>()
            .first { grid -> (0 until grid.adapter.count).any { grid.adapter.getItem(it) == millis } }
        val position = (0 until month.adapter.count).first { month.adapter.getItem(it) == millis }
        month.performItemClick(month.getChildAt(position - month.firstVisiblePosition), position, month.adapter.getItemId(position))
        picker.requireDialog().findViewById<android.view.View>(com.google.android.material.R.id.confirm_button).performClick()
        idle()
    }

    @Test
    fun aPersonalizedPlayerRefersFriendsAndAMalformedAddressIsCaught() {
        accountPage("refer@example.com")
        saveProfile("Rita", "Ross")
        tap(activity.getString(R.string.account_option_refer))
        assertTrue(activity.arrives(R.id.referralFragment))
        val send = activity.getString(R.string.referral_screen_cta_btn)
        fun sendEnabled() = nodes().first { send in it.texts() }
            .let { node -> generateSequence(node) { it.parent }.first { SemanticsActions.OnClick in it.config } }
            .config.contains(androidx.compose.ui.semantics.SemanticsProperties.Disabled).not()
        typeNode(0, "bob@")
        assertFalse(sendEnabled())
        typeNode(0, "bob@example.com")
        typeNode(1, "carl@example.com")
        idle { sendEnabled() }
        tapNode(send)
        val sent = activity.getString(R.string.referral_result_dialog_screen_title_success)
        idle { sent in nodeTexts() }
        assertTrue(nodeTexts().toString(), nodeTexts().containsAll(listOf(sent)))
        tapNode(activity.getString(R.string.referral_result_dialog_screen_cta_btn))
        assertTrue(activity.arrives(R.id.accountFragment))
    }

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
}
