/*
 * Shows the messages list as Compose content inside a fragment and passes the screen's state and
 * callbacks to and from a view model supplied by Koin. Once the view exists, it collects
 * navigation and error events and watches its own back stack entry for a result left by the delete
 * dialog. Deleting takes two steps. Tapping delete stores the message id in the view model and
 * opens the dialog. The dialog's string result, read when this entry resumes, then confirms or
 * cancels through the view model.
 */
package air.com.gameaccount.sanmanuel.slots.ui.fragment.messages.main

import air.com.gameaccount.sanmanuel.slots.theme.messagesTypography
import air.com.gameaccount.sanmanuel.slots.ui.compose.components.TopToolbar
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material.MaterialTheme
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.privalix.androidnativermg.R
import com.privalix.core.event.Navigation
import com.privalix.core.extensions.showErrorDialog
import com.privalix.modules.sim.presentation.ui.extentions.navigateSafe
import com.privalix.modules.sim.presentation.ui.extentions.navigateUp
import com.privalix.modules.sim.presentation.viewmodel.messages.NativeMessagesVM
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class MessagesFragment : Fragment() {
    val viewModel: NativeMessagesVM by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = ComposeView(requireContext()).apply {
        setContent {
            MaterialTheme(typography = messagesTypography) {
                MessagesScreen(
                    topToolbar = {
                        TopToolbar(title = stringResource(R.string.account_option_messages), onBackClick = { this@MessagesFragment.navigateUp() })
                    },
                    loadingIndicator = {},
                    setRefreshNeeded = viewModel::setRefreshNeeded,
                    isRefreshNeeded = viewModel.isRefreshNeeded,
                    loadingState = viewModel.loadingState,
                    messages = viewModel.messages,
                    onMessageItemClicked = ::navigateToMessageDetails,
                    onMessageDeleteClicked = ::navigateToDeleteMessage
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observeEventFlows()

        val navBackStackEntry = findNavController().getBackStackEntry(R.id.messagesFragment)
        // The result is compared only with "delete", so any other string cancels the pending
        // deletion.
        observeForDialogResult(navBackStackEntry, "promptDialogResult") { result ->
            if (result == "delete") viewModel.deleteMessage()
            else viewModel.cancelDeleteMessage()
        }
    }

    /** Collects navigation events and error events. */
    private fun observeEventFlows() {
        // This runs in the view lifecycle scope, so collection stops when the view is destroyed
        // even if the fragment instance stays alive.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.navigationEvent.collectLatest { event ->
                if (event?.navigation == Navigation.MAINTENANCE) {
                    showMaintenancePage(R.id.action_global_to_maintenanceFragment)
                }
            }
        }
        // A state flow never completes: the errors are collected beside the navigation, not after it.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.errorEvent.collectLatest { event ->
                if (event != null)
                    // Dismissing the error dialog also leaves this screen through navigateUp.
                    showErrorDialog(event.title, event.message, listener = { di, _ ->
                        di.dismiss()
                        navigateUp()
                    })
            }
        }
    }

    private fun navigateToMessageDetails(messageId: Int) {
        navigateSafe(
            R.id.messagesFragment,
            MessagesFragmentDirections.actionMessagesFragmentToMessageDetailFragment(messageId)
        )
    }

    private fun navigateToDeleteMessage(messageId: Int) {
        navigateSafe(
            R.id.messagesFragment,
            MessagesFragmentDirections.actionMessagesFragmentToDeleteMessageDialogFragment()
        )
        // deleteMessage() takes no id, so the id has to be kept on the view model here until the
        // dialog result arrives.
        viewModel.msgToDeleteId = messageId
    }

    /**
     * Observe SavedStateHandle.
     */
    private fun observeForDialogResult(
        navBackStackEntry: NavBackStackEntry,
        dialogKey: String,
        onResultCallback: (String) -> Unit
    ) {
        //Handle results delivered by the dialog
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME && navBackStackEntry.savedStateHandle.contains(dialogKey)) {
                // ON_RESUME fires when the dialog closes and this entry comes back to the front,
                // which is when the dialog's result can be read.
                val result = navBackStackEntry.savedStateHandle.get<String>(dialogKey)
                // If the key holds null, the callback is skipped, but the key is still removed
                // below.
                if (result != null) {
                    onResultCallback(result)
                }

                // Clean up
                navBackStackEntry.savedStateHandle.remove<String>(dialogKey)
            }
        }
        // The observer is attached to the back stack entry, which outlives the view. Each
        // onViewCreated adds a new one.
        navBackStackEntry.lifecycle.addObserver(observer)

        // Make sure removeObserver() is called when associated lifecycle is destroyed
        viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                // Removing the observer when the view is destroyed stops older observers from
                // piling up and firing the callback more than once.
                navBackStackEntry.lifecycle.removeObserver(observer)
            }
        })
    }

    fun showMaintenancePage(globalActionId: Int) {
        val currentDestinationId = findNavController().currentDestination?.id
        // With no current destination, navOptions is null and the navigation uses the action's own
        // options. Otherwise it pops back to the current destination without removing it.
        val navOptions = currentDestinationId?.let {
            NavOptions.Builder()
                .setPopUpTo(it, false)
                .build()
        }
        findNavController().navigate(globalActionId, null, navOptions)
    }
}
