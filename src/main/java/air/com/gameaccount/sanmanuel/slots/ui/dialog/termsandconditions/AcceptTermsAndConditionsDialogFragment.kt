/*
 * Shows a full-screen, non-cancelable terms-and-conditions dialog bound to
 * SanManuelAcceptTermsAndConditionsDialogVM, and reacts to the events that view model publishes. A
 * NavigationEvent goes through navigate. CLOSE and CONTINUE are handed back to the screen
 * underneath through its saved state. OPEN_EMAIL and UNKNOWN_URL use the event's data string to
 * open an email or a link. A ScrollEvent moves the content list to the given position.
 */
package air.com.gameaccount.sanmanuel.slots.ui.dialog.termsandconditions

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.privalix.androidnativermg.R
import com.privalix.androidnativermg.databinding.FragmentDialogAcceptTermsAndConditionsBinding
import com.privalix.core.event.Navigation
import com.privalix.core.event.NavigationEvent
import com.privalix.core.ui.base.dialog.BaseDialogFragment
import com.privalix.core.utils.Utils
import com.privalix.modules.sim.event.ScrollEvent
import org.koin.androidx.viewmodel.ext.android.viewModel

class AcceptTermsAndConditionsDialogFragment :
    BaseDialogFragment<FragmentDialogAcceptTermsAndConditionsBinding, SanManuelAcceptTermsAndConditionsDialogVM>() {
    override val layoutId = R.layout.fragment_dialog_accept_terms_and_conditions
    override val viewModel: SanManuelAcceptTermsAndConditionsDialogVM by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AppTheme_DialogThemeWithTransparentStatusBar)
    }

    override fun initBinding(binding: FragmentDialogAcceptTermsAndConditionsBinding) {
        binding.vm = viewModel
    }

    override fun onStart() {
        super.onStart()

        dialog?.apply {
            // Back presses and outside taps do not close the dialog, so it is left only through
            // the navigation events handled in navigate.
            setCancelable(false)

            window?.apply {
                setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            }

            // Turns off the default dimming of the screen behind the dialog.
            this.window?.setDimAmount(0f)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setUpViews()

        subscribe(NavigationEvent::class) {
            navigate(it.navigation, it.data)
        }

        subscribe(ScrollEvent::class) {
            // A null position leaves the list where it is.
            it.toPosition?.toInt()?.let { position ->
                binding.recyclerAcceptTermsContent.scrollToPosition(position)
            }
        }
    }

    private fun setUpViews() {
        binding.loadingView.setBackgroundResource(R.drawable.dialog_inset_drawable)
    }

    private fun navigate(navigation: Navigation, data: String?) {
        when (navigation) {
            Navigation.CLOSE -> {
                // The result is written to the previous entry before leaving, because once this
                // dialog is popped, previousBackStackEntry would point to a different entry. CLOSE
                // then dismisses the dialog, while CONTINUE pops it with navigateUp.
                findNavController().previousBackStackEntry?.savedStateHandle?.set(
                    BACK_STACK_KEY_ACCEPT_TERMS_AND_CONDITIONS,
                    Navigation.CLOSE
                )
                dismiss()
            }
            Navigation.CONTINUE -> {
                findNavController().previousBackStackEntry?.savedStateHandle?.set(
                    BACK_STACK_KEY_ACCEPT_TERMS_AND_CONDITIONS,
                    Navigation.CONTINUE
                )
                findNavController().navigateUp()
            }
            Navigation.OPEN_EMAIL -> {
                activity?.run {
                    // Null data does nothing, here and for UNKNOWN_URL.
                    data?.let { s -> Utils.openEmail(this, s) }
                }
            }
            Navigation.UNKNOWN_URL -> {
                activity?.run {
                    data?.let {
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it)))
                    }
                }
            }
            else -> Unit
        }
    }

    companion object {
        /**
         * The screen that opened this dialog reads its savedStateHandle under this key and
         * receives Navigation.CLOSE or Navigation.CONTINUE.
         */
        const val BACK_STACK_KEY_ACCEPT_TERMS_AND_CONDITIONS =
            "BACK_STACK_KEY_ACCEPT_TERMS_AND_CONDITIONS"
    }
}
