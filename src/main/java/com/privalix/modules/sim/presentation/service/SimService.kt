/*
 * Keeps small local state for the app's player: most methods read or write one SharedPreferences
 * key, while loyalty-card data lives only in LiveData held by the instance. Writes go through
 * apply(), so they are queued in the background while later reads on the same preferences already
 * see the new value. Per-player values use a constant prefix followed by playerGuid, so one device
 * can hold several players' data side by side. Each deep-link value has a store, get and delete
 * method, and the getters return null when the key is absent.
 */
package com.privalix.modules.sim.presentation.service

import android.content.SharedPreferences
import androidx.core.content.edit
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.privalix.androidnativermg.R
import com.privalix.modules.sim.data.model.loyaltycard.LoyaltyCardModel
import com.privalix.modules.sim.domain.usecase.OutstandingChallengeData
import com.privalix.androidnativermg.resources.StringResources

class SimService(private val sharedPreferences: SharedPreferences, private val stringRes: StringResources) {

    /**
     * These strings are the stored preference names, so renaming one loses any value already saved
     * under it. Each key ending in an underscore is a prefix that gets playerGuid appended.
     */
    companion object {
        private const val KEY_IS_AGE_CHECKBOX_VISIBLE = "KEY_IS_AGE_CHECKBOX_VISIBLE"
        private const val KEY_IS_ON_BOARDING_COMPLETED = "KEY_IS_ON_BOARDING_COMPLETED"
        private const val KEY_CURRENT_USER_AVATAR_URL = "KEY_CURRENT_USER_AVATAR_URL"
        private const val KEY_FACEBOOK_FIRST_NAME = "KEY_FACEBOOK_FIRST_NAME"
        private const val KEY_FACEBOOK_LAST_NAME = "KEY_FACEBOOK_LAST_NAME"
        private const val KEY_CURRENT_USER_FIRST_NAME = "KEY_CURRENT_USER_FIRST_NAME"
        private const val KEY_GUEST_LOGIN_OPTION_DISABLED = "KEY_GUEST_LOGIN_OPTION_DISABLED"
        private const val KEY_XP_PREFIX = "KEY_XP_"
        private const val KEY_LEVEL_PREFIX = "KEY_XP_LEVEL_"
        private const val KEY_BONUS_PREFIX = "KEY_BONUS_"
        private const val KEY_PROGRESS_PREFIX = "KEY_PROGRESS_"
        private const val KEY_XP_POINTS_PREFIX = "KEY_XP_POINTS_"
        /**
         * Returned by the per-player int getters when nothing is stored for that player, and
         * written as xpPoints when storeXpStatus is called without it, so a stored -1 and a
         * missing value look the same.
         */
        const val INT_NOT_SET = -1
        private const val KEY_ANIMATED_LOUNGE_GAMES_UNLOCK = "KEY_ANIMATED_LOUNGE_GAMES_UNLOCK_"
        private const val KEY_DEEP_LINK_GAME_LAUNCH_ID = "KEY_DEEP_LINK_GAME_LAUNCH_ID"
        private const val KEY_DEEP_LINK_URL = "KEY_DEEP_LINK_URL"
        private const val KEY_DEEP_LINK_PASSWORD_RESET_TOKEN = "KEY_DEEP_LINK_PASSWORD_RESET_TOKEN"
        private const val KEY_DEEP_LINK_PROMO_CODE = "KEY_DEEP_LINK_PROMO_CODE"
        private const val KEY_IS_FIRST_LOGGED_IN_RUN = "KEY_IS_FIRST_LOGGED_IN_RUN"
        private const val KEY_LEADERBOARD_EXPIRED_POPUP_SHOWN = "KEY_LEADERBOARD_EXPIRED_POPUP_SHOWN_"
        private const val KEY_DEVICE_ID = "KEY_DEVICE_ID"
        private const val KEY_FIRST_TIME_PURCHASE = "KEY_FIRST_TIME_PURCHASE"

    }

    /**
     * Card values are held only in memory and start empty, while the linked flag starts false;
     * pointsToNextLevelText is derived from the card.
     */
    val loyaltyCardDetails = MutableLiveData<LoyaltyCardModel>()
    val isLoyaltyCardLinked = MutableLiveData<Boolean>(false)

    /**
     * Recomputed on each new card value while observed; it is null when the card has no
     * pointsToNextLevel, otherwise 250 is passed to the string resource as the argument "250".
     */
    val pointsToNextLevelText: LiveData<String?> =
        loyaltyCardDetails.map {
            it.pointsToNextLevel?.let { pointsToNextLevel -> stringRes.get(R.string.reward_card_points_needed, pointsToNextLevel.toString()) }
        }

    /**
     * Returns null when no card is loaded and 0 when either field is missing. Otherwise the
     * balance is taken as a share of balance plus remaining points, with integer division: a
     * balance of 300 with 100 still needed gives 30000 / 400 = 75.
     */
    fun calculatePercentageToNextLevel(): Int? =
        loyaltyCardDetails.value?.let {
            if(it.tierPointBalance != null && it.pointsToNextLevel != null)
                (it.tierPointBalance * 100) / (it.pointsToNextLevel + it.tierPointBalance)
            else
                0
        }




    /**
     * In-memory guard so storeLoggedInRun changes the stored flag at most once per instance,
     * however often it is called.
     */
    private var hasStoredLoggedInRun = false

    /**
     * The terms-and-conditions challenge a login stopped at, until the player answers it.
     */
    var outstandingChallenge: OutstandingChallengeData? = null

    fun setAgeCheckBoxVisibility(isCheckBoxVisible: Boolean) {
        sharedPreferences.edit().putBoolean(KEY_IS_AGE_CHECKBOX_VISIBLE, isCheckBoxVisible).apply()
    }

    /**
     * Defaults to true until setAgeCheckBoxVisibility has written a value.
     */
    fun getAgeCheckBoxVisibility(): Boolean =
        sharedPreferences.getBoolean(KEY_IS_AGE_CHECKBOX_VISIBLE, true)

    fun storeOnBoardingCompleted() {
        sharedPreferences.edit().putBoolean(KEY_IS_ON_BOARDING_COMPLETED, true).apply()
    }

    fun isOnBoardingCompleted(): Boolean = sharedPreferences.getBoolean(KEY_IS_ON_BOARDING_COMPLETED, false)
    /**
     * Three stored states drive this: no key becomes true, true becomes false, and false stays. So
     * isFirstLoggedInRun is null before the first call on a fresh install, true for the rest of
     * that run, and false once a later instance has called this again.
     */
    fun storeLoggedInRun() {
        if (hasStoredLoggedInRun) {
            return
        } else
            hasStoredLoggedInRun = true
        when (isFirstLoggedInRun()) {
            null -> {
                sharedPreferences.edit { putBoolean(KEY_IS_FIRST_LOGGED_IN_RUN, true) }
            }
            true -> {
                sharedPreferences.edit { putBoolean(KEY_IS_FIRST_LOGGED_IN_RUN, false) }
            }
            false -> {
                // Do nothing
            }
        }
    }
    /**
     * Null means the key was never written; contains is checked first because getBoolean alone
     * cannot tell a missing key from its default.
     */
    fun isFirstLoggedInRun(): Boolean? {
        return if (sharedPreferences.contains(KEY_IS_FIRST_LOGGED_IN_RUN))
            sharedPreferences.getBoolean(KEY_IS_FIRST_LOGGED_IN_RUN, true)
        else
            null
    }

    /**
     * The returned editor has already been applied, so the write is queued without any further
     * call by the caller.
     */
    fun storeCurrentUserAvatarUrl(avatarUrl: String): SharedPreferences.Editor = sharedPreferences.edit().apply {
        putString(KEY_CURRENT_USER_AVATAR_URL, avatarUrl).apply()
    }

    /**
     * The trailing apply() is the editor's own, so this returns Unit rather than the editor,
     * unlike the store methods above.
     */
    fun deleteCurrentUserAvatarUrl() = sharedPreferences.edit().apply {
        remove(KEY_CURRENT_USER_AVATAR_URL)
    }.apply()

    fun getCurrentUserAvatarUrl(): String? = sharedPreferences.getString(KEY_CURRENT_USER_AVATAR_URL, null)

    fun storeCurrentFirstName(firstName: String): SharedPreferences.Editor = sharedPreferences.edit().apply {
        putString(KEY_CURRENT_USER_FIRST_NAME, firstName).apply()
    }

    fun storeFacebookFirstName(firstName: String): SharedPreferences.Editor = sharedPreferences.edit().apply {
        putString(KEY_FACEBOOK_FIRST_NAME, firstName).apply()
    }

    fun storeFacebookLastName(lastName: String): SharedPreferences.Editor = sharedPreferences.edit().apply {
        putString(KEY_FACEBOOK_LAST_NAME, lastName).apply()
    }

    /**
     * A null name leaves the previously stored value in place; a non-null first name is written to
     * both the current-user key and its own key, so getUserFirstName changes too.
     */
    fun storeFacebookNames(firstName: String?, lastName: String?) {
        firstName?.let {
            storeCurrentFirstName(firstName)
            storeFacebookFirstName(firstName)
        }
        lastName?.let {
            storeFacebookLastName(lastName)
        }
    }

    fun getFacebookFirstName(): String? = sharedPreferences.getString(KEY_FACEBOOK_FIRST_NAME, null)
    fun getFacebookLastName(): String? = sharedPreferences.getString(KEY_FACEBOOK_LAST_NAME, null)
    fun getUserFirstName(): String? = sharedPreferences.getString(KEY_CURRENT_USER_FIRST_NAME, null)

    /**
     * Null and empty names both fall back to a separate string resource that is given no argument;
     * otherwise the name is passed as the format argument.
     */
    fun getUserFirstNameWelcome(): String {
        val firstName = getUserFirstName()
        return if (firstName.isNullOrEmpty())
            stringRes.get(R.string.login_welcome_back_empty)
        else stringRes.get(R.string.login_welcome_back, firstName)
    }

    /**
     * Same null-or-empty fallback as getUserFirstNameWelcome, with a different pair of string
     * resources.
     */
    fun getUserFirstNameFacebook(): String {
        val firstName = getUserFirstName()
        return if (firstName.isNullOrEmpty())
            stringRes.get(R.string.login_facebook)
        else stringRes.get(R.string.login_facebook_back, firstName)
    }

    fun disableGuestLoginOption(): SharedPreferences.Editor = sharedPreferences.edit().apply {
        putBoolean(KEY_GUEST_LOGIN_OPTION_DISABLED, true).apply()
    }

    fun enableGuestLoginOption(): SharedPreferences.Editor = sharedPreferences.edit().apply {
        putBoolean(KEY_GUEST_LOGIN_OPTION_DISABLED, false).apply()
    }

    /**
     * Defaults to false, so the guest option counts as enabled until disableGuestLoginOption runs.
     */
    fun isGuestLoginOptionDisabled() = sharedPreferences.getBoolean(KEY_GUEST_LOGIN_OPTION_DISABLED, false)

    /**
     * Each deep-link value has its own key and its own delete method, so clearing one leaves the
     * others stored.
     */
    fun storeDeepLink(destination: String): SharedPreferences.Editor = sharedPreferences.edit().apply {
        putString(KEY_DEEP_LINK_URL, destination).apply()
    }

    fun storeDeepLinkGameLaunchId(gameLaunchId: String): SharedPreferences.Editor = sharedPreferences.edit().apply {
        putString(KEY_DEEP_LINK_GAME_LAUNCH_ID, gameLaunchId).apply()
    }

    fun storeDeepLinkPasswordResetToken(token: String): SharedPreferences.Editor = sharedPreferences.edit().apply {
        putString(KEY_DEEP_LINK_PASSWORD_RESET_TOKEN, token).apply()
    }

    /**
     * Unlike the other deep-link setters this returns Unit, because apply() is called on the
     * editor after the scope block.
     */
    fun storeDeepLinkPromoCode(promoCode: String) = sharedPreferences.edit().apply {
        putString(KEY_DEEP_LINK_PROMO_CODE, promoCode)
    }.apply()

    fun getDeepLinkDestination(): String? = sharedPreferences.getString(KEY_DEEP_LINK_URL, null)

    fun getDeepLinkGameLaunchId(): String? = sharedPreferences.getString(KEY_DEEP_LINK_GAME_LAUNCH_ID, null)

    fun getDeepLinkPasswordResetToken(): String? = sharedPreferences.getString(KEY_DEEP_LINK_PASSWORD_RESET_TOKEN, null)

    fun getDeepLinkPromoCode(): String? = sharedPreferences.getString(KEY_DEEP_LINK_PROMO_CODE, null)

    fun deleteDeepLinkDestination() = sharedPreferences.edit().apply {
        remove(KEY_DEEP_LINK_URL)
    }.apply()

    fun deleteDeepLinkGameLaunchId() = sharedPreferences.edit().apply {
        remove(KEY_DEEP_LINK_GAME_LAUNCH_ID)
    }.apply()

    fun deleteDeepLinkPasswordResetToken() = sharedPreferences.edit().apply {
        remove(KEY_DEEP_LINK_PASSWORD_RESET_TOKEN)
    }.apply()

    fun deleteDeepLinkPromoCode() = sharedPreferences.edit().apply {
        remove(KEY_DEEP_LINK_PROMO_CODE)
    }.apply()

    /**
     * Defaults to true until setFirstTimePurchase stores a value.
     */
    fun isFirstTimePurchase(): Boolean = sharedPreferences.getBoolean(KEY_FIRST_TIME_PURCHASE, true)

    fun setFirstTimePurchase(firstTimePurchase: Boolean) {
        sharedPreferences.edit().putBoolean(KEY_FIRST_TIME_PURCHASE, firstTimePurchase).apply()
    }

    /**
     * Null until setDeviceId has stored an id; nothing in this class creates one.
     */
    fun getDeviceId(): String? = sharedPreferences.getString(KEY_DEVICE_ID, null)

    fun setDeviceId(deviceId: String) {
        sharedPreferences.edit().putString(KEY_DEVICE_ID, deviceId).apply()
    }

    /**
     * All per-player values go into one editor, so they are applied together. Keys are the
     * prefix followed by playerGuid.
     */
    fun storeXpStatus(playerGuid: String, level: Int, xpToNextLevel: Int, bonus: Int, progress: Int, xpPoints: Int = INT_NOT_SET) {
        // Each call overwrites all five values; an xpPoints left at its default writes INT_NOT_SET
        // over any points stored earlier.
        sharedPreferences.edit().apply {
            putInt("$KEY_XP_POINTS_PREFIX$playerGuid", xpPoints)
            putInt("$KEY_XP_PREFIX$playerGuid", xpToNextLevel)
            putInt("$KEY_LEVEL_PREFIX$playerGuid", level)
            putInt("$KEY_BONUS_PREFIX$playerGuid", bonus)
            putInt("$KEY_PROGRESS_PREFIX$playerGuid", progress)
            apply()
        }
    }

    /**
     * For a player with nothing stored, this and the other per-player int getters return
     * INT_NOT_SET.
     */
    fun getPlayerLevel(playerGuid: String): Int =
        sharedPreferences.getInt("$KEY_LEVEL_PREFIX$playerGuid", INT_NOT_SET)

    fun getPlayerXpToNextLevel(playerGuid: String): Int =
        sharedPreferences.getInt("$KEY_XP_PREFIX$playerGuid", INT_NOT_SET)

    fun getPlayerXpPoints(playerGuid: String): Int =
        sharedPreferences.getInt("$KEY_XP_POINTS_PREFIX$playerGuid", INT_NOT_SET)

    fun getPlayerBonus(playerGuid: String): Int =
        sharedPreferences.getInt("$KEY_BONUS_PREFIX$playerGuid", INT_NOT_SET)

    fun getPlayerProgress(playerGuid: String): Int =
        sharedPreferences.getInt("$KEY_PROGRESS_PREFIX$playerGuid", INT_NOT_SET)

    fun setAnimatedLoungeGamesUnlock(playerGuid: String, animated: Boolean) {
        sharedPreferences.edit().apply {
            putBoolean("$KEY_ANIMATED_LOUNGE_GAMES_UNLOCK$playerGuid", animated)
            apply()
        }
    }

    /**
     * False for any player with no stored flag yet.
     */
    fun getAnimatedLoungeGamesUnlock(playerGuid: String): Boolean =
        sharedPreferences.getBoolean("$KEY_ANIMATED_LOUNGE_GAMES_UNLOCK$playerGuid", false)

    fun addLeaderboardPopupShownInstance(playerGuid: String, leaderboardInstance: Int){
        // The set from getStringSet must not be modified in place, so it is copied before adding;
        // ids are stored as decimal strings, and adding an id already present leaves the set
        // unchanged.
        val shownLeaderboardPopupsSet = sharedPreferences.getStringSet("$KEY_LEADERBOARD_EXPIRED_POPUP_SHOWN$playerGuid", mutableSetOf())
            .orEmpty().toMutableSet()
        shownLeaderboardPopupsSet.add(leaderboardInstance.toString())
        sharedPreferences.edit().apply {
            putStringSet("$KEY_LEADERBOARD_EXPIRED_POPUP_SHOWN$playerGuid", shownLeaderboardPopupsSet)
            apply()
        }
    }

    /**
     * Compares against the decimal string form, matching how addLeaderboardPopupShownInstance
     * stores ids.
     */
    fun hasShownLeaderboardPopupForInstance(playerGuid: String, instancesId: Int): Boolean {
        return sharedPreferences.getStringSet("$KEY_LEADERBOARD_EXPIRED_POPUP_SHOWN$playerGuid", mutableSetOf())
            .orEmpty().contains(instancesId.toString())
    }

    /**
     * Keeps only stored ids that appear in instancesIds, so an empty list clears the player's set.
     * For stored {3, 5, 8} and instancesIds [5, 8, 9] the saved set becomes {5, 8}.
     */
    fun cleanUpLeaderboardPopupShownInstances(playerGuid: String, instancesIds: List<Int>) {
        val storedLeaderboardPopupsSet = sharedPreferences.getStringSet("$KEY_LEADERBOARD_EXPIRED_POPUP_SHOWN$playerGuid", mutableSetOf())
            .orEmpty()
        val shownLeaderboardPopupsSet = storedLeaderboardPopupsSet.toMutableSet()
        // Iterate the stored set so removing from the copy is safe
        storedLeaderboardPopupsSet.forEach {
            // Stored entries are parsed back with toInt, matching the decimal strings written by
            // addLeaderboardPopupShownInstance.
            if (!instancesIds.contains(it.toInt()))
                shownLeaderboardPopupsSet.remove(it)
        }
        sharedPreferences.edit().apply {
            putStringSet("$KEY_LEADERBOARD_EXPIRED_POPUP_SHOWN$playerGuid", shownLeaderboardPopupsSet)
            apply()
        }
    }
}
