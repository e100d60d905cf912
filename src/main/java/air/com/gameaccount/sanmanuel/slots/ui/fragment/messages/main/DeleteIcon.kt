/*
 * Shows the message row's waste-bin image with a text description for accessibility.
 */
package air.com.gameaccount.sanmanuel.slots.ui.fragment.messages.main

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.privalix.modules.sim.R

/**
 * The waste bin of a message row.
 */
@Composable
fun DeleteIcon() {
    Image(
        painter = painterResource(id = R.drawable.ic_waste_bin),
        contentDescription = stringResource(id = R.string.accessibility_messages_delete_icon_image)
    )
}
