/*
 * Gives each app-level failure its own constant, whose resId is the string resource that describes
 * it. Because the constants implement ErrorEventMessage, they can be used wherever that type is
 * accepted. Adding a failure means adding a constant with its string.
 */
package air.com.gameaccount.sanmanuel.slots.utils

import air.com.gameaccount.sanmanuel.slots.R
import com.privalix.androidnativermg.event.error.ErrorEventMessage

/**
 * The app's own error messages, each naming the string resource that ErrorEvent shows.
 */
enum class ErrorEventType(override val resId: Int) : ErrorEventMessage {
    /**
     * The leaderboard has four separate messages: general data, the board types, one board's
     * details and its results.
     */
    ERROR_LOAD_LEADERBOARD_DATA(R.string.leaderboard_error_loading_general),
    ERROR_LOAD_LEADERBOARD_TYPES(R.string.leaderboard_error_loading_types),
    ERROR_LOAD_LEADERBOARD_DETAILS(R.string.leaderboard_error_loading_details),
    ERROR_LOAD_LEADERBOARD_RESULTS(R.string.leaderboard_error_loading_results),
    ERROR_LOAD_PROMO_LIST(R.string.error_loading_promo_list),
    ERROR_FORGOT_PASSWORD(R.string.error_forgot_password),
    ERROR_LOAD_ON_BOARDING(R.string.onboarding_screen_error_loading),
    ERROR_LOAD_GAME_LOBBY(R.string.error_load_lobby),
    ERROR_UPGRADE_ACCOUNT(R.string.error_upgrade_account),
    ERROR_AVATARS_LOAD_FAILED(R.string.avatar_error_loading),
    ERROR_AVATARS_SELECT_FAILED(R.string.avatar_error_select),
    ERROR_LOAD_CONTACT_US_CONTENT(R.string.contact_us_error_message),
    ERROR_LOAD_USER_PREFERENCES(R.string.error_load_user_preferences),
    ERROR_CHANGE_USER_PREFERENCES(R.string.error_change_preferences),
    ERROR_PLAY_GUEST_UNAVAILABLE(R.string.error_play_guest_unavailable),
    ERROR_REWARD_CARD_LINK(R.string.error_reward_card_link),
    ERROR_LOAD_LOYALTY_LOUNGE_DATA(R.string.loyalty_lounge_load_failed)
}
