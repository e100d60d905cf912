/*
 * A dialog fragment whose view is built in Compose instead of from a layout. onCreateView returns
 * a ComposeView that holds the app's primary dialog frame, styled with the dialog typography.
 * Inside it are a title, a message and a single button. The button only dismisses the fragment, so
 * no state changes and no result is sent back.
 */
package air.com.gameaccount.sanmanuel.slots.ui.dialog.fortunewheel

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
import androidx.fragment.app.DialogFragment
import com.privalix.androidnativermg.R

/**
 * Tells the player that the fortune wheel cannot be spun now.
 */
class FortuneWheelNotAvailableDialogFragment : DialogFragment() {

    /**
     * Because this returns a ComposeView rather than building a Dialog, DialogFragment places the
     * view inside its own dialog window.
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
                        // The title reuses the string of the fortune wheel screen's title, so the
                        // dialog is labelled like that screen.
                        Text(
                            text = stringResource(R.string.fortune_wheel_screen_title),
                            style = MaterialTheme.typography.h1
                        )
                        // The vertical padding sits on the message alone, which spaces it from
                        // both the title above and the button below.
                        Text(
                            text = stringResource(R.string.fortune_wheel_not_vailable),
                            modifier = Modifier.padding(vertical = 8.dp),
                            style = MaterialTheme.typography.h2
                        )
                        // The one action is to close the dialog; dismiss() removes this fragment,
                        // and nothing is reported to the caller.
                        TextButtonPrimaryGreen(
                            text = stringResource(R.string.okay),
                            onClick = { dismiss() }
                        )
                    }
                }
            }
        }
    }
}
