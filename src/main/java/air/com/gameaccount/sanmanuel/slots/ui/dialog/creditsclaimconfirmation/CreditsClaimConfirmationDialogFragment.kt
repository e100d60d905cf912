/*
 * Shows the credits-claim confirmation as a full-screen, transparent, non-cancelable dialog drawn
 * with Compose. The coinsReward argument arrives through navArgs and goes straight into
 * CreditsClaimConfirmationDialog. Both the close button and the back button go through
 * dismissDialog.
 */
package air.com.gameaccount.sanmanuel.slots.ui.dialog.creditsclaimconfirmation

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.activity.ComponentDialog
import androidx.activity.addCallback
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.privalix.androidnativermg.R
import com.privalix.modules.sim.util.setFullScreen

class CreditsClaimConfirmationDialogFragment : DialogFragment() {

    private val args by navArgs<CreditsClaimConfirmationDialogFragmentArgs>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called in onCreate so the theme is set before onCreateDialog builds the dialog.
        setStyle(STYLE_NORMAL, R.style.AppTheme_DialogThemeWithTransparentStatusBar)
    }

    override fun onStart() {
        super.onStart()
        dialog?.run {
            // Back and outside touches no longer cancel the dialog, so it only closes through
            // dismissDialog.
            setCancelable(false)
            // With no window yet, the layout changes below are skipped.
            val window = window ?: return@run
            with(window) {
                setGravity(Gravity.CENTER_HORIZONTAL)
                setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                // A transparent background and zero dim leave the screen behind fully visible
                // around the content.
                setDimAmount(0f)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (dialog as ComponentDialog).onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            dismissDialog()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).setFullScreen()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                CreditsClaimConfirmationDialog(
                    onCloseClicked = { dismissDialog() },
                    coinsReward = args.coinsReward,
                )
            }
        }
    }

    private fun dismissDialog() {
        // Passing false keeps gamesFragment and removes every destination above it, this dialog
        // included.
        findNavController().popBackStack(R.id.gamesFragment, false)
    }

}
