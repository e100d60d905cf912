/*
 * STAND-IN for the Cooladata analytics module (com.privalix.modules.cooladata), whose Cooladata
 * SDK no registry serves. Called members only: each event is written to the log and sent nowhere.
 */
package com.privalix.modules.cooladata.event

import timber.log.Timber

class CooladataEventTracker {

    fun trackAppLaunch() = track("app_launch")

    fun trackLoginSuccess(loginMethod: String) = track("login_success", "login_method" to loginMethod)

    fun trackRegistrationSuccess() = track("registration_success")

    fun trackLogout() = track("logout")

    /**
     * Where the wheel was opened from; each caller names it in its own words.
     */
    fun trackWheelOfFortune(source: String? = null, fortuneWheelEntryPoint: String? = null, page: String? = null) =
        track("wheel_of_fortune", "source" to (source ?: fortuneWheelEntryPoint ?: page))

    fun trackPromoCode(promoCode: String, error: String) = track("promo_code", "promo_code" to promoCode, "error" to error)

    /**
     * The player's values sent with every later event; each caller names the ones it has.
     */
    fun updateDefaultParameters(
        balance: Any? = null,
        cashAmount: Any? = null,
        playerBalance: Any? = null,
        playerLevel: Any? = null,
        level: Any? = null,
        currentLevel: Any? = null,
        loyaltyLevel: Any? = null,
        playerXpToNextLevel: Any? = null,
        xpToNextLevel: Any? = null,
        xpRemained: Any? = null,
        playerXpPoints: Any? = null,
        currentXP: Any? = null,
        xpPoints: Any? = null,
        totalPoints: Any? = null
    ) {
        listOf(
            "balance" to (balance ?: cashAmount ?: playerBalance),
            "level" to (playerLevel ?: level ?: currentLevel ?: loyaltyLevel),
            "xp_to_next_level" to (playerXpToNextLevel ?: xpToNextLevel ?: xpRemained),
            "xp_points" to (playerXpPoints ?: currentXP ?: xpPoints ?: totalPoints)
        ).filter { it.second != null }.forEach { defaultParameters[it.first] = it.second }
    }

    private val defaultParameters = mutableMapOf<String, Any?>()

    private fun track(event: String, vararg parameters: Pair<String, Any?>) {
        Timber.d("Cooladata stand-in: %s %s", event, defaultParameters + parameters)
    }
}
