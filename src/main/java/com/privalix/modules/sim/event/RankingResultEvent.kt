/*
 * A LiveEvent that wraps one non-null RankingResultModel, fixed when it is constructed.
 */
package com.privalix.modules.sim.event

import com.privalix.modules.sim.data.model.leaderboard.RankingResultModel

import com.privalix.modules.utils.event.base.LiveEvent

class RankingResultEvent(val rankingResult: RankingResultModel) : LiveEvent()
