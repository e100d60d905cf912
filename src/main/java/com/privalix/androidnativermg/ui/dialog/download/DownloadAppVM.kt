/*
 * Starts downloading the new APK as soon as the view model is constructed, and turns WorkManager
 * state changes into UI text and events. Construction first makes the target file in the app's
 * external Downloads folder. It then enqueues a unique one-time DownloadWorker job that needs a
 * network connection and observes that job's WorkInfo without a lifecycle owner. SUCCEEDED
 * publishes a NavigationEvent with the file path, FAILED publishes an ErrorEvent, and ENQUEUED or
 * RUNNING updates downloadingProgressTxt. onCleared detaches the observer.
 */
package com.privalix.androidnativermg.ui.dialog.download

import android.os.Environment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.privalix.androidnativermg.BaseApp
import com.privalix.androidnativermg.R
import com.privalix.androidnativermg.downloader.DownloadWorker
import com.privalix.androidnativermg.event.Navigation
import com.privalix.androidnativermg.event.NavigationEvent
import com.privalix.androidnativermg.event.error.ErrorEvent
import com.privalix.androidnativermg.event.error.ErrorEventType
import com.privalix.androidnativermg.ui.viewmodel.BaseViewModel
import java.io.File
import java.io.IOException
import timber.log.Timber

class DownloadAppVM : BaseViewModel() {

    /**
     * Written by the WorkInfo observer on the main thread: a wait message while the work is
     * queued, then a progress message while it runs.
     */
    var downloadingProgressTxt: MutableLiveData<String> = MutableLiveData()

    /**
     * Must stay declared above the init block: Kotlin runs initializers in declaration order, so
     * the file path exists before downloadNewVersion reads it.
     */
    private val apkFilePath = createEmptyApkFile()

    /**
     * Closure that detaches the forever observer; it is null until the work is observed and again
     * after onCleared.
     */
    private var removeWorkInfoObserver: (() -> Unit)? = null

    init {
        downloadNewVersion()
    }

    private fun downloadNewVersion() {
        apkFilePath?.let {
            val inputData = workDataOf(
                "download_url" to "default/downloads/mobileApps/examplecasino/ExampleCasino.apk",
                "download_target" to apkFilePath
            )
            val downloadConstraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()

            val downloadWork = OneTimeWorkRequestBuilder<DownloadWorker>()
                .setInputData(inputData)
                .setConstraints(downloadConstraints)
                .build()

            // The fixed unique name with REPLACE cancels any unfinished job of the same name. A
            // newly created view model therefore restarts the download instead of running a second
            // one.
            WorkManager.getInstance(BaseApp.instance.applicationContext)
                .beginUniqueWork("DownloadWorker", ExistingWorkPolicy.REPLACE, downloadWork)
                .enqueue()

            val workInfoLiveData = WorkManager.getInstance(BaseApp.instance.applicationContext)
                .getWorkInfoByIdLiveData(downloadWork.id)
            // WorkInfo may be null for unknown work; a null state falls to the else branch and is
            // only logged.
            val workInfoObserver = Observer<WorkInfo?> { workInfo ->
                    when (workInfo?.state) {
                        WorkInfo.State.SUCCEEDED -> {
                            publish(NavigationEvent(Navigation.DOWNLOAD_NEW_APP, apkFilePath))
                        }
                        WorkInfo.State.FAILED -> {
                            publish(ErrorEvent(message = ErrorEventType.ERROR_DOWNLOAD_NEW_VERSION))
                        }
                        WorkInfo.State.ENQUEUED -> {
                            downloadingProgressTxt.value = BaseApp.instance.applicationContext.getString(R.string.please_wait)
                        }
                        WorkInfo.State.RUNNING -> {
                            downloadingProgressTxt.value = BaseApp.instance.applicationContext.getString(
                                R.string.download_new_version_description,
                                workInfo?.progress?.getInt("Progress", 0)
                            )
                        }
                        else -> Timber.d("Current state - ${workInfo?.state?.name}")
                    }
                }
            // observeForever has no lifecycle owner, so the observer stays attached until
            // removeWorkInfoObserver is invoked in onCleared.
            workInfoLiveData.observeForever(workInfoObserver)
            removeWorkInfoObserver = { workInfoLiveData.removeObserver(workInfoObserver) }
        }
    }

    override fun onCleared() {
        removeWorkInfoObserver?.invoke()
        removeWorkInfoObserver = null
        super.onCleared()
    }

    /**
     * Always returns the absolute path, even if creating the file failed; failures are only
     * logged. An existing file is left untouched.
     */
    private fun createEmptyApkFile(): String {
        val storageDir = File(BaseApp.instance.applicationContext.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "ExampleCasino.apk")
        if (!storageDir.exists()) {
            try {
                // createNewFile returns false when the file already exists by the time it runs.
                if (!storageDir.createNewFile()) {
                    Timber.e("Failed to create file %s", storageDir.path)
                }
            } catch (ex: IOException) {
                Timber.e(ex, "Failed to create file: %s", storageDir.path)
            }
        }
        return storageDir.absolutePath
    }
}
