/*
 * Exposes the leaderboard types item type from another package under this package.
 */
package com.privalix.modules.api.model.server.response.leaderboard

typealias LeaderboardTypesResponseItem = air.com.gameaccount.sanmanuel.slots.api.response.leaderboard.LeaderboardTypesResponseItem
