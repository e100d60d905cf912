/*
 * Reuses the shared modules' forgot-password request under this package's name.
 */
package com.privalix.androidnativermg.api.request.forgotpassword

typealias ForgotPasswordRequest = com.privalix.modules.api.model.server.request.forgotpassword.ForgotPasswordRequest
