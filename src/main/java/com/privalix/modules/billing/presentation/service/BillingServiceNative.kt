package com.privalix.modules.billing.presentation.service

import android.app.Activity
import android.content.Context
import androidx.lifecycle.Observer
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.Purchase
import com.privalix.modules.billing.R
import com.privalix.modules.billing.data.api.PurchasesApiService
import com.privalix.modules.billing.data.api.request.updatepayment.IapReceiptRequest
import com.privalix.modules.billing.data.api.request.updatepayment.PaymentReceiptRequest
import com.privalix.modules.billing.presentation.event.BillingEvent
import com.privalix.modules.billing.presentation.ui.common.BillingView
import com.privalix.modules.billing.domain.workers.CreatePurchaseWorker
import com.privalix.modules.network.helper.ResultWrapper
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

open class BillingServiceNative(
    private val appContext: Context,
    private val apiService: PurchasesApiService
) : BillingService(appContext, apiService) {

    var ganApiToken: String = ""
    var ganApiPlayer: String = ""
    var webKey: String = ""

    /**
     * True while one automatic redemption retry remains. Only initialize() sets it back to true,
     * so after the first retry in a session, later failures are reported at once.
     */
    private var retryRedeemPurchaseCounter = true
    var cartId: String? = null

    override fun initialize() {
        retryRedeemPurchaseCounter = true
        super.initialize()
    }

    override fun purchaseProduct(id: String, activity: Activity) {
        // Every product whose sku equals id starts its own cart request and billing flow.
        getProducts().forEach {
            if (it.sku == id) {
                val billingFlowParams = BillingFlowParams
                    .newBuilder()
                    .setSkuDetails(it)
                    .build()
                createPurchaseCartId(activity, billingFlowParams)
            }
        }
    }

    private fun createPurchaseCartId(activity: Activity, billingFlowParams: BillingFlowParams) {
        // The cart amount comes from the selected product, not from the matched sku. When
        // nothing is selected, no event is posted.
        val product = getSelectedProduct() ?: return
        // The cart is opened by the background purchase worker, which the web key lets in
        // without a session.
        val request = OneTimeWorkRequestBuilder<CreatePurchaseWorker>().setInputData(
            workDataOf(
                CreatePurchaseWorker.KEY_API_PARTNER to webKey,
                CreatePurchaseWorker.KEY_WEB to webKey,
                CreatePurchaseWorker.KEY_API_TOKEN to ganApiToken,
                CreatePurchaseWorker.KEY_API_PLAYER to ganApiPlayer,
                CreatePurchaseWorker.KEY_PRICE to product.price,
                CreatePurchaseWorker.KEY_STORE_ITEM_ID to (product.storeItemId ?: 0)
            )
        ).build()
        val workManager = WorkManager.getInstance(appContext)
        workManager.enqueue(request)
        val workInfo = workManager.getWorkInfoByIdLiveData(request.id)
        workInfo.observeForever(object : Observer<WorkInfo?> {
            override fun onChanged(value: WorkInfo?) {
                if (value?.state?.isFinished != true) return
                workInfo.removeObserver(this)
                val result = value.outputData.getString(CreatePurchaseWorker.KEY_WORKER_RESULT)
                if (value.state == WorkInfo.State.SUCCEEDED && !result.isNullOrEmpty()) {
                    // Stored before the billing flow opens, because redeemPurchase needs this cart
                    // id later to attach the receipt. The Play billing flow is launched only after
                    // the server has returned a non-empty cart id.
                    cartId = result
                    getBillingClient().launchBillingFlow(activity, billingFlowParams)
                } else {
                    // The worker names the purchase limit; every other failure is the generic one.
                    getBillingLiveData().postValue(
                        BillingEvent.BillingError(
                            value.outputData.getString(CreatePurchaseWorker.KEY_WORKER_ERROR_MESSAGE)
                                ?: appContext.getString(R.string.purchase_failed_msg)
                        )
                    )
                }
            }
        })
    }

    override fun consumePurchase(purchase: Purchase?) {
        purchase?.let {
            val consumeParams = ConsumeParams.newBuilder()
                .setPurchaseToken(it.purchaseToken)
                .build()

            // The outcome is posted from the consume callback, so observers receive it
            // asynchronously.
            getBillingClient().consumeAsync(consumeParams) { consumedBillingResult, _ ->
                if (consumedBillingResult.responseCode != BillingClient.BillingResponseCode.OK) {
                    getBillingLiveData().postValue(BillingEvent.BillingError(consumedBillingResult.debugMessage))
                } else {
                    getBillingLiveData().postValue(BillingEvent.ProductsConsumed(it))
                }
            }
        }
    }

    override fun redeemPurchase(googleReceipt: String) {
        CoroutineScope(Dispatchers.IO).launch {
            // Without a cart id the redemption returns silently. No failure is posted and the
            // retry is not used up.
            val cartIdLocal = cartId ?: return@launch
            // A receipt that fails to parse is treated as a failed redemption and goes through the
            // same single retry.
            val receiptRequest = try {
                val gson = Gson()
                gson.fromJson(googleReceipt, IapReceiptRequest::class.java)
            } catch (e: JsonSyntaxException) {
                null
            }
            if (receiptRequest == null) {
                val errorResult = appContext.getString(R.string.error_purchase_generic)
                onPurchaseRedemptionFailed(googleReceipt, errorResult)
                return@launch
            }

            val jSessionId = getJSessionId()
            val urlParams = mapOf(
                "cartId" to cartIdLocal
            )
            val paymentReceiptRequest = PaymentReceiptRequest(
                iapReceipt = receiptRequest
            )
            val paymentResponse = apiService.putPaymentReceipt(
                jSessionId,
                ganApiPlayer,
                ganApiToken,
                urlParams,
                paymentReceiptRequest
            )
            when (paymentResponse) {
                is ResultWrapper.Success -> paymentResponse.value.let {
                    // Success requires no error fields and the same cart id as was sent. A
                    // different cart id with no message falls through to the generic error.
                    if (it.errorCode == null && it.errorMessage == null && it.cartId == cartIdLocal) {
                        getBillingLiveData().postValue(
                            BillingEvent.PurchaseRedemptionResult(
                                BillingView.RedemptionResult.Success(purchaseJson = googleReceipt)
                            )
                        )
                    } else if (it.errorMessage != null &&
                        it.errorMessage.isNotEmpty()
                    ) {
                        onPurchaseRedemptionFailed(googleReceipt, it.errorMessage)
                    } else {
                        val errorResult = appContext.getString(R.string.error_purchase_generic)
                        onPurchaseRedemptionFailed(googleReceipt, errorResult)
                    }
                }
                is ResultWrapper.GenericError -> {
                    // A GenericError is turned into a message by getFailedRedemptionErrorMessage
                    // rather than shown as a generic string.
                    val errorMessage = getFailedRedemptionErrorMessage(paymentResponse)
                    onPurchaseRedemptionFailed(googleReceipt, errorMessage)
                }
                is ResultWrapper.NetworkError -> {
                    val errorResult = appContext.getString(R.string.error_purchase_generic)
                    onPurchaseRedemptionFailed(googleReceipt, errorResult)
                }
            }
        }
    }

    /**
     * Message precedence is a non-empty errorDescription, then a non-empty errorBody.message, then
     * the generic purchase error. For example, an empty description with a body message of
     * "Declined" yields "Declined".
     */
    private fun getFailedRedemptionErrorMessage(result: ResultWrapper.GenericError<*>): String {
        return result.error?.let { errorResorce ->
            when {
                errorResorce.errorDescription.isNotEmpty() -> errorResorce.errorDescription
                errorResorce.errorBody != null -> {
                    errorResorce.errorBody?.let {
                        when {
                            it.message?.isNotEmpty() == true -> it.message
                            else -> appContext.getString(R.string.error_purchase_generic)
                        }
                    }
                }
                else -> appContext.getString(R.string.error_purchase_generic)
            } ?: appContext.getString(R.string.error_purchase_generic)
        } ?: appContext.getString(R.string.error_purchase_generic)
    }

    private fun onPurchaseRedemptionFailed(googleReceipt: String, errorState: String) {
        if (retryRedeemPurchaseCounter) {
            // A failed redemption is retried once before the failure is reported
            retryRedeemPurchaseCounter = false
            // This starts a fresh coroutine, which re-reads cartId and re-parses the receipt.
            redeemPurchase(googleReceipt)
        } else {
            getBillingLiveData().postValue(
                BillingEvent.PurchaseRedemptionResult(
                    BillingView.RedemptionResult.Fail(
                        purchaseToRetry = googleReceipt,
                        cartId = cartId,
                        errorState = errorState
                    )
                )
            )
        }
    }
}
