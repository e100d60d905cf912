/*
 * Shows a swipe-refreshable promo list bound to SanManuelPromosVM and turns the events it
 * publishes into screen actions. After the base setup runs, each event type gets its own handler.
 * Toolbar events call into the host MainActivity, and errors open a dialog. Promo, game, welcome
 * and fortune wheel events navigate away through navigateSafe from promosFragment, while
 * maintenance events open the maintenance page. A swipe calls the view model's onRefresh, and the
 * spinner follows its isRefreshing value.
 */
package air.com.gameaccount.sanmanuel.slots.ui.fragment.promos

import air.com.gameaccount.sanmanuel.slots.ui.activity.main.MainActivity
import air.com.gameaccount.sanmanuel.slots.view.SpacingItemDecoration
import android.os.Bundle
import android.view.View
import androidx.navigation.NavOptions
import com.privalix.androidnativermg.BR
import com.privalix.androidnativermg.R
import com.privalix.androidnativermg.databinding.FragmentPromosBinding
import com.privalix.core.event.ErrorEvent
import com.privalix.core.event.Navigation
import com.privalix.core.event.NavigationEvent
import com.privalix.core.extensions.showErrorDialog
import com.privalix.core.ui.base.fragment.BaseFragment
import com.privalix.modules.sim.data.model.promo.PromoModel
import com.privalix.modules.sim.event.GameLaunchEvent
import com.privalix.modules.sim.event.OpenPromoEvent
import com.privalix.modules.sim.event.UpdateToolbarBalanceEvent
import com.privalix.modules.sim.event.UpdateToolbarFortuneWheelNextSpinText
import com.privalix.modules.sim.presentation.ui.extentions.navigateSafe
import com.privalix.modules.sim.presentation.ui.extentions.showMaintenancePage
import org.koin.androidx.viewmodel.ext.android.viewModel

class PromosFragment : BaseFragment<FragmentPromosBinding, SanManuelPromosVM>() {
    override val viewModel by viewModel<SanManuelPromosVM>()
    override val layoutId: Int = R.layout.fragment_promos

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The as? cast gives null when the host is not a MainActivity, so both toolbar updates are
        // then skipped without error.
        subscribe(UpdateToolbarBalanceEvent::class) { (activity as? MainActivity)?.updateToolbarBalance() }
        subscribe(UpdateToolbarFortuneWheelNextSpinText::class) { (activity as? MainActivity)?.updateFortuneWheelTextValue() }
        subscribe(NavigationEvent::class) { navigate(it) }
        subscribe(ErrorEvent::class) { showErrorDialog(it.title, it.message) }
        subscribe(OpenPromoEvent::class) { navigateToPromoDialog(it.promoModel) }
        subscribe(GameLaunchEvent::class) { launchGame(it) }
        initPromosSwipeToRefresh()
        addItemDecoration()
    }

    override fun initBinding(binding: FragmentPromosBinding) {
        // Exposes the view model to the layout's data binding as the vm variable.
        binding.setVariable(BR.vm, viewModel)
    }

    /**
     * Opens the promo dialog with the selected promo and this screen's destination id as its
     * arguments.
     */
    private fun navigateToPromoDialog(promoModel: PromoModel) {
        navigateSafe(
            R.id.promosFragment,
            PromosFragmentDirections.actionPromosFragmentToPromoDialogFragment(
                promoModel,
                R.id.promosFragment
            )
        )
    }

    /**
     * Forwards the event's id, type id, launcher flag and game name, in that order, as the game
     * web view's arguments.
     */
    private fun launchGame(event: GameLaunchEvent) {
        navigateSafe(
            R.id.promosFragment,
            PromosFragmentDirections.actionPromosFragmentToGameWebViewFragment(
                event.id,
                event.typeId,
                event.isNewLauncherEnabled,
                event.gameName
            )
        )
    }

    /**
     * The gap is the promos_item_divider_height dimension converted to whole pixels; with no
     * attached context, no decoration is added.
     */
    private fun addItemDecoration() {
        context?.let {
            binding.recyclerPromos.addItemDecoration(
                SpacingItemDecoration(
                    it.resources.getDimensionPixelSize(R.dimen.promos_item_divider_height),
                    0,
                    false
                )
            )
        }
    }

    /**
     * Only WELCOME, MAINTENANCE and FORTUNE_WHEEL lead anywhere; any other navigation value is
     * ignored.
     */
    private fun navigate(event: NavigationEvent) {
        when (event.navigation) {
            Navigation.WELCOME -> {
                navigateToWelcomeScreen()
            }

            Navigation.MAINTENANCE -> {
                showMaintenancePage(R.id.action_global_to_maintenanceFragment)
            }

            Navigation.FORTUNE_WHEEL -> {
                navigateSafe(
                    R.id.promosFragment,
                    PromosFragmentDirections.actionPromosFragmentToFortuneWheelFragment()
                )
            }

            else -> Unit
        }
    }

    /**
     * popUpTo splashFragment with inclusive false removes every back stack entry above the splash
     * screen but keeps splash itself, so pressing back from welcome does not return to promos.
     */
    private fun navigateToWelcomeScreen() {
        navigateSafe(
            R.id.promosFragment,
            PromosFragmentDirections.actionPromosFragmentToWelcomeFragment(),
            NavOptions.Builder().setPopUpTo(
                R.id.splashFragment,
                false
            ).build()
        )
    }

    private fun initPromosSwipeToRefresh() {
        binding.swipeToRefreshPromos.setOnRefreshListener { viewModel.onRefresh() }
        // Observing with viewLifecycleOwner ties the subscription to the view, so updates stop
        // once the view is destroyed; a false value hides the spinner.
        viewModel.isRefreshing.observe(viewLifecycleOwner) {
            binding.swipeToRefreshPromos.isRefreshing = it
        }
    }
}
