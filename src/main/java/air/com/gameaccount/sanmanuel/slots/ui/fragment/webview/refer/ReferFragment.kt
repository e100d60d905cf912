/*
 * Hosts the refer screen, binding fragment_refer to a ReferVM obtained through Koin. After the
 * view is created, it subscribes to navigation events and maps each one to a move. CLOSE goes up
 * the back stack, TERMS_AND_CONDITIONS opens the terms screen, and any other value is ignored.
 * Back presses are passed to the view model, which decides whether to publish CLOSE, so a press
 * during loading leaves the screen open.
 */
package air.com.gameaccount.sanmanuel.slots.ui.fragment.webview.refer

import android.os.Bundle
import android.view.View

import air.com.gameaccount.sanmanuel.slots.R

import com.privalix.androidnativermg.databinding.FragmentReferBinding
import com.privalix.androidnativermg.event.Navigation
import com.privalix.androidnativermg.event.NavigationEvent
import com.privalix.androidnativermg.extensions.navigateSafe
import com.privalix.androidnativermg.extensions.navigateUp
import com.privalix.androidnativermg.ui.fragment.BaseFragment

import org.koin.androidx.viewmodel.ext.android.viewModel

class ReferFragment : BaseFragment<FragmentReferBinding, ReferVM>() {

    override val layoutId: Int = R.layout.fragment_refer

    override val viewModel: ReferVM by viewModel()

    override val isBackPressedCallbackEnabled: Boolean = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        subscribe(NavigationEvent::class) { navigate(it.navigation) }
    }

    override fun onBackPressed() {
        viewModel.onBackPressed()
    }

    /**
     * navigateSafe receives this fragment's destination id together with the generated action.
     */
    private fun navigate(navigation: Navigation) {
        when (navigation) {
            Navigation.CLOSE -> navigateUp()
            Navigation.TERMS_AND_CONDITIONS ->
                navigateSafe(
                    R.id.referFragment,
                    ReferFragmentDirections.actionReferFragmentToTermsAndConditionsFragment()
                )
            else -> Unit
        }
    }
}
