/*
 * Extracts the part of a JWT's email claim before the @. It splits the token on dots, decodes the
 * header and body as URL-safe Base64, logs both, and string-searches the body. Too few parts or
 * bad Base64 give an empty string.
 */
package air.com.gameaccount.sanmanuel.slots.utils

import android.util.Base64
import timber.log.Timber
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset

object JWTUtils {
    fun getName(JWTEncoded: String): String {
        try {
            val parts = JWTEncoded.split("\\.".toRegex())
            val body = getJson(parts[1])
            Timber.d("Header: %s", getJson(parts[0]))
            Timber.d("Body: %s", getJson(parts[1]))
            return body.substringAfter("email\":\"").substringBefore("@")
        } catch (e: UnsupportedEncodingException) {
            // Do Nothing
        } catch (e: IndexOutOfBoundsException) {
            // Do Nothing
        } catch (e: IllegalArgumentException) {
            // Do Nothing
        }
        return ""
    }

    private fun getJson(strEncoded: String): String {
        val decodedBytes: ByteArray = Base64.decode(strEncoded, Base64.URL_SAFE)
        return String(decodedBytes, Charset.forName("UTF-8"))
    }
}
