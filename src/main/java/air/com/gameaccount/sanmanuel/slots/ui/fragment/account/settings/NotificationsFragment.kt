/*
 * Shows the notification settings screen, binding NotificationsVM into the layout as its vm
 * variable and reacting to events the view model raises. Navigation events either close the screen
 * or open the maintenance page. Error events show a dialog whose button dismisses it and then
 * leaves the screen. The back key also leaves by navigating up.
 */
package air.com.gameaccount.sanmanuel.slots.ui.fragment.account.settings

import android.os.Bundle
import android.view.View

import com.privalix.androidnativermg.BR
import com.privalix.androidnativermg.R
import com.privalix.androidnativermg.databinding.FragmentNotificationsBinding
import com.privalix.core.event.ErrorEvent
import com.privalix.core.event.Navigation
import com.privalix.core.event.NavigationEvent
import com.privalix.core.extensions.showErrorDialog
import com.privalix.core.ui.base.fragment.BaseFragment
import com.privalix.modules.sim.presentation.ui.extentions.navigateUp
import com.privalix.modules.sim.presentation.ui.extentions.showMaintenancePage
import com.privalix.modules.sim.presentation.viewmodel.NotificationsVM

import org.koin.androidx.viewmodel.ext.android.viewModel

class NotificationsFragment : BaseFragment<FragmentNotificationsBinding, NotificationsVM>() {

    override val layoutId: Int = R.layout.fragment_notifications

    override val viewModel by viewModel<NotificationsVM>()

    /**
     * Enabled together with the onBackPressed override below, which navigates up.
     */
    override val isBackPressedCallbackEnabled: Boolean = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        subscribe(NavigationEvent::class) { navigate(it.navigation) }
        // Dismissing the error dialog also navigates up, so once the user acknowledges an error
        // this screen is always left.
        subscribe(ErrorEvent::class) {
            showErrorDialog(
                title = it.title,
                message = it.message,
                listener = { dialog, _ ->
                    dialog.dismiss()
                    navigateUp()
                }
            )
        }
    }

    override fun initBinding(binding: FragmentNotificationsBinding) {
        binding.setVariable(BR.vm, viewModel)
    }

    private fun navigate(navigation: Navigation) {
        // Only CLOSE and MAINTENANCE are acted on here. Any other Navigation value, such as
        // NOTIFICATIONS, falls through and is ignored.
        when (navigation) {
            Navigation.CLOSE -> navigateUp()
            Navigation.MAINTENANCE -> showMaintenancePage(
                R.id.action_global_to_maintenanceFragment
            )
            else -> {}
        }
    }

    override fun onBackPressed() = navigateUp()
}
