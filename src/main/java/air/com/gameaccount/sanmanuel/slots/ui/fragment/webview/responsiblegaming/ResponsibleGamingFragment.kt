/*
 * Hosts the responsible-gaming screen on top of YaamavaResponsibleGamingVM. The view model is
 * bound to the layout as BR.vm, and back presses are forwarded to it. The fragment then reacts to
 * NavigationEvent messages, navigating up only on CLOSE. The view model decides whether a close
 * happens, so the fragment never pops itself on back.
 */
package air.com.gameaccount.sanmanuel.slots.ui.fragment.webview.responsiblegaming

import android.os.Bundle
import android.view.View

import com.privalix.androidnativermg.BR
import com.privalix.androidnativermg.R
import com.privalix.androidnativermg.databinding.FragmentResponsibleGamingBinding
import com.privalix.core.event.Navigation
import com.privalix.core.event.NavigationEvent
import com.privalix.core.ui.base.fragment.BaseFragment
import com.privalix.modules.sim.presentation.ui.extentions.navigateUp

import org.koin.androidx.viewmodel.ext.android.viewModel

class ResponsibleGamingFragment : BaseFragment<FragmentResponsibleGamingBinding, YaamavaResponsibleGamingVM>() {
    override val layoutId: Int = R.layout.fragment_responsible_gaming
    override val viewModel by viewModel<YaamavaResponsibleGamingVM>()
    /**
     * Without this flag, the overridden onBackPressed would not receive back presses.
     */
    override val isBackPressedCallbackEnabled: Boolean = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Subscribes after super so base setup is done before events arrive.
        subscribe(NavigationEvent::class) { navigate(it) }
    }

    override fun initBinding(binding: FragmentResponsibleGamingBinding) {
        binding.setVariable(BR.vm, viewModel)
    }

    override fun onBackPressed() {
        viewModel.onBackPressed()
    }

    private fun navigate(event: NavigationEvent) {
        // Every other Navigation value is ignored here.
        if (event.navigation == Navigation.CLOSE) navigateUp()
    }
}
