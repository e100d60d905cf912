/*
 * Routes the user onward from a hub screen after login. It subscribes to three event types: a
 * failed guest login, a generic navigation request and a game launch. Each event becomes a guarded
 * navigation from navigatorFragment. Screens reached through deep links pop the stack back to the
 * games screen if that screen is on the stack, and otherwise back to splash. A result from the
 * terms-and-conditions dialog is read from this fragment's own back stack entry and passed to the
 * view model.
 */
package air.com.gameaccount.sanmanuel.slots.ui.fragment.navigator

import air.com.gameaccount.sanmanuel.slots.event.ErrorGuestLoginEvent

import android.os.Bundle
import android.view.View

import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.privalix.androidnativermg.BR
import com.privalix.androidnativermg.R
import com.privalix.androidnativermg.databinding.FragmentNavigatorBinding
import com.privalix.core.event.Navigation
import com.privalix.core.event.NavigationEvent
import com.privalix.core.extensions.showErrorDialog
import com.privalix.core.ui.base.fragment.BaseFragment
import com.privalix.modules.sim.event.GameLaunchEvent
import com.privalix.modules.sim.presentation.ui.extentions.navigateSafe
import com.privalix.modules.sim.presentation.ui.extentions.observeForDialogBackStackNavigationResult

import org.koin.androidx.viewmodel.ext.android.viewModel

class NavigatorFragment : BaseFragment<FragmentNavigatorBinding, SanManuelNavigatorVM>() {

    companion object {
        /**
         * This is the key under which the terms dialog leaves its Navigation result on the
         * navigatorFragment back stack entry.
         */
        private const val ACCEPT_TERMS_AND_CONDITIONS_DIALOG_BACK_STACK_RESULT_KEY_ACCEPT_TERMS_AND_CONDITIONS = "BACK_STACK_KEY_ACCEPT_TERMS_AND_CONDITIONS"
    }

    override val layoutId = R.layout.fragment_navigator

    override val viewModel: SanManuelNavigatorVM by viewModel()

    private val args: NavigatorFragmentArgs by navArgs()

    /**
     * Everything above splashFragment is popped, but splash itself stays (inclusive is false).
     * Welcome and games navigation replace whatever was on top of splash.
     */
    private val navOptions: NavOptions = NavOptions.Builder()
        .setPopUpTo(R.id.splashFragment, false, false)
        .build()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The dialog shows the guest alias, or the literal "Missing Alias" when the alias is null.
        // Its button callback sends the user to the welcome screen.
        subscribe(ErrorGuestLoginEvent::class) {
            showErrorDialog(
                getString(R.string.login_error_title),
                getString(R.string.error_login_guest_failed_message, it.alias ?: "Missing Alias"),
                null, { _, _ ->
                    navigateToWelcomeFragment()
                }, false)
        }

        subscribe(NavigationEvent::class) {
            navigate(it)
        }
        subscribe(GameLaunchEvent::class) {
            navigateToGame(it.id)
        }
        // The login source comes from the navigation arguments that opened this fragment and is
        // passed to the view model.
        viewModel.loginSource = args.loginSource

        // The entry looked up is this fragment's own, so it is present while the view exists. That
        // entry is where the terms dialog posts its result.
        observeForDialogBackStackNavigationResult(
            findNavController().getBackStackEntry(R.id.navigatorFragment),
            ACCEPT_TERMS_AND_CONDITIONS_DIALOG_BACK_STACK_RESULT_KEY_ACCEPT_TERMS_AND_CONDITIONS) {
            handleAcceptTermsAndConditionsDialogBackStackResult(it)
        }
    }

    override fun initBinding(binding: FragmentNavigatorBinding) {
        binding.apply {
            setVariable(BR.vm, viewModel)
        }
    }

    /**
     * Navigation values without a branch here, such as CLOSE, are ignored.
     */
    private fun navigate(event: NavigationEvent) {
        when (event.navigation) {
            Navigation.WELCOME -> {
                navigateToWelcomeFragment()
            }
            Navigation.CONTINUE -> {
                navigateToGamesFragment()
            }
            Navigation.LEADERBOARD -> {
                navigateToLeaderboard()
            }
            Navigation.GUEST_ACCOUNT_UPGRADE -> {
                navigateToUpgradeAccount()
            }
            Navigation.ENABLE_REWARD_CARD -> {
                navigateToLinkRewardCard()
            }
            Navigation.FORTUNE_WHEEL -> {
                navigateToFortuneWheel()
            }
            Navigation.EDIT_PROFILE -> {
                navigateToEditProfile()
            }
            Navigation.TERMS_AND_CONDITIONS_CHALLENGE -> {
                navigateToTermsAndConditionsChallenge()
            }
            else -> {}
        }
    }

    private fun navigateToWelcomeFragment() {
        navigateSafe(R.id.navigatorFragment, NavigatorFragmentDirections.actionNavigatorFragmentToWelcomeFragment(), navOptions)
    }

    private fun navigateToGamesFragment() {
        navigateSafe(R.id.navigatorFragment, NavigatorFragmentDirections.actionNavigatorFragmentToGamesFragment(), navOptions)
    }

    /**
     * Leaderboard, upgrade, reward card, fortune wheel, edit profile and game launch all use the
     * deep-link options. If the user opens the leaderboard from games, it lands on top of games.
     * Without games on the stack, it lands on top of splash.
     */
    private fun navigateToLeaderboard() {
        navigateSafe(R.id.navigatorFragment, NavigatorFragmentDirections.actionNavigatorFragmentToLeaderboardFragment(), getNavOptionsDeepLinkDestination())
    }

    private fun navigateToUpgradeAccount() {
        // The games destination id is passed as an argument to the upgrade screen. The reward card
        // and edit profile actions do the same.
        navigateSafe(R.id.navigatorFragment, NavigatorFragmentDirections.actionNavigatorFragmentToUpgradeAccountFragment(R.id.gamesFragment), getNavOptionsDeepLinkDestination())
    }

    private fun navigateToLinkRewardCard() {
        navigateSafe(R.id.navigatorFragment, NavigatorFragmentDirections.actionNavigatorFragmentToRewardCardFragment(R.id.gamesFragment), getNavOptionsDeepLinkDestination())
    }

    private fun navigateToFortuneWheel() {
        navigateSafe(R.id.navigatorFragment, NavigatorFragmentDirections.actionNavigatorFragmentToFortuneWheelFragment(), getNavOptionsDeepLinkDestination())
    }

    private fun navigateToEditProfile() {
        navigateSafe(R.id.navigatorFragment, NavigatorFragmentDirections.actionNavigatorFragmentToEditProfileFragment(R.id.gamesFragment), getNavOptionsDeepLinkDestination())
    }

    private fun navigateToGame(gameId: Int) {
        navigateSafe(R.id.navigatorFragment, NavigatorFragmentDirections.actionNavigatorFragmentToGameWebViewFragment(gameId), getNavOptionsDeepLinkDestination())
    }

    /**
     * NavController.getBackStackEntry throws IllegalArgumentException when the destination is not
     * on the stack. runCatching turns that exception into the fallback to the splash-based
     * navOptions.
     */
    private fun getNavOptionsDeepLinkDestination(): NavOptions {
        return runCatching {
            // Games screen is in the back stack: pop up to it, otherwise fall back to the default options
            findNavController().getBackStackEntry(R.id.gamesFragment)
            NavOptions.Builder()
                .setPopUpTo(R.id.gamesFragment, false, false)
                .build()
        }.getOrElse {
            navOptions
        }
    }

    /**
     * No NavOptions are passed, so nothing is popped and the dialog opens on top of this fragment.
     * Its answer comes back through the observer registered in onViewCreated.
     */
    private fun navigateToTermsAndConditionsChallenge() {
        navigateSafe(R.id.navigatorFragment, NavigatorFragmentDirections.actionNavigatorFragmentToAcceptTermsAndConditionsDialogFragment())
    }

    /**
     * On CONTINUE, the challenge is accepted through the view model. On CLOSE, the cached
     * challenge data is cleared first and then the user goes to welcome. Any other result is
     * ignored.
     */
    private fun handleAcceptTermsAndConditionsDialogBackStackResult(navigation: Navigation) {
        when (navigation) {
            Navigation.CONTINUE -> {
                viewModel.acceptTermsAndConditionsChallenge()
            }
            Navigation.CLOSE -> {
                viewModel.clearCachedOutstandingChallengeData()
                navigateToWelcomeFragment()
            }
            else -> {}
        }
    }
}
