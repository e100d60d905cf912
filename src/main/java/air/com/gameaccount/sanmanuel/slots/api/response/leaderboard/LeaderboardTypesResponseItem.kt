/*
 * Summarises one leaderboard type for listing; unlike the details response, it carries a
 * description and storeItemId but no instances.
 */
package air.com.gameaccount.sanmanuel.slots.api.response.leaderboard

data class LeaderboardTypesResponseItem(
    val description: String,
    val leaderboardTypeId: String,
    val metricType: String,
    val name: String,
    val optInType: String,
    val recurringCost: Boolean,
    val storeItemId: Int
)
