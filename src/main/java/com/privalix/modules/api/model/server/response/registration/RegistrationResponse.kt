/*
 * Exposes the registration response type from another package under this package.
 */
package com.privalix.modules.api.model.server.response.registration

typealias RegistrationResponse = com.privalix.androidnativermg.api.response.registration.RegistrationResponse
