/*
 * Shows the contact-us screen and carries out the navigation events that its view model publishes.
 * A close event pops the back stack. An open-email event passes the event's data to
 * Utils.openEmail. Back presses are forwarded to the view model instead of being handled here, so
 * closing always goes through the same NavigationEvent path.
 */
package air.com.gameaccount.sanmanuel.slots.ui.fragment.contactus

import air.com.gameaccount.sanmanuel.slots.R

import android.os.Bundle
import android.view.View

import com.privalix.androidnativermg.databinding.FragmentContactUsBinding
import com.privalix.androidnativermg.event.Navigation
import com.privalix.androidnativermg.event.NavigationEvent
import com.privalix.androidnativermg.extensions.navigateUp
import com.privalix.androidnativermg.ui.fragment.BaseFragment
import com.privalix.androidnativermg.utils.Utils

import org.koin.androidx.viewmodel.ext.android.getViewModel

class ContactUsFragment : BaseFragment<FragmentContactUsBinding, ContactUsVM>() {

    override val layoutId: Int = R.layout.fragment_contact_us

    override val viewModel: ContactUsVM by lazy {
        getViewModel<ContactUsVM>()
    }

    override val isBackPressedCallbackEnabled: Boolean = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The subscription is made after super.onViewCreated, so events are handled only once the
        // view exists.
        subscribe(NavigationEvent::class) {
            navigate(it.navigation, it.data)
        }
    }

    private fun navigate(navigation: Navigation, data: String?) {
        when (navigation) {
            Navigation.CLOSE -> navigateUp()
            Navigation.OPEN_EMAIL -> {
                // The email event is dropped without notice if the fragment has no activity or the
                // event has no data.
                activity?.let { activity ->
                    data?.let {
                        Utils.openEmail(activity, it)
                    }
                }
            }
            else -> {

            }
        }
    }

    override fun onBackPressed() {
        viewModel.onBackClicked()
    }

}
