/*
 * Holds deep-link strings: KEY_VALUE names the field whose content is compared with the VALUE_
 * constants, and the PARAM_ constants name link parameters.
 */
package air.com.gameaccount.sanmanuel.slots.utils

object DeepLinkConstants {

    const val KEY_VALUE = "deep_link_value"

    // link
    const val PARAM_FORGOT_PASSWORD = "lostPasswordToken"
    const val PARAM_GAME_LAUNCH_ID = "gameLaunchId"

    // value
    const val VALUE_GAME = "game"
    const val VALUE_FORTUNE_WHEEL = "fortune_wheel"
    const val VALUE_GUEST_UPGRADE = "guest_upgrade"
    const val VALUE_LOYALTY_LINK = "loyalty_link"
    const val VALUE_PERSONALISATION = "personalisation"
    const val VALUE_LEADERBOARDS = "leaderboards"
}
