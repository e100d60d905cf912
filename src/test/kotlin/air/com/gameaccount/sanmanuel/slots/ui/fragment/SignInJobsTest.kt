/*
 * Drives sign-in journeys through the real app, starting from the launched MainActivity and
 * working only with views: clicks, typed text and waits on navigation. Helpers find views in the
 * current screen, or in its dialog window when it is a DialogFragment. They prefer visible views
 * because some ids repeat, and they fill visible text fields in layout order. Accounts are first
 * created directly through Koin's use cases and API service, while server switches, Robolectric
 * shadows and handed-back results stand in for outside parties such as Facebook and biometrics.
 */
package air.com.gameaccount.sanmanuel.slots.ui.fragment

import air.com.gameaccount.sanmanuel.slots.App
import air.com.gameaccount.sanmanuel.slots.AppDriver
import air.com.gameaccount.sanmanuel.slots.api.SanManuelApiService
import air.com.gameaccount.sanmanuel.slots.ui.activity.main.MainActivity
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.hardware.biometrics.BiometricManager
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.platform.app.InstrumentationRegistry
import com.facebook.AccessToken
import com.facebook.FacebookActivity
import com.facebook.FacebookSdk
import com.facebook.login.LoginClient
import com.facebook.login.LoginFragment
import com.privalix.androidnativermg.R
import com.privalix.modules.api.model.server.request.registration.GuestRegistrationRequest
import com.privalix.modules.network.helper.ResultWrapper
import com.privalix.modules.sim.domain.usecase.password.GetSaltUseCase
import com.privalix.modules.sim.domain.usecase.password.HashPasswordUseCase
import com.privalix.modules.sim.domain.usecase.registration.NewLiteRegistrationUseCase
import com.privalix.modules.sim.domain.usecase.result.ResultUseCase
import com.privalix.modules.sim.presentation.session.manager.LoginType
import com.privalix.modules.sim.presentation.session.manager.SessionManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowBiometricPrompt
import java.io.ByteArrayOutputStream
import java.io.PrintStream

/** The sign-in jobs, from the launch. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = App::class)
class SignInJobsTest : AppDriver() {

    /**
     * Set by launch in each test, or through openLogin, before any helper reads screenView.
     */
    private lateinit var activity: MainActivity

    /**
     * A dialog screen's views live in its own window, not under the fragment's view, so the
     * dialog's decor view is searched first.
     */
    private val screenView: View
        get() = (activity.screen as? DialogFragment)?.dialog?.window?.decorView ?: activity.screen!!.requireView()

    /**
     * Depth-first and parent before children, so list order follows the layout's order.
     */
    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    /** The shown view [id] of the screen (the login screen's panels repeat their ids), else the first. */
    private fun view(id: Int): View = views(screenView).firstOrNull { it.id == id && it.isShown } ?: screenView.findViewById(id)

    private fun click(id: Int) = view(id).performClick()

    private fun shown(id: Int) = view(id).isShown

    /** The shown text fields of the screen, top to bottom. */
    private fun fields(view: View = screenView): List<EditText> = when {
        !view.isShown -> emptyList()
        view is EditText -> listOf(view)
        view is ViewGroup -> (0 until view.childCount).flatMap { fields(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun type(vararg texts: String) {
        // zip pairs fields and texts up to the shorter list: type("dan@example") fills only the
        // first field, and extra texts are dropped.
        fields().zip(texts).forEach { (field, text) -> field.setText(text) }
        idle()
    }

    /** The lobby shows (under the first login's daily bonus popup). */
    private fun reachesLobby(): Boolean {
        // The whole back stack is checked, not the current destination, because the daily bonus
        // popup can sit on top of the games screen.
        idle { activity.navController.currentBackStack.value.any { it.destination.id == R.id.gamesFragment } }
        return activity.navController.currentBackStack.value.any { it.destination.id == R.id.gamesFragment }
    }

    /** A player the casino already has. */
    private fun register(email: String, password: String) = runBlocking {
        // The salt request must succeed, otherwise the cast throws and fails the test. The
        // password is hashed with that salt before the registration call, whose result is not
        // checked.
        val salt = (koin.get<GetSaltUseCase>()() as ResultUseCase.Success).data
        koin.get<NewLiteRegistrationUseCase>()(email, koin.get<HashPasswordUseCase>()(password, salt), salt, "sanManuel")
    }

    /** A guest the casino already has, from another device; gives the guest's user name. */
    private fun registerGuest(password: String) = runBlocking {
        val salt = (koin.get<GetSaltUseCase>()() as ResultUseCase.Success).data
        // Registers a guest through the API service alone, so the app's session holds nothing
        // about it. The alias from the successful response is what logIn later types.
        val guest = koin.get<SanManuelApiService>().postGuestRegistration(
            GuestRegistrationRequest(koin.get<HashPasswordUseCase>()(password, salt), salt, "sanManuel")
        )
        (guest as ResultWrapper.Success).value.alias
    }

    /** The player lets the app see where they are, a place where play is allowed (the device's location services). */
    private fun allowLocation() {
        // Both location permissions are granted before launch, and the device reports a position
        // in California.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        locateIn { "California" }
    }

    private fun logIn(name: String, password: String) {
        type(name, password)
        click(R.id.btn_login)
    }

    private fun openLogin() {
        activity = launch()
        assertTrue(activity.reaches(R.id.welcomeFragment))
        // The welcome screen's login button, not the login form's button of the same id, because
        // view() picks the shown one.
        click(R.id.btn_login)
        assertTrue(activity.reaches(R.id.loginFragmentSim))
    }

    @Test
    fun playingAsGuestMakesAGuestAndReachesTheLobby() {
        activity = launch()
        assertTrue(activity.reaches(R.id.welcomeFragment))
        click(R.id.btn_guest)
        assertTrue(reachesLobby())
        assertTrue(activity.reaches(R.id.dailyLoginBonusDialogFragment))
        val session = koin.get<SessionManager>()
        assertTrue(session.loginType is LoginType.Guest)
        // The stored guest credentials' first element must be the session's alias.
        assertEquals(session.user?.alias, session.loadGuestLoginCredentials()?.first)
    }

    @Test
    fun loginWithEmailAndPasswordReachesTheLobbyAfterAWrongPasswordAndAnEmptyFieldAreShown() {
        register("lena@example.com", "secret7")
        openLogin()
        type("lena@example.com", "")
        click(R.id.btn_login)
        idle { shown(R.id.layout_error) }
        // An empty password is expected to show the missing-password text in the error layout.
        assertTrue(activity.getString(R.string.error_missing_password) in activity.texts())

        type("lena@example.com", "wrong77")
        click(R.id.btn_login)
        // Waiting for the missing-password text to go marks the wrong-password answer. The error
        // layout stays visible, and the screen stays on the login form.
        idle { activity.getString(R.string.error_missing_password) !in activity.texts() }
        assertTrue(shown(R.id.layout_error))
        assertEquals(R.id.loginFragmentSim, activity.navController.currentDestination?.id)

        type("lena@example.com", "secret7")
        click(R.id.btn_login)
        assertTrue(reachesLobby())
        assertEquals("lena@example.com", koin.get<SessionManager>().loadStandardLoginCredentials()?.first)
    }

    @Test
    fun aStoredSessionContinuesFromWelcomeToTheLobbyAtTheNextLaunch() {
        register("gus@example.com", "secret6")
        openLogin()
        logIn("gus@example.com", "secret6")
        assertTrue(reachesLobby())

        // The app is started again, where the player allows their location.
        stopApp()
        // The App is created again and location allowed before relaunch, so the stored session
        // alone is expected to reach the lobby without typing.
        app.onCreate()
        allowLocation()
        activity = launch()
        assertTrue(reachesLobby())
        assertEquals("gus@example.com", koin.get<SessionManager>().loadStandardLoginCredentials()?.first)
    }

    @Test
    fun loginWithAUserNameReachesTheLobby() {
        val alias = registerGuest("secret5")
        openLogin()
        logIn(alias, "secret5")
        assertTrue(reachesLobby())
        assertEquals(alias, koin.get<SessionManager>().user?.alias)
    }

    @Test
    fun aSuspendedAccountLeadsToTheAccountSuspendedScreen() {
        register("sam@example.com", "secret4")
        // Suspended after registration, so the login credentials are still valid when the server
        // rejects the account.
        server.suspend("sam@example.com")
        openLogin()
        logIn("sam@example.com", "secret4")
        assertTrue(activity.arrives(R.id.accountSuspendedFragment))
        assertFalse(koin.get<SessionManager>().isLoggedIn)
    }

    @Test
    fun optingInToBiometricsAtLoginLetsTheFingerprintLogInNextTime() {
        // Set before launch, so the login screen finds biometrics available and offers the
        // checkbox.
        Shadow.extract<ShadowBiometricManager>(app.getSystemService(BiometricManager::class.java)).setCanAuthenticate(true)
        register("bea@example.com", "secret3")
        openLogin()
        click(R.id.checkbox_biometric)
        logIn("bea@example.com", "secret3")
        assertTrue(reachesLobby())

        // Logged out, the player is welcomed back and logs in with a fingerprint.
        activity.navController.navigate(R.id.accountFragment)
        assertTrue(activity.arrives(R.id.accountFragment))
        // The first click is the account screen's logout button, and the second the same id inside
        // the logout prompt's window.
        click(R.id.btn_logout)
        assertTrue(activity.arrives(R.id.logoutPromptDialogFragment))
        click(R.id.btn_logout)
        assertTrue(activity.arrives(R.id.loginFragmentSim))
        // Logging out must leave no games screen behind on the back stack.
        assertFalse(activity.navController.currentBackStack.value.any { it.destination.id == R.id.gamesFragment })
        // With biometrics opted in, the login button opens the prompt, and no form is filled.
        click(R.id.btn_login)
        idle { ShadowBiometricPrompt.getCurrentPrompt() != null }
        // One failed attempt must leave the player on the login form. Then a successful one
        // completes the login.
        ShadowBiometricPrompt.failCurrentSessionOnce()
        idle()
        assertEquals(R.id.loginFragmentSim, activity.navController.currentDestination?.id)
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        assertTrue(reachesLobby())
    }

    /** Facebook's log-in screen, which the SDK started, answers: with a token for [userId], or cancelled. */
    private fun facebookAnswers(userId: String?) {
        // nextStartedActivityForResult removes each entry it returns, so a started activity that
        // isn't FacebookActivity is dropped while polling.
        var login: ShadowActivity.IntentForResult? = null
        idle {
            login = login ?: shadowOf(activity).nextStartedActivityForResult
                ?.takeIf { it.intent.component?.className == FacebookActivity::class.java.name }
            login != null
        }
        val started = login!!
        // The SDK's own request is read back from the intent, so the token below carries the same
        // permissions the app asked for.
        val request = started.intent.getBundleExtra(LoginFragment.REQUEST_KEY)!!.getParcelable<LoginClient.Request>(LoginFragment.EXTRA_REQUEST)!!
        // A null userId gives no result, which answers RESULT_CANCELED. Otherwise the token is
        // "token-" followed by the id, under the SDK's application id.
        val result = userId?.let {
            LoginClient.Result.createTokenResult(
                request, AccessToken("token-$it", FacebookSdk.getApplicationId(), it, request.permissions, null, null, null, null, null, null)
            )
        }
        val data = Intent().putExtras(Bundle().apply { putParcelable(LoginFragment.RESULT_KEY, result) })
        // Delivers the answer to the activity as if FacebookActivity had finished.
        shadowOf(activity).receiveResult(started.intent, if (result == null) Activity.RESULT_CANCELED else Activity.RESULT_OK, data)
        idle()
    }

    @Test
    fun facebookLoginThroughTheFacebookSdkReachesTheLobby() {
        openLogin()
        click(R.id.btn_img_facebook)
        // A cancelled answer leaves the player on the login form, so a second attempt can follow.
        facebookAnswers(null)
        assertEquals(R.id.loginFragmentSim, activity.navController.currentDestination?.id)

        click(R.id.btn_img_facebook)
        facebookAnswers("fb-1")
        assertTrue(reachesLobby())
        assertTrue(koin.get<SessionManager>().loginType is LoginType.Facebook)
    }

    @Test
    fun signInWithAppleShowsTheSignInServicesError() {
        openLogin()
        click(R.id.btn_img_apple)
        idle { shown(R.id.layout_error) }
        assertTrue("Sign in with Apple is not available" in activity.texts())
        assertEquals(R.id.loginFragmentSim, activity.navController.currentDestination?.id)
    }

    @Test
    fun liteRegistrationChecksTheFormShowsTheBonusAndLandsInTheLobby() {
        activity = launch()
        assertTrue(activity.reaches(R.id.welcomeFragment))
        click(R.id.txt_sign_up_2)
        assertTrue(activity.reaches(R.id.registrationFragment))
        // Both values are invalid, and the email error is expected with sign-up disabled. The
        // bonus panel is expected to show even while the form is invalid.
        type("cara@example", "secret")
        idle { shown(R.id.layout_error_email) }
        assertTrue(shown(R.id.layout_error_email))
        assertFalse(view(R.id.btn_signup).isEnabled)
        idle { shown(R.id.layout_bonus) }
        assertTrue(shown(R.id.layout_bonus))

        type("cara@example.com", "secret7")
        idle { view(R.id.btn_signup).isEnabled }
        click(R.id.btn_signup)
        assertTrue(reachesLobby())
        assertEquals("cara@example.com", koin.get<SessionManager>().user?.email)
    }

    @Test
    fun newTermsAtLoginShowTheDialogWhoseAcceptanceContinuesToTheLobby() {
        register("eve@example.com", "secret9")
        // A higher terms version on the server makes the login stop at the acceptance dialog. The
        // version is set back to 1 at the end of the test.
        server.termsVersion = 2
        openLogin()
        type("eve@example.com", "secret9")
        click(R.id.btn_login)
        assertTrue(activity.reaches(R.id.acceptTermsAndConditionsDialogFragment))
        val recycler = view(R.id.recycler_accept_terms_content) as RecyclerView
        // Waits until the adapter has more than one item, so the terms text is bound before it is
        // looked for.
        idle { (recycler.adapter?.itemCount ?: 0) > 1 }
        assertTrue("Credits have no cash value and cannot be exchanged for money.\n" in activity.texts())
        // OK is pressed before the checkbox is ticked, and the dialog must stay current.
        click(R.id.btn_ok)
        idle()
        assertEquals(R.id.acceptTermsAndConditionsDialogFragment, activity.navController.currentDestination?.id)

        // RecyclerView only binds items near the visible range, so scrolling to the last item is
        // what makes the checkbox view exist.
        recycler.scrollToPosition(recycler.adapter!!.itemCount - 1)
        idle { recycler.findViewById<View>(R.id.checkbox_terms_and_conditions) != null }
        recycler.findViewById<View>(R.id.checkbox_terms_and_conditions).performClick()
        idle { view(R.id.btn_ok).isEnabled }
        click(R.id.btn_ok)
        assertTrue(reachesLobby())
        server.termsVersion = 1
    }

    @Test
    fun closingTheNewTermsReturnsToWelcome() {
        register("fay@example.com", "secret8")
        server.termsVersion = 2
        openLogin()
        type("fay@example.com", "secret8")
        click(R.id.btn_login)
        assertTrue(activity.reaches(R.id.acceptTermsAndConditionsDialogFragment))
        // Closing the dialog without accepting ends at welcome with no session.
        click(R.id.img_close)
        assertTrue(activity.reaches(R.id.welcomeFragment))
        assertFalse(koin.get<SessionManager>().isLoggedIn)
        server.termsVersion = 1
    }

    @Test
    fun forgotPasswordSendsALinkWhoseNewPasswordWorksAtLoginInsteadOfTheOldOne() {
        register("dan@example.com", "oldpass1")
        openLogin()
        click(R.id.txt_forgot_password)
        assertTrue(activity.reaches(R.id.forgotPasswordSendLinkFragment))
        // Only the first visible field, the email field, is filled. The missing domain must show
        // the error and keep the send button disabled.
        type("dan@example")
        idle { shown(R.id.layout_error_email) }
        assertTrue(shown(R.id.layout_error_email))
        assertFalse(view(R.id.btn_send_reset_link).isEnabled)

        // The reset mail's text is expected on standard output and is captured while the link is
        // sent. The finally block restores the console even if a step fails.
        val mail = ByteArrayOutputStream()
        val console = System.out
        System.setOut(PrintStream(mail, true))
        try {
            type("dan@example.com")
            idle { view(R.id.btn_send_reset_link).isEnabled }
            click(R.id.btn_send_reset_link)
            assertTrue(activity.reaches(R.id.forgotPasswordEmailSentFragment))
        } finally {
            System.setOut(console)
        }
        // The first run of lowercase hex digits after "token ". If it is missing, !! fails the
        // test.
        val token = Regex("token ([0-9a-f]+)").find(mail.toString())!!.groupValues[1]

        // The e-mail's link brings the app back with the token, where the player allows their location.
        allowLocation()
        val instrumentation = InstrumentationRegistry.getInstrumentation()
        // An activity is paused before it receives a new intent and resumed afterward, and the
        // calls follow that order. The intent carries the token under lostPasswordToken.
        instrumentation.callActivityOnPause(activity)
        instrumentation.callActivityOnNewIntent(activity, Intent().putExtra("lostPasswordToken", token))
        instrumentation.callActivityOnResume(activity)
        assertTrue(activity.arrives(R.id.forgotPasswordChangePasswordFragment))
        // "abc" must keep the send button disabled, while "newpass2" enables it.
        type("abc")
        idle()
        assertFalse(view(R.id.btn_send_new_password).isEnabled)
        type("newpass2")
        idle { view(R.id.btn_send_new_password).isEnabled }
        click(R.id.btn_send_new_password)
        assertTrue(activity.arrives(R.id.forgotPasswordChangePasswordSuccessFragment))
        click(R.id.btn_open_email_app)
        assertTrue(activity.arrives(R.id.loginFragmentSim))

        // The old password must now show the error, and the new one must reach the lobby.
        logIn("dan@example.com", "oldpass1")
        idle { shown(R.id.layout_error) }
        assertTrue(shown(R.id.layout_error))
        logIn("dan@example.com", "newpass2")
        assertTrue(reachesLobby())
    }
}
