/*
 * Re-exports the user model and its conversion from LoginResponseNew, delegating to another
 * package.
 */
package com.privalix.modules.api.model.client.user

import com.privalix.modules.api.model.server.response.newloginapi.LoginResponseNew

typealias User = com.privalix.androidnativermg.model.user.User

fun LoginResponseNew.toUser(): User = com.privalix.androidnativermg.model.user.toUser(this)
