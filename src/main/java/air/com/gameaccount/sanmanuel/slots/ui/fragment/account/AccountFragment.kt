/*
 * Runs the account screen: it binds its Koin view model to the layout and turns the events it
 * subscribes to into toolbar updates, error dialogs, snackbars, an experience progress animation
 * or navigation. All subscriptions are registered in onViewCreated, after the base class has set
 * up the view, so the binding exists when the handlers run. Navigation events go through navigate,
 * which maps each Navigation value to one private helper. Nearly all helpers call navigateSafe
 * with R.id.accountFragment and a generated AccountFragmentDirections action. Toolbar work is
 * handed to the hosting MainActivity.
 */
package air.com.gameaccount.sanmanuel.slots.ui.fragment.account

import air.com.gameaccount.sanmanuel.slots.ui.activity.main.MainActivity
import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import androidx.navigation.NavOptions
import com.privalix.androidnativermg.BR
import com.privalix.androidnativermg.R
import com.privalix.androidnativermg.databinding.FragmentAccountBinding
import com.privalix.core.event.ErrorEvent
import com.privalix.core.event.Navigation
import com.privalix.core.event.NavigationEvent
import com.privalix.core.extensions.showErrorDialog
import com.privalix.core.ui.base.fragment.BaseFragment
import com.privalix.modules.sim.event.AnimateExperienceProgressEvent
import com.privalix.modules.sim.event.SnackbarEvent
import com.privalix.modules.sim.event.UpdateToolbarBalanceEvent
import com.privalix.modules.sim.event.UpdateToolbarExperienceEvent
import com.privalix.modules.sim.extensions.showSnackbar
import com.privalix.modules.sim.presentation.ui.extentions.navigateSafe
import com.privalix.modules.sim.presentation.ui.extentions.navigateUp
import com.privalix.modules.sim.presentation.ui.extentions.showMaintenancePage
import org.koin.androidx.viewmodel.ext.android.viewModel

class AccountFragment :
    BaseFragment<FragmentAccountBinding, SanManuelAccountVM>() {

    companion object {
        /**
         * Passed as the string argument to both the history and the purchase-limit directions.
         */
        private const val FRAGMENT_TAG = "account"
    }

    override val layoutId = R.layout.fragment_account
    /**
     * Resolved lazily through Koin's viewModel delegate, so the instance is created on first
     * access.
     */
    override val viewModel: SanManuelAccountVM by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The activity refreshes the toolbar balance and hands the value to the callback, which
        // stores it in the view model via setBalance.
        subscribe(UpdateToolbarBalanceEvent::class) {
            (activity as MainActivity?)?.updateToolbarBalance { viewModel.setBalance(it) }
        }
        subscribe(NavigationEvent::class) { navigate(it.navigation) }
        subscribe(ErrorEvent::class) { showErrorDialog(title = it.title, message = it.message) }
        // The safe cast makes this a no-op when the host activity is not a MainActivity.
        subscribe(UpdateToolbarExperienceEvent::class) {
            (activity as? MainActivity)?.updateToolbarExperience()
        }
        subscribe(AnimateExperienceProgressEvent::class) {
            // When the event carries no fromPoints, the bar animates from whatever progress it
            // already shows.
            binding.progressBarExperience.animateProgressbar(it.points, it.fromPoints)
        }
        subscribe(SnackbarEvent::class) {
            binding.root.showSnackbar(it)
        }
    }

    override fun initBinding(binding: FragmentAccountBinding) {
        // Exposes the view model to the layout as the data-binding variable vm, so binding
        // expressions can read it.
        binding.setVariable(BR.vm, viewModel)
    }

    /**
     * With one value, ObjectAnimator reads the current "progress" and animates to toPoints; with
     * two, it starts at fromPoints. For example, with the bar at 40 and toPoints 70, a null
     * fromPoints animates 40 to 70, while fromPoints 10 first sets 10 and then animates to 70. The
     * duration comes from an integer resource. If the fragment has no context, the duration is 0
     * and the bar is set to the final value at once.
     */
    private fun ProgressBar.animateProgressbar(toPoints: Int, fromPoints: Int? = null) {
        val animator = if (fromPoints == null) {
            ObjectAnimator.ofInt(this, "progress", toPoints)
        } else {
            ObjectAnimator.ofInt(this, "progress", fromPoints, toPoints)
        }
        animator
            .setDuration(
                this@AccountFragment.context?.resources?.getInteger(R.integer.player_xp_progress_animation_duration_millis)
                    ?.toLong() ?: 0
            ).start()
    }

    /**
     * Any Navigation value not matched below, and so without a screen of its own, falls through to
     * navigateUp.
     */
    private fun navigate(navigation: Navigation) {
        when (navigation) {
            Navigation.EDIT_PROFILE -> navigateToEditProfileScreen()
            Navigation.ENABLE_REWARD_CARD -> navigateToEnableRewardCard()
            Navigation.HISTORY -> navigateToHistory()
            Navigation.REFER_A_FRIEND -> navigateToRefer()
            Navigation.YOUR_MESSAGES -> navigateToMessages()
            Navigation.TERMS_AND_CONDITIONS -> navigateToTermsAndConditions()
            Navigation.SETTINGS -> navigateToSettings()
            Navigation.CHANGE_PASSWORD -> navigateToChangePassword()
            Navigation.LOGOUT -> navigateToLoginScreen()
            Navigation.GUEST_ACCOUNT_UPGRADE -> navigateToUpgradeAccount()
            Navigation.WELCOME -> navigateToWelcomeScreen()
            Navigation.CONTACT_US -> navigateToContactUs()
            Navigation.ABOUT_US -> navigateToAboutUs()
            Navigation.FAQ -> navigateToFaq()
            Navigation.RESPONSIBLE_GAMING -> navigateToResponsibleGaming()
            Navigation.PURCHASES -> navigateToCredits()
            Navigation.MORE_INFO -> navigateToMoreInfo()
            Navigation.LOGOUT_DIALOG -> openLogoutDialog()
            Navigation.PRIVACY_POLICY -> navigateToPrivacyPolicy()
            Navigation.PURCHASE_LIMIT -> navigateToPurchaseLimit()
            Navigation.GDPR_POLICY -> navigateToGdprPolicy()
            // Uses a global action id rather than an AccountFragmentDirections action, through the
            // showMaintenancePage helper.
            Navigation.MAINTENANCE -> showMaintenancePage(R.id.action_global_to_maintenanceFragment)
            else -> navigateUp()
        }
    }

    private fun openLogoutDialog() {
        // Every helper below passes R.id.accountFragment as navigateSafe's first argument, along
        // with the action for the target destination.
        navigateSafe(
            R.id.accountFragment,
            AccountFragmentDirections.actionAccountFragmentToLogoutPromptDialogFragment()
        )
    }

    private fun navigateToCredits() {
        navigateSafe(
            R.id.accountFragment,
            AccountFragmentDirections.actionAccountFragmentToCreditsFragment()
        )
    }

    private fun navigateToChangePassword() {
        navigateSafe(
            R.id.accountFragment,
            AccountFragmentDirections.actionAccountFragmentToCurrentPasswordFragment()
        )
    }

    private fun navigateToEditProfileScreen() {
        navigateSafe(
            R.id.accountFragment,
            AccountFragmentDirections.actionAccountFragmentToEditProfileFragment(R.id.accountFragment)
        )
    }

    private fun navigateToHistory() {
        navigateSafe(
            R.id.accountFragment,
            AccountFragmentDirections.actionAccountFragmentToHistoryFragment(FRAGMENT_TAG)
        )
    }

    private fun navigateToTermsAndConditions() {
        navigateSafe(
            R.id.accountFragment,
            AccountFragmentDirections.actionAccountFragmentToTermsAndConditionsFragment()
        )
    }

    private fun navigateToRefer() {
        // Only personalized players reach the referral screen; all others are shown the
        // personalize dialog instead.
        if (viewModel.isPlayerPersonalized()) {
            navigateSafe(
                R.id.accountFragment,
                AccountFragmentDirections.actionAccountFragmentToReferralFragment()
            )
        } else {
            navigateSafe(
                R.id.accountFragment,
                AccountFragmentDirections.actionAccountFragmentToPersonalizeDialogFragment()
            )
        }
    }

    private fun navigateToMessages() {
        navigateSafe(
            R.id.accountFragment,
            AccountFragmentDirections.actionAccountFragmentToMessagesFragment()
        )
    }

    private fun navigateToSettings() {
        navigateSafe(
            R.id.accountFragment,
            AccountFragmentDirections.actionAccountFragmentToSettingsFragment()
        )
    }

    private fun navigateToWelcomeScreen() {
        navigateSafe(
            R.id.accountFragment,
            AccountFragmentDirections.actionAccountFragmentToWelcomeFragment(),
            NavOptions.Builder()
                .setPopUpTo(R.id.splashFragment, false)
                .build()
        )
    }

    private fun navigateToLoginScreen() {
        (activity as? MainActivity)?.stopTimerJob()
        navigateSafe(
            R.id.accountFragment,
            AccountFragmentDirections.actionAccountFragmentToLoginFragment(),
            NavOptions.Builder()
                .setPopUpTo(R.id.splashFragment, false)
                .build()
        )
    }

    private fun navigateToUpgradeAccount() {
        navigateSafe(
            R.id.accountFragment,
            AccountFragmentDirections.actionAccountFragmentToUpgradeAccountFragment(R.id.accountFragment)
        )
    }

    private fun navigateToEnableRewardCard() {
        navigateSafe(
            R.id.accountFragment,
            AccountFragmentDirections.actionAccountFragmentToRewardCardFragment(R.id.accountFragment)
        )
    }

    private fun navigateToPrivacyPolicy() {
        navigateSafe(
            R.id.accountFragment,
            AccountFragmentDirections.actionAccountFragmentToPrivacyPolicyFragment()
        )
    }

    private fun navigateToMoreInfo() {
        navigateSafe(
            R.id.accountFragment,
            AccountFragmentDirections.actionAccountFragmentToRewardCardInfoDialogFragment(true)
        )
    }

    private fun navigateToContactUs() {
        navigateSafe(
            R.id.accountFragment,
            AccountFragmentDirections.actionAccountFragmentToContactUsFragment()
        )
    }

    private fun navigateToAboutUs() {
        navigateSafe(
            R.id.accountFragment,
            AccountFragmentDirections.actionAccountFragmentToAboutUsFragment()
        )
    }

    private fun navigateToFaq() {
        navigateSafe(
            R.id.accountFragment,
            AccountFragmentDirections.actionAccountFragmentToFaqFragment()
        )
    }

    private fun navigateToResponsibleGaming() {
        navigateSafe(
            R.id.accountFragment,
            AccountFragmentDirections.actionAccountFragmentToResponsibleGamingFragment()
        )
    }

    private fun navigateToPurchaseLimit() {
        navigateSafe(
            R.id.accountFragment,
            AccountFragmentDirections.actionAccountFragmentToPurchaseLimitFragment(FRAGMENT_TAG)
        )
    }

    private fun navigateToGdprPolicy() {
        navigateSafe(
            R.id.accountFragment,
            AccountFragmentDirections.actionAccountFragmentToGdprPolicyFragment()
        )
    }
}
