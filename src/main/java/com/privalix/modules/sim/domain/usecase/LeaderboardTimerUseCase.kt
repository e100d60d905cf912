/*
 * Builds countdown timers for leaderboards from their status and second-based dates, then runs
 * them on the io dispatcher and reports each change through a callback on the main dispatcher.
 * getTimerData makes one timer model per usable leaderboard type. startCoroutineTimer changes
 * those same models in place, so whoever holds the map sees the updates. A timer goes from
 * UPCOMING to STARTED to EXPIRED, then to HIDDEN unless its leaderboard is selected.
 */
package com.privalix.modules.sim.domain.usecase

import air.com.gameaccount.sanmanuel.slots.api.response.leaderboard.LeaderboardStatusResponse
import com.privalix.modules.sim.data.model.LeaderboardTypeModel
import air.com.gameaccount.sanmanuel.slots.model.leaderboard.timer.LeaderboardTimerModel
import com.privalix.modules.sim.data.model.LeaderboardTimerStatus
import air.com.gameaccount.sanmanuel.slots.utils.TimerUtils
import com.privalix.modules.utils.dispatcher.CoroutineDispatcherProvider
import java.util.Date
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

class LeaderboardTimerUseCase(
    private val coroutineDispatcherProvider: CoroutineDispatcherProvider
) {

    /**
     * Types for which getTimerModel returns null are left out, so the map can be smaller than the
     * list. A later key equal to an earlier one replaces its entry.
     */
    fun getTimerData(leaderboardTypes: List<LeaderboardTypeModel>): MutableMap<LeaderboardTypeModel, LeaderboardTimerModel> {
        val timerData = mutableMapOf<LeaderboardTypeModel, LeaderboardTimerModel>()

        for (leaderboardType in leaderboardTypes) {
            val timerModel = getTimerModel(
                leaderboardType.status,
                leaderboardType.startDate,
                leaderboardType.endDate,
                leaderboardType.displayUntil
            ) ?: continue

            timerData[leaderboardType] = timerModel
        }

        return timerData
    }

    private fun getTimerModel(
        status: LeaderboardStatusResponse,
        startDate: Double?,
        endDate: Double?,
        displayUntil: Double?,
    ): LeaderboardTimerModel? {
        // Without both a start and an end date there is no timer, even for a completed
        // leaderboard.
        if (startDate == null || endDate == null) return null

        // dates are in seconds, timer end times in milliseconds
        return when (status) {
            LeaderboardStatusResponse.UPCOMING -> {
                // toLong drops fractional seconds: 1700000000.7 becomes 1700000000, so the end
                // time is 1700000000000 ms.
                LeaderboardTimerModel(LeaderboardTimerStatus.UPCOMING, Date(startDate.toLong() * 1000).time)
            }
            LeaderboardStatusResponse.STARTED -> {
                LeaderboardTimerModel(LeaderboardTimerStatus.STARTED, Date(endDate.toLong() * 1000).time)
            }
            LeaderboardStatusResponse.COMPLETED -> {
                // A completed leaderboard with no displayUntil gets no timer and is dropped by
                // getTimerData.
                if (displayUntil == null) null
                else LeaderboardTimerModel(LeaderboardTimerStatus.EXPIRED, Date(displayUntil.toLong() * 1000).time)
            }
        }
    }

    /**
     * Suspends until the calling coroutine is cancelled. Each callback runs on the main
     * dispatcher, while the loop and the model changes run on io.
     */
    suspend fun startCoroutineTimer(
        timerData: MutableMap<LeaderboardTypeModel, LeaderboardTimerModel>,
        onTimerTickCallback: (Pair<LeaderboardTypeModel?, LeaderboardTimerModel?>) -> Unit
    ) {
        withContext(coroutineDispatcherProvider.io) {
            // An empty map gives exactly one (null, null) callback and no loop.
            if (timerData.isEmpty()) {
                withContext(coroutineDispatcherProvider.main) {
                    onTimerTickCallback(
                        Pair(null, null)
                    )
                }
                return@withContext
            }

            while (isActive) {
                for ((leaderboardTypeModel, leaderboardTimerModel) in timerData) {
                    // Hidden timers are skipped with no callback, so they cost nothing on later
                    // passes.
                    if (leaderboardTimerModel.timerStatus == LeaderboardTimerStatus.HIDDEN) continue

                    // an expired, finished timer of an unselected leaderboard gets hidden
                    if (leaderboardTimerModel.timerStatus == LeaderboardTimerStatus.EXPIRED &&
                        leaderboardTimerModel.endTime == 0L && leaderboardTimerModel.timeLeftMillis == null &&
                        !leaderboardTypeModel.isSelected
                    ) {
                        // endTime 0 and null timeLeftMillis are what the else branch below leaves
                        // behind, so this case only follows a finished countdown.
                        leaderboardTimerModel.timerStatus = LeaderboardTimerStatus.HIDDEN
                        withContext(coroutineDispatcherProvider.main) {
                            onTimerTickCallback(
                                Pair(leaderboardTypeModel, leaderboardTimerModel)
                            )
                        }
                        continue
                    }

                    // without a remaining time yet, count from the end time
                    val timeLeftMillis = leaderboardTimerModel.timeLeftMillis
                        ?: (leaderboardTimerModel.endTime - Date().time)

                    // The clock is read only when timeLeftMillis is null. After that the value
                    // drops by 1000 each pass. For an end 3500 ms away it goes 3500, 2500, 1500,
                    // 500, then -500, which takes the else branch.
                    if (timeLeftMillis > 0) {
                        TimerUtils.updateTimeLeftModel(leaderboardTimerModel.timeLeft, timeLeftMillis)
                        leaderboardTimerModel.timeLeftMillis = timeLeftMillis - 1000

                        withContext(coroutineDispatcherProvider.main) {
                            onTimerTickCallback(
                                Pair(leaderboardTypeModel, leaderboardTimerModel)
                            )
                        }
                    } else {
                        // The reset makes the next pass compute the remaining time again from the
                        // new endTime set below.
                        leaderboardTimerModel.endTime = 0
                        leaderboardTimerModel.timeLeftMillis = null

                        when (leaderboardTimerModel.timerStatus) {
                            LeaderboardTimerStatus.UPCOMING -> {
                                // If endDate is null, the status stays UPCOMING with endTime 0, so
                                // every later pass lands here again.
                                leaderboardTypeModel.endDate?.let {
                                    leaderboardTimerModel.timerStatus = LeaderboardTimerStatus.STARTED
                                    leaderboardTimerModel.endTime = Date(it.toLong() * 1000).time
                                }
                            }
                            LeaderboardTimerStatus.STARTED -> {
                                // A selected leaderboard with no displayUntil stays EXPIRED with
                                // endTime 0. Each later pass then comes back through the EXPIRED
                                // branch and sends a callback again.
                                if (leaderboardTypeModel.displayUntil == null) {
                                    leaderboardTimerModel.timerStatus = if (leaderboardTypeModel.isSelected) {
                                        LeaderboardTimerStatus.EXPIRED
                                    } else {
                                        LeaderboardTimerStatus.HIDDEN
                                    }
                                } else {
                                    leaderboardTimerModel.timerStatus = LeaderboardTimerStatus.EXPIRED
                                    // displayUntil was checked non-null just above, so the
                                    // assertion holds unless the field changes in between.
                                    leaderboardTimerModel.endTime = Date(leaderboardTypeModel.displayUntil!!.toLong() * 1000).time
                                }
                            }
                            LeaderboardTimerStatus.EXPIRED -> {
                                // Selection is read again on every pass, so deselecting a
                                // leaderboard hides its expired timer on the next pass.
                                leaderboardTimerModel.timerStatus = if (leaderboardTypeModel.isSelected) {
                                    LeaderboardTimerStatus.EXPIRED
                                } else {
                                    LeaderboardTimerStatus.HIDDEN
                                }
                            }
                            else -> {}
                        }

                        // Every transition is reported, including one where the status did not
                        // change.
                        withContext(coroutineDispatcherProvider.main) {
                            onTimerTickCallback(
                                Pair(leaderboardTypeModel, leaderboardTimerModel)
                            )
                        }
                    }
                }
                // There is one pause per full pass over all entries, not one per timer.
                delay(1000)
            }
        }
    }
}
