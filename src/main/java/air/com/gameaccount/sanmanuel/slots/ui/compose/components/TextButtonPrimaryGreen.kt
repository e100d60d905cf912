/*
 * Renders a pill-shaped, theme-colored Material button that first hides the soft keyboard on click
 * and then calls the caller's handler. The isEnabled flag drives both the Button's enabled state
 * and the label color, so the background and the text switch to their inactive colors together.
 * The two previews show each state.
 */
package air.com.gameaccount.sanmanuel.slots.ui.compose.components

import air.com.gameaccount.sanmanuel.slots.theme.colorButtonActive
import air.com.gameaccount.sanmanuel.slots.theme.colorButtonContentInactive
import air.com.gameaccount.sanmanuel.slots.theme.colorButtonInactive
import air.com.gameaccount.sanmanuel.slots.theme.colorPrimary
import air.com.gameaccount.sanmanuel.slots.theme.freePlayMoreInfoDialogTypography

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

/**
 * A reusable primary button with a green background and configurable text.
 *
 * @param text The text to display on the button.
 * @param onClick The action to perform when the button is clicked.
 * @param isEnabled The enabled state of the button. Defaults to true.
 * @param ctaContentDescription Optional accessibility description for the button.
 */
@Composable
fun TextButtonPrimaryGreen(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    isEnabled: Boolean = true,
    ctaContentDescription: String? = null,
) {
    // Only the background colors are overridden here; the label color is set on the Text below
    // from isEnabled.
    val buttonColors =
        ButtonDefaults.buttonColors(
            backgroundColor = colorButtonActive,
            disabledBackgroundColor = colorButtonInactive,
        )
    // Compose limits corner radii to half the shorter side, so any button under 64.dp tall gets
    // fully rounded ends.
    val buttonShape = RoundedCornerShape(32.dp)

    // Read during composition because a CompositionLocal can't be read inside the click lambda; it
    // can be null, so it is called with a safe call.
    val keyboardController = LocalSoftwareKeyboardController.current

    // The width is kept between 312.dp and 400.dp, and the height follows the padded label.
    Button(
        onClick = {
            // Dismiss the keyboard before running the click action
            keyboardController?.hide()
            onClick()
        },
        modifier =
            modifier
                .widthIn(min = 312.dp, max = 400.dp)
                .wrapContentHeight()
                .semantics(mergeDescendants = false) {
                    // With no description given, the block sets nothing, so accessibility services
                    // fall back to the label text.
                    ctaContentDescription?.let { contentDescription = it }
                },
        enabled = isEnabled,
        shape = buttonShape,
        colors = buttonColors,
    ) {
        // The label color tracks isEnabled because the Button's own content colors are left at
        // their defaults.
        Text(
            text = text,
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
            color = if (isEnabled) colorPrimary else colorButtonContentInactive,
            style = freePlayMoreInfoDialogTypography.button,
            textAlign = TextAlign.Center,
        )
    }
}

@Preview(name = "Primary Button - Enabled")
@Composable
fun PreviewTextButtonPrimaryGreenEnabled() {
    TextButtonPrimaryGreen(
        text = "Primary button",
        onClick = {},
        ctaContentDescription = "",
    )
}

@Preview(name = "Primary Button - Disabled")
@Composable
fun PreviewTextButtonPrimaryGreenDisabled() {
    // The disabled preview shows the inactive background and label colors together.
    TextButtonPrimaryGreen(
        text = "Primary button",
        onClick = {},
        isEnabled = false,
        ctaContentDescription = "",
    )
}
