/*
 * Shows a full-screen delete confirmation dialog built with Compose and passes the user's choice
 * back through navigation state. onStart sets up the dialog window. onCreateView builds the
 * content with yes and no buttons. Each button, and the content's own onCancel, writes a string
 * under DIALOG_RESULT into the previous back stack entry's savedStateHandle and then dismisses the
 * dialog. The destination underneath reads that key to learn whether the user chose "delete" or
 * "cancel".
 */
package air.com.gameaccount.sanmanuel.slots.ui.dialog.messages

import air.com.gameaccount.sanmanuel.slots.theme.messagesTypography
import air.com.gameaccount.sanmanuel.slots.ui.compose.components.SanmanuelPrimaryDialog
import air.com.gameaccount.sanmanuel.slots.ui.compose.components.TextButtonSecondary
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.findNavController
import com.privalix.modules.sim.presentation.ui.messages.DeleteMessageDialogContent

class DeleteMessageDialogFragment : DialogFragment() {
    
    override fun onStart() {
        super.onStart()
        // Back presses and taps outside do not close the dialog, so the user has to leave through
        // the handlers that record a result.
        dialog?.setCancelable(false)
        // The window can be null before the dialog exists; in that case the layout setup below is
        // skipped.
        val params = dialog?.window ?: return
        params.apply {
            setGravity(Gravity.CENTER_HORIZONTAL)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            // The transparent background lets only the Compose content show over the 50% dim,
            // while the window fills the whole screen.
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setDimAmount(0.5f)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View =
        ComposeView(requireContext()).apply {
            setContent {
                MaterialTheme(typography = messagesTypography) {
                    SanmanuelPrimaryDialog {
                        // Loading is fixed at false here. The content's onCancel uses the same
                        // path as the "no" button, so both record BUTTON_CANCEL.
                        DeleteMessageDialogContent(
                            icon = com.privalix.androidnativermg.R.drawable.ic_close,
                            onCancel = { cancelDeleting() },
                            isLoading = false,
                            deleteButton = {
                                Spacer(modifier = Modifier.height(16.dp))

                                TextButtonSecondary(
                                    stringResource(id = com.privalix.core.R.string.yes),
                                    onClick = { deleteMessage() },
                                    modifier = Modifier.padding(horizontal = 16.dp)
                                )
                            },
                            cancelButton = {
                                TextButtonSecondary(
                                    stringResource(id = com.privalix.core.R.string.no),
                                    onClick = { cancelDeleting() },
                                    modifier = Modifier.padding(top = 16.dp, start = 16.dp, end = 16.dp)
                                )

                                Spacer(modifier = Modifier.height(32.dp))
                            },
                        )
                    }
                }
            }
        }

    private fun cancelDeleting() {
        // If there is no previous back stack entry, no result is written, but the dialog is still
        // dismissed.
        findNavController().previousBackStackEntry?.savedStateHandle.let {
            it?.set(DIALOG_RESULT, BUTTON_CANCEL)
        }
        dismiss()
    }

    private fun deleteMessage() {
        findNavController().previousBackStackEntry?.savedStateHandle.let {
            it?.set(DIALOG_RESULT, BUTTON_DELETE)
        }
        // The result is set before dismissing, so it is already stored when the previous
        // destination comes back to the front.
        dismiss()
    }


    /**
     * These keys and values form the contract with whichever screen reads the result from its
     * savedStateHandle.
     */
    companion object {
        const val DIALOG_RESULT = "promptDialogResult"
        const val BUTTON_CANCEL = "cancel"
        const val BUTTON_DELETE = "delete"

    }
}
