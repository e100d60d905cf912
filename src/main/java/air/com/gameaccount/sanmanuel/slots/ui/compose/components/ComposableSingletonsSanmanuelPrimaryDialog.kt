package air.com.gameaccount.sanmanuel.slots.ui.compose.components

import air.com.gameaccount.sanmanuel.slots.ui.dialog.dailyloginbonus.DailyLoginBonusContent

import androidx.compose.runtime.Composable

/**
 * Fixed sample content for the primary dialog. The two dialog variants differ only in consecutiveDaysBonusTotal
 * ("400" versus "200"); the day and other bonus values are the same.
 */
object ComposableSingletonsSanmanuelPrimaryDialog {
    internal val lambda_1: @Composable () -> Unit = { DailyLoginBonusContent(
            onCloseClicked = { -> },
            consecutiveDaysLogin = 4,
            consecutiveDaysBonusTotal = "400",
            dailyBonusAmount = "500",
            consecutiveDayBonus = "600"
        ) }

    /**
     * Wraps the stored lambda_1 instance rather than a new lambda, so this dialog always shows the
     * "400" variant.
     */
    internal val lambda_2: @Composable () -> Unit = { SanmanuelPrimaryDialog(dialogContent = lambda_1) }

    internal val lambda_3: @Composable () -> Unit = { DailyLoginBonusContent(
            onCloseClicked = { -> },
            consecutiveDaysLogin = 4,
            consecutiveDaysBonusTotal = "200",
            dailyBonusAmount = "500",
            consecutiveDayBonus = "600"
        ) }

    internal val lambda_4: @Composable () -> Unit = { SanmanuelPrimaryDialog(dialogContent = lambda_3) }
}
