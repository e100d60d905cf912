/*
 * Shows the terms view model's content by binding the view model as the layout's vm variable, and
 * reacts to published events. Item clicks animate the content holder's layout change. Navigation
 * events close the screen, open an email or view a URL, and snackbar events show a message. Back
 * presses are handed to the view model instead of popping the screen directly.
 */
package air.com.gameaccount.sanmanuel.slots.ui.fragment.terms

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View

import androidx.transition.AutoTransition
import androidx.transition.TransitionManager

import com.privalix.androidnativermg.BR
import com.privalix.androidnativermg.R
import com.privalix.androidnativermg.databinding.FragmentTermsAndConditionsBinding
import com.privalix.core.event.Navigation
import com.privalix.core.event.NavigationEvent
import com.privalix.core.ui.base.fragment.BaseFragment
import com.privalix.core.utils.Utils
import com.privalix.modules.sim.event.AccountPageItemClickedEvent
import com.privalix.modules.sim.event.SnackbarEvent
import com.privalix.modules.sim.extensions.showSnackbar
import com.privalix.modules.sim.presentation.ui.extentions.navigateUp

import org.koin.androidx.viewmodel.ext.android.viewModel

class TermsAndConditionsFragment :
    BaseFragment<FragmentTermsAndConditionsBinding, SanManuelTermsAndConditionsVM>() {

    override val layoutId: Int = R.layout.fragment_terms_and_conditions

    override val viewModel: SanManuelTermsAndConditionsVM by viewModel()

    override val isBackPressedCallbackEnabled: Boolean = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Starting a delayed transition when an item is clicked lets the layout change that
        // follows animate.
        subscribe(AccountPageItemClickedEvent::class) {
            val transition = AutoTransition()
            TransitionManager.beginDelayedTransition(binding.layoutContentHolder, transition)
        }

        subscribe(NavigationEvent::class) { navigationEvent ->
            navigate(navigationEvent.navigation, navigationEvent.data)
        }

        subscribe(SnackbarEvent::class) { snackbarEvent ->
            if (isAdded) {
                binding.root.showSnackbar(snackbarEvent)
            }
        }
    }

    override fun initBinding(binding: FragmentTermsAndConditionsBinding) {
        binding.setVariable(BR.vm, viewModel)
    }

    override fun onBackPressed() {
        viewModel.onBackClicked()
    }

    /**
     * data carries the email target for OPEN_EMAIL and the URI for UNKNOWN_URL. Either action does
     * nothing when data is null or the fragment is detached, and other Navigation values are
     * ignored.
     */
    private fun navigate(navigation: Navigation, data: String?) {
        navigation.let {
            when (it) {

                Navigation.CLOSE -> {
                    navigateUp()
                }
                Navigation.OPEN_EMAIL -> {
                    if (context != null && data != null) {
                        Utils.openEmail(requireContext(), data)
                    }
                }
                Navigation.UNKNOWN_URL -> {
                    val activity = activity
                    if (activity != null && data != null) {
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(data))
                        activity.startActivity(intent)
                    }
                }
                else -> {}
            }
        }
    }
}
