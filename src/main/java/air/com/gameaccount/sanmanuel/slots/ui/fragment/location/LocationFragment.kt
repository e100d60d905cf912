/*
 * Shows the location check screen by hosting the shared LocationScreen composable inside a
 * fragment's ComposeView, styled with this app's logo, colours, typography and dimensions. When
 * the view is built, the navigation argument is handed to the view model's permission check. Once
 * the view exists, the fragment subscribes to two events: a location-allowed event pops this
 * screen, and a system-settings navigation request opens the device's location settings. Back
 * presses send the whole task to the background rather than leaving the screen. Two previews wrap
 * the module's own previews in the app typography.
 */
package air.com.gameaccount.sanmanuel.slots.ui.fragment.location

import air.com.gameaccount.sanmanuel.slots.theme.colorBackground
import air.com.gameaccount.sanmanuel.slots.theme.colorButtonActive
import air.com.gameaccount.sanmanuel.slots.theme.colorTxtTrietary
import air.com.gameaccount.sanmanuel.slots.theme.locationScreenTypography

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.navigation.fragment.navArgs

import com.privalix.androidnativermg.R
import com.privalix.androidnativermg.extensions.navigateUp
import com.privalix.androidnativermg.ui.fragment.BaseComposeFragment
import com.privalix.modules.common.event.Navigation
import com.privalix.modules.common.event.NavigationEvent
import com.privalix.modules.gmslocation.R as LocationR
import com.privalix.modules.gmslocation.event.LocationAllowedEvent
import com.privalix.modules.gmslocation.presentation.ui.LocationScreen
import com.privalix.modules.gmslocation.model.LocationScreenImages

import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The view model comes from Koin, and the back-press flag is set to true alongside the
 * onBackPressed override further down.
 */
class LocationFragment : BaseComposeFragment<SanManuelLocationVM>() {
    override val viewModel: SanManuelLocationVM by viewModel()
    override val isBackPressedCallbackEnabled = true
    /**
     * navArgs builds this lazily from the fragment's arguments bundle on first access, so a bundle
     * without the key yields permissionsProvided = false.
     */
    private val args: LocationFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view is stored in the base class's composeView field before it is returned, so the
        // base class and this fragment refer to the same instance.
        composeView = ComposeView(requireContext()).apply {
            setContent {
                MaterialTheme(typography = locationScreenTypography) {

                    val customLocationScreenImages = LocationScreenImages(
                        logoDrawable = R.drawable.ic_logo
                    )
                    val customComposableModifier = Modifier
                        .fillMaxSize()
                        .background(colorBackground)
                    // Modifier order matters here: padding comes before background, so the rounded
                    // button fill is inset by the default padding, and that padding stays a
                    // transparent margin around the button.
                    val customSettingsButtonModifier = Modifier
                        .widthIn(
                            min = dimensionResource(LocationR.dimen.settings_button_min_width),
                            max = dimensionResource(LocationR.dimen.settings_button_max_width)
                        )
                        .wrapContentHeight()
                        .padding(dimensionResource(LocationR.dimen.default_padding))
                        .background(
                            colorButtonActive,
                            RoundedCornerShape(dimensionResource(R.dimen.referral_button_corner_radius))
                        )

                    val customLocationScreenImageModifier = Modifier
                        .fillMaxWidth()
                        .padding(dimensionResource(R.dimen.margin_between_elements_default))

                    val wrapContentSize = Modifier.wrapContentSize()

                    // The app passes its own modifiers, text colour, arrangement and weight, while
                    // the view model drives the screen's state.
                    LocationScreen(
                        viewModel,
                        images = customLocationScreenImages,
                        colorText = colorTxtTrietary,
                        composableModifier = customComposableModifier,
                        logoModifier = customLocationScreenImageModifier,
                        settingsButtonModifier = customSettingsButtonModifier,
                        verticalArrangement = Arrangement.Top,
                        weight = 1.5F,
                        textModifier = wrapContentSize
                    )
                }
            }
        }

        // This runs every time the view is created, including when the fragment returns from the
        // back stack, so the check repeats with the same argument value.
        viewModel.checkIfPermissionsAreProvidedAndProceed(args.permissionsProvided)

        return composeView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The allowed event means this screen is no longer needed, so it is popped to return to
        // wherever it was opened from.
        subscribe(LocationAllowedEvent::class) {
            navigateUp()
        }

        subscribe(NavigationEvent::class) {
            // Other navigation targets are ignored here; only the system-settings request is
            // handled.
            if (it.navigation == Navigation.SYSTEM_SETTINGS) {
                startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
            }
        }
    }

    override fun onBackPressed() {
        // Backgrounding the task keeps the user from going back past the location check. The safe
        // call makes this a no-op when the fragment is not attached to an activity.
        activity?.moveTaskToBack(true)
    }
}

/**
 * Previews delegate to the module's own previews but apply this app's typography so the preview
 * matches the themed screen.
 */
@Composable
@Preview(showBackground = true, showSystemUi = true)
fun CheckingLocationPreview() {
    MaterialTheme(typography = locationScreenTypography) {
        com.privalix.modules.gmslocation.presentation.ui.CheckingLocationPreview()
    }
}

@Composable
@Preview(showBackground = true, showSystemUi = true)
fun NoPermissionsPreview() {
    MaterialTheme(typography = locationScreenTypography) {
        com.privalix.modules.gmslocation.presentation.ui.NoPermissionsPreview()
    }
}
