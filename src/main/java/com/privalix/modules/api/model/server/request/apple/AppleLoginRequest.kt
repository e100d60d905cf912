/*
 * Exposes the Apple login request type from another package under this package.
 */
package com.privalix.modules.api.model.server.request.apple

typealias AppleLoginRequest = com.privalix.androidnativermg.api.request.apple.AppleLoginRequest
