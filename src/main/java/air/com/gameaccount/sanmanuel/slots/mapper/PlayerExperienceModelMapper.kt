/*
 * Builds the display form of a player's experience: localized labels for the current and next
 * level, a message with the points still needed and the level's bonus as a cash string, and the
 * progress within the level's point range.
 */
package air.com.gameaccount.sanmanuel.slots.mapper

import air.com.gameaccount.sanmanuel.slots.R
import air.com.gameaccount.sanmanuel.slots.api.response.playerexperience.PlayerExperienceModel
import air.com.gameaccount.sanmanuel.slots.api.response.playerexperience.PlayerExperienceResponse
import air.com.gameaccount.sanmanuel.slots.utils.GanUtils
import com.privalix.androidnativermg.resources.StringResources

class PlayerExperienceModelMapper(
    private val stringResources: StringResources
) : Mapper<PlayerExperienceResponse, PlayerExperienceModel>() {

    override fun mapFrom(response: PlayerExperienceResponse): PlayerExperienceModel {
        val percentage = GanUtils.calculateXpLevelProgress(response.points, response.level.minPoints, response.level.maxPoints)
        // This is the number of points left to the level's maximum, for example 1000 − 750 = 250.
        // It is passed into the message unformatted.
        val xpToNextLevelUnFormatted = response.level.maxPoints - response.points
        return with(response.level) {
            PlayerExperienceModel(
                currentLevel = stringResources.get(R.string.account_experience_level, level),
                nextLevel = stringResources.get(R.string.account_experience_level, level+1),
                message = stringResources.get(R.string.account_experience_xp_to_next_level, xpToNextLevelUnFormatted, GanUtils.convertCashBalance(bonusAward)),
                progress = percentage,
            )
        }
    }
}
