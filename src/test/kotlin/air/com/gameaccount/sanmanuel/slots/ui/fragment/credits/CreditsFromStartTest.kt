/*
 * Exercises the credit store from a cold launch. guestAtCredits starts MainActivity as a new guest
 * and opens the store; the tests then buy packages and apply promo codes by clicking real views.
 * Purchases go through the billing library. Without a shadow, the real client answers unpaid;
 * tests configured with PaidPlay.Builder have every purchase paid, and PaidPlay.onPaid can change
 * the server at the moment of payment. Balances are read from the credits view model and compared
 * before and after each step.
 */
package air.com.gameaccount.sanmanuel.slots.ui.fragment.credits

import air.com.gameaccount.sanmanuel.slots.App
import air.com.gameaccount.sanmanuel.slots.AppDriver
import air.com.gameaccount.sanmanuel.slots.ui.activity.main.MainActivity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.privalix.androidnativermg.R
import com.privalix.modules.billing.data.service.PurchasesDataServiceNative
import com.privalix.modules.sim.presentation.session.manager.SessionManager
import com.privalix.modules.sim.util.GanUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import com.privalix.modules.billing.R as billingR

/** The credit store and its purchase, promo code and free-play jobs, from the program's start. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = App::class)
class CreditsFromStartTest : AppDriver() {

    /** Plays as a new guest, closes the first login's bonus popup and opens the credit store from the bottom bar. */
    private fun guestAtCredits(): MainActivity {
        val activity = launch()
        activity.playAsGuest()
        activity.navController.popBackStack()
        activity.binding.bottomNav.findViewById<View>(R.id.creditsFragment).performClick()
        assertTrue(activity.arrives(R.id.creditsFragment))
        // The balance loads asynchronously. Waiting for a non-null value lets the tests take a
        // baseline with !!.
        idle { activity.balance() != null }
        return activity
    }

    @After
    fun playPaysOnly() {
        // onPaid lives in PaidPlay's companion object and outlasts a single test. Resetting it
        // stops a hook such as the maintenance switch from carrying into later tests.
        PaidPlay.onPaid = {}
    }

    /**
     * Casts the activity's current screen, so it throws unless the credits fragment is showing.
     */
    private val MainActivity.credits get() = screen as CreditsFragment

    private fun MainActivity.balance(): Double? = credits.viewModel.balance.value

    private fun MainActivity.packages(): List<View> {
        val list = credits.requireView().findViewById<RecyclerView>(R.id.recycler_products)
        // Waits for rows to exist and for layout to finish, so the returned children are bound and
        // their text can be read.
        idle { list.childCount > 0 && !list.isLayoutRequested }
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    /** Chooses the package [name] and confirms its purchase prompt. */
    private fun MainActivity.buy(name: String) {
        // Finds the package by its credit label, for example "50,000 coins"; first throws if no
        // row has that label.
        packages().first { it.text(R.id.txt_credit) == name }.findViewById<View>(R.id.card_credits).performClick()
        assertTrue(arrives(R.id.purchasePromptDialogFragment))
        // The prompt's text must be the purchase_prompt_dialog_msg template filled with the
        // package name. The list of all texts is the failure message.
        assertTrue(texts().toString(), getString(R.string.purchase_prompt_dialog_msg, name) in texts())
        screen!!.requireView().findViewById<View>(R.id.btn_buy).performClick()
    }

    @Test
    fun theStoreShowsThePackagesAndWithPlayUnpaidThePurchaseFailsWithoutCredits() {
        val activity = guestAtCredits()
        val packages = activity.packages()
        // Prices are sorted before comparing, so the order of the rows does not matter.
        assertEquals(listOf("$0.99", "$4.99", "$9.99"), packages.map { it.text(R.id.txt_price) }.sorted())
        assertTrue(packages.map { it.text(R.id.txt_percentage) }.toString(), packages.any { it.text(R.id.txt_percentage) == "20% more" })
        // The bonus banner's text is shown whole, with no template placeholder left in it.
        fun banner() = activity.credits.requireView().text(R.id.txt_credit_bonus_title)
        idle { banner().isNotEmpty() }
        assertTrue(banner(), banner().isNotEmpty() && "{value}" !in banner())
        val before = activity.balance()

        // No PaidPlay shadow is configured here, so the real client answers and the purchase must
        // fail.
        activity.buy("50,000 coins")

        assertTrue(activity.arrives(R.id.purchaseErrorDialogFragment))
        assertTrue(activity.getString(billingR.string.purchase_failed_msg) in activity.texts())
        activity.screen!!.requireView().findViewById<View>(R.id.btn_cta).performClick()
        assertTrue(activity.arrives(R.id.creditsFragment))
        // A failed purchase must leave the balance unchanged.
        assertEquals(before, activity.balance())
    }

    @Test
    @Config(shadows = [PaidPlay.Builder::class])
    fun aPaidPurchaseIsRedeemedAndTheSuccessDialogShowsTheCreditsAndTheBalanceGrows() {
        val activity = guestAtCredits()
        val before = activity.balance()!!

        activity.buy("50,000 coins")

        assertTrue(activity.arrives(R.id.purchaseSuccessDialogFragment))
        assertTrue(activity.texts().toString(), activity.getString(R.string.purchase_success_dialog_credits_amount, "50,000 coins") in activity.texts())
        activity.screen!!.requireView().findViewById<View>(R.id.btn_back).performClick()
        assertTrue(activity.arrives(R.id.creditsFragment))
        idle { activity.balance() != before }
        // The expected gain is the package price times 10,000: 4.99 × 10,000 = 49,900, checked
        // within a tolerance of 1.
        assertEquals(before + 4.99 * 10_000, activity.balance()!!, 1.0)
    }

    @Test
    @Config(shadows = [PaidPlay.Builder::class])
    fun aRedemptionTheCasinoFailsLeadsToContactUsAndIsRedeemedWhenTheLobbyNextStarts() {
        // Maintenance is switched on at the moment of payment, so Play reports the purchase as
        // paid but the casino refuses to redeem it.
        PaidPlay.onPaid = { server.maintenance = true }
        val activity = guestAtCredits()
        val before = activity.balance()!!

        activity.buy("10,000 coins")

        assertTrue(activity.arrives(R.id.purchaseErrorDialogFragment))
        // Maintenance is switched off again so that the later redemption, when the lobby starts,
        // can succeed.
        server.maintenance = false
        assertTrue(activity.getString(billingR.string.purchase_redeem_failed_msg) in activity.texts())
        val player = koin.get<SessionManager>().user!!.playerGuid!!
        // The paid but unredeemed purchase is kept locally, as exactly one entry for this player.
        assertEquals(1, koin.get<PurchasesDataServiceNative>().getUnredeemedPurchases(player).size)
        activity.screen!!.requireView().findViewById<View>(R.id.btn_cta).performClick()
        assertTrue(activity.arrives(R.id.contactUsFragment))

        activity.binding.bottomNav.findViewById<View>(R.id.gamesFragment).performClick()
        assertTrue(activity.arrives(R.id.gamesFragment))
        // Opening the games tab starts the lobby, which must redeem the stored purchase and empty
        // the list.
        idle { koin.get<PurchasesDataServiceNative>().getUnredeemedPurchases(player).isEmpty() }
        assertTrue(koin.get<PurchasesDataServiceNative>().getUnredeemedPurchases(player).isEmpty())
        // The expected toolbar text is the balance plus 0.99 × 10,000 = 9,900, formatted with
        // GanUtils so it can be compared with the toolbar's text.
        val credited = GanUtils.shortenCashBalanceNumberToString(before + 0.99 * 10_000)
        idle { activity.binding.txtToolbarBalance.text.toString() == credited }
        assertEquals(credited, activity.binding.txtToolbarBalance.text.toString())
    }

    @Test
    fun aValidPromoCodeShowsTheSuccessDialogAndAnUnknownOneTheInlineError() {
        val activity = guestAtCredits()
        val before = activity.balance()!!
        val view = activity.credits.requireView()
        val apply = view.findViewById<View>(R.id.btn_apply)
        // Apply stays disabled while the promo field is empty.
        assertFalse(apply.isEnabled)

        view.findViewById<TextView>(R.id.edt_promo).text = "nope"
        apply.performClick()
        idle { view.findViewById<View>(R.id.layout_error_promo).visibility == View.VISIBLE }
        // An unknown code shows the inline error instead of opening a dialog.
        assertTrue(activity.getString(R.string.bonus_promo_code_failure) in texts(view))

        view.findViewById<TextView>(R.id.edt_promo).text = "welcome"
        apply.performClick()
        assertTrue(activity.arrives(R.id.promoCodeApplySuccessDialogFragment))
        activity.screen!!.requireView().findViewById<View>(R.id.btn_back).performClick()
        assertTrue(activity.arrives(R.id.creditsFragment))
        idle { activity.balance() != before }
        // Applying "welcome" must add 1,000 credits, checked within a tolerance of 0.1.
        assertEquals(before + 1_000, activity.balance()!!, 0.1)
    }
}
