/*
 * Hosts the screen where a new password is entered. It reacts to events from the change-password
 * view model, which is shared at activity scope. Error events open an error dialog. Navigation
 * events go back, move on to the success screen, or leave for the welcome screen. Data binding
 * exposes the view model to the layout as vm, so user input reaches the view model and its results
 * come back here as events.
 */
package air.com.gameaccount.sanmanuel.slots.ui.fragment.changepassword.updatepassword

import air.com.gameaccount.sanmanuel.slots.ui.fragment.changepassword.SanManuelChangePasswordVM
import android.os.Bundle
import android.view.View
import androidx.navigation.NavOptions
import com.privalix.androidnativermg.BR
import com.privalix.androidnativermg.R
import com.privalix.androidnativermg.databinding.FragmentUpdatePasswordBinding
import com.privalix.core.event.ErrorEvent
import com.privalix.core.event.Navigation
import com.privalix.core.event.NavigationEvent
import com.privalix.core.extensions.showErrorDialog
import com.privalix.core.ui.base.fragment.BaseFragment
import com.privalix.modules.sim.presentation.ui.extentions.navigateSafe
import com.privalix.modules.sim.presentation.ui.extentions.navigateUp
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class UpdatePasswordFragment : BaseFragment<FragmentUpdatePasswordBinding, SanManuelChangePasswordVM>() {

    override val layoutId = R.layout.fragment_update_password
    /**
     * Activity scope gives the success screen the same instance, so both see one change-password
     * state.
     */
    override val viewModel by activityViewModel<SanManuelChangePasswordVM>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        subscribe(ErrorEvent::class) {
            showErrorDialog(it.title, it.message)
        }

        subscribe(NavigationEvent::class) {
            when (it.navigation) {
                Navigation.BACK -> navigateUp()
                Navigation.NEXT -> {
                    // popUpTo accountFragment, non-inclusive, clears this screen and anything
                    // above the account screen before showing success. Back from success therefore
                    // lands on the account screen.
                    navigateSafe(
                        R.id.updatePasswordFragment,
                        UpdatePasswordFragmentDirections.actionUpdatePasswordFragmentToPasswordSuccessFragment(),
                        NavOptions.Builder().setPopUpTo(R.id.accountFragment, false).build()
                    )
                }
                Navigation.WELCOME -> {
                    // Clears everything above the splash fragment, which stays, before showing
                    // welcome.
                    navigateSafe(
                        R.id.updatePasswordFragment,
                        UpdatePasswordFragmentDirections.actionUpdatePasswordFragmentToWelcomeFragment(),
                        NavOptions.Builder().setPopUpTo(R.id.splashFragment, false).build()
                    )
                }
                else -> Unit
            }
        }
    }

    override fun initBinding(binding: FragmentUpdatePasswordBinding) {
        binding.setVariable(BR.vm, viewModel)
    }

}
