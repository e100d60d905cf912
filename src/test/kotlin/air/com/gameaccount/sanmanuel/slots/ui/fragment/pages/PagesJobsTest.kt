/*
 * Drives the app from its launch through the welcome, registration, account and suspended-account
 * screens to each content or web page, and checks what each page shows, loads or opens. The
 * @Before hook resets the shared content addresses from the build config before every launch. The
 * helpers walk the current screen's view tree to read texts, tap a text's clickable row or a link
 * span, and wait on the web view's last loaded address. Tests that change a shared config object
 * save its value first and put it back in a finally block, so later tests in the same process see
 * the original value.
 */
package air.com.gameaccount.sanmanuel.slots.ui.fragment.pages

import air.com.gameaccount.sanmanuel.slots.App
import air.com.gameaccount.sanmanuel.slots.AppDriver
import air.com.gameaccount.sanmanuel.slots.ui.activity.main.MainActivity
import air.com.gameaccount.sanmanuel.slots.utils.BuildConfigFieldImpl
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.privalix.androidnativermg.R
import com.privalix.modules.sim.presentation.service.SimService
import com.privalix.modules.sim.presentation.session.manager.SessionManager
import com.privalix.modules.sim.presentation.viewmodel.WelcomeVM
import com.privalix.modules.sim.service.PrismicConfig
import com.privalix.modules.sim.service.SimConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The content and web pages (terms, privacy, GDPR, FAQ, about us, contact us, live agent, responsible gaming), from the launch. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = App::class)
class PagesJobsTest : AppDriver() {

    /**
     * Runs before each test, so every launch reads the content addresses from the build config
     * rather than whatever an earlier test in the process left in the shared PrismicConfig object.
     */
    @Before
    fun contentAtThisServer() {
        // The content API of this test's stand-in server.
        PrismicConfig.urlPrismic = BuildConfigFieldImpl().urlPrismic
        PrismicConfig.urlPrismicSearch = BuildConfigFieldImpl().urlPrismicSearch
    }

    /**
     * The `!!` throws when no screen is current, so callers first wait until a destination has
     * been reached.
     */
    private val MainActivity.page: View get() = screen!!.requireView()

    /** The visible texts of the window, snackbars included. */
    private fun MainActivity.windowTexts() = texts(findViewById(android.R.id.content))

    /**
     * Reads only the current screen's view, so text shown outside it, such as a snackbar, is not
     * seen; the terms-error test uses windowTexts for that reason.
     */
    private fun MainActivity.pageTexts() = texts(page)

    /**
     * Flattens the tree depth-first with each parent before its children, so `first` in the
     * helpers picks the outermost match in layout order; a group holding a label and a button
     * yields [group, label, button].
     */
    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    /** Taps the visible text [text] (or the row that holds it). */
    private fun MainActivity.tap(text: String) {
        // Waits for the text first, because content loaded after navigation may not be laid out
        // yet when the tap is asked for.
        idle { text in pageTexts() }
        // Matches the whole text exactly and only among shown views; `first` throws
        // NoSuchElementException when nothing matches.
        var view: View? = views(page).first { it is TextView && it.text.toString() == text && it.isShown }
        // Climbs the parents until one is clickable, so a label inside a clickable row taps the
        // row; if no ancestor is clickable, view ends as null and the `!!` below throws.
        while (view != null && !view.isClickable) view = view.parent as? View
        view!!.performClick()
        // Lets the click's navigation or state change settle before the caller checks the result.
        idle()
    }

    /** Taps the link of the visible text that reads [linkText]. */
    private fun MainActivity.tapLink(linkText: String) {
        // Looks through the shown text views whose text is Spanned for a ClickableSpan whose
        // covered characters equal linkText exactly; firstNotNullOf throws NoSuchElementException
        // when no view has such a span.
        val (view, span) = views(page).filterIsInstance<TextView>().filter { it.isShown }.firstNotNullOf { view ->
            (view.text as? Spanned)?.let { text ->
                text.getSpans(0, text.length, ClickableSpan::class.java)
                    .firstOrNull { text.substring(text.getSpanStart(it), text.getSpanEnd(it)) == linkText }
            }?.let { view to it }
        }
        // Calls the span itself because a click on the whole view carries no position that would
        // pick out one span.
        span.onClick(view)
        idle()
    }

    /**
     * Looked up on every use, so it gives the web view of whichever screen is current at that
     * moment.
     */
    private val MainActivity.webView: WebView get() = page.findViewById(R.id.webView)

    private fun MainActivity.loadedUrl(): String? {
        // The shadow keeps only the last address, so this waits for a first load and returns the
        // latest one; a page that loads twice reports its second address.
        idle { shadowOf(webView).lastLoadedUrl != null }
        return shadowOf(webView).lastLoadedUrl
    }

    /** A guest (a new player) on the account screen. */
    private fun guestOnAccount(): MainActivity {
        val activity = launch()
        assertTrue(activity.arrives(R.id.welcomeFragment))
        // Logs in through the welcome view model taken from the Koin container instead of tapping
        // a button.
        koin.get<WelcomeVM>().onLoginAsGuestClicked()
        // Waits until the session holds a user with an API token, so the account screen opens for
        // a logged-in guest.
        idle { koin.get<SessionManager>().user?.apiToken != null }
        activity.navController.navigate(R.id.accountFragment)
        assertTrue(activity.arrives(R.id.accountFragment))
        return activity
    }

    @Test
    fun theTermsFromWelcomeShowTheirSectionsWhichOpenOneAtATime() {
        val activity = launch()
        assertTrue(activity.arrives(R.id.welcomeFragment))
        activity.page.findViewById<View>(R.id.txt_terms_link).performClick()
        assertTrue(activity.arrives(R.id.termsAndConditionsFragment))
        // The sections arrive after the screen is reached, so this waits for one of their titles.
        idle { "Credits" in activity.pageTexts() }
        assertTrue(activity.pageTexts().toString(), activity.pageTexts().containsAll(listOf("Terms and Conditions", "Entertainment only", "Credits", "Age")))
        val creditsText = "Credits have no cash value and cannot be exchanged for money."
        // Matches by substring, because a body's text view may hold more than the one sentence
        // looked for.
        fun shows(text: String) = activity.pageTexts().any { text in it }
        // Before any tap only the titles show; the bodies are closed.
        assertFalse(shows(creditsText))

        activity.tap("Credits")
        assertTrue(activity.pageTexts().toString(), shows(creditsText))
        // Opening Age must close Credits, which the next assert checks: only one section is open
        // at a time.
        activity.tap("Age")
        assertFalse(shows(creditsText))
        assertTrue(shows("You must be 21 or older to play."))
    }

    @Test
    fun termsThatTheContentDoesNotHoldSaySoInsteadOfAnEmptyPage() {
        val activity = launch()
        assertTrue(activity.arrives(R.id.welcomeFragment))
        // Set after the start has stored the remote config's query, and given back for the tests that follow.
        val own = PrismicConfig.prismicTermsAndConditionQuery
        // A query the content does not know, so the terms request comes back with no page.
        PrismicConfig.prismicTermsAndConditionQuery = "no-such-page"
        try {
            activity.page.findViewById<View>(R.id.txt_terms_link).performClick()
            assertTrue(activity.arrives(R.id.termsAndConditionsFragment))
            // No content: a snackbar says so and offers to try again.
            val error = activity.getString(R.string.prismic_call_failed_snackbar_message)
            idle { error in activity.windowTexts() }
            assertTrue(activity.windowTexts().toString(), error in activity.windowTexts())
            // No section title may show, so the page holds no content next to the error.
            assertFalse("Credits" in activity.pageTexts())
        } finally {
            PrismicConfig.prismicTermsAndConditionQuery = own
        }
    }

    @Test
    fun theFaqAndTheGdprPolicyFromTheAccountShowTheirContentAndTheirMailLinksOpenMail() {
        val activity = guestOnAccount()
        activity.tap(activity.getString(R.string.account_option_faq))
        assertTrue(activity.arrives(R.id.faqFragment))
        // Tapping a question opens its answer below it.
        activity.tap("Can I win real money?")
        assertTrue("No: credits have no cash value." in activity.pageTexts())
        activity.tapLink("support@casino.example")
        // The mail link starts an activity whose intent data is a mailto URI for the tapped
        // address; nextStartedActivity is null when nothing was started, and reading its data
        // would then throw.
        assertEquals(Uri.parse("mailto:support@casino.example"), shadowOf(activity).nextStartedActivity.data)

        // Back leads from the FAQ to the account screen, where the GDPR entry is tapped next.
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(activity.arrives(R.id.accountFragment))
        activity.tap(activity.getString(R.string.account_option_gdpr_policy))
        assertTrue(activity.arrives(R.id.gdprPolicyFragment))
        // The GDPR text arrives after the screen is reached, so this waits for it, matching by
        // substring.
        idle { activity.pageTexts().any { "Write to privacy@casino.example to ask." in it } }
        assertTrue(activity.pageTexts().toString(), activity.pageTexts().any { "Write to privacy@casino.example to ask." in it })
    }

    @Test
    fun thePrivacyPolicyFromRegistrationLoadsTheSitesPageOrAnAddressOfItsOwn() {
        val activity = launch()
        assertTrue(activity.arrives(R.id.welcomeFragment))
        activity.page.findViewById<View>(R.id.txt_sign_up_2).performClick()
        assertTrue(activity.arrives(R.id.registrationFragment))
        val privacy = activity.getString(R.string.registration_screen_privacy_policy_link_text)
        // The privacy link is a span inside the registration text, so tapLink is used rather than
        // tap.
        activity.tapLink(privacy)
        assertTrue(activity.arrives(R.id.privacyPolicyFragment))
        // The configured address is a relative path, so the page puts the server's base address in
        // front of it.
        assertEquals(server.baseUrl() + SimConfig.privacyPolicyUrl, activity.loadedUrl())

        activity.navController.popBackStack()
        assertTrue(activity.arrives(R.id.registrationFragment))
        val own = SimConfig.privacyPolicyUrl
        // An address that is already absolute is loaded unchanged, with no base address in front.
        SimConfig.privacyPolicyUrl = "https://privacy.example/policy"
        try {
            activity.tapLink(privacy)
            assertTrue(activity.arrives(R.id.privacyPolicyFragment))
            assertEquals("https://privacy.example/policy", activity.loadedUrl())
        } finally {
            SimConfig.privacyPolicyUrl = own
        }
    }

    @Test
    fun responsibleGamingAndAboutUsLoadTheirPagesAndTheContactPageTakesAPictureFromThePicker() {
        val activity = guestOnAccount()
        activity.tap(activity.getString(R.string.account_option_responsible_gaming))
        assertTrue(activity.arrives(R.id.responsibleGamingFragment))
        val buildConfig = BuildConfigFieldImpl()
        val rg = buildConfig.responsibleGamingUrl
        // Expects both forms: a value starting with "http" is loaded as it stands, and any other
        // value is appended to the server's base address.
        assertEquals(if (rg.startsWith("http")) rg else server.baseUrl() + rg, activity.loadedUrl())

        // No entry of the account list leads to about us; its destination still shows its page.
        activity.navController.navigate(R.id.aboutUsFragment)
        assertTrue(activity.arrives(R.id.aboutUsFragment))
        assertEquals(server.baseUrl() + buildConfig.urlAboutUs, activity.loadedUrl())

        // Pops back to the account screen and keeps it (inclusive is false), which removes about
        // us and responsible gaming from the stack.
        activity.navController.popBackStack(R.id.accountFragment, false)
        assertTrue(activity.arrives(R.id.accountFragment))
        activity.tap(activity.getString(R.string.account_option_contact_us))
        assertTrue(activity.arrives(R.id.contactUsFragment))
        // The contact page loads a fixed path under the base address.
        assertEquals(server.baseUrl() + "contact-us.shtml", activity.loadedUrl())

        // The page asks for a file: the activity's photo picker opens and its choice goes back to the page.
        var chosen: Array<Uri>? = null
        // Describes a request for one image, with no camera capture; createIntent gives an
        // ACTION_GET_CONTENT intent for images.
        val params = object : WebChromeClient.FileChooserParams() {
            override fun getMode() = MODE_OPEN
            override fun getAcceptTypes() = arrayOf("image/*")
            override fun isCaptureEnabled() = false
            override fun getTitle(): CharSequence? = null
            override fun getFilenameHint(): String? = null
            override fun createIntent() = Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
        }
        // Calls the web view's chrome client as a page would; true means the client took the
        // callback and will answer it.
        assertTrue(shadowOf(activity.webView).webChromeClient!!.onShowFileChooser(activity.webView, ValueCallback { chosen = it }, params))
        // The picker intent the activity started for a result, needed to address the reply below.
        val picker = shadowOf(activity).nextStartedActivityForResult
        val picture = Uri.parse("content://media/picker/0/1")
        // Delivers RESULT_OK with the picture's Uri back to the activity, as if it had been
        // picked.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(picture))
        // The choice may reach the callback after the result is delivered, so this waits for it.
        idle { chosen != null }
        // The page gets exactly the one picked Uri.
        assertEquals(listOf(picture), chosen?.toList())
    }

    @Test
    fun theSuspendedAccountLeadsToTheLiveAgentWhoseChatAsksBeforeLeaving() {
        val activity = launch()
        assertTrue(activity.arrives(R.id.welcomeFragment))
        // The stand-in server suspends no account: the screen opens where the login would lead.
        activity.navController.navigate(R.id.accountSuspendedFragment)
        assertTrue(activity.arrives(R.id.accountSuspendedFragment))
        activity.page.findViewById<View>(R.id.btn_live_agent).performClick()
        assertTrue(activity.arrives(R.id.liveAgentFragment))
        // The live agent chat loads the same contact page as contact us.
        assertEquals(server.baseUrl() + "contact-us.shtml", activity.loadedUrl())

        // Leaving asks first; saying yes leaves the chat.
        activity.onBackPressedDispatcher.onBackPressed()
        // Back does not leave at once: it shows an alert dialog first.
        idle { ShadowDialog.getLatestDialog() != null }
        val ask = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(activity.getString(R.string.live_agent_leave_title) in texts(ask.window!!.decorView))
        // While the dialog is up the chat stays the current destination.
        assertEquals(R.id.liveAgentFragment, activity.navController.currentDestination?.id)
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // The positive button confirms, and the app goes back to the suspended-account screen.
        assertTrue(activity.arrives(R.id.accountSuspendedFragment))
    }
}
