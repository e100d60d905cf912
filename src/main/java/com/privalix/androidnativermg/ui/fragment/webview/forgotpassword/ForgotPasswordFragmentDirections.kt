/*
 * Builds the request that moves from the forgot-password screen to the web navigator screen: the
 * factory fills defaults, and the private NavDirections rebuilds a Bundle with both values each
 * time arguments is read.
 */
package com.privalix.androidnativermg.ui.fragment.webview.forgotpassword

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.privalix.androidnativermg.R
import com.privalix.androidnativermg.event.Navigation
import java.io.Serializable

class ForgotPasswordFragmentDirections private constructor() {
  companion object {
    /**
     * Leaving redirectUrl out passes the text "null", not a null reference, under the
     * "redirectUrl" key.
     */
    fun actionForgotPasswordFragmentToWebNavigatorFragment(navigation: Navigation =
        Navigation.SET_NAVIGATOR, redirectUrl: String? = "null"): NavDirections =
        ActionForgotPasswordFragmentToWebNavigatorFragment(navigation, redirectUrl)
  }

  private data class ActionForgotPasswordFragmentToWebNavigatorFragment(
    val navigation: Navigation = Navigation.SET_NAVIGATOR,
    val redirectUrl: String? = "null"
  ) : NavDirections {
    override val arguments: Bundle
      get() {
      val result = Bundle()
      // The Parcelable check wins over Serializable; if Navigation implements neither, the Bundle
      // holds only "redirectUrl".
      if (Parcelable::class.java.isAssignableFrom(Navigation::class.java)) {
        result.putParcelable("navigation", this.navigation as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(Navigation::class.java)) {
        result.putSerializable("navigation", this.navigation as Serializable)
      }
      result.putString("redirectUrl", this.redirectUrl)
      return result
    }

    override val actionId: Int =
        R.id.action_forgotPasswordFragment_to_webNavigatorFragment
  }
}
