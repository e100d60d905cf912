/*
 * Shows a full-screen, non-cancelable Compose dialog about free play and passes its button clicks
 * to the view model. The view model exposes link and guest state as flows, which the Compose
 * content observes. It also emits navigation events, which the fragment collects while its view is
 * started. Each event either closes the dialog or opens the reward card or promo web screen, and
 * the dialog then dismisses itself.
 */
package air.com.gameaccount.sanmanuel.slots.ui.dialog.credits

import air.com.gameaccount.sanmanuel.slots.theme.freePlayMoreInfoDialogTypography

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import com.privalix.androidnativermg.R
import com.privalix.core.event.Navigation
import com.privalix.modules.sim.presentation.ui.extentions.navigateSafe

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

import org.koin.androidx.viewmodel.ext.android.viewModel

class FreePlayMoreInfoDialogFragment : DialogFragment() {

    companion object {
        /**
         * Passed as the page argument when the ADDITIONAL_INFO event opens the promo web screen.
         */
        const val JOIN_SERRANO_URL = "https://rewards.example/loyalty-club"
    }

    val viewModel: FreePlayMoreInfoDialogVM by viewModel()

    /**
     * The dialog is not cancelable, so back presses and outside taps leave it open; navigate
     * closes it by calling dismiss. Zero dim keeps the screen behind from darkening.
     */
    override fun onStart() {
        super.onStart()
        dialog?.let { dialog ->
            dialog.setCancelable(false)
            dialog.window?.let { window ->
                window.setGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                window.setDimAmount(0F)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set here, before the dialog is built, or the transparent-status-bar
        // theme is not applied.
        setStyle(STYLE_NORMAL, R.style.AppTheme_DialogThemeWithTransparentStatusBar)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            setContent {
                MaterialTheme(typography = freePlayMoreInfoDialogTypography) {
                    // collectAsState turns each flow into Compose state, so the dialog recomposes
                    // when link or guest status changes.
                    FreePlayMoreInfoDialog(
                        onCloseClicked = {
                            viewModel.onCloseClicked()
                        },
                        onJoinClicked = {
                            viewModel.onJoinClicked()
                        },
                        onLinkClicked = {
                            viewModel.onLinkClicked()
                        },
                        isLinked = viewModel.isLoyaltyCardLinked.collectAsState(),
                        isGuest = viewModel.isGuest.collectAsState())
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and restarts on return.
            // collectLatest cancels handling of an earlier event when a newer one arrives, and
            // null events are skipped.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.navigationEventsFlow.collectLatest { event ->
                    event?.let {
                        navigate(it.navigation)
                    }
                }
            }
        }

    }

    fun navigate(navigation: Navigation) {
        // Navigation values other than these three do nothing.
        when (navigation) {
            Navigation.CLOSE -> dismiss()
            Navigation.ENABLE_REWARD_CARD -> {
                navigateSafe(
                    R.id.freePlayMoreInfoDialogFragment,
                    FreePlayMoreInfoDialogFragmentDirections.actionFreePlayMoreInfoDialogFragmentToRewardCardFragment(R.id.creditsFragment)
                )
                dismiss()
            }
            Navigation.ADDITIONAL_INFO -> {
                navigateSafe(
                    R.id.freePlayMoreInfoDialogFragment,
                    FreePlayMoreInfoDialogFragmentDirections.actionFreePlayMoreInfoDialogFragmentToPromoWebFragment(
                        JOIN_SERRANO_URL
                    )
                )
                dismiss()
            }
            else -> {}
        }
    }

}
