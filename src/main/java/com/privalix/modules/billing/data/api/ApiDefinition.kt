package com.privalix.modules.billing.data.api

import com.privalix.modules.billing.data.api.request.createpayment.PaymentRequest
import com.privalix.modules.billing.data.api.request.updatepayment.PaymentReceiptRequest
import com.privalix.modules.billing.data.api.response.getpaymentstate.PaymentStateResponse
import com.privalix.modules.billing.data.api.response.updatepayment.PaymentReceiptResponse
import com.privalix.modules.billing.domain.entities.Product
import com.privalix.modules.network.converter.ApiType
import com.privalix.modules.network.converter.Types
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Url

/**
 * Billing API of the game server. Every call takes its full URL; the session id travels as the
 * Set-Cookie header, the player and their token as gan-api-player and gan-api-token.
 */
interface ApiDefinition {

    @ApiType(type = Types.API_SCALAR)
    @FormUrlEncoded
    @POST
    suspend fun redeemInAppPurchases(
        @Url url: String,
        @Header("Set-Cookie") jSessionId: String,
        @Field("iapReceipt") purchaseData: String
    ): String

    /**
     * Opens a deposit cart and answers its id. No ApiType: the JSON body and the plain answer
     * each get their own converter.
     */
    @POST
    suspend fun postCreatePayment(
        @Url url: String,
        @Header("Set-Cookie") jSessionId: String,
        @Header("gan-api-player") ganApiPlayer: String,
        @Header("gan-api-token") ganApiToken: String,
        @Body request: PaymentRequest
    ): String

    /**
     * The same cart request for a caller that has the partner's web key instead of a session.
     */
    @POST
    suspend fun postCreatePaymentForPartner(
        @Url url: String,
        @Header("gan-api-partner") ganApiPartner: String,
        @Header("gan-api-player") ganApiPlayer: String,
        @Header("gan-api-token") ganApiToken: String,
        @Body request: PaymentRequest
    ): String

    @ApiType(type = Types.API_JSON)
    @GET
    suspend fun getPaymentState(
        @Url url: String,
        @Header("Set-Cookie") jSessionId: String,
        @Header("gan-api-player") ganApiPlayer: String,
        @Header("gan-api-token") ganApiToken: String
    ): PaymentStateResponse

    @ApiType(type = Types.API_JSON)
    @PUT
    suspend fun putPaymentReceipt(
        @Url url: String,
        @Header("Set-Cookie") jSessionId: String,
        @Header("gan-api-player") ganApiPlayer: String,
        @Header("gan-api-token") ganApiToken: String,
        @Body request: PaymentReceiptRequest
    ): PaymentReceiptResponse

    /**
     * Cancels the player's deposit carts that no receipt completed.
     */
    @ApiType(type = Types.API_SCALAR)
    @DELETE
    suspend fun deletePendingPayments(
        @Url url: String,
        @Header("Set-Cookie") jSessionId: String,
        @Header("gan-api-player") ganApiPlayer: String,
        @Header("gan-api-token") ganApiToken: String
    ): String

    /**
     * The credit packages on sale to the player.
     */
    @ApiType(type = Types.API_JSON)
    @GET
    suspend fun getPurchaseItems(
        @Url url: String,
        @Header("gan-api-player") ganApiPlayer: String,
        @Header("gan-api-token") ganApiToken: String
    ): List<Product>
}
