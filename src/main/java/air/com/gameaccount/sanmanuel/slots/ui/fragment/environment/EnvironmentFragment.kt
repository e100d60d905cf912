/*
 * Shows the environment selection screen and binds EnvironmentVM to its layout as the vm variable.
 * When the view is created, it writes each change of the games-test flag back through the view
 * model and subscribes to NavigationEvent. It also fills the Facebook environment label from
 * string resources. Both navigation calls pass environmentDialogFragment as the current
 * destination, so the action ids they use must be defined on that destination.
 */
package air.com.gameaccount.sanmanuel.slots.ui.fragment.environment

import android.os.Bundle
import android.view.View
import com.privalix.androidnativermg.BR
import com.privalix.androidnativermg.R
import com.privalix.androidnativermg.databinding.FragmentEnvironmentBinding
import com.privalix.core.event.Navigation
import com.privalix.core.event.NavigationEvent
import com.privalix.core.ui.base.fragment.BaseFragment
import com.privalix.modules.sim.presentation.ui.extentions.navigateSafe
import com.privalix.modules.sim.presentation.viewmodel.environment.EnvironmentVM
import org.koin.androidx.viewmodel.ext.android.viewModel

class EnvironmentFragment : BaseFragment<FragmentEnvironmentBinding, EnvironmentVM>() {
    override val viewModel: EnvironmentVM by viewModel()
    override val layoutId: Int = R.layout.fragment_environment

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Because viewLifecycleOwner scopes the observer, it is removed when the view is
        // destroyed. The !! throws if the LiveData emits null.
        viewModel.isGamesTest.observe(viewLifecycleOwner) { isGameTest ->
            viewModel.storeIsGamesTestChecked(isGameTest!!)
        }
        subscribe(NavigationEvent::class) { navigate(it) }
        binding.txtFacebookAppEnv.text = getString(R.string.environment_screen_facebook_env_app, getString(R.string.facebook_app_env))
    }

    override fun initBinding(binding: FragmentEnvironmentBinding) {
        binding.setVariable(BR.vm, viewModel)
    }

    private fun navigate(navigationEvent: NavigationEvent) {
        // ON_BOARDING leads to the onboarding screen. Every other navigation value leads to the
        // welcome screen.
        if (navigationEvent.navigation == Navigation.ON_BOARDING) {
            navigateSafe(R.id.environmentDialogFragment, R.id.action_environmentDialogFragment_to_onBoardingFragment)
        } else {
            navigateSafe(R.id.environmentDialogFragment, R.id.action_environmentDialogFragment_to_welcomeFragment)
        }
    }
}
