/*
 * Unwraps the salt string from the salt endpoint's answer into a ResultUseCase; the caller hashes
 * the password with it and sends the same salt in the registration request.
 */
package com.privalix.modules.sim.domain.usecase.password

import com.privalix.core.koin.resources.StringResources
import com.privalix.modules.api.service.ApiService
import com.privalix.modules.network.helper.ResultWrapper
import com.privalix.modules.sim.R
import com.privalix.modules.sim.domain.usecase.result.ResultUseCase

/**
 * Asks the casino for a fresh salt, which a new password is hashed with before it is sent.
 */
class GetSaltUseCase(
    private val apiService: ApiService,
    private val stringResources: StringResources,
) {
    /**
     * A refusal keeps the HTTP code and the server's description, or the unrecognized-error text
     * when the server gives none.
     */
    suspend operator fun invoke(): ResultUseCase<String> =
        when (val result = apiService.getSalt()) {
            is ResultWrapper.Success -> ResultUseCase.Success(result.value.salt)
            is ResultWrapper.GenericError -> ResultUseCase.GenericError(
                result.code,
                result.error?.errorDescription ?: stringResources.get(R.string.error_unrecognized)
            )
            // No connection passes through with no message or code.
            ResultWrapper.NetworkError -> ResultUseCase.NetworkError
        }
}
