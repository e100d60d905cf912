/*
 * Exposes the leaderboard results request type from another package under this package.
 */
package com.privalix.modules.api.model.server.request.leaderboard

typealias LeaderboardsResultsRequest = air.com.gameaccount.sanmanuel.slots.api.request.gan.leaderboard.LeaderboardsResultsRequest
