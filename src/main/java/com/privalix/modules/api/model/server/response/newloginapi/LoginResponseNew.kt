/*
 * Exposes the new login API's response type from another package here.
 */
package com.privalix.modules.api.model.server.response.newloginapi

typealias LoginResponseNew = com.privalix.androidnativermg.api.response.login.newloginapi.LoginResponseNew
