/*
 * Exposes the leaderboard type details response from another package under this package.
 */
package com.privalix.modules.api.model.server.response.leaderboard

typealias LeaderboardTypeDetailsResponse = air.com.gameaccount.sanmanuel.slots.api.response.leaderboard.LeaderboardTypeDetailsResponse
