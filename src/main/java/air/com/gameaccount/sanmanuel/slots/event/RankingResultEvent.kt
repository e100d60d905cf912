package air.com.gameaccount.sanmanuel.slots.event

import air.com.gameaccount.sanmanuel.slots.model.leaderboard.RankingResultModel

import com.privalix.modules.utils.event.base.LiveEvent

class RankingResultEvent(val rankingResult: RankingResultModel) : LiveEvent()
