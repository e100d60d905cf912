/*
 * STAND-IN for Firebase Remote Config (see com.google.firebase.ktx.Firebase). Called members
 * only: there is no remote server, so a fetch activates nothing and every getter answers the
 * defaults that the app ships (RemoteConfigDefaults), read as the SDK reads them; an unknown key
 * answers the SDK's static defaults (empty, false, 0).
 */
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FirebaseRemoteConfig private constructor() {

    private val defaults = HashMap<String, String>()

    fun setDefaultsAsync(defaults: Map<String, Any>): Task<Void> {
        synchronized(this.defaults) {
            this.defaults.clear()
            defaults.forEach { (key, value) -> this.defaults[key] = value.toString() }
        }
        return Tasks.forResult(null)
    }

    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void> = Tasks.forResult(null)

    /** Answers false: no fetched config was activated. */
    fun fetchAndActivate(): Task<Boolean> = Tasks.forResult(false)

    fun getString(key: String): String = value(key) ?: ""

    fun getBoolean(key: String): Boolean = value(key)?.lowercase() in TRUE_VALUES

    fun getLong(key: String): Long = value(key)?.toLongOrNull() ?: 0L

    fun getDouble(key: String): Double = value(key)?.toDoubleOrNull() ?: 0.0

    private fun value(key: String): String? = synchronized(defaults) { defaults[key] }

    companion object {
        private val TRUE_VALUES = setOf("1", "true", "t", "yes", "y", "on")
        private val remoteConfig by lazy { FirebaseRemoteConfig() }

        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = remoteConfig
    }
}
