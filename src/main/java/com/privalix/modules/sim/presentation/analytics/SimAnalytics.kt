/*
 * Turns user and game actions into named analytics events with string parameters and posts them to
 * an event bus. Each public tracker builds a new map of event-specific keys and hands it to the
 * private emit, which adds the player id from the session manager's current user, the device id
 * and an app version, then wraps the event name and map in an AnalyticsEvent for the bus. No state
 * is kept between calls, so trackers may be called in any order, and each call sends at most one
 * event.
 */
package com.privalix.modules.sim.presentation.analytics

import com.privalix.androidnativermg.annotation.GamesSourceType
import com.privalix.androidnativermg.annotation.RegistrationType
import com.privalix.androidnativermg.analytics.AnalyticsEvent
import com.privalix.androidnativermg.analytics.DeviceIdProvider
import com.privalix.androidnativermg.analytics.EventName
import com.privalix.androidnativermg.analytics.SimAnalyticsEventBus
import com.privalix.modules.sim.presentation.session.manager.SessionManager

/**
 * Each tracker passes a fresh mutable map, because emit adds player_id, device_id and app_version
 * to it before sending.
 */
class SimAnalytics(
    private val eventBus: SimAnalyticsEventBus,
    private val sessionManager: SessionManager,
    private val deviceIdProvider: DeviceIdProvider,
) {
    /**
     * The login event carries only the three common keys that emit adds.
     */
    fun trackLogin() {
        emit(EventName.Login, mutableMapOf())
    }

    /**
     * The screen name is passed through unchanged, so an empty name is still sent as an empty
     * screen_name value.
     */
    fun trackScreenName(screenName: String) {
        emit(EventName.ScreenView, mutableMapOf("screen_name" to screenName))
    }

    /**
     * Login and registration errors each send one error_message key with the caller's text as is.
     */
    fun trackLoginError(error: String) {
        emit(EventName.LoginError, mutableMapOf("error_message" to error))
    }

    fun trackRegistrationError(error: String) {
        emit(EventName.RegistrationError, mutableMapOf("error_message" to error))
    }

    /**
     * The annotation limits registrationType only at lint time; at run time any string is sent as
     * registration_type.
     */
    fun trackRegistration(@RegistrationType registrationType: String) {
        emit(
            event = EventName.Registration,
            parameters = mutableMapOf(
                "registration_type" to registrationType
            )
        )
    }

    /**
     * The amount goes out twice, as af_revenue and as value; the keys match
     * trackReturningPurchase, and only the event name differs.
     */
    fun trackFirstTimePurchase(value: String, currency: String, transactionId: String, balance: String) {
        emit(
            event = EventName.FirstTimePurchase,
            parameters = mutableMapOf(
                "af_revenue" to value,
                "value" to value,
                "currency" to currency,
                "transaction_id" to transactionId,
                "balance" to balance,
            )
        )
    }

    /**
     * Each purchase and loyalty error tracker takes a non-null message and sends it under
     * error_message with no other event-specific key.
     */
    fun trackFirstTimePurchaseError(errorMessage: String) {
        emit(
            event = EventName.FirstTimePurchaseError,
            parameters = mutableMapOf(
                "error_message" to errorMessage
            )
        )
    }

    /**
     * Nulls become empty strings, so both keys are always present in the event.
     */
    fun trackFirstTimeRedeemError(errorMessage: String?, cartId: String?) {
        emit(
            event = EventName.FirstTimeRedeemError,
            parameters = mutableMapOf(
                "error_message" to errorMessage.orEmpty(),
                "cart_id" to cartId.orEmpty()
            )
        )
    }

    /**
     * This sends the same five keys as the first-time purchase tracker. For example, value "4.99"
     * and currency "USD" give af_revenue "4.99", value "4.99" and currency "USD", plus
     * transaction_id, balance and the three common keys, eight in all.
     */
    fun trackReturningPurchase(value: String, currency: String, transactionId: String, balance: String) {
        emit(
            event = EventName.ReturningPurchase,
            parameters = mutableMapOf(
                "af_revenue" to value,
                "value" to value,
                "currency" to currency,
                "transaction_id" to transactionId,
                "balance" to balance,
            )
        )
    }

    fun trackReturningPurchaseError(errorMessage: String) {
        emit(
            event = EventName.ReturningPurchaseError,
            parameters = mutableMapOf(
                "error_message" to errorMessage
            )
        )
    }

    /**
     * This works like the first-time redeem error: a null message or cart id becomes an empty
     * string, so both keys are present even when neither value is known.
     */
    fun trackReturningRedeemError(errorMessage: String?, cartId: String?) {
        emit(
            event = EventName.ReturningRedeemError,
            parameters = mutableMapOf(
                "error_message" to errorMessage.orEmpty(),
                "cart_id" to cartId.orEmpty()
            )
        )
    }

    /**
     * Each nullable loyalty field becomes an empty string. A null patronId therefore sends
     * patron_id as "" rather than leaving the key out.
     */
    fun trackLoyaltyCardLink(loyaltyPoints: String?, loyaltyTier: String?, patronId: String?) {
        emit(
            event = EventName.LoyaltyCardLinked,
            parameters = mutableMapOf(
                "loyalty_points" to loyaltyPoints.orEmpty(),
                "loyalty_tier" to loyaltyTier.orEmpty(),
                "patron_id" to patronId.orEmpty(),
            )
        )
    }

    fun trackLoyaltyCardError(errorMessage: String) {
        emit(
            event = EventName.LoyaltyCardError,
            parameters = mutableMapOf(
                "error_message" to errorMessage
            )
        )
    }

    /**
     * Only the source is limited by an annotation, and only through lint; the other values may
     * arrive as empty strings.
     */
    fun trackLaunchGame(gameName: String?, gameTypeId: String?, launchId: String?, @GamesSourceType source: String) {
        emit(
            event = EventName.GamePlayed,
            parameters = mutableMapOf(
                "game_name" to gameName.orEmpty(),
                "game_type_id" to gameTypeId.orEmpty(),
                "launch_id" to launchId.orEmpty(),
                "source" to source
            )
        )
    }

    /**
     * Both values are sent as given with no check that they are numeric.
     */
    fun trackXPLevel(xpLevel: String, experiencePoints: String) {
        emit(
            event = EventName.XpLevel,
            parameters = mutableMapOf(
                "xp_level" to xpLevel,
                "experience_points" to experiencePoints
            )
        )
    }

    /**
     * No event-specific keys; only the common keys go out.
     */
    fun trackGuestToLiteUpgrade() {
        emit(
            event = EventName.GuestToLiteUpgrade,
            parameters = mutableMapOf()
        )
    }

    fun trackLeaderboard(id: String, name: String) {
        emit(
            event = EventName.LeaderBoard,
            parameters = mutableMapOf(
                "leaderboard_id" to id,
                "leaderboard_name" to name
            )
        )
    }

    /**
     * This uses the same balance key as the purchase events, but under its own event name.
     */
    fun trackBalance(balanceAmount: String) {
        emit(
            event = EventName.BalanceTap,
            parameters = mutableMapOf("balance" to balanceAmount)
        )
    }

    /**
     * Each origin has its own event name rather than a parameter, and origins outside these three
     * send nothing.
     */
    fun trackFortuneWheelLaunched(origin: FortuneWheelType) {
        // The else branch covers any other FortuneWheelType value and returns without calling
        // emit.
        when (origin) {
            FortuneWheelType.LOBBY -> {
                emit(
                    event = EventName.FortuneWheelLaunchedFromLobby,
                    parameters = mutableMapOf()
                )
            }

            FortuneWheelType.TOOLBAR -> {
                emit(
                    event = EventName.FortuneWheelLaunchedFromToolbar,
                    parameters = mutableMapOf()
                )
            }

            FortuneWheelType.PROMOS -> {
                emit(
                    event = EventName.FortuneWheelLaunchedFromPromos,
                    parameters = mutableMapOf()
                )
            }

            else -> {
                // Don't track other types
            }
        }
    }

    /**
     * Common keys are written last, so they replace any same-named key from the caller; player_id
     * is empty when there is no user.
     */
    private fun emit(event: EventName, parameters: MutableMap<String, String>) {
        // The user is looked up at each emit. An event sent before the session has a user has an
        // empty player_id, and one sent after carries that user's playerGuid.
        parameters["player_id"] = sessionManager.user?.playerGuid.orEmpty()
        // The device id is read from the provider on every call rather than stored in this class.
        parameters["device_id"] = deviceIdProvider.deviceId
        // This fixed literal is sent with every event.
        parameters["app_version"] = "9.0.11"

        // Sending comes last, so all three common keys are already in the map when the
        // AnalyticsEvent is built.
        eventBus.send(AnalyticsEvent(event, parameters))
    }
}
