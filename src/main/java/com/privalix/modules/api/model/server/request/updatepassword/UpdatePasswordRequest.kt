/*
 * Exposes the update-password request type from another package under this package.
 */
package com.privalix.modules.api.model.server.request.updatepassword

typealias UpdatePasswordRequest = com.privalix.androidnativermg.api.request.updatepassword.UpdatePasswordRequest
