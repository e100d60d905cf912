package com.privalix.modules.common.service

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * The app's remote settings from Firebase Remote Config: fetched and activated once per start,
 * then read by key; a key that was never fetched reads as the app's shipped [defaults], else as
 * the SDK's default (empty, 0).
 */
class FirebaseRemoteConfigService(
    private val remoteConfig: FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance(),
    defaults: Map<String, Any> = emptyMap(),
) {

    init {
        if (defaults.isNotEmpty()) remoteConfig.setDefaultsAsync(defaults)
    }

    /**
     * True when the fetch succeeded, whether or not it brought new values (values already active
     * stay in force); false when the config could not be had.
     */
    suspend fun fetchAndActivate(): Boolean = suspendCancellableCoroutine { continuation ->
        remoteConfig.fetchAndActivate().addOnCompleteListener { task ->
            continuation.resume(task.isSuccessful)
        }
    }

    fun getString(key: String): String = remoteConfig.getString(key)

    fun getLong(key: String): Long = remoteConfig.getLong(key)
}
