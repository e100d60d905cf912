/*
 * Holds a player's profile: alias and registration status are required, while email, names and
 * birth date may be null.
 */
package air.com.gameaccount.sanmanuel.slots.model.player

import air.com.gameaccount.sanmanuel.slots.api.response.player.RegistrationStatus

data class PlayerDetailsModel(
    val alias: String,
    val email: String?,
    val forename: String?,
    val surname: String?,
    val dob: String?,
    val registrationStatus: RegistrationStatus
)
