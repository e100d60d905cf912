package com.privalix.modules.sim.data.mapper

import air.com.gameaccount.sanmanuel.slots.utils.GanUtils
import com.privalix.core.koin.resources.StringResources
import com.privalix.modules.api.model.server.response.playerexperience.PlayerExperienceModel
import com.privalix.modules.api.model.server.response.playerexperience.PlayerExperienceResponse
import com.privalix.modules.sim.R

/**
 * The player's XP as the toolbar shows it: the level and the next one, the points still needed
 * with the next level's bonus, and the progress within the level, as the app's own mapper words
 * them, with the level number kept for the level-up animation.
 */
class PlayerExperienceModelMapper(
    private val stringResources: StringResources
) : Mapper<PlayerExperienceResponse, PlayerExperienceModel>() {

    override fun mapFrom(from: PlayerExperienceResponse): PlayerExperienceModel = with(from.level) {
        PlayerExperienceModel(
            currentLevel = stringResources.get(R.string.account_experience_level, level),
            nextLevel = stringResources.get(R.string.account_experience_level, level + 1),
            message = stringResources.get(
                R.string.account_experience_xp_to_next_level,
                maxPoints - from.points,
                GanUtils.convertCashBalance(bonusAward)
            ),
            progress = GanUtils.calculateXpLevelProgress(from.points, minPoints, maxPoints),
            level = level,
        )
    }
}
