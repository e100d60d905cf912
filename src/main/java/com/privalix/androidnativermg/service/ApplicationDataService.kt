/*
 * Holds app-wide session state: in-memory fields for the signed-in user, session, URLs and pending
 * navigation, plus SharedPreferences values that outlive the process, such as a saved username,
 * guest alias, deep link, unredeemed purchase, current state and device reference. Writes use
 * apply(), so the disk write is queued while later reads already see the new value. The user comes
 * either from a login response or from a session check. The first-deposit flag is keyed by the
 * current user's alias, so user should be set before those methods run.
 */
package com.privalix.androidnativermg.service

import android.content.SharedPreferences

import com.privalix.androidnativermg.api.response.checksession.CheckSessionResponse
import com.privalix.androidnativermg.api.response.login.newloginapi.LoginResponseNew
import com.privalix.androidnativermg.event.NavigationEvent
import com.privalix.androidnativermg.model.user.User
import com.privalix.androidnativermg.model.user.toUser
import com.privalix.modules.environment.service.serverUrl

class ApplicationDataService(private val sharedPreferences: SharedPreferences) {

    var user: User? = null
    var jSessionId: String? = null
    var publicAddress: String? = null

    var searchBoxOpen: Boolean = false
    /**
     * Starts from serverUrl's result for the given default and is overwritten by saveCurrentState.
     */
    var baseUrl = serverUrl("https://play.example/")
    var threatMetrix: String? = null
    var storedNavigationEventBeforeAction: NavigationEvent? = null
    var storedPageBeforeAction: String? = null

    var isGuestLogin = false

    var isGamesTestPageChecked: Boolean = false

    var timeUserLoggedIn: Long = 0

    /**
     * A null or empty username removes the saved one, so isUsernameStored then reports false.
     */
    fun storeUsername(username: String?) {
        if (!username.isNullOrEmpty()) {
            sharedPreferences.edit().putString("KEY_USER_NAME", username).apply()
        } else {
            if (sharedPreferences.contains("KEY_USER_NAME")) sharedPreferences.edit().remove("KEY_USER_NAME").apply()
        }
    }

    fun isUsernameStored(): Boolean {
        return sharedPreferences.contains("KEY_USER_NAME")
    }

    /**
     * Returns an empty string rather than null when nothing is saved; use isUsernameStored to tell
     * the two cases apart.
     */
    fun loadUsername(): String? {
        return sharedPreferences.getString("KEY_USER_NAME", "")
    }

    fun removeUsername() {
        sharedPreferences.edit().remove("KEY_USER_NAME").apply()
    }

    /**
     * Writes false only while the key is absent, so repeated calls change nothing; once written,
     * isFirstTimeDeposit returns false for this alias.
     */
    fun storeFirstTimeDeposit() {
        val firstTimeDepositKey = getFirstTimeDepositKey()
        if (!sharedPreferences.contains(firstTimeDepositKey)) {
            sharedPreferences.edit().putBoolean(firstTimeDepositKey, false).apply()
        }
    }

    fun isFirstTimeDeposit(): Boolean {
        val firstTimeDepositKey = getFirstTimeDepositKey()
        // Stays true until storeFirstTimeDeposit has run for the current alias.
        return sharedPreferences.getBoolean(firstTimeDepositKey, true)
    }

    private fun getFirstTimeDepositKey(): String {
        // With alias abc the key is KEY_FIRST_DEPOSIT_abc; with no user, string concatenation
        // gives KEY_FIRST_DEPOSIT_null, so all aliasless calls share one flag.
        return "KEY_FIRST_DEPOSIT_" + user?.alias
    }

    /**
     * Creates the user on the first call, then mutates that same instance in place, so any holder
     * of the User object sees the refreshed session, token and identity fields.
     */
    fun setUserFromCheckSession(response: CheckSessionResponse) {
        if (user == null) {
            user = User(
                sessionId = response.sessionId.toString(),
                lastLogin = response.lastLogin.toString(),
                playerGuid = response.playerGuid,
                alias = response.alias,
                playerId = response.playerId.toString(),
                apiToken = response.token
            )
        } else {
            user?.let {
                it.sessionId = response.sessionId.toString()
                it.lastLogin = response.lastLogin.toString()
                it.playerGuid = response.playerGuid
                it.alias = response.alias
                it.playerId = response.playerId.toString()
                it.apiToken = response.token
            }
        }
    }

    fun hasDeepLink(): Boolean {
        return sharedPreferences.contains("KEY_DEEP_LINK_URL")
    }

    /**
     * Empty string when no deep link is saved; check hasDeepLink first.
     */
    fun getDeepLink(): String? {
        return sharedPreferences.getString("KEY_DEEP_LINK_URL", "")
    }

    fun clearDeepLink() {
        sharedPreferences.edit().remove("KEY_DEEP_LINK_URL").apply()
    }

    /**
     * Passing null to putString removes the key, so hasDeepLink then returns false.
     */
    fun saveDeepLink(deepLink: String?) {
        sharedPreferences.edit().putString("KEY_DEEP_LINK_URL", deepLink).apply()
    }

    fun getUnredeemedPurchase(): String? {
        return sharedPreferences.getString("UNREDEEMED_PURCHASE", "")
    }

    fun setUnredeemedPurchase(purchaseJson: String) {
        sharedPreferences.edit().putString("UNREDEEMED_PURCHASE", purchaseJson).apply()
    }

    fun deleteUnredeemedPurchase() {
        sharedPreferences.edit().remove("UNREDEEMED_PURCHASE").apply()
    }

    fun setLogin(
        value: LoginResponseNew
    ) {
        // Replaces any existing user with a new object built from the login response, unlike
        // setUserFromCheckSession.
        user = value.toUser()
    }

    fun storeGuestAlias(guestAlias: String?) {
        if (!guestAlias.isNullOrEmpty()) {
            sharedPreferences.edit().putString("KEY_GUEST_ALIAS", guestAlias).apply()
        } else {
            if (sharedPreferences.contains("KEY_GUEST_ALIAS")) sharedPreferences.edit().remove("KEY_GUEST_ALIAS").apply()
        }
    }

    fun isGuestAliasStored(): Boolean {
        return sharedPreferences.contains("KEY_GUEST_ALIAS")
    }

    fun loadGuestAlias(): String? {
        return sharedPreferences.getString("KEY_GUEST_ALIAS", "")
    }

    fun removeGuestAlias() {
        sharedPreferences.edit().remove("KEY_GUEST_ALIAS").apply()
    }

    fun getCurrentState(): String? {
        return sharedPreferences.getString("CURRENT_STATE", "")
    }

    /**
     * baseUrl is replaced on every call, becoming an empty string when newBaseUrl is omitted,
     * while only the state string is persisted.
     */
    fun saveCurrentState(state: String, newBaseUrl: String = "") {
        baseUrl = newBaseUrl
        sharedPreferences.edit().putString("CURRENT_STATE", state).apply()
    }

    fun deleteCurrentState() {
        sharedPreferences.edit().remove("CURRENT_STATE").apply()
    }

    fun setDeviceRef(deviceRef: String?) {
        // A null deviceRef removes the key instead of storing a value.
        sharedPreferences.edit().putString("KEY_DEVICE_REF", deviceRef).apply()
    }

    fun loadDeviceRef(): String? {
        // Unlike the other loaders here, returns null rather than an empty string when nothing is
        // saved.
        return sharedPreferences.getString("KEY_DEVICE_REF", null)
    }
}
