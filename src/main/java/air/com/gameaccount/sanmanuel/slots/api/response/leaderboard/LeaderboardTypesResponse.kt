/*
 * A named ArrayList of LeaderboardTypesResponseItem, usable wherever a mutable list is expected.
 */
package air.com.gameaccount.sanmanuel.slots.api.response.leaderboard

class LeaderboardTypesResponse: ArrayList<LeaderboardTypesResponseItem>()
