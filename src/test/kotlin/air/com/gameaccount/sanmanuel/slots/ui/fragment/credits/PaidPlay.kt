/*
 * Replaces the billing library's client in Robolectric tests that list PaidPlay.Builder as a
 * shadow: the shadowed builder returns a PaidPlay holding the listener passed to setListener.
 * PaidPlay connects at once and answers a details query with one product priced "$1" for the first
 * id requested. launchBillingFlow becomes a paid purchase delivered to the listener, and consuming
 * always succeeds. Every answer is posted to the main looper, so it arrives only when the test
 * lets the looper run. The companion's receipt, onPaid and purchase counter are shared by all
 * instances and all tests.
 */
package air.com.gameaccount.sanmanuel.slots.ui.fragment.credits

import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.AlternativeBillingOnlyAvailabilityListener
import com.android.billingclient.api.AlternativeBillingOnlyInformationDialogListener
import com.android.billingclient.api.AlternativeBillingOnlyReportingDetailsListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingConfigResponseListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ConsumeResponseListener
import com.android.billingclient.api.ExternalOfferAvailabilityListener
import com.android.billingclient.api.ExternalOfferInformationDialogListener
import com.android.billingclient.api.ExternalOfferReportingDetailsListener
import com.android.billingclient.api.GetBillingConfigParams
import com.android.billingclient.api.InAppMessageParams
import com.android.billingclient.api.InAppMessageResponseListener
import com.android.billingclient.api.ProductDetailsResponseListener
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchaseHistoryResponseListener
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchaseHistoryParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.SkuDetailsResponseListener
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject

/**
 * Google Play as a test sets it to paid: it finds every product it is asked for and answers each
 * purchase as paid, with the receipt that [receipt] makes of the product id (the number counts the
 * purchases); [onPaid] runs as it pays. Where Play can't be reached, the real client the app builds answers unpaid.
 */
class PaidPlay(private val listener: PurchasesUpdatedListener) : BillingClient() {
    /**
     * A single OK result, reused for every answer.
     */
    private val ok = BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build()
    private val main = Handler(Looper.getMainLooper())
    /**
     * Holds the last queried product id. launchBillingFlow builds its purchase from this field,
     * not from the flow params, so a purchase must follow a details query.
     */
    private var sku = ""
    private var ready = false

    override fun startConnection(listener: BillingClientStateListener) {
        ready = true
        // ready is set synchronously but the callback is posted, so isReady is already true before
        // the setup callback runs.
        main.post { listener.onBillingSetupFinished(ok) }
    }

    override fun querySkuDetailsAsync(params: SkuDetailsParams, listener: SkuDetailsResponseListener) {
        sku = params.skusList.first()
        // Only the first requested id is answered.
        main.post { listener.onSkuDetailsResponse(ok, listOf(SkuDetails("""{"productId":"$sku","type":"inapp","price":"$1"}"""))) }
    }

    override fun launchBillingFlow(activity: Activity, params: BillingFlowParams): BillingResult {
        // The pre-increment makes counting start at 1 and keep rising across instances. For
        // example, the first purchase gets orderId GPA.1 and token token-1, with an empty
        // signature.
        val paid = Purchase(receipt(sku, ++purchases), "")
        // onPaid runs before the listener hears of the purchase, so a hook such as a server flag
        // is already in effect when the app tries to redeem it.
        main.post { onPaid(); listener.onPurchasesUpdated(ok, mutableListOf(paid)) }
        return ok
    }

    override fun consumeAsync(params: ConsumeParams, listener: ConsumeResponseListener) {
        // Reports the given purchase token as consumed.
        main.post { listener.onConsumeResponse(ok, params.purchaseToken) }
    }

    override fun endConnection() { ready = false }
    override fun isReady() = ready
    override fun getConnectionState() = if (ready) ConnectionState.CONNECTED else ConnectionState.CLOSED
    /**
     * Reports every feature as supported.
     */
    override fun isFeatureSupported(feature: String) = ok

    // Not asked of Play by the app.
    override fun showAlternativeBillingOnlyInformationDialog(a: Activity, l: AlternativeBillingOnlyInformationDialogListener) = unused()
    override fun showExternalOfferInformationDialog(a: Activity, l: ExternalOfferInformationDialogListener) = unused()
    override fun showInAppMessages(a: Activity, p: InAppMessageParams, l: InAppMessageResponseListener) = unused()
    override fun acknowledgePurchase(p: AcknowledgePurchaseParams, l: AcknowledgePurchaseResponseListener) = unused()
    override fun createAlternativeBillingOnlyReportingDetailsAsync(l: AlternativeBillingOnlyReportingDetailsListener) = unused()
    override fun createExternalOfferReportingDetailsAsync(l: ExternalOfferReportingDetailsListener) = unused()
    override fun getBillingConfigAsync(p: GetBillingConfigParams, l: BillingConfigResponseListener) = unused()
    override fun isAlternativeBillingOnlyAvailableAsync(l: AlternativeBillingOnlyAvailabilityListener) = unused()
    override fun isExternalOfferAvailableAsync(l: ExternalOfferAvailabilityListener) = unused()
    override fun queryProductDetailsAsync(p: QueryProductDetailsParams, l: ProductDetailsResponseListener) = unused()
    override fun queryPurchaseHistoryAsync(p: QueryPurchaseHistoryParams, l: PurchaseHistoryResponseListener) = unused()
    override fun queryPurchaseHistoryAsync(type: String, l: PurchaseHistoryResponseListener) = unused()
    override fun queryPurchasesAsync(p: QueryPurchasesParams, l: PurchasesResponseListener) = unused()
    override fun queryPurchasesAsync(type: String, l: PurchasesResponseListener) = unused()
    /**
     * Any of the methods above fails with UnsupportedOperationException instead of returning a
     * default.
     */
    private fun unused(): Nothing = throw UnsupportedOperationException()

    /** The billing library's client builder, shadowed: it builds [PaidPlay] for the listener it is given. */
    @Implements(BillingClient.Builder::class, isInAndroidSdk = false)
    class Builder {
        // Robolectric injects the real builder instance, so setListener can return it for
        // chaining.
        @RealObject private lateinit var builder: BillingClient.Builder
        private var listener: PurchasesUpdatedListener? = null

        @Implementation
        fun setListener(listener: PurchasesUpdatedListener): BillingClient.Builder = builder.also { this.listener = listener }

        @Implementation
        fun build(): BillingClient = PaidPlay(listener!!)
    }

    companion object {
        /** The receipt Play gives for the [count]th purchase of [sku]. */
        var receipt: (sku: String, count: Int) -> String =
            { sku, count -> """{"orderId":"GPA.$count","productId":"$sku","purchaseToken":"token-$count","purchaseState":0}""" }
        var onPaid: () -> Unit = {}
        /**
         * Nothing here resets the counter, so receipt numbers keep rising for as long as the
         * companion object lives.
         */
        private var purchases = 0
    }
}
