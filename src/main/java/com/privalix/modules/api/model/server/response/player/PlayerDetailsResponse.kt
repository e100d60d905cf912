/*
 * Exposes the player details response type from another package under this package.
 */
package com.privalix.modules.api.model.server.response.player

typealias PlayerDetailsResponse = air.com.gameaccount.sanmanuel.slots.api.response.player.PlayerDetailsResponse
