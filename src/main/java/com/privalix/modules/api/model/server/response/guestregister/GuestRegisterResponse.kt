/*
 * Exposes the guest register response type from another package under this package.
 */
package com.privalix.modules.api.model.server.response.guestregister

typealias GuestRegisterResponse = com.privalix.androidnativermg.api.response.guestregister.GuestRegisterResponse
