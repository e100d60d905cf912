/*
 * Shows one message's detail on a Compose screen, loaded by the message id from the navigation
 * arguments, and reacts to view-model events and to the delete dialog's result. The view model
 * observes the fragment lifecycle from onCreate. Then onViewCreated requests the details, starts
 * collecting the navigation and error flows for the view's lifetime, and watches this
 * destination's back stack entry for a "promptDialogResult" value. The bin icon opens the delete
 * dialog. When the dialog writes "delete" back, the message is deleted and the screen navigates
 * up.
 */
package air.com.gameaccount.sanmanuel.slots.ui.fragment.messages.detail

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
import androidx.navigation.fragment.navArgs
import com.privalix.androidnativermg.R
import com.privalix.core.event.Navigation
import com.privalix.core.extensions.showErrorDialog
import com.privalix.modules.sim.presentation.ui.extentions.navigateSafe
import com.privalix.modules.sim.presentation.ui.extentions.navigateUp
import com.privalix.modules.sim.presentation.viewmodel.messages.MessageDetailVM
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class MessageDetailFragment : Fragment() {
    val viewModel: MessageDetailVM by viewModel()
    private val args: MessageDetailFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate rather than per view, so the view model is added once per
        // fragment instance.
        lifecycle.addObserver(viewModel)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The screen state comes from the view model's messageDetailModel, so the Compose view
        // holds no state of its own.
        return ComposeView(requireContext()).apply {
            setContent {
               MaterialTheme(typography = messagesTypography){
                MessagesDetailScreen(
                    topBarContent = {
                        TopToolbar(
                            contentDescriptionIconRight = com.privalix.modules.sim.R.string.accessibility_messages_delete_icon_image,
                            title = stringResource(R.string.account_option_messages),
                            onBackClick = {navigateUp()},
                            imageIconRight = R.drawable.ic_waste_bin,
                            onImageIconClick = {navigateToDeleteMessage()}
                        )
                    },
                    {},
                    uiState = viewModel.messageDetailModel
                )
            }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on each view creation, so the details are requested again when the fragment returns
        // from the back stack with a new view.
        viewModel.getMessagesDetails(args.messageId)
        observeEventFlows()
        // This fragment's own back stack entry is used, so the dialog must set the key on the
        // previous entry's saved state handle.
        observeForDialogResult(
            findNavController().getBackStackEntry(R.id.messageDetailFragment),
            "promptDialogResult"
        ) { result ->
            if (result == "delete") {
                // The delete is only requested. Navigating up happens at once, without waiting for
                // it to finish.
                viewModel.deleteMessage(args.messageId)
                navigateUp()
            }
        }
    }

    private fun observeEventFlows() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.navigationEvent.collectLatest { event ->
                event?.run {
                    // Only the MAINTENANCE value is acted on. Null events and other navigation
                    // values are ignored.
                    if (navigation == Navigation.MAINTENANCE) {
                        showMaintenancePage(R.id.action_global_to_maintenanceFragment)
                    }
                }
            }
        }
        // A state flow never completes: the errors are collected beside the navigation, not after it.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.errorEvent.collectLatest { event ->
                event?.run {
                    // Dismissing the error dialog also leaves this screen.
                    showErrorDialog(
                        title = title,
                        message = message,
                        listener = { di, _ ->
                            di.dismiss()
                            navigateUp()
                        }
                    )
                }
            }
        }
    }

    private fun navigateToDeleteMessage() {
        navigateSafe(
            R.id.messageDetailFragment,
            MessageDetailFragmentDirections.actionMessageDetailFragmentToDeleteMessageDialogFragment()
        )
    }

    private fun observeForDialogResult(
        navBackStackEntry: NavBackStackEntry,
        dialogKey: String,
        onResultCallback: (messageId: String) -> Unit
    ) {

        // The entry resumes when the dialog closes. For example, if the dialog stored "delete",
        // the callback receives "delete" and the key is then removed, so a later resume does not
        // handle it twice. A null value skips the callback but is still removed.
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME &&
                navBackStackEntry.savedStateHandle.contains(dialogKey)
            ) {
                navBackStackEntry.savedStateHandle.get<String>(dialogKey).also {
                    it?.let(onResultCallback)
                }
                navBackStackEntry.savedStateHandle.remove<String>(dialogKey)
            }
        }
        navBackStackEntry.lifecycle.addObserver(observer)
        // The observer on the back stack entry outlives the view. Removing it on view destroy
        // keeps a recreated view from adding a second observer that would fire the callback twice.
        viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                navBackStackEntry.lifecycle.removeObserver(observer)
            }
        })
    }

    fun showMaintenancePage(globalActionId: Int) {
        val navOptions =
            findNavController().currentDestination?.id?.let {
                NavOptions.Builder().setPopUpTo(it, false).build()
            }
        findNavController().navigate(globalActionId, null, navOptions)
    }

}
