/*
 * Describes one leaderboard type together with its instances and whether the user has opted in;
 * prizes may be null, so callers must handle its absence.
 */
package air.com.gameaccount.sanmanuel.slots.api.response.leaderboard

data class LeaderboardTypeDetailsResponse(
    val instances: List<Instance>,
    val leaderboardTypeId: String,
    val metricType: String,
    val name: String,
    val optInType: String,
    val optedIn: Boolean,
    val prizes: List<Prize>?,
    val recurringCost: Boolean
)
