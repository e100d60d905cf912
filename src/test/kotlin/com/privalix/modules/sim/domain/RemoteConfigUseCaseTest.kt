/*
 * Checks that RemoteConfigUseCase parses the JSON held in Firebase Remote Config defaults, reading
 * globalConfig or globalConfigDebug according to isDebugBuild.
 */
package com.privalix.modules.sim.domain

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.privalix.modules.common.service.FirebaseRemoteConfigService
import com.privalix.modules.sim.domain.usecase.RemoteConfigUseCase
import com.privalix.modules.sim.util.RemoteGlobalConfig
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test

class RemoteConfigUseCaseTest {

    @Test
    fun theConfigsAreReadAndAnUnreadableOneGivesItsDefaults() {
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        // Only defaults are set; globalConfigDebug holds text that is not JSON, which drives the
        // fallback checked last.
        remoteConfig.setDefaultsAsync(
            mapOf(
                "deniedLocations" to """{"deniedLocations":["Nevada"]}""",
                "globalConfig" to """{"minAge":21,"newKey":true}""",
                "globalConfigDebug" to "{not json",
            )
        )
        // ignoreUnknownKeys lets the newKey entry in globalConfig parse without an error.
        val useCase = RemoteConfigUseCase(FirebaseRemoteConfigService(remoteConfig), Json { ignoreUnknownKeys = true })
        assertEquals(listOf("Nevada"), useCase.getDeniedLocationsConfigFromJson().deniedLocations)
        assertEquals(21, useCase.getRemoteGlobalConfigFromJson(isDebugBuild = false).minAge)
        // The unparseable debug config yields a default RemoteGlobalConfig instead of throwing, so
        // minAge equals the default's.
        assertEquals(RemoteGlobalConfig().minAge, useCase.getRemoteGlobalConfigFromJson(isDebugBuild = true).minAge)
    }
}
