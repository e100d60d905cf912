/*
 * Shows the promo dialog, binds PromoDialogVM to the layout and hands the view model the promo
 * from the navigation arguments. Once the view exists, it subscribes to events that open a social
 * link, navigate, launch a game, open a web link or refresh the list. Each navigation event first
 * dismisses the dialog and then routes on the Navigation value. All nav-graph moves go through
 * navigateSafe with R.id.promoDialogFragment as the first argument. The edit-profile, upgrade and
 * reward-card actions also pass on args.popBackStackDestinationId.
 */
package air.com.gameaccount.sanmanuel.slots.ui.dialog.promo

import air.com.gameaccount.sanmanuel.slots.ui.dialog.personalize.PersonalizeDialogFragment
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import com.privalix.androidnativermg.BR
import com.privalix.androidnativermg.R
import com.privalix.androidnativermg.databinding.FragmentDialogPromoBinding
import com.privalix.core.event.Navigation
import com.privalix.core.event.NavigationEvent
import com.privalix.core.ui.base.dialog.BaseDialogFragment
import com.privalix.modules.sim.event.GameLaunchEvent
import com.privalix.modules.sim.event.OpenPromoWebLink
import com.privalix.modules.sim.event.RefreshPromoContentEvent
import com.privalix.modules.sim.event.RemoteConfigSocialMediaLinkEvent
import com.privalix.modules.sim.presentation.ui.extentions.navigateSafe
import com.privalix.modules.sim.presentation.viewmodel.PromoDialogVM
import com.privalix.modules.sim.util.RemoteConfigSocialMediaLink
import org.koin.androidx.viewmodel.ext.android.viewModel

class PromoDialogFragment : BaseDialogFragment<FragmentDialogPromoBinding, PromoDialogVM>() {
  override val layoutId: Int = R.layout.fragment_dialog_promo
  override val viewModel: PromoDialogVM by viewModel()
  private val args: PromoDialogFragmentArgs by navArgs()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // setStyle only takes effect if it is called before the dialog is created, which is why it
    // sits in onCreate.
    setStyle(STYLE_NORMAL, R.style.PromoDialog)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    // This runs on every view creation, including a re-creation after rotation, and it runs before
    // the super call.
    viewModel.apply { setOptInStatus(args.promo) }
    return super.onCreateView(inflater, container, savedInstanceState)
  }


  override fun initBinding(binding: FragmentDialogPromoBinding) {
    // Exposes the view model to the layout as its vm variable.
    binding.setVariable(BR.vm, viewModel)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // Only the FACEBOOK link is acted on, and any other RemoteConfigSocialMediaLink value is
    // ignored.
    subscribe<RemoteConfigSocialMediaLinkEvent> { eventLink ->
      when (eventLink.socialMediaLink) {

        RemoteConfigSocialMediaLink.FACEBOOK -> {
          handleFacebookLink(eventLink.socialMediaLink)
        }
        else -> {}
      }
    }
    subscribe<NavigationEvent> {
      // The dialog is dismissed for every NavigationEvent, including values that match no branch
      // below.
      dismiss()
      when (it.navigation) {
        Navigation.EDIT_PROFILE -> navigateToEditAccount()
        Navigation.GUEST_ACCOUNT_UPGRADE -> navigateToUpgradeAccount()
        Navigation.LEADERBOARD -> navigateToLeaderboards()
        Navigation.PURCHASES -> navigateToPurchases()
        Navigation.REWARD_CARD -> navigateToRewardCard()
        Navigation.FORTUNE_WHEEL -> navigateToFortuneWheel()
        Navigation.LOYALTY_LOUNGE -> navigateToLoyaltyLounge()
        Navigation.REFER_A_FRIEND -> navigateToReferral()
        // The personalize dialog is shown with the parent fragment manager and no tag, not through
        // the nav graph.
        Navigation.PERSONALIZE_DIALOG -> PersonalizeDialogFragment().show(parentFragmentManager, null)
        else -> {
        }
      }
    }
    subscribe<GameLaunchEvent> {
      // The game id, type id, launcher flag and name are copied from the event into the game web
      // view action.
      navigateSafe(
        R.id.promoDialogFragment, PromoDialogFragmentDirections.actionPromoDialogFragmentToGameWebViewFragment(
          gameId = it.id, gameTypeId = it.typeId,
          isNewLauncherEnabled = it.isNewLauncherEnabled, gameName = it.gameName
        )
      )
    }
    subscribe<OpenPromoWebLink> {
      openPromoWebLink(it.url)
    }
    subscribe<RefreshPromoContentEvent> {
      // Redraws every item, and the safe call makes this a no-op when no adapter is set.
      binding.promoDialogContent.adapter?.notifyDataSetChanged()
    }
  }

  /**
   * Tries the app deep link first, and if startActivity throws (for example, when no app handles
   * the URI), it opens the web URL instead.
   */
  private fun handleFacebookLink(socialMediaLink: RemoteConfigSocialMediaLink) {
    val appUrl = socialMediaLink.urlAppRes
    val webUrl = socialMediaLink.urlWebRes
    try {
      val intent = Intent(Intent.ACTION_VIEW, Uri.parse(appUrl))
      startActivity(intent)
    } catch (e: Exception) {
      val webIntent = Intent(
        Intent.ACTION_VIEW,
        Uri.parse(webUrl)
      )
      startActivity(webIntent)
    }


  }

  /**
   * Forwards the popBackStackDestinationId received in this dialog's arguments.
   */
  private fun navigateToEditAccount() {
    navigateSafe(
      R.id.promoDialogFragment,
      PromoDialogFragmentDirections.actionPromoDialogFragmentToEditProfileFragment(
        args.popBackStackDestinationId
      )
    )
  }

  /**
   * Carries the same popBackStackDestinationId as the edit-profile route.
   */
  private fun navigateToUpgradeAccount() {
    navigateSafe(
      R.id.promoDialogFragment,
      PromoDialogFragmentDirections.actionPromoDialogFragmentToUpgradeAccountFragment(
        args.popBackStackDestinationId
      )
    )
  }

  /**
   * The leaderboard action takes no arguments.
   */
  private fun navigateToLeaderboards() {
    navigateSafe(
      R.id.promoDialogFragment,
      PromoDialogFragmentDirections.actionPromoDialogFragmentToLeaderboardFragment()
    )
  }
  /**
   * Reward card also receives popBackStackDestinationId.
   */
  private fun navigateToRewardCard() {
    navigateSafe(
      R.id.promoDialogFragment,
      PromoDialogFragmentDirections.actionPromoDialogFragmentToRewardCardFragment(
        args.popBackStackDestinationId
      )
    )
  }

  /**
   * The credits screen opens with no arguments.
   */
  private fun navigateToPurchases() {
    navigateSafe(
      R.id.promoDialogFragment,
      PromoDialogFragmentDirections.actionPromoDialogFragmentToCreditsFragment()
    )
  }
  /**
   * The URL from the OpenPromoWebLink event is passed unchanged to the promos web screen.
   */
  private fun openPromoWebLink(url: String) {
    navigateSafe(
      R.id.promoDialogFragment,
      PromoDialogFragmentDirections.actionPromoDialogFragmentToPromosWebFragment(url)
    )
  }

  /**
   * The fortune wheel opens with no arguments.
   */
  private fun navigateToFortuneWheel() {
    navigateSafe(
      R.id.promoDialogFragment,
      PromoDialogFragmentDirections.actionPromoDialogFragmentToFortuneWheelFragment()
    )
  }

  /**
   * The referral screen takes no arguments.
   */
  private fun navigateToReferral() {
    navigateSafe(
      R.id.promoDialogFragment,
      PromoDialogFragmentDirections.actionPromoDialogFragmentToReferralFragment()
    )
  }

  /**
   * The loyalty lounge opens with no arguments.
   */
  private fun navigateToLoyaltyLounge() {
    navigateSafe(
      R.id.promoDialogFragment,
      PromoDialogFragmentDirections.actionPromoDialogFragmentToLoyaltyLoungeFragment()
    )
  }
}
