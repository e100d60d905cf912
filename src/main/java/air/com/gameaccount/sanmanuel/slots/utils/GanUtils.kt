package air.com.gameaccount.sanmanuel.slots.utils

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

object GanUtils {

    private val cashFormat = DecimalFormat("#,##0.##", DecimalFormatSymbols(Locale.US))

    /**
     * A coin amount as the app writes it: grouped thousands and at most two decimals, so 1234567.5
     * gives "1,234,567.5".
     */
    fun convertCashBalance(balance: Number): String = cashFormat.format(balance)

    /**
     * How far points have come through the level from minPoints to maxPoints, in whole percent
     * from 0 to 100.
     */
    fun calculateXpLevelProgress(points: Int, minPoints: Int, maxPoints: Int): Int {
        val levelRange = maxPoints - minPoints
        if (levelRange <= 0) return 100
        return ((points - minPoints) * 100 / levelRange).coerceIn(0, 100)
    }
}
