/*
 * Shows the step of the change-password flow where the current password is entered. Its view model
 * is scoped to the activity, so any fragment in the same activity that asks for it gets the same
 * instance and entered values. Error events from that view model appear as dialogs. Navigation
 * events become either a step back or a move to the update-password screen.
 */
package air.com.gameaccount.sanmanuel.slots.ui.fragment.changepassword.currentpassword

import air.com.gameaccount.sanmanuel.slots.ui.fragment.changepassword.SanManuelChangePasswordVM
import android.os.Bundle
import android.view.View
import com.privalix.androidnativermg.BR
import com.privalix.androidnativermg.R
import com.privalix.androidnativermg.databinding.FragmentCurrentPasswordBinding
import com.privalix.core.event.ErrorEvent
import com.privalix.core.event.Navigation
import com.privalix.core.event.NavigationEvent
import com.privalix.core.extensions.showErrorDialog
import com.privalix.core.ui.base.fragment.BaseFragment
import com.privalix.modules.sim.presentation.ui.extentions.navigateSafe
import com.privalix.modules.sim.presentation.ui.extentions.navigateUp
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class CurrentPasswordFragment : BaseFragment<FragmentCurrentPasswordBinding, SanManuelChangePasswordVM>() {

    override val layoutId = R.layout.fragment_current_password

    /**
     * Activity scope lets this instance outlive the fragment and be shared with other fragments of
     * the same activity.
     */
    override val viewModel by activityViewModel<SanManuelChangePasswordVM>()

    override fun initBinding(binding: FragmentCurrentPasswordBinding) {
        // Exposes the view model to the layout as its vm variable, so the layout's expressions
        // read and write its LiveData.
        binding.setVariable(BR.vm, viewModel)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Subscriptions are registered after the base setup in super.
        subscribe(ErrorEvent::class) {
            showErrorDialog(it.title, it.message)
        }
        subscribe(NavigationEvent::class) {
            // Every value other than BACK counts as forward navigation to the update-password
            // screen, and this fragment's destination id is passed alongside the action.
            if (it.navigation == Navigation.BACK) {
                navigateUp()
            } else {
                navigateSafe(
                    R.id.currentPasswordFragment, 
                    CurrentPasswordFragmentDirections.actionCurrentPasswordFragmentToUpdatePasswordFragment()
                )
            }
        }
    }
}
