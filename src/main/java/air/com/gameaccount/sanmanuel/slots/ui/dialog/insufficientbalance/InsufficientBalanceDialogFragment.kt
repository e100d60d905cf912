/*
 * Shows a dialog that cannot be dismissed by back press or outside touch and tells the player
 * their coin balance, which comes from the navigation argument. It offers three actions: a close
 * icon, a buy-coins button and a cancel button. The close icon and the cancel button both call
 * cancelDeleting, which leaves a cancel result for the previous screen and then closes the dialog.
 * The buy-coins button calls buyCoins, which moves on to the credits screen and sets no result.
 */
package air.com.gameaccount.sanmanuel.slots.ui.dialog.insufficientbalance

import air.com.gameaccount.sanmanuel.slots.theme.dialogTypography
import air.com.gameaccount.sanmanuel.slots.ui.compose.components.SanmanuelPrimaryDialog
import air.com.gameaccount.sanmanuel.slots.ui.compose.components.TextButtonPrimaryGreen
import air.com.gameaccount.sanmanuel.slots.ui.compose.components.TextButtonSecondary
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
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
import androidx.navigation.fragment.navArgs
import com.privalix.androidnativermg.R
import com.privalix.core.R as CoreR
import com.privalix.modules.sim.presentation.ui.extentions.navigateSafe

class InsufficientBalanceDialogFragment : DialogFragment() {

    /**
     * navArgs builds the arguments from the fragment's arguments bundle the first time they are
     * read. That first read happens inside setContent, so a missing currentPlayerBalance throws
     * while the dialog content is being built.
     */
    val args: InsufficientBalanceDialogFragmentArgs by navArgs()

    /**
     * The window exists only after the dialog is created, so the styling is applied here. It runs
     * again on every start.
     */
    override fun onStart() {
        super.onStart()

        dialog?.apply {
            // With back press and outside touch disabled, the only ways out are the three button
            // callbacks.
            setCancelable(false)

            window?.apply {
                setGravity(Gravity.CENTER_HORIZONTAL)
                // The window fills the screen, and its default background is replaced with a
                // transparent one. The Compose dialog decides what is drawn, while a dim of 0.5
                // darkens the screen behind it.
                setLayout(MATCH_PARENT, MATCH_PARENT)
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                setDimAmount(0.5f)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                MaterialTheme(
                    typography = dialogTypography
                ) {
                    SanmanuelPrimaryDialog {
                        // The two button slots are composable lambdas, and they carry their own
                        // spacing. There is 16dp above the buy button, 8dp of top padding on the
                        // cancel button and 32dp below it.
                        InsufficientBalanceDialogFragmentContent(
                            currentPlayerBalance = args.currentPlayerBalance,
                            closeBtnImage = R.drawable.ic_close,
                            onClickCloseBtn = {
                                cancelDeleting()
                            },
                            buyCoins = {
                                Spacer(modifier = Modifier.height(16.dp))
                                TextButtonPrimaryGreen(
                                    modifier = Modifier.padding(horizontal = 16.dp),
                                    text = stringResource(R.string.game_locked_button_buy_coins),
                                    onClick = { buyCoins() }
                                )
                            },
                            cancelBtn = {
                                TextButtonSecondary(
                                    modifier = Modifier.padding(
                                        start = 16.dp,
                                        top = 8.dp,
                                        end = 16.dp
                                    ),
                                    text = stringResource(CoreR.string.cancel),
                                    onClick = { cancelDeleting() }
                                )
                                Spacer(modifier = Modifier.height(32.dp))
                            },
                        )
                    }
                }
            }
        }
    }

    // Reports the cancel choice to the previous destination before closing
    fun cancelDeleting() {
        // If there is no previous back stack entry, the safe calls skip setting the result but the
        // dialog is still dismissed. The receiving screen must watch this exact key in its
        // savedStateHandle.
        findNavController().previousBackStackEntry?.savedStateHandle?.set(DIALOG_RESULT, BUTTON_CANCEL)
        dismiss()
    }

    fun buyCoins() {
        // Passes this dialog's own destination id together with the action to the credits screen.
        // The previous screen gets no DIALOG_RESULT on this path.
        navigateSafe(
            id = R.id.insufficientBalanceDialogFragment,
            direction = InsufficientBalanceDialogFragmentDirections
                .actionInsufficientBalanceDialogFragmentToCreditsFragment()
        )
    }

    companion object {
        /**
         * These are the key and value written by cancelDeleting. A screen reading the result must
         * use the same strings.
         */
        const val DIALOG_RESULT = "promptDialogResult"
        const val BUTTON_CANCEL = "cancel"
    }

}
