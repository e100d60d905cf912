/*
 * Shows a promotions web page driven by PromosWebVM. The URL from the navigation arguments goes to
 * the view model, and the view model is bound into the layout as vm. Back presses also go to the
 * view model. The fragment leaves only when a NavigationEvent with Navigation.CLOSE arrives, and
 * then it navigates up.
 */
package air.com.gameaccount.sanmanuel.slots.ui.fragment.webview.promos

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import com.privalix.androidnativermg.BR
import com.privalix.androidnativermg.R
import com.privalix.androidnativermg.databinding.FragmentWebPromosBinding
import com.privalix.core.event.Navigation
import com.privalix.core.event.NavigationEvent
import com.privalix.core.ui.base.fragment.BaseFragment
import com.privalix.modules.sim.presentation.ui.extentions.navigateUp
import com.privalix.modules.sim.presentation.viewmodel.PromosWebVM
import org.koin.androidx.viewmodel.ext.android.viewModel

class PromosWebFragment : BaseFragment<FragmentWebPromosBinding, PromosWebVM>() {

    override val layoutId: Int
        get() = R.layout.fragment_web_promos

    override val viewModel: PromosWebVM by viewModel()

    override val isBackPressedCallbackEnabled: Boolean = true

    private val args: PromosWebFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs on every view creation, so the URL is passed again when the view is rebuilt
        // from the back stack.
        viewModel.setUrl(args.url)
        subscribe(NavigationEvent::class) {
            navigate(it)
        }
    }

    override fun initBinding(binding: FragmentWebPromosBinding) {
        binding.setVariable(BR.vm, viewModel)
    }

    /**
     * Only CLOSE is acted on; every other Navigation value is ignored.
     */
    private fun navigate(event: NavigationEvent) {
        when (event.navigation) {
            Navigation.CLOSE -> navigateUp()
            else -> {}
        }
    }

    /**
     * The back press does not pop the fragment here. The view model decides, and leaving happens
     * only through the CLOSE event.
     */
    override fun onBackPressed() {
        viewModel.onBackPressed()
    }
}
