package air.com.gameaccount.sanmanuel.slots.ui.fragment.credits

import air.com.gameaccount.sanmanuel.slots.App
import air.com.gameaccount.sanmanuel.slots.AppDriver
import air.com.gameaccount.sanmanuel.slots.ui.activity.main.MainActivity
import android.view.View
import android.widget.TextView
import com.privalix.androidnativermg.R
import com.privalix.modules.sim.presentation.session.manager.SessionManager
import com.privalix.modules.sim.presentation.viewmodel.WelcomeVM
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The credit store and its purchase, promo code and free-play jobs, from the program's start. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = App::class)
class CreditsFromStartTest : AppDriver() {

    /** A new guest on the credit store. */
    private fun guestAtCredits(): MainActivity {
        val activity = launch()
        koin.get<WelcomeVM>().onLoginAsGuestClicked()
        idle { koin.get<SessionManager>().user?.apiToken != null }
        activity.navController.navigate(R.id.creditsFragment)
        assertTrue(activity.arrives(R.id.creditsFragment))
        return activity
    }

    private val MainActivity.credits get() = screen as CreditsFragment

    private fun MainActivity.balance(): Double? = credits.viewModel.balance.value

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
        assertTrue(activity.arrives(R.id.promoCodeApplySuccessDialogFragment))
        activity.screen!!.requireView().findViewById<View>(R.id.btn_back).performClick()
        assertTrue(activity.arrives(R.id.creditsFragment))
        idle { activity.balance() != before }
        assertEquals(before + 1_000, activity.balance()!!, 0.1)
    }
}
