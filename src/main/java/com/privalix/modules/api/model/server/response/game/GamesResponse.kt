/*
 * Exposes the games response type from another package under this package.
 */
package com.privalix.modules.api.model.server.response.game

typealias GamesResponse = air.com.gameaccount.sanmanuel.slots.api.response.game.GamesResponse
