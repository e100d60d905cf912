/*
 * Passes an app update request to InAppUpdateService together with the caller's LiveData. That
 * LiveData is typed by Result, which lists the possible outcomes: an immediate update shown, a
 * flexible update canceled or failed, or a completed update with its update manager.
 */
package com.privalix.androidnativermg.usecases

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import com.privalix.androidnativermg.service.InAppUpdateService
import com.google.android.play.core.appupdate.AppUpdateManager

class InAppUpdateUseCase(private val updateService: InAppUpdateService) {

    sealed class Result {
        object ImmediateUpdateShown : Result()
        object FlexibleUpdateCanceled : Result()
        object FlexibleUpdateFailed : Result()
        data class UpdateCompleted(val updateManager: AppUpdateManager) : Result()
    }

    fun downloadNewAppVersion(activity: Activity, latestAndroidVersion: String, inAppUpdateResult: MutableLiveData<Result>) {
        updateService.requestPlayStoreAppUpdate(activity, latestAndroidVersion, inAppUpdateResult)
    }
}
