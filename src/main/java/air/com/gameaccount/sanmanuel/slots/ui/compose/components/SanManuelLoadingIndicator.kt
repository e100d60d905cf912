/*
 * Shows a circular progress spinner in the secondary text colour. It is centred in whatever space
 * its parent gives it, and a preview renders it under the messages typography.
 */
package air.com.gameaccount.sanmanuel.slots.ui.compose.components

import air.com.gameaccount.sanmanuel.slots.theme.colorTxtSecondary
import air.com.gameaccount.sanmanuel.slots.theme.messagesTypography

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

@Composable
fun SanManuelLoadingIndicator() {
    // If a parent forces a larger size, the wrapContent modifiers keep the spinner at its own size
    // and centre it. The 16dp padding then surrounds the spinner inside that area.
    CircularProgressIndicator(
        modifier = Modifier
            .wrapContentWidth(Alignment.CenterHorizontally)
            .wrapContentHeight(Alignment.CenterVertically)
            .padding(16.dp),
        color = colorTxtSecondary
    )
}

/**
 * Shown only in the design-time preview, wrapped in a MaterialTheme.
 */
@Composable
@Preview
fun LoadingIndicatorPreview() {
    MaterialTheme(typography = messagesTypography) { SanManuelLoadingIndicator() }
}
