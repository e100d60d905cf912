/*
 * Shows the live-agent web chat and asks for confirmation before leaving it. When the view is
 * created, it takes the file handler from MainActivity and registers for keyboard visibility
 * changes; onDestroyView removes that registration. A NavigationEvent with CLOSE, delivered
 * through the event subscription, opens the leave dialog, and only confirming the dialog calls
 * navigateUp. Each keyboard change shifts the web view's bottom margin by the reported height
 * difference.
 */
package air.com.gameaccount.sanmanuel.slots.ui.fragment.webview.liveagent

import air.com.gameaccount.sanmanuel.slots.ui.activity.main.MainActivity
import air.com.gameaccount.sanmanuel.slots.utils.KeyboardEventListener
import air.com.gameaccount.sanmanuel.slots.utils.KeyboardUtils
import air.com.gameaccount.sanmanuel.slots.utils.KeyboardVisibilityResult

import android.os.Bundle
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.privalix.androidnativermg.BR
import com.privalix.androidnativermg.R
import com.privalix.androidnativermg.databinding.FragmentLiveAgentBinding
import com.privalix.core.event.Navigation
import com.privalix.core.event.NavigationEvent
import com.privalix.core.extensions.showConfirmDialog
import com.privalix.core.ui.base.fragment.BaseFragment
import com.privalix.modules.sim.presentation.ui.extentions.navigateUp
import com.privalix.modules.sim.presentation.viewmodel.webview.LiveAgentVM

import org.koin.androidx.viewmodel.ext.android.viewModel

class LiveAgentFragment : BaseFragment<FragmentLiveAgentBinding, LiveAgentVM>(),
    KeyboardEventListener {

    override val layoutId = R.layout.fragment_live_agent

    override val viewModel by viewModel<LiveAgentVM>()

    override val isBackPressedCallbackEnabled = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)
        (activity as? MainActivity)?.also { activity ->
            binding.webFileHandler = activity.webFileHandler
            KeyboardUtils.addListener(activity, this)
        }

        subscribe<NavigationEvent> {
            navigate(it.navigation)
        }
    }

    override fun onDestroyView() {
        // The listener is removed before super, so keyboard callbacks that touch binding.webView
        // stop while the view still exists. This call runs even if the listener was never added.
        KeyboardUtils.removeListener(this)
        super.onDestroyView()
    }

    override fun initBinding(binding: FragmentLiveAgentBinding) {
        binding.setVariable(BR.vm, viewModel)
    }

    private fun navigate(navigation: Navigation) {
        when (navigation) {
            Navigation.CLOSE -> showLeaveLiveAgentDialog()
            else -> {}
        }
    }

    private fun showLeaveLiveAgentDialog() {
        showConfirmDialog(title = getString(R.string.live_agent_leave_title),
            message = getString(R.string.live_agent_leave_msg),
            onConfirmClickListener = { _, _ ->
                navigateUp()
            })
    }

    /**
     * LiveAgentVM decides whether a press leads to the leave dialog.
     */
    override fun onBackPressed() {
        viewModel.onBackPressed()
    }

    override fun onKeyboardVisibilityChanged(result: KeyboardVisibilityResult) {
        binding.webView.also { webView ->
            (webView.layoutParams as? ConstraintLayout.LayoutParams)?.also { lp ->
                lp.bottomMargin += result.heightDifference
                webView.layoutParams = lp
            }
        }
    }
}
