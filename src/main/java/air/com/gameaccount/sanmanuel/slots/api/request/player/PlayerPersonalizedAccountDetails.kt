/*
 * Player's date of birth, first name and last name, all required non-null strings.
 */
package air.com.gameaccount.sanmanuel.slots.api.request.player

data class PlayerPersonalizedAccountDetails(val dateOfBirth: String, val firstName: String, val lastName: String)
