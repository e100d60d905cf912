/*
 * Runs the account screen end to end under Robolectric. Each test opens the account page for a
 * fresh player through accountPage, then taps, clicks and types on the live activity, and uses
 * idle to wait until asynchronous work settles. Assertions check both the visible views and the
 * state behind them, which is read from Koin: the session manager, the casino API service,
 * SimService and LoginBiometricManager. Navigation is checked through the activity's nav
 * controller, and the menu loop pops back to the account fragment after each destination so every
 * tap starts from the same page.
 */
package air.com.gameaccount.sanmanuel.slots.ui.fragment.account

import air.com.gameaccount.sanmanuel.slots.App
import air.com.gameaccount.sanmanuel.slots.api.SanManuelApiService
import android.hardware.biometrics.BiometricManager
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.privalix.androidnativermg.R
import com.privalix.modules.network.helper.ResultWrapper
import com.privalix.modules.sim.presentation.biometric.LoginBiometricManager
import com.privalix.modules.sim.presentation.service.SimService
import com.privalix.modules.sim.presentation.session.manager.SessionManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowDrawable
import org.robolectric.annotation.Config

/** The account jobs from the launch, through the toolbar avatar. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = App::class)
class AccountPageJobsTest : AccountDriver() {

    /**
     * These are getters rather than stored fields, so Koin is asked on each read and always
     * returns whatever instance it currently holds.
     */
    private val session get() = koin.get<SessionManager>()
    private val api get() = koin.get<SanManuelApiService>()

    /**
     * The cast is unchecked, so passing the id of a view that is not a TextView throws
     * ClassCastException.
     */
    private fun text(id: Int) = (view(id) as TextView).text.toString()

    @Test
    fun theAvatarOpensTheAccountPageWithThePlayerAndEachMenuEntryOpensItsScreen() {
        accountPage("page@example.com")
        // The level and credits texts fill in asynchronously, so this waits until both are
        // non-empty before any assertion reads them.
        idle { text(R.id.txt_current_xp_level).isNotEmpty() && text(R.id.txt_credits).isNotEmpty() }
        assertEquals("page@example.com", text(R.id.txt_user_name))
        assertEquals(listOf("Level 1", "Level 2"), listOf(text(R.id.txt_current_xp_level), text(R.id.txt_next_xp_level)))
        // The credits shown on the page are compared with the toolbar balance text, so both must
        // show the same figure formatted the same way.
        assertEquals(activity.binding.txtToolbarBalance.text.toString(), text(R.id.txt_credits))
        // For this new player, the rewards layout shown is the "before" one and the upgrade link
        // stays hidden.
        assertTrue(view(R.id.layout_reward_before).isShown)
        assertFalse(view(R.id.txt_link_upgrade).isShown)

        // Each pair is a menu entry's label and the destination that entry must open. Entries are
        // tapped by their visible text, so changing a string resource changes what gets tapped.
        for ((entry, destination) in listOf(
            R.string.account_option_history to R.id.historyFragment,
            R.string.account_option_refer to R.id.personalizeDialogFragment,
            R.string.account_option_messages to R.id.messagesFragment,
            R.string.account_option_contact_us to R.id.contactUsFragment,
            R.string.account_option_terms_and_conditions to R.id.termsAndConditionsFragment,
            R.string.account_option_faq to R.id.faqFragment,
            R.string.account_option_responsible_gaming to R.id.responsibleGamingFragment,
            R.string.account_option_gdpr_policy to R.id.gdprPolicyFragment,
            R.string.account_option_purchase_limit to R.id.purchaseLimitFragment,
            R.string.account_option_settings to R.id.settingsFragment,
            R.string.account_option_change_password to R.id.currentPasswordFragment,
        )) {
            tap(activity.getString(entry))
            // The entry's label is the failure message, so a failed assertion names the menu entry
            // that did not navigate.
            assertTrue(activity.getString(entry), activity.arrives(destination))
            // Popping back and confirming arrival at accountFragment makes each iteration start
            // from the account page. Without this, the next label would be searched for on the
            // previous destination's screen.
            activity.navController.popBackStack()
            assertTrue(activity.arrives(R.id.accountFragment))
        }
    }

    @Test
    fun loggingOutAsksFirstThenEndsTheSessionAtTheCasino() {
        accountPage("leave@example.com")
        // The player is captured before logout because its guid and token are needed after the
        // session ends.
        val user = session.user!!
        click(R.id.btn_logout)
        assertTrue(activity.arrives(R.id.logoutPromptDialogFragment))
        // Cancelling the prompt must leave the player logged in and return to the account page.
        click(R.id.btn_cancel)
        assertTrue(activity.reaches(R.id.accountFragment))
        assertTrue(session.isLoggedIn)

        click(R.id.btn_logout)
        assertTrue(activity.arrives(R.id.logoutPromptDialogFragment))
        // The prompt's confirm button shares the btn_logout id with the account page's button, so
        // the same click call confirms the logout here.
        click(R.id.btn_logout)
        assertTrue(activity.arrives(R.id.loginFragmentSim))
        assertFalse(session.isLoggedIn)
        // The old guid and token are sent to the casino API after logout. A GenericError shows the
        // session was ended on the server as well as locally.
        assertTrue(runBlocking { api.getPlayerDetails(user.playerGuid!!, user.apiToken!!) } is ResultWrapper.GenericError)
    }

    /**
     * Types the name into the first-name field, then joins every text under the first-name error
     * layout into one string for comparison.
     */
    private fun firstNameError(name: String): String {
        type(R.id.edt_first_name, name)
        return texts(view(R.id.layout_error_first_name)).joinToString()
    }

    @Test
    fun theProfileFormCatchesBadNamesThenSavesAndTheAccountShowsTheNewName() {
        accountPage("name@example.com")
        editProfile()
        click(R.id.img_pencil_first_name)
        // Each input breaks one rule: "A" is too short, "Ann3" contains a digit, 51 letters exceed
        // the maximum length, and the empty string is blank.
        assertEquals(activity.getString(R.string.edit_profile_name_min_chars_error), firstNameError("A"))
        assertEquals(activity.getString(R.string.edit_profile_name_allowed_chars_error), firstNameError("Ann3"))
        assertEquals(activity.getString(R.string.edit_profile_first_name_max_chars_error), firstNameError("A".repeat(51)))
        assertEquals(activity.getString(R.string.edit_profile_name_blank_error), firstNameError(""))
        // After the last invalid entry, the save button must remain disabled.
        assertFalse(view(R.id.btn_save_changes).isEnabled)

        saveProfile("Ann", "Lee")
        // The account page shows the first name followed by the last name's initial, so "Ann" and
        // "Lee" appear as "Ann L".
        idle { text(R.id.txt_user_name) == "Ann L" }
        assertEquals("Ann L", text(R.id.txt_user_name))
    }

    @Test
    fun aChosenAvatarIsShownInTheToolbar() {
        accountPage("face@example.com")
        editProfile()
        click(R.id.img_user_avatar)
        assertTrue(activity.arrives(R.id.avatarsFragment))
        // Exactly one RecyclerView is expected on the avatars screen; single throws if there are
        // none or more than one.
        val grid = views(screenView).filterIsInstance<RecyclerView>().single()
        // At least two items must be laid out, because the next step clicks child 1, the second
        // avatar.
        idle { grid.childCount > 1 }
        grid.getChildAt(1).performClick()
        assertTrue(activity.arrives(R.id.editProfileFragment))
        val chosen = koin.get<SimService>().getCurrentUserAvatarUrl()
        assertTrue(chosen!!.isNotEmpty())
        // The URL stored by SimService must also have reached the activity's toolbar avatar value.
        assertEquals(chosen, activity.viewModel.avatarUrlToolbar.value)
        // The chosen avatar's image replaces the placeholder.
        fun pickedShown() = activity.binding.imgUserAvatar.drawable?.let { Shadow.extract<ShadowDrawable>(it).createdFromResId != R.drawable.ic_avatar } == true
        // The image loads asynchronously. The wait ends once the drawable no longer comes from
        // ic_avatar, and a null drawable counts as not yet shown.
        idle { pickedShown() }
        assertTrue(pickedShown())
    }

    @Test
    fun thePasswordChangesOnlyWithTheRightCurrentOneAndTheNewOneLogsIn() {
        accountPage("pass@example.com")
        tap(activity.getString(R.string.account_option_change_password))
        assertTrue(activity.arrives(R.id.currentPasswordFragment))
        // A wrong current password must keep the flow on currentPasswordFragment. The destination
        // is read directly, without waiting.
        type(R.id.edt_password, "secret2")
        click(R.id.btn_login)
        assertEquals(R.id.currentPasswordFragment, activity.navController.currentDestination?.id)

        type(R.id.edt_password, "secret1")
        click(R.id.btn_login)
        assertTrue(activity.arrives(R.id.updatePasswordFragment))
        // "short" has five characters and must leave the button disabled. "better22" enables it
        // only after validation runs, which is why idle is used before clicking.
        type(R.id.edt_password, "short")
        assertFalse(view(R.id.btn_login).isEnabled)
        type(R.id.edt_password, "better22")
        idle { view(R.id.btn_login).isEnabled }
        click(R.id.btn_login)
        assertTrue(activity.arrives(R.id.passwordSuccessFragment))
        // The new password must log in and the old one must fail, showing the change reached the
        // server.
        assertTrue(canLogIn("pass@example.com", "better22"))
        assertFalse(canLogIn("pass@example.com", "secret1"))
        // The success screen also uses the btn_login id, and its button returns to the account
        // page.
        click(R.id.btn_login)
        assertTrue(activity.arrives(R.id.accountFragment))
    }

    @Test
    fun theSettingsSwitchTurnsBiometricLoginOnAndOff() {
        // A device with a fingerprint enrolled.
        Shadow.extract<ShadowBiometricManager>(app.getSystemService(BiometricManager::class.java)).setCanAuthenticate(true)
        // The biometric shadow is set before the page opens, so the settings screen finds a device
        // that can authenticate and shows the switch.
        accountPage("touch@example.com")
        tap(activity.getString(R.string.account_option_settings))
        assertTrue(activity.arrives(R.id.settingsFragment))
        assertTrue(view(R.id.switch_fingerprint).isShown)
        // Each click flips the stored flag, and LoginBiometricManager is fetched from Koin again
        // after each toggle.
        click(R.id.switch_fingerprint)
        assertTrue(koin.get<LoginBiometricManager>().isUserBiometricAuthEnabled)
        click(R.id.switch_fingerprint)
        assertFalse(koin.get<LoginBiometricManager>().isUserBiometricAuthEnabled)
    }

    @Test
    fun theMarketingSwitchLoadsFromTheCasinoAndEachChangeIsSavedThere() {
        accountPage("prefs@example.com")
        tap(activity.getString(R.string.account_option_settings))
        assertTrue(activity.arrives(R.id.settingsFragment))
        tap(activity.getString(R.string.notifications_screen_title))
        assertTrue(activity.arrives(R.id.notificationsFragment))
        val user = session.user!!
        // Reads marketingEmail straight from the casino API on every call. The cast fails the test
        // if the call is not a Success.
        fun stored() = runBlocking {
            (api.getUserPreferences(user.playerGuid!!, user.apiToken!!) as ResultWrapper.Success).value.marketingEmail
        }
        val switch = view(R.id.switch_email) as android.widget.CompoundButton
        // The switch loads its state from the server asynchronously, so the test waits for it to
        // match before recording the starting value.
        idle { switch.isChecked == stored() }
        val before = stored()
        assertEquals(before, switch.isChecked)
        click(R.id.switch_email)
        // Each click must be saved on the server: the first flips the stored value and the second
        // restores it, leaving the preference as it was found.
        idle { stored() != before }
        assertEquals(!before, stored())
        click(R.id.switch_email)
        idle { stored() == before }
        assertEquals(before, stored())
    }
}
