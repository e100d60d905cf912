/*
 * Shows a full-screen dialog that cannot be cancelled, hosts the Compose location screen, and
 * carries out the navigation that its view model asks for. onCreate sets the theme and
 * onCreateDialog blocks cancelling and makes the dialog full screen. onCreateView builds the
 * Compose content and starts the permission check from the navigation argument. onViewCreated then
 * collects screen events and takes over back presses. A LocationAllowed event closes the dialog
 * and tells the view model, OpenSystemSettings opens the device location settings, and any other
 * event is ignored.
 */
package air.com.gameaccount.sanmanuel.slots.ui.dialog.location

import air.com.gameaccount.sanmanuel.slots.theme.colorBackground
import air.com.gameaccount.sanmanuel.slots.theme.locationScreenTypography
import air.com.gameaccount.sanmanuel.slots.ui.compose.components.TextButtonPrimaryGreen

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.ComponentDialog
import androidx.activity.addCallback
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.navArgs

import com.privalix.androidnativermg.R
import com.privalix.modules.gmslocation.presentation.event.LocationScreenEvent
import com.privalix.modules.gmslocation.presentation.model.LocationScreenImages
import com.privalix.modules.gmslocation.presentation.ui.LocationScreen
import com.privalix.modules.sim.presentation.ui.extentions.collectLatestEvent
import com.privalix.modules.sim.presentation.ui.extentions.navigateUp
import com.privalix.modules.sim.util.setFullScreen

import org.koin.androidx.viewmodel.ext.android.viewModel

class LocationDialogFragment : DialogFragment() {
    /**
     * Resolved lazily through Koin on first access. The same instance feeds the Compose screen,
     * the permission check and the event stream, so all three share its state.
     */
    internal val viewModel: SanManuelLocationVM by viewModel()
    /**
     * Read only in onCreateView. When the argument is absent, permissionsProvided is false.
     */
    private val args: LocationDialogFragmentArgs by navArgs()

    /**
     * Assigned in onCreateView before it is returned. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var composeView: ViewGroup

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set here, before onCreateDialog builds the dialog, or the theme will
        // not apply to it.
        setStyle(STYLE_NORMAL, R.style.AppTheme_DialogThemeWithTransparentStatusBar)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // Outside touches and the default back handling cannot dismiss the dialog. The only
            // ways out are the LocationAllowed event and the back callback below.
            this@LocationDialogFragment.isCancelable = false
        }.setFullScreen()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        composeView = ComposeView(requireContext()).apply {
            setContent {
                MaterialTheme(typography = locationScreenTypography) {
                    // The arguments are passed by position: the view model, the images, a slot
                    // holding the settings button, and an empty second slot.
                    LocationScreen(
                        viewModel,
                        LocationScreenImages(
                            settingsDrawable = R.drawable.ic_logo
                        ),
                        {
                            // The click only goes to the view model. The settings screen opens in
                            // onScreenEventUpdate, when an OpenSystemSettings event arrives.
                            TextButtonPrimaryGreen(
                                text = stringResource(R.string.settings_screen_title),
                                onClick = { viewModel.onSettingsClicked() },
                                modifier = Modifier.padding(top = 32.dp),
                                isEnabled = true
                            )
                        },
                        {},
                        verticalArrangement = Arrangement.Top,
                        modifier = Modifier.fillMaxSize().background(colorBackground)
                    )
                }
            }
        }

        // This runs every time the view is created, so a recreated view repeats the check with the
        // same argument value.
        viewModel.checkIfPermissionsAreProvidedAndProceed(args.permissionsProvided)

        return composeView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        collectLatestEvent(viewModel.screenEvents) { onScreenEventUpdate(it) }

        // Back press sends the app to the background instead of closing the dialog
        val onBackPressedDispatcher = (dialog as ComponentDialog).onBackPressedDispatcher
        // The callback is tied to viewLifecycleOwner, so it is removed when the view is destroyed.
        // The cast assumes the dialog from onCreateDialog is a ComponentDialog.
        onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            activity?.moveTaskToBack(true)
        }
    }

    private fun onScreenEventUpdate(locationEvent: LocationScreenEvent) {
        when (locationEvent) {
            // The dialog is closed first and the view model is notified afterwards.
            LocationScreenEvent.LocationAllowed -> {
                navigateUp(R.id.locationDialogFragment)
                viewModel.onLocationDialogDismissed()
            }
            // No result is read back from the settings screen. Nothing else in this dialog runs
            // when the user returns from it.
            LocationScreenEvent.OpenSystemSettings -> {
                startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
            }
            else -> {}
        }
    }
}
