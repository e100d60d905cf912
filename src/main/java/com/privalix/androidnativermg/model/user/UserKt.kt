/*
 * Turns either of two login response types into a User, filling only the fields each response
 * carries and leaving the rest null.
 */
@file:JvmName("UserKt")

package com.privalix.androidnativermg.model.user

import com.privalix.androidnativermg.api.response.login.newloginapi.LoginResponseNew
import com.privalix.modules.network.response.login.LoginResponse

fun toUser(response: LoginResponse) =
    User(response.alias, null, response.playerGuid, response.playerId, response.firstTimeLoginToday, response.realityCheckInterval,
        response.apiToken, response.loginBonus, null, null, null)

/**
 * The session id is stored as its string form.
 */
fun toUser(response: LoginResponseNew) =
    User(response.data.player.alias, response.data.sessionId.toString(), response.data.player.playerGuid, null,
        null, null, response.data.token, null, response.data.lastLogin, response.data.player.email, response.data.deviceRef
    )

/**
 * Both this extension and the top-level function above would compile to the same static JVM
 * signature, so a separate JVM name is needed.
 */
@JvmName("loginResponseNewToUser")
fun LoginResponseNew.toUser() = toUser(this)
