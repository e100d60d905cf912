/*
 * Draws a full-width, rounded, outlined Material TextButton for secondary actions. When disabled,
 * its border and label are dimmed. A click hides the software keyboard and then runs the caller's
 * handler, and an optional accessibility description can be set.
 */
package air.com.gameaccount.sanmanuel.slots.ui.compose.components

import air.com.gameaccount.sanmanuel.slots.theme.colorButtonSecondaryBackground
import air.com.gameaccount.sanmanuel.slots.theme.colorButtonSecondaryContent
import air.com.gameaccount.sanmanuel.slots.theme.secondaryButtonTypography
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

/**
 * Secondary CTA button composable
 *
 * @param isEnabled whether the button is enabled or not
 * @param text Button text
 * @param modifier Button modifier
 *
 */
@Composable
fun TextButtonSecondary(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    isEnabled: Boolean = true,
    ctaContentDescription: String? = null
) {
    // This can be null when no keyboard controller is available, so the click lambda calls it with
    // a safe call.
    val keyboardController = LocalSoftwareKeyboardController.current
    // One alpha value drives both the border colour and the label, so a disabled button shows both
    // at 20% opacity.
    val contentAlpha = if (isEnabled) 1f else 0.2f

    // The background is always translucent: 20% alpha when enabled and 2% when disabled.
    val colors = ButtonDefaults.buttonColors(
        backgroundColor = colorButtonSecondaryBackground.copy(alpha = 0.2f),
        disabledBackgroundColor = colorButtonSecondaryBackground.copy(alpha = 0.02f)
    )
    val shape = RoundedCornerShape(32.dp)

    // Order matters here: widthIn sets bounds of 312 to 400dp first, so the later fillMaxWidth
    // fills the parent only within that range. The border uses the same 32dp radius as the shape
    // so the outline follows the button's corners.
    val textButtonModifier = modifier
        .widthIn(312.dp, 400.dp)
        .border(
            2.dp,
            colorButtonSecondaryContent.copy(alpha = contentAlpha),
            RoundedCornerShape(32.dp)
        )
        .fillMaxWidth()
        .wrapContentHeight()
    // The content description is set only when one is given, so null leaves the default semantics
    // unchanged.
    TextButton(
        modifier = textButtonModifier.semantics { ctaContentDescription?.let { contentDescription = it } },
        enabled = isEnabled,
        shape = shape,
        onClick = {
            keyboardController?.hide()
            onClick.invoke()
        },
        colors = colors
    ) {
        Text(
            text = text,
            modifier = Modifier
                .padding(
                    horizontal = 16.dp,
                    vertical = 8.dp
                )
                .alpha(contentAlpha),
            style = secondaryButtonTypography.button,
            textAlign = TextAlign.Center
        )
    }
}

/**
 * Renders the enabled state.
 */
@Preview
@Composable
fun PreviewTextButtonSecondaryEnabled() {
    TextButtonSecondary(
        text = "Secondary button",
        onClick = {},
        ctaContentDescription = ""
    )
}

/**
 * Renders the disabled state, showing the dimmed border, label and background.
 */
@Preview
@Composable
fun PreviewTextButtonSecondary() {
    TextButtonSecondary(
        text = "Secondary button",
        onClick = {},
        isEnabled = false,
        ctaContentDescription = ""
    )
}
