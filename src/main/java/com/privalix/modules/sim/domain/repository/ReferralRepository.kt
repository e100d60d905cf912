/*
 * Sends the player's refer-a-friend e-mail addresses to the casino API in one ReferralRequest,
 * using the player's guid, API token and the web key.
 */
package com.privalix.modules.sim.domain.repository

import com.privalix.modules.api.model.server.request.referral.ReferralRequest
import com.privalix.modules.api.service.ApiService
import com.privalix.modules.network.helper.ResultWrapper

/**
 * Refer-a-friend invitations, sent by the casino to the given e-mail addresses.
 */
interface ReferralRepository {
    suspend fun refer(playerGuid: String, apiToken: String, webKey: String, emails: List<String>): ResultWrapper<Unit>
}

class ReferralRepositoryImpl(private val apiService: ApiService) : ReferralRepository {
    /**
     * The API result is passed through unchanged, so callers handle network and server errors
     * themselves.
     */
    override suspend fun refer(playerGuid: String, apiToken: String, webKey: String, emails: List<String>) =
        apiService.postReferral(playerGuid, apiToken, webKey, ReferralRequest(emails))
}
