/*
 * Exposes the Facebook login request type from another package under this package.
 */
package com.privalix.modules.api.model.server.request.facebook

typealias FacebookLoginRequest = com.privalix.androidnativermg.api.request.facebook.FacebookLoginRequest
