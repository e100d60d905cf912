/*
 * Feeds each in-progress state from the view model's flow back into its onLoadingStateChanged;
 * observe suspends while it collects.
 */
package air.com.gameaccount.sanmanuel.slots.ui.activity.main

import kotlinx.coroutines.flow.collectLatest

class InProgressStateObserver(private val mainActivity: MainActivity) {

    suspend fun observe() {
        mainActivity.viewModel.inProgressState.inProgressStateFlow.collectLatest { state ->
            mainActivity.viewModel.onLoadingStateChanged(state)
        }
    }
}
