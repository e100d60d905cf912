package com.privalix.modules.sim.presentation.session.manager

/**
 * Sealed class that represents the different types of login information required for various authentication methods.
 *
 * Each login type has its own unique combination of required fields, such as token, email, password, or alias.
 * The sealed class ensures exhaustive `when` usage and provides type-safe access to the required data for each login type.
 *
 * @property name The name of the login type (e.g., Facebook, Apple, Standard).
 * @property keyToken The string key used to identify the login token, if applicable.
 * @property keyEmail The string key used to identify the user's email, if applicable.
 * @property keyPassword The string key used to identify the user's password, if applicable.
 * @property keyAlias The string key used to identify the user's alias or nickname, if applicable.
 */
sealed class LoginType {
    /**
     * A null key means the login type does not use that field. SessionManager skips storing it and
     * loads it as null.
     */
    abstract val name: LoginName
    abstract val keyEmail: String?
    abstract val keyPassword: String?
    abstract val keyAlias: String?
    abstract val keyToken: String?

    class None(
        override val name: LoginName = LoginName.NONE,
        override val keyEmail: String? = null,
        override val keyPassword: String? = null,
        override val keyAlias: String? = null,
        override val keyToken: String? = null
    ): LoginType()

    class Standard(
        override val name: LoginName = LoginName.STANDARD,
        override val keyEmail: String? = KEY_EMAIL,
        override val keyPassword: String? = KEY_PASSWORD,
        override val keyAlias: String? = null,
        override val keyToken: String? = null
    ): LoginType()

    /**
     * Parameter order differs from Standard, with alias before password, so pass arguments by
     * name.
     */
    class Guest(
        override val name: LoginName = LoginName.GUEST,
        override val keyAlias: String? = KEY_ALIAS,
        override val keyPassword: String? = KEY_PASSWORD,
        override val keyEmail: String? = null,
        override val keyToken: String? = null
    ): LoginType()

    /**
     * Facebook and Apple use identical keys, so their stored values occupy the same slots.
     */
    class Facebook(
        override val name: LoginName = LoginName.FACEBOOK,
        override val keyToken: String? = KEY_THIRD_PARTY_TOKEN,
        override val keyEmail: String? = KEY_EMAIL,
        override val keyAlias: String? = KEY_ALIAS,
        override val keyPassword: String? = null
    ): LoginType()

    class Apple(
        override val name: LoginName = LoginName.APPLE,
        override val keyToken: String? = KEY_THIRD_PARTY_TOKEN,
        override val keyEmail: String? = KEY_EMAIL,
        override val keyAlias: String? = KEY_ALIAS,
        override val keyPassword: String? = null
    ): LoginType()

    companion object {
        private const val KEY_EMAIL = "KEY_EMAIL"
        private const val KEY_PASSWORD = "KEY_PASSWORD"
        // These strings are storage keys, and this one is shared by Guest, Facebook and Apple.
        // Changing any value orphans data already saved under it.
        private const val KEY_ALIAS = "KEY_GUEST_ALIAS"
        private const val KEY_THIRD_PARTY_TOKEN = "KEY_THIRD_PARTY_TOKEN"
    }
}
