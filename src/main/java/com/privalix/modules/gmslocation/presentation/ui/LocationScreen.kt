/*
 * Draws the location check as one centred column: an image, then a message chosen from the shared
 * location state, then either a spinner or the caller's settings button, then the caller's footer.
 * The state comes from the view model's StateFlow. That flow is the shared LocationManager's, so
 * the screen recomposes whenever that state changes.
 */
package com.privalix.modules.gmslocation.presentation.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.privalix.modules.gmslocation.LocationState
import com.privalix.modules.gmslocation.R
import com.privalix.modules.gmslocation.presentation.model.LocationScreenImages
import com.privalix.modules.gmslocation.presentation.viewmodel.LocationVM

/**
 * The location check: a progress indicator while it runs, else why the player cannot go on, with
 * [settingsButton] to fix it. [footer] is drawn under it in every state.
 */
@Composable
fun LocationScreen(
    viewModel: LocationVM,
    images: LocationScreenImages,
    settingsButton: @Composable () -> Unit,
    footer: @Composable () -> Unit,
    verticalArrangement: Arrangement.Vertical = Arrangement.Center,
    modifier: Modifier = Modifier
) {
    // collectAsState starts from the flow's current value, so the first frame already shows the
    // latest state. That is CheckingLocation until something sets another.
    val state by viewModel.locationState.collectAsState()
    Column(
        modifier = modifier.padding(24.dp),
        verticalArrangement = verticalArrangement,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The image is decorative, so it has no content description.
        Image(
            painter = painterResource(images.settingsDrawable),
            contentDescription = null,
            modifier = Modifier.fillMaxWidth().padding(vertical = 32.dp)
        )
        val message = when (state) {
            // AllowedLocation shares the checking message and the spinner, so the screen shows no
            // separate success state while it is still visible.
            LocationState.CheckingLocation, LocationState.AllowedLocation -> R.string.location_checking
            LocationState.NoPermissions -> R.string.location_no_permissions
            LocationState.LocationUnavailable -> R.string.location_unavailable
            LocationState.DeniedLocation -> R.string.location_denied
        }
        Text(
            text = stringResource(message),
            style = MaterialTheme.typography.body1,
            textAlign = TextAlign.Center
        )
        // The else branch covers NoPermissions, LocationUnavailable and DeniedLocation, and each
        // of these offers the settings button.
        when (state) {
            LocationState.CheckingLocation, LocationState.AllowedLocation ->
                CircularProgressIndicator(modifier = Modifier.padding(top = 32.dp))
            else -> settingsButton()
        }
        footer()
    }
}
