/*
 * Holds one composable lambda that shows the loading indicator, kept as a single shared value in
 * an object.
 */
package air.com.gameaccount.sanmanuel.slots.ui.dialog.location

import air.com.gameaccount.sanmanuel.slots.ui.compose.components.SanManuelLoadingIndicator
import androidx.compose.runtime.Composable

internal object `ComposableSingletons$LocationDialogFragmentKt` {
  internal val `lambda-1`: @Composable () -> Unit = {
    SanManuelLoadingIndicator()
  }
}
