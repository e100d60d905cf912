/*
 * Draws the bg_burst drawable with 140dp of bottom padding; its null content description leaves
 * accessibility services nothing to announce for it.
 */
package air.com.gameaccount.sanmanuel.slots.ui.dialog.leveluppopup

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.privalix.androidnativermg.R

@Composable
@Suppress("MagicNumber")
internal fun LevelUpPopupBackground() {
    Image(
        painter = painterResource(id = R.drawable.bg_burst),
        contentDescription = null,
        modifier = Modifier.padding(bottom = 140.dp)
    )
}
