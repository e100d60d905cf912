package com.privalix.modules.appupdate.presentation.ui

import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Button
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.core.graphics.drawable.toBitmap
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.privalix.modules.appupdate.domain.services.AppUpdateService
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Opens this app's page in the Play Store app, or on the web where the store is missing.
 */
internal fun Fragment.openStorePage() {
    val packageName = requireContext().packageName
    try {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
    } catch (e: ActivityNotFoundException) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName")))
    }
}

@Composable
internal fun UpdateAppScreen(vm: UpdateAppVM, onUpdate: () -> Unit, laterText: String? = null, onLater: () -> Unit = {}) {
    Column(
        modifier = Modifier.fillMaxSize().padding(32.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        vm.appIcon?.let {
            Image(bitmap = it.toBitmap().asImageBitmap(), contentDescription = vm.appName, modifier = Modifier.size(96.dp))
        }
        Text(vm.title, style = MaterialTheme.typography.h5, textAlign = TextAlign.Center)
        Text(vm.message, style = MaterialTheme.typography.body1, textAlign = TextAlign.Center)
        Button(onClick = onUpdate) { Text(vm.updateButtonText) }
        laterText?.let { TextButton(onClick = onLater) { Text(it) } }
    }
}

/**
 * The running version may not be used: back leaves the app, the button opens the store.
 */
class ForceUpdateAppFragment : Fragment() {
    private val viewModel: ForceUpdateAppVM by viewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent { MaterialTheme { UpdateAppScreen(viewModel, onUpdate = { openStorePage() }) } }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            requireActivity().finish()
        }
    }
}

/**
 * A newer version is offered over the splash: the user opens the store or goes on, back counting
 * as going on. A dialog, so the splash below keeps its view and goes on from where it was instead
 * of starting the update check again.
 */
class OptionalUpdateAppFragment : DialogFragment() {
    private val viewModel: OptionalUpdateAppVM by viewModel()
    private val appUpdateService: AppUpdateService by inject()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent {
                MaterialTheme {
                    UpdateAppScreen(viewModel, onUpdate = { openStorePage() }, viewModel.laterButtonText) { goOn() }
                }
            }
        }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        appUpdateService.onPlayStoreOptionalUpdatePromptCancelled()
    }

    /**
     * Back to the splash first, which then goes on as it does when no update is needed.
     */
    private fun goOn() {
        findNavController().navigateUp()
        appUpdateService.onPlayStoreOptionalUpdatePromptCancelled()
    }
}
