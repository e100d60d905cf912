/*
 * Runs the loyalty lounge screen. The fragment binds its view model into the layout and then
 * reacts to events delivered through subscribe. Each event becomes a navigation step, an error
 * dialog, a snackbar or toolbar refresh on the host activity, a jiggle on one game tile, or an
 * outside social link. Every navigation goes through navigateSafe with this fragment's destination
 * id, so each move starts from the lounge. Social links try an app URI first and fall back to the
 * web URL.
 */
package air.com.gameaccount.sanmanuel.slots.ui.fragment.loyalty

import air.com.gameaccount.sanmanuel.slots.ui.activity.main.MainActivity
import android.animation.ObjectAnimator
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.navigation.NavOptions
import com.privalix.androidnativermg.BR
import com.privalix.androidnativermg.R
import com.privalix.androidnativermg.databinding.FragmentLoyaltyLoungeBinding
import com.privalix.core.event.ErrorEvent
import com.privalix.core.event.Navigation
import com.privalix.core.event.NavigationEvent
import com.privalix.core.extensions.hideKeyboard
import com.privalix.core.extensions.showErrorDialog
import com.privalix.core.ui.base.fragment.BaseFragment
import com.privalix.modules.sim.event.AnimateLoungeGameJiggle
import com.privalix.modules.sim.event.GameLaunchEvent
import com.privalix.modules.sim.event.RemoteConfigSocialMediaLinkEvent
import com.privalix.modules.sim.event.SnackbarEvent
import com.privalix.modules.sim.event.UpdateToolbarBalanceEvent
import com.privalix.modules.sim.event.UpdateToolbarExperienceEvent
import com.privalix.modules.sim.event.UpdateToolbarFortuneWheelNextSpinText
import com.privalix.modules.sim.presentation.ui.extentions.navigateSafe
import com.privalix.modules.sim.util.RemoteConfigSocialMediaLink
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Generic arguments tie the base fragment to this screen's generated binding and its view model.
 */
class LoyaltyLoungeFragment : BaseFragment<FragmentLoyaltyLoungeBinding, SanManuelLoyaltyLoungeVM>() {

    companion object {
        /**
         * Pinning the intent to this package makes a missing Instagram app throw
         * ActivityNotFoundException, which sends the user to the web fallback.
         */
        private const val INSTAGRAM_PACKAGE = "com.instagram.android"
    }

    override val layoutId: Int = R.layout.fragment_loyalty_lounge
    /**
     * Koin resolves the view model lazily, on first access, for this fragment.
     */
    override val viewModel: SanManuelLoyaltyLoungeVM by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The keyboard is hidden before any destination opens, so it does not stay up over the
        // next screen. Navigation values not listed here are ignored.
        subscribe<NavigationEvent> {
            view.hideKeyboard()
            when (it.navigation) {
                Navigation.GUEST_ACCOUNT_UPGRADE -> navigateToUpgradeAccount()
                Navigation.WELCOME -> navigateToWelcomeScreen()
                Navigation.PURCHASES -> navigateToCredits()
                Navigation.MORE_INFO -> navigateToMoreInfo()
                Navigation.ENABLE_REWARD_CARD -> navigateToEnableRewardCard()
                // The dialog receives the balance as read at the moment the event arrives.
                Navigation.LOYALTY_GAME_LOCKED_INSUFFICIENT_BALANCE -> navigateToInsufficientBalanceDialogFragment()
                else -> Unit
            }
        }

        subscribe<ErrorEvent> {
            showErrorDialog(it.title, it.message)
        }

        // The safe cast means snackbars and toolbar updates silently do nothing when another
        // activity hosts this fragment.
        subscribe<SnackbarEvent> {
            (activity as? MainActivity)?.showSnackbar(it)
        }

        subscribe<GameLaunchEvent> {
            with(it) {
                // Event fields are passed positionally, so their order must match the generated
                // action's arguments.
                navigateSafe(
                    id = R.id.loyaltyLoungeFragment,
                    direction = LoyaltyLoungeFragmentDirections.actionLoyaltyLoungeFragmentToGameWebViewFragment(
                        id,
                        typeId,
                        isNewLauncherEnabled,
                        gameName,
                        thumbUrl
                    )
                )
            }
        }

        subscribe<AnimateLoungeGameJiggle> {
            with(binding.recyclerGamesList) {
                // Tiles are matched by a tag equal to gameId. A tile that is not currently
                // attached, for example scrolled away, gives null and nothing animates.
                val imageView = findViewWithTag<ImageView>(it.gameId)
                imageView?.startAnimation(
                    AnimationUtils.loadAnimation(imageView.context, R.anim.anim_jiggle)
                )
            }
        }

        subscribe<UpdateToolbarBalanceEvent> {
            (activity as? MainActivity)?.updateToolbarBalance()
        }

        subscribe<UpdateToolbarExperienceEvent> {
            (activity as? MainActivity)?.updateToolbarExperience()
        }

        subscribe<UpdateToolbarFortuneWheelNextSpinText> {
            (activity as? MainActivity)?.updateFortuneWheelTextValue()
        }

        // The reward card's "Learn more" link, which its layout binds to nothing.
        binding.layoutRewardBefore.txtRewardPromo.setOnClickListener { viewModel.onMoreInfoClicked() }

        handleSocialMediaEvent()
    }

    override fun initBinding(binding: FragmentLoyaltyLoungeBinding) {
        // Sets the layout's vm variable so that data-binding expressions can reach the view model.
        binding.setVariable(BR.vm, viewModel)
    }

    private fun handleSocialMediaEvent() {
        subscribe<RemoteConfigSocialMediaLinkEvent> { socialMediaEvent ->
            when (socialMediaEvent.socialMediaLink) {
                RemoteConfigSocialMediaLink.INSTAGRAM -> handleInstagramLink(socialMediaEvent.socialMediaLink)
                RemoteConfigSocialMediaLink.FACEBOOK -> handleFacebookLink(socialMediaEvent.socialMediaLink)
                RemoteConfigSocialMediaLink.TWITTER -> handleTwitterLink(socialMediaEvent.socialMediaLink)
                else -> Unit
            }
        }
    }

    /**
     * Unlike the Instagram and Twitter handlers, this one catches any Exception, so any launch
     * failure falls back to the web link. If the web intent also fails, that exception propagates.
     */
    private fun handleFacebookLink(socialMediaLink: RemoteConfigSocialMediaLink) {
        val pageId = socialMediaLink.urlAppRes
        val webLink = socialMediaLink.urlWebRes
        try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(pageId))
            startActivity(intent)
        } catch (e: Exception) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(webLink)))
        }
    }

    private fun handleInstagramLink(socialMediaLink: RemoteConfigSocialMediaLink) {
        val pageId = socialMediaLink.urlAppRes
        val webLink = socialMediaLink.urlWebRes
        try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(pageId))
            // Without the package, another app able to open the URI could take it instead of
            // Instagram.
            intent.setPackage(INSTAGRAM_PACKAGE)
            startActivity(intent, null)
        } catch (e: ActivityNotFoundException) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(webLink)), null)
        }
    }

    private fun handleTwitterLink(socialMediaLink: RemoteConfigSocialMediaLink) {
        val pageId = socialMediaLink.urlAppRes
        val webLink = socialMediaLink.urlWebRes
        try {
            // No package is set here, so any installed app that handles this URI may open it. The
            // fallback runs only when no app does.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(pageId)), null)
        } catch (e: ActivityNotFoundException) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(webLink)), null)
        }
    }

    private fun navigateToCredits() {
        navigateSafe(
            id = R.id.loyaltyLoungeFragment,
            direction = LoyaltyLoungeFragmentDirections.actionLoyaltyLoungeFragmentToCreditsFragment()
        )
    }

    private fun navigateToEnableRewardCard() {
        navigateSafe(
            id = R.id.loyaltyLoungeFragment,
            direction = LoyaltyLoungeFragmentDirections.actionLoyaltyLoungeFragmentToRewardCardFragment(R.id.loyaltyLoungeFragment)
        )
    }

    private fun navigateToUpgradeAccount() {
        navigateSafe(
            id = R.id.loyaltyLoungeFragment,
            direction = LoyaltyLoungeFragmentDirections.actionLoyaltyLoungeFragmentToUpgradeAccountFragment(R.id.loyaltyLoungeFragment)
        )
    }

    private fun navigateToMoreInfo() {
        navigateSafe(
            id = R.id.loyaltyLoungeFragment,
            direction = LoyaltyLoungeFragmentDirections.actionLoyaltyLoungeFragmentToRewardCardInfoDialogFragment(false)
        )
    }

    private fun navigateToWelcomeScreen() {
        // Pops everything above splashFragment but keeps splashFragment itself, so pressing back
        // on the welcome screen does not return to the lounge.
        navigateSafe(
            id = R.id.loyaltyLoungeFragment,
            direction = LoyaltyLoungeFragmentDirections.actionLoyaltyLoungeFragmentToWelcomeFragment(),
            navOptions = NavOptions.Builder().setPopUpTo(R.id.splashFragment, false).build()
        )
    }

    private fun navigateToInsufficientBalanceDialogFragment() {
        navigateSafe(
            id = R.id.loyaltyLoungeFragment,
            direction = LoyaltyLoungeFragmentDirections.actionLoyaltyLoungeFragmentToInsufficientBalanceDialogFragment(
                viewModel.currentCashBalance
            )
        )
    }

    /**
     * Animates the bar's progress property. Without fromPoints it starts from the bar's current
     * progress; with fromPoints 20 and toPoints 80 it restarts at 20 and climbs to 80.
     */
    private fun animateProgressbar(progressBar: ProgressBar, toPoints: Int, fromPoints: Int? = null) {
        val animation = if (fromPoints == null) {
            ObjectAnimator.ofInt(progressBar, "progress", toPoints)
        } else {
            ObjectAnimator.ofInt(progressBar, "progress", fromPoints, toPoints)
        }
        // When the fragment has no context, the duration falls back to 0, so the bar jumps
        // straight to the target.
        val animationDuration: Long = context?.resources?.getInteger(R.integer.player_xp_progress_animation_duration_millis)?.toLong() ?: 0
        animation.setDuration(animationDuration).start()
    }
}
