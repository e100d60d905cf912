/*
 * Mutable holder for a logged-in player's session data; every field is nullable and defaults to
 * null because each login response fills only some fields.
 */
package com.privalix.androidnativermg.model.user

import com.privalix.modules.network.response.login.LoginBonus

data class User(
    var alias: String? = null,
    var sessionId: String? = null,
    var playerGuid: String? = null,
    var playerId: String? = null,
    var firstTimeLoginToday: Boolean? = null,
    var realityCheckIntervalInMillis: Long? = null,
    var apiToken: String? = null,
    var loginBonus: LoginBonus? = null,
    var lastLogin: String? = null,
    var email: String? = null,
    var deviceRef: String? = null
)
