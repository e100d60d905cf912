/*
 * Hosts a contact screen whose view model is bound into the layout as vm, and whose web view gets
 * a file handler from the host activity. Navigation events go to navigate, which either closes the
 * screen or opens an email client. The web view's bottom margin is adjusted whenever the keyboard
 * shows or hides. The keyboard listener is added in onViewCreated only when the host is a
 * MainActivity, and it is removed in onDestroyView. Back presses are passed to the view model
 * instead of being handled here.
 */
package air.com.gameaccount.sanmanuel.slots.ui.fragment.webview.contactus

import air.com.gameaccount.sanmanuel.slots.ui.activity.main.MainActivity
import air.com.gameaccount.sanmanuel.slots.utils.KeyboardEventListener
import air.com.gameaccount.sanmanuel.slots.utils.KeyboardUtils
import air.com.gameaccount.sanmanuel.slots.utils.KeyboardVisibilityResult

import android.os.Bundle
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.privalix.androidnativermg.BR
import com.privalix.androidnativermg.R
import com.privalix.androidnativermg.databinding.FragmentContactUsBinding
import com.privalix.core.event.Navigation
import com.privalix.core.event.NavigationEvent
import com.privalix.core.ui.base.fragment.BaseFragment
import com.privalix.core.utils.Utils
import com.privalix.modules.sim.presentation.ui.extentions.navigateUp
import com.privalix.modules.sim.presentation.viewmodel.webview.ContactUsVM

import org.koin.androidx.viewmodel.ext.android.viewModel

class ContactUsFragment : BaseFragment<FragmentContactUsBinding, ContactUsVM>(),
    KeyboardEventListener {

    override val layoutId: Int = R.layout.fragment_contact_us
    override val viewModel: ContactUsVM by viewModel()
    override val isBackPressedCallbackEnabled: Boolean = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as? MainActivity)?.let {
            // The handler and the keyboard listener are set only when the cast succeeds. With any
            // other host activity, webFileHandler stays unset and keyboard changes never reach
            // this fragment.
            binding.webFileHandler = it.webFileHandler
            KeyboardUtils.addListener(it, this)
        }

        subscribe(event = NavigationEvent::class) {
            navigate(navigation = it.navigation, data = it.data)
        }
    }

    override fun onDestroyView() {
        // This runs every time, even when onViewCreated skipped adding the listener because the
        // host was not a MainActivity.
        KeyboardUtils.removeListener(this)
        super.onDestroyView()
    }

    override fun initBinding(binding: FragmentContactUsBinding) {
        binding.setVariable(BR.vm, viewModel)
    }

    /**
     * With OPEN_EMAIL, nothing happens if the fragment is detached (activity is null) or the event
     * has no data. Every navigation value other than CLOSE and OPEN_EMAIL is ignored.
     */
    private fun navigate(navigation: Navigation, data: String?) = when (navigation) {
        Navigation.CLOSE -> navigateUp()

        Navigation.OPEN_EMAIL -> this.activity?.let { activity -> data?.let { email ->
            Utils.openEmail(activity, email)
        }}

        else -> {}
    }

    override fun onBackPressed() {
        viewModel.onBackPressed()
    }

    /**
     * Changes to the margin add up over time instead of being set to a fixed value. For example,
     * starting from 0, a difference of +600 gives 600, and a later -600 brings it back to 0.
     */
    override fun onKeyboardVisibilityChanged(result: KeyboardVisibilityResult) {
        val webView = binding.webView
        // Get the layout parameters of the WebView (it should be a ConstraintLayout.LayoutParams)
        val params = webView.layoutParams as? ConstraintLayout.LayoutParams
        // If the web view is not inside a ConstraintLayout, the cast gives null and the margin is
        // left unchanged.
        if (params != null) {
            // Shift the bottom margin by the reported height difference
            params.bottomMargin += result.heightDifference
            webView.layoutParams = params
        }
    }
}
