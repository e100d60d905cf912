/*
 * Contract for storing, reading, checking and wiping string values that are kept encrypted under a
 * named key.
 */
package com.privalix.androidnativermg.service.encryption

interface EncryptionService {

    fun encryptData(sharedPrefsKey: String, data: String)
    fun decryptData(sharedPrefsKey: String): String?

    fun doesContainEncryptedData(sharedPrefsKey: String): Boolean

    fun clearEncryptedData()
}
