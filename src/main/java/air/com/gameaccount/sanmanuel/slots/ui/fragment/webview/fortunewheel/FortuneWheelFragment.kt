/*
 * Shows a fortune wheel screen bound to its view model as vm. A CLOSE navigation event does not
 * close the screen directly; it opens a leave confirmation. Confirming calls navigateAway, and
 * cancelling calls setClosing(false) on the view model. Back presses go to
 * viewModel.onBackClicked. navigateAway goes back to the games screen if it is already in the back
 * stack, and otherwise navigates to it.
 */
package air.com.gameaccount.sanmanuel.slots.ui.fragment.webview.fortunewheel

import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AlertDialog
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController

import com.privalix.androidnativermg.BR
import com.privalix.androidnativermg.R
import com.privalix.androidnativermg.databinding.FragmentFortuneWheelBinding
import com.privalix.core.event.Navigation
import com.privalix.core.event.NavigationEvent
import com.privalix.core.extensions.showConfirmDialog
import com.privalix.core.ui.base.fragment.BaseFragment
import com.privalix.modules.sim.presentation.ui.extentions.navigateSafe
import com.privalix.modules.sim.presentation.ui.extentions.navigateUp
import com.privalix.modules.sim.presentation.viewmodel.FortuneWheelVM

import org.koin.androidx.viewmodel.ext.android.viewModel

class FortuneWheelFragment : BaseFragment<FragmentFortuneWheelBinding,
        FortuneWheelVM>() {

    override val layoutId: Int = R.layout.fragment_fortune_wheel

    override val viewModel: FortuneWheelVM by viewModel()

    override val isBackPressedCallbackEnabled: Boolean = true


    /**
     * This is created in onViewCreated and reused for each leave prompt. It stays null if there
     * was no context at that time, and then a CLOSE event shows nothing.
     */
    private var confirmDialog: AlertDialog? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        context?.let {
            confirmDialog = AlertDialog.Builder(it).create()
        }

        subscribe(event = NavigationEvent::class) {
            navigate(event = it)
        }
    }

    override fun initBinding(binding: FragmentFortuneWheelBinding) {
        binding.setVariable(BR.vm, viewModel)
    }

    private fun navigate(event: NavigationEvent) {
        // CLOSE is the only value handled here; all other navigation values are ignored.
        when (event.navigation) {
            Navigation.CLOSE -> showLeaveFortuneWheelDialog()
            else -> {}
        }
    }

    override fun onBackPressed() {
        viewModel.onBackClicked()
    }

    private fun showLeaveFortuneWheelDialog() {
        // showConfirmDialog receives the dialog built once in onViewCreated, so repeated CLOSE
        // events reuse the same dialog instance.
        confirmDialog?.let { dialog ->
            showConfirmDialog(
                dialog,
                title = getString(R.string.fortune_wheel_screen_leave_title),
                message = getString(R.string.fortune_wheel_screen_leave_msg),
                onConfirmClickListener = { _, _ -> navigateAway() },
                onCancelClickListener = { _, _ -> viewModel.setClosing(false) },
            )
        }
    }

    /**
     * If gamesFragment is in the back stack, this pops one level with navigateUp. Otherwise it
     * navigates to the games screen.
     */
    private fun navigateAway() {
        try {
            // Throws IllegalArgumentException when the games screen is not in the back stack
            findNavController().getBackStackEntry(R.id.gamesFragment)
            navigateUp()
        } catch (e: IllegalArgumentException) {
            // popUpTo splashFragment with inclusive false clears every entry above the splash
            // screen but keeps the splash screen itself, so the games screen is pushed directly on
            // top of it.
            val navOptions = NavOptions.Builder().setPopUpTo(R.id.splashFragment, false).build()
            navigateSafe(id = R.id.fortuneWheelFragment, actionId = R.id.gamesFragment, navOptions = navOptions)
        }
    }
}
