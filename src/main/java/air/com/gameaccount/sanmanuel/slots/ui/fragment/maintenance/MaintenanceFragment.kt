/*
 * Shows a maintenance screen bound to MaintenanceVM, where the system back button sends the whole
 * task to the background instead of leaving the screen. The screen is popped with navigateUp when
 * a NavigationEvent carrying Navigation.BACK arrives.
 */
package air.com.gameaccount.sanmanuel.slots.ui.fragment.maintenance

import android.os.Bundle
import android.view.View

import com.privalix.androidnativermg.BR
import com.privalix.androidnativermg.R
import com.privalix.androidnativermg.databinding.FragmentMaintenanceBinding
import com.privalix.core.event.Navigation
import com.privalix.core.event.NavigationEvent
import com.privalix.core.ui.base.fragment.BaseFragment
import com.privalix.modules.sim.presentation.ui.extentions.navigateUp
import com.privalix.modules.sim.presentation.viewmodel.MaintenanceVM

import org.koin.androidx.viewmodel.ext.android.viewModel

class MaintenanceFragment : BaseFragment<FragmentMaintenanceBinding, MaintenanceVM>() {
    override val layoutId: Int = R.layout.fragment_maintenance

    override val viewModel: MaintenanceVM by viewModel()

    override fun initBinding(binding: FragmentMaintenanceBinding) {
        binding.setVariable(BR.vm, viewModel)
    }

    override val isBackPressedCallbackEnabled: Boolean = true

    override fun onBackPressed() {
        // Passing true lets the task move back even when this activity is not the task's root, so
        // the user leaves the app while this screen stays in place.
        activity?.moveTaskToBack(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        subscribe(NavigationEvent::class) {
            if (it.navigation == Navigation.BACK) {
                navigateUp()
            }
        }
    }
}
