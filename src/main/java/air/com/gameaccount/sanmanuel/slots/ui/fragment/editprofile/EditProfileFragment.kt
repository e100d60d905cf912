/*
 * Android screen for editing a player's profile, bound to SanManuelEditProfileVM through data
 * binding. The view model's editable flags enable each name field and show or hide its keyboard,
 * and losing focus clears the flag again. Subscribed events drive navigation, the date-of-birth
 * picker and error dialogs. On back press the fragment asks the view model once whether to warn
 * before leaving. It then returns to the destination passed in its arguments, or falls back to the
 * games screen.
 */
package air.com.gameaccount.sanmanuel.slots.ui.fragment.editprofile

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.lifecycle.Observer
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.privalix.androidnativermg.BR
import com.privalix.androidnativermg.R
import com.privalix.androidnativermg.databinding.FragmentEditProfileBinding
import com.privalix.core.event.ErrorEvent
import com.privalix.core.event.Navigation
import com.privalix.core.event.NavigationEvent
import com.privalix.core.extensions.hideKeyboard
import com.privalix.core.extensions.showConfirmDialog
import com.privalix.core.extensions.showErrorDialog
import com.privalix.core.extensions.showKeyboard
import com.privalix.core.ui.base.fragment.BaseFragment
import com.privalix.modules.sim.event.OpenDatePickerEvent
import com.privalix.modules.sim.presentation.ui.extentions.navigateSafe
import com.privalix.modules.sim.presentation.ui.extentions.navigateUp
import com.privalix.modules.sim.presentation.ui.extentions.showMaintenancePage
import com.privalix.modules.sim.util.AgeRestrictedDatePicker
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class EditProfileFragment : BaseFragment<FragmentEditProfileBinding, SanManuelEditProfileVM>() {

    override val layoutId = R.layout.fragment_edit_profile
    override val viewModel: SanManuelEditProfileVM by viewModel()
    override val isBackPressedCallbackEnabled: Boolean = true
    /**
     * popBackStackDestinationId is passed to the success screen and is also the target that
     * navigateAway looks for on the back stack.
     */
    private val args: EditProfileFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.isFirstNameEditable.observe(viewLifecycleOwner) { isEditable ->
            handleKeyboardVisibility(binding.edtFirstName, isEditable)
        }
        viewModel.isLastNameEditable.observe(viewLifecycleOwner) { isEditable ->
            handleKeyboardVisibility(binding.edtLastName, isEditable)
        }

        // Clearing the flag on blur makes the observer above disable the field and hide the
        // keyboard, so tapping elsewhere ends editing.
        binding.edtFirstName.setOnFocusChangeListener { _, isFocused ->
            if (!isFocused) {
                viewModel.isFirstNameEditable.value = false
            }
        }

        binding.edtLastName.setOnFocusChangeListener { _, isFocused ->
            if (!isFocused) {
                viewModel.isLastNameEditable.value = false
            }
        }

        subscribe(NavigationEvent::class) {
            // The keyboard is hidden before every outcome, including the back path.
            view.hideKeyboard()
            // Any navigation value not listed falls through to onBackPressed, so it gets the same
            // warn-then-leave handling.
            when (it.navigation) {
                Navigation.VIEW_AVATARS -> navigateSafe(
                    R.id.editProfileFragment,
                    EditProfileFragmentDirections.actionEditProfileFragmentToAvatarsFragment()
                )
                Navigation.NEXT -> navigateSafe(
                    R.id.editProfileFragment,
                    EditProfileFragmentDirections.actionEditProfileFragmentToEditProfileSuccessfulFragment(
                        args.popBackStackDestinationId
                    )
                )
                // setPopUpTo with inclusive false clears everything above the splash screen but
                // keeps the splash entry itself.
                Navigation.WELCOME -> navigateSafe(
                    R.id.editProfileFragment,
                    EditProfileFragmentDirections.actionEditProfileFragmentToWelcomeFragment(),
                    NavOptions.Builder().setPopUpTo(R.id.splashFragment, false).build()
                )
                Navigation.MAINTENANCE -> showMaintenancePage(R.id.action_global_to_maintenanceFragment)
                else -> onBackPressed()
            }
        }

        subscribe(OpenDatePickerEvent::class) {
            openDateTimePicker()
        }

        subscribe(ErrorEvent::class) {
            handleErrorMessages(it)
        }
    }

    override fun initBinding(binding: FragmentEditProfileBinding) {
        binding.setVariable(BR.vm, viewModel)
    }

    /**
     * Leaves the screen by going up when the argument destination is on the back stack.
     * getBackStackEntry is used only as a presence check.
     */
    private fun navigateAway() {
        try {
            // Throws when the destination is not on the back stack
            findNavController().getBackStackEntry(args.popBackStackDestinationId)
            navigateUp()
        } catch (e: IllegalArgumentException) {
            // Fallback when that destination is absent: open the games screen, popping back to the
            // splash entry but keeping it.
            navigateSafe(
                R.id.editProfileFragment,
                R.id.gamesFragment,
                navOptions = NavOptions.Builder().setPopUpTo(R.id.splashFragment, false).build()
            )
        }
    }

    private fun handleErrorMessages(error: ErrorEvent) {
        // Errors whose text contains the save-changes warning get a confirm dialog whose confirm
        // calls postPlayerDetails again. Cancel only dismisses it. All other errors get a plain
        // error dialog.
        if (error.message.contains(getString(R.string.edit_profile_save_changes_warning))) {
            showConfirmDialog(
                message = error.message,
                onConfirmClickListener = DialogInterface.OnClickListener { _, _ -> viewModel.postPlayerDetails() },
                negativeButtonMessage = getString(com.privalix.core.R.string.cancel)
            )
        } else {
            showErrorDialog(message = error.message)
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // A new observer is added on every back press and removes itself on its first value. If
        // the LiveData holds no value yet, nothing happens until one is set.
        viewModel.shouldShowMessageOnBackClicked.observe(viewLifecycleOwner, object : Observer<Boolean> {
            override fun onChanged(value: Boolean) {
                // Read once per back press, so no observer is left to act on later changes.
                viewModel.shouldShowMessageOnBackClicked.removeObserver(this)
                if (value) {
                    showConfirmDialog(
                        message = getString(R.string.edit_profile_navigate_back_warning),
                        onConfirmClickListener = DialogInterface.OnClickListener { _, _ -> navigateAway() },
                        negativeButtonMessage = getString(com.privalix.core.R.string.cancel)
                    )
                } else {
                    navigateAway()
                }
            }
        })
    }

    private fun handleKeyboardVisibility(editText: EditText, isEditable: Boolean) {
        // Disabling the field when not editable stops typing into it while it is read-only.
        editText.isEnabled = isEditable
        if (isEditable)
            editText.showKeyboard()
        else
            editText.hideKeyboard()
    }

    private fun openDateTimePicker() {
        // The current date of birth is passed as the picker's starting value and may be null.
        AgeRestrictedDatePicker.openDateTimePicker(
            childFragmentManager,
            this::onPositiveDateTimePickerCallback,
            this::onNegativeDateTimePickerCallback,
            viewModel.dateOfBirth.value
        )
    }

    /**
     * A null selection is ignored, leaving isDateOfBirthEditable unchanged. A non-null one ends
     * editing and stores the date string.
     */
    fun onPositiveDateTimePickerCallback(selectedDate: String?) {
        selectedDate?.let { date ->
            viewModel.isDateOfBirthEditable.value = false
            viewModel.dateOfBirth.value = date
        }
    }

    /**
     * Cancelling the picker ends date editing without touching the stored date of birth.
     */
    fun onNegativeDateTimePickerCallback() {
        viewModel.isDateOfBirthEditable.value = false
    }
}
