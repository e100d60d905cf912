/*
 * Draws a full-width toolbar by stacking a stretched background image, a clickable back chevron, a
 * title and an optional right-hand icon button inside one Box. The caller supplies the title and
 * the back action, and may add the right icon.
 */
package air.com.gameaccount.sanmanuel.slots.ui.compose.components

import air.com.gameaccount.sanmanuel.slots.theme.toolbarTypography
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.privalix.androidnativermg.R
import com.privalix.modules.sim.R as SimR

/**
 * Both icon resource ids and the right-hand click handler default to null, so callers that pass
 * only title and onBackClick get a toolbar with no right icon.
 */
@Composable
fun TopToolbar(
    @StringRes contentDescriptionIconRight: Int? = null,
    title: String,
    onBackClick: () -> Unit,
    @DrawableRes imageIconRight: Int? = null,
    onImageIconClick: (() -> Unit)? = null
) {

    // Box children are drawn in order, so the background comes first and every later element sits
    // on top of it.
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.TopStart
    ) {
        // FillBounds stretches the drawable to exactly full width by 64dp, ignoring its aspect
        // ratio.
        Image(
            painter = painterResource(id = R.drawable.bg_toolbar),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .height(64.dp),
            contentScale = ContentScale.FillBounds
        )

        // Padding comes before clickable, so the 14dp and 16dp margins lie outside the tappable
        // area.
        Image(
            painter = painterResource(id = R.drawable.ic_chevron_left),
            contentDescription = stringResource(id = SimR.string.accessibility_referral_back_icon_image),
            modifier = Modifier
                .padding(start = 14.dp, bottom = 16.dp)
                .clickable(onClick = onBackClick)
                .align(Alignment.BottomStart)
        )

        // The 48dp start inset keeps the title to the right of the chevron, which starts at 14dp.
        Text(
            modifier = Modifier
                .padding(start = 48.dp, bottom = 22.dp)
                .align(Alignment.BottomStart),
            style = toolbarTypography.h1,
            text = title,
        )
        // The right icon is only shown when its image, description and click handler are all given
        if (contentDescriptionIconRight != null && onImageIconClick != null && imageIconRight != null) {
            // CenterEnd centres this button vertically, while the chevron and title are aligned to
            // the bottom.
            IconButton(
                onClick = { onImageIconClick() },
                modifier = Modifier
                    .align(Alignment.CenterEnd)
            ) {
                Icon(
                    painter = painterResource(id = imageIconRight),
                    contentDescription = stringResource(id = contentDescriptionIconRight)
                )
            }
        }
    }
}
