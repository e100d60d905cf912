/*
 * Exposes the Apple login response type from another package under this package.
 */
package com.privalix.modules.api.model.server.response.apple

typealias AppleLoginResponse = com.privalix.androidnativermg.api.response.apple.AppleLoginResponse
