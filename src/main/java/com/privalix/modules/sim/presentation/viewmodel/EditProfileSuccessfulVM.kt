package com.privalix.modules.sim.presentation.viewmodel

import androidx.lifecycle.MutableLiveData
import com.privalix.core.event.Navigation
import com.privalix.core.event.NavigationEvent
import com.privalix.core.viewmodel.BaseViewModel

/**
 * "Profile updated": its button goes back to where the player came from.
 */
class EditProfileSuccessfulVM : BaseViewModel() {

    val buttonText = MutableLiveData("")

    fun onBackToAccountClicked() {
        publish(NavigationEvent(Navigation.BACK))
    }
}
