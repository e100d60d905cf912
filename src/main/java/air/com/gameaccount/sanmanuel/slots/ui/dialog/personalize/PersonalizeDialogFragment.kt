/*
 * Draws a Compose dialog with a greeting, three lines of text and one button. The button dismisses
 * the dialog and opens the profile editor. It hands the editor the id of the destination to pop
 * back to, which is read from the back stack at click time. When no id is found there, the games
 * screen is used instead.
 */
package air.com.gameaccount.sanmanuel.slots.ui.dialog.personalize

import air.com.gameaccount.sanmanuel.slots.theme.dialogTypography
import air.com.gameaccount.sanmanuel.slots.ui.compose.components.SanmanuelPrimaryDialog
import air.com.gameaccount.sanmanuel.slots.ui.compose.components.TextButtonPrimaryGreen
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.findNavController
import com.privalix.androidnativermg.R

/**
 * Asks a player whose account is not personalized yet to fill in the profile, which unlocks the
 * bonus; the button opens the profile editor, which returns to the screen below this dialog.
 */
class PersonalizeDialogFragment : DialogFragment() {

    /**
     * The view is a ComposeView, which DialogFragment sets as the content of its dialog window.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        setContent {
            MaterialTheme(typography = dialogTypography) {
                SanmanuelPrimaryDialog {
                    Column(modifier = Modifier.padding(16.dp)) {
                        Text(
                            text = stringResource(R.string.personalize_alert_dialog_hello),
                            style = MaterialTheme.typography.h1
                        )
                        // The three paragraphs share one style and padding, so they are drawn in
                        // order from a list of string ids.
                        listOf(
                            R.string.personalize_alert_dialog_text_one,
                            R.string.personalize_alert_dialog_text_two,
                            R.string.personalize_alert_dialog_text_bonus
                        ).forEach {
                            Text(
                                text = stringResource(it),
                                modifier = Modifier.padding(vertical = 4.dp),
                                style = MaterialTheme.typography.h2
                            )
                        }
                        // The click goes through openEditProfile, which reads the back stack
                        // before it dismisses the dialog.
                        TextButtonPrimaryGreen(
                            text = stringResource(R.string.personalize_alert_dialog_btn_text),
                            onClick = { openEditProfile() }
                        )
                    }
                }
            }
        }
    }

    private fun openEditProfile() {
        // The controller is read while this fragment is still attached, before dismiss() runs
        // below.
        val navController = findNavController()
        // Shown from a screen of the graph or on top of the promo dialog: the profile editor
        // returns to whichever of them lies below.
        val returnTo = if (navController.currentDestination?.id == R.id.personalizeDialogFragment) {
            // When this dialog is itself the current destination, the screen under it is the
            // previous back stack entry; for example, if the dialog was opened over the account
            // screen, returnTo becomes the account screen's id.
            navController.previousBackStackEntry?.destination?.id
        } else {
            navController.currentDestination?.id
        }
        // returnTo is worked out before dismiss(), while this dialog's own entry is still on the
        // back stack, so the previous entry still refers to the screen below it.
        dismiss()
        // The bundle key is the one EditProfileFragmentArgs reads. If no destination was found,
        // for example because there was no previous entry, R.id.gamesFragment is sent instead.
        navController.navigate(
            R.id.editProfileFragment,
            bundleOf("popBackStackDestinationId" to (returnTo ?: R.id.gamesFragment))
        )
    }
}
