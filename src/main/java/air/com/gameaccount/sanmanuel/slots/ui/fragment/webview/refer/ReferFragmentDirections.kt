/*
 * Supplies the single navigation action from the refer screen to the terms and conditions screen.
 * The class cannot be instantiated, and the action carries no arguments.
 */
package air.com.gameaccount.sanmanuel.slots.ui.fragment.webview.refer

import air.com.gameaccount.sanmanuel.slots.R

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class ReferFragmentDirections private constructor() {
  companion object {
    fun actionReferFragmentToTermsAndConditionsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_referFragment_to_termsAndConditionsFragment)
  }
}
