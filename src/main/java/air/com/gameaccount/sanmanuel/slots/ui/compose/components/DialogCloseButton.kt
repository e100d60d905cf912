/*
 * Draws a tappable close icon for dialogs. It loads an XML drawable as a bitmap and shows it as an
 * Image with a spoken description, passing taps to onCloseClicked.
 */
package air.com.gameaccount.sanmanuel.slots.ui.compose.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.privalix.androidnativermg.R
import com.privalix.modules.sim.R as SimR
import com.privalix.modules.sim.util.loadXmlDrawable

/**
 * Generic dialog close button
 */
@Composable
fun DialogCloseButton(
    onCloseClicked: () -> Unit,
    modifier: Modifier = Modifier.Companion,
) {
    val drawable = loadXmlDrawable(R.drawable.ic_close_dialog_transparent)
    // If the drawable loads as null, nothing is drawn and the dialog gets no close control.
    drawable?.also {
        val contentDesc = stringResource(SimR.string.accessibility_popup_close_button)
        // Because clickable comes before padding, the 52dp top and 26dp end padding are part of
        // the tap area.
        Image(
            bitmap = it,
            contentDescription = contentDesc,
            modifier = modifier
                .clickable { onCloseClicked() }
                .padding(start = 0.dp, top = 52.dp, end = 26.dp, bottom = 0.dp)
        )
    }
}
