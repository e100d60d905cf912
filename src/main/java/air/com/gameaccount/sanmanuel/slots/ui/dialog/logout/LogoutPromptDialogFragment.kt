/*
 * Shows a logout prompt that cannot be cancelled, spans the full width and has its layout bound to
 * LogoutPromptDialogVM. It reacts to NavigationEvent values: CLOSE dismisses, LOGOUT asks the view
 * model to log out, and LOGIN or WELCOME dismiss and then navigate. Both navigations first stop
 * the MainActivity timer job and pop the back stack down to the splash screen.
 */
package air.com.gameaccount.sanmanuel.slots.ui.dialog.logout

import air.com.gameaccount.sanmanuel.slots.ui.activity.main.MainActivity
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.navigation.NavOptions
import com.privalix.androidnativermg.BR
import com.privalix.androidnativermg.R
import com.privalix.androidnativermg.databinding.FragmentDialogLogoutBinding
import com.privalix.core.event.Navigation
import com.privalix.core.event.NavigationEvent
import com.privalix.core.ui.base.dialog.BaseDialogFragment
import com.privalix.modules.sim.presentation.ui.extentions.navigateSafe
import com.privalix.modules.sim.presentation.viewmodel.LogoutPromptDialogVM
import org.koin.androidx.viewmodel.ext.android.viewModel

class LogoutPromptDialogFragment :
    BaseDialogFragment<FragmentDialogLogoutBinding, LogoutPromptDialogVM>() {

    override val layoutId: Int = R.layout.fragment_dialog_logout
    /**
     * Koin supplies the view model lazily on first access.
     */
    override val viewModel: LogoutPromptDialogVM by viewModel()

    override fun initBinding(binding: FragmentDialogLogoutBinding) {
        // Exposes the view model to the layout as the vm variable so binding expressions can call
        // it.
        binding.setVariable(BR.vm, this@LogoutPromptDialogFragment.viewModel)
    }

    /**
     * Done in onStart because the dialog's window exists by then. The dialog is made
     * non-cancellable, so back presses and outside taps do not dismiss it.
     */
    override fun onStart() {
        super.onStart()
        dialog?.apply {
            setCancelable(false)
            window?.apply {
                setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
                setBackgroundDrawableResource(R.drawable.bg_credits_dialog_transparent)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        subscribe(NavigationEvent::class) {
            // Navigation values other than these four are ignored.
            when (it.navigation) {
                Navigation.CLOSE -> dismiss()
                Navigation.LOGOUT -> viewModel.logoutUser()
                Navigation.LOGIN -> {
                    // The dialog is dismissed before navigating so it does not stay on screen over
                    // the new destination.
                    dismiss()
                    navigateToLoginScreen()
                }
                Navigation.WELCOME -> {
                    dismiss()
                    navigateToWelcomeScreen()
                }
                else -> {}
            }
        }
    }

    private fun navigateToLoginScreen() {
        (activity as? MainActivity)?.stopTimerJob()
        navigateSafe(
            R.id.logoutPromptDialogFragment,
            LogoutPromptDialogFragmentDirections.actionLogoutPromptDialogFragmentToLoginFragment(),
            NavOptions.Builder()
                .setPopUpTo(R.id.splashFragment, false)
                .build()
        )
    }

    private fun navigateToWelcomeScreen() {
        (activity as? MainActivity)?.stopTimerJob()
        navigateSafe(
            R.id.logoutPromptDialogFragment,
            LogoutPromptDialogFragmentDirections.actionLogoutPromptDialogFragmentToWelcomeFragment(),
            NavOptions.Builder()
                .setPopUpTo(R.id.splashFragment, false)
                .build()
        )
    }
}
