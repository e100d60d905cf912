/*
 * Shows the step where the user sets a new password after requesting a reset. The view model is
 * shared, so on entry the fragment passes any reset token from its arguments into it. It shows
 * error events as dialogs and moves to the success screen on a NEXT navigation event.
 */
package air.com.gameaccount.sanmanuel.slots.ui.fragment.forgotpassword.changepassword

import android.os.Bundle
import android.view.View
import androidx.navigation.NavOptions
import com.privalix.androidnativermg.BR
import com.privalix.androidnativermg.R
import com.privalix.androidnativermg.databinding.FragmentForgotPasswordChangePasswordBinding
import com.privalix.core.event.ErrorEvent
import com.privalix.core.event.Navigation
import com.privalix.core.event.NavigationEvent
import com.privalix.core.extensions.showErrorDialog
import com.privalix.core.ui.base.fragment.BaseFragment
import com.privalix.modules.sim.presentation.ui.extentions.navigateSafe
import com.privalix.modules.sim.presentation.viewmodel.ForgotPasswordVM
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class ForgotPasswordChangePasswordFragment : BaseFragment<FragmentForgotPasswordChangePasswordBinding, ForgotPasswordVM>() {
    /**
     * sharedViewModel gives the activity-scoped instance, so this fragment sees the same
     * ForgotPasswordVM state as other fragments that request it the same way.
     */
    override val viewModel: ForgotPasswordVM by sharedViewModel()

    override val layoutId: Int = R.layout.fragment_forgot_password_change_password

    override fun initBinding(binding: FragmentForgotPasswordChangePasswordBinding) {
        // Exposes the view model to the layout as the vm variable, so its data-binding expressions
        // read and write this instance.
        binding.setVariable(BR.vm, viewModel)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // setToken is called only when the arguments exist and hold a non-null lostPasswordToken;
        // otherwise the view model is left as it is.
        arguments?.let {
            val token = it.getString("lostPasswordToken")
            token?.let { viewModel.setToken(it) }
        }

        subscribe<ErrorEvent> {
            showErrorDialog(it.title, it.message)
        }

        // Only Navigation.NEXT is handled; any other navigation value is ignored here.
        subscribe<NavigationEvent> {
            if (it.navigation == Navigation.NEXT) {
                // The pop-up-to option with inclusive false clears every destination above
                // splashFragment but keeps splash itself, so going back from the success screen
                // lands on splash rather than on this form.
                navigateSafe(
                    R.id.forgotPasswordChangePasswordFragment,
                    ForgotPasswordChangePasswordFragmentDirections
                        .actionForgotPasswordChangePasswordToForgotPasswordChangePasswordSuccessFragment(),
                    NavOptions.Builder().setPopUpTo(R.id.splashFragment, false).build(),
                )
            }
        }
    }
}
