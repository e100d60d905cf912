/*
 * Builds the refer-a-friend screen as a scrolling column over a cropped background. It takes its
 * toolbar, input fields and send button from the caller as composables, and its images from
 * GraphicalAssets. It reads referralVM.activateDialog and, for Success or Failure, draws
 * ResultDialog over the whole screen. ResultDialog only lays out what it is given, so every text
 * choice, including singular or plural and the server-error case, is made here.
 */
package com.privalix.modules.sim.presentation.ui.referral

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.privalix.modules.sim.R
import com.privalix.modules.sim.model.GraphicalAssets
import com.privalix.modules.sim.model.ResultReferral
import com.privalix.modules.sim.presentation.viewmodel.ReferralVM

/**
 * Refer a friend: the header, the e-mail fields and the send button the app gives, and over them,
 * once the casino has answered, the result with the invited or refused addresses.
 */
@Composable
fun ReferralScreen(
    referralVM: ReferralVM,
    graphicalAssets: GraphicalAssets,
    successIconModifier: Modifier,
    errorIconModifier: Modifier,
    headerImageModifier: Modifier,
    dialogModifier: Modifier,
    inputFieldsVerticalArrangement: Arrangement.Vertical,
    dialogVerticalArrangement: Arrangement.Vertical,
    contentVerticalArrangement: Arrangement.Vertical,
    screenModifier: Modifier,
    ctaButton: @Composable () -> Unit,
    dialogCTAButton: @Composable () -> Unit,
    inputField: @Composable () -> Unit,
    toolbar: @Composable () -> Unit,
    errorMessageAccessibilityLabel: String,
    errorMessageAccessibilityPrefix: String,
    successMessageAccessibilityLabel: String,
    titleSuccessMessageAccessibilityLabel: String,
    titlePartialSuccessMessageAccessibilityLabel: String,
    failedMailsAccessibilityLabel: String,
) {
    // Box stacks its children in order: the background first, then the form, then any result
    // dialog on top.
    Box(modifier = screenModifier) {
        // matchParentSize fits the image to the Box without letting the image's own size change
        // the Box, which screenModifier sets.
        Image(
            painter = painterResource(graphicalAssets.screenBackground),
            contentDescription = null,
            contentScale = ContentScale.Crop,
            modifier = Modifier.matchParentSize()
        )
        // Only this column scrolls; the background stays fixed behind it, and the header and
        // fields remain reachable on short screens.
        Column(
            modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()),
            verticalArrangement = contentVerticalArrangement,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            toolbar()
            Image(painter = painterResource(graphicalAssets.headerIcon), contentDescription = null, modifier = headerImageModifier)
            Text(text = stringResource(R.string.referral_screen_title_prompt), style = MaterialTheme.typography.h5, color = Color.White)
            Text(
                text = stringResource(R.string.referral_screen_extra_chips_text),
                style = MaterialTheme.typography.body1,
                color = Color.White,
                textAlign = TextAlign.Center,
                modifier = Modifier.padding(16.dp)
            )
            // A nested column, so inputFieldsVerticalArrangement spaces the fields independently
            // of contentVerticalArrangement on the outer column.
            Column(modifier = Modifier.padding(horizontal = 16.dp), verticalArrangement = inputFieldsVerticalArrangement) {
                inputField()
            }
            ctaButton()
        }
        // Success picks the singular prefix for exactly one address and the plural otherwise; for
        // example, two addresses give the plural. Failure with no addresses shows the server-error
        // text and, because ResultDialog skips empty lists, no list.
        when (val result = referralVM.activateDialog.value) {
            ResultReferral.Empty -> Unit
            is ResultReferral.Success -> ResultDialog(
                graphicalAssets.resultBackground, graphicalAssets.successIcon, successIconModifier, dialogModifier, dialogVerticalArrangement,
                title = stringResource(R.string.referral_result_dialog_screen_title_success),
                titleLabel = titleSuccessMessageAccessibilityLabel,
                message = stringResource(
                    if (result.emails.size == 1) R.string.referral_result_dialog_screen_message_success_prefix_singular
                    else R.string.referral_result_dialog_screen_message_success_prefix_plural
                ),
                messageLabel = successMessageAccessibilityLabel,
                emails = result.emails,
                emailsLabel = successMessageAccessibilityLabel,
                dialogCTAButton = dialogCTAButton
            )
            is ResultReferral.Failure -> ResultDialog(
                graphicalAssets.resultBackground, graphicalAssets.errorIcon, errorIconModifier, dialogModifier, dialogVerticalArrangement,
                title = stringResource(R.string.referral_result_dialog_screen_title_failed),
                titleLabel = errorMessageAccessibilityLabel,
                message = stringResource(
                    if (result.failedEmails.isEmpty()) R.string.referral_screen_server_error_message
                    else R.string.referral_result_dialog_screen_message_failed_all_prefix
                ),
                messageLabel = errorMessageAccessibilityPrefix,
                emails = result.failedEmails,
                emailsLabel = failedMailsAccessibilityLabel,
                dialogCTAButton = dialogCTAButton
            )
        }
    }
}

/**
 * Draws a 60% black scrim over the whole screen with a centred card on it, holding from top to
 * bottom the cropped background, icon, title, message, the addresses if any, and the caller's
 * button.
 */
@Composable
private fun ResultDialog(
    background: Int,
    icon: Int,
    iconModifier: Modifier,
    dialogModifier: Modifier,
    verticalArrangement: Arrangement.Vertical,
    title: String,
    titleLabel: String,
    message: String,
    messageLabel: String,
    emails: List<String>,
    emailsLabel: String,
    dialogCTAButton: @Composable () -> Unit,
) {
    Box(modifier = Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.6f)), contentAlignment = Alignment.Center) {
        Box(modifier = dialogModifier) {
            // As on the screen, matchParentSize leaves the card's size to dialogModifier and the
            // column's content.
            Image(
                painter = painterResource(background),
                contentDescription = null,
                contentScale = ContentScale.Crop,
                modifier = Modifier.matchParentSize()
            )
            Column(
                modifier = Modifier.padding(16.dp),
                verticalArrangement = verticalArrangement,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Image(painter = painterResource(icon), contentDescription = null, modifier = iconModifier)
                // Each text carries the caller's label as its contentDescription, so accessibility
                // services get that label as well as the visible text.
                Text(text = title, style = MaterialTheme.typography.h5, color = Color.White,
                    modifier = Modifier.semantics { contentDescription = titleLabel })
                Text(text = message, style = MaterialTheme.typography.body1, color = Color.White, textAlign = TextAlign.Center,
                    modifier = Modifier.semantics { contentDescription = messageLabel })
                // An empty list draws no text at all rather than a blank line, which a
                // server-error Failure relies on.
                if (emails.isNotEmpty()) {
                    // The addresses become one Text with one per line; for example, two addresses
                    // give two centred lines under a single label.
                    Text(text = emails.joinToString("\n"), style = MaterialTheme.typography.body1, color = Color.White,
                        textAlign = TextAlign.Center, modifier = Modifier.semantics { contentDescription = emailsLabel })
                }
                // Last in the column, so the button always sits below the message and any
                // addresses.
                dialogCTAButton()
            }
        }
    }
}
