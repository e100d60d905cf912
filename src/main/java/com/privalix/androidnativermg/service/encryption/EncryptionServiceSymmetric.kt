/*
 * Stores string values in an EncryptedSharedPreferences file, with keys encrypted by deterministic
 * AES-256-SIV and values by AES-256-GCM under a Keystore-backed AES-256-GCM master key. Every
 * read, write and check rebuilds the master key and the encrypted preferences. If either step
 * fails, the error is logged and the call writes nothing, returns null or returns false. Because
 * key encryption is deterministic, entries are looked up by name directly.
 */
package com.privalix.androidnativermg.service.encryption

import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import timber.log.Timber

class EncryptionServiceSymmetric(private val context: Context) : EncryptionService {

    override fun encryptData(sharedPrefsKey: String, data: String) {
        // Nothing is written when the encrypted preferences can't be opened. apply saves
        // asynchronously.
        getEncryptedSharedPreferences()?.edit()?.let {
            it.putString(sharedPrefsKey, data)
            it.apply()
        }
    }

    override fun decryptData(sharedPrefsKey: String): String? {
        return getEncryptedSharedPreferences()?.getString(sharedPrefsKey, null)
    }

    override fun doesContainEncryptedData(sharedPrefsKey: String): Boolean {
        return getEncryptedSharedPreferences()?.contains(sharedPrefsKey) ?: false
    }

    override fun clearEncryptedData() {
        // This opens the same file as plain preferences, so clearing needs no master key and still
        // works when the key can't be built.
        context.getSharedPreferences(SHARED_PREFS, Context.MODE_PRIVATE).edit()
            .clear()
            .apply()
    }

    private fun getEncryptedSharedPreferences(): SharedPreferences? {
        var sharedPreferences: SharedPreferences?
        try {
            val masterKey = getMasterKey()
            sharedPreferences = EncryptedSharedPreferences.create(
                context,
                SHARED_PREFS,
                masterKey!!,
                EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
            )
        } catch (e: Exception) {
            Timber.e(e, "Unable to retrieve EncryptedSharedPreferences!")
            sharedPreferences = null
        }

        return sharedPreferences
    }

    private fun getMasterKey(): MasterKey? {
        var masterKey: MasterKey?
        try {
            masterKey = MasterKey.Builder(context, MASTER_KEY_ALIAS)
                .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
                .build()
        } catch (e: Exception) {
            Timber.e(e, "Unable to retrieve the MasterKey!")
            masterKey = null
        }

        return masterKey
    }

    companion object {
        private const val SHARED_PREFS = "EncSAndroidNativeRMGPrefs"
        private const val MASTER_KEY_ALIAS = "rmg_m_k_s"
    }
}
