package com.privalix.modules.sim.presentation.session.manager

/**
 * Enum representing the various login methods available for the user.
 *
 * Each enum value indicates a specific login method the user can use to authenticate. The supported methods include:
 * - NONE: No method of login is selected or available.
 * - STANDARD: Regular email and password login.
 * - GUEST: Guest login.
 * - FACEBOOK: Facebook token login.
 * - APPLE: Apple token login.
 */
@Suppress("EnumEntryName")
enum class LoginName {
    /**
     * Entries are stored by name and read back with valueOf, so renaming one makes previously
     * saved values unreadable.
     */
    NONE,
    STANDARD, // email + password
    GUEST, //alias + password
    FACEBOOK, //token + email + alias
    APPLE //token + email + alias
}
