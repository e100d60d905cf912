/*
 * Runs the game search screen. It binds the Koin-provided view model to the layout, focuses the
 * search field and shows or hides the soft keyboard as that field gains or loses focus. It handles
 * four event types: navigation events go to the welcome screen, go back, or open the maintenance
 * page; game launch events open the game web view with the game's details; snackbar events hide
 * the keyboard before showing the message; error events open a dialog.
 */
package air.com.gameaccount.sanmanuel.slots.ui.fragment.search

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.navigation.NavOptions
import com.privalix.androidnativermg.BR
import com.privalix.androidnativermg.R
import com.privalix.androidnativermg.databinding.FragmentSearchGamesBinding
import com.privalix.core.event.ErrorEvent
import com.privalix.core.event.Navigation
import com.privalix.core.event.NavigationEvent
import com.privalix.core.extensions.hideKeyboard
import com.privalix.core.extensions.showErrorDialog
import com.privalix.core.ui.base.fragment.BaseFragment
import com.privalix.modules.sim.event.GameLaunchEvent
import com.privalix.modules.sim.event.SnackbarEvent
import com.privalix.modules.sim.extensions.showSnackbar
import com.privalix.modules.sim.presentation.ui.extentions.navigateSafe
import com.privalix.modules.sim.presentation.ui.extentions.navigateUp
import com.privalix.modules.sim.presentation.ui.extentions.showMaintenancePage
import org.koin.androidx.viewmodel.ext.android.viewModel

class SearchGamesFragment :
    BaseFragment<FragmentSearchGamesBinding, SanManuelSearchGamesVM>() {
    override val layoutId: Int = R.layout.fragment_search_games

    override val viewModel: SanManuelSearchGamesVM by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initEdtTextSearch()
        subscribe<NavigationEvent> {
            navigate(it.navigation)
        }
        // The event's fields are passed by position in the order the directions expect: id, type
        // id, launcher flag, name, thumbnail URL.
        subscribe<GameLaunchEvent> {
            navigateSafe(
                R.id.searchGamesFragment,
                SearchGamesFragmentDirections.actionSearchGamesFragmentToGameWebViewFragment(
                    it.id,
                    it.typeId,
                    it.isNewLauncherEnabled,
                    it.gameName,
                    it.thumbUrl
                )
            )
        }
        subscribe<SnackbarEvent> {
            // The keyboard is hidden first so the snackbar is not shown behind it.
            view.hideKeyboard()
            binding.root.showSnackbar(it)
        }
        subscribe<ErrorEvent> {
            showErrorDialog(it.title, it.message)
        }
    }

    override fun initBinding(binding: FragmentSearchGamesBinding) {
        // Exposes the view model to the layout under the binding variable vm, which the layout's
        // expressions refer to.
        binding.setVariable(BR.vm, viewModel)
    }

    private fun initEdtTextSearch() {
        with(binding.edtTextSearch) {
            // Focus is requested before the listener below is assigned, so this first focus does
            // not open the keyboard through that listener.
            requestFocus()
            onFocusChangeListener = View.OnFocusChangeListener { view, hasFocus ->
                if (hasFocus) {
                    val inputMethodManager =
                        requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    // Flag value 0 asks for the keyboard with no extra show options.
                    inputMethodManager.showSoftInput(view, 0)
                } else {
                    view.hideKeyboard()
                }
            }
        }
    }

    /**
     * Handles the navigation events.
     * @param navigation navigation target
     */
    private fun navigate(navigation: Navigation) {
        // Only these three navigation targets cause any action; every other value is ignored.
        when (navigation) {
            Navigation.WELCOME -> navigateToWelcomeScreen()
            Navigation.BACK -> navigateUp()
            Navigation.MAINTENANCE -> showMaintenancePage(R.id.action_global_to_maintenanceFragment)
            else -> {
                // No implementation needed
            }
        }
    }

    private fun navigateToWelcomeScreen() {
        navigateSafe(
            R.id.searchGamesFragment,
            SearchGamesFragmentDirections.actionSearchGamesFragmentToWelcomeFragment(),
            NavOptions.Builder().setPopUpTo(R.id.splashFragment, inclusive = false).build()
        )
    }
}
