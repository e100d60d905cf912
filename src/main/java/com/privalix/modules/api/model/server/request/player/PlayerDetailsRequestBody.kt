/*
 * Exposes the player details request body from another package under this package.
 */
package com.privalix.modules.api.model.server.request.player

typealias PlayerDetailsRequestBody = air.com.gameaccount.sanmanuel.slots.api.request.player.PlayerDetailsRequestBody
