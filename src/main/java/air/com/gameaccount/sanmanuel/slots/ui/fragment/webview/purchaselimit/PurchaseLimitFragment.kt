/*
 * Shows purchase limit info bound to PurchaseLimitVM and decides where leaving the screen goes.
 * Both the system back press and a NavigationEvent with Navigation.CLOSE end in onBackPressed. It
 * reads the source navigation argument: when source equals "credit", the fragment navigates
 * forward to the credit screen through navigateSafe, and otherwise it navigates up. Other
 * navigation values are ignored.
 */
package air.com.gameaccount.sanmanuel.slots.ui.fragment.webview.purchaselimit

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import com.privalix.androidnativermg.BR
import com.privalix.androidnativermg.R
import com.privalix.androidnativermg.databinding.FragmentPurchaseLimitBinding
import com.privalix.core.event.Navigation
import com.privalix.core.event.NavigationEvent
import com.privalix.core.ui.base.fragment.BaseFragment
import com.privalix.modules.sim.presentation.ui.extentions.navigateSafe
import com.privalix.modules.sim.presentation.ui.extentions.navigateUp
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Fragment that show info for purchase limit
 */
class PurchaseLimitFragment : BaseFragment<FragmentPurchaseLimitBinding, PurchaseLimitVM>() {

    override val layoutId: Int
        get() = R.layout.fragment_purchase_limit

    override val viewModel: PurchaseLimitVM by viewModel()

    private val args: PurchaseLimitFragmentArgs by navArgs()

    override val isBackPressedCallbackEnabled: Boolean = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        subscribe(NavigationEvent::class) {
            navigate(it)
        }
    }

    override fun initBinding(binding: FragmentPurchaseLimitBinding) {
        binding.setVariable(BR.vm, viewModel)
    }

    private fun navigate(event: NavigationEvent) {
        when (event.navigation) {
            // Routing through onBackPressed gives a close event the same source check as the back
            // button.
            Navigation.CLOSE -> onBackPressed()
            else -> {}
        }
    }

    private fun navigateToCreditsScreen() {
        // Passes this fragment's destination id together with the action to the credit screen.
        navigateSafe(
            R.id.purchaseLimitFragment,
            PurchaseLimitFragmentDirections.actionPurchaseLimitFragmentToCreditFragment(),
        )
    }

    override fun onBackPressed() {
        // For example, when opened with source "credit", leaving goes to the credit screen, while
        // any other source pops back with navigateUp.
        if (args.source == FRAGMENT_TAG) {
            navigateToCreditsScreen()
        } else {
            navigateUp()
        }
    }

    private companion object {
        /**
         * This value is compared with args.source, so changing it changes which callers are sent
         * to the credit screen.
         */
        @Deprecated("used for proper navigation, will be deleted after navigation refactor")
        const val FRAGMENT_TAG = "credit"
    }
}
