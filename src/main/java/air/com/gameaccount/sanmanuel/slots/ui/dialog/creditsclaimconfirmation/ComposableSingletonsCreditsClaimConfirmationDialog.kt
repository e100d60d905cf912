/*
 * Holds a composable lambda that renders CreditsClaimConfirmationDialog with an empty reward text
 * and a close handler that does nothing.
 */
package air.com.gameaccount.sanmanuel.slots.ui.dialog.creditsclaimconfirmation

import androidx.compose.runtime.Composable

object ComposableSingletonsCreditsClaimConfirmationDialog {
  val lambda1: @Composable () -> Unit = {
        CreditsClaimConfirmationDialog(
            onCloseClicked = {
            },
            coinsReward = ""
        )
  }
}
