/*
 * Lists the registration levels a player can have; parcels store them by name.
 */
package air.com.gameaccount.sanmanuel.slots.api.response.player

enum class RegistrationStatus {
	GUEST,
	LITE_SIM,
	FULL
}
