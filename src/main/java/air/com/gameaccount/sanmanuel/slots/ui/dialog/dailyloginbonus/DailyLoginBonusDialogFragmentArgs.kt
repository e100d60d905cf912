/*
 * Carries the four arguments of the daily login bonus dialog through navigation and back. toBundle
 * and toSavedStateHandle each write every value under a fixed string key, and fromBundle and
 * fromSavedStateHandle read the same keys back to rebuild an equal object. Every argument is
 * required: a missing key or a null value makes both readers throw IllegalArgumentException rather
 * than return a partial object. Because the key strings are repeated in all four methods, renaming
 * one means changing it in every place, or reading will fail.
 */
package air.com.gameaccount.sanmanuel.slots.ui.dialog.dailyloginbonus

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * The three bonus values are stored as String, not numbers, so they pass through unchanged in
 * whatever format the caller gives. Only the day count is an Int.
 */
data class DailyLoginBonusDialogFragmentArgs(
    val consecutiveDaysLogin: Int,
    val totalDailyBonus: String,
    val dailyBonusAmount: String,
    val consecutiveDayBonus: String,
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // The count is written with putInt so that fromBundle's getInt reads it back as the same
        // type.
        result.putInt("consecutiveDaysLogin", this.consecutiveDaysLogin)
        result.putString("totalDailyBonus", this.totalDailyBonus)
        result.putString("dailyBonusAmount", this.dailyBonusAmount)
        result.putString("consecutiveDayBonus", this.consecutiveDayBonus)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle = SavedStateHandle().also {
            it["consecutiveDaysLogin"] = this.consecutiveDaysLogin
            it["totalDailyBonus"] = this.totalDailyBonus
            it["dailyBonusAmount"] = this.dailyBonusAmount
            it["consecutiveDayBonus"] = this.consecutiveDayBonus
        }

    companion object {
        @JvmStatic
        @Suppress("CAST_NEVER_SUCCEEDS")
        fun fromBundle(bundle: Bundle): DailyLoginBonusDialogFragmentArgs {
            // The class loader is set before any get call, so that unparcelling the bundle uses
            // this class's loader.
            bundle.setClassLoader(DailyLoginBonusDialogFragmentArgs::class.java.classLoader)
            val __consecutiveDaysLogin : Int
            // Presence is checked first because getInt returns 0 for an absent key. Without this
            // check, a missing argument would look like a real count of zero.
            if (bundle.containsKey("consecutiveDaysLogin")) {
                __consecutiveDaysLogin = bundle.getInt("consecutiveDaysLogin")
            } else {
                throw IllegalArgumentException("Required argument \"consecutiveDaysLogin\" is missing and does not have an android:defaultValue")
            }
            val __totalDailyBonus : String?
            if (bundle.containsKey("totalDailyBonus")) {
                // getString returns null both for an absent key and for a stored null. The key was
                // already found, so null here can only mean an explicit null value.
                __totalDailyBonus = bundle.getString("totalDailyBonus")
                if (__totalDailyBonus == null) {
                    throw IllegalArgumentException("Argument \"totalDailyBonus\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"totalDailyBonus\" is missing and does not have an android:defaultValue")
            }
            val __dailyBonusAmount : String?
            if (bundle.containsKey("dailyBonusAmount")) {
                __dailyBonusAmount = bundle.getString("dailyBonusAmount")
                if (__dailyBonusAmount == null) {
                    throw IllegalArgumentException("Argument \"dailyBonusAmount\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"dailyBonusAmount\" is missing and does not have an android:defaultValue")
            }
            val __consecutiveDayBonus : String?
            if (bundle.containsKey("consecutiveDayBonus")) {
                __consecutiveDayBonus = bundle.getString("consecutiveDayBonus")
                if (__consecutiveDayBonus == null) {
                    throw IllegalArgumentException("Argument \"consecutiveDayBonus\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"consecutiveDayBonus\" is missing and does not have an android:defaultValue")
            }
            // All four locals are proven non-null by this point. Smart casts let the String?
            // values go into the non-null constructor parameters.
            return DailyLoginBonusDialogFragmentArgs(__consecutiveDaysLogin, __totalDailyBonus,
                        __dailyBonusAmount, __consecutiveDayBonus)
        }

        @JvmStatic
        @Suppress("CAST_NEVER_SUCCEEDS")
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                DailyLoginBonusDialogFragmentArgs {
            // Declared Int? because the handle's generic get returns null for a stored null.
            // Unlike Bundle.getInt, it has no zero default, so null must be rejected explicitly.
            val __consecutiveDaysLogin : Int?
            if (savedStateHandle.contains("consecutiveDaysLogin")) {
                __consecutiveDaysLogin = savedStateHandle["consecutiveDaysLogin"]
                if (__consecutiveDaysLogin == null) {
                    throw IllegalArgumentException("Argument \"consecutiveDaysLogin\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"consecutiveDaysLogin\" is missing and does not have an android:defaultValue")
            }
            val __totalDailyBonus : String?
            if (savedStateHandle.contains("totalDailyBonus")) {
                // The value is read as String? through the generic get. A stored value of another
                // type is not checked here.
                __totalDailyBonus = savedStateHandle["totalDailyBonus"]
                if (__totalDailyBonus == null) {
                    throw IllegalArgumentException("Argument \"totalDailyBonus\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"totalDailyBonus\" is missing and does not have an android:defaultValue")
            }
            val __dailyBonusAmount : String?
            if (savedStateHandle.contains("dailyBonusAmount")) {
                __dailyBonusAmount = savedStateHandle["dailyBonusAmount"]
                if (__dailyBonusAmount == null) {
                    throw IllegalArgumentException("Argument \"dailyBonusAmount\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"dailyBonusAmount\" is missing and does not have an android:defaultValue")
            }
            val __consecutiveDayBonus : String?
            if (savedStateHandle.contains("consecutiveDayBonus")) {
                __consecutiveDayBonus = savedStateHandle["consecutiveDayBonus"]
                if (__consecutiveDayBonus == null) {
                    throw IllegalArgumentException("Argument \"consecutiveDayBonus\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"consecutiveDayBonus\" is missing and does not have an android:defaultValue")
            }
            return DailyLoginBonusDialogFragmentArgs(__consecutiveDaysLogin, __totalDailyBonus,
                        __dailyBonusAmount, __consecutiveDayBonus)
        }
    }
}
