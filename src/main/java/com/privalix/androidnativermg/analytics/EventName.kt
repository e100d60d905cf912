/*
 * Lists the analytics event names, each carrying the string id that the AppsFlyer, Facebook and
 * Firebase forwarders send as the logged event name.
 */
package com.privalix.androidnativermg.analytics

/**
 * This class holds the event names that are sent to the analytics services
 * */
enum class EventName(val id: String) {
    Login("login"),
    ScreenView("screen_view"),
    LoginError("login_error"),
    Registration("registration"),
    RegistrationError("registration_error"),
    FirstTimePurchase("first_time_purchase"),
    FirstTimePurchaseError("first_time_purchase_error"),
    FirstTimeRedeemError("first_time_redeem_error"),
    ReturningPurchase("returning_purchase"),
    ReturningPurchaseError("returning_purchase_error"),
    ReturningRedeemError("returning_redeem_error"),
    LoyaltyCardLinked("loyalty_card_linked"),
    LoyaltyCardError("loyalty_card_error"),
    GamePlayed("game_played"),
    XpLevel("xp_level"),
    GuestToLiteUpgrade("guest_to_lite_upgrade"),
    LeaderBoard("leaderboard"),
    BalanceTap("balance_tap"),

    /**
     * These three ids start with a capital letter and name where the wheel was launched, unlike
     * the snake_case ids above.
     */
    FortuneWheelLaunchedFromToolbar("Wheel_topbar"),
    FortuneWheelLaunchedFromLobby("Wheel_lobby"),
    FortuneWheelLaunchedFromPromos("Wheel_promos")
}
