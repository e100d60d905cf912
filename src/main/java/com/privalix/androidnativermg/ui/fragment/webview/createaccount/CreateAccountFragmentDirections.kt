/*
 * Builds the request that moves from the create-account screen to the web navigator screen: the
 * factory applies defaults, and the private NavDirections packs both values into a new Bundle on
 * each read of arguments.
 */
package com.privalix.androidnativermg.ui.fragment.webview.createaccount

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.privalix.androidnativermg.R
import com.privalix.androidnativermg.event.Navigation
import java.io.Serializable

class CreateAccountFragmentDirections private constructor() {
  companion object {
    /**
     * redirectUrl defaults to the text "null", not a null reference, so that string lands in the
     * Bundle.
     */
    fun actionCreateAccountFragmentToWebNavigatorFragment(navigation: Navigation =
        Navigation.SET_NAVIGATOR, redirectUrl: String? = "null"): NavDirections =
        ActionCreateAccountFragmentToWebNavigatorFragment(navigation, redirectUrl)
  }

  private data class ActionCreateAccountFragmentToWebNavigatorFragment(
    val navigation: Navigation = Navigation.SET_NAVIGATOR,
    val redirectUrl: String? = "null"
  ) : NavDirections {
    override val arguments: Bundle
      get() {
      val result = Bundle()
      // Parcelable is tried first; if Navigation implements neither interface, no "navigation" key
      // is written.
      if (Parcelable::class.java.isAssignableFrom(Navigation::class.java)) {
        result.putParcelable("navigation", this.navigation as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(Navigation::class.java)) {
        result.putSerializable("navigation", this.navigation as Serializable)
      }
      result.putString("redirectUrl", this.redirectUrl)
      return result
    }

    override val actionId: Int = R.id.action_createAccountFragment_to_webNavigatorFragment
  }
}
