package com.privalix.modules.sim.util

import com.privalix.modules.sim.R
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * Number formats of balances, scores and awards, and the game web view's purchase link check.
 */
object GanUtils {
    private val symbols = DecimalFormatSymbols(Locale.US)
    private val groupedFormat = DecimalFormat("#,##0", symbols)
    private val cashFormat = DecimalFormat("#,##0.##", symbols)

    /**
     * Reads a balance as shown ("12,345.5" or "1.2K"); null when the text holds no number.
     */
    fun convertCashBalance(balance: String?): Double? {
        val text = balance?.trim()?.replace(",", "")?.takeIf { it.isNotEmpty() } ?: return null
        val multiplier = when (text.last().uppercaseChar()) {
            'K' -> 1_000.0
            'M' -> 1_000_000.0
            'B' -> 1_000_000_000.0
            else -> 1.0
        }
        val number = if (multiplier == 1.0) text else text.dropLast(1)
        return number.toDoubleOrNull()?.times(multiplier)
    }

    /**
     * Below a million the whole amount shows with grouping; above, one decimal and M or B.
     */
    fun shortenCashBalanceNumberToString(balance: Double): String = when {
        balance >= 1_000_000_000 -> cashFormat.format(oneDecimal(balance / 1_000_000_000)) + "B"
        balance >= 1_000_000 -> cashFormat.format(oneDecimal(balance / 1_000_000)) + "M"
        else -> groupedFormat.format(balance)
    }

    fun scoreToString(score: Double): String = groupedFormat.format(score)

    fun awardAmountToString(awardAmount: Double): String = groupedFormat.format(awardAmount)

    fun awardFreeSpinsToString(awardFreeSpins: Int): String = groupedFormat.format(awardFreeSpins)

    /**
     * The ordinal ending of a rank: 1st, 2nd, 3rd, 11th, 12th, 13th, 21st …
     */
    fun getRankSymbol(rank: String): Int {
        val number = rank.trim().toIntOrNull() ?: return R.string.leaderboard_dialog_rank_symbol_th
        if (number % 100 in 11..13) return R.string.leaderboard_dialog_rank_symbol_th
        return when (number % 10) {
            1 -> R.string.leaderboard_dialog_rank_symbol_st
            2 -> R.string.leaderboard_dialog_rank_symbol_nd
            3 -> R.string.leaderboard_dialog_rank_symbol_rd
            else -> R.string.leaderboard_dialog_rank_symbol_th
        }
    }

    /**
     * The casino's deposit page inside a game opens the app's own credit store instead.
     */
    fun shouldOpenInAppPurchasingFragment(url: String): Boolean =
        url.contains("depositMoney.do")

    private fun oneDecimal(value: Double) = Math.floor(value * 10) / 10
}
