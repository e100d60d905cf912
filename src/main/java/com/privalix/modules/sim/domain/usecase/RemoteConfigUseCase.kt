package com.privalix.modules.sim.domain.usecase

import com.privalix.modules.common.service.FirebaseRemoteConfigService
import com.privalix.modules.sim.service.SimConfig
import com.privalix.modules.sim.util.RemoteGlobalConfig
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

/**
 * The remote settings the app starts with: the global config (URLs, Prismic ids, features), the
 * latest Android release, the locations where play is denied and the staging switch. Each JSON
 * value that is missing or can't be read gives its defaults, so the app still starts.
 */
class RemoteConfigUseCase(
    private val remoteConfigService: FirebaseRemoteConfigService,
    private val json: Json,
) {
    sealed class Result {
        object Success : Result()
        object Failed : Result()
    }

    @Serializable
    data class DeniedLocationsConfig(val deniedLocations: List<String>? = null)

    @Serializable
    data class StagingConfig(val isEnabled: Boolean = false)

    suspend fun init(): Result = if (remoteConfigService.fetchAndActivate()) Result.Success else Result.Failed

    /** A debug build reads its own copy of the global config. */
    fun getRemoteGlobalConfigFromJson(isDebugBuild: Boolean): RemoteGlobalConfig =
        decode(if (isDebugBuild) KEY_GLOBAL_CONFIG_DEBUG else KEY_GLOBAL_CONFIG) { RemoteGlobalConfig() }

    /** The version code of the latest release, under the key the build names. */
    fun getAndroidLatestRelease(): Int = remoteConfigService.getLong(SimConfig.keyLatestVersionAndroid).toInt()

    fun getDeniedLocationsConfigFromJson(): DeniedLocationsConfig = decode(KEY_DENIED_LOCATIONS) { DeniedLocationsConfig() }

    fun getStagingConfig(): StagingConfig = decode(KEY_STAGING_CONFIG) { StagingConfig() }

    private inline fun <reified T> decode(key: String, default: () -> T): T =
        runCatching { json.decodeFromString<T>(remoteConfigService.getString(key)) }.getOrElse { default() }

    private companion object {
        const val KEY_GLOBAL_CONFIG = "globalConfig"
        const val KEY_GLOBAL_CONFIG_DEBUG = "globalConfigDebug"
        const val KEY_DENIED_LOCATIONS = "deniedLocations"
        const val KEY_STAGING_CONFIG = "stagingConfig"
    }
}
