/*
 * Holds mutable leaderboard timer state: status, end time and per-unit animation flags, with every
 * field reassignable.
 */
package air.com.gameaccount.sanmanuel.slots.model.leaderboard.timer

import com.privalix.modules.sim.data.model.LeaderboardTimeLeftModel
import com.privalix.modules.sim.data.model.LeaderboardTimerStatus

data class LeaderboardTimerModel(
    var timerStatus: LeaderboardTimerStatus,
    var endTime: Long,
    var timeLeft: LeaderboardTimeLeftModel = LeaderboardTimeLeftModel(),
    var timeLeftMillis: Long? = null
)
