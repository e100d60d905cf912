/*
 * Shows the confirmation screen after a password change. It uses the same change-password view
 * model as the update screen through Koin's activity-scoped sharedViewModel. It ignores which
 * navigation event arrives and always returns the user to the account screen.
 */
package air.com.gameaccount.sanmanuel.slots.ui.fragment.changepassword.passwordsuccess

import air.com.gameaccount.sanmanuel.slots.ui.fragment.changepassword.SanManuelChangePasswordVM
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import com.privalix.androidnativermg.BR
import com.privalix.androidnativermg.R
import com.privalix.androidnativermg.databinding.FragmentPasswordSuccessBinding
import com.privalix.core.event.NavigationEvent
import com.privalix.core.ui.base.fragment.BaseFragment
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class PasswordSuccessFragment : BaseFragment<FragmentPasswordSuccessBinding, SanManuelChangePasswordVM>() {

    override val layoutId = R.layout.fragment_password_success
    /**
     * This is activity-scoped, so it is the same instance the update screen used and still holds
     * that flow's state.
     */
    override val viewModel by sharedViewModel<SanManuelChangePasswordVM>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Any navigation event returns to the account screen
        subscribe(NavigationEvent::class) {
            // Passing false keeps the account fragment on the stack and pops only what sits above
            // it, including this screen.
            findNavController().popBackStack(R.id.accountFragment, false)
        }
    }

    override fun initBinding(binding: FragmentPasswordSuccessBinding) {
        binding.setVariable(BR.vm, viewModel)
    }
}
