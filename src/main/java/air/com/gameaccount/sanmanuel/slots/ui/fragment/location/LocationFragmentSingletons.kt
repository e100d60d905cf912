/*
 * Supplies two fixed composable screens for a location check, each rendering the shared location
 * screen content with the app logo, background color and button styling. Both lambdas pass
 * identical images, colors, modifiers and arrangements and differ only in their state values. The
 * first shows a progress indicator with a checking message, an empty title and no button. The
 * second hides progress and shows a not-available title, a not-permitted message and a visible
 * button.
 */
package air.com.gameaccount.sanmanuel.slots.ui.fragment.location

import air.com.gameaccount.sanmanuel.slots.theme.colorBackground
import air.com.gameaccount.sanmanuel.slots.theme.colorButtonActive
import air.com.gameaccount.sanmanuel.slots.theme.colorTxtTrietary

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource

import com.privalix.modules.gmslocation.R
import com.privalix.modules.gmslocation.model.LocationScreenImages
import com.privalix.modules.gmslocation.presentation.ui.LocationScreenContent

/**
 * Kotlin creates the single instance on first access, so both lambda values are built once and
 * shared by every caller. The lambdas resolve strings and dimensions only when they are invoked
 * inside a composition, because stringResource and dimensionResource are composable reads.
 */
internal object LocationFragmentSingletons {
    /**
     * In-progress variant: showProgress is true and buttonVisible is false. The button modifier
     * applies padding before background, so the rounded active-color fill covers only the inner
     * area. Its width is clamped by widthIn between the minimum and maximum settings widths, so
     * content narrower than the minimum is widened to it.
     */
    val lambda1: @Composable () -> Unit = {
        LocationScreenContent(
            images = LocationScreenImages(splashBackground = com.privalix.androidnativermg.R.drawable.ic_logo),
            title = mutableStateOf(""),
            message = mutableStateOf(stringResource(R.string.location_checking_message)),
            buttonVisible = mutableStateOf(false),
            showProgress = mutableStateOf(true),
            buttonClick = {},
            buttonTextColor = colorTxtTrietary,
            rootModifier = Modifier
                .fillMaxSize()
                .background(color = colorBackground),
            logoModifier = Modifier
                .width(dimensionResource(R.dimen.app_logo_width))
                .wrapContentHeight()
                .padding(dimensionResource(R.dimen.default_padding)),
            splashImageModifier = Modifier,
            progressModifier = Modifier
                .fillMaxWidth()
                .padding(dimensionResource(R.dimen.default_padding)),
            buttonModifier = Modifier
                .widthIn(
                    min = dimensionResource(R.dimen.settings_button_min_width),
                    max = dimensionResource(R.dimen.settings_button_max_width)
                )
                .wrapContentHeight()
                .padding(dimensionResource(R.dimen.default_padding))
                .background(
                    color = colorButtonActive,
                    shape = RoundedCornerShape(dimensionResource(com.privalix.androidnativermg.R.dimen.referral_button_corner_radius))
                ),
            buttonTxtModifier = Modifier,
            titleModifer = Modifier.fillMaxWidth(),
            titleTxtModifier = Modifier,
            messageModifier = Modifier.fillMaxWidth(),
            buttonPosition = Arrangement.Bottom,
            titlePosition = Arrangement.Top,
            paddingBelowTitle = 1.5f,
            paddingBelowImage = 1.0f
        )
    }
    /**
     * Failure variant: it repeats every layout argument of the first lambda, so a styling change
     * made here is not picked up there. Only title, message, buttonVisible and showProgress
     * differ. The title and message strings are read through stringResource at composition time,
     * so they follow the current resource configuration.
     */
    val lambda2: @Composable () -> Unit = {
        LocationScreenContent(
            images = LocationScreenImages(splashBackground = com.privalix.androidnativermg.R.drawable.ic_logo),
            title = mutableStateOf(stringResource(R.string.location_not_available_title)),
            message = mutableStateOf(stringResource(R.string.location_not_permitted)),
            buttonVisible = mutableStateOf(true),
            showProgress = mutableStateOf(false),
            buttonClick = {},
            buttonTextColor = colorTxtTrietary,
            rootModifier = Modifier
                .fillMaxSize()
                .background(color = colorBackground),
            logoModifier = Modifier
                .width(dimensionResource(R.dimen.app_logo_width))
                .wrapContentHeight()
                .padding(dimensionResource(R.dimen.default_padding)),
            splashImageModifier = Modifier,
            progressModifier = Modifier
                .fillMaxWidth()
                .padding(dimensionResource(R.dimen.default_padding)),
            buttonModifier = Modifier
                .widthIn(
                    min = dimensionResource(R.dimen.settings_button_min_width),
                    max = dimensionResource(R.dimen.settings_button_max_width)
                )
                .wrapContentHeight()
                .padding(dimensionResource(R.dimen.default_padding))
                .background(
                    color = colorButtonActive,
                    shape = RoundedCornerShape(dimensionResource(com.privalix.androidnativermg.R.dimen.referral_button_corner_radius))
                ),
            buttonTxtModifier = Modifier,
            titleModifer = Modifier.fillMaxWidth(),
            titleTxtModifier = Modifier,
            messageModifier = Modifier.fillMaxWidth(),
            buttonPosition = Arrangement.Bottom,
            titlePosition = Arrangement.Top,
            paddingBelowTitle = 1.5f,
            paddingBelowImage = 1.0f
        )
    }
}
