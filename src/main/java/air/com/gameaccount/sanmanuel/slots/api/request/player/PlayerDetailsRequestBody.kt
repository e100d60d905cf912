/*
 * Request body pairing personalized account details with a required webkey string.
 */
package air.com.gameaccount.sanmanuel.slots.api.request.player

data class PlayerDetailsRequestBody(val playerPersonalizedAccountDetails: PlayerPersonalizedAccountDetails, val webkey : String)
