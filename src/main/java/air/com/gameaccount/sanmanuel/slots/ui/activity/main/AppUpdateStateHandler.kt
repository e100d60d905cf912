/*
 * Turns flexible app update states into popups over the activity's content view: a completion
 * popup once the download finishes, a failure popup when it fails, and nothing for any other
 * state.
 */
package air.com.gameaccount.sanmanuel.slots.ui.activity.main

import com.privalix.androidnativermg.R
import com.privalix.modules.appupdate.domain.model.FlexibleUpdateState
import com.privalix.modules.appupdate.presentation.extensions.popupMessageForCompletePlayCoreFlexibleUpdate
import com.privalix.modules.appupdate.presentation.extensions.popupMessageForFailedPlayCoreFlexibleUpdate

internal class AppUpdateStateHandler(private val mainActivity: MainActivity) {

    suspend fun handle(flexibleUpdateState: FlexibleUpdateState) {
        if (flexibleUpdateState == FlexibleUpdateState.Downloaded) {
            // completeFlexibleUpdate sits inside the lambda handed to the popup rather than being
            // called here, so it runs only if the popup invokes that lambda.
            mainActivity.binding.content.popupMessageForCompletePlayCoreFlexibleUpdate(R.color.colorAccent) {
                mainActivity.appUpdateService.completeFlexibleUpdate()
            }
        } else if (flexibleUpdateState == FlexibleUpdateState.Failed) {
            mainActivity.binding.content.popupMessageForFailedPlayCoreFlexibleUpdate(R.color.colorAccent)
        }
    }
}
