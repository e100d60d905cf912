/*
 * Stores string values in a private SharedPreferences file, with both the preference key and the
 * value RSA-encrypted under a 2048-bit key pair kept in the Android Keystore. Building the class
 * creates that key pair once if its alias is missing. Writes encrypt with the public key. Reads,
 * existence checks and overwrites decrypt every stored key with the private key to find the entry
 * for a plain name, because randomised PKCS#1 padding makes the same name encrypt differently each
 * time. Values longer than one RSA block are split into Base64 blocks joined by commas.
 */
package com.privalix.androidnativermg.service.encryption

import android.content.Context
import android.security.KeyPairGeneratorSpec
import android.util.Base64
import java.math.BigInteger
import java.security.Key
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.PrivateKey
import java.security.PublicKey
import java.util.Calendar
import javax.crypto.Cipher
import javax.security.auth.x500.X500Principal
import timber.log.Timber

class EncryptionServiceAsymmetric(private val context: Context) : EncryptionService {

    /**
     * Only the encrypted key/value pairs written by this class live in this file, which is why
     * clearEncryptedData can wipe it whole.
     */
    private val sharedPrefs = context.getSharedPreferences(SHARED_PREFS, Context.MODE_PRIVATE)

    override fun encryptData(sharedPrefsKey: String, data: String) {
        // The private key is needed to find an existing entry to overwrite. If either key is
        // missing, for example because key pair creation failed, the write is dropped without
        // notice.
        val publicKey = getPublicKey() ?: return
        val privateKey = getPrivateKey() ?: return

        val encryptedValue = encrypt(publicKey, data)
        if (encryptedValue != null) {
            val encryptedKeyValuePair = getEncryptedKeyValuePair(privateKey, sharedPrefsKey)
            // Reusing the stored encrypted key overwrites the old entry. Encrypting the name
            // afresh would give a different ciphertext and leave a second entry for the same name.
            val encryptedKey = encryptedKeyValuePair?.first ?: encrypt(publicKey, sharedPrefsKey)
            if (encryptedKey != null) {
                val editor = sharedPrefs.edit()
                editor.putString(encryptedKey, encryptedValue)
                editor.apply()
            } else {
                Timber.e("Failed to encrypt sharedPrefsKey!")
            }
        } else {
            Timber.e("Failed to encrypt sharedPrefs value!")
        }
    }

    override fun decryptData(sharedPrefsKey: String): String? {
        val privateKey = getPrivateKey() ?: return null
        // Gives null when no stored key decrypts to the name, or when the value itself cannot be
        // decrypted.
        return getEncryptedKeyValuePair(privateKey, sharedPrefsKey)?.let {
            decrypt(privateKey, it.second)
        }
    }

    override fun doesContainEncryptedData(sharedPrefsKey: String): Boolean {
        val privateKey = getPrivateKey() ?: return false
        return getEncryptedKeyValuePair(privateKey, sharedPrefsKey) != null
    }

    override fun clearEncryptedData() {
        val editor = sharedPrefs.edit()
        // Removes every entry in the file, but the Keystore key pair stays.
        editor.clear()
        editor.apply()
    }

    // Stored keys are encrypted, so every key is decrypted and compared to find the match.
    private fun getEncryptedKeyValuePair(
        privateKey: PrivateKey,
        sharedPrefsKey: String
    ): Pair<String, String>? {
        val sharedPrefsMap = sharedPrefs.all
        if (sharedPrefsMap.isEmpty()) {
            return null
        }

        var encryptedKeyValuePair: Pair<String, String>? = null
        try {
            // Every entry is visited even after a match, so if two stored keys decrypt to the same
            // name, the last one iterated wins. A key that fails to decrypt makes decrypt return
            // null and simply doesn't match.
            sharedPrefsMap.forEach { (prefsKey, prefsValue) ->
                if (decrypt(privateKey, prefsKey) == sharedPrefsKey) {
                    // A non-String value throws ClassCastException, which ends the scan and
                    // returns whatever match was found before it.
                    encryptedKeyValuePair = prefsKey to (prefsValue as String)
                }
            }
        } catch (e: ClassCastException) {
            Timber.e(e, "Failed to cast map value to String!")
        } catch (e: Exception) {
            Timber.e(e, "Unable to decrypt key in shared preferences!")
        }

        return encryptedKeyValuePair
    }

    private fun encrypt(key: PublicKey, dataToEncrypt: String): String? {
        var encryptedValue: String? = null
        try {
            val cipher = getCipher(Cipher.ENCRYPT_MODE, key)
            // One RSA block holds at most RSA_BLOCK_BYTES, so longer data is encrypted block by block,
            // the blocks joined by BLOCK_SEPARATOR. Empty data still makes one block.
            val blocks = dataToEncrypt.toByteArray().asList().chunked(RSA_BLOCK_BYTES).ifEmpty { listOf(emptyList()) }
            // Each block is encrypted on its own and Base64-encoded, and Base64 output never
            // contains a comma. Example: 500 bytes split into blocks of 245, 245 and 10 bytes,
            // which gives three Base64 blocks and two commas.
            encryptedValue = blocks.joinToString(BLOCK_SEPARATOR) {
                Base64.encodeToString(cipher?.doFinal(it.toByteArray()), Base64.DEFAULT)
            }
        } catch (e: Exception) {
            Timber.e(e, "Unable to encrypt data!")
        }

        return encryptedValue
    }

    private fun decrypt(key: PrivateKey, encryptedData: String): String? {
        var decryptedValue: String? = null
        try {
            val cipher = getCipher(Cipher.DECRYPT_MODE, key)
            // Splitting a string that has no comma gives one element, so the reduce below always
            // has at least one block.
            val encryptedBlocks = encryptedData.split(BLOCK_SEPARATOR).map { Base64.decode(it, Base64.DEFAULT) }
            // The bytes of all blocks are joined before decoding, so a multi-byte character cut
            // across a block boundary is rebuilt intact.
            val decryptedBytes = cipher?.let { encryptedBlocks.map { block -> it.doFinal(block) }.reduce(ByteArray::plus) }
            decryptedValue = decryptedBytes?.let { String(it) }
        } catch (e: Exception) {
            Timber.e(e, "Unable to decrypt data!")
        }

        return decryptedValue
    }

    private fun getCipher(mode: Int, key: Key): Cipher? {
        var cipher: Cipher?
        try {
            // A new Cipher is built on every call, initialised with the public key for
            // ENCRYPT_MODE or the private key for DECRYPT_MODE. Any failure is logged and yields
            // null.
            cipher = Cipher.getInstance(RSA_CIPHER_TRANSFORMATION)
            cipher.init(mode, key)
        } catch (e: Exception) {
            Timber.e(e, "Unable to retrieve Cipher! Mode - $mode, Private key - ${(key is PrivateKey)}")
            cipher = null
        }

        return cipher
    }

    private fun createMasterKeyPair() {
        try {
            // The self-signed certificate is valid from now for 30 years. The generated pair is
            // stored in the Keystore under the alias, so the returned KeyPair is not kept.
            val start = Calendar.getInstance()
            val end = Calendar.getInstance()
            end.add(Calendar.YEAR, 30)
            val spec = KeyPairGeneratorSpec.Builder(context)
                .setAlias(MASTER_KEY_PAIR_ALIAS)
                .setKeySize(RSA_KEY_BITS)
                .setSubject(X500Principal("CN=$MASTER_KEY_PAIR_ALIAS CA Certificate"))
                .setSerialNumber(BigInteger.ONE)
                .setStartDate(start.time)
                .setEndDate(end.time)
                .build()

            val kpGenerator = KeyPairGenerator.getInstance("RSA", ANDROID_KEY_STORE)
            kpGenerator.initialize(spec)
            kpGenerator.generateKeyPair()
        } catch (e: Exception) {
            Timber.e(e, "Unable to create MasterKeyPair!")
        }
    }

    private fun isMasterKeyPairInKeyStore(): Boolean {
        // A Keystore that cannot be loaded counts as having no key pair, which leads init to try
        // creating one.
        return getKeyStore()?.containsAlias(MASTER_KEY_PAIR_ALIAS) ?: false
    }

    private fun getPublicKey(): PublicKey? {
        var publicKey: PublicKey? = null
        val keyStore = getKeyStore()
        if (keyStore != null) {
            try {
                // The public key comes from the certificate stored with the pair. A missing alias
                // gives null.
                publicKey = keyStore.getCertificate(MASTER_KEY_PAIR_ALIAS)?.publicKey
            } catch (e: Exception) {
                Timber.e(e, "Unable to retrieve PublicKey!")
                return null
            }
        }

        return publicKey
    }

    private fun getPrivateKey(): PrivateKey? {
        var privateKey: PrivateKey?
        val keyStore = getKeyStore()
        try {
            // Keystore keys take no password, hence null. An entry that isn't a private key fails
            // the cast and is reported as null.
            privateKey = keyStore?.getKey(MASTER_KEY_PAIR_ALIAS, null) as PrivateKey?
        } catch (e: Exception) {
            Timber.e(e, "Unable to retrieve PrivateKey!")
            privateKey = null
        }

        return privateKey
    }

    private fun getKeyStore(): KeyStore? {
        var keyStore: KeyStore?
        try {
            // The Android Keystore must be loaded, with null parameters, before any lookup. A
            // fresh instance is obtained on every call.
            keyStore = KeyStore.getInstance(ANDROID_KEY_STORE)
            keyStore.load(null)
        } catch (e: Exception) {
            Timber.e(e, "Unable to retrieve KeyStore!")
            keyStore = null
        }

        return keyStore
    }

    companion object {
        private const val MASTER_KEY_PAIR_ALIAS = "rmg_m_k_as"
        private const val SHARED_PREFS = "EncAsAndroidNativeRMGPrefs"
        private const val ANDROID_KEY_STORE = "AndroidKeyStore"
        private const val RSA_CIPHER_TRANSFORMATION = "RSA/ECB/PKCS1Padding"
        private const val RSA_KEY_BITS = 2048
        // The key's size in bytes less the 11 bytes of PKCS#1 padding.
        private const val RSA_BLOCK_BYTES = RSA_KEY_BITS / 8 - 11
        private const val BLOCK_SEPARATOR = ","
    }

    init {
        // This runs at construction, after sharedPrefs is set, so the key pair exists before the
        // first read or write. If creation fails, later calls find no keys and return null or
        // false, or write nothing.
        if (!isMasterKeyPairInKeyStore()) {
            createMasterKeyPair()
        }
    }
}
