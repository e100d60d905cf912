/*
 * Lays out the body of a confirm-delete dialog in a single centred column. It holds no state: the
 * caller passes the close icon, both buttons and onCancel, and decides when isLoading is set, so
 * this composable only chooses between buttons and spinner.
 */
package com.privalix.modules.sim.presentation.ui.messages

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.privalix.modules.sim.R

/**
 * "Delete this message?": a close icon that cancels, the question, then the screen's own delete
 * and cancel buttons; a progress indicator stands in for the buttons while [isLoading].
 */
@Composable
fun DeleteMessageDialogContent(
    @DrawableRes icon: Int,
    onCancel: () -> Unit,
    isLoading: Boolean,
    deleteButton: @Composable () -> Unit,
    cancelButton: @Composable () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
        // The full-width Box lets the close button sit in the top-right corner while the column
        // centres everything below it.
        Box(modifier = Modifier.fillMaxWidth()) {
            // onCancel is wired to the icon directly, so the dialog can still be closed while
            // isLoading has replaced the buttons.
            IconButton(onClick = onCancel, modifier = Modifier.align(Alignment.TopEnd)) {
                Icon(
                    painter = painterResource(id = icon),
                    contentDescription = stringResource(id = R.string.accessibility_messages_btn_close)
                )
            }
        }
        Text(
            text = stringResource(id = R.string.messages_title),
            style = MaterialTheme.typography.h6,
            textAlign = TextAlign.Center,
            modifier = Modifier.padding(horizontal = 16.dp)
        )
        Text(
            text = stringResource(id = R.string.messages_description),
            style = MaterialTheme.typography.body1,
            textAlign = TextAlign.Center,
            modifier = Modifier.padding(start = 16.dp, end = 16.dp, top = 8.dp)
        )
        // While loading, both buttons leave composition, so neither can be tapped again until
        // isLoading turns false.
        if (isLoading) {
            CircularProgressIndicator(modifier = Modifier.padding(32.dp))
        } else {
            // Delete comes before cancel, and the column adds no spacing between them, so any gap
            // must come from the passed composables.
            deleteButton()
            cancelButton()
        }
    }
}
