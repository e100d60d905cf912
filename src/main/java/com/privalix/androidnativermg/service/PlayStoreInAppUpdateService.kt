/*
 * Deprecated helper that launches Play immediate updates through the request-code API.
 * requestPlayStoreAppUpdate starts an immediate flow when an update is available and the immediate
 * type is allowed. resumeAppDownload relaunches the immediate flow only when Play reports an
 * update already triggered by the app as still in progress. Both methods act inside success
 * listeners, so failed queries are silently ignored.
 */
package com.privalix.androidnativermg.service

import android.app.Activity
import android.content.Context
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.android.gms.tasks.Task
import kotlin.DeprecationLevel
import kotlin.ReplaceWith

@Deprecated(
    "PlayStoreInAppUpdateService has been deprecated",
    replaceWith = ReplaceWith("InAppUpdateUseCase", "com.privalix.androidnativermg.usecases"),
    level = DeprecationLevel.WARNING
)
class PlayStoreInAppUpdateService(
    context: Context
) {
    private val appUpdateManager: AppUpdateManager = AppUpdateManagerFactory.create(context)
    /**
     * Fetched once at construction. requestPlayStoreAppUpdate listens on this same task, so it sees
     * update info from that moment.
     */
    private val appUpdateInfoTask: Task<AppUpdateInfo> = appUpdateManager.appUpdateInfo

    fun requestPlayStoreAppUpdate(activity: Activity, requestCode: Int) {
        // A listener added to a task that has already completed still runs with the stored result.
        // A late call therefore acts on information from construction time.
        appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)
            ) {
                // The outcome is delivered to the activity's result callback under requestCode.
                appUpdateManager.startUpdateFlowForResult(
                    appUpdateInfo,
                    AppUpdateType.IMMEDIATE,
                    activity,
                    requestCode
                )
            }
        }
    }


    fun resumeAppDownload(activity: Activity, requestCode: Int) {
        // Unlike requestPlayStoreAppUpdate, this queries the manager again on each call, so it
        // sees the current in-progress state.
        appUpdateManager.appUpdateInfo.addOnSuccessListener { appUpdateInfo ->
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                appUpdateManager.startUpdateFlowForResult(
                    appUpdateInfo,
                    AppUpdateType.IMMEDIATE,
                    activity,
                    requestCode
                )
            }
        }
    }
}
