/*
 * Exposes the Facebook login response type from another package under this package.
 */
package com.privalix.modules.api.model.server.response.facebook

typealias FacebookLoginResponse = com.privalix.androidnativermg.api.response.facebook.FacebookLoginResponse
