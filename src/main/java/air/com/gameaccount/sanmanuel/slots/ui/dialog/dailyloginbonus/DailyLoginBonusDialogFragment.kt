/*
 * A dialog fragment shows the daily login bonus full screen, with a UI built entirely in Compose.
 * onCreate sets the style before the dialog exists, and onCreateDialog applies setFullScreen to
 * the base dialog. onCreateView returns a ComposeView that fills the content from the navigation
 * arguments and dismisses the fragment on close.
 */
package air.com.gameaccount.sanmanuel.slots.ui.dialog.dailyloginbonus

import air.com.gameaccount.sanmanuel.slots.theme.dailyLoginBonusDialogTypography
import air.com.gameaccount.sanmanuel.slots.ui.compose.components.SanmanuelPrimaryDialog
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material.MaterialTheme
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.navArgs
import com.privalix.androidnativermg.R
import com.privalix.modules.sim.presentation.viewmodel.DailyLoginBonusDialogVM
import com.privalix.modules.sim.util.setFullScreen
import org.koin.androidx.viewmodel.ext.android.viewModel

class DailyLoginBonusDialogFragment : DialogFragment() {

    val viewModel by viewModel<DailyLoginBonusDialogVM>()

    /**
     * This is read lazily from the fragment arguments when the composition first runs, so
     * navigation must supply them by then.
     */
    private val args by navArgs<DailyLoginBonusDialogFragmentArgs>()

    private var composeView: ViewGroup? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect if called before onCreateDialog, which is why it runs in
        // onCreate.
        setStyle(
            STYLE_NORMAL,
            R.style.AppTheme_DialogThemeWithTransparentStatusBar
        )
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = super.onCreateDialog(savedInstanceState).setFullScreen()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = ComposeView(requireContext())
        view.setContent {
            MaterialTheme(
                typography = dailyLoginBonusDialogTypography
            ) {
                SanmanuelPrimaryDialog {
                    // Passing dismiss as the close callback closes this fragment through the
                    // normal DialogFragment path.
                    DailyLoginBonusContent(
                        onCloseClicked = ::dismiss,
                        consecutiveDaysLogin = args.consecutiveDaysLogin,
                        consecutiveDaysBonusTotal = args.totalDailyBonus,
                        dailyBonusAmount = args.dailyBonusAmount,
                        consecutiveDayBonus = args.consecutiveDayBonus
                    )
                }
            }
        }
        composeView = view
        return view
    }
}
