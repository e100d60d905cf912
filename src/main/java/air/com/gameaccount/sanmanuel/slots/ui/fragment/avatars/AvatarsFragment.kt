package air.com.gameaccount.sanmanuel.slots.ui.fragment.avatars

import air.com.gameaccount.sanmanuel.slots.ui.activity.main.MainActivity

import android.os.Bundle
import android.view.View

import androidx.navigation.NavOptions

import com.privalix.androidnativermg.BR
import com.privalix.androidnativermg.R
import com.privalix.androidnativermg.databinding.FragmentAvatarsBinding
import com.privalix.core.event.ErrorEvent
import com.privalix.core.event.Navigation
import com.privalix.core.event.NavigationEvent
import com.privalix.core.extensions.showErrorDialog
import com.privalix.core.ui.base.fragment.BaseFragment
import com.privalix.modules.sim.event.UpdateToolbarAvatarEvent
import com.privalix.modules.sim.presentation.ui.extentions.navigateSafe
import com.privalix.modules.sim.presentation.ui.extentions.navigateUp
import com.privalix.modules.sim.presentation.ui.extentions.showMaintenancePage
import com.privalix.modules.sim.presentation.viewmodel.AvatarsVM

import org.koin.androidx.viewmodel.ext.android.viewModel

class AvatarsFragment : BaseFragment<FragmentAvatarsBinding, AvatarsVM>() {

    // constants/data members
    override val layoutId = R.layout.fragment_avatars

    // reference to a viewModel that is managed by Koin DI
    override val viewModel: AvatarsVM 
        by viewModel<AvatarsVM>()

    // base fragment overrides
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Subscriptions are registered after the base setup. An avatar update is dropped when the
        // host is not MainActivity, and confirming an error dialog also navigates up.
        super.onViewCreated(view, savedInstanceState)

        /*
            subscribe to the update toolbar avatar event and pass
            the new avatar to the main activity toolbar
         */
        subscribe(UpdateToolbarAvatarEvent::class) {
            (activity as? MainActivity)?.updateToolbarAvatar(
                it.avatarUrl)
        }

        /*
            subscribe to the navigation event so we can navigate through
            the avatars graph depending on the user action
            on the view
         */
        subscribe(NavigationEvent::class) { navigation(it.navigation) }

        // subscribe to the ErrorEvent
        subscribe(ErrorEvent::class) {
            // show a generic dialog to the user
            showErrorDialog(it.title, it.message,
                listener = { di, _ ->
                    di.dismiss()
                    navigateUp()
                })
        }
    }

    override fun initBinding(binding: FragmentAvatarsBinding) {
        binding.setVariable(BR.vm, viewModel)
    }

    // private functions
    private fun navigation(navigation: Navigation) {
        // There is no current-destination check here, unlike the account suspended screen. Values
        // other than CLOSE, WELCOME and MAINTENANCE are ignored.
        when (navigation) {
            Navigation.CLOSE -> navigateUp()
            Navigation.WELCOME -> navigateToWelcomeScreen()
            // Maintenance is reached through a global action id, not one defined for this screen.
            Navigation.MAINTENANCE -> showMaintenancePage(R.id.action_global_to_maintenanceFragment)
            else -> {}
        }
    }

    private fun navigateToWelcomeScreen() {
        // Pop every entry above splashFragment while keeping splashFragment itself (inclusive =
        // false), so back from welcome does not return here. This fragment's id is passed as the
        // expected origin.
        navigateSafe(
            R.id.avatarsFragment,
            AvatarsFragmentDirections
                .actionAvatarsFragmentToWelcomeFragment(),
            NavOptions.Builder()
                .setPopUpTo(R.id.splashFragment, false)
            .build()
        )
    }

}
