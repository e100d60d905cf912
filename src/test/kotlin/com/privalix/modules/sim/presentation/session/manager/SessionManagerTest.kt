/*
 * Checks in Robolectric that SessionManager keeps its logged-in state across new instances and
 * that invalidateSession clears it. Every instance shares one in-memory EncryptionService map and
 * one SimService over shared preferences, so building a new SessionManager stands for an app
 * restart.
 */
package com.privalix.modules.sim.presentation.session.manager

import android.content.Context
import org.robolectric.RuntimeEnvironment
import com.privalix.androidnativermg.resources.StringResources
import com.privalix.androidnativermg.service.encryption.EncryptionService
import com.privalix.modules.sim.presentation.service.SimService
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class SessionManagerTest {

    private val store = mutableMapOf<String, String>()
    /**
     * Keeps each value in the map above under its key, unencrypted, so the state lasts as long as
     * this test instance.
     */
    private val encryption = object : EncryptionService {
        override fun encryptData(sharedPrefsKey: String, data: String) { store[sharedPrefsKey] = data }
        override fun decryptData(sharedPrefsKey: String): String? = store[sharedPrefsKey]
        override fun doesContainEncryptedData(sharedPrefsKey: String) = store.containsKey(sharedPrefsKey)
        override fun clearEncryptedData() = store.clear()
    }

    private fun simService(): SimService {
        val context: Context = RuntimeEnvironment.getApplication()
        return SimService(context.getSharedPreferences("test", Context.MODE_PRIVATE), StringResources(context))
    }

    @Test
    fun loginStateSurvivesRestartAndInvalidateLogsOut() {
        val simService = simService()
        val first = SessionManager(encryption, simService)
        first.saveLoggedInState(true)
        // Saving the logged-in state also sets the first-logged-in-run value in SimService.
        assertTrue(simService.isFirstLoggedInRun() != null)

        val restarted = SessionManager(encryption, simService)
        assertTrue(restarted.isLoggedIn)
        restarted.invalidateSession()
        // A third manager built after invalidation reads logged out, so invalidation clears the
        // stored state as well.
        assertFalse(SessionManager(encryption, simService).isLoggedIn)
    }
}
