/*
 * Drives MainActivity through an ActivityController rather than AppDriver.launch(), so tests can
 * pause and resume the app and hand it new intents. Deep links are built by running
 * SimDeepLinkActivity and feeding it a DeepLinkResult, and the intent it starts is then passed to
 * MainActivity through comeBack. Analytics tests gather Timber messages and Robolectric's
 * ShadowLog to check what each tracker was given. Screens are checked through the NavController's
 * current destination, and Compose dialogs through their semantics text.
 */
package air.com.gameaccount.sanmanuel.slots.ui.fragment.maintenance

import air.com.gameaccount.sanmanuel.slots.App
import air.com.gameaccount.sanmanuel.slots.AppDriver
import air.com.gameaccount.sanmanuel.slots.all
import air.com.gameaccount.sanmanuel.slots.api.EnvironmentsProviderImpl
import air.com.gameaccount.sanmanuel.slots.composeRoot
import air.com.gameaccount.sanmanuel.slots.connectToInternet
import air.com.gameaccount.sanmanuel.slots.installAndroidKeyStore
import air.com.gameaccount.sanmanuel.slots.installManifestProviders
import air.com.gameaccount.sanmanuel.slots.texts
import air.com.gameaccount.sanmanuel.slots.ui.activity.appsflyer.SimDeepLinkActivity
import air.com.gameaccount.sanmanuel.slots.ui.activity.main.MainActivity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.DialogFragmentNavigator
import android.widget.TextView
import com.appsflyer.AppsFlyerLib
import com.appsflyer.deeplink.DeepLink
import com.facebook.FacebookSdk
import com.facebook.LoggingBehavior
import com.privalix.androidnativermg.analytics.FacebookAnalytics
import org.robolectric.shadows.ShadowLog
import com.appsflyer.deeplink.DeepLinkResult
import com.privalix.androidnativermg.R
import com.privalix.core.usecase.DebugInfoScreenUseCase
import com.privalix.modules.sim.presentation.service.SimService
import com.privalix.modules.sim.presentation.session.manager.SessionManager
import com.privalix.modules.sim.presentation.viewmodel.WelcomeVM
import com.privalix.modules.sim.service.UrlDataService
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import timber.log.Timber

/** Maintenance, the environment picker, the debug sheet and deep links, from the launch. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = App::class)
class MaintenanceAndLinksJobsTest : AppDriver() {

    /** Like launch(), keeping the controller to pause, resume and hand new intents. */
    private fun start(onboarded: Boolean = true): ActivityController<MainActivity> {
        // These install the manifest providers, a keystore and network connectivity before the
        // activity is built. Marking onboarding complete is optional, so a test can keep the
        // onboarding path.
        installManifestProviders(app)
        installAndroidKeyStore()
        connectToInternet(app)
        if (onboarded) koin.get<SimService>().storeOnBoardingCompleted()
        // setup() runs the activity through create, start and resume, and idling then lets its
        // startup navigation settle.
        return Robolectric.buildActivity(MainActivity::class.java).setup().also { idle() }
    }

    private fun MainActivity.pageTexts() = texts(screen!!.requireView())

    /**
     * Lists a view and all its descendants depth-first, the parent before its children.
     */
    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    private fun MainActivity.tap(text: String) {
        idle { text in pageTexts() }
        // Throws if no shown TextView has exactly this text. Otherwise it climbs to the nearest
        // clickable ancestor, since the label itself is often not the clickable view.
        var view: View? = views(screen!!.requireView()).first { it is TextView && it.text.toString() == text && it.isShown }
        while (view != null && !view.isClickable) view = view.parent as? View
        view!!.performClick()
        idle()
    }

    /**
     * The app goes to the background and comes back. Every return runs the location check (its own
     * job), whose dialog closes once the location passes: here it is closed as it shows.
     */
    private fun ActivityController<MainActivity>.comeBack(intent: Intent? = null) {
        if (intent != null) newIntent(intent)
        pause().resume()
        val navController = get().navController
        // Any return can show the location dialog, so it is popped here to leave the screen under
        // test on top.
        if (navController.currentDestination?.id == R.id.locationDialogFragment) navController.popBackStack()
        idle()
    }

    private fun signInAsGuest() {
        koin.get<WelcomeVM>().onLoginAsGuestClicked()
        // Waits until the session holds a user with an API token, which is when the guest sign-in
        // has completed.
        idle { koin.get<SessionManager>().user?.apiToken != null }
    }

    @Test
    fun aMaintenanceAnswerLeadsToMaintenanceWhichStaysUntilTheServiceIsBack() {
        val controller = start()
        val activity = controller.get()
        assertTrue(activity.arrives(R.id.welcomeFragment))
        signInAsGuest()

        // With maintenance on, the next call the account screen makes sends the app to the
        // maintenance screen.
        server.maintenance = true
        activity.navController.navigate(R.id.accountFragment)
        assertTrue(activity.arrives(R.id.maintenanceFragment))

        // Coming back to the app while the casino still answers 451 keeps the screen.
        controller.comeBack()
        // The screen stays after a return while maintenance continues; once the server is back,
        // the next return leads on to the account screen.
        assertEquals(R.id.maintenanceFragment, activity.navController.currentDestination?.id)

        server.maintenance = false
        controller.comeBack()
        assertTrue(activity.arrives(R.id.accountFragment))
    }

    @Test
    fun thePickedEnvironmentBecomesTheBaseUrlThenWelcomeOrOnboardingFollows() {
        val activity = start().get()
        assertTrue(activity.arrives(R.id.welcomeFragment))
        // The build leads nowhere to the picker (its splash never asks for it); its destination still works.
        activity.navController.navigate(R.id.environmentDialogFragment)
        assertTrue(activity.arrives(R.id.environmentDialogFragment))
        val urls = koin.get<UrlDataService>()
        // Port 1 on localhost gives a known starting URL, so each choice can be seen replacing it.
        urls.baseUrl = "http://127.0.0.1:1/"

        // Okay before a choice does nothing.
        activity.screen!!.requireView().findViewById<View>(R.id.btn_okay).performClick()
        idle()
        // Pressing Okay with no environment picked keeps the picker open.
        assertEquals(R.id.environmentDialogFragment, activity.navController.currentDestination?.id)

        activity.tap("STAGE")
        activity.screen!!.requireView().findViewById<View>(R.id.btn_okay).performClick()
        assertTrue(activity.arrives(R.id.welcomeFragment))
        // Choosing STAGE, then later DEV, each sets the base URL to the matching address from
        // EnvironmentsProviderImpl and returns to welcome.
        assertEquals(EnvironmentsProviderImpl().stageUrl, urls.baseUrl)

        activity.navController.navigate(R.id.environmentDialogFragment)
        assertTrue(activity.arrives(R.id.environmentDialogFragment))
        activity.tap("DEV")
        activity.screen!!.requireView().findViewById<View>(R.id.btn_okay).performClick()
        assertTrue(activity.arrives(R.id.welcomeFragment))
        assertEquals(EnvironmentsProviderImpl().devUrl, urls.baseUrl)
    }

    @Test
    fun theCompanionAppOpensTheDebugSheetListingWhereTheAppPoints() {
        var requestScreen: (() -> Unit)? = null
        // Loaded before start(), so the activity receives this use case, which keeps the callback
        // instead of opening a connection.
        koin.loadModules(listOf(module {
            single<DebugInfoScreenUseCase> {
                object : DebugInfoScreenUseCase {
                    override fun createConnection(context: Context, onDebugScreenRequested: () -> Unit) {
                        requestScreen = onDebugScreenRequested
                    }
                }
            }
        }))
        val activity = start().get()
        assertTrue(activity.arrives(R.id.welcomeFragment))

        // Calling the kept callback stands for the companion app's request to open the debug
        // sheet.
        requestScreen!!()
        assertTrue(activity.arrives(R.id.debugInfoDialog))
        val sheet = activity.screen as androidx.fragment.app.DialogFragment
        // The sheet's Compose content may attach after the navigation, so the test waits for a
        // Compose root in the dialog window.
        idle { sheet.dialog?.window?.decorView?.composeRoot() != null }
        val texts = sheet.requireDialog().window!!.decorView.composeRoot()!!.semanticsOwner.rootSemanticsNode.all().flatMap { it.texts() }
        // Each value is the text that follows its label in the flattened semantics texts.
        assertEquals(koin.get<UrlDataService>().baseUrl, texts[texts.indexOf("Base URL") + 1])
        assertEquals("NATIVE", texts[texts.indexOf("Screen type") + 1])
    }

    /** What SimDeepLinkActivity hands to MainActivity for the AppsFlyer link with [values]. */
    private fun linkIntent(vararg values: Pair<String, String>): Intent {
        val linkActivity = Robolectric.buildActivity(
            SimDeepLinkActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("https://sanmanuel.onelink.me/abc"))
        ).setup().get()
        // What the AppsFlyer SDK calls back with once it has resolved the link.
        linkActivity.onDeepLinking(DeepLinkResult(DeepLink.AFInAppEventType(JSONObject(values.toMap())), null))
        // The deep-link activity starts MainActivity with the resolved values, and this returns
        // that started intent.
        return shadowOf(linkActivity).nextStartedActivity
    }

    /** Runs [block] with the messages the app logs (through Timber) gathered in its argument. */
    private fun withLog(block: (logged: MutableList<String>) -> Unit) {
        val logged = mutableListOf<String>()
        val tree = object : Timber.Tree() {
            override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
                // Logging can happen off the test thread, so additions and reads both lock on the
                // list.
                synchronized(logged) { logged += message }
            }
        }
        Timber.plant(tree)
        try {
            block(logged)
        } finally {
            // The tree is removed even if the block throws, so later tests do not collect into a
            // stale list.
            Timber.uproot(tree)
        }
    }

    @Test
    fun theScreensAUserOpensReachTheAnalyticsStandIn() = withLog { logged ->
        val activity = start().get()
        assertTrue(activity.arrives(R.id.welcomeFragment))
        activity.screen!!.requireView().findViewById<View>(R.id.txt_terms_link).performClick()
        assertTrue(activity.arrives(R.id.termsAndConditionsFragment))
        fun sent(screen: String) = synchronized(logged) {
            logged.any { it.startsWith("Analytics (stand-in): screen_view") && "screen_name=$screen" in it }
        }
        // Waits for a screen_view message whose screen_name is the terms screen's title.
        idle { sent(activity.getString(R.string.fragment_terms)) }
        assertTrue(sent(activity.getString(R.string.fragment_terms)))
    }

    @Test
    fun playingAsGuestReachesEveryAnalytics() = withLog { logged ->
        // The SDKs' own logs tell what they were given.
        AppsFlyerLib.getInstance().setDebugLog(true)
        // Debug logging makes the AppsFlyer and Facebook SDKs report their calls in ShadowLog. The
        // finally block turns that logging off again.
        FacebookSdk.setIsDebugEnabled(true)
        FacebookSdk.addLoggingBehavior(LoggingBehavior.APP_EVENTS)
        try {
            val activity = start().get()
            // On a device Facebook's SDK is up before the app starts, and its tracker with the app (README).
            koin.get<FacebookAnalytics>()
            assertTrue(activity.arrives(R.id.welcomeFragment))
            activity.screen!!.requireView().findViewById<View>(R.id.btn_guest).performClick()
            assertTrue(activity.reaches(R.id.dailyLoginBonusDialogFragment))
            idle()
            fun logged(event: String, value: String) = synchronized(logged) { logged.any { it.startsWith(event) && value in it } }
            // One guest sign-in should reach the analytics loggers checked below, each with the
            // guest method or registration type.
            idle { logged("Cooladata stand-in: login_success", "login_method=guest_login") }
            assertTrue(logged("Cooladata stand-in: login_success", "login_method=guest_login"))
            assertTrue(logged("Analytics (stand-in): registration", "registration_type=guest"))
            assertTrue(logged("Pushwoosh stand-in: registration", "registration_type=guest"))
            val facebook = ShadowLog.getLogs().filter { it.tag == "FacebookSDK.AppEvents" && "Created app event" in it.msg }
            assertTrue(facebook.any { "\"_eventName\":\"registration\"" in it.msg && "\"registration_type\":\"guest\"" in it.msg })
            // Facebook is given registrations and purchases only.
            assertTrue(facebook.none { "screen_view" in it.msg })
            // AppsFlyer is handed each event (and refuses to send it, its tracking not being started here).
            val events = synchronized(logged) { logged.count { it.startsWith("Analytics (stand-in)") } }
            fun appsFlyer() = ShadowLog.getLogs().count { it.tag.startsWith("AppsFlyer") && "LogEvent" in it.msg }
            // Each event sent through the analytics logger should be matched by at least as many
            // AppsFlyer LogEvent entries.
            idle { appsFlyer() >= events }
            assertTrue(appsFlyer() >= events)
        } finally {
            AppsFlyerLib.getInstance().setDebugLog(false)
            FacebookSdk.setIsDebugEnabled(false)
        }
    }

    @Test
    fun aPasswordResetLinkOpensTheNewPasswordScreen() {
        val controller = start()
        val activity = controller.get()
        assertTrue(activity.arrives(R.id.welcomeFragment))

        controller.comeBack(linkIntent("lostPasswordToken" to "token-1"))
        assertTrue(activity.arrives(R.id.forgotPasswordChangePasswordFragment))
        // The token from the link becomes the new-password screen's lostPasswordToken argument.
        assertEquals("token-1", activity.navController.currentBackStackEntry?.arguments?.getString("lostPasswordToken"))
    }

    @Test
    fun aLinkOpenedBeforeSignInLeadsToItsTargetAfterItAndLaterLinksFromTheLobby() {
        val controller = start()
        val activity = controller.get()
        assertTrue(activity.arrives(R.id.welcomeFragment))
        // Kept until the player is signed in.
        controller.comeBack(linkIntent("deep_link_value" to "guest_upgrade"))
        // Before sign-in the link is held and welcome stays; signing in as a guest then leads to
        // the upgrade screen.
        assertEquals(R.id.welcomeFragment, activity.navController.currentDestination?.id)
        activity.screen!!.requireView().findViewById<View>(R.id.btn_guest).performClick()
        assertTrue(activity.arrives(R.id.upgradeAccountFragment))

        // Each link arrives while the lobby is showing. Loyalty and personalisation links send a
        // guest to the lobby instead of their own screens.
        for ((values, target) in listOf(
            arrayOf("deep_link_value" to "leaderboards") to R.id.leaderboardFragment,
            arrayOf("deep_link_value" to "fortune_wheel") to R.id.fortuneWheelFragment,
            arrayOf("deep_link_value" to "game", "gameLaunchId" to "1002") to R.id.gameWebViewFragment,
            // Linking a loyalty card is for registered players: a guest lands in the lobby,
            arrayOf("deep_link_value" to "loyalty_link") to R.id.gamesFragment,
            // and so is personalising a profile.
            arrayOf("deep_link_value" to "personalisation") to R.id.gamesFragment,
        )) {
            controller.comeBack(linkIntent(*values))
            // The screen shows (the lobby's first showing has the day's login bonus over it).
            fun screen() = activity.navController.currentBackStack.value
                .lastOrNull { it.destination !is DialogFragmentNavigator.Destination }?.destination
            // Dialogs are skipped when finding the screen, since the lobby can open with the daily
            // bonus dialog over it. The assertion compares resource names, so a failure shows
            // readable ids along with the link's values.
            idle { screen()?.id == target }
            assertEquals(values.toList().toString(), activity.resources.getResourceEntryName(target), screen()?.id?.let { activity.resources.getResourceEntryName(it) })
        }
    }

    @Test
    fun aRegisteredPlayersLinksLeadToPersonalisationAndToLinkingTheLoyaltyCard() {
        // Registered without a name: the profile has gaps to fill, and no card is linked yet.
        registerPlayer("erin@example.com", "secret7")
        // The player exists before launch. The link, handed over while welcome shows, takes effect
        // only after the login.
        val controller = start()
        val activity = controller.get()
        assertTrue(activity.arrives(R.id.welcomeFragment))
        controller.comeBack(linkIntent("deep_link_value" to "personalisation"))
        activity.logIn("erin@example.com", "secret7")
        assertTrue(activity.arrives(R.id.editProfileFragment))

        // The signed-in registered player with no card goes straight to the card form.
        controller.comeBack(linkIntent("deep_link_value" to "loyalty_link"))
        assertTrue(activity.arrives(R.id.rewardCardFragment))
    }

    @Test
    fun aPasswordResetLinkIsRefusedToAPlayerWhoIsSignedIn() {
        val controller = start()
        val activity = controller.get()
        assertTrue(activity.arrives(R.id.welcomeFragment))
        signInAsGuest()
        activity.navController.navigate(R.id.accountFragment)
        assertTrue(activity.arrives(R.id.accountFragment))

        controller.comeBack(linkIntent("lostPasswordToken" to "token-2"))
        val refused = activity.getString(R.string.forgot_password_error_message_user_logged)
        // The refusal appears as a dialog, not as a navigation, so it is found among the shown
        // dialogs by its message text and dismissed, and the account screen stays current.
        val refusal = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && refused in texts(it.window!!.decorView) }
        assertNotNull(refusal)
        refusal!!.dismiss()
        assertEquals(R.id.accountFragment, activity.navController.currentDestination?.id)
    }
}
