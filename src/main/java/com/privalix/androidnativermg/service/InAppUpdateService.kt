/*
 * Starts a Play in-app update for a given activity, but only when Play reports one as available.
 * The flow type comes from comparing the caller's latest version string with currentVersion. A
 * REQUIRED result starts an immediate flow and posts ImmediateUpdateShown straight away. An
 * OPTIONAL result first registers an install-state listener and then starts a flexible flow, so
 * later download outcomes reach the caller through the same LiveData. Any other comparison result,
 * or any other availability, does nothing. The listener field is shared across calls.
 */
package com.privalix.androidnativermg.service

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import com.privalix.androidnativermg.usecases.InAppUpdateUseCase
import com.privalix.androidnativermg.utils.Utils
import com.privalix.androidnativermg.utils.VersionUpdate
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability

class InAppUpdateService(private val appUpdateManager: AppUpdateManager, private val currentVersion: String) {

    /**
     * Set only in setUpdateAction, so it stays uninitialized until the first flexible request.
     * Reading it before then would throw, which is why the isInitialized check guards the
     * unregister.
     */
    private lateinit var installStateUpdatedListener: InstallStateUpdatedListener

    fun requestPlayStoreAppUpdate(
        activity: Activity,
        latestAndroidVersion: String,
        inAppUpdateResult: MutableLiveData<InAppUpdateUseCase.Result>
    ) {
        // The info arrives asynchronously. Only success is handled, so a failed query posts
        // nothing to inAppUpdateResult.
        val appUpdateInfoTask = appUpdateManager.appUpdateInfo

        appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                // Play's availability only gates the request. Whether a version gap counts as
                // REQUIRED or OPTIONAL is decided entirely by Utils.compareAppVersion.
                val versionUpdateResult = Utils.compareAppVersion(latestAndroidVersion, currentVersion)
                when (versionUpdateResult) {
                    VersionUpdate.REQUIRED -> {
                        startUpdateImmediate(appUpdateInfo, activity, inAppUpdateResult)
                    }
                    VersionUpdate.OPTIONAL -> {
                        startUpdateFlexible(appUpdateInfo, activity, inAppUpdateResult)
                    }
                    else -> {
                        // DO NOTHING
                    }
                }
            }
        }
    }

    private fun startUpdateImmediate(
        appUpdateInfo: AppUpdateInfo,
        activity: Activity,
        inAppUpdateResult: MutableLiveData<InAppUpdateUseCase.Result>
    ) {
        startUpdate(appUpdateInfo, AppUpdateType.IMMEDIATE, activity)
        // Posted as soon as the flow is launched, not when the user finishes it. postValue
        // delivers it to observers on the main thread later.
        inAppUpdateResult.postValue(InAppUpdateUseCase.Result.ImmediateUpdateShown)
    }

    private fun startUpdateFlexible(
        appUpdateInfo: AppUpdateInfo,
        activity: Activity,
        inAppUpdateResult: MutableLiveData<InAppUpdateUseCase.Result>
    ) {
        // The listener must be registered before the flow starts, so no install-state event from
        // this flow is missed.
        setUpdateAction(inAppUpdateResult)
        startUpdate(appUpdateInfo, AppUpdateType.FLEXIBLE, activity)
    }

    private fun setUpdateAction(inAppUpdateResult: MutableLiveData<InAppUpdateUseCase.Result>) {
        // Each call unregisters the previous listener before replacing this field. Of the install
        // states, only INSTALLED unregisters it; FAILED, CANCELED and DOWNLOADED keep it listening.
        if (::installStateUpdatedListener.isInitialized) {
            appUpdateManager.unregisterListener(installStateUpdatedListener)
        }
        installStateUpdatedListener = InstallStateUpdatedListener { installState: InstallState ->
            when (installState.installStatus()) {
                InstallStatus.INSTALLED -> {
                    // INSTALLED posts no result. It only stops listening, by reading the shared
                    // field at the moment the event arrives.
                    appUpdateManager.unregisterListener(installStateUpdatedListener)
                }
                InstallStatus.FAILED -> {
                    inAppUpdateResult.postValue(InAppUpdateUseCase.Result.FlexibleUpdateFailed)
                }
                InstallStatus.CANCELED -> {
                    inAppUpdateResult.postValue(InAppUpdateUseCase.Result.FlexibleUpdateCanceled)
                }
                InstallStatus.DOWNLOADED -> {
                    // The result carries the same manager instance that reported the finished
                    // download.
                    inAppUpdateResult.postValue(InAppUpdateUseCase.Result.UpdateCompleted(appUpdateManager))
                }
                else -> {
                    // DO NOTHING
                }
            }

        }
        appUpdateManager.registerListener(installStateUpdatedListener)
    }


    private fun startUpdate(appUpdateInfo: AppUpdateInfo, updateType: Int, activity: Activity) {
        // The options wrap IMMEDIATE or FLEXIBLE. This overload takes no request code, unlike
        // startUpdateFlowForResult in PlayStoreInAppUpdateService.
        appUpdateManager.startUpdateFlow(appUpdateInfo, activity, AppUpdateOptions.newBuilder(updateType).build())
    }
}
