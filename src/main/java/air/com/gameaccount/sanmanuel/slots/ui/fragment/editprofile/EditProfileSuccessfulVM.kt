/*
 * View model for the profile-saved screen: it exposes a button label that starts empty, and a tap
 * publishes a back navigation event.
 */
package air.com.gameaccount.sanmanuel.slots.ui.fragment.editprofile

import androidx.lifecycle.MutableLiveData
import com.privalix.androidnativermg.event.Navigation
import com.privalix.androidnativermg.event.NavigationEvent
import com.privalix.androidnativermg.ui.viewmodel.BaseViewModel

class EditProfileSuccessfulVM : BaseViewModel() {

    val buttonText = MutableLiveData("")

    fun onBackToAccountClicked() {
        publish(NavigationEvent(Navigation.BACK))
    }
}
