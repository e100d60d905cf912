/*
 * Keeps a biometric-login secret in SharedPreferences, encrypted with a per-alias key held by the
 * Scytale Store. The alias does three jobs: it is saved under KEY_AUTHENTICATION as the enabled
 * flag, it is the preference key for the ciphertext, and it names the stored key. encrypt creates
 * the key on first use, and decrypt runs only when that key already exists. The class is marked
 * deprecated in favour of a same-named class in the encryption package.
 */
package com.privalix.androidnativermg.service

import android.content.Context
import android.content.SharedPreferences
import android.os.Build

import com.yakivmospan.scytale.Crypto
import com.yakivmospan.scytale.Options
import com.yakivmospan.scytale.Store

import java.security.KeyPair

import javax.crypto.SecretKey

@Deprecated(
    message = "EncryptionService has been deprecated",
    level = DeprecationLevel.WARNING,
    replaceWith = ReplaceWith(
        expression = "EncryptionService",
        "com.privalix.androidnativermg.service.encryption"
    )
)
class EncryptionService(
    private val context: Context,
    private val sharedPreferences: SharedPreferences
) {

    /**
     * Sets the enabled flag before storing the ciphertext under the same alias.
     */
    fun setUserBiometricAuth(alias: String, text: String) {
        sharedPreferences.edit().putString("KEY_AUTHENTICATION", alias).apply()
        storeEncryptedText(alias, text)
    }

    fun isUserBiometricAuthEnabled(): Boolean {
        return sharedPreferences.contains("KEY_AUTHENTICATION")
    }

    /**
     * Clears the flag and the ciphertext, but the key in the Store stays in place.
     */
    fun removeBiometricAuthentication(alias: String) {
        sharedPreferences.edit().remove("KEY_AUTHENTICATION").apply()
        deleteEncryptedText(alias)
    }

    private fun doesEncryptedTextExist(key: String): Boolean {
        return sharedPreferences.contains(key)
    }

    private fun getEncryptedText(key: String): String? {
        return sharedPreferences.getString(key, "")
    }

    private fun deleteEncryptedText(key: String) {
        sharedPreferences.edit().remove(key).apply()
    }

    /**
     * Stores whatever encrypt returns, including an empty string when no key could be obtained.
     */
    fun storeEncryptedText(key: String, value: String) {
        sharedPreferences.edit().putString(key, encrypt(key, value)).apply()
    }

    /**
     * Returns null when nothing is stored under the alias, or when decrypt yields null.
     */
    fun loadEncryptedText(alias: String): String? {
        return if (doesEncryptedTextExist(alias)) {
            getEncryptedText(alias)?.let { decrypt(alias, it) }
        } else {
            null
        }
    }

    /**
     * From API 23 a symmetric key is generated if missing, read back and used; the result stays
     * empty when the key or the cipher output is null.
     */
    private fun encrypt(alias: String, stringToEncrypt: String): String {
        val store = Store(context)
        var encryptedString = ""
        if (Build.VERSION.SDK_INT >= 23) {
            val crypto = Crypto(Options.TRANSFORMATION_SYMMETRIC)

            createSecretKeySymmetric(store, alias)
            val key = getSecretKeySymmetric(store, alias)

            // Encrypt the string
            key?.let {
                encryptedString = crypto.encrypt(stringToEncrypt, key) ?: ""
            }
        } else {
            val crypto = Crypto(Options.TRANSFORMATION_ASYMMETRIC)

            createSecretKeyAsymmetric(store, alias)
            val key = getSecretKeySymmetric(store, alias)

            // Encrypt the string
            key?.let {
                encryptedString = crypto.encrypt(stringToEncrypt, key) ?: ""
            }
        }
        return encryptedString
    }

    /**
     * Returns null without running the cipher when the Store holds no key for the alias, so
     * ciphertext whose key is gone reads as absent.
     */
    private fun decrypt(alias: String, stringToDecrypt: String): String? {
        val store = Store(context)
        var decryptedString: String? = null
        if (isKeyStored(store, alias)) {
            if (Build.VERSION.SDK_INT >= 23) {
                val crypto = Crypto(Options.TRANSFORMATION_SYMMETRIC)
                val key = getSecretKeySymmetric(store, alias)
                key?.let {
                    decryptedString = crypto.decrypt(stringToDecrypt, key)
                }
            } else {
                val crypto = Crypto(Options.TRANSFORMATION_ASYMMETRIC)
                val key = getSecretKeySymmetric(store, alias)
                key?.let {
                    decryptedString = crypto.decrypt(stringToDecrypt, key)
                }
            }
        }
        return decryptedString
    }

    private fun isKeyStored(store: Store, alias: String): Boolean {
        return store.hasKey(alias)
    }

    /**
     * Generation is skipped when a key with this alias exists, so repeated encrypts reuse one key
     * and earlier ciphertext stays decryptable.
     */
    private fun createSecretKeySymmetric(store: Store, alias: String) {
        if (!isKeyStored(store, alias)) {
            store.generateSymmetricKey(alias, null)
        }
    }

    private fun createSecretKeyAsymmetric(store: Store, alias: String) {
        if (!isKeyStored(store, alias)) {
            store.generateAsymmetricKey(alias, null)
        }
    }

    private fun getSecretKeySymmetric(store: Store, alias: String): SecretKey? {
        return store.getSymmetricKey(alias, null)
    }

    @Suppress("unused")
    private fun getSecretKeyAsymmetric(store: Store, alias: String): KeyPair? {
        return store.getAsymmetricKey(alias, null)
    }
}
