package com.privalix.modules.sim.domain.usecase

import com.privalix.modules.api.model.server.request.terms.TermsConditionsRequest
import com.privalix.modules.api.model.server.response.newloginapi.LoginResponseNew
import com.privalix.modules.api.service.ApiService
import com.privalix.modules.sim.domain.usecase.result.LoginAuthenticationResult
import com.privalix.modules.sim.domain.usecase.result.toLoginAuthenticationResult

/**
 * Accepts the terms a login stopped at (the challenge SimService.outstandingChallenge keeps), which
 * completes that login or leads to its next challenge.
 */
class TermsAndConditionsChallengeUseCase(private val apiService: ApiService) {
    suspend operator fun invoke(challenge: OutstandingChallengeData, webKey: String): LoginAuthenticationResult<LoginResponseNew> =
        apiService.postTermsAndConditions(TermsConditionsRequest(acceptedVersion = challenge.version), webKey, challenge.reference)
            .toLoginAuthenticationResult { it.status to it.error }
}
