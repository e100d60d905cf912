/*
 * Hosts the account-history web page and binds HistoryVM to the layout as the vm variable. Closing
 * has one path: HistoryVM's onBackPressed and onBackClicked publish NavigationEvent(CLOSE), and
 * the subscription here turns that event into navigateUp.
 */
package air.com.gameaccount.sanmanuel.slots.ui.fragment.webview.history

import android.os.Bundle
import android.view.View

import com.privalix.androidnativermg.BR
import com.privalix.androidnativermg.R
import com.privalix.androidnativermg.databinding.FragmentHistoryBinding
import com.privalix.core.event.Navigation
import com.privalix.core.event.NavigationEvent
import com.privalix.core.ui.base.fragment.BaseFragment
import com.privalix.modules.sim.presentation.ui.extentions.navigateUp

import org.koin.androidx.viewmodel.ext.android.viewModel

class HistoryFragment : BaseFragment<FragmentHistoryBinding, HistoryVM>() {

    override val layoutId = R.layout.fragment_history

    override val viewModel by viewModel<HistoryVM>()

    override val isBackPressedCallbackEnabled = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        subscribe<NavigationEvent> {
            navigate(it.navigation)
        }
    }

    override fun FragmentHistoryBinding.initBinding() {
        setVariable(BR.vm, viewModel)
    }

    /**
     * The view model decides whether to close, and it ignores the press while loading is not
     * Normal.
     */
    override fun onBackPressed() {
        viewModel.onBackPressed()
    }

    private fun navigate(navigation: Navigation) {
        when (navigation) {
            // Any other Navigation value is ignored on this screen.
            Navigation.CLOSE -> navigateUp()
            else -> {}
        }
    }
}
