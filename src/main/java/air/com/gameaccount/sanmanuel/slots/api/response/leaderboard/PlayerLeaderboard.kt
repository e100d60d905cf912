/*
 * Holds one player's leaderboard entry and converts it to a PlayerItemModel, folding all awards
 * into one cash total and one free-spin total.
 */
package air.com.gameaccount.sanmanuel.slots.api.response.leaderboard

import com.privalix.modules.sim.data.model.leaderboard.PlayerItemModel

data class PlayerLeaderboard(
    val awards: List<Award>,
    val name: String,
    val playerGuid: String,
    val rank: Int,
    val score: Double,
    val statistics: Statistics
) {
    fun mapPlayerResponseToModel(): PlayerItemModel {
        val prizeAmount = if (awards.isNotEmpty()) {
            // A null amount counts as 0.0, so amounts 5.0, null and 2.5 total 7.5.
            awards.sumOf { it.amount ?: 0.0 }
        }else{
            0.0
        }
        val freeSpins = if (awards.isNotEmpty()){
            awards.sumOf { it.freeSpins ?: 0 }
        }else{
            0
        }
        // Totals of zero or less become null, so a player without awards carries no award values.
        return PlayerItemModel(
            playerGuid = playerGuid,
            rank = rank.toString(),
            name = name,
            score = score,
            awardAmount = prizeAmount.takeIf { it > 0 },
            awardFreeSpins = freeSpins.takeIf { it > 0 }
        )
    }
}
