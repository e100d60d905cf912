package com.privalix.androidnativermg.api.response.login.newloginapi

import com.google.gson.annotations.SerializedName

/**
 * The bonus credited with the player's first login of a day: the day's bonus, the extra for the
 * run of consecutive days, and their total.
 */
data class DailyLoginBonus(
    @SerializedName("consecutiveDaysLogin") val consecutiveDaysLogin: Int,
    @SerializedName("dailyBonusAmount")     val dailyBonusAmount: Long,
    @SerializedName("consecutiveDayBonus")  val consecutiveDayBonus: Long,
    @SerializedName("totalDailyBonus")      val totalDailyBonus: Long,
)
