/*
 * Exposes the change-password request type from another package under this package.
 */
package com.privalix.modules.api.model.server.request.changepassword

typealias ChangePasswordRequest = com.privalix.androidnativermg.api.request.changepassword.ChangePasswordRequest
