/*
 * Sends the create-payment request for the background purchase worker. It converts the network
 * module's result into this package's own ResultWrapper, so callers never see the network types.
 */
package com.privalix.modules.billing.data.api

import com.privalix.modules.billing.data.api.request.createpayment.PaymentRequest
import com.privalix.modules.network.helper.safeApiCall
import com.privalix.modules.network.service.NetworkApiService
import kotlinx.coroutines.Dispatchers
import com.privalix.modules.network.helper.ResultWrapper as NetworkResult

/**
 * The billing API calls of the background [com.privalix.modules.billing.domain.workers.CreatePurchaseWorker]:
 * it has no session, so the partner's web key stands for it. The server is the one that
 * [PurchasesApiService] was last pointed at.
 */
class ApiService(
    private val networkApiService: NetworkApiService,
    private val purchasesApiService: PurchasesApiService
) {

    /**
     * Built on first use. The Retrofit base URL is read from purchasesApiService.apiUrl at that
     * moment and kept for the life of this instance.
     */
    private val apiDefinition: ApiDefinition by lazy {
        networkApiService.initRetrofit(networkApiService.createOkHttpClient(), purchasesApiService.apiUrl)
            .create(ApiDefinition::class.java)
    }

    suspend fun postCreatePayment(
        partner: String,
        player: String,
        token: String,
        createPaymentRequest: PaymentRequest
    ): ResultWrapper<String> {
        val result = safeApiCall(Dispatchers.IO) {
            // The endpoint is rebuilt from apiUrl on each call, so apiUrl must end in "/". For
            // example, an apiUrl ending ".../" gives ".../api/payment/deposits/".
            apiDefinition.postCreatePaymentForPartner(
                "${purchasesApiService.apiUrl}api/payment/deposits/", partner, player, token, createPaymentRequest
            )
        }
        // Maps each network case to its billing twin. A nested error or body that is null stays
        // null.
        return when (result) {
            is NetworkResult.Success -> ResultWrapper.Success(result.value)
            is NetworkResult.GenericError -> ResultWrapper.GenericError(result.code, result.error?.let { error ->
                ErrorResponse(error.code, error.errorBody?.let { ErrorBody(it.code, it.message) })
            })
            // NetworkError is an object, so it is matched by equality rather than with is.
            NetworkResult.NetworkError -> ResultWrapper.NetworkError
        }
    }
}
