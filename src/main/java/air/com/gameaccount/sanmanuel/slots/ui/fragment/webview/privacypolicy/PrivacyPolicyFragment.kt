/*
 * Shows the privacy policy screen with PrivacyPolicyVM bound into its layout, and leaves the
 * screen when the view model publishes a CLOSE navigation event. A back press does not navigate
 * here. It is passed to the view model, which decides whether to publish CLOSE. The subscription
 * made in onViewCreated then delivers that event to navigate.
 */
package air.com.gameaccount.sanmanuel.slots.ui.fragment.webview.privacypolicy

import android.os.Bundle
import android.view.View

import com.privalix.androidnativermg.BR
import com.privalix.androidnativermg.R
import com.privalix.androidnativermg.databinding.FragmentPrivacyPolicyBinding
import com.privalix.core.event.Navigation
import com.privalix.core.event.NavigationEvent
import com.privalix.core.ui.base.fragment.BaseFragment
import com.privalix.modules.sim.presentation.ui.extentions.navigateUp

import org.koin.androidx.viewmodel.ext.android.viewModel

class PrivacyPolicyFragment : BaseFragment<FragmentPrivacyPolicyBinding, PrivacyPolicyVM>() {
    override val layoutId = R.layout.fragment_privacy_policy
    override val viewModel: PrivacyPolicyVM by viewModel()
    override val isBackPressedCallbackEnabled = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        subscribe(NavigationEvent::class) { navigate(it) }
    }

    override fun initBinding(binding: FragmentPrivacyPolicyBinding) {
        binding.setVariable(BR.vm, viewModel)
    }

    override fun onBackPressed() {
        viewModel.onBackPressed()
    }

    private fun navigate(event: NavigationEvent) {
        // Any other Navigation value is ignored, so only CLOSE pops this screen.
        if (event.navigation == Navigation.CLOSE) {
            navigateUp()
        }
    }
}
