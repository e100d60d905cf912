/*
 * Shows the success screen after a reward card account is linked, binding the activity-scoped
 * reward card view model into the layout and listening for its navigation events. When an ACCOUNT
 * event arrives, it returns to the destination id received as a navigation argument. It pops back
 * to that destination if it is already on the back stack. Otherwise it navigates there fresh,
 * clearing everything above the splash destination.
 */
package air.com.gameaccount.sanmanuel.slots.ui.fragment.rewardcard.linked

import air.com.gameaccount.sanmanuel.slots.ui.fragment.rewardcard.SanManuelRewardCardVM

import android.os.Bundle
import android.view.View

import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.privalix.androidnativermg.BR
import com.privalix.androidnativermg.R
import com.privalix.androidnativermg.databinding.FragmentRewardAccountLinkingSuccessBinding
import com.privalix.core.event.Navigation
import com.privalix.core.event.NavigationEvent
import com.privalix.core.ui.base.fragment.BaseFragment
import com.privalix.modules.sim.presentation.ui.extentions.navigateSafe

import org.koin.androidx.viewmodel.ext.android.activityViewModel

class RewardCardSuccessFragment :
    BaseFragment<FragmentRewardAccountLinkingSuccessBinding, SanManuelRewardCardVM>() {

    override val layoutId: Int = R.layout.fragment_reward_account_linking_success

    /**
     * Scoped to the host activity, so fragments there that also ask the activity for this type
     * share one instance.
     */
    override val viewModel: SanManuelRewardCardVM by activityViewModel()

    private val args: RewardCardSuccessFragmentArgs by navArgs()

    override fun initBinding(binding: FragmentRewardAccountLinkingSuccessBinding) {
        binding.setVariable(BR.vm, viewModel)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only ACCOUNT events act here; any other navigation value is ignored.
        subscribe<NavigationEvent> { event ->
            if (event.navigation == Navigation.ACCOUNT) {
                try {
                    // Called only as a check: it throws IllegalArgumentException when the id is
                    // not on the back stack, so the pop below runs only for a present entry.
                    findNavController().getBackStackEntry(args.popBackStackDestinationId)
                    // Passing false keeps the target destination itself on top instead of removing
                    // it too.
                    findNavController().popBackStack(args.popBackStackDestinationId, false)
                } catch (e: IllegalArgumentException) {
                    // Popping up to splashFragment with inclusive false keeps splash but drops
                    // everything above it before the target is added.
                    val navOptions = NavOptions.Builder()
                        .setPopUpTo(R.id.splashFragment, false, false)
                        .build()

                    navigateSafe(
                        R.id.rewardCardSuccessFragment,
                        args.popBackStackDestinationId,
                        null,
                        navOptions
                    )
                }
            }
        }
    }
}
