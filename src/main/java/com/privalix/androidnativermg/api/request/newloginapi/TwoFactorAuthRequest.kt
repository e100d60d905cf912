/*
 * Reuses the shared modules' two-factor request under this package's name.
 */
package com.privalix.androidnativermg.api.request.newloginapi

typealias TwoFactorAuthRequest = com.privalix.modules.api.model.server.request.newloginapi.TwoFactorAuthRequest
