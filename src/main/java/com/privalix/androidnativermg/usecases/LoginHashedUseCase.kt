/*
 * Performs a hashed-password login in which the raw password is never sent. It is salted and
 * digested with the algorithm the server specifies, then hashed again with the server's nonce, and
 * that value is posted with the reference and web key. The API reply is mapped into a sealed
 * Result, so callers branch on success, an outstanding challenge, a rejected login, or a network
 * or HTTP error. Both error kinds carry the same localized login error text.
 */
package com.privalix.androidnativermg.usecases

import com.privalix.modules.api.service.ApiService
import com.privalix.androidnativermg.api.response.login.newloginapi.LoginResponseNew
import com.privalix.androidnativermg.api.response.login.newloginapi.PasswordHashType
import com.privalix.androidnativermg.api.response.login.newloginapi.Status
import com.privalix.androidnativermg.event.error.ErrorEventType
import com.privalix.androidnativermg.resources.StringResources
import com.privalix.androidnativermg.utils.Digest
import com.privalix.modules.network.helper.ResultWrapper

class LoginHashedUseCase(
    private val apiService: ApiService,
    private val strings: StringResources,
    private val digest: Digest
) {
    suspend fun execute(
        password: String,
        salt: String,
        nonce: String,
        passwordHashType: PasswordHashType,
        reference: String,
        webKey: String
    ): Result {
        val passwordDigest = when (passwordHashType) {
            // Legacy and SHA-512 concatenate password then salt, while PBKDF2 below takes them as
            // separate arguments.
            PasswordHashType.LEGACY -> digest.sha1(password + salt)
            PasswordHashType.HASH_512 -> digest.sha512(password + salt)
            PasswordHashType.CDI_MIGRATED -> digest.pbkdf2(password, salt)
            else -> ""
        }

        // The salted digest is bound to the server-issued nonce before sending.
        val hashedPassword = digest.sha512(passwordDigest + nonce)

        // The when covers each ResultWrapper case, so it needs no else.
        return when (val result = apiService.postLoginHashedAuthNew(reference, webKey, hashedPassword)) {
            is ResultWrapper.Success -> when (result.value.status) {
                Status.SUCCESS -> Result.Success(result.value)
                // The full response goes back so the caller can run the further step the server
                // still requires.
                Status.OUTSTANDING_CHALLENGE -> Result.NewChallenge(result.value)
                Status.FAILURE -> Result.Error(result.value)
            }
            is ResultWrapper.NetworkError -> Result.NetworkError(strings.get(ErrorEventType.ERROR_LOGIN.resId))
            is ResultWrapper.GenericError -> Result.GenericError(result.code, strings.get(ErrorEventType.ERROR_LOGIN.resId))
        }
    }

    sealed class Result {
        /**
         * The code is nullable because the generic error may carry no status code.
         */
        class GenericError(val code: Int?, val description: String) : Result()
        class NetworkError(val description: String) : Result()
        class Success(val response: LoginResponseNew) : Result()
        class Error(val response: LoginResponseNew) : Result()
        class NewChallenge(val response: LoginResponseNew): Result()
    }
}
