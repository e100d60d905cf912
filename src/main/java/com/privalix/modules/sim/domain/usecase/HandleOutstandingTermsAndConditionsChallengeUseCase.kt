package com.privalix.modules.sim.domain.usecase

import com.privalix.androidnativermg.api.response.login.newloginapi.Challenge
import com.privalix.androidnativermg.api.response.login.newloginapi.ChallengeName
import com.privalix.modules.api.model.server.response.apple.AppleLoginResponse
import com.privalix.modules.api.model.server.response.facebook.FacebookLoginResponse
import com.privalix.modules.api.model.server.response.newloginapi.LoginResponseNew
import com.privalix.modules.sim.presentation.service.SimService

/**
 * The terms-and-conditions challenge a login stopped at: its reference, the version of the terms
 * to accept and their text, and the login type ("standard", "facebook", "apple") it came from.
 */
data class OutstandingChallengeData(
    val reference: String,
    val version: Int,
    val text: String?,
    val loginType: String,
)

/**
 * When a login stops at a terms-and-conditions challenge, keeps that challenge until the player
 * answers it, and says true; any other challenge can't be answered here, and gives false.
 */
class HandleOutstandingTermsAndConditionsChallengeUseCase(private val simService: SimService) {

    operator fun invoke(responseModel: LoginResponseNew, loginType: String): Boolean =
        handle(responseModel.challenge, responseModel.reference, loginType)

    operator fun invoke(responseModel: FacebookLoginResponse, loginType: String): Boolean =
        handle(responseModel.challenge, responseModel.reference, loginType)

    operator fun invoke(responseModel: AppleLoginResponse, loginType: String): Boolean =
        handle(responseModel.challenge, responseModel.reference, loginType)

    private fun handle(challenge: Challenge?, reference: String?, loginType: String): Boolean {
        if (challenge?.name != ChallengeName.TERMS_AND_CONDITIONS || reference == null) return false
        simService.outstandingChallenge = OutstandingChallengeData(reference, challenge.version, challenge.text, loginType)
        return true
    }
}
