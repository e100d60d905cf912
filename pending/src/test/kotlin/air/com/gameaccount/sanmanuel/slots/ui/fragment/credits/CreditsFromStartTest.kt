package air.com.gameaccount.sanmanuel.slots.ui.fragment.credits

import air.com.gameaccount.sanmanuel.slots.App
import air.com.gameaccount.sanmanuel.slots.AppDriver
import air.com.gameaccount.sanmanuel.slots.ui.activity.main.MainActivity
import android.content.Context
import android.view.View
import android.webkit.WebView
import androidx.core.os.bundleOf
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.privalix.androidnativermg.R
import com.privalix.modules.billing.data.api.PurchasesApiService
import com.privalix.modules.billing.data.service.PurchasesDataServiceNative
import com.privalix.modules.billing.presentation.event.BillingEvent
import com.privalix.modules.billing.presentation.service.BillingService
import com.privalix.modules.billing.presentation.service.BillingServiceNative
import com.privalix.modules.sim.presentation.session.manager.SessionManager
import com.privalix.modules.sim.presentation.viewmodel.WelcomeVM
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import com.privalix.modules.billing.R as billingR

/**
 * Google Play as a test sets it to paid: it finds the chosen package and answers its purchase as
 * paid, with the receipt that [receipt] makes of the product id; [onPaid] runs as Play pays.
 */
class PaidPlay(
    context: Context,
    api: PurchasesApiService,
    private val receipt: (String) -> String,
    private val onPaid: () -> Unit = {},
) : BillingServiceNative(context, api) {
    override fun onBillingSetupFinished(billingResult: BillingResult) {
        val sku = selectedProduct!!.sku
        BillingService::class.java.getDeclaredField("products").apply { isAccessible = true }
            .set(this, listOf(SkuDetails("""{"productId":"$sku","type":"inapp","price":"$1"}""")))
        billingEvent.postValue(BillingEvent.ProductAvailable(sku))
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        onPaid()
        val ok = BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build()
        super.onPurchasesUpdated(ok, mutableListOf(Purchase(receipt(selectedProduct!!.sku), "")))
    }

    override fun consumePurchase(purchase: Purchase?) {
        purchase?.let { billingEvent.postValue(BillingEvent.ProductsConsumed(it)) }
    }
}

/** The credit store and its purchase, promo code and free-play jobs, from the program's start. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = App::class)
class CreditsFromStartTest : AppDriver() {

    /** Waits until the destination [destinationId] shows its screen; true when it does. */
    private fun MainActivity.at(destinationId: Int): Boolean {
        val shown = { navController.currentDestination?.id == destinationId &&
            screen?.tag == navController.currentBackStackEntry?.id && screen?.view != null }
        idle(shown)
        return shown()
    }


    private fun paidPlay(receipt: (String) -> String, onPaid: () -> Unit = {}) = loadKoinModules(module {
        single<BillingServiceNative> { PaidPlay(get(), get(), receipt, onPaid) }
    })

    /** A new guest on the credit store. */
    private fun guestAtCredits(): MainActivity {
        val activity = launch()
        koin.get<WelcomeVM>().onLoginAsGuestClicked()
        idle { koin.get<SessionManager>().user?.apiToken != null }
        activity.navController.navigate(R.id.creditsFragment)
        assertTrue(activity.at(R.id.creditsFragment))
        return activity
    }

    private val MainActivity.credits get() = screen as CreditsFragment

    private fun MainActivity.packages(): List<View> {
        idle { credits.requireView().findViewById<RecyclerView>(R.id.recycler_products).childCount > 0 }
        val list = credits.requireView().findViewById<RecyclerView>(R.id.recycler_products)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    private fun MainActivity.buy(name: String) {
        packages().first { it.text(R.id.txt_credit) == name }.findViewById<View>(R.id.card_credits).performClick()
        assertTrue(at(R.id.purchasePromptDialogFragment))
        assertTrue(texts().any { name in it })
        screen!!.requireView().findViewById<View>(R.id.btn_buy).performClick()
    }

    private fun MainActivity.balance(): Double? = credits.viewModel.balance.value

    @Test
    fun theStoreShowsThePackagesAndWithPlayUnpaidThePurchaseFailsWithoutCredits() {
        val activity = guestAtCredits()
        val packages = activity.packages()
        assertEquals(listOf("$0.99", "$4.99", "$9.99"), packages.map { it.text(R.id.txt_price) }.sorted())
        assertTrue(packages.any { it.text(R.id.txt_percentage) == "20% more" })
        idle { activity.balance() != null }
        val before = activity.balance()

        activity.buy("50,000 coins")

        assertTrue(activity.at(R.id.purchaseErrorDialogFragment))
        assertTrue(activity.getString(billingR.string.purchase_failed_msg) in activity.texts())
        activity.screen!!.requireView().findViewById<View>(R.id.btn_cta).performClick()
        assertTrue(activity.at(R.id.creditsFragment))
        assertEquals(before, activity.balance())
    }

    @Test
    fun aPaidPurchaseIsRedeemedAndTheSuccessDialogShowsTheCreditsAndTheBalanceGrows() {
        paidPlay({ sku -> """{"orderId":"GPA.1","productId":"$sku","purchaseToken":"token-1","purchaseState":0}""" })
        val activity = guestAtCredits()
        activity.packages()
        idle { activity.balance() != null }
        val before = activity.balance()!!

        activity.buy("50,000 coins")

        assertTrue(activity.at(R.id.purchaseSuccessDialogFragment))
        assertTrue(activity.getString(R.string.purchase_success_dialog_credits_amount, "50,000 coins") in activity.texts())
        activity.screen!!.requireView().findViewById<View>(R.id.btn_back).performClick()
        assertTrue(activity.at(R.id.creditsFragment))
        idle { activity.balance() != before }
        assertEquals(before + 4.99 * 10_000, activity.balance()!!, 1.0)
    }

    @Test
    fun aRedemptionTheCasinoFailsLeadsToContactUsAndIsRedeemedAtTheLobbysNextStart() {
        paidPlay({ sku -> """{"orderId":"GPA.2","productId":"$sku","purchaseToken":"token-2","purchaseState":0}""" }) {
            server.maintenance = true
        }
        val activity = guestAtCredits()
        activity.packages()
        idle { activity.balance() != null }
        val before = activity.balance()!!

        activity.buy("10,000 coins")

        assertTrue(activity.at(R.id.purchaseErrorDialogFragment))
        server.maintenance = false
        assertTrue(activity.getString(billingR.string.purchase_redeem_failed_msg) in activity.texts())
        val player = koin.get<SessionManager>().user!!.playerGuid!!
        assertEquals(1, koin.get<PurchasesDataServiceNative>().getUnredeemedPurchases(player).size)
        activity.screen!!.requireView().findViewById<View>(R.id.btn_cta).performClick()
        assertTrue(activity.at(R.id.contactUsFragment))

        activity.navController.navigate(R.id.gamesFragment)
        assertTrue(activity.at(R.id.gamesFragment))
        idle { koin.get<PurchasesDataServiceNative>().getUnredeemedPurchases(player).isEmpty() }
        assertTrue(koin.get<PurchasesDataServiceNative>().getUnredeemedPurchases(player).isEmpty())
        activity.navController.navigate(R.id.creditsFragment)
        assertTrue(activity.at(R.id.creditsFragment))
        idle { activity.balance() != null && activity.balance() != before }
        assertEquals(before + 0.99 * 10_000, activity.balance()!!, 1.0)
    }

    @Test
    fun aValidPromoCodeShowsTheSuccessDialogAndAnUnknownOneTheInlineError() {
        val activity = guestAtCredits()
        idle { activity.balance() != null }
        val before = activity.balance()!!
        val view = activity.credits.requireView()
        val apply = view.findViewById<View>(R.id.btn_apply)
        assertFalse(apply.isEnabled)

        view.findViewById<TextView>(R.id.edt_promo).text = "nope"
        apply.performClick()
        idle { view.findViewById<View>(R.id.layout_error_promo).visibility == View.VISIBLE }
        assertTrue(activity.getString(R.string.bonus_promo_code_failure) in texts(view))

        view.findViewById<TextView>(R.id.edt_promo).text = "welcome"
        apply.performClick()
        assertTrue(activity.at(R.id.promoCodeApplySuccessDialogFragment))
        activity.screen!!.requireView().findViewById<View>(R.id.btn_back).performClick()
        assertTrue(activity.at(R.id.creditsFragment))
        idle { activity.balance() != before }
        assertEquals(before + 1_000, activity.balance()!!, 0.1)
    }

    @Test
    fun thePurchaseLimitPageOpensTheCasinosPageAndBackReturnsToTheStoreOnceItLoaded() {
        val activity = guestAtCredits()
        activity.navController.navigate(R.id.purchaseLimitFragment, bundleOf("source" to CreditsFragment.FRAGMENT_TAG))
        assertTrue(activity.at(R.id.purchaseLimitFragment))
        val web = activity.screen!!.requireView().findViewById<WebView>(R.id.webView)
        idle { shadowOf(web).lastLoadedUrl != null }
        assertEquals(server.baseUrl() + "purchase-limit.shtml", shadowOf(web).lastLoadedUrl)

        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        assertEquals(R.id.purchaseLimitFragment, activity.navController.currentDestination?.id)
        shadowOf(web).webViewClient.onPageFinished(web, shadowOf(web).lastLoadedUrl)
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(activity.at(R.id.creditsFragment))
    }
}
