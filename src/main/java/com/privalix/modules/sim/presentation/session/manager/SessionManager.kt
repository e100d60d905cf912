package com.privalix.modules.sim.presentation.session.manager

import com.privalix.modules.api.model.server.response.checksession.CheckSessionResponse
import com.privalix.modules.api.model.client.user.User
import com.privalix.modules.sim.presentation.service.SimService
import com.privalix.androidnativermg.service.encryption.EncryptionService
import kotlin.properties.Delegates

/**
 * Class that manages the user session, including user authentication and storing session data.
 *
 * This class provides methods to save and load session-related data such as login status,
 * user credentials, and session tokens securely using encryption. It also tracks the user
 * and session ID, allowing for persistent session management across app restarts.
 *
 * @property encryptionService Service used for encrypting and decrypting stored data.
 */
class SessionManager(private val encryptionService: EncryptionService, private val simService: SimService) {

    /**
     * Whether to automatically log in the user in the background upon app launch.
     * Can be set to false to disable background login.
     *
     * Default value is `true`.
     */
    var performBackgroundLogin: Boolean = true

    /**
     * The current User
     */
    var user: User? = null

    /**
     * The current sessionId
     */
    private var jSessionId: String? = null

    /**
     * It's part of the per login type data to store but the type of login will be saved with its own key
     * This will have the current login type but we will store it as the last thing we logged in as and
     * treat it as per login type data
     */
    var loginType: LoginType = loadLoginType()

    /**
     * The observer runs on every assignment of true, even when the value was already true. The
     * value loaded at construction does not trigger it.
     */
    var isLoggedIn: Boolean by Delegates.observable(loadLoggedInState()) { _, _, newValue ->
        if (newValue) {
            simService.storeLoggedInRun()
        }
    }
        /**
         * Callers must use saveLoggedInState, which also persists the value.
         */
        private set

    /**
     * Saves the current login type to encrypted storage under the [KEY_LOGIN_TYPE] constant.
     *
     * It's part of the per login type data to store but the type of login will be saved with itself
     * so we will set it as the current to make it easy for setting everything as
     * loginType is expected to be the enum
     * @param loginType The login type to save.
     */
    private fun saveLoginType(loginType: LoginType) {
        // The in-memory type is set first, so later key lookups in the same call use the new
        // type's keys.
        this.loginType = loginType
        storeData(KEY_LOGIN_TYPE, loginType.name.toString())
    }

    /**
     * Loads the current login type from encrypted storage using the [KEY_LOGIN_TYPE] constant.
     *
     * @return The stored [LoginType]. Defaults to [LoginType.None].
     */
    private fun loadLoginType(): LoginType {
        // valueOf throws IllegalArgumentException for a stored name that matches no entry. A
        // missing value falls through to None.
        val loginName = loadData(KEY_LOGIN_TYPE)?.let { LoginName.valueOf(it) }
        return when(loginName){
            LoginName.STANDARD -> LoginType.Standard()
            LoginName.GUEST -> LoginType.Guest()
            LoginName.FACEBOOK -> LoginType.Facebook()
            LoginName.APPLE -> LoginType.Apple()
            else -> LoginType.None()
        }
    }

    /**
     * Saves the logged-in state (true or false) to encrypted storage under the [KEY_LOGGED_IN] constant.
     *
     * @param isLoggedIn Boolean indicating whether the user is logged in.
     */
    fun saveLoggedInState(isLoggedIn: Boolean) {
        // Memory is updated, and the observer run, before the value is written to storage.
        this.isLoggedIn = isLoggedIn
        storeData(KEY_LOGGED_IN, isLoggedIn.toString())
    }

    /**
     * Loads the logged-in state from encrypted storage using the [KEY_LOGGED_IN] constant.
     *
     * @return Boolean indicating whether the user is logged in.
     */
    private fun loadLoggedInState(): Boolean {
        // Only a stored "true", in any case, gives true. A missing value gives false.
        return loadData(KEY_LOGGED_IN).toBoolean()
    }

    /*
    Save and load credentials
     */
    /**
     * Determines whether the user has previously authenticated and logged in.
     *
     * This method checks if the user is marked as logged in and verifies whether stored
     * credentials exist based on the user's current login type. If stored credentials are found,
     * it indicates that the user has previously authenticated and logged in.
     *
     * @return A Boolean indicating whether the user has previously authenticated and logged in.
     */
    fun hasUserPreviouslyAuthenticatedAndLoggedIn(): Boolean {
        // Both the flag and a complete credential set for the current type are required. None
        // always gives false.
        if (!isLoggedIn) return false
        return when (loginType) {
            is LoginType.Standard -> loadStandardLoginCredentials() != null
            is LoginType.Guest -> loadGuestLoginCredentials() != null
            is LoginType.Facebook -> loadFacebookLoginCredentials() != null
            is LoginType.Apple -> loadAppleLoginCredentials() != null
            else -> false
        }
    }

    /**
     * Clears stored credentials for the current user by clearing all encrypted data from storage.
     *
     * Note: This clears the raw encrypted data and does not reset the loginType.
     */
    fun clearPreviousUserCredentials() {
        // The in-memory isLoggedIn and user values are left as they are.
        encryptionService.clearEncryptedData()
    }

    /**
     * Stores standard user login credentials (email and password) in encrypted storage.
     *
     * If the current login type is not [LoginType.Standard], the previous credentials are cleared.
     *
     * @param email User's email address.
     * @param password User's password.
     */
    fun saveStandardLoginCredentials(email: String, password: String) {
        // Clearing must come before saveLoginType, or the newly stored login type would be wiped
        // with everything else. When the type is unchanged, the keys are simply overwritten.
        if (loginType !is LoginType.Standard) {
            clearPreviousUserCredentials()
            saveLoginType(LoginType.Standard())
        }

        // loginType is Standard at this point, so both keys are non-null and the writes are not
        // skipped.
        storeData(loginType.keyEmail, email)
        storeData(loginType.keyPassword, password)
    }

    /**
     * Retrieves standard user login credentials (email and password) from encrypted storage.
     *
     * @return A pair containing the email and password, or null if no credentials are found.
     */
    fun loadStandardLoginCredentials(): Pair<String, String>? {
        // Keys come from the current loginType. If it has no email or password key, this returns
        // null.
        val email = loadData(loginType.keyEmail)
        val password = loadData(loginType.keyPassword)
        // Empty strings count as missing, so credentials saved as "" load as null.
        return if (!email.isNullOrEmpty() && !password.isNullOrEmpty()) {
            Pair(email, password)
        } else {
            null
        }
    }

    /**
     * Stores guest user login credentials (alias and password) in encrypted storage.
     *
     * If the current login type is not [LoginType.Guest], the previous credentials are cleared.
     *
     * @param alias The guest user's alias.
     * @param password The guest user's password.
     */
    fun saveGuestLoginCredentials(alias: String, password: String) {
        if (loginType !is LoginType.Guest) {
            clearPreviousUserCredentials()
            saveLoginType(LoginType.Guest())
        }

        storeData(loginType.keyAlias, alias)
        storeData(loginType.keyPassword, password)
    }

    /**
     * Retrieves guest user login credentials (alias and password) from encrypted storage.
     *
     * @return A pair containing the alias and password, or null if no credentials are found.
     */
    fun loadGuestLoginCredentials(): Pair<String, String>? {
        val alias = loadData(loginType.keyAlias)
        val password = loadData(loginType.keyPassword)
        return if (!alias.isNullOrEmpty() && !password.isNullOrEmpty()) {
            Pair(alias, password)
        } else {
            null
        }
    }

    /**
     * Stores Facebook user login credentials (token, email, and alias) in encrypted storage.
     *
     * If the current login type is not [LoginType.Facebook], the previous credentials are cleared.
     *
     * @param token The Facebook token.
     * @param email The Facebook user's email.
     * @param alias The Facebook user's alias.
     */
    fun saveFacebookLoginCredentials(token: String, email: String, alias: String) {
        if (loginType !is LoginType.Facebook) {
            clearPreviousUserCredentials()
            saveLoginType(LoginType.Facebook())
        }

        storeData(loginType.keyToken, token)
        storeData(loginType.keyEmail, email)
        storeData(loginType.keyAlias, alias)
    }

    /**
     * Retrieves Facebook user login credentials (token, email, and alias) from encrypted storage.
     *
     * @return A triple containing the Facebook token, email, and alias, or null if no credentials are found.
     */
    fun loadFacebookLoginCredentials(): Triple<String, String, String>? {
        val token = loadData(loginType.keyToken)
        val email = loadData(loginType.keyEmail)
        val alias = loadData(loginType.keyAlias)
        return if (!token.isNullOrEmpty() && !email.isNullOrEmpty() && !alias.isNullOrEmpty()) {
            Triple(token, email, alias)
        } else {
            null
        }
    }

    /**
     * Stores Apple user login credentials (token, email, and alias) in encrypted storage.
     *
     * If the current login type is not [LoginType.Apple], the previous credentials are cleared.
     *
     * @param token The Apple token.
     * @param email The Apple user's email.
     * @param alias The Apple user's alias.
     */
    fun saveAppleLoginCredentials(token: String, email: String, alias: String) {
        if (loginType !is LoginType.Apple) {
            clearPreviousUserCredentials()
            saveLoginType(LoginType.Apple())
        }

        storeData(loginType.keyToken, token)
        storeData(loginType.keyEmail, email)
        storeData(loginType.keyAlias, alias)
    }

    /**
     * Retrieves Apple user login credentials (token, email, and alias) from encrypted storage.
     *
     * @return A triple containing the Apple token, email, and alias, or null if no credentials are found.
     */
    fun loadAppleLoginCredentials(): Triple<String, String, String>? {
        val token = loadData(loginType.keyToken)
        val email = loadData(loginType.keyEmail)
        val alias = loadData(loginType.keyAlias)
        return if (!token.isNullOrEmpty() && !email.isNullOrEmpty() && !alias.isNullOrEmpty()) {
            Triple(token, email, alias)
        } else {
            null
        }
    }

    /**
     * Sets the current user from the authentication response & saves the apt user data.
     */
    fun setUserFromAuthentication(user: User) {
        this.user = user

        // Null fields are skipped, which leaves any earlier stored GUID or token in place.
        user.playerGuid?.let { guid -> storeData(KEY_PLAYER_GUID, guid) }
        user.apiToken?.let { token -> storeData(KEY_API_TOKEN, token) }
    }

    fun setUserFromCheckSession(response: CheckSessionResponse) {
        val guid = response.playerGuid
        val apiToken = response.token
        user = User(
                alias = response.alias,
                sessionId = response.sessionId.toString(),
                playerGuid = guid,
                apiToken = apiToken,
                lastLogin = response.lastLogin.toString(),
                email = response.email
        )

        // Unlike setUserFromAuthentication, both values are always written here.
        storeData(KEY_PLAYER_GUID, guid)
        storeData(KEY_API_TOKEN, apiToken)
    }

    /**
     * The session id is held in memory only and is not persisted across restarts.
     */
    fun setJSessionId(jSessionId: String) {
        this.jSessionId = jSessionId
    }

    fun getJSessionId(): String? {
        return jSessionId
    }

    /**
     * Invalidates the current session by clearing the session ID and the logged-in state.
     */
    fun invalidateSession() {
        // After this, getJSessionId returns an empty string rather than null.
        setJSessionId("")
        // Storing false does not trigger the observer's side effect.
        saveLoggedInState(false)
    }

    // Helper functions to store and load data
    fun storeData(key: String?, data: String): Unit? {
        // A null key is a no-op that returns null, so fields a login type does not use are
        // silently ignored.
        return key?.let { encryptionService.encryptData(it, data) }
    }

    fun loadData(key: String?): String? {
        // A null key returns null without reading storage.
        return key?.let { encryptionService.decryptData(it) }
    }

    companion object{
        /**
         * These keys share storage with the LoginType keys and must stay distinct from them.
         */
        private const val KEY_LOGIN_TYPE = "KEY_LOGIN_TYPE"
        private const val KEY_LOGGED_IN = "KEY_LOGGED_IN"

        /**
         * Key used to store the player's unique identifier (GUID).
         */
        const val KEY_PLAYER_GUID = "KEY_PLAYER_GUID"

        /**
         * Key used to store the API token.
         */
        const val KEY_API_TOKEN = "KEY_API_TOKEN"
    }
}
