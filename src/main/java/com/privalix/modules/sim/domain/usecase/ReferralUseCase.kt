package com.privalix.modules.sim.domain.usecase

import com.privalix.modules.network.helper.ResultWrapper
import com.privalix.modules.sim.domain.repository.ReferralRepository
import com.privalix.modules.sim.domain.usecase.result.ResultUseCase

/**
 * Invites friends by e-mail. A refusal carries the casino's description, which names the
 * addresses it would not invite.
 */
class ReferralUseCase(private val referralRepository: ReferralRepository) {
    suspend operator fun invoke(playerGuid: String, apiToken: String, webKey: String, emails: List<String>): ResultUseCase<Unit> =
        when (val result = referralRepository.refer(playerGuid, apiToken, webKey, emails)) {
            is ResultWrapper.Success -> ResultUseCase.Success(Unit)
            is ResultWrapper.GenericError -> ResultUseCase.GenericError(result.code, result.error?.errorDescription)
            ResultWrapper.NetworkError -> ResultUseCase.NetworkError
        }
}
