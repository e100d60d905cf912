/*
 * Serves as the first screen after splash: it binds WelcomeVM to the layout, shows error events as
 * dialogs and turns each navigation event from the view model into a move to another destination.
 * Once the location state reports AllowedLocation, it asks the view model to auto-login or handle
 * a deep link. It also listens for the result of the accept-terms dialog on its own back stack
 * entry, and either accepts the outstanding challenge or discards it. All listeners are registered
 * in onViewCreated after the base class has set up the view.
 */
package air.com.gameaccount.sanmanuel.slots.ui.fragment.welcome

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.privalix.androidnativermg.BR
import com.privalix.androidnativermg.R
import com.privalix.androidnativermg.databinding.FragmentWelcomeBinding
import com.privalix.core.event.ErrorEvent
import com.privalix.core.event.Navigation
import com.privalix.core.event.NavigationEvent
import com.privalix.core.extensions.showErrorDialog
import com.privalix.core.loading.Normal
import com.privalix.core.ui.base.fragment.BaseFragment
import com.privalix.modules.gmslocation.LocationManager
import com.privalix.modules.gmslocation.LocationState
import com.privalix.modules.sim.data.model.LoginSource
import com.privalix.modules.sim.presentation.ui.extentions.navigateSafe
import com.privalix.modules.sim.presentation.ui.extentions.observeForDialogBackStackNavigationResult
import com.privalix.modules.sim.presentation.viewmodel.WelcomeVM
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

class WelcomeFragment : BaseFragment<FragmentWelcomeBinding, WelcomeVM>() {

    override val layoutId = R.layout.fragment_welcome
    /**
     * Resolved through Koin's viewModel delegate.
     */
    override val viewModel: WelcomeVM by viewModel()

    /**
     * Injected lazily from Koin; it is only read inside onViewCreated to collect location state.
     */
    private val locationManager: LocationManager by inject()

    /**
     * Exposes the view model as the layout variable vm, so data-binding expressions in the layout
     * can read its state and call it.
     */
    override fun initBinding(binding: FragmentWelcomeBinding) {
        binding.setVariable(BR.vm, viewModel)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        subscribe(ErrorEvent::class) {
            showErrorDialog(it.title, it.message)
        }

        subscribe(NavigationEvent::class) {
            when (it.navigation) {
                // Every branch passes R.id.welcomeFragment as the first argument together with the
                // action to take from it.
                Navigation.LOGIN -> navigateSafe(R.id.welcomeFragment, WelcomeFragmentDirections.actionWelcomeFragmentToLoginFragmentSim())
                Navigation.CREATE_ACCOUNT ->
                    navigateSafe(R.id.welcomeFragment, WelcomeFragmentDirections.actionWelcomeFragmentToRegistrationFragment())

                // Guest login and continue share one route with LoginSource.WELCOME.
                // popUpTo(splashFragment, inclusive = false) pops everything above splash, welcome
                // included, so pressing back from the navigator lands on splash.
                Navigation.LOGIN_GUEST, Navigation.CONTINUE ->
                    navigateSafe(
                        R.id.welcomeFragment,
                        WelcomeFragmentDirections.actionWelcomeFragmentToNavigatorFragment(LoginSource.WELCOME),
                        NavOptions.Builder().setPopUpTo(R.id.splashFragment, false).build()
                    )
                Navigation.TERMS_AND_CONDITIONS ->
                    navigateSafe(R.id.welcomeFragment, WelcomeFragmentDirections.actionWelcomeFragmentToTermsAndConditionsFragment())

                Navigation.TERMS_AND_CONDITIONS_CHALLENGE ->
                    navigateSafe(R.id.welcomeFragment, WelcomeFragmentDirections.actionWelcomeFragmentToTermsAndConditionsChallengeFragment())

                // This route builds its bundle by hand and uses the raw action id, putting the
                // event's data under the key lostPasswordToken.
                Navigation.FORGOT_PASSWORD -> {
                    val bundle = Bundle()
                    bundle.putString("lostPasswordToken", it.data)
                    navigateSafe(R.id.welcomeFragment, R.id.action_welcomeFragment_to_forgotPasswordChangePasswordFragment, bundle)
                }

                else -> Timber.e("Unknown direction")
            }
        }

        // The collection is scoped to the view lifecycle and only runs while the view is at least
        // STARTED. collectLatest cancels a still-running block when a newer state arrives, and any
        // state other than AllowedLocation is ignored.
        viewLifecycleOwner.lifecycleScope.launch {
            locationManager.locationState
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collectLatest {
                    if (it == LocationState.AllowedLocation) {
                        viewModel.autoLoginOrHandleDeepLink()
                    }
                }
        }

        // Reads results that the terms dialog leaves on this fragment's back stack entry under the
        // given key, and passes each one to the handler below.
        observeForDialogBackStackNavigationResult(
            findNavController().getBackStackEntry(R.id.welcomeFragment),
            "BACK_STACK_KEY_ACCEPT_TERMS_AND_CONDITIONS"
        ) { navigation ->
            handleAcceptTermsAndConditionsDialogBackStackResult(navigation)
        }
    }

    /**
     * CONTINUE accepts the pending terms challenge. CLOSE drops the cached challenge data and sets
     * the loading state back to Normal. Any other value is ignored.
     */
    private fun handleAcceptTermsAndConditionsDialogBackStackResult(navigation: Navigation) {
        when (navigation) {
            Navigation.CONTINUE -> {
                viewModel.acceptTermsAndConditionsChallenge()
            }

            Navigation.CLOSE -> {
                viewModel.clearCachedOutstandingChallengeData()
                viewModel.loadingState.value = Normal
            }

            else -> {}
        }
    }
}
