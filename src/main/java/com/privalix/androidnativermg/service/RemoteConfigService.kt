/*
 * Wraps the shared Firebase Remote Config instance: construction registers in-app defaults and a
 * minimum fetch interval, then starts a fetch-and-activate whose outcome goes to the caller's
 * listener. The typed getters read whatever values are active when called, so until a fetch is
 * activated they fall back to the defaults or earlier activated values.
 */
package com.privalix.androidnativermg.service

import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings

class RemoteConfigService(
    fetchInterval: Long = 3600, // default fetch-interval 1 hour
    defaultsConfigMap: Map<String, Any>,
    onCompleteListener: OnCompleteListener<Boolean>,
) {

    private val remoteConfig: FirebaseRemoteConfig
    private val configSettings: FirebaseRemoteConfigSettings

    init {
        this.remoteConfig = Firebase.remoteConfig
        this.configSettings = remoteConfigSettings {
            minimumFetchIntervalInSeconds = fetchInterval
        }
        remoteConfig.setDefaultsAsync(defaultsConfigMap)
        remoteConfig.setConfigSettingsAsync(configSettings)
        // The listener gets the task's Boolean result; the getters can be called right away and do
        // not wait for it.
        remoteConfig.fetchAndActivate().addOnCompleteListener(onCompleteListener)
    }



    fun getString(key: String): String {
        return remoteConfig.getString(key)
    }

    fun getBoolean(key: String): Boolean {
        return remoteConfig.getBoolean(key)
    }

    fun getLong(key: String): Long {
        return remoteConfig.getLong(key)
    }

    fun getDouble(key: String): Double {
        return remoteConfig.getDouble(key)
    }
}
