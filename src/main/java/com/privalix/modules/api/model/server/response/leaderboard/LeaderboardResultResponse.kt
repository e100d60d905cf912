/*
 * Exposes the leaderboard result response type from another package under this package.
 */
package com.privalix.modules.api.model.server.response.leaderboard

typealias LeaderboardResultResponse = air.com.gameaccount.sanmanuel.slots.api.response.leaderboard.LeaderboardResultResponse
