/*
 * Builds the body of the daily login bonus dialog in Jetpack Compose and holds no state of its
 * own. DailyLoginBonusContent stacks, from top to bottom, a close icon, a streak heading, a
 * running total, the today-plus-streak breakdown from ConsecutiveBonusExtendedInfoSection (which
 * shows ChipsColumn twice around a plus icon), a reward row and a claim button. Its text comes
 * only from the parameters, string resources and SimConfig.dailyLoginBonusMaxAmount. The close
 * icon and the claim button both call the same onCloseClicked callback. The two preview functions
 * only apply dailyLoginBonusDialogTypography and emit nothing.
 */
package air.com.gameaccount.sanmanuel.slots.ui.dialog.dailyloginbonus

import air.com.gameaccount.sanmanuel.slots.theme.dailyLoginBonusDialogTypography
import air.com.gameaccount.sanmanuel.slots.ui.compose.components.TextButtonPrimaryGreen
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Alignment.Companion.CenterHorizontally
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.privalix.androidnativermg.R
import com.privalix.modules.sim.service.SimConfig

/**
 * The String parameters are shown exactly as the caller formats them. Only consecutiveDaysLogin is
 * an Int, and it is put into two placeholder strings: the heading and the streak chip title.
 */
@Composable
fun DailyLoginBonusContent(
    onCloseClicked: () -> Unit,
    consecutiveDaysLogin: Int,
    consecutiveDaysBonusTotal: String,
    dailyBonusAmount: String,
    consecutiveDayBonus: String
) {
    val motivationalMessage = stringResource(R.string.daily_login_bonus_screen_motivational_message)
    // Uses the configured maximum, not the dailyBonusAmount parameter, so this line stays the same
    // whatever today's bonus is. It is the max amount, a space, then the coin label, and it is
    // uppercased at display time.
    val amountToCollect = "${SimConfig.dailyLoginBonusMaxAmount} ${stringResource(R.string.daily_login_bonus_screen_daily_bonus_coins)}"
    // The Int fills the placeholder, for example 3 gives the resource's text with 3 in it. The
    // whole result is then uppercased with the default locale.
    val dayOfConsecutiveLogin =
        stringResource(R.string.daily_login_bonus_screen_consecutive_days_login_placeholder, consecutiveDaysLogin).uppercase()
    val accessibilityMainContainerText = stringResource(com.privalix.modules.sim.R.string.accessibility_daily_login_bonus_popup)
    Column(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .semantics {
                // The description is set on the outer Column, so screen readers get one label for
                // the whole dialog container.
                contentDescription = accessibilityMainContainerText
            }.wrapContentSize(),
        horizontalAlignment = CenterHorizontally
    ) {

        // align(End) pins the icon to the right edge even though the Column centres its children
        // horizontally.
        Image(
            painter = painterResource(R.drawable.ic_close_dialog),
            contentDescription = stringResource(com.privalix.modules.sim.R.string.accessibility_daily_login_bonus_close_button),
            Modifier.align(Alignment.End).padding(top = 16.dp).clickable(onClick = onCloseClicked))

        Text(
            text = dayOfConsecutiveLogin,
            Modifier.padding(vertical = 8.dp).align(CenterHorizontally),
            style = MaterialTheme.typography.h1
        )

        Row(
            modifier = Modifier.padding(bottom = 4.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // align(CenterVertically) on each child overrides the Row's Top alignment, so the
            // total and its label share a centre line despite their different text styles.
            Text(
                text = consecutiveDaysBonusTotal,
                modifier = Modifier.align(Alignment.CenterVertically).padding(end = 4.dp, bottom = 4.dp),
                style = MaterialTheme.typography.h4
            )
            Text(
                text = stringResource(R.string.daily_login_bonus_screen_daily_bonus_coins),
                modifier = Modifier.align(Alignment.CenterVertically),
                style = MaterialTheme.typography.h5
            )
        }
        // consecutiveDayBonus is passed under the name recentConsecutiveDaysBonus, and the day
        // count is passed on for the streak title.
        ConsecutiveBonusExtendedInfoSection(
            dailyBonusAmount = dailyBonusAmount,
            recentConsecutiveDaysBonus = consecutiveDayBonus,
            consecutiveDaysLogin = consecutiveDaysLogin
        )

        Row(
            Modifier.padding(vertical = 24.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top
        ) {
            // The empty description leaves this coin image without a spoken label of its own.
            Image(
                painter = painterResource(id = R.drawable.ic_award_coins_big),
                contentDescription = "",
                Modifier.size(56.dp),
                alignment = Alignment.Center
            )

            Column(
                Modifier
                    .padding(start = 8.dp)
                    .align(Alignment.CenterVertically),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = motivationalMessage.uppercase(),
                    Modifier.padding(end = 8.dp),
                    style = MaterialTheme.typography.h3
                )
                Text(
                    text = amountToCollect.uppercase(),
                    Modifier.padding(end = 24.dp),
                    style = MaterialTheme.typography.h2
                )
            }

        }

        val buttonClaimAccessibilityLabelText =
            stringResource(com.privalix.modules.sim.R.string.accessibility_daily_login_bonus_button)
        val ctaBtnText = stringResource(R.string.daily_login_bonus_screen_cta_btn)
        // The claim button reuses onCloseClicked, so this composable does not tell claiming apart
        // from closing. Any reward action must happen in that callback.
        TextButtonPrimaryGreen(
            ctaBtnText,
            onCloseClicked,
            Modifier
                .align(CenterHorizontally)
                .padding(bottom = 30.dp),
            ctaContentDescription = buttonClaimAccessibilityLabelText
        )

    }
}

/**
 * Shows today's bonus and the streak bonus side by side with a plus icon between them. It takes
 * the amounts as preformatted strings and does no arithmetic.
 */
@Composable
fun ConsecutiveBonusExtendedInfoSection(
    dailyBonusAmount: String,
    recentConsecutiveDaysBonus: String,
    consecutiveDaysLogin: Int
) {
    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        ChipsColumn(
            bonusDisplayed = dailyBonusAmount,
            title = stringResource(R.string.daily_login_bonus_screen_today_bonus_title)
        )
        Image(
            painter = painterResource(id = R.drawable.ic_plus),
            contentDescription = null,
            Modifier.padding(14.dp)
        )
        // The title is formatted with consecutiveDaysLogin, so a count of 0 is shown as it is.
        ChipsColumn(
            bonusDisplayed = recentConsecutiveDaysBonus,
            title = stringResource(
                R.string.daily_login_bonus_screen_day_streak_title,
                consecutiveDaysLogin
            )
        )
    }
}

/**
 * Shows a small title above an amount followed by the coin label. Both texts in the amount row use
 * h2.
 */
@Composable
fun ChipsColumn(
    bonusDisplayed: String, title: String
) {
    Column(
        modifier = Modifier,
        horizontalAlignment = CenterHorizontally
    ) {
        Text(
            text = title,
            Modifier.padding(bottom = 2.dp),
            style = MaterialTheme.typography.h6
        )
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = bonusDisplayed,
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .padding(bottom = 4.dp),
                style = MaterialTheme.typography.h2
            )
            Text(
                text = stringResource(R.string.daily_login_bonus_screen_daily_bonus_coins),
                Modifier.padding(start = 4.dp),
                style = MaterialTheme.typography.h2
            )
        }
    }
}

/**
 * Only sets the dialog typography with an empty body, so nothing is rendered inside it.
 */
@Composable
fun DailyLoginBonusContentPreview() {
    MaterialTheme(typography = dailyLoginBonusDialogTypography) {

    }
}

/**
 * Same as the preview above: the theme with no content.
 */
@Composable
fun SanmanuelPrimaryDialogTabletPreview() {
    MaterialTheme(
        typography = dailyLoginBonusDialogTypography
    ) {
    }
}
