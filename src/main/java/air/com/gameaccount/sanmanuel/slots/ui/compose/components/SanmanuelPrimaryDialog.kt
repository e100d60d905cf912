/*
 * Wraps caller-supplied content in a centered, rounded panel filled with the primary color, plus
 * two previews that render it empty under the daily login bonus typography. The outer Box sizes to
 * its content on a transparent background; each Box adds 16dp horizontal padding, so the panel
 * sits 32dp in from each side.
 */
package air.com.gameaccount.sanmanuel.slots.ui.compose.components

import air.com.gameaccount.sanmanuel.slots.theme.colorPrimary
import air.com.gameaccount.sanmanuel.slots.theme.dailyLoginBonusDialogTypography
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

@Composable
fun SanmanuelPrimaryDialog(dialogContent: @Composable () -> Unit) {
    Box(
        modifier = Modifier
            .wrapContentSize()
            .background(Color.Transparent)
            .padding(
                horizontal = 16.dp,
                vertical = 0.dp
            ),
        contentAlignment = Alignment.Center
    ) {
        // Clip comes before background so the fill follows the 16dp rounded corners; swapping them
        // would paint square corners.
        Box(
            modifier = Modifier
                .padding(
                    horizontal = 16.dp,
                    vertical = 0.dp
                )
                .clip(shape = RoundedCornerShape(16.dp))
                .background(colorPrimary),
            contentAlignment = Alignment.TopStart
        ) {
            // Content is drawn inside the clip, so anything reaching the corners is cut off there.
            dialogContent.invoke()
        }
    }
}

@Preview
@Composable
fun SanmanuelPrimaryDialogPreview() {
    MaterialTheme(
        typography = dailyLoginBonusDialogTypography
    ) {
        SanmanuelPrimaryDialog(
            dialogContent = {

            }
        )
    }
}

/**
 * Its body matches the preview above.
 */
@Preview
@Composable
fun SanmanuelPrimaryDialogTabletPreview() {
    MaterialTheme(
        typography = dailyLoginBonusDialogTypography
    ) {
        SanmanuelPrimaryDialog(
            dialogContent = {

            }
        )
    }
}
