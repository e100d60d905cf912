/*
 * Runs a screen whose navigation is driven by its view model: once the view exists, it listens for
 * NavigationEvent and maps each Navigation value to a destination. Where the screen returns to
 * depends on the popBackStackDestinationId argument, read lazily through navArgs. BACK pops back
 * when that destination is already on the back stack, and otherwise opens it fresh above the
 * splash destination. NEXT passes the same id on to the success screen. The layout reaches the
 * view model through the vm binding variable.
 */
package air.com.gameaccount.sanmanuel.slots.ui.fragment.rewardcard

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navOptions
import com.privalix.androidnativermg.BR
import com.privalix.androidnativermg.R
import com.privalix.androidnativermg.databinding.FragmentRewardCardBinding
import com.privalix.core.event.Navigation
import com.privalix.core.event.NavigationEvent
import com.privalix.core.ui.base.fragment.BaseFragment
import com.privalix.modules.sim.presentation.ui.extentions.navigateSafe
import com.privalix.modules.sim.presentation.ui.extentions.navigateUp
import com.privalix.modules.sim.presentation.ui.extentions.showMaintenancePage
import org.koin.androidx.viewmodel.ext.android.viewModel

class RewardCardFragment : BaseFragment<FragmentRewardCardBinding, SanManuelRewardCardVM>() {
    override val layoutId: Int = R.layout.fragment_reward_card
    override val viewModel: SanManuelRewardCardVM by viewModel()
    private val args: RewardCardFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        subscribe(NavigationEvent::class) { navigate(it.navigation) }
    }

    override fun initBinding(binding: FragmentRewardCardBinding) {
        binding.setVariable(BR.vm, viewModel)
    }

    private fun navigate(navigation: Navigation) {
        // Only four Navigation values trigger an action, and any other value falls to the empty
        // else branch.
        when (navigation) {
            Navigation.BACK -> {
                navigateAway()
            }
            Navigation.NEXT -> navigateToSuccessFragment()
            Navigation.WELCOME -> {
                navigateToWelcomeScreen()
            }
            Navigation.MAINTENANCE -> showMaintenancePage(R.id.action_global_to_maintenanceFragment)
            else -> {} // NO-OP
        }
    }

    private fun navigateAway() {
        try {
            // safeArgs argument [popBackStackDestinationId] is a destination ID that is expected to be in the backstack;
            // if it is present, navigate up.
            findNavController().getBackStackEntry(args.popBackStackDestinationId)
            navigateUp()
        } catch (e: IllegalArgumentException) {
            // the destination is not in the backstack, so navigate to it directly
            val popUpOptions = navOptions {
                popUpTo(R.id.splashFragment) {
                    inclusive = false
                }
            }
            navigateSafe(
                id = R.id.rewardCardFragment,
                actionId = args.popBackStackDestinationId,
                navOptions = popUpOptions
            )
        }
    }

    /**
     * The return target is forwarded unchanged so the success screen carries the same
     * popBackStackDestinationId.
     */
    private fun navigateToSuccessFragment() = navigateSafe(
        id = R.id.rewardCardFragment,
        direction = RewardCardFragmentDirections
            .actionRewardCardFragmentToRewardCardSuccessFragment(args.popBackStackDestinationId)
    )

    private fun navigateToWelcomeScreen() {
        navigateSafe(
            id = R.id.rewardCardFragment,
            direction = RewardCardFragmentDirections.actionRewardCardFragmentToWelcomeFragment(),
            navOptions = navOptions {
                // These are the same pop options as the fallback in navigateAway, so the welcome
                // screen ends up directly above splash.
                popUpTo(R.id.splashFragment) { inclusive = false }
            }
        )
    }
}
