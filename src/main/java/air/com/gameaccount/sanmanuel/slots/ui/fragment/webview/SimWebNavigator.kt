/*
 * Shows layout_web_navigator through the base fragment and takes SimWebVM lazily from Koin.
 */
package air.com.gameaccount.sanmanuel.slots.ui.fragment.webview

import com.privalix.core.ui.base.fragment.BaseFragment
import com.privalix.modules.sim.R
import com.privalix.modules.sim.databinding.LayoutWebNavigatorBinding
import com.privalix.modules.sim.presentation.viewmodel.SimWebVM
import org.koin.androidx.viewmodel.ext.android.viewModel

class SimWebNavigator : BaseFragment<LayoutWebNavigatorBinding, SimWebVM>() {

    override val layoutId = R.layout.layout_web_navigator
    override val viewModel: SimWebVM by viewModel()

    /**
     * The layout's viewModel variable is set here, so binding expressions can reach SimWebVM.
     */
    override fun initBinding(binding: LayoutWebNavigatorBinding) {
        binding.viewModel = viewModel
    }

}
