/*
 * Shows the level-up popup as a full-screen, non-cancelable dialog whose content is drawn by
 * Compose. Navigation arguments supply the new level key and credits amount. The composable
 * receives two callbacks: one dismisses this fragment, and the other navigates to the
 * confirm-credits dialog with the same credits amount. Window settings are applied in onStart,
 * after the dialog exists, so a transparent, undimmed window leaves the Compose content as the
 * only visible background.
 */
package air.com.gameaccount.sanmanuel.slots.ui.dialog.leveluppopup

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.navArgs
import com.privalix.androidnativermg.R
import com.privalix.modules.sim.presentation.ui.extentions.navigateSafe
import com.privalix.modules.sim.util.setFullScreen

class LevelUpPopupDialogFragment : DialogFragment() {

    private val args: LevelUpPopupDialogFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate because the style must be in place before onCreateDialog builds the
        // dialog.
        setStyle(STYLE_NORMAL, R.style.AppTheme_DialogThemeWithTransparentStatusBar)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).setFullScreen()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        ComposeView(requireContext()).apply {
            setContent {
                LevelUpPopupDialog(
                    { dismiss() },
                    { showConfirmCreditsDialog() },
                    args.newLevelKey,
                    args.creditsAmount
                )
            }
        }

    override fun onStart() {
        super.onStart()
        dialog?.let {
            // Back presses and outside touches cannot close it, so only the composable's callbacks
            // leave the popup.
            it.setCancelable(false)
            it.window?.apply {
                setGravity(Gravity.CENTER_HORIZONTAL)
                setLayout(
                    WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.MATCH_PARENT
                )
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                setDimAmount(0f)
            }
        }
    }

    private fun showConfirmCreditsDialog() {
        navigateSafe(
            R.id.levelUpPopupDialogFragment,
            LevelUpPopupDialogFragmentDirections.actionLevelUpPopupDialogFragmentToConfirmCreditsClaimedDialogFragment(
                args.creditsAmount
            )
        )
    }
}
