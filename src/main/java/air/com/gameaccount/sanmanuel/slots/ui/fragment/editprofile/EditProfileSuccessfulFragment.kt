/*
 * Connects the success screen to EditProfileSuccessfulVM. The view model picks the button's text
 * and turns a click into a NavigationEvent. This fragment answers that event by popping the back
 * stack.
 */
package air.com.gameaccount.sanmanuel.slots.ui.fragment.editprofile

import android.os.Bundle
import android.view.View
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.privalix.androidnativermg.R
import com.privalix.androidnativermg.databinding.FragmentEditProfileSuccessfulBinding
import com.privalix.core.event.NavigationEvent
import com.privalix.core.ui.base.fragment.BaseFragment
import com.privalix.modules.sim.presentation.ui.extentions.navigateSafe
import com.privalix.modules.sim.presentation.viewmodel.EditProfileSuccessfulVM
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The profile was saved: the button returns to the screen that opened the edit profile screen
 * (its argument popBackStackDestinationId), or to the games when that screen is gone.
 */
class EditProfileSuccessfulFragment : BaseFragment<FragmentEditProfileSuccessfulBinding, EditProfileSuccessfulVM>() {

    override val layoutId = R.layout.fragment_edit_profile_successful
    override val viewModel: EditProfileSuccessfulVM by viewModel()

    /**
     * The id is read from the arguments on each use; if the key were absent, getInt would give 0.
     */
    private val popBackStackDestinationId: Int
        get() = requireArguments().getInt("popBackStackDestinationId")

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The flag is true only when the edit was opened from the account screen, so the view
        // model can word the button for that case.
        viewModel.setButtonText(popBackStackDestinationId == R.id.accountFragment)
        viewModel.buttonText.observe(viewLifecycleOwner) { binding.btnBackToAccount.text = it }
        binding.btnBackToAccount.setOnClickListener { viewModel.onBackToAccountClicked() }
        subscribe(NavigationEvent::class) {
            // popBackStack returns false when the destination is not on the stack. In that case
            // navigateSafe opens the games screen and pops everything above the splash screen,
            // keeping the splash screen itself.
            if (!findNavController().popBackStack(popBackStackDestinationId, false)) {
                navigateSafe(
                    R.id.editProfileSuccessfulFragment,
                    R.id.gamesFragment,
                    navOptions = NavOptions.Builder().setPopUpTo(R.id.splashFragment, false).build()
                )
            }
        }
    }
}
