/*
 * Shows the confirmation that a password reset link was sent, using the same activity-scoped
 * ForgotPasswordVM as the other forgot-password screens. Events from the view model drive
 * navigation: BACK leaves through navigateUp, and OPEN_EMAIL hands the host activity to
 * Utils.openEmail.
 */
package air.com.gameaccount.sanmanuel.slots.ui.fragment.forgotpassword.emailsent

import android.os.Bundle
import android.view.View

import com.privalix.androidnativermg.BR
import com.privalix.androidnativermg.R
import com.privalix.androidnativermg.databinding.FragmentForgotPasswordLinkSentSuccessBinding
import com.privalix.core.event.Navigation
import com.privalix.core.event.NavigationEvent
import com.privalix.core.ui.base.fragment.BaseFragment
import com.privalix.core.utils.Utils
import com.privalix.modules.sim.presentation.ui.extentions.navigateUp
import com.privalix.modules.sim.presentation.viewmodel.ForgotPasswordVM

import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class ForgotPasswordEmailSentFragment :
    BaseFragment<FragmentForgotPasswordLinkSentSuccessBinding, ForgotPasswordVM>() {

    override val layoutId: Int = R.layout.fragment_forgot_password_link_sent_success
    override val viewModel: ForgotPasswordVM by sharedViewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        subscribe<NavigationEvent> {
            when (it.navigation) {
                Navigation.BACK -> {
                    // Goes up one level in the navigation graph.
                    navigateUp()
                }
                // If the fragment has no attached activity, the handler returns without opening
                // anything.
                Navigation.OPEN_EMAIL -> Utils.openEmail(activity ?: return@subscribe)
                else -> Unit
            }
        }
    }

    override fun initBinding(binding: FragmentForgotPasswordLinkSentSuccessBinding) {
        // Exposes the shared view model to the layout as its vm binding variable.
        binding.setVariable(BR.vm, viewModel)
    }
}
