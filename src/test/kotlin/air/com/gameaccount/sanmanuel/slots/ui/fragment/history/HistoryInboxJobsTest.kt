package air.com.gameaccount.sanmanuel.slots.ui.fragment.history

import air.com.gameaccount.sanmanuel.slots.App
import air.com.gameaccount.sanmanuel.slots.texts
import air.com.gameaccount.sanmanuel.slots.ui.fragment.account.AccountDriver
import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsActions
import com.privalix.androidnativermg.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Referral and the guest upgrade (JOBS.md 10.16, 10.17) from the launch, through the account page. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = App::class)
class HistoryInboxJobsTest : AccountDriver() {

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
