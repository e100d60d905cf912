/*
 * Keeps one composable lambda that just draws SanManuelLoadingIndicator, held in an object so
 * every use shares the same instance.
 */
package air.com.gameaccount.sanmanuel.slots.ui.fragment.messages.detail

import air.com.gameaccount.sanmanuel.slots.ui.compose.components.SanManuelLoadingIndicator

import androidx.compose.runtime.Composable

internal object ComposableSingletonsMessageDetailFragmentKt {
  internal val `lambda-1`: @Composable () -> Unit = {
    SanManuelLoadingIndicator()
  }
}
