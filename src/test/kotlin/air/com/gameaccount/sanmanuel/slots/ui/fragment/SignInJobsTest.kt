package air.com.gameaccount.sanmanuel.slots.ui.fragment

import air.com.gameaccount.sanmanuel.slots.App
import air.com.gameaccount.sanmanuel.slots.AppDriver
import air.com.gameaccount.sanmanuel.slots.ui.activity.main.MainActivity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.platform.app.InstrumentationRegistry
import com.privalix.androidnativermg.R
import com.privalix.modules.sim.domain.usecase.password.GetSaltUseCase
import com.privalix.modules.sim.domain.usecase.password.HashPasswordUseCase
import com.privalix.modules.sim.domain.usecase.registration.NewLiteRegistrationUseCase
import com.privalix.modules.sim.domain.usecase.result.ResultUseCase
import com.privalix.modules.sim.presentation.session.manager.LoginType
import com.privalix.modules.sim.presentation.session.manager.SessionManager
import com.privalix.modules.sim.service.PrismicConfig
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.ByteArrayOutputStream
import java.io.PrintStream

/** The sign-in jobs, from the launch. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = App::class)
class SignInJobsTest : AppDriver() {

    private lateinit var activity: MainActivity

    private val screenView: View
        get() = (activity.screen as? DialogFragment)?.dialog?.window?.decorView ?: activity.screen!!.requireView()

    private fun view(id: Int): View = screenView.findViewById(id)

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
        fields().zip(texts).forEach { (field, text) -> field.setText(text) }
        idle()
    }

    /** The lobby shows (under the first login's daily bonus popup). */
    private fun reachesLobby(): Boolean {
        idle { activity.navController.currentBackStack.value.any { it.destination.id == R.id.gamesFragment } }
        return activity.navController.currentBackStack.value.any { it.destination.id == R.id.gamesFragment }
    }

    /** A player the casino already has. */
    private fun register(email: String, password: String) = runBlocking {
        val salt = (koin.get<GetSaltUseCase>()() as ResultUseCase.Success).data
        koin.get<NewLiteRegistrationUseCase>()(email, koin.get<HashPasswordUseCase>()(password, salt), salt, "sanManuel")
    }

    private fun openLogin() {
        activity = launch()
        assertTrue(activity.reaches(R.id.welcomeFragment))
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
        assertEquals(session.user?.alias, session.loadGuestLoginCredentials()?.first)
    }

    @Test
    fun loginWithEmailAndPasswordReachesTheLobbyAfterAWrongPasswordAndAnEmptyFieldAreShown() {
        register("lena@example.com", "secret7")
        openLogin()
        type("lena@example.com", "")
        click(R.id.btn_login)
        idle { shown(R.id.layout_error) }
        assertTrue(activity.getString(R.string.error_missing_password) in activity.texts())

        type("lena@example.com", "wrong77")
        click(R.id.btn_login)
        idle { activity.getString(R.string.error_missing_password) !in activity.texts() }
        assertTrue(shown(R.id.layout_error))
        assertEquals(R.id.loginFragmentSim, activity.navController.currentDestination?.id)

        type("lena@example.com", "secret7")
        click(R.id.btn_login)
        assertTrue(reachesLobby())
        assertEquals("lena@example.com", koin.get<SessionManager>().loadStandardLoginCredentials()?.first)
    }

    @Test
    fun liteRegistrationChecksTheFormShowsTheBonusAndLandsInTheLobby() {
        activity = launch()
        assertTrue(activity.reaches(R.id.welcomeFragment))
        click(R.id.txt_sign_up_2)
        assertTrue(activity.reaches(R.id.registrationFragment))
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
        PrismicConfig.prismicTermsAndConditionQuery = "terms-and-conditions"
        register("eve@example.com", "secret9")
        server.termsVersion = 2
        openLogin()
        type("eve@example.com", "secret9")
        click(R.id.btn_login)
        assertTrue(activity.reaches(R.id.acceptTermsAndConditionsDialogFragment))
        val recycler = view(R.id.recycler_accept_terms_content) as RecyclerView
        idle { (recycler.adapter?.itemCount ?: 0) > 1 }
        assertTrue("Credits have no cash value and cannot be exchanged for money.\n" in activity.texts())
        click(R.id.btn_ok)
        idle()
        assertEquals(R.id.acceptTermsAndConditionsDialogFragment, activity.navController.currentDestination?.id)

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
        PrismicConfig.prismicTermsAndConditionQuery = "terms-and-conditions"
        register("fay@example.com", "secret8")
        server.termsVersion = 2
        openLogin()
        type("fay@example.com", "secret8")
        click(R.id.btn_login)
        assertTrue(activity.reaches(R.id.acceptTermsAndConditionsDialogFragment))
        click(R.id.img_close)
        assertTrue(activity.reaches(R.id.welcomeFragment))
        assertFalse(koin.get<SessionManager>().isLoggedIn)
        server.termsVersion = 1
    }

    @Test
    fun forgotPasswordRefusesAMalformedEmailSendsTheLinkAndTheLinkOpensTheNewPasswordScreen() {
        register("dan@example.com", "oldpass1")
        openLogin()
        click(R.id.txt_forgot_password)
        assertTrue(activity.reaches(R.id.forgotPasswordSendLinkFragment))
        type("dan@example")
        idle { shown(R.id.layout_error_email) }
        assertTrue(shown(R.id.layout_error_email))
        assertFalse(view(R.id.btn_send_reset_link).isEnabled)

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
        val token = Regex("token ([0-9a-f]+)").find(mail.toString())!!.groupValues[1]

        // The e-mail's link brings the app back with the token.
        val instrumentation = InstrumentationRegistry.getInstrumentation()
        instrumentation.callActivityOnPause(activity)
        instrumentation.callActivityOnNewIntent(activity, Intent().putExtra("lostPasswordToken", token))
        instrumentation.callActivityOnResume(activity)
        // The new-password screen opens (the location check that a resume starts shows over it).
        idle { activity.navController.currentBackStack.value.any { it.destination.id == R.id.forgotPasswordChangePasswordFragment } }
        assertTrue(activity.navController.currentBackStack.value.any { it.destination.id == R.id.forgotPasswordChangePasswordFragment })
    }
}
