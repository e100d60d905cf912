package com.privalix.modules.sim.presentation.viewmodel

import androidx.lifecycle.MutableLiveData
import com.privalix.core.event.Navigation
import com.privalix.core.event.NavigationEvent
import com.privalix.core.koin.resources.StringResources
import com.privalix.core.viewmodel.BaseViewModel
import com.privalix.modules.sim.R

/**
 * "Profile updated": its button goes back to where the player came from.
 */
class EditProfileSuccessfulVM(private val stringResources: StringResources) : BaseViewModel() {

    val buttonText = MutableLiveData("")

    /** "Back to account" when the player came from the account page, else "Continue". */
    fun setButtonText(isBackToAccount: Boolean) {
        buttonText.value = stringResources.get(
            if (isBackToAccount) R.string.edit_profile_successful_button_text_default else R.string.edit_profile_successful_button_text
        )
    }

    fun onBackToAccountClicked() {
        publish(NavigationEvent(Navigation.BACK))
    }
}
