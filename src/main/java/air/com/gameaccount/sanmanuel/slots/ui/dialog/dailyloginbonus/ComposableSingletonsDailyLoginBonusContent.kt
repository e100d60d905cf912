/*
 * Two composable lambdas render DailyLoginBonusContent with fixed sample values, one on its own
 * and one inside SanmanuelPrimaryDialog. Both have a close callback that does nothing.
 */
package air.com.gameaccount.sanmanuel.slots.ui.dialog.dailyloginbonus

import air.com.gameaccount.sanmanuel.slots.ui.compose.components.SanmanuelPrimaryDialog
import androidx.compose.runtime.Composable

// Sample content of the daily login bonus dialog
internal val dailyLoginBonusContentSample: @Composable () -> Unit = {
    DailyLoginBonusContent(
        onCloseClicked = {},
        consecutiveDaysLogin = 2,
        consecutiveDaysBonusTotal = "500",
        dailyBonusAmount = "100",
        consecutiveDayBonus = "400"
    )
}

// Sample content wrapped in the primary dialog frame
internal val dailyLoginBonusDialogSample: @Composable () -> Unit = {
    SanmanuelPrimaryDialog {
        // The amounts are plain strings passed straight through, so nothing here ties the total to
        // the daily and consecutive amounts.
        DailyLoginBonusContent(
            onCloseClicked = {},
            consecutiveDaysLogin = 4,
            consecutiveDaysBonusTotal = "200",
            dailyBonusAmount = "500",
            consecutiveDayBonus = "600"
        )
    }
}
