/*
 * Turns a player-details API response into PlayerDetailsModel by copying alias, email, names and
 * registration status. A missing name leaves forename and surname null. A missing date of birth
 * reaches the formatter as an empty string.
 */
package air.com.gameaccount.sanmanuel.slots.mapper

import air.com.gameaccount.sanmanuel.slots.api.response.player.PlayerDetailsResponse
import air.com.gameaccount.sanmanuel.slots.model.player.PlayerDetailsModel
import air.com.gameaccount.sanmanuel.slots.utils.AgeRestrictedDatePicker

class PlayerDetailsMapper : Mapper<PlayerDetailsResponse, PlayerDetailsModel>() {
    override fun mapFrom(from: PlayerDetailsResponse): PlayerDetailsModel {
        return PlayerDetailsModel(
            alias = from.alias,
            email = from.contactDetails.email,
            forename = from.name?.forename,
            surname = from.name?.surname,
            dob = AgeRestrictedDatePicker.formatDateOfBirthForUi(from.dob ?: ""),
            registrationStatus = from.registrationStatus,
        )
    }
}
