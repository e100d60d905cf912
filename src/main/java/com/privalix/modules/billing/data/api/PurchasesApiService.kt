/*
 * Wraps a lazily built Retrofit ApiDefinition for billing web calls: redeeming in-app purchases,
 * creating, polling, receipting and cancelling deposit payments, and listing purchase items. Each
 * suspend method builds a full URL from apiUrl plus an endpoint, filling {name} placeholders from
 * a map where needed. It then runs the call through safeApiCall on Dispatchers.IO and returns its
 * ResultWrapper. apiUrl must be assigned before the first call, because both the Retrofit client
 * and every URL read it.
 */
package com.privalix.modules.billing.data.api

import com.privalix.modules.billing.data.api.request.createpayment.PaymentRequest
import com.privalix.modules.billing.data.api.request.updatepayment.PaymentReceiptRequest
import com.privalix.modules.billing.data.api.response.getpaymentstate.PaymentStateResponse
import com.privalix.modules.billing.data.api.response.updatepayment.PaymentReceiptResponse
import com.privalix.modules.billing.domain.entities.Product
import com.privalix.modules.network.helper.ResultWrapper
import com.privalix.modules.network.helper.safeApiCall
import com.privalix.modules.network.service.NetworkApiService

import kotlinx.coroutines.Dispatchers

/**
 * Sets up a Retrofit client to invoke WS calls using Coroutines on the IO Dispatcher
 * and returns a ResultWrapper with the outcome.
 */
class PurchasesApiService(private val networkApiService: NetworkApiService) {

    /**
     * The lazy Retrofit build reads this as its base URL only once, at first use, while
     * constructUrl reads it on every call. Later changes therefore alter the request URLs but not
     * the client's base URL.
     */
    lateinit var apiUrl: String

    // Created on first use; the default synchronized lazy guarantees that the
    // initializer runs only once, even when accessed from different threads.
    private val apiDefinition: ApiDefinition by lazy {
        networkApiService.initRetrofit(networkApiService.createOkHttpClient(), apiUrl).create(ApiDefinition::class.java)
    }

    // Web service calls

    suspend fun redeemInAppPurchases(jSessionId: String, purchaseData: String): ResultWrapper<String> {
        return safeApiCall(Dispatchers.IO) { apiDefinition.redeemInAppPurchases(constructUrl("redeemGoogleInAppPurchase.do"), jSessionId, purchaseData) }
    }

    suspend fun postCreatePayment(jSessionId: String, ganApiPlayer: String, ganApiToken: String,
                                  request: PaymentRequest): ResultWrapper<String> {
        return safeApiCall(Dispatchers.IO) {
            apiDefinition.postCreatePayment(constructUrl("api/payment/deposits/"), jSessionId, ganApiPlayer, ganApiToken, request)
        }
    }

    suspend fun getPaymentState(jSessionId: String, ganApiPlayer: String, ganApiToken: String,
                                urlPathMap: Map<String, String>): ResultWrapper<PaymentStateResponse> {
        return safeApiCall(Dispatchers.IO) {
            // urlPathMap must hold a cartId entry, or the literal {cartId} stays in the request
            // URL.
            apiDefinition.getPaymentState(constructUrlWithPathMap("api/payment/deposits/{cartId}/state", urlPathMap), jSessionId, ganApiPlayer, ganApiToken)
        }
    }

    suspend fun putPaymentReceipt(jSessionId: String, ganApiPlayer: String, ganApiToken: String, urlPathMap: Map<String, String>,
                                  request: PaymentReceiptRequest): ResultWrapper<PaymentReceiptResponse> {
        return safeApiCall(Dispatchers.IO) {
            apiDefinition.putPaymentReceipt(constructUrlWithPathMap("api/googlepay/deposit/{cartId}", urlPathMap), jSessionId, ganApiPlayer, ganApiToken, request)
        }
    }

    suspend fun cancelPendingPayments(jSessionId: String, ganApiPlayer: String, ganApiToken: String): ResultWrapper<String> {
        return safeApiCall(Dispatchers.IO) {
            // Same endpoint as postCreatePayment, sent through deletePendingPayments.
            apiDefinition.deletePendingPayments(constructUrl("api/payment/deposits/"), jSessionId, ganApiPlayer, ganApiToken)
        }
    }

    suspend fun getPurchaseItems(ganApiPlayer: String, ganApiToken: String, webKey: String): ResultWrapper<List<Product>> {
        return safeApiCall(Dispatchers.IO) {
            apiDefinition.getPurchaseItems(constructUrl("api/payment/$webKey/items"), ganApiPlayer, ganApiToken)
        }
    }

    // Util methods

    private fun constructUrl(endpoint: String) = "$apiUrl$endpoint"

    /**
     * Example: the endpoint api/payment/deposits/{cartId}/state with a map of cartId to 42 yields
     * apiUrl followed by api/payment/deposits/42/state. Each key literally replaces only the first
     * {key} it finds. Keys with no matching placeholder change nothing, and placeholders with no
     * key stay in the URL.
     */
    private fun constructUrlWithPathMap(endpoint: String, urlPathMap: Map<String, String>): String {
        var fullEndpoint = constructUrl(endpoint)

        for (pathValuePairs in urlPathMap) {
            val (pathField, pathValue) = pathValuePairs
            fullEndpoint = fullEndpoint.replaceFirst("{$pathField}", pathValue)
        }

        return fullEndpoint
    }
}
