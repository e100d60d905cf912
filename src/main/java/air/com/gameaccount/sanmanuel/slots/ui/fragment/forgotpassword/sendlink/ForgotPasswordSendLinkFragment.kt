/*
 * Drives the forgot-password send-link screen and reacts to events from a ForgotPasswordVM. The
 * binding gets the view model as its vm variable, so the layout reads state and calls actions on
 * it directly. Once the view exists, it subscribes to two event types. Error events open an error
 * dialog with their title and message. Navigation events either go back or move on to the
 * email-sent screen.
 */
package air.com.gameaccount.sanmanuel.slots.ui.fragment.forgotpassword.sendlink

import android.os.Bundle
import android.view.View

import com.privalix.androidnativermg.BR
import com.privalix.androidnativermg.R
import com.privalix.androidnativermg.databinding.FragmentForgotPasswordSendLinkBinding
import com.privalix.core.event.ErrorEvent
import com.privalix.core.event.Navigation
import com.privalix.core.event.NavigationEvent
import com.privalix.core.extensions.showErrorDialog
import com.privalix.core.ui.base.fragment.BaseFragment
import com.privalix.modules.sim.presentation.ui.extentions.navigateSafe
import com.privalix.modules.sim.presentation.ui.extentions.navigateUp
import com.privalix.modules.sim.presentation.viewmodel.ForgotPasswordVM

import org.koin.androidx.viewmodel.ext.android.activityViewModel

class ForgotPasswordSendLinkFragment :
    BaseFragment<FragmentForgotPasswordSendLinkBinding, ForgotPasswordVM>() {

    override val layoutId: Int = R.layout.fragment_forgot_password_send_link

    /**
     * activityViewModel scopes the view model to the host activity, so other fragments in that
     * activity get the same instance and can share its state.
     */
    override val viewModel: ForgotPasswordVM by activityViewModel()

    override fun initBinding(binding: FragmentForgotPasswordSendLinkBinding) {
        // BR.vm must match the variable name declared in the layout, or the binding never receives
        // the view model.
        binding.setVariable(BR.vm, viewModel)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        subscribe(ErrorEvent::class) { showErrorDialog(it.title, it.message) }
        subscribe(NavigationEvent::class) {
            // Only BACK is handled on its own, and every other Navigation value falls through to
            // the email-sent destination.
            when (it.navigation) {
                Navigation.BACK -> navigateUp()
                else -> navigateSafe(
                    R.id.forgotPasswordSendLinkFragment,
                    ForgotPasswordSendLinkFragmentDirections.actionForgotPasswordSendLinkFragmentToForgotPasswordEmailSentFragment()
                )
            }
        }
    }
}
