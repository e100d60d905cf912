/*
 * Hashes strings into lowercase hex. It gives SHA-512 or SHA-1 of the string's bytes, or PBKDF2
 * with HMAC-SHA1 using a Base64 salt.
 */
package com.privalix.androidnativermg.utils

import android.util.Base64
import java.security.MessageDigest
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.PBEKeySpec

class Digest {

    fun sha512(input: String) = messageDigest("SHA-512", input)
    fun sha1(input: String): String = messageDigest("SHA-1", input)

    fun pbkdf2(input: String, salt: String): String {
        // The salt must be Base64 without line wraps. The key length of 160 is in bits, so the
        // result is 40 hex characters.
        val keySpec = PBEKeySpec(input.toCharArray(), decode(salt), PBKDF2_HASH_ITERATIONS, PBKDF2_KEY_SIZE)
        return SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1")
            .generateSecret(keySpec).encoded
            .fold("") { str, it -> str + "%02x".format(it) }
    }

    private fun messageDigest(algorithm: String, input: String) =
        MessageDigest.getInstance(algorithm)
            .digest(input.toByteArray())
            .fold("") { str, it -> str + "%02x".format(it) }

    private fun decode(salt: String) = Base64.decode(salt, Base64.NO_WRAP)

    companion object {
        private const val PBKDF2_HASH_ITERATIONS = 16000
        private const val PBKDF2_KEY_SIZE = 160
    }
}
