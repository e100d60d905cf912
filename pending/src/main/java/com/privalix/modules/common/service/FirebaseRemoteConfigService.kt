package com.privalix.modules.common.service

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * The app's remote settings from Firebase Remote Config: fetched and activated once per start,
 * then read by key; a key that was never fetched reads as the SDK's default (empty, 0).
 */
class FirebaseRemoteConfigService(private val remoteConfig: FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()) {

    /**
     * True when fetched values were activated; false when nothing new could be had, which leaves
     * the values already active.
     */
    suspend fun fetchAndActivate(): Boolean = suspendCancellableCoroutine { continuation ->
        remoteConfig.fetchAndActivate().addOnCompleteListener { task ->
            continuation.resume(task.isSuccessful && task.result == true)
        }
    }

    fun getString(key: String): String = remoteConfig.getString(key)

    fun getLong(key: String): Long = remoteConfig.getLong(key)
}
