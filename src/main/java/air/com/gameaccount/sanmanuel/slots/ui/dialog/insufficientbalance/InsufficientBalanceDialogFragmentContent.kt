/*
 * Builds the body of a dialog shown when the player's balance is below the minimum for the loyalty
 * game, telling them how many coins they still need. It works out the shortfall from SimConfig and
 * the passed balance, formats it into a localized message, and stacks an optional close image, a
 * title, the message, and the caller's buy and cancel slots in a centered column.
 */
package air.com.gameaccount.sanmanuel.slots.ui.dialog.insufficientbalance

import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.privalix.androidnativermg.R
import com.privalix.modules.sim.service.SimConfig
import java.text.DecimalFormat

@Composable
fun InsufficientBalanceDialogFragmentContent(
    currentPlayerBalance: Int,
    modifier: Modifier = Modifier,
    parentColumnModifier: Modifier = Modifier.padding(16.dp),
    closeButtonModifier: Modifier = Modifier.padding(top = 16.dp, end = 16.dp),
    closeBtnImage: Int? = null,
    onClickCloseBtn: (() -> Unit)? = null,
    buyCoins: @Composable () -> Unit,
    cancelBtn: @Composable () -> Unit
) {
    // Shortfall is minimum minus balance with "#,###" grouping, e.g. minimum 10000 and balance
    // 2500 give "7,500"; the result fills the game_locked_message format string.
    val message = String.format(
        stringResource(R.string.game_locked_message),
        DecimalFormat("#,###").format(SimConfig.minimumBalanceToPlayLoyaltyGame - currentPlayerBalance)
    )

    Column(
        modifier = parentColumnModifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        /** Show close button only when provided */
        if (closeBtnImage != null && onClickCloseBtn != null) {
            // Align End pushes the close image to the right despite the column's centered
            // alignment; its content description is empty.
            Image(
                painterResource(id = closeBtnImage), "", modifier = closeButtonModifier
                    .clickable(onClick = onClickCloseBtn)
                    .align(Alignment.End)
            )
        }

        // The same caller modifier is reused for both texts, with each adding its own padding on
        // top.
        Text(
            text = stringResource(R.string.game_locked_title), modifier = modifier
                .padding(top = 16.dp, bottom = 8.dp)
                .wrapContentHeight(), style = MaterialTheme.typography.h1
        )

        Text(
            text = message, modifier = modifier
                .padding(8.dp)
                .align(Alignment.CenterHorizontally), style = MaterialTheme.typography.h2
        )
        // Buy and cancel slots are drawn in this order below the message, and their content is
        // left entirely to the caller.
        buyCoins()
        cancelBtn()
    }
}
