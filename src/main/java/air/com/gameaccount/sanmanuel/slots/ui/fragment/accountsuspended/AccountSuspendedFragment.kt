/*
 * Shows the suspended-account screen: the layout gets the Koin-provided view model as its vm
 * variable, and navigation events the fragment receives become moves in the navigation graph. The
 * subscription is set up after the base onViewCreated has run, and each event is acted on only
 * while this screen is the current destination.
 */
package air.com.gameaccount.sanmanuel.slots.ui.fragment.accountsuspended

import android.os.Bundle
import android.view.View

import com.privalix.androidnativermg.BR
import com.privalix.androidnativermg.R
import com.privalix.androidnativermg.databinding.FragmentAccountSuspendedBinding
import com.privalix.core.event.Navigation
import com.privalix.core.event.NavigationEvent
import com.privalix.core.ui.base.fragment.BaseFragment
import com.privalix.modules.sim.presentation.ui.extentions.isCurrentDestination
import com.privalix.modules.sim.presentation.ui.extentions.navigateSafe
import com.privalix.modules.sim.presentation.ui.extentions.navigateUp
import com.privalix.modules.sim.presentation.viewmodel.AccountSuspendedVM

import org.koin.androidx.viewmodel.ext.android.viewModel

class AccountSuspendedFragment 
    : BaseFragment<FragmentAccountSuspendedBinding, AccountSuspendedVM>() {

    // constants/data members
    override val layoutId = R.layout.fragment_account_suspended

    // reference to a viewModel that is managed by Koin DI
    override val viewModel: AccountSuspendedVM 
        by viewModel<AccountSuspendedVM>()

    // base fragment overrides
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        /*
            subscribe to the navigation event so we can navigate through
            the account suspended graph depending on the user action
            on the view
         */
        subscribe(NavigationEvent::class) { navigation(it.navigation) }
    }

    override fun initBinding(binding: FragmentAccountSuspendedBinding) {
        // Layout binding expressions read the view model through the vm variable, so it must be
        // set here for them to resolve.
        binding.setVariable(BR.vm, viewModel)
    }

    // private functions
    private fun navigation(navigation: Navigation) {
        // Drops the event when another destination is showing, so a late or repeated event does
        // not navigate from the wrong screen.
        if (!isCurrentDestination(R.id.accountSuspendedFragment)) return

        // CLOSE pops back, CONTACT_US opens the live agent screen through a fixed action id, and
        // any other Navigation value is ignored.
        when (navigation) {
            Navigation.CLOSE -> navigateUp()
            Navigation.CONTACT_US -> navigateSafe(
                R.id.accountSuspendedFragment,
                AccountSuspendedFragmentDirections
                    .actionOnBoardingFragmentToLiveAgentFragment()
            )
            else -> {}
        }
    }
}
