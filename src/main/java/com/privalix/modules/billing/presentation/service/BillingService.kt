package com.privalix.modules.billing.presentation.service

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.privalix.modules.billing.R
import com.privalix.modules.billing.data.api.PurchasesApiService
import com.privalix.modules.billing.domain.entities.Product
import com.privalix.modules.billing.presentation.event.BillingEvent
import com.privalix.modules.billing.presentation.ui.common.BillingView
import com.privalix.modules.network.helper.ResultWrapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Buys the selected product through Google Play and redeems it with the game server, publishing
 * each step as a [BillingEvent]:
 * initialize() connects to Play and looks the product up (ProductAvailable); purchaseProduct()
 * opens Play's purchase flow; a purchase that Play reports as paid is consumed (ProductsConsumed)
 * and then redeemed (PurchaseRedemptionResult). A purchase counts as paid only when Play says so:
 * where Play cannot be reached, initialize() ends in a BillingError.
 */
open class BillingService(
    private val appContext: Context,
    private val apiService: PurchasesApiService
) : PurchasesUpdatedListener, BillingClientStateListener {

    private val billingLiveData = MutableLiveData<BillingEvent>(BillingEvent.InitialState)
    private var billingClient: BillingClient? = null
    private var jSessionId: String = ""
    private var products: List<SkuDetails> = emptyList()
    private var _selectedProduct: Product? = null

    val billingEvent: MutableLiveData<BillingEvent> get() = billingLiveData

    @get:JvmName("selectedProductValue")
    val selectedProduct: Product? get() = _selectedProduct

    fun getBillingLiveData(): MutableLiveData<BillingEvent> = billingLiveData

    fun getJSessionId(): String = jSessionId

    fun getProducts(): List<SkuDetails> = products

    fun getSelectedProduct(): Product? = _selectedProduct

    fun setSelectedProduct(product: Product?) {
        _selectedProduct = product
    }

    fun setApiUrl(apiUrl: String) {
        apiService.apiUrl = apiUrl
    }

    fun setJSessionId(jSessionId: String) {
        this.jSessionId = jSessionId
    }

    /**
     * The connected client; initialize() makes it.
     */
    fun getBillingClient(): BillingClient = checkNotNull(billingClient) { "initialize() first" }

    open fun initialize() {
        billingClient?.endConnection()
        billingClient = BillingClient.newBuilder(appContext)
            .setListener(this)
            .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
            .build()
            // Connected once the caller's screen has settled: an unreachable Play answers at once,
            // and its error would otherwise reach the store while the purchase prompt still closes.
            .also { Handler(Looper.getMainLooper()).post { it.startConnection(this) } }
    }

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        val sku = _selectedProduct?.sku
        if (billingResult.responseCode != BillingClient.BillingResponseCode.OK || sku == null) {
            billingLiveData.postValue(BillingEvent.BillingError(appContext.getString(R.string.purchase_failed_msg)))
            return
        }
        val params = SkuDetailsParams.newBuilder()
            .setSkusList(listOf(sku))
            .setType(BillingClient.SkuType.INAPP)
            .build()
        getBillingClient().querySkuDetailsAsync(params) { result, skuDetails ->
            if (result.responseCode == BillingClient.BillingResponseCode.OK && !skuDetails.isNullOrEmpty()) {
                products = skuDetails
                billingLiveData.postValue(BillingEvent.ProductAvailable(sku))
            } else {
                billingLiveData.postValue(BillingEvent.BillingError(appContext.getString(R.string.purchase_failed_msg)))
            }
        }
    }

    override fun onBillingServiceDisconnected() {
        billingLiveData.postValue(BillingEvent.BillingDisconnected)
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        when (billingResult.responseCode) {
            BillingClient.BillingResponseCode.OK ->
                purchases?.filter { it.purchaseState == Purchase.PurchaseState.PURCHASED }?.forEach { consumePurchase(it) }
            BillingClient.BillingResponseCode.USER_CANCELED ->
                billingLiveData.postValue(BillingEvent.PurchaseCancelled)
            else ->
                billingLiveData.postValue(BillingEvent.BillingError(appContext.getString(R.string.purchase_failed_msg)))
        }
    }

    /**
     * Opens Play's purchase flow for the product [id] found by initialize().
     */
    open fun purchaseProduct(id: String, activity: Activity) {
        products.firstOrNull { it.sku == id }?.let {
            getBillingClient().launchBillingFlow(activity, BillingFlowParams.newBuilder().setSkuDetails(it).build())
        }
    }

    /**
     * Makes a paid purchase buyable again; the native service does it with Play.
     */
    open fun consumePurchase(purchase: Purchase?) {
        purchase?.let { billingLiveData.postValue(BillingEvent.ProductsConsumed(it)) }
    }

    /**
     * Credits the player for the purchase whose Google receipt is [googleReceipt].
     */
    open fun redeemPurchase(googleReceipt: String) {
        CoroutineScope(Dispatchers.IO).launch {
            val result = when (val response = apiService.redeemInAppPurchases(jSessionId, googleReceipt)) {
                is ResultWrapper.Success -> BillingView.RedemptionResult.Success(purchaseJson = googleReceipt)
                else -> BillingView.RedemptionResult.Fail(
                    purchaseToRetry = googleReceipt,
                    cartId = null,
                    errorState = (response as? ResultWrapper.GenericError)?.error?.errorDescription
                        ?: appContext.getString(R.string.error_purchase_generic)
                )
            }
            billingLiveData.postValue(BillingEvent.PurchaseRedemptionResult(result))
        }
    }

    /**
     * Drops the purchase in progress: the next one looks its product up again.
     */
    fun cancelPurchases() {
        products = emptyList()
        endConnection()
    }

    fun endConnection() {
        billingClient?.endConnection()
        billingClient = null
    }
}
