/*
 * Shows the reward card info dialog, binds RewardCardInfoVM to its layout and turns the view
 * model's published events into UI actions. NavigationEvents open an e-mail app or browser when
 * they carry a link, then close the dialog. SnackbarEvents appear on the dialog's root view. The
 * isFromAccount argument decides whether MainActivity's bottom navigation stays visible while the
 * dialog is open.
 */
package air.com.gameaccount.sanmanuel.slots.ui.dialog.rewardcard

import air.com.gameaccount.sanmanuel.slots.ui.activity.main.MainActivity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import com.privalix.androidnativermg.BR
import com.privalix.androidnativermg.R
import com.privalix.androidnativermg.databinding.FragmentDialogRewardCardInfoBinding
import com.privalix.core.event.Navigation
import com.privalix.core.event.NavigationEvent
import com.privalix.core.ui.base.dialog.BaseDialogFragment
import com.privalix.core.utils.Utils
import com.privalix.modules.sim.event.SnackbarEvent
import com.privalix.modules.sim.extensions.showSnackbar
import org.koin.androidx.viewmodel.ext.android.viewModel

class RewardCardInfoDialogFragment :
    BaseDialogFragment<FragmentDialogRewardCardInfoBinding, RewardCardInfoVM>() {

    override val layoutId = R.layout.fragment_dialog_reward_card_info
    override val viewModel: RewardCardInfoVM by viewModel()

    private val args: RewardCardInfoDialogFragmentArgs by navArgs()

    /**
     * Exposes the view model to the layout as the vm variable, which its buttons and list bind
     * through.
     */
    override fun initBinding(binding: FragmentDialogRewardCardInfoBinding) {
        binding.setVariable(BR.vm, viewModel)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // After the base setup, the bottom navigation is hidden when the dialog came from the
        // account screen and shown otherwise; a host other than MainActivity is left untouched.
        super.onViewCreated(view, savedInstanceState)
        (activity as? MainActivity)?.toggleBottomNavigationVisibility(!args.isFromAccount)
        // Every NavigationEvent dismisses the dialog; an e-mail link first opens the e-mail app and
        // any other link the browser.
        subscribe<NavigationEvent> {
            when (it.navigation) {
                Navigation.OPEN_EMAIL -> Utils.openEmail(context, it.data)
                // A link event without data opens nothing but still reaches dismiss below.
                Navigation.UNKNOWN_URL -> it.data?.let { url -> startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url))) }
                else -> Unit
            }
            dismiss()
        }
        subscribe<SnackbarEvent> {
            // Events can arrive after the fragment is detached, when its view is no longer usable,
            // so those snackbars are dropped.
            if (isAdded) {
                binding.root.showSnackbar(it)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.apply {
            // Not cancelable, so the back key and outside taps leave it open; closing goes through
            // the NavigationEvent handler.
            setCancelable(false)
            window?.apply {
                // Full screen width, with the height fitted to the content.
                setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                setBackgroundDrawableResource(R.drawable.bg_credits_dialog_transparent)
            }
        }
    }
}
