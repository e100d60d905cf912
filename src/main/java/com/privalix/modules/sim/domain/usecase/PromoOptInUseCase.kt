/*
 * Two campaign calls, a status read and an opt-in, share one conversion from ResultWrapper to
 * ResultUseCase.
 */
package com.privalix.modules.sim.domain.usecase

import com.privalix.modules.api.model.server.request.promo.PromoOptInRequestBody
import com.privalix.modules.api.model.server.response.promo.PromoOptInResponse
import com.privalix.modules.api.service.ApiService
import com.privalix.modules.network.helper.ResultWrapper
import com.privalix.modules.sim.domain.usecase.result.ResultUseCase

/**
 * Whether the player may opt in to a promotion campaign (or already has), and the opt-in itself.
 */
class PromoOptInUseCase(private val apiService: ApiService) {

    /**
     * Success carries the server's PromoOptInResponse as it arrives.
     */
    suspend fun getOptInStatus(playerGuid: String, apiToken: String, promoCampaignId: String): ResultUseCase<PromoOptInResponse> =
        apiService.getOptInStatus(playerGuid, apiToken, promoCampaignId).toResultUseCase()

    /**
     * Sends body for the given campaign and returns the same response type as the status read, so
     * callers can handle both results alike.
     */
    suspend fun putOptInToPromo(
        playerGuid: String,
        apiToken: String,
        promoCampaignId: String,
        body: PromoOptInRequestBody,
    ): ResultUseCase<PromoOptInResponse> =
        apiService.postOptInToPromo(playerGuid, apiToken, promoCampaignId, body).toResultUseCase()

    /**
     * GenericError keeps the HTTP code and description; the message is null when the body holds no
     * description, since no fallback string is applied.
     */
    private fun ResultWrapper<PromoOptInResponse>.toResultUseCase(): ResultUseCase<PromoOptInResponse> =
        when (this) {
            is ResultWrapper.Success -> ResultUseCase.Success(value)
            is ResultWrapper.GenericError -> ResultUseCase.GenericError(code, error?.errorDescription)
            ResultWrapper.NetworkError -> ResultUseCase.NetworkError
        }
}
