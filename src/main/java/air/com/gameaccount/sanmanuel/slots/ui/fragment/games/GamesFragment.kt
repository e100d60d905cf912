/*
 * Hosts the games screen: its onViewCreated subscribes to events and routes each one to a
 * navigation action, a MainActivity toolbar or snackbar update, an external social media intent or
 * an error dialog. It also drives the promo ViewPager2. A main-thread Handler advances the pager 5
 * seconds after each page selection, and a finger drag past either end jumps to the opposite end.
 * The handler and runnable must be assigned before the page callback is registered, because the
 * initial setCurrentItem can already select a page. Once per cached result, it opens the daily
 * login bonus dialog and then clears that cache.
 */
package air.com.gameaccount.sanmanuel.slots.ui.fragment.games

import air.com.gameaccount.sanmanuel.slots.ui.activity.main.MainActivity

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View

import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavOptions
import androidx.viewpager2.widget.ViewPager2

import com.privalix.androidnativermg.BR
import com.privalix.androidnativermg.R
import com.privalix.androidnativermg.databinding.FragmentGamesBinding
import com.privalix.core.event.ErrorEvent
import com.privalix.core.event.Navigation
import com.privalix.core.event.NavigationEvent
import com.privalix.core.extensions.showErrorDialog
import com.privalix.core.ui.base.fragment.BaseFragment
import com.privalix.modules.common.adapter.MultiTypeRecyclerAdapter
import com.privalix.modules.sim.domain.usecase.DailyLoginBonusUseCase
import com.privalix.modules.sim.data.model.promo.PromoModel
import com.privalix.modules.sim.event.GameLaunchEvent
import com.privalix.modules.sim.event.GameSearchEvent
import com.privalix.modules.sim.event.OpenPromoEvent
import com.privalix.modules.sim.event.RemoteConfigSocialMediaLinkEvent
import com.privalix.modules.sim.event.SnackbarEvent
import com.privalix.modules.sim.event.UpdateToolbarAvatarEvent
import com.privalix.modules.sim.event.UpdateToolbarBalanceEvent
import com.privalix.modules.sim.event.UpdateToolbarExperienceEvent
import com.privalix.modules.sim.event.UpdateToolbarFortuneWheelNextSpinText
import com.privalix.modules.sim.presentation.ui.extentions.navigateSafe
import com.privalix.modules.sim.presentation.ui.extentions.showMaintenancePage
import com.privalix.modules.sim.util.RemoteConfigSocialMediaLink
import com.privalix.modules.sim.util.StartSnapHelper
import com.google.android.material.tabs.TabLayoutMediator

import java.text.DecimalFormat

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class GamesFragment : BaseFragment<FragmentGamesBinding, SanManuelGamesVM>() {
    /**
     * Resolved lazily through Koin. It supplies the cached daily bonus result that is read and
     * then cleared when the view is created.
     */
    private val dailyLoginBonusUseCase: DailyLoginBonusUseCase by inject()

    /**
     * Assigned in onViewCreated before the page callback is registered. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var thumbnailHandler: Handler

    lateinit var thumbnailRunnable: Runnable
    override val viewModel: SanManuelGamesVM by viewModel()
    override val layoutId: Int = R.layout.fragment_games

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The toolbar and snackbar handlers below act only when the host activity is a
        // MainActivity. With any other host the safe cast yields null and the event is dropped.
        subscribe<NavigationEvent> { navigate(it) }
        subscribe<GameLaunchEvent> {
            // All game fields are forwarded unchanged as arguments of the web view destination.
            navigateSafe(
                R.id.gamesFragment,
                GamesFragmentDirections.actionGamesFragmentToGameWebViewFragment(
                    it.id,
                    it.typeId,
                    it.isNewLauncherEnabled,
                    it.gameName,
                    it.thumbUrl
                )
            )
        }
        subscribe<RemoteConfigSocialMediaLinkEvent> {
            handleSocialMediaLink(it.socialMediaLink)
        }
        subscribe<UpdateToolbarBalanceEvent> {
            (activity as? MainActivity)?.updateToolbarBalance()
        }
        subscribe<UpdateToolbarFortuneWheelNextSpinText> {
            (activity as? MainActivity)?.updateFortuneWheelTextValue()
        }
        subscribe<UpdateToolbarAvatarEvent> {
            (activity as? MainActivity)?.updateToolbarAvatar(it.avatarUrl)
        }
        subscribe<UpdateToolbarExperienceEvent> {
            (activity as? MainActivity)?.updateToolbarExperience()
        }
        subscribe<GameSearchEvent> {
            navigateSafe(
                R.id.gamesFragment,
                GamesFragmentDirections.actionGamesFragmentToSearchGamesFragment()
            )
        }
        subscribe<SnackbarEvent> {
            (activity as? MainActivity)?.showSnackbar(it)
        }

        // Collection is tied to the view's lifecycle, so it stops when the view is destroyed.
        // collectLatest cancels a still-running block if a newer event arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.onRedeemPurchaseEvent.collectLatest {
                (activity as? MainActivity)?.redeemFailedPurchases()
            }
        }

        // Must stay before setupViewPagerScrollBehaviour. Its onPageSelected, which the
        // setCurrentItem(1) call there can trigger, uses both this handler and the runnable.
        thumbnailHandler = Handler(Looper.getMainLooper())
        thumbnailRunnable = initThumbnailRunnable()
        subscribe<OpenPromoEvent> {
            navigateToPromoDialog(it.promoModel)
        }
        subscribe<ErrorEvent> {
            showErrorDialog(
                title = it.title,
                message = it.message
            )
        }
        // The adapter must be set first, because TabLayoutMediator.attach throws when the
        // ViewPager2 has no adapter.
        setupViewPagerAdapter()
        setupViewPagerScrollBehaviour()
        initFilterMenuRecyclerView()
        showDailyLoginBonusDialogAndClearCachedData()
    }

    private fun handleSocialMediaLink(socialMediaLink: RemoteConfigSocialMediaLink) {
        when (socialMediaLink) {
            RemoteConfigSocialMediaLink.INSTAGRAM -> handleInstagramLink(socialMediaLink)
            RemoteConfigSocialMediaLink.TWITTER -> handleTwitterLink(socialMediaLink)
            RemoteConfigSocialMediaLink.FACEBOOK -> handleFacebookLink(socialMediaLink)
        }
    }

    /**
     * Tries the app URL first and falls back to the web URL on any Exception from starting it. The
     * other handlers catch only ActivityNotFoundException.
     */
    private fun handleFacebookLink(socialMediaLink: RemoteConfigSocialMediaLink) {
        val urlAppRes = socialMediaLink.getUrlAppRes()
        val urlWebRes = socialMediaLink.getUrlWebRes()
        try {
            val facebookAppIntent = Intent(Intent.ACTION_VIEW, Uri.parse(urlAppRes))
            startActivity(facebookAppIntent)
        } catch (e: Exception) {
            val webIntent = Intent(Intent.ACTION_VIEW, Uri.parse(urlWebRes))
            startActivity(webIntent)
        }
    }

    private fun handleInstagramLink(socialMediaLink: RemoteConfigSocialMediaLink) {
        val urlAppRes = socialMediaLink.getUrlAppRes()
        val urlWebRes = socialMediaLink.getUrlWebRes()
        try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(urlAppRes))
            // Restricting the intent to the Instagram package makes it fail with
            // ActivityNotFoundException when that app is absent, which sends the user to the web
            // URL.
            intent.setPackage("com.instagram.android")
            startActivity(intent, null)
        } catch (e: ActivityNotFoundException) {
            val fallbackIntent = Intent(Intent.ACTION_VIEW, Uri.parse(urlWebRes))
            startActivity(fallbackIntent, null)
        }
    }

    private fun handleTwitterLink(socialMediaLink: RemoteConfigSocialMediaLink) {
        val urlAppRes = socialMediaLink.getUrlAppRes()
        val urlWebRes = socialMediaLink.getUrlWebRes()
        try {
            // No package is set, so any installed app that handles the app URL can take it. The
            // web URL is used only when none can.
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(urlAppRes))
            startActivity(intent, null)
        } catch (e: ActivityNotFoundException) {
            val fallbackIntent = Intent(Intent.ACTION_VIEW, Uri.parse(urlWebRes))
            startActivity(fallbackIntent, null)
        }
    }

    private fun initFilterMenuRecyclerView() {
        StartSnapHelper().attachToRecyclerView(binding.recyclerFilter)
    }

    /**
     * Navigation values other than these three are ignored.
     */
    private fun navigate(event: NavigationEvent) {
        when (event.navigation) {
            Navigation.WELCOME -> navigateToWelcomeScreen()
            Navigation.MAINTENANCE -> showMaintenancePage(R.id.action_global_to_maintenanceFragment)
            Navigation.FORTUNE_WHEEL -> navigateSafe(
                R.id.gamesFragment,
                GamesFragmentDirections.actionGamesFragmentToFortuneWheelFragment(),
            )
            else -> {}
        }
    }

    private fun navigateToPromoDialog(promoModel: PromoModel) {
        navigateSafe(
            R.id.gamesFragment,
            GamesFragmentDirections.actionGamesFragmentToPromoDialogFragment(
                promo = promoModel,
                popBackStackDestinationId = R.id.gamesFragment
            )
        )
    }

    /**
     * Pops the back stack down to splashFragment but keeps it (inclusive = false), then shows the
     * welcome screen.
     */
    private fun navigateToWelcomeScreen() {
        navigateSafe(
            R.id.gamesFragment,
            GamesFragmentDirections.actionGamesFragmentToWelcomeFragment(),
            NavOptions.Builder()
                .setPopUpTo(
                    R.id.splashFragment,
                    inclusive = false,
                ).build()
        )
    }

    /**
     * Picks the next page, wrapping to 0 at the end. With 4 thumbnails, page 2 goes to 3 and page
     * 3 goes to 0. With one or zero thumbnails the target is always 0.
     */
    private fun initThumbnailRunnable() = Runnable {
        val nextItem = when {
            viewModel.thumbnailList.size > 1
                    && binding.viewPagerPromos.currentItem < viewModel.thumbnailList.size - 1 -> binding.viewPagerPromos.currentItem + 1
            else -> 0
        }
        binding.viewPagerPromos.setCurrentItem(nextItem, true)
    }

    /**
     * The adapter reads the same thumbnailList whose size the runnable and page callback use.
     * Their index math stays valid only while these agree.
     */
    private fun setupViewPagerAdapter() {
        binding.viewPagerPromos.adapter = MultiTypeRecyclerAdapter(
            viewModel.thumbnailList,
            viewModel,
            viewLifecycleOwner
        )
    }

    private fun setupViewPagerScrollBehaviour() {
        binding.viewPagerPromos.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            // Starts at 0, the value of SCROLL_STATE_IDLE, until the first state change arrives.
            private var scrollState: Int = 0
            // Stays -1 until the first onPageSelected, so no wrap-around can fire before a page is
            // selected.
            private var currentPosition = -1
            override fun onPageSelected(position: Int) {
                currentPosition = position
                thumbnailHandler.removeCallbacks(thumbnailRunnable)
                // Each selection restarts a one-shot 5000 ms timer. A manual swipe therefore
                // postpones auto-advance. The runnable's own setCurrentItem selects a page and
                // re-arms the timer, which keeps the loop going.
                thumbnailHandler.postDelayed(thumbnailRunnable, 5000L)
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                // While a wrap-around jump is in flight, user input is disabled, so the jump's own
                // scroll events are ignored here.
                if (isScrollDisabled()) return
                // With 5 thumbnails this is 4. With one or none it is 0, so a drag on a single
                // page jumps to page 0.
                val lastPosition = if (viewModel.thumbnailList.size > 1) {
                    viewModel.thumbnailList.lastIndex
                } else {
                    0
                }
                // scrollState is updated in onPageScrollStateChanged, so this wrap-around only reacts
                // to a finger drag, never to a settling or programmatic scroll.
                if (scrollState == ViewPager2.SCROLL_STATE_DRAGGING) {
                    // position equals currentPosition only when the drag pulls away from the next
                    // page. On page 0 a forward drag also reports position 0 but with a nonzero
                    // offset, hence the offset check. For example, with 3 items, dragging forward
                    // on page 2 jumps to page 0.
                    if (currentPosition == position) {
                        if (currentPosition == 0 && positionOffset == 0.0f) {
                            scrollEndToEnd(lastPosition)
                        } else if (currentPosition == lastPosition) {
                            scrollEndToEnd(0)
                        }
                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
                scrollState = state
                super.onPageScrollStateChanged(state)
                // Input is re-enabled only when the programmatic jump settles to idle. This also
                // lets onPageScrolled react to drags again.
                if (isScrollDisabled() && state == ViewPager2.SCROLL_STATE_IDLE) {
                    binding.viewPagerPromos.isUserInputEnabled = true
                }
            }

            private fun isScrollDisabled(): Boolean {
                return !binding.viewPagerPromos.isUserInputEnabled
            }

            private fun scrollEndToEnd(destItemPosition: Int) {
                // Disabling input first stops the finger from fighting the animated jump and marks
                // the jump as in progress for isScrollDisabled.
                binding.viewPagerPromos.isUserInputEnabled = false
                binding.viewPagerPromos.setCurrentItem(destItemPosition, true)
            }
        })

        // Selecting page 1 triggers onPageSelected, which arms the first auto-advance timer.
        binding.viewPagerPromos.setCurrentItem(1, true)
        // The empty configure block leaves each tab without text, so the tabs act as page
        // indicators kept in sync by attach.
        TabLayoutMediator(
            binding.tabLayoutPromos,
            binding.viewPagerPromos
        ) { _, _ -> }.attach()
    }

    override fun onDestroyView() {
        // Removes any pending advance so the runnable cannot touch the binding after the view is
        // gone.
        thumbnailHandler.removeCallbacks(thumbnailRunnable)
        super.onDestroyView()
    }

    override fun initBinding(binding: FragmentGamesBinding) {
        // Exposes the ViewModel to the layout as its vm variable.
        binding.setVariable(BR.vm, viewModel)
    }

    private fun showDailyLoginBonusDialogAndClearCachedData() {
        // A null result means no cached bonus, and nothing happens. Clearing the cache before
        // navigating ensures the same result opens the dialog only once.
        dailyLoginBonusUseCase.getData()?.let {
            // Uses the default locale's grouping and decimal rules. For example, 12500 becomes
            // "12,500" in a US locale. The dialog receives the amounts as preformatted strings.
            val df = DecimalFormat.getInstance()
            val numberOfConsecutiveDays = it.consecutiveDaysLogin
            val totalDailyBonus = df.format(it.totalDailyBonus).toString()
            val dailyBonusAmount = df.format(it.dailyBonusAmount).toString()
            val consecutiveDayBonus = df.format(it.consecutiveDayBonus).toString()

            dailyLoginBonusUseCase.clearData()

            val action =
                GamesFragmentDirections.actionGamesFragmentToDailyLoginBonusDialogFragment(
                    consecutiveDaysLogin = numberOfConsecutiveDays,
                    totalDailyBonus = totalDailyBonus,
                    dailyBonusAmount = dailyBonusAmount,
                    consecutiveDayBonus = consecutiveDayBonus
                )
            navigateSafe(R.id.gamesFragment, action)
        }
    }
}
