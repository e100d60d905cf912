/*
 * Checks which update path AppUpdateService chooses, using Play Core's FakeAppUpdateManager and
 * reading results from AppUpdateStateService. check calls checkForAppUpdate with the running and
 * remote version codes, then idles the main looper so the fake's tasks deliver. state idles again
 * and reads the current value. A remote version above the running one leads to the forced store
 * prompt; otherwise the outcome follows what the fake reports as available.
 */
package com.privalix.modules.appupdate

import android.app.Application
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import com.google.android.play.core.install.model.AppUpdateType
import com.privalix.modules.appupdate.domain.services.AppUpdateService
import com.privalix.modules.appupdate.domain.services.AppUpdateStateService
import com.privalix.modules.appupdate.domain.state.InAppFlexibleUpdateDownloaded
import com.privalix.modules.appupdate.domain.state.InAppFlexibleUpdateStarted
import com.privalix.modules.appupdate.domain.state.InAppFlexibleUpdateUserCancelled
import com.privalix.modules.appupdate.domain.state.ShowPlayStoreForceUpdatePrompt
import com.privalix.modules.appupdate.domain.state.ShowPlayStoreOptionalUpdatePrompt
import com.privalix.modules.appupdate.domain.state.UpdateNotNeeded
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppUpdateServiceTest {
    private val playStore = FakeAppUpdateManager(RuntimeEnvironment.getApplication())
    private val states = AppUpdateStateService()
    private val service = AppUpdateService(playStore, states)

    /**
     * The callback's seven arguments are ignored; only the state the service publishes is checked.
     */
    private fun check(current: Int, latest: Int) {
        service.checkForAppUpdate(current, latest) { _, _, _, _, _, _, _ -> }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Idles first so pending main-thread posts land before the value is read.
     */
    private fun state() = shadowOf(Looper.getMainLooper()).idle().let { states.result.value }

    @Test
    fun remoteReleaseAboveRunningVersionForcesTheStoreUpdate() {
        playStore.setUpdateNotAvailable()
        // Remote 101 above running 100 forces the store update even though Play reports none.
        check(current = 100, latest = 101)
        assertEquals(ShowPlayStoreForceUpdatePrompt, state())
    }

    @Test
    fun noUpdateAnywhereLetsTheAppGoOn() {
        playStore.setUpdateNotAvailable()
        check(current = 100, latest = 100)
        assertEquals(UpdateNotNeeded, state())
    }

    @Test
    fun flexibleUpdateRunsUntilDownloadedOrIsCancelled() {
        playStore.setUpdateAvailable(101, AppUpdateType.FLEXIBLE)
        check(current = 100, latest = 100)
        // With a flexible update available and equal versions, the service is expected to open
        // Play's confirmation dialog.
        assertTrue(playStore.isConfirmationDialogVisible)
        playStore.userAcceptsUpdate()
        // Plays the part of the OK activity result that follows the user's acceptance.
        service.onPlayCoreUpdateResultOk()
        assertEquals(InAppFlexibleUpdateStarted, state())
        playStore.downloadStarts()
        // The download must both start and complete before the state reads downloaded.
        playStore.downloadCompletes()
        assertEquals(InAppFlexibleUpdateDownloaded, state())

        // Cancelling after the download still moves the state to user-cancelled.
        service.onPlayCoreUpdateResultCancelled()
        assertEquals(InAppFlexibleUpdateUserCancelled, state())
    }

    @Test
    fun updateThatCannotRunInTheAppIsOfferedThroughTheStore() {
        // An update offered only as IMMEDIATE leads to the store's optional prompt instead of an
        // in-app flow.
        playStore.setUpdateAvailable(101, AppUpdateType.IMMEDIATE)
        check(current = 100, latest = 100)
        assertEquals(ShowPlayStoreOptionalUpdatePrompt, state())
    }
}
