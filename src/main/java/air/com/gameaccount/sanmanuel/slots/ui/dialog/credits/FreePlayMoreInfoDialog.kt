/*
 * Draws a free-play information dialog card whose content switches on two observed flags. The
 * outer Box sizes itself by device class and paints a rounded primary-colour background. It stacks
 * a Column of texts and buttons, and draws a close icon over the card's top-end corner. When
 * isLinked is false, the Column shows joining and linking copy, and it adds join and link buttons
 * only for non-guests. When isLinked is true, it shows a confirmation title, a validity note and a
 * button that closes the dialog. Every action goes up through the three callbacks, and both the
 * close icon and the linked-state button fire onCloseClicked.
 */
package air.com.gameaccount.sanmanuel.slots.ui.dialog.credits

import air.com.gameaccount.sanmanuel.slots.theme.colorPrimary
import air.com.gameaccount.sanmanuel.slots.ui.compose.components.TextButtonPrimaryGreen
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.booleanResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

/**
 * The function reads isLinked.value and isGuest.value during composition, so the dialog recomposes
 * and swaps branches whenever either State changes.
 */
@Suppress("LongMethod", "MagicNumber")
@Composable
fun FreePlayMoreInfoDialog(
    onCloseClicked: () -> Unit,
    onJoinClicked: () -> Unit,
    onLinkClicked: () -> Unit,
    isLinked: State<Boolean>,
    isGuest:State<Boolean>
) {
    // Tablets get a card sized to its content and held to at least the shared default content
    // width. Phones get a card that fills the width left after the horizontal margin is inset on
    // every side, and grows only as tall as its content.
    val isTablet = booleanResource(id = com.privalix.core.R.bool.isTablet)
    val screenSize = if (isTablet) {
        Modifier
            .wrapContentSize()
            .defaultMinSize(minWidth = dimensionResource(id = com.privalix.modules.sim.R.dimen.default_max_width_compose_content))
    } else {
        Modifier
            .padding(dimensionResource(id = com.privalix.core.R.dimen.activity_horizontal_margin))
            .fillMaxWidth()
            .wrapContentHeight()
    }

    // On phones, the padding comes before background in the modifier chain, so the margin stays
    // transparent and the coloured card is drawn inside it. The corner radius reuses the
    // horizontal margin dimension.
    Box(
        modifier = screenSize
            .background(
                color = colorPrimary,
                shape = RoundedCornerShape(dimensionResource(id = com.privalix.core.R.dimen.activity_horizontal_margin))
            ),
        contentAlignment = Alignment.Center
    ) {
        Column(
            modifier = Modifier.wrapContentSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            // This is the shared base for the texts, and each Text appends its own padding to it.
            // The horizontal margin set here adds to any horizontal padding appended later: the
            // link-now text ends up with the margin twice on each side.
            val contentModifier = Modifier
                .wrapContentSize()
                .padding(horizontal = dimensionResource(id = com.privalix.core.R.dimen.activity_horizontal_margin))
            if(!isLinked.value) {
                Text(
                    text = stringResource(id = com.privalix.androidnativermg.R.string.credits_join_serrano_txt),
                    modifier = contentModifier.padding(top = dimensionResource(id = com.privalix.androidnativermg.R.dimen.credit_screen_bonus_header_margin_top)),
                    style = MaterialTheme.typography.h3
                )
                Text(
                    text = stringResource(id = com.privalix.androidnativermg.R.string.benefits_club_serrano_txt),
                    modifier = contentModifier.padding(top = dimensionResource(id = com.privalix.core.R.dimen.margin_between_elements_default)),
                    style = MaterialTheme.typography.h2
                )
                // align(Alignment.Start) pins this line to the Column's left edge, while the other
                // elements stay centred by the Column's horizontal alignment.
                Text(
                    text = stringResource(id = com.privalix.androidnativermg.R.string.benefits_link_now_txt),
                    modifier = contentModifier
                        .padding(
                            horizontal = dimensionResource(id = com.privalix.core.R.dimen.activity_horizontal_margin),
                            vertical = dimensionResource(id = com.privalix.androidnativermg.R.dimen.credit_screen_bonus_header_margin_top)
                        ).align(Alignment.Start),
                    style = MaterialTheme.typography.subtitle1
                )
                // Guests who are not linked see the three texts but no buttons. For them, the
                // top-end close icon is the only action.
                if(!isGuest.value) {
                    TextButtonPrimaryGreen(
                        stringResource(id = com.privalix.androidnativermg.R.string.free_play_dialog_join_now_cta_txt),
                        onClick = { onJoinClicked() },
                        modifier = Modifier,
                        true,
                        ctaContentDescription = stringResource(id = com.privalix.modules.sim.R.string.accessibility_reward_card_more_info)
                    )
                    // The top padding separates this button from the join button above it. The
                    // bottom padding keeps it off the card's lower edge, since the Column adds no
                    // spacing of its own.
                    TextButtonPrimaryGreen(
                        stringResource(id = com.privalix.androidnativermg.R.string.reward_card_enable),
                        onClick = { onLinkClicked() },
                        modifier = Modifier.padding(
                            top = dimensionResource(id = com.privalix.core.R.dimen.activity_vertical_margin),
                            bottom = dimensionResource(id = com.privalix.androidnativermg.R.dimen.credit_screen_bonus_header_margin_top),
                        ),
                        true,
                        ctaContentDescription = stringResource(id = com.privalix.modules.sim.R.string.accessibility_link_now_popup_confirm_button)
                    )
                }
            }else{
                // This branch is the linked state, which replaces all of the joining copy and both
                // join and link buttons.
                Text(
                    text = stringResource(id = com.privalix.androidnativermg.R.string.free_play_dialog_linked_title),
                    modifier = contentModifier.padding(top = dimensionResource(id = com.privalix.androidnativermg.R.dimen.credit_screen_bonus_header_margin_top)),
                    style = MaterialTheme.typography.h3
                )
                // widthIn caps the validity text at the compose content max width. fillMaxWidth,
                // coming after it, stretches the text to that cap or to the available width,
                // whichever is smaller. Long copy therefore wraps inside a bounded column, while
                // align(Alignment.Start) keeps it on the left.
                Text(
                    text = stringResource(id = com.privalix.androidnativermg.R.string.free_play_validity),
                    modifier = contentModifier
                        .padding(
                            start = dimensionResource(id = com.privalix.core.R.dimen.activity_horizontal_margin),
                            top = dimensionResource(id = com.privalix.androidnativermg.R.dimen.credit_screen_bonus_header_margin_top),
                            end = dimensionResource(id = com.privalix.core.R.dimen.activity_horizontal_margin)
                        ).align(Alignment.Start)
                        .widthIn(
                            min = dimensionResource(id = com.privalix.core.R.dimen.no_dimens),
                            max = dimensionResource(id = com.privalix.androidnativermg.R.dimen.compose_content_max_width)
                        )
                        .fillMaxWidth(),
                    style = MaterialTheme.typography.subtitle1
                )
                // In the linked state this is the only button, and it closes the dialog through
                // the same callback as the close icon.
                TextButtonPrimaryGreen(
                    stringResource(id = com.privalix.androidnativermg.R.string.purchase_success_dialog_btn_text),
                    onClick = { onCloseClicked() },
                    modifier = Modifier.padding(
                        top = dimensionResource(id = com.privalix.androidnativermg.R.dimen.credit_screen_bonus_header_margin_top),
                        bottom = dimensionResource(id = com.privalix.androidnativermg.R.dimen.credit_screen_bonus_header_margin_top),
                    ),
                    true,
                    ctaContentDescription = stringResource(id = com.privalix.modules.sim.R.string.accessibility_back_button)
                )
            }
        }

        // The icon is declared after the Column, so it is drawn on top of it, aligned to the Box's
        // top-end corner. clickable comes before padding in the chain, so the padded area around
        // the icon also accepts taps.
        Image(
            painter = painterResource(id = com.privalix.androidnativermg.R.drawable.ic_close_dialog),
            contentDescription = stringResource(id = com.privalix.modules.sim.R.string.accessibility_popup_close_button),
            modifier = Modifier
                .wrapContentSize()
                .clickable(onClick = onCloseClicked)
                .align(Alignment.TopEnd)
                .padding(
                    top = dimensionResource(id = com.privalix.core.R.dimen.activity_horizontal_margin),
                    end = dimensionResource(id = com.privalix.core.R.dimen.activity_horizontal_margin)
                ),
            contentScale = ContentScale.FillHeight
        )
    }
}
