/*
 * Shows the FAQ screen, binds the layout to its view model and reacts to events the view model
 * publishes. After the base setup, it subscribes to item-click, navigation and snackbar events,
 * then makes the general content text respond to tapped links. Navigation events lead to closing
 * the screen, composing an email or opening a URL, and the back button is passed to the view
 * model.
 */
package air.com.gameaccount.sanmanuel.slots.ui.fragment.faq

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import com.privalix.androidnativermg.BR
import com.privalix.androidnativermg.R
import com.privalix.androidnativermg.databinding.FragmentFaqBinding
import com.privalix.core.event.Navigation
import com.privalix.core.event.NavigationEvent
import com.privalix.core.ui.base.fragment.BaseFragment
import com.privalix.core.utils.Utils
import com.privalix.modules.sim.event.AccountPageItemClickedEvent
import com.privalix.modules.sim.event.SnackbarEvent
import com.privalix.modules.sim.extensions.showSnackbar
import com.privalix.modules.sim.presentation.ui.extentions.navigateUp
import org.koin.androidx.viewmodel.ext.android.viewModel

class FaqFragment : BaseFragment<FragmentFaqBinding, SanManuelFaqVM>() {

    override val layoutId = R.layout.fragment_faq

    override val viewModel: SanManuelFaqVM by viewModel()

    override val isBackPressedCallbackEnabled = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Starting a delayed transition on the content holder before the clicked item changes its
        // layout makes that next layout change animate instead of jumping.
        subscribe(AccountPageItemClickedEvent::class) {
            TransitionManager.beginDelayedTransition(
                binding.layoutContentHolder,
                AutoTransition()
            )
        }
        subscribe(NavigationEvent::class) {
            navigate(it.navigation, it.data)
        }
        subscribe(SnackbarEvent::class) {
            // The snackbar is shown only while the fragment is added to its activity.
            if (this.isAdded) binding.root.showSnackbar(it)
        }
        setUpGeneralContentTextView()
    }

    override fun initBinding(binding: FragmentFaqBinding) {
        // Exposes the view model to the layout as its vm variable, so bindings can read its data.
        binding.setVariable(BR.vm, viewModel)
    }

    override fun onBackPressed() {
        viewModel.onBackClicked()
    }

    /**
     * The email and URL cases do nothing when the data string or the host context is null, and
     * navigation values other than these three are ignored.
     */
    private fun navigate(navigation: Navigation, data: String?) {
        when (navigation) {
            Navigation.CLOSE -> navigateUp()
            Navigation.OPEN_EMAIL -> {
                context?.let {
                    data?.let { data ->
                        Utils.openEmail(it, data)
                    }
                }
            }

            Navigation.UNKNOWN_URL -> {
                activity?.let {
                    data?.let { data ->
                        it.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(data)))
                    }
                }
            }

            else -> {}
        }
    }

    private fun setUpGeneralContentTextView() {
        with(binding.txtGeneralFaqContent) {
            linksClickable = true
            isClickable = true
            // Without a link movement method, spans in the text would not respond to taps; the
            // transparent highlight hides the coloured box on a tapped link.
            movementMethod = LinkMovementMethod.getInstance()
            highlightColor = Color.TRANSPARENT
        }
    }
}
