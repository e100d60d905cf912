/*
 * Shows the GDPR policy screen and reacts to events the fragment subscribes to once its view
 * exists. Navigation events are routed through navigate to close the screen, open a link in an
 * external viewer, or open an email, and snackbar events appear on the root view. Back presses go
 * to the view model rather than being handled here.
 */
package air.com.gameaccount.sanmanuel.slots.ui.fragment.gdprpolicy

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import com.privalix.androidnativermg.BR
import com.privalix.androidnativermg.R
import com.privalix.androidnativermg.databinding.FragmentGdprPolicyBinding
import com.privalix.core.event.Navigation
import com.privalix.core.event.NavigationEvent
import com.privalix.core.ui.base.fragment.BaseFragment
import com.privalix.core.utils.Utils
import com.privalix.modules.sim.event.SnackbarEvent
import com.privalix.modules.sim.extensions.showSnackbar
import com.privalix.modules.sim.presentation.ui.extentions.navigateUp
import org.koin.androidx.viewmodel.ext.android.viewModel

class GdprPolicyFragment :
        BaseFragment<FragmentGdprPolicyBinding, SanManuelGdprPolicyVM>() {

    override val layoutId: Int = R.layout.fragment_gdpr_policy

    override val isBackPressedCallbackEnabled: Boolean = true

    override val viewModel: SanManuelGdprPolicyVM by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        subscribe(NavigationEvent::class) { navigate(it.navigation, it.data) }
        // The isAdded check skips showing the snackbar when the fragment is no longer attached,
        // since it reads binding.
        subscribe(SnackbarEvent::class) { if (isAdded) binding.root.showSnackbar(it) }
    }

    override fun initBinding(binding: FragmentGdprPolicyBinding) {
        // The layout reads the view model through its data-binding variable named vm.
        binding.setVariable(BR.vm, viewModel)
    }

    override fun onBackPressed() {
        viewModel.onBackPressed()
    }

    private fun navigate(navigation: Navigation, data: String?) {
        // Navigation values other than these three are ignored.
        when (navigation) {
            Navigation.CLOSE -> navigateUp()
            // When data is null nothing happens; otherwise the string is parsed as a Uri and
            // opened with an ACTION_VIEW intent.
            Navigation.UNKNOWN_URL -> activity?.run {
                if (data != null) startActivity(
                    Intent(Intent.ACTION_VIEW, Uri.parse(data)
                ))
            }
            Navigation.OPEN_EMAIL -> activity?.run { if (data != null) Utils.openEmail(this, data) }
            else -> Unit
        }
    }
}
