/*
 * Runs the app update check and reports each step as an AppUpdateState through the shared
 * AppUpdateStateService, which is the only output of its check and result methods.
 * startAppUpdateFlow only announces the check, and checkForAppUpdate runs it with a launcher that
 * shows Play's prompt. Once a flexible flow starts, one install listener feeds Play's download and
 * install progress into the same state stream. That listener is removed again when the user
 * declines or the install finishes. onFlexibleUpdateState and completeFlexibleUpdate let the user
 * finish a downloaded update.
 */
package com.privalix.modules.appupdate.domain.services

import android.app.Activity
import android.content.Intent
import android.content.IntentSender
import android.os.Bundle
import android.view.View
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.privalix.modules.appupdate.R
import com.privalix.modules.appupdate.domain.model.FlexibleUpdateState
import com.privalix.modules.appupdate.domain.state.CheckForUpdate
import com.privalix.modules.appupdate.domain.state.InAppFlexibleUpdateCancelled
import com.privalix.modules.appupdate.domain.state.InAppFlexibleUpdateDownloaded
import com.privalix.modules.appupdate.domain.state.InAppFlexibleUpdateDownloading
import com.privalix.modules.appupdate.domain.state.InAppFlexibleUpdateFailed
import com.privalix.modules.appupdate.domain.state.InAppFlexibleUpdateInstalling
import com.privalix.modules.appupdate.domain.state.InAppFlexibleUpdatePending
import com.privalix.modules.appupdate.domain.state.InAppFlexibleUpdateStarted
import com.privalix.modules.appupdate.domain.state.InAppFlexibleUpdateUserCancelled
import com.privalix.modules.appupdate.domain.state.PlayStoreOptionalUpdatePromptCancelled
import com.privalix.modules.appupdate.domain.state.ShowPlayStoreForceUpdatePrompt
import com.privalix.modules.appupdate.domain.state.ShowPlayStoreOptionalUpdatePrompt
import com.privalix.modules.appupdate.domain.state.UpdateNotNeeded
import com.privalix.modules.appupdate.presentation.extensions.popupMessageForCompletePlayCoreFlexibleUpdate
import com.privalix.modules.appupdate.presentation.extensions.popupMessageForFailedPlayCoreFlexibleUpdate
import timber.log.Timber

/**
 * Starts an IntentSender for a result, as Activity.startIntentSenderForResult does.
 */
typealias StartIntentSenderForResult =
        (IntentSender, Int, Intent?, Int, Int, Int, Bundle?) -> Unit

/**
 * Runs the update check against the remote config and Play, and publishes each step to
 * [appUpdateStateService]:
 * - a remote latest release above the running version forces the update through the store;
 * - else an update that Play offers as flexible is started in the app;
 * - else an update that Play offers otherwise is proposed through the store;
 * - else, or when Play cannot be asked, no update is needed.
 */
class AppUpdateService(
    private val appUpdateManager: AppUpdateManager,
    private val appUpdateStateService: AppUpdateStateService
) {

    /**
     * Kept in a field so the same instance can be registered and later unregistered. Each install
     * status listed is mapped onto one state, and other statuses post nothing.
     */
    private val installStateUpdatedListener = InstallStateUpdatedListener { installState ->
        when (installState.installStatus()) {
            InstallStatus.PENDING -> appUpdateStateService.post(InAppFlexibleUpdatePending)
            InstallStatus.DOWNLOADING -> appUpdateStateService.post(InAppFlexibleUpdateDownloading)
            InstallStatus.DOWNLOADED -> appUpdateStateService.post(InAppFlexibleUpdateDownloaded)
            InstallStatus.INSTALLING -> appUpdateStateService.post(InAppFlexibleUpdateInstalling)
            InstallStatus.FAILED -> appUpdateStateService.post(InAppFlexibleUpdateFailed)
            InstallStatus.CANCELED -> appUpdateStateService.post(InAppFlexibleUpdateCancelled)
            // INSTALLED posts no state and only detaches the listener, since no more progress
            // follows.
            InstallStatus.INSTALLED -> unregisterInstallStateListener()
            else -> Unit
        }
    }

    /**
     * Only posts that a check is due and does not contact Play itself.
     */
    fun startAppUpdateFlow() = appUpdateStateService.post(CheckForUpdate)

    fun checkForAppUpdate(
        currentAppVersionCode: Int,
        remoteConfigLatestRelease: Int,
        startIntentSenderForResult: StartIntentSenderForResult
    ) {
        // Example: running 40 with remote 41 forces the store update and Play is never asked,
        // while 41 against 41 falls through to Play.
        if (remoteConfigLatestRelease > currentAppVersionCode) {
            appUpdateStateService.post(ShowPlayStoreForceUpdatePrompt)
            return
        }
        // Asynchronous: the method returns before either listener runs, so the outcome arrives
        // only as a posted state.
        appUpdateManager.appUpdateInfo
            .addOnSuccessListener { appUpdateInfo ->
                when {
                    // Every availability other than UPDATE_AVAILABLE ends the check as not needed.
                    appUpdateInfo.updateAvailability() != UpdateAvailability.UPDATE_AVAILABLE ->
                        appUpdateStateService.post(UpdateNotNeeded)
                    appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE) -> {
                        // Registered before the flow starts so that no status of the coming
                        // download is missed.
                        appUpdateManager.registerListener(installStateUpdatedListener)
                        // Play's prompt is started through the caller's launcher with
                        // REQUEST_CODE_FLEXIBLE_UPDATE, so the user's answer comes back as an
                        // activity result and not to this method.
                        appUpdateManager.startUpdateFlowForResult(
                            appUpdateInfo,
                            AppUpdateType.FLEXIBLE,
                            { intent, requestCode, fillInIntent, flagsMask, flagsValues, extraFlags, options ->
                                startIntentSenderForResult(intent, requestCode, fillInIntent, flagsMask, flagsValues, extraFlags, options)
                            },
                            REQUEST_CODE_FLEXIBLE_UPDATE
                        )
                    }
                    else -> appUpdateStateService.post(ShowPlayStoreOptionalUpdatePrompt)
                }
            }
            .addOnFailureListener {
                // Not installed from Play, or Play is not reachable: nothing to update from.
                Timber.w(it)
                // A failed query ends the same way as an up-to-date app, so the flow goes on.
                appUpdateStateService.post(UpdateNotNeeded)
            }
    }

    fun onPlayCoreUpdateUIShown() = Timber.d("Flexible update prompt shown")

    /**
     * A prompt that could not be shown is treated exactly like a declined one, which also removes
     * the listener.
     */
    fun onPlayCoreUpdateUINotShown() = onPlayCoreUpdateResultCancelled()

    /**
     * Marks only the user's acceptance; download progress comes later from the install listener.
     */
    fun onPlayCoreUpdateResultOk() = appUpdateStateService.post(InAppFlexibleUpdateStarted)

    fun onPlayCoreUpdateResultCancelled() {
        // Unregistered because no download follows a declined prompt.
        unregisterInstallStateListener()
        appUpdateStateService.post(InAppFlexibleUpdateUserCancelled)
    }

    fun onPlayStoreOptionalUpdatePromptCancelled() =
        appUpdateStateService.post(PlayStoreOptionalUpdatePromptCancelled)

    /**
     * Tells the user about a downloaded or failed flexible update, over the activity's content.
     */
    fun onFlexibleUpdateState(activity: Activity, state: FlexibleUpdateState) {
        // Without a content view nothing is shown and no error is raised.
        val content = activity.findViewById<View>(android.R.id.content) ?: return
        when (state) {
            FlexibleUpdateState.Downloaded ->
                content.popupMessageForCompletePlayCoreFlexibleUpdate(R.color.app_update_action) {
                    // The snackbar's restart action is the only path in this method that completes
                    // the update.
                    completeFlexibleUpdate()
                }
            FlexibleUpdateState.Failed ->
                content.popupMessageForFailedPlayCoreFlexibleUpdate(R.color.app_update_action)
        }
    }

    /**
     * Installs the downloaded update; Play restarts the app.
     */
    fun completeFlexibleUpdate() {
        appUpdateManager.completeUpdate()
    }

    private fun unregisterInstallStateListener(): Unit =
        appUpdateManager.unregisterListener(installStateUpdatedListener)

    companion object {
        // Passed along with Play's prompt so that its activity result can be told apart from other
        // results.
        const val REQUEST_CODE_FLEXIBLE_UPDATE = 9021
    }
}
