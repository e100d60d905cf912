/*
 * Shows the About Us web page and acts on the navigation events that the view model publishes.
 * Each NavigationEvent carries a Navigation value and an optional data string. CLOSE leaves the
 * screen. OPEN_EMAIL passes the string to the email helper. Back presses step through the web
 * view's history first.
 */
package air.com.gameaccount.sanmanuel.slots.ui.fragment.webview.aboutus

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import com.privalix.androidnativermg.BR
import com.privalix.androidnativermg.R
import com.privalix.androidnativermg.databinding.FragmentAboutUsBinding
import com.privalix.core.event.Navigation
import com.privalix.core.event.NavigationEvent
import com.privalix.core.ui.base.fragment.BaseFragment
import com.privalix.core.utils.Utils
import com.privalix.modules.sim.presentation.ui.extentions.navigateUp
import org.koin.androidx.viewmodel.ext.android.viewModel

class AboutUsFragment : BaseFragment<FragmentAboutUsBinding, AboutUsVM>() {

    override val layoutId = R.layout.fragment_about_us

    override val viewModel: AboutUsVM by viewModel()

    override val isBackPressedCallbackEnabled = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        subscribe(NavigationEvent::class) {
            navigate(it.navigation, it.data)
        }
    }

    override fun initBinding(binding: FragmentAboutUsBinding) {
        // Exposes the view model to the layout under its vm variable.
        binding.setVariable(BR.vm, viewModel)
    }

    private fun navigate(navigation: Navigation, data: String?) {
        when (navigation) {
            Navigation.CLOSE -> navigateUp()
            // Does nothing when the fragment has no context or the event carries no data.
            Navigation.OPEN_EMAIL -> context?.let { ctx -> data?.let { Utils.openEmail(ctx, it) } }
            else -> Unit
        }
    }

    //Goes back in the web history if possible, otherwise leaves the screen
    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        if (binding.webView.canGoBack())
            binding.webView.goBack()
        else
            navigateUp()
    }
}
