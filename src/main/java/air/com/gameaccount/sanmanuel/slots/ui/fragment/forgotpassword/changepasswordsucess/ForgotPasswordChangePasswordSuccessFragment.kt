/*
 * Shows the screen that follows a successful password change and sends the user to login. The
 * layout and this fragment share the activity-scoped ForgotPasswordVM with the other
 * forgot-password screens. The view model reports navigation as events, and this fragment turns
 * the LOGIN event into a navigation call.
 */
package air.com.gameaccount.sanmanuel.slots.ui.fragment.forgotpassword.changepasswordsucess

import android.os.Bundle
import android.view.View

import androidx.navigation.NavOptions

import com.privalix.androidnativermg.BR
import com.privalix.androidnativermg.R
import com.privalix.androidnativermg.databinding.FragmentForgotPasswordPasswordChangeSuccessBinding
import com.privalix.core.event.Navigation
import com.privalix.core.event.NavigationEvent
import com.privalix.core.ui.base.fragment.BaseFragment
import com.privalix.modules.sim.presentation.ui.extentions.navigateSafe
import com.privalix.modules.sim.presentation.viewmodel.ForgotPasswordVM

import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class ForgotPasswordChangePasswordSuccessFragment :
    BaseFragment<FragmentForgotPasswordPasswordChangeSuccessBinding, ForgotPasswordVM>() {

    override val layoutId: Int = R.layout.fragment_forgot_password_password_change_success
    /**
     * Koin gives the instance held by the activity, not a new one for this fragment, so state set
     * on earlier forgot-password screens is still there.
     */
    override val viewModel: ForgotPasswordVM by sharedViewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        subscribe<NavigationEvent> {
            when (it.navigation) {
                Navigation.LOGIN -> {
                    // Pops the back stack down to splashFragment and keeps splash itself, so the
                    // forgot-password screens are gone once login opens. With saveState false,
                    // their state is not kept for a later restore.
                    navigateSafe(
                        R.id.forgotPasswordChangePasswordSuccessFragment,
                        ForgotPasswordChangePasswordSuccessFragmentDirections.actionForgotPasswordChangePasswordSuccessToLoginFragment(),
                        NavOptions.Builder().setPopUpTo(
                            R.id.splashFragment,
                            inclusive = false,
                            saveState = false
                        ).build()
                    )
                }
                else -> Unit
            }
        }
    }

    override fun initBinding(binding: FragmentForgotPasswordPasswordChangeSuccessBinding) {
        // Exposes the shared view model to the layout as its vm binding variable.
        binding.setVariable(BR.vm, viewModel)
    }

}
