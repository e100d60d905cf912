/*
 * Exposes the registration status type from another package under this package.
 */
package com.privalix.modules.api.model.server.response.player

typealias RegistrationStatus = air.com.gameaccount.sanmanuel.slots.api.response.player.RegistrationStatus
