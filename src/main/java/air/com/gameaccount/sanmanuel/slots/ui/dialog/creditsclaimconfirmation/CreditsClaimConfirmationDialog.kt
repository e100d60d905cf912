/*
 * Shows a full-screen confirmation for a claimed coin reward: a looping sparkle animation, a
 * title, and the reward amount followed by the localized coins word, with a close control in the
 * top-end corner. A second close button sits at the bottom, wrapped in DownToUpAnimation and
 * driven by a visibility flag that starts false. A launched effect sets that flag to true one
 * second after the dialog first composes. Both close controls invoke the same onCloseClicked
 * callback. A preview renders the dialog with a sample reward.
 */
package air.com.gameaccount.sanmanuel.slots.ui.dialog.creditsclaimconfirmation

import air.com.gameaccount.sanmanuel.slots.theme.creditsClaimDialogTypography
import air.com.gameaccount.sanmanuel.slots.ui.compose.components.DialogCloseButton
import air.com.gameaccount.sanmanuel.slots.ui.compose.components.TextButtonPrimaryGreen
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.privalix.modules.sim.presentation.ui.compose.animations.DownToUpAnimation
import kotlinx.coroutines.delay
import com.privalix.androidnativermg.R
import com.privalix.core.R as CoreR

/**
 * coinsReward is shown exactly as passed, with no number formatting applied here.
 */
@Composable
fun CreditsClaimConfirmationDialog(
    onCloseClicked: () -> Unit,
    coinsReward: String
) {
    // The MutableState itself, not its value, is handed to DownToUpAnimation below, so flipping it
    // after the delay reaches that call.
    val claimButtonVisible = remember { mutableStateOf(false) }
    // The close button slides in after a short delay
    LaunchedEffect(Unit) {
        // The delay runs once per entry into composition; if the dialog leaves composition within
        // the first second, the coroutine is cancelled and the flag stays false.
        delay(1_000)
        claimButtonVisible.value = true
    }
    // For coinsReward "123" this yields "123 " followed by the coins_generic_text string.
    val claimButtonText = "$coinsReward ${stringResource(R.string.coins_generic_text)}"
    // The three children are stacked in order: the top-end close button, the centered column, and
    // a full-size Box for the bottom button, so later children draw over earlier ones.
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        DialogCloseButton(onCloseClicked, Modifier.align(Alignment.TopEnd))
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Box(modifier = Modifier.align(Alignment.CenterHorizontally)) {
                val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.sparkling_stars))
                // IterateForever keeps progress looping for as long as the dialog is composed.
                val progress by animateLottieCompositionAsState(
                    composition,
                    iterations = LottieConstants.IterateForever
                )

                LottieAnimation(
                    composition = composition,
                    progress = { progress },
                    modifier = Modifier.size(200.dp)
                )
            }
            Text(
                text = stringResource(R.string.claim_credits_message_title),
                modifier = Modifier.padding(top = 40.dp),
                style = creditsClaimDialogTypography.body1,
            )
            Text(
                text = claimButtonText,
                modifier = Modifier.padding(top = 8.dp),
                style = creditsClaimDialogTypography.body2,
            )
        }

        // A separate full-size Box anchors the button to the bottom of the screen, independent of
        // the centered column's height, then lifts it 70dp.
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.BottomCenter) {
            DownToUpAnimation(claimButtonVisible) {
                TextButtonPrimaryGreen(
                    text = stringResource(CoreR.string.close),
                    onClick = { onCloseClicked() },
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .padding(bottom = 70.dp)
                )
            }
        }
    }
}

/**
 * Wraps the dialog in MaterialTheme with a no-op close callback so it can render in the IDE.
 */
@Preview
@Composable
fun PreviewCreditsClaimConfirmationDialog() {
    MaterialTheme {
        CreditsClaimConfirmationDialog(
            onCloseClicked = {},
            coinsReward = "123",
        )
    }
}
